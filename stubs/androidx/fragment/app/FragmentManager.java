// Stand-in for androidx.fragment.app.FragmentManager (library AAR not available here).
// Wraps the framework's android.app.FragmentManager; only beginTransaction() is provided.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class FragmentManager {
    private final android.app.FragmentManager framework;

    FragmentManager(android.app.FragmentManager framework) {
        this.framework = framework;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(framework.beginTransaction());
    }
}
