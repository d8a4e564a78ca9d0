/*
 * Wraps a ManageAds$GetDataListener and passes each of its three callbacks unchanged to the
 * wrapped listener. If the wrapped listener is null, the first callback throws a
 * NullPointerException.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds$GetDataListener;

public final class GetDataListenerProxy implements ManageAds$GetDataListener {
    public final ManageAds$GetDataListener listener;

    public GetDataListenerProxy(ManageAds$GetDataListener getDataListener) {
        this.listener = getDataListener;
    }

    @Override
    public void onError(String str) {
        listener.onError(str);
    }

    @Override
    public void onDataLoaded(String str) {
        listener.onDataLoaded(str);
    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }
}
