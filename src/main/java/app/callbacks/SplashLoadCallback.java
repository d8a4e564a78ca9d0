/*
 * Records that the splash screen's failed-load report has reached the server. Any HTTP response,
 * even an error status, sets the preference to "1". A network failure leaves it untouched.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.FaildLoadResponse_Animation;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashLoadCallback implements Callback<FaildLoadResponse_Animation> {

    public final Splash_VcaS_Screen screen;

    public SplashLoadCallback(Splash_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<FaildLoadResponse_Animation> call,
                           @org.jetbrains.annotations.NotNull Response<FaildLoadResponse_Animation> response) {
        // This runs without checking response.isSuccessful().
        Preference.setFailedLoadReported("1");
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<FaildLoadResponse_Animation> call, @org.jetbrains.annotations.NotNull Throwable t) {
    }
}
