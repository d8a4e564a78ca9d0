/*
 * Background job that parses a purchase JSON string and consumes its purchase token through the
 * activity's in-app billing service, using API version 3. It then stores a preference value, and
 * when the value reads back empty it posts SelectGenderRunnable to the main thread. A JSON or
 * remote error is printed and skips the remaining steps.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Authenti_VcaS_cationn;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthenticateRunnable implements Runnable {

  public final SelectGenderActivity activity;
  public final String data;

  public AuthenticateRunnable(SelectGenderActivity activity, String data) {
    this.activity = activity;
    this.data = data;
  }

  @Override
  public void run() {
    try {
      JSONObject jo = new JSONObject(data);
      // throws JSONException when the field is missing
      jo.getString(TinyDB.decodeString((Object) ""));
      String purchaseToken = jo.getString(Authenti_VcaS_cationn.decodeXorString((Object) ""));
      // billingService is set by BillingServiceConnection2 and set to null on disconnect.
      this.activity.billingService.consumePurchase(3, this.activity.getPackageName(), purchaseToken);
      Preference.storeValue(TinyDB.decodeString((Object) ""));
      if (Preference.readValue().equals("")) {
        // The dialog must be shown on the main looper, so the work is posted through a Handler
        // rather than called from this thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new SelectGenderRunnable(this));
      }
    } catch (JSONException | RemoteException e) {
      e.printStackTrace();
    }
  }
}
