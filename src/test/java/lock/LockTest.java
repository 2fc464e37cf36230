/*
 * Robolectric tests for the lock screen flow. While the service is alive, a screen-off broadcast
 * should start the lock activity unless a call is in progress, and a boot broadcast locks as well.
 * The lock activity adds its layout as a window overlay, which is removed when the user unlocks by
 * voice or by backup PIN, or when a ringing call finishes the activity. Static state shared across
 * tests, the receiver's inCall flag and the preference helper's singleton, is reset before each
 * test. The MediaPlayer shadow is also given fixed media info so that sound playback can be
 * asserted.
 */
package lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.SpeechRecognizer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import prefs.AppPrefsHelper;
import receiver.LockScreenReceiver;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.LockScreenAppActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.SetBackupPinActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.StartLockScreen;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.other.MyService;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both are static and outlive a test, so they are reset so that each test starts with no
        // call in progress and a new helper.
        LockScreenReceiver.inCall = false;
        AppPrefsHelper.instance = null;
        // Every data source gets a 200 ms duration and no preparation delay, which lets the
        // wrong-voice sound reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    private Intent screen(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling delivers the broadcast before the next started activity is read; null means
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertLock(Intent started) {
        assertEquals(LockScreenAppActivity.class.getName(), started.getComponent().getClassName());
    }

    private List<View> overlays() {
        // Views added through the window manager, which include the lock overlays, are read from
        // its shadow.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private void call(Context context, int state) {
        // Setting the call state on the shadow notifies registered PhoneStateListeners, and this
        // is how the tests simulate calls.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
    }

    @Test
    public void serviceKeepsScreenOffReceiverUntilDestroyed() {
        // create() alone must register the screen-off receiver.
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        assertLock(screen(Intent.ACTION_SCREEN_OFF));
        service.destroy();
        // After destroy, no registered receiver may still handle screen off, and a new screen-off
        // broadcast starts nothing.
        assertFalse(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)));
        assertNull(screen(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void receiverSkipsLockDuringCallAndLocksOnBoot() {
        Robolectric.setupService(MyService.class);
        assertLock(screen(Intent.ACTION_SCREEN_OFF));
        // The listener registered during service setup is kept, so the end of the test can check
        // that the calls did not leave a different listener in its place.
        PhoneStateListener listener = shadowOf(app.getSystemService(TelephonyManager.class)).getListener();
        call(app, TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(LockScreenReceiver.inCall);
        // While off-hook, inCall is set and screen off starts nothing.
        assertNull(screen(Intent.ACTION_SCREEN_OFF));
        call(app, TelephonyManager.CALL_STATE_IDLE);
        // Back at idle, screen on starts nothing, but screen off locks again and boot completed
        // locks too.
        assertNull(screen(Intent.ACTION_SCREEN_ON));
        assertLock(screen(Intent.ACTION_SCREEN_OFF));
        assertLock(screen(Intent.ACTION_BOOT_COMPLETED));
        assertSame(listener, shadowOf(app.getSystemService(TelephonyManager.class)).getListener());
    }

    @Test
    public void startLockScreenStartsServiceAndFinishes() {
        // setup() runs create through resume, after which the activity must have started the
        // service and be finishing.
        Activity a = Robolectric.buildActivity(StartLockScreen.class).setup().get();
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void lockScreenShowsStoredBackgroundAndHidesDate() {
        // The background name goes to the helper's preferences and the date switch goes to the
        // default shared preferences; bg3 must show fragment_bg3, and date and clock must be
        // hidden.
        AppPrefsHelper.getInstance(app).preferences.edit().putString("lockbg", "bg3").commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isShowDateTime", false).commit();
        LockScreenAppActivity a = Robolectric.buildActivity(LockScreenAppActivity.class).setup().get();
        // mLayout is the view the activity adds through the window manager.
        assertTrue(overlays().contains(a.mLayout));
        assertEquals(R.drawable.fragment_bg3, shadowOf(a.background.getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, a.dateText.getVisibility());
        assertEquals(View.INVISIBLE, a.clock.getVisibility());
        // The overlay count is taken before an instance is built with kill=1, which must finish
        // during create without adding an overlay.
        int shown = overlays().size();
        Intent kill = new Intent(app, LockScreenAppActivity.class).putExtra("kill", 1);
        assertTrue(Robolectric.buildActivity(LockScreenAppActivity.class, kill).create().get().isFinishing());
        assertEquals(shown, overlays().size());
    }

    @Test
    public void voiceUnlock() {
        // The voice password is read from the "mic" preferences under micKey, the same place
        // SetVoiceLockActivity writes it.
        app.getSharedPreferences("mic", 0).edit().putString("micKey", "open sesame").commit();
        LockScreenAppActivity a = Robolectric.buildActivity(LockScreenAppActivity.class).setup().get();
        View overlay = a.mLayout;
        TextView status = overlay.findViewById(R.id.statusText);
        assertEquals(View.VISIBLE, a.dateText.getVisibility());
        // Tapping the mic must start recognition with the activity's own intent and start the
        // animation; idling lets the start reach the recognizer.
        overlay.findViewById(R.id.micIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSpeechRecognizer rec = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertSame(a.mSpeechRecognizerIntent, rec.getLastRecognizerIntent());
        assertTrue(a.animation.isRunning());
        // A no-match error shows "No match" and stops the animation.
        rec.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals("No match", status.getText().toString());
        assertFalse(a.animation.isRunning());
        // A wrong phrase shows the retry message and plays the sound, which relies on the media
        // info set in setUp.
        rec.triggerOnResults(said("open says me"));
        assertEquals("Wrong Voice Password. Speak Again", status.getText().toString());
        assertTrue(a.sound.isPlaying());
        // The matching phrase must vibrate, remove the overlay and finish the activity.
        rec.triggerOnResults(said("open sesame"));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertFalse(overlays().contains(overlay));
        assertTrue(a.isFinishing());
    }

    private static Bundle said(String text) {
        Bundle b = new Bundle();
        // Results are a single-entry list under RESULTS_RECOGNITION, the bundle shape onResults
        // receives.
        b.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return b;
    }

    @Test
    public void pinUnlockRemovesOverlayAndRestoresItWithoutResult() {
        ActivityController<LockScreenAppActivity> c = Robolectric.buildActivity(LockScreenAppActivity.class).setup();
        LockScreenAppActivity a = c.get();
        ShadowActivity sa = shadowOf(a);
        View overlay = a.mLayout;
        // The action button removes the overlay and then launches the PIN screen for a result,
        // with lock_screen true and request code 0.
        overlay.findViewById(R.id.actionButton).performClick();
        assertFalse(overlays().contains(overlay));
        ShadowActivity.IntentForResult pin = sa.getNextStartedActivityForResult();
        assertEquals(SetBackupPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertTrue(pin.intent.getBooleanExtra("lock_screen", false));
        assertEquals(0, pin.requestCode);
        // Pausing and stopping mimic the activity going behind the PIN screen. A cancelled result
        // followed by restart and resume must bring back an overlay without finishing.
        c.pause().stop();
        sa.receiveResult(pin.intent, Activity.RESULT_CANCELED, null);
        c.restart().start().resume();
        assertFalse(a.isFinishing());
        assertTrue(overlays().contains(a.mLayout));
        // A second tap followed by an OK result finishes the activity.
        a.mLayout.findViewById(R.id.actionButton).performClick();
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());

        // A result that arrives after recreation must still finish the new instance and remove the
        // overlay that instance added.
        ActivityController<LockScreenAppActivity> d = Robolectric.buildActivity(LockScreenAppActivity.class).setup();
        d.get().mLayout.findViewById(R.id.actionButton).performClick();
        Intent pinAgain = shadowOf(d.get()).getNextStartedActivityForResult().intent;
        LockScreenAppActivity recreated = d.pause().stop().recreate().get();
        View restored = recreated.mLayout;
        shadowOf(recreated).receiveResult(pinAgain, Activity.RESULT_OK, null);
        assertTrue(recreated.isFinishing());
        assertFalse(overlays().contains(restored));
    }

    @Test
    public void ringingCallFinishesLockScreen() {
        LockScreenAppActivity a = Robolectric.buildActivity(LockScreenAppActivity.class).setup().get();
        View overlay = a.mLayout;
        // The call state is set through the activity's context; ringing must finish the activity,
        // remove its overlay and clear mLayout.
        call(a, TelephonyManager.CALL_STATE_RINGING);
        assertTrue(a.isFinishing());
        assertFalse(overlays().contains(overlay));
        assertNull(a.mLayout);
    }

    @Test
    public void ringingCallAfterVoiceUnlockFinishesOnlyTheShowingLockScreen() {
        app.getSharedPreferences("mic", 0).edit().putString("micKey", "open sesame").commit();
        Robolectric.setupService(MyService.class);
        // Each lock activity is built from the intent the screen-off broadcast produced, so both
        // follow the receiver path.
        LockScreenAppActivity first = Robolectric.buildActivity(LockScreenAppActivity.class, screen(Intent.ACTION_SCREEN_OFF)).setup().get();
        first.mLayout.findViewById(R.id.micIcon).performClick();
        // The first screen is unlocked by voice before the second is shown. The ring must then
        // finish the second, still-showing screen and remove its overlay.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(said("open sesame"));
        LockScreenAppActivity second = Robolectric.buildActivity(LockScreenAppActivity.class, screen(Intent.ACTION_SCREEN_OFF)).setup().get();
        View overlay = second.mLayout;
        call(second, TelephonyManager.CALL_STATE_RINGING);
        assertTrue(second.isFinishing());
        assertFalse(overlays().contains(overlay));
    }
}
