/*
 * Listens for a banner ad's load event and, when it fires, puts the given ad view into the
 * container after emptying the container. Errors, clicks and impressions are ignored.
 */
package app.ads;

import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class BannerAdListener implements AdListener {
   public final FrameLayout container;
   public final AdView adView;

   public BannerAdListener(FrameLayout container, AdView adView){
      this.container = container;
      this.adView = adView;

   }

   @Override
   public void onError(Ad ad, AdError adError) {

   }

   @Override
   public void onAdLoaded(Ad ad) {
      // Clearing first keeps a single ad view in the container however many loads arrive.
      if (container != null) {
         container.removeAllViews();
      }
      container.addView(adView);
   }

   @Override
   public void onAdClicked(Ad ad) {

   }

   @Override
   public void onLoggingImpression(Ad ad) {

   }
}
