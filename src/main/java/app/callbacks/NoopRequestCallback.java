package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.FaildLoadResponse_Animation;

import m.b_2;
import m.d_2;
import m.m_2;

public final class NoopRequestCallback implements d_2<FaildLoadResponse_Animation> {
    public NoopRequestCallback() {
    }

    public void onResponse(b_2<FaildLoadResponse_Animation> call, m_2<FaildLoadResponse_Animation> response) {
    }

    public void onFailure(b_2<FaildLoadResponse_Animation> call, Throwable th) {
    }
}
