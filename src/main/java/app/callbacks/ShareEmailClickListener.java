/*
 * Builds an intent whose action, extras and type come from decoded constants, with the
 * email_snlv_id resource as the sole entry of a string-array extra. It then asks the package
 * manager for matching activities and targets one of them explicitly if any qualifies; otherwise
 * it starts the intent unchanged.
 */
package app.callbacks;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Refrash_Responce;

public final class ShareEmailClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public ShareEmailClickListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    // Builds the e-mail intent and prefers a matching mail app if one is installed.
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Refrash_Responce.decode((Object) ""));
        intent.putExtra(BuildConfig.decode(""),
                new String[]{new StringBuilder().insert(0, "")
                        .append(screen.getResources().getString(R.string.email_snlv_id)).toString()});
        intent.putExtra(Refrash_Responce.decode((Object) ""), BuildConfig.decode(""));
        intent.setType(Refrash_Responce.decode((Object) ""));
        intent.putExtra(BuildConfig.decode(""), "");
        ResolveInfo selected = null;
        // A candidate qualifies when its package name ends with one decoded suffix or its
        // lower-cased class name contains another; with several qualifying, the last in query
        // order wins.
        for (ResolveInfo candidate : screen.getPackageManager().queryIntentActivities(intent, 0)) {
            if (!candidate.activityInfo.packageName.endsWith(Refrash_Responce.decode((Object) ""))
                    && !candidate.activityInfo.name.toLowerCase().contains(BuildConfig.decode(""))) {
                continue;
            }
            selected = candidate;
        }
        // If none qualifies the intent stays implicit; with no handler at all, startActivity
        // throws ActivityNotFoundException, which is not caught here.
        if (selected != null) {
            ActivityInfo activityInfo = selected.activityInfo;
            intent.setClassName(activityInfo.packageName, activityInfo.name);
        }
        screen.startActivity(intent);
    }
}
