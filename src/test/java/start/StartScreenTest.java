/*
 * Robolectric tests that drive StartActivity and the screens it opens (FirstActivity,
 * PolicyActivity, ExitActivity) through button clicks and back presses, checking each started
 * intent and result. Remote settings come from a file-backed Firebase database whose root is a
 * fresh temporary folder, so a test controls them by writing the "user" node or leaving it out.
 * Settings live in the static StartActivity.appConfig, which setUp and tearDown both replace.
 * Asynchronous work, such as the settings read and ad loads, is waited for by idling the main
 * looper in a loop until a condition holds or a time runs out.
 */
package start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ads.PolicyWebViewClient;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import config.AdConfig;
import firebase.FirebaseApp;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.ExitActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.PolicyActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * A new empty folder per test, used as the database root, so settings written by one test
     * never reach another.
     */
    @Rule public TemporaryFolder db = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the database is an empty dir: the "user" node can't be read unless a test writes it
        System.setProperty("firebase.database.url", "file:" + db.getRoot());
        // appConfig is static and outlives an activity, so it is reset here and in tearDown to
        // stop one test's loaded settings leaking into the next.
        StartActivity.appConfig = new AdConfig();
        while (DynamicLoaderFactory.sInitializing.get()) Thread.sleep(10);
        // The loop above waits for any ad loader start-up still running; fallback mode is then
        // cleared so a failed start-up cannot change later ads.
        DynamicLoaderFactory.setFallbackMode(false);
    }

    @After
    public void tearDown() {
        System.clearProperty("firebase.database.url");
        StartActivity.appConfig = new AdConfig();
    }

    /**
     * Builds the activity through create, start and resume; clearing the queue means click()
     * returns only what a button started.
     */
    private StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the permission request
        return activity;
    }

    /**
     * getNextStartedActivity consumes the queued intent and gives null when the click started
     * nothing, which the no-connection test relies on.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Idles the main looper every 20 ms for ms real milliseconds, so work finished on other
     * threads can post back and run; settle(500) gives about 25 passes.
     */
    private static void settle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void appStartSetsUpPushChannelAndFirebase() {
        // The app's start-up has already run in the Robolectric application, so exactly one
        // channel must exist.
        List<NotificationChannel> channels = app.getSystemService(NotificationManager.class).getNotificationChannels();
        assertEquals(1, channels.size());
        NotificationChannel channel = channels.get(0);
        assertNull(channel.getSound());
        assertTrue(channel.shouldVibrate());
        assertTrue(channel.canShowBadge());
        // Firebase must be bound to the application context itself, not a copy or an activity.
        assertSame(app, FirebaseApp.getInstance().get(Context.class));
    }

    @Test
    public void startScreenAsksForThreePermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, request.requestedPermissions);
    }

    @Test
    public void remoteSettingsLoadAdsAndMoreAppsOpensTheirLink() throws Exception {
        // A node with a non-empty moreapps link, so the wait below knows when the settings have
        // been applied.
        Files.writeString(new File(db.getRoot(), "user.json").toPath(), "{\"isfbEnable\":1,\"fbInter\":\"inter-1\","
                + "\"fbNative\":\"native-1\",\"adMobAppID\":\"app-1\",\"moreapps\":\"https://example.org/more\"}");
        StartActivity activity = start();
        // Fails after 5 seconds if moreapps stays empty, meaning the read never reached appConfig.
        for (long end = System.currentTimeMillis() + 5000; StartActivity.appConfig.getMoreapps().isEmpty(); Thread.sleep(20)) {
            assertTrue("settings never arrived", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pass runs the ad loads the settings triggered, which complete on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app-1", admob.AdMobManager.getInstance().appId);
        assertTrue(activity.interstitialAd.isAdLoaded());
        // The view with this raw id must hold exactly one child once the native load has finished.
        assertEquals(1, ((ViewGroup) activity.findViewById(2131230920)).getChildCount());

        Intent more = click(activity, R.id.moreappsbutt);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://example.org/more", more.getDataString());
        // start with a loaded interstitial: FirstActivity opens and the ad is shown (used up)
        assertEquals(FirstActivity.class.getName(), click(activity, R.id.startbutt).getComponent().getClassName());
        // The shown interstitial counts as used, so isAdLoaded turns false.
        assertFalse(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void failedReadKeepsSettingsAndMoreAppsSaysNoConnection() throws Exception {
        // No user.json is written here, so the read fails.
        AdConfig before = StartActivity.appConfig;
        StartActivity activity = start();
        settle(500);
        // assertSame, not assertEquals: a failed read must keep the very same config object, not
        // swap in a new empty one.
        assertSame(before, StartActivity.appConfig);
        assertNull(click(activity, R.id.moreappsbutt));
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startButtonOpensFirstActivity() {
        // No settings are loaded in this test, so no interstitial is ready, yet FirstActivity
        // still opens, unlike the ad path checked above.
        Intent intent = click(start(), R.id.startbutt);
        assertEquals(FirstActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void shareSendsLauncherIconThroughFileProvider() throws Exception {
        StartActivity activity = start();
        Intent chooser = click(activity, R.id.sharebutt);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image must go out as a content URI through the app's provider, not as a file path.
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/image.png"));
        File png = new File(activity.getExternalCacheDir(), "image.png");
        // Bytes 1 to 3 of every PNG file spell "PNG", which proves a real PNG was written to the
        // external cache.
        assertEquals("PNG", new String(Files.readAllBytes(png.toPath()), 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void rateOpensStorePageOfThePackage() {
        Intent intent = click(start(), R.id.ratebutt);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void privacyShowsPolicyPageAndCloseReturns() throws Exception {
        Intent intent = click(start(), R.id.privacybutt);
        assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        WebView web = policy.findViewById(R.id.policyWebView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(shadowOf(web).getWebViewClient() instanceof PolicyWebViewClient);
        assertTrue(url.startsWith("file:///android_asset/"));
        // open throws if the asset is missing, so this proves the page exists in the app's assets.
        app.getAssets().open(url.substring("file:///android_asset/".length())).close();
        // With activity checks on, starting an intent no app resolves fails as it would on a
        // device, so the mailto link below takes the client's no-app path and returns true.
        shadowOf((Application) app).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:privacy@example.org"));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
        policy.findViewById(R.id.policyClose).performClick();
        // Close finishes the policy screen rather than starting another.
        assertTrue(policy.isFinishing());
    }

    @Test
    public void backAsksExitConfirmClosesCancelStays() {
        StartActivity activity = start();
        activity.onBackPressed();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // Exit is asked for with code 101; the result is delivered by hand below, since
        // Robolectric does not pass results between activities.
        assertEquals(101, asked.requestCode);
        assertEquals(ExitActivity.class.getName(), asked.intent.getComponent().getClassName());

        ExitActivity cancel = exit(asked.intent, R.id.btnCancel);
        assertNotEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        shadowOf(activity).receiveResult(asked.intent, shadowOf(cancel).getResultCode(), null);
        // A non-OK result must leave the start screen running.
        assertFalse(activity.isFinishing());

        ExitActivity confirm = exit(asked.intent, R.id.btnConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    /**
     * The back press must leave the exit screen open, so only one of the two buttons closes it;
     * the activity is returned so its result code can be read.
     */
    private static ExitActivity exit(Intent intent, int button) {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(button).performClick();
        assertTrue(exit.isFinishing());
        return exit;
    }
}
