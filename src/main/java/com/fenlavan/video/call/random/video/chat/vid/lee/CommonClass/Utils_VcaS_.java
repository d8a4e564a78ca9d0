/*
 * Shared static helpers for the app's screens: a network check that can raise a one-button alert
 * through showAlertDialog, one app-wide progress dialog held in di_VcaS_alog, keyboard hiding, an
 * event-logging request, bitmap loading from a file path and timestamp formatting.
 * showProgressDialog replaces any visible dialog with a new one, and dismissProgressDialog closes
 * whatever the field holds, so show must come first for dismiss to have an effect. The public
 * static strings and dialogs are state that any screen can read or overwrite.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import app.callbacks.NoOpDialogListener;
import app.callbacks.NoopRequestCallback;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Event_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.notification.NotificationUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

public final class Utils_VcaS_ {
    private static final String TAG = "";
    public static String android_id = "";
    public static String random_video = "";
    /**
     * The single progress dialog used by showProgressDialog and dismissProgressDialog; being
     * static, it keeps a reference to the Activity it was built with until it is replaced.
     */
    public static Dialog di_VcaS_alog;
    public static Dialog InAppPurchase_dialoge;
    public static String coinPurchase = "";
    public static final String FIREBASE_FOLDER_NAME = "";
    public static final String Purchase_FOLDER_NAME = "Purchase_VidChat";
    public static final String UpdateFcm = "Home/UpdateFcm";
    public static final String ReadAllMsg = "Chat/ReadAllMsg";
    public static String strShow_VcaS_PopupDialog = "show";
    public static String strShowPopupDialogGPS = "show";

    /**
     * Returns true only when the mobile or wifi NetworkInfo reports connected-or-connecting; a
     * null context, a null manager or neither network being available all give false, and with
     * showAlert set an alert is shown before returning false.
     */
    public static boolean isNetworkConnected(Activity context, boolean showAlert) {
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Inventory.decode((Object) ""));

            boolean mobileAvailable =false,wifiAvailable=false;
            boolean mobileConnected=false, wifiConnected =false;

            /** Check connectivity manager is null or not */
            if (connectivity != null) {
                NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if(mobileInfo!=null)
                    mobileAvailable= mobileInfo.isAvailable();
                if (wifiInfo!=null)
                    wifiAvailable =wifiInfo.isAvailable() ;


                // When neither network type is available, both connected flags stay false, so a
                // connecting state on an unavailable network is not counted.
                if( !wifiAvailable && !mobileAvailable ){
                    // None of them are available.
                    mobileConnected=false;
                    wifiConnected=false;

                }else{
                    if(mobileInfo!=null)
                        mobileConnected=mobileInfo.isConnectedOrConnecting();
                    if (wifiInfo!=null)
                        wifiConnected=wifiInfo.isConnectedOrConnecting();
                }
            }

            if ((mobileConnected || wifiConnected)) {
                return true;
            } else if(showAlert){
                // context is declared as Activity, so this test holds for every non-null context
                // that gets here.
                if (context instanceof Activity) {
                    showAlertDialog(context, context.getString(R.string.app_name), NotificationUtils.decode((Object) ""));
                }
            }
        }
        return false;
    }



    /**
     * Builds a string of randomStringLength characters, each taken from AB at an index from 0 to
     * 35 drawn from a fresh Random; for length 3 the loop runs with 3, 2, 1, and a length of zero
     * or less returns an empty string without reading AB.
     */
    public static String generateRandomString(int randomStringLength) {
        final String AB = "";
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder(randomStringLength);
        for (; randomStringLength > 0; randomStringLength--) {
            sb.append(AB.charAt(rnd.nextInt(36)));
        }
        return sb.toString();
    }

    public static void showAlertDialog(Activity context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // setCancelable(false) stops back presses and outside taps from closing the alert, leaving
        // the positive button as the way out.
        builder.setMessage(message)
                .setCancelable(false)
                .setTitle(title)
                .setPositiveButton(Inventory.decode((Object) ""), new NoOpDialogListener());
        builder.create().show();
    }

    public static void showProgressDialog(Activity context) {
        try {

            // A finishing Activity gets no dialog, and any dialog already held is left untouched.
            if (!context.isFinishing()) {
                // A visible dialog is dismissed before the field is overwritten; otherwise it
                // would stay on screen with no reference left to close it.
                if (di_VcaS_alog != null && di_VcaS_alog.isShowing()) {
                    di_VcaS_alog.dismiss();
                }
                di_VcaS_alog = new Dialog(context);
                di_VcaS_alog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                di_VcaS_alog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                di_VcaS_alog.setContentView(R.layout.custom__snlv_progressbar);
                di_VcaS_alog.setCancelable(false);
                TextView textView = (TextView) di_VcaS_alog.findViewById(R.id.txtMsg);
                textView.setText(Inventory.decode((Object) ""));
                di_VcaS_alog.show();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (Error re) {
            re.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * activity supplies the input method service and view only its window token; flags of 0 pass
     * no extra hide options.
     */
    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(NotificationUtils.decode((Object) ""));
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Does nothing when no dialog was shown or it is already hidden; anything thrown by dismiss is
     * caught and not rethrown.
     */
    public static void dismissProgressDialog() {
        try {
            if (di_VcaS_alog != null && di_VcaS_alog.isShowing()) {
                di_VcaS_alog.dismiss();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();

        } catch (Error re) {
            re.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  static void logEvent(Activity activity, String eventName){
        try {
            // Sends the stored user id, the event name and the package name to the stored base
            // URL; enqueue runs the request asynchronously, so this returns before it completes,
            // and exceptions while building it are printed and dropped.
            Api_VcaS_Event_Utils.createEventApiTwo(Preference.getBaseUrl())
                    .logEvent(Preference.getUserId(), eventName, activity.getPackageName())
                    .enqueue(new NoopRequestCallback());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the file as ARGB_8888 and returns null when the file can't be opened or any
     * exception occurs during decoding.
     */
    public static Bitmap loadBitmapFromPath(String imagePath) {
        Bitmap b;
        try {
            File f = new File((imagePath));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            FileInputStream in = new FileInputStream(f);
            b = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Treats chatTimestamp as epoch milliseconds and formats it in the default time zone; for
     * example, "60000" with "mm:ss" gives "01:00" in any zone with a whole-hour offset. If
     * anything in the first attempt throws, such as an invalid pattern, the work is retried with a
     * decoded fallback pattern, while a non-numeric timestamp also fails in the retry and its
     * NumberFormatException reaches the caller.
     */
    public static String formatTimestamp(String chatTimestamp, String pattern) {
        String time;
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(chatTimestamp));
            time = format.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            SimpleDateFormat format = new SimpleDateFormat(NotificationUtils.decode((Object) ""));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(chatTimestamp));
            time = format.format(calendar.getTime());
        }
        return time;
    }
}
