// Stand-in for androidx.fragment.app.FragmentActivity (library AAR not available here).
// A plain android.app.Activity; its support FragmentManager wraps the framework's
// android.app.FragmentManager, which does the real fragment work.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentActivity() {
    }

    @SuppressWarnings("deprecation")
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper on every call here; AndroidX returns one FragmentManager per activity.
        return new FragmentManager(getFragmentManager());
    }
}
