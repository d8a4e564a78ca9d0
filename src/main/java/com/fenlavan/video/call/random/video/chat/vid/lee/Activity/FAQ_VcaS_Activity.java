/*
 * Shows an FAQ page in a WebView with JavaScript and automatic image loading enabled. Page loading
 * is handled by FaqWebViewClient, the title comes from a decoded string, and FaqBackClickListener
 * handles the back button.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.FaqBackClickListener;
import app.callbacks.FaqWebViewClient;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.JoinRen_VcaS_domCall;

public final class FAQ_VcaS_Activity extends AppCompatActivity {
    public ImageView backButton;

    public WebView webView;

    public TextView pageTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__snlv_faq);

        pageTitle = findViewById(R.id.txtPageTitle);
        backButton = findViewById(R.id.imgBack);
        webView = findViewById(R.id.webview);

        // The client is set before loadUrl so that it handles the first page load as well.
        webView.setWebViewClient(new FaqWebViewClient(this));
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(Inventory.decode((Object) ""));
        pageTitle.setText(JoinRen_VcaS_domCall.xorDecode((Object) ""));
        backButton.setOnClickListener(new FaqBackClickListener(this));
    }
}
