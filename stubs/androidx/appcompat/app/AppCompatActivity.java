// Stand-in for androidx.appcompat.app.AppCompatActivity (library AAR not available here).
// No AppCompat delegate, toolbar or theming: everything is the framework android.app.Activity's
// (through FragmentActivity, which adds getSupportFragmentManager()).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }
}
