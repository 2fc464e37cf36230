/*
 * Controls navigation in the policy screen's WebView. Web links load inside the view, and any
 * other scheme is handed to the system as a view intent. Load errors are shown as short toasts
 * carrying the WebView's description.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.PolicyActivity;

public class PolicyWebViewClient extends WebViewClient {
     public final PolicyActivity activity;

     public PolicyWebViewClient(PolicyActivity activity){
          super();
          this.activity = activity;
     }
     @Override
     public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
          Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
     }

     @Override
     public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // Returning false lets the WebView load http and https pages itself. The prefix check is
          // case sensitive, so "HTTPS:" goes down the intent path.
          if (url.startsWith("http:") || url.startsWith("https:")) {
               return false;
          }
          // Otherwise let the OS handle other schemes
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          // If no app handles the scheme, the user is told so.
          try {
               // If no installed app handles the scheme, the exception is caught and the user sees
               // a toast instead of a crash.
               activity.startActivity(intent);
          } catch (ActivityNotFoundException e) {
               Toast.makeText(activity, "No app can open this link", Toast.LENGTH_SHORT).show();
          }
          // True tells the WebView not to load the URL itself, whether or not another app opened
          // it.
          return true;
     }
}
