// Stand-in for androidx.core.content.ContextCompat (library AAR not available here).
// Delegates to the framework Context (API 23+ methods are always present here).
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // A null permission goes straight to the Context here; AndroidX throws
        // NullPointerException first.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
