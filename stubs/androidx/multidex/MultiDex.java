// Stand-in for androidx.multidex.MultiDex (library AAR not available here).
// install() is a no-op: this runtime (JVM / Robolectric) loads all classes from one class path.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
