// Stand-in for the Toaster library's Kotlin companion: popError returns a plain Toast.
package in.abhisheksaxena.toaster;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Toast popError(Context context, String message, int duration) {
            return Toast.makeText(context, message, duration);
        }
    }
}
