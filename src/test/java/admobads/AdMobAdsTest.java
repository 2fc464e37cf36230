/*
 * Robolectric tests for the AdMob side: StartActivity's app id initialisation, the banner on the
 * voice password screen, the dashboard's interstitial and native ad, and the absence of all of
 * them when the config disables AdMob. Each test installs its AdConfig in StartActivity.appConfig
 * through Gson, and the main looper is idled so posted ad work completes before asserting.
 */
package admobads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import admob.AdMobManager;
import admob.BannerAdView;
import config.AdConfig;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SetVoiceLockActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdsTest {
    /**
     * The three AdMob unit ids shared by every config; the ads shown in these tests display their
     * unit id as text, which the banner and native checks compare.
     */
    static final String UNITS = "\"adMobInter\":\"inter-unit\",\"adMobNative\":\"native-unit\",\"adMobBanner\":\"banner-unit\"";

    @Before
    public void reset() {
        // Static state is cleared so one test's preferences helper and AdMob app id cannot leak
        // into the next.
        prefs.AppPrefsHelper.instance = null;
        AdMobManager.getInstance().appId = null;
    }

    @After
    public void restore() {
        StartActivity.appConfig = new AdConfig();
        System.clearProperty("firebase.database.url");
    }

    static void config(int admob) {
        // For admob 1 the JSON becomes {"isAdmobEnable":1,"adMobInter":"inter-unit",...}; 0
        // switches AdMob off.
        StartActivity.appConfig = new Gson().fromJson("{\"isAdmobEnable\":" + admob + "," + UNITS + "}", AdConfig.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitialisesAdMobWithAppIdThenWithRemoteOne() throws Exception {
        File db = Files.createTempDirectory("db").toFile();
        // Points the database client at an empty temporary directory, so the config read looks for
        // user.json there.
        System.setProperty("firebase.database.url", db.toURI().toString());
        Robolectric.buildActivity(StartActivity.class).setup();
        // no user.json yet: the read fails and only the app's own id was given
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.AdMob_ID), AdMobManager.getInstance().appId);

        // Once user.json exists the second start reads it, and the adMobAppID it serves must
        // replace the app's own id.
        Files.writeString(new File(db, "user.json").toPath(), "{\"adMobAppID\":\"remote-app\",\"isfbEnable\":0}");
        Robolectric.buildActivity(StartActivity.class).setup();
        // The read completes asynchronously, so the loop polls up to 1000 times at 10 ms, idling
        // the looper each round.
        for (int i = 0; i < 1000 && !"remote-app".equals(AdMobManager.getInstance().appId); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("remote-app", AdMobManager.getInstance().appId);
    }

    @Test
    public void bannerLoadsInSetVoiceLockScreen() {
        config(1);
        SetVoiceLockActivity a = Robolectric.buildActivity(SetVoiceLockActivity.class).setup().get();
        idle();
        FrameLayout container = a.findViewById(R.id.admobContainer);
        assertEquals(1, container.getChildCount());
        BannerAdView banner = (BannerAdView) container.getChildAt(0);
        assertEquals("banner-unit", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void dashboardInterstitialShowsOnOpeningAndReloadsAfterClose() {
        config(1);
        FirstActivity a = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        assertTrue(a.interstitial.a.b());
        // The same check must turn false right after the row opens SetVoiceLockActivity and true
        // again once queued work runs.
        a.findViewById(R.id.actionB).performClick();
        assertEquals(SetVoiceLockActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(a.interstitial.a.b());
        idle();
        assertTrue(a.interstitial.a.b());
    }

    @Test
    public void dashboardShowsNativeAdHidingMissingAssets() {
        config(1);
        FirstActivity a = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        FrameLayout frame = a.findViewById(R.id.ad_frame);
        // Exactly one native ad view is placed in the frame, and its headline carries the unit id.
        assertEquals(1, frame.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) frame.getChildAt(0);
        assertEquals("native-unit", ((TextView) ad.getHeadlineView()).getText().toString());
        // Assets the ad lacks are hidden in two ways: the icon collapses to GONE, while price,
        // store and rating stay INVISIBLE and keep their space; the body remains visible.
        assertEquals(View.VISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getStoreView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getStarRatingView().getVisibility());
    }

    @Test
    public void noAdMobAdWhenDisabled() {
        // With isAdmobEnable 0 neither screen builds an AdMob ad: the interstitial field stays
        // null and both containers stay empty.
        config(0);
        FirstActivity a = Robolectric.buildActivity(FirstActivity.class).setup().get();
        SetVoiceLockActivity s = Robolectric.buildActivity(SetVoiceLockActivity.class).setup().get();
        idle();
        assertNull(a.interstitial);
        assertEquals(0, ((FrameLayout) a.findViewById(R.id.ad_frame)).getChildCount());
        assertEquals(0, ((FrameLayout) s.findViewById(R.id.admobContainer)).getChildCount());
    }
}
