// Stand-in for androidx.fragment.app.Fragment (library AAR not available here).
// Built on the framework's android.app.Fragment, which does the real work (arguments, lifecycle,
// onAttach/onCreateView, getActivity(), startActivity()); getActivity() returns the host Activity.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment {
    public Fragment() {
    }
}
