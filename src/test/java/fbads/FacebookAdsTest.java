/*
 * Robolectric tests for the Audience Network side: AdsInitTask success, retry and fallback, ad
 * errors in fallback mode, the banner, native and native-banner placements, the start screen's
 * interstitial, and how AdComponentView forwards to an attached API. Configs come from Gson,
 * either set straight into StartActivity.appConfig or served as user.json from a temporary folder
 * the database URL points to. Because loading and initialisation finish asynchronously, the
 * helpers idle the main looper, and idleUntil polls a condition.
 */
package fbads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.loader.AdsInitTask;
import app.ads.BannerAdListener;
import com.facebook.ads.*;
import com.facebook.ads.internal.api.*;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback;
import com.google.gson.Gson;
import config.AdConfig;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SelectVoiceThemeActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SetBackupPinActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdsTest {
    /**
     * Single-quoted JSON, which Gson's lenient parsing accepts; it turns Facebook ads on and gives
     * each placement an id that the ads show in their text.
     */
    static final String CONFIG = "{'isfbEnable':1,'fbInter':'inter-id','fbNative':'native-id','fbBanner':'banner-id','fbNativeBanner':'nb-id'}";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects whatever the callbacks report, whether init results, errors or method names, for
     * the assertions.
     */
    final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Waits out any initialisation still running from an earlier test before resetting the
        // loader's fallback mode and listeners.
        idleUntil(() -> !DynamicLoaderFactory.sInitializing.get());
        DynamicLoaderFactory.setFallbackMode(false);
        DynamicLoaderFallback.sListenersMap.clear();
        prefs.AppPrefsHelper.instance = null;
        // Served configs are read from this test's temporary folder, which starts empty.
        System.setProperty("firebase.database.url", "file:" + tmp.getRoot());
    }

    @After
    public void tearDown() {
        // Removing the loader class property undoes the unknown loader one test installs.
        System.clearProperty(DynamicLoaderFactory.LOADER_CLASS_PROPERTY);
        System.clearProperty("firebase.database.url");
        DynamicLoaderFactory.setFallbackMode(false);
        StartActivity.appConfig = new AdConfig();
    }

    @Test
    public void appStartInitializesAudienceNetwork() {
        assertFalse(DynamicLoaderFactory.isFallbackMode());
        // The result is checked only after idling the main looper, where the callback arrives.
        new AdsInitTask(app, false, null, got::add).run();
        idle();
        assertTrue(((AudienceNetworkAds.InitResult) got.get(0)).isSuccess());
        // isInAdsProcess is false for the main process and true once a process named with the
        // :adnw suffix and this pid is running.
        assertFalse(AudienceNetworkAds.isInAdsProcess(app));
        ActivityManager.RunningAppProcessInfo adsProcess = new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":adnw", Process.myPid(), null);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(adsProcess));
        assertTrue(AudienceNetworkAds.isInAdsProcess(app));
    }

    @Test
    public void failedInitRetriesThenReportsErrorAndFallsBack() {
        // An unknown loader class makes initialisation fail; the 400 ms floor shows it retried
        // before giving up.
        System.setProperty(DynamicLoaderFactory.LOADER_CLASS_PROPERTY, "no.such.Loader");
        long start = SystemClock.uptimeMillis();
        new AdsInitTask(app, false, null, got::add).run();
        assertTrue(SystemClock.uptimeMillis() - start >= 400);
        idle();
        AudienceNetworkAds.InitResult result = (AudienceNetworkAds.InitResult) got.get(0);
        assertFalse(result.isSuccess());
        assertTrue(result.getMessage(), result.getMessage().contains("ClassNotFoundException: no.such.Loader"));
        // Without reportErrors the failure switches to fallback mode and logs an error under
        // AudienceNetwork, with the sampling rate appended to the message.
        assertTrue(DynamicLoaderFactory.isFallbackMode());
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("AudienceNetwork").get(0);
        assertEquals(Log.ERROR, logged.type);
        assertEquals(result.getMessage() + " (sampling rate 0.1)", logged.msg);
        // reportErrors: the listener alone hears of it
        DynamicLoaderFactory.setFallbackMode(false);
        ShadowLog.clear();
        new AdsInitTask(app, true, null, got::add).run();
        idle();
        assertFalse(((AudienceNetworkAds.InitResult) got.get(1)).isSuccess());
        assertFalse(DynamicLoaderFactory.isFallbackMode());
        assertTrue(ShadowLog.getLogsForTag("AudienceNetwork").isEmpty());
    }

    @Test
    public void fallbackModeAdsReportErrors() {
        // In fallback mode the backup PIN banner adds no view, and the listener map it registers
        // in holds a BannerAdListener.
        DynamicLoaderFactory.setFallbackMode(true);
        StartActivity.appConfig = new Gson().fromJson(CONFIG, AdConfig.class);
        Activity pin = Robolectric.buildActivity(SetBackupPinActivity.class).setup().get();
        idle();
        assertEquals(0, ((ViewGroup) pin.findViewById(R.id.facebook_layout3)).getChildCount());
        assertTrue(DynamicLoaderFallback.sListenersMap.values().iterator().next() instanceof BannerAdListener);
        AdView adView = new AdView(pin, "banner-id", AdSize.BANNER_HEIGHT_50);
        // A proxy AdListener records only onError arguments; a load in fallback mode must report
        // exactly one error, naming the AdView itself.
        adView.setAdListener((AdListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AdListener.class},
                (p, m, args) -> m.getName().equals("onError") ? got.add(args[0]) : null));
        adView.loadAd();
        idle();
        assertEquals(Collections.singletonList(adView), got);
    }

    @Test
    public void backupPinScreenShowsBanner() {
        StartActivity.appConfig = new Gson().fromJson(CONFIG, AdConfig.class);
        Activity pin = Robolectric.buildActivity(SetBackupPinActivity.class).setup().get();
        // The banner is checked after idling so queued ad loading has run.
        ViewGroup container = pin.findViewById(R.id.facebook_layout3);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void startScreenShowsNativeAdFromConfig() throws Exception {
        // The native unit shows its id as the title and in the body, a visible call to action, an
        // AdChoicesView and a MediaView with its component API set.
        StartActivity start = startWithServedConfig();
        ViewGroup unit = (ViewGroup) ((ViewGroup) start.findViewById(R.id.nativeAdContainer)).getChildAt(0);
        assertEquals("native-id", text(unit, R.id.native_ad_title));
        assertTrue(text(unit, R.id.native_ad_body).contains("native-id"));
        assertEquals(View.VISIBLE, unit.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(((ViewGroup) unit.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        assertNotNull(((MediaView) unit.findViewById(R.id.native_ad_media)).mAdComponentViewApi);
    }

    @Test
    public void themeScreenShowsNativeBanner() {
        StartActivity.appConfig = new Gson().fromJson(CONFIG, AdConfig.class);
        Activity theme = Robolectric.buildActivity(SelectVoiceThemeActivity.class).setup().get();
        idle();
        // The native banner is the first child of the theme screen's container and is titled with
        // its own id.
        ViewGroup banner = (ViewGroup) ((ViewGroup) theme.findViewById(R.id.facebook_layout3)).getChildAt(0);
        assertEquals("nb-id", text(banner, R.id.native_ad_title));
        assertEquals(View.VISIBLE, banner.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void startButtonShowsInterstitialAndNextOneLoads() throws Exception {
        StartActivity start = startWithServedConfig();
        InterstitialAd ad = start.interstitialAd;
        assertTrue(ad.isAdLoaded());
        // Calling loadInterstitial while an ad is loaded keeps the same InterstitialAd object.
        StartActivity.loadInterstitial(start);
        assertSame(ad, start.interstitialAd);
        // The start button opens FirstActivity and leaves the ad unloaded; idling then loads the
        // same object again.
        start.findViewById(R.id.startbutt).performClick();
        assertEquals(FirstActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ad.isAdLoaded());
        idle();
        assertTrue(ad.isAdLoaded());
    }

    @Test
    public void adComponentViewDelegatesToAttachedApi() {
        AdComponentViewParentApi[] parent = new AdComponentViewParentApi[1];
        // One proxy plays both the provider and the API: it logs each call, keeps the parent
        // passed to onAttachedToView, and forwards onMeasure and setLayoutParams back to it so the
        // view's own behaviour still runs.
        Object api = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AdComponentViewApi.class, AdComponentViewApiProvider.class}, (p, m, args) -> {
            got.add(m.getName());
            if (m.getName().equals("onAttachedToView")) parent[0] = (AdComponentViewParentApi) args[1];
            if (m.getName().matches("onMeasure|setLayoutParams")) AdComponentViewParentApi.class.getMethod(m.getName(), m.getParameterTypes()).invoke(parent[0], args);
            return m.getName().equals("getAdComponentViewApi") ? p : null;
        });
        AdComponentView view = new AdComponentView(app) {};
        view.attachAdComponentViewApi((AdComponentViewApiProvider) api);
        assertTrue(got.contains("onAttachedToView"));
        int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        // An EXACTLY spec of 100 px must end as a measured width of 100 through the forwarding.
        view.measure(exactly, exactly);
        assertEquals(100, view.getMeasuredWidth());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(7, 7);
        view.setLayoutParams(params);
        assertSame(params, view.getLayoutParams());
        assertTrue(got.containsAll(List.of("onMeasure", "setLayoutParams")));
        // A view accepts one API only: a second attach throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> view.attachAdComponentViewApi((AdComponentViewApiProvider) api));
        // In fallback mode a new view ignores the API: it still measures itself, yet no proxy
        // method is called.
        DynamicLoaderFactory.setFallbackMode(true);
        got.clear();
        AdComponentView plain = new AdComponentView(app) {};
        plain.attachAdComponentViewApi((AdComponentViewApiProvider) api);
        plain.measure(exactly, exactly);
        assertEquals(100, plain.getMeasuredWidth());
        assertTrue(got.isEmpty());
    }

    private StartActivity startWithServedConfig() throws Exception {
        Files.writeString(new File(tmp.getRoot(), "user.json").toPath(), CONFIG);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Waits until the native ad appears, which needs the served config to be read first.
        idleUntil(() -> ((ViewGroup) start.findViewById(R.id.nativeAdContainer)).getChildCount() > 0);
        return start;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times at 25 ms, about 10 s, then asserts so that a timeout fails the
        // test.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
