/*
 * Screen that loads a bundled HTML page into a WebView with a PolicyWebViewClient attached, and
 * hands its close button to a separate listener.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.ads.PolicyCloseListener;
import app.ads.PolicyWebViewClient;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;

/**
 * Shows the privacy policy that ships with the app; the close button returns.
 */
public class PolicyActivity extends Activity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        webView = (WebView) findViewById(R.id.policyWebView);
        // The client is set before loadUrl so it already sees the first page load.
        webView.setWebViewClient(new PolicyWebViewClient(this));
        webView.loadUrl("file:///android_asset/privacy_policy.html");
        findViewById(R.id.policyClose).setOnClickListener(new PolicyCloseListener(this));
    }
}
