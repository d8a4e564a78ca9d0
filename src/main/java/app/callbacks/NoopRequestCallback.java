/*
 * Retrofit callback that ignores both outcomes, so a request sent with it has its response and any
 * failure dropped unseen.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.FaildLoadResponse_Animation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NoopRequestCallback implements Callback<FaildLoadResponse_Animation> {
    public NoopRequestCallback() {
    }

    public void onResponse(Call<FaildLoadResponse_Animation> call, Response<FaildLoadResponse_Animation> response) {
    }

    public void onFailure(Call<FaildLoadResponse_Animation> call, Throwable th) {
    }
}
