/*
 * Keeps link navigation inside the FAQ WebView. Each requested URL is loaded into the same view,
 * and returning true marks the request as handled.
 */
package app.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.FAQ_VcaS_Activity;

public final class FaqWebViewClient extends WebViewClient {
    public final FAQ_VcaS_Activity activity;

    public FaqWebViewClient(FAQ_VcaS_Activity activity) {
        this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
