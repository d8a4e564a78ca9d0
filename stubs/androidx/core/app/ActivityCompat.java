// Stand-in for androidx.core.app.ActivityCompat (library AAR not available here).
// requestPermissions hands the request to the framework Activity.requestPermissions (API 23+).
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
