/*
 * Builds the on-screen native ad once the native ad loads. It inflates a layout and makes it the
 * container's only child, then fills its text views from the ad's metadata. Finally it registers
 * the view so that only the call-to-action button responds to clicks. The context, container and
 * ad are fixed at construction, and the error, click, impression and media callbacks do nothing.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;

import java.util.ArrayList;

public final class NativeAdViewListener implements NativeAdListener {
   public final Context context;
   public final FrameLayout container;
   public final NativeAd nativeAd;

   public NativeAdViewListener(Context context, FrameLayout container, NativeAd nativeAd){
      this.context = context;
      this.container = container;
      this.nativeAd = nativeAd;
   }

   @Override
   public void onError(Ad ad, AdError adError) {

   }

   @Override
   public void onAdLoaded(Ad ad) {
      // Add the Ad view into the ad container.
      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflate the Ad view.
      final LinearLayout mNativeAdView = (LinearLayout)inflater.inflate(R.layout.fb_native_ad_unit, container, false);

      // Removing old children first means a repeated load replaces the previous ad instead of
      // stacking a second unit beside it.
      if (this.container != null) {
         this.container.removeAllViews();
      }
      this.container.addView(mNativeAdView);
      // Add the AdChoices icon
      LinearLayout adChoicesContainer = mNativeAdView.findViewById(R.id.ad_choices_container);
      AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
      // Index 0 places the AdChoices icon before any views the layout already holds in that
      // container.
      adChoicesContainer.addView(adChoicesView, 0);
      // Create native UI using the ad metadata.
      AdIconView nativeAdIcon = mNativeAdView.findViewById(R.id.native_ad_icon);
      TextView nativeAdTitle = mNativeAdView.findViewById(R.id.native_ad_title);
      MediaView nativeAdMedia = mNativeAdView.findViewById(R.id.native_ad_media);
      TextView sponsoredLabel = mNativeAdView.findViewById(R.id.native_ad_sponsored_label);
      Button nativeAdCallToAction = mNativeAdView.findViewById(R.id.native_ad_call_to_action);
      // Set the Text.
      nativeAdTitle.setText(nativeAd.getAdvertiserName());
      ((TextView) mNativeAdView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
      ((TextView) mNativeAdView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
      // INVISIBLE rather than GONE keeps the button's space, so the unit keeps the same size when
      // the ad has no call to action.
      nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
      nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
      sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
      // Only the call-to-action button is clickable.
      ArrayList<View> clickableViews = new ArrayList<>();
      clickableViews.add(nativeAdCallToAction);
      // Hands the whole unit, the media view and the icon view to the SDK, which renders media and
      // icon into them and tracks clicks on the listed button only.
      nativeAd.registerViewForInteraction(mNativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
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
