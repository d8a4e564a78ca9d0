/*
 * Checks a fixed set of runtime permissions and asks the system only for those not yet granted.
 * requestRequiredPermissions checks the API level, then passes three permission names to
 * requestMissingPermissions. That method filters them through checkPermission and sends a single
 * request for whatever is left.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.SkuDetails;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtil {

    private static int checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission);
    }

    /**
     * Returns true when a request was started, so the caller should wait for the result callback.
     * Returns false when every listed permission is already granted, including when none are
     * passed.
     */
    private static boolean requestMissingPermissions(Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (checkPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }

        if (missing.size() > 0) {
            // The user's answer arrives in the activity's onRequestPermissionsResult with request
            // code 0.
            ActivityCompat.requestPermissions(activity,
                    missing.toArray(new String[missing.size()]),
                    0);
            return true;
        }
        return false;
    }

    public static boolean requestRequiredPermissions(Activity activity) {
        // Before API 23 permissions are granted at install time, so no request is made and false
        // is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;

        return requestMissingPermissions(
                activity,
                SkuDetails.decode(""),
                Chat_Anser_Response.decode((Object) ""),
                SkuDetails.decode("")
        );
    }
}
