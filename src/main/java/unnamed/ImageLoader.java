/*
 * Sets a drawable resource on an image view through a chained request: with wraps the context,
 * load stores the resource id, apply hands back the same request, and into fetches the drawable
 * from the context and sets it.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a drawable into an image view: ImageLoader.with(context).load(res).into(view).
 */
public class ImageLoader {

    public static Request with(Context context) {
        return new Request(context);
    }

    public static class Request {
        private final Context context;
        private int drawableRes;

        Request(Context context) {
            this.context = context;
        }

        public Request load(int drawableRes) {
            this.drawableRes = drawableRes;
            return this;
        }

        public Request apply(LoadOptions options) {
            return this;
        }

        /**
         * load must come before into, since into reads the stored id.
         */
        public void into(ImageView view) {
            view.setImageDrawable(context.getDrawable(drawableRes));
        }
    }
}
