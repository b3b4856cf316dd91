/*
 * Thin wrapper over android.app.AlertDialog.Builder. The title goes through setTitle, the message
 * and both buttons are written straight into the public params, and show builds and displays the
 * dialog in one call.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds an alert dialog from a title, a message and two buttons.
 */
public class CompatAlertDialog {

    /**
     * Holder the caller fills in; fields left unset reach the builder as null.
     */
    public static class Params {
        public CharSequence message;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }

    public static class Builder {
        public final Params params = new Params();
        private final Context context;
        private CharSequence title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Each call builds a new AlertDialog from the current title and params, so later changes
         * affect only later calls.
         */
        public AlertDialog show() {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(params.message)
                    .setPositiveButton(params.positiveText, params.positiveListener)
                    .setNegativeButton(params.negativeText, params.negativeListener)
                    .show();
        }
    }
}
