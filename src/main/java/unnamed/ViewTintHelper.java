/*
 * Sets or clears the tint list on an image view's image.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public class ViewTintHelper {

    /** Tints the view's image; null clears the tint. */
    public static void setTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
