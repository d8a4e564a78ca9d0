// Stand-in for androidx.fragment.app.FragmentTransaction (library AAR not available here).
// Wraps a framework android.app.FragmentTransaction; only replace() and commit() are provided.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class FragmentTransaction {
    private final android.app.FragmentTransaction framework;

    FragmentTransaction(android.app.FragmentTransaction framework) {
        this.framework = framework;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        framework.replace(containerViewId, fragment);
        return this;
    }

    public int commit() {
        return framework.commit();
    }
}
