/*
 * onCreate initializes the Audience Network SDK first. In every process except the SDK's ads
 * process, it then configures push notifications and runs AppInitializer. Static helpers load
 * banner, native and native-banner ads for a given FrameLayout, each wiring a listener from
 * app.ads that receives the load callbacks. The AdMob banner width is computed from the screen
 * width in dp.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main;

import push.PushConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import app.ads.BannerAdListener;
import app.ads.NativeBannerAdListener;
import app.ads.NativeAdViewListener;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

import admob.AdRequest;
import admob.AdSizeFactory;
import admob.BannerAdView;

import startup.AppInitializer;

public class MyApplication extends Application {


	/**
	 * Requests a 50 dp high banner. loadAd() is asynchronous, and the layout is cleared right
	 * away; the view is not added here, and the listener receives both the layout and the ad view.
	 */
	public static void loadFacebookBanner(Context context, FrameLayout layout, String fanBanner) {
		com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, fanBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

		adView.setAdListener(new BannerAdListener(layout,adView));

		adView.loadAd();

		// A null layout is tolerated here only for clearing; it is still passed to the listener as
		// is.
		if (layout != null) {
			layout.removeAllViews();
		}
	}
	public static void loadFacebookNativeAd(final Context context,  FrameLayout layout, String fanNative) {
		NativeAd nativeAd = new NativeAd(context, fanNative);
		NativeAdViewListener nativeAdViewListener = new NativeAdViewListener(context,layout,nativeAd);

		nativeAd.setAdListener(nativeAdViewListener);
		nativeAd.loadAd();

	}
	//loading admobBanner
	public static void loadAdmobBanner(Activity ctx, FrameLayout adContainer, String adMobBanner) {
		// Unlike the other helpers, this one adds the ad view to the container itself before the
		// request is built, so adContainer must not be null.
		BannerAdView mAdView = new BannerAdView(ctx);
		mAdView.setAdUnitId(adMobBanner);
		adContainer.addView(mAdView);
		AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
		builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
		AdRequest adRequest = builder.build();
		AdSizeFactory adSize = getAdSize(ctx);
		mAdView.setAdSize(adSize);
		mAdView.loadAd(adRequest);
	}
	//custom admob size getter
	public static AdSizeFactory getAdSize(Activity ctx) {
		// Width in dp is pixels divided by density, truncated. For example, 1080 px at density
		// 2.75 gives 392, which sets the adaptive banner size.
		Display display = (ctx).getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		int adWidth = (int) (widthPixels / density);
		return AdSizeFactory.create(ctx, adWidth);
	}
	public static void loadFacebookNativeBannerAd(Context ctx, FrameLayout layout,String fanNativeBanner ) {
		NativeBannerAd nativeBanner = new NativeBannerAd(ctx, fanNativeBanner);
		NativeBannerAdListener nativeBannerAdViewListener = new NativeBannerAdListener(ctx, nativeBanner,layout);

		nativeBanner.setAdListener(nativeBannerAdViewListener);
		nativeBanner.loadAd();
	}




	@Override
	public void onCreate() {
		super.onCreate();

		// Initialization runs in every process. The ads process check follows because that process
		// needs the SDK but none of the app setup below.
		AudienceNetworkAds.initialize(this);
		// The ads process needs no push setup or app initialization.
		if (AudienceNetworkAds.isInAdsProcess(this)) {
			return;
		}

		// The push builder is set for a notification channel with vibration and badge but no
		// sound. build() applies these settings before AppInitializer runs.
		PushConfig.Builder config = PushConfig.builder(this);
		config.setPlaySound(false);
		config.setChannelType(PushConfig.PushChannelType.Notification);
		config.setVibrate(true);
		config.setShowBadge(true);
		config.build();
		AppInitializer.init(this);

	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
