/*
 * Retrofit callback for the free description screen's video request. Whichever way the call ends,
 * it first closes the shared progress dialog. On a successful HTTP response it stores the body's
 * data in the static Utils_VcaS_.random_video.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeDesActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FreeDesCallback implements Callback<GetVideoFake> {

    @Override
    public void onResponse(Call<GetVideoFake> call, Response<GetVideoFake> response) {
        // The dialog is closed before the body is read, so it closes even when reading the body
        // throws.
        Utils_VcaS_.dismissProgressDialog();
        try {
            // An unsuccessful status, for example 404, leaves random_video as it was.
            if (response.isSuccessful()) {
                Utils_VcaS_.random_video = response.body().getData();
                return;
            }
        } catch (NumberFormatException e) {
            // Any exception is only printed and random_video is left unchanged; a null body on a
            // success code fails with a NullPointerException and reaches the general catch.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetVideoFake> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }

    public FreeDesCallback(FreeDesActivity freeDesActivity) {
        activity = freeDesActivity;
    }

    public final FreeDesActivity activity;
}
