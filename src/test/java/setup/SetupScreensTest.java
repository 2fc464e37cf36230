/*
 * Robolectric tests for the setup screens. They cover recording a voice password with a toast for
 * each recognizer error, and confirming the save dialog with or without a stored backup PIN. They
 * also cover entering and confirming a PIN on the keypad, checking a PIN in lock_screen mode, and
 * choosing and previewing a background. The preference helper's singleton is reset before each
 * test, so backup_code and lockbg start unset unless a test stores them. Small helpers write
 * preferences, read view text and read the latest toast for the assertions.
 */
package setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import prefs.AppPrefsHelper;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.*;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.other.MyService;

@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {
    Context app;

    @Before
    public void reset() {
        AppPrefsHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    void store(String key, String value) {
        // commit() writes synchronously, so the value is in place before the activity is built.
        AppPrefsHelper.getInstance(app).preferences.edit().putString(key, value).commit();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        // Returns null until a toast has been shown in this test, which the first mic tap relies
        // on.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void voicePasswordIsRecordedAndEachErrorToasted() {
        SetVoiceLockActivity a = Robolectric.buildActivity(SetVoiceLockActivity.class).setup().get();
        View mic = a.findViewById(R.id.btnSpeak);
        // With no activity able to resolve ACTION_RECOGNIZE_SPEECH, the tap shows no toast.
        // Registering a ResolveInfo for it lets the second tap start listening.
        mic.performClick();
        assertNull(toast());
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), new ResolveInfo());
        mic.performClick();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertSame(a.recognizerIntent, recognizer.getLastRecognizerIntent());
        // While listening, the mic background must be an AnimationDrawable and a prompt toast must
        // appear.
        assertTrue(mic.getBackground() instanceof android.graphics.drawable.AnimationDrawable);
        assertEquals("Please speak something to Record..", toast());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("open sesame")));
        // The first result is shown with a "Voice Password :" prefix and stored in the "mic"
        // preferences under micKey.
        recognizer.triggerOnResults(results);
        assertEquals("Voice Password :open sesame", text(a, R.id.txtSpeechInput));
        assertEquals("open sesame", a.getSharedPreferences("mic", 0).getString("micKey", null));
        // Pairs of error code and expected toast; 99 matches none of the listed constants, so it
        // checks the fallback message.
        Object[] errors = {SpeechRecognizer.ERROR_AUDIO, "Audio recording error", SpeechRecognizer.ERROR_CLIENT, "Client side error",
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS, "Insufficient permissions", SpeechRecognizer.ERROR_NETWORK, "Network error",
                SpeechRecognizer.ERROR_NETWORK_TIMEOUT, "Network timeout", SpeechRecognizer.ERROR_NO_MATCH, "Didn't understand, Please try again",
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY, "RecognitionService busy", SpeechRecognizer.ERROR_SERVER, "Please connect to internet",
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT, "No speech input", 99, "Didn't understand, please try again."};
        // Steps by two to read a code and then its message.
        for (int i = 0; i < errors.length; i += 2) {
            recognizer.triggerOnError((Integer) errors[i]);
            assertEquals(errors[i + 1], toast());
        }
    }

    TextView saveDialog(SetVoiceLockActivity a) {
        // Takes the content frame's first child, the activity's root layout, and clicks every
        // Button directly inside it; one of them must open the save dialog.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button) root.getChildAt(i).performClick();
        }
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog must quote "hi lock", so callers store that phrase first. The yes view is
        // returned so the caller can check its label and click it.
        assertTrue(((TextView) d.findViewById(R.id.dialog_back_tether_info)).getText().toString().contains("YOUR VOICE PASSWORD IS : \"hi lock\""));
        return d.findViewById(R.id.dialog_back_yes);
    }

    @Test
    public void saveWithoutPinAsksForPinThenTurnsLockOn() {
        app.getSharedPreferences("mic", 0).edit().putString("micKey", "hi lock").commit();
        SetVoiceLockActivity a = Robolectric.buildActivity(SetVoiceLockActivity.class).setup().get();
        TextView yes = saveDialog(a);
        // With no backup_code stored, the confirm button reads SET PIN and opens the PIN screen
        // for a result with request code 0.
        assertEquals("SET PIN", yes.getText().toString());
        yes.performClick();
        ShadowActivity.IntentForResult pin = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SetBackupPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertEquals(0, pin.requestCode);
        // An OK result must start the service, store "active" under activekey in the default
        // preferences, open FirstActivity and finish.
        shadowOf(a).receiveResult(pin.intent, Activity.RESULT_OK, null);
        assertEquals(MyService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        assertEquals("active", PreferenceManager.getDefaultSharedPreferences(app).getString("activekey", null));
        assertEquals(FirstActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveWithPinOpensDashboard() {
        app.getSharedPreferences("mic", 0).edit().putString("micKey", "hi lock").commit();
        store("backup_code", "4321");
        SetVoiceLockActivity a = Robolectric.buildActivity(SetVoiceLockActivity.class).setup().get();
        TextView yes = saveDialog(a);
        // With backup_code 4321 stored, the dialog also quotes the PIN and the button reads OK,
        // leading straight to FirstActivity.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_back_tether_info)).getText().toString().contains("\"4321"));
        assertEquals("OK", yes.getText().toString());
        yes.performClick();
        assertEquals(FirstActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    static void press(SetBackupPinActivity a, int... tags) {
        // Keys are found by tag; the assertions below fit 1 to 9 as digits, 11 as 0, 10 as delete
        // and 12 as Next.
        for (int tag : tags) a.keypadLayout.findViewWithTag(tag).performClick();
    }

    @Test
    public void setPinRulesTooShortMismatchCapAndMatch() {
        SetBackupPinActivity a = Robolectric.buildActivity(SetBackupPinActivity.class).setup().get();
        assertEquals(12, a.keypadLayout.getChildCount());
        assertEquals("Next", ((Button) a.keypadLayout.findViewWithTag(12)).getText().toString());
        // Three digits followed by Next are too short: the input clears, the first prompt stays
        // and a toast is shown.
        press(a, 1, 2, 3, 12);
        assertEquals("", text(a, R.id.password_input));
        assertEquals(a.getString(R.string.backup_pin_message), text(a, R.id.message_text));
        assertEquals(a.getString(R.string.next_button_toast_message), toast());
        // Nine digits fill the field and the following 11 adds nothing, so entry is capped at nine
        // digits.
        press(a, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11);
        assertEquals("123456789", text(a, R.id.password_input));
        // Five presses of 10 followed by Next move the screen to the confirmation prompt.
        press(a, 10, 10, 10, 10, 10, 12);
        assertEquals(a.getString(R.string.pin_confirm_code), text(a, R.id.message_text));
        // A differing confirmation toasts the mismatch and returns to the first entry prompt.
        press(a, 1, 2, 3, 5, 12);
        assertEquals(a.getString(R.string.pin_codes_not_similar), toast());
        assertEquals(a.getString(R.string.backup_code_enter), text(a, R.id.message_text));
        // Entering 1230 twice stores it as backup_code, sets RESULT_OK and finishes.
        press(a, 1, 2, 3, 11, 12, 1, 2, 3, 11, 12);
        assertEquals("1230", AppPrefsHelper.getInstance(app).preferences.getString("backup_code", null));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void unlockModeWrongThenRight() {
        store("backup_code", "2580");
        // lock_screen true switches the screen from setting a PIN to checking the stored 2580.
        Intent i = new Intent(app, SetBackupPinActivity.class).putExtra("lock_screen", true);
        SetBackupPinActivity a = Robolectric.buildActivity(SetBackupPinActivity.class, i).setup().get();
        assertEquals(a.getString(R.string.pin_enter), text(a, R.id.message_text));
        // Four wrong digits are checked without Next: the message changes, the input clears and
        // the activity stays open.
        press(a, 1, 1, 1, 1);
        assertEquals(a.getString(R.string.pin_wrong_try_again), text(a, R.id.message_text));
        assertEquals("", text(a, R.id.password_input));
        assertFalse(a.isFinishing());
        // After 2, 5 and 7, the 12 is followed by 8 and 11 to complete 2580, and the match returns
        // RESULT_OK and finishes.
        press(a, 2, 5, 7, 12, 8, 11);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void themeTapAsksThenStoresBackground() {
        SelectVoiceThemeActivity a = Robolectric.buildActivity(SelectVoiceThemeActivity.class).setup().get();
        GridView grid = a.findViewById(R.id.themeGrid);
        // Eight themes. Item 2 asks first, and No must close the dialog without finishing. Item 6
        // confirmed with Yes stores bg7, so each position maps to a bg name one higher.
        assertEquals(8, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(2);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_no).performClick();
        assertFalse(d.isShowing() || a.isFinishing());
        shadowOf(grid).performItemClick(6);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("bg7", AppPrefsHelper.getInstance(app).preferences.getString("lockbg", null));
        assertTrue(a.isFinishing());
    }

    @Test
    public void previewShowsLookAndCloses() {
        store("lockbg", "bg3");
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // The date is expected in the pattern EEE MMM dd yyyy for the default locale, and the
        // stored bg3 must show fragment_bg3.
        assertEquals(new SimpleDateFormat("EEE MMM dd yyyy", Locale.getDefault()).format(new Date()), text(a, R.id.dateText));
        assertEquals(R.drawable.fragment_bg3, shadowOf(a.findViewById(R.id.contentLayout).getBackground()).getCreatedFromResId());
        // Back must open FirstActivity and finish the preview.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(FirstActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        PreviewActivity b = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // The ring is set through the application's TelephonyManager, and the second preview must
        // finish on it.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(b.isFinishing());
        // An intent with kill=1 makes a new preview finish during setup.
        Intent kill = new Intent(app, PreviewActivity.class).putExtra("kill", 1);
        assertTrue(Robolectric.buildActivity(PreviewActivity.class, kill).setup().get().isFinishing());
    }
}
