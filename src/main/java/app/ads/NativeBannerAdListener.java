/*
 * Renders a native banner ad into a container when it loads. It first checks that the callback is
 * for its own ad and unregisters any previous view. Then it inflates a banner layout, appends it
 * and fills the title, social context, sponsored label and call-to-action from the ad. Last, it
 * registers the view so only the button takes clicks. adView starts as an empty LinearLayout and
 * is replaced by the inflated layout on each accepted load, and the other callbacks do nothing.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;

import java.util.ArrayList;
import java.util.List;

public final class NativeBannerAdListener implements NativeAdListener {
   public final Context context;
   public final NativeBannerAd bannerAd;
   public final FrameLayout container;

   /**
    * Not final: holds a placeholder until the first accepted load, then the most recently inflated
    * banner layout.
    */
   public LinearLayout adView;

   public NativeBannerAdListener(Context context, NativeBannerAd nativeBannerAd, FrameLayout container){
      this.context = context;
      this.bannerAd = nativeBannerAd;
      this.container = container;
      adView = new LinearLayout(context);
   }

   @Override
   public void onError(Ad ad, AdError adError) {

   }

   @Override
   public void onAdLoaded(Ad ad) {

      // This is a reference comparison, not equals. A callback for any other ad object, or a
      // listener built with a null ad, returns before any view is touched.
      if (bannerAd == null || bannerAd != ad) {
         // Only the ad this listener was created for is shown
         return;
      }
      // Unregister last ad
      bannerAd.unregisterView();
      // Add the Ad view into the ad container.
      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflate the Ad view.
      adView = (LinearLayout) inflater.inflate(R.layout.fb_banner, container, false);
      // The container is not emptied first, so every load that passes the check adds one more
      // child to it.
      container.addView(adView);
      // Add the AdChoices icon
      RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
      AdChoicesView adChoicesView = new AdChoicesView(context, bannerAd, true);
      // Index 0 puts the AdChoices icon ahead of whatever the layout already places in that
      // container.
      adChoicesContainer.addView(adChoicesView, 0);
      // Create native UI using the ad metadata.
      TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
      TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
      TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
      AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
      Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
      // Set the Text.
      nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
      // INVISIBLE keeps the button's space, so the banner's layout is the same with or without a
      // call to action.
      nativeAdCallToAction.setVisibility(
          bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
      nativeAdTitle.setText(bannerAd.getAdvertiserName());
      nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
      sponsoredLabel.setText(bannerAd.getSponsoredTranslation());

      // Only the call-to-action button is clickable.
      List<View> clickableViews = new ArrayList<>();
      clickableViews.add(nativeAdCallToAction);
      // This overload takes an icon view but no media view; clicks are tracked only on the views
      // in the list, here the button alone.
      bannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
   }

   @Override
   public void onAdClicked(Ad ad) {

   }

   @Override
   public void onLoggingImpression(Ad ad) {

   }

   @Override
   public void onMediaDownloaded(Ad ad) {

   }
}
