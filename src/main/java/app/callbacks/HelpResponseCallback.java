/*
 * Handles the reply to a customer care question sent from costomerCare_Chat_VcaS_Activity.
 */
package app.callbacks;

import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.costomerCare_Chat_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.HelpRe_VcaS_sponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HelpResponseCallback implements Callback<HelpRe_VcaS_sponse> {
    public final costomerCare_Chat_VcaS_Activity activity;

    public HelpResponseCallback(costomerCare_Chat_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HelpRe_VcaS_sponse> call, Response<HelpRe_VcaS_sponse> response) {
        // The dialog is closed first on both paths, so it does not outlive the request whatever
        // the outcome.
        Utils_VcaS_.dismissProgressDialog();
        // A non-2xx status or a null body leaves the typed text in place and the list not
        // reloaded.
        if (response.isSuccessful() && response.body() != null) {
            // the question was sent: clear the input and reload the list without the progress dialog
            costomerCare_Chat_VcaS_Activity.getHelpTextInput(activity).setText("");
            costomerCare_Chat_VcaS_Activity.refreshHelpList(activity, "0");
        }
    }

    @Override
    public void onFailure(Call<HelpRe_VcaS_sponse> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
        // Network or conversion errors show the throwable's message in a short toast, and the
        // input is kept.
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
