/*
 * Records a spoken phrase with the platform SpeechRecognizer and saves it as the voice password.
 * It then shows a confirmation dialog with the saved voice password and the backup PIN. onCreate
 * builds one recognizer and one recognition intent, and recordFirstVoice reuses both to start
 * listening. The RecognitionListener callbacks on this activity then stop the mic animation and,
 * on success, write the first match to the "mic" preferences under "micKey". saveAndNext reads
 * that same key back, so the dialog shows the phrase from the last stored result, or "hello" if
 * none exists. The recognizer is released in onDestroy.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity;

import app.lockscreen.listeners.SetVoiceLockOkListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import prefs.AppPrefsHelper;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.MyApplication;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.other.MyService;

import java.util.ArrayList;

public class SetVoiceLockActivity extends Activity implements RecognitionListener {
    public TextView resultText;
    public ImageButton micButton;
    /**
     * Holds the last recognized phrase. It stays "" until onResults gets a non-empty match list,
     * and it keeps its old value when a later list is empty.
     */
    public String recognizedText = "";
    public Intent recognizerIntent;
    /**
     * Assigned only in recordFirstVoice, from the button background. onEndOfSpeech and onError
     * stop it.
     */
    public AnimationDrawable micAnimation;
    /**
     * Created in onCreate and destroyed in onDestroy, so one recognizer instance serves every
     * recording on this screen.
     */
    public SpeechRecognizer speechRecognizer = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature has to be requested before setContentView, because the platform rejects
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_set_voice_lock);
        // The banner is requested only when the shared config exists and its AdMob flag is exactly
        // 1. Any other value leaves the container empty.
        FrameLayout admobContainer = findViewById(R.id.admobContainer);
        if (StartActivity.appConfig != null && StartActivity.appConfig.getIsAdmobEnable() == 1) {
            MyApplication.loadAdmobBanner(this, admobContainer,StartActivity.appConfig.getAdMobBanner());
        }

        micButton = (ImageButton) this.findViewById(R.id.btnSpeak);
        resultText = (TextView) findViewById(R.id.txtSpeechInput);
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        // With this activity as listener, every recognition callback arrives at the overrides
        // below.
        speechRecognizer.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        // The intent is built once and reused on each recordFirstVoice call. Asking for one result
        // matches onResults, which reads only index 0.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);

    }

    public void saveAndNext(View view) {

        SharedPreferences prefs = this.getSharedPreferences(
                "mic", Context.MODE_PRIVATE);
        // Reads the same file and key that onResults writes, with "hello" as the fallback when
        // nothing has been recorded yet.
        String savedText = prefs.getString("micKey", "hello");
        final Dialog dialog = new Dialog(SetVoiceLockActivity.this, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // With neither outside touches nor back dismissing it, the dialog stays open until code
        // closes it, such as the listener given the dialog below.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_back);
        // Flips to false when "backup_code" reads as the string "null". That covers both a missing
        // key, where "null" is the default, and a stored literal "null".
        boolean backupExist = true;
        TextView dialogInfo = dialog.findViewById(R.id.dialog_back_tether_info);
        StringBuilder builder = new StringBuilder();
        builder.append("YOUR VOICE PASSWORD IS : \""+savedText+"\"");
        if (AppPrefsHelper.getInstance(getApplicationContext()).preferences.getString("backup_code", "null").equals("null")) {
            backupExist = false;
            builder.append("\n\n PLEASE SET PINCODE PASSWORD FOR BACKUP PIN");
        } else {

            builder.append("\n\n YOUR KEYPAD PASSWORD IS : " + "\"" + AppPrefsHelper.getInstance(getApplicationContext()).preferences.getString("backup_code", "null"));
        }
        builder.append("\n\n YOU CAN CHANGE YOUR VOICE PASSWORD & KEYPAD PASSWORD FROM `VOICE PASSWORD` & `PINCODE PASSWORD` OPTIONS ");
        dialogInfo.setText(builder.toString());

        final TextView yesBtn = dialog.findViewById(R.id.dialog_back_yes);
        // The label is "OK" when a backup PIN exists and "SET PIN" otherwise. The click is handed
        // to SetVoiceLockOkListener together with the button and the dialog.
        yesBtn.setText(backupExist?"OK":"SET PIN");
        yesBtn.setOnClickListener(new SetVoiceLockOkListener(SetVoiceLockActivity.this, yesBtn, dialog));
        dialog.show();
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Window window = dialog.getWindow();
        // The size is applied after show(): width is six sevenths of the display, height two
        // thirds. For example, a 1080x1920 display gives 6*1080/7 = 925 by 1920/1.5 = 1280 pixels.
        window.setLayout(6 * display.getWidth() / 7, (int) (display.getHeight() / 1.5));
    }

    /**
     * Starts a recording only if some activity handles ACTION_RECOGNIZE_SPEECH; otherwise nothing
     * happens and no toast appears. The background is swapped to the animated mic drawable and
     * cast to AnimationDrawable. Any exception is logged, leaving the button unchanged.
     */
    public void recordFirstVoice(View view) {

        try {
            Context ctx = this.getApplicationContext();
            // only record when a speech recognition activity is installed
            if (ctx.getPackageManager().queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).size() != 0) {
                speechRecognizer.startListening(recognizerIntent);
                micButton.setBackgroundResource(R.drawable.micon);
                micAnimation = (AnimationDrawable) micButton.getBackground();
                micAnimation.start();
                Toast.makeText(SetVoiceLockActivity.this, "Please speak something to Record..",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            Log.d("Tag","Error=>" + err.getMessage());
            err.printStackTrace();
        }
    }

    /**
     * For request code 0 this starts MyService and stores "activekey"="active" in the default
     * preferences. It then opens FirstActivity and finishes. commit() writes synchronously, so the
     * flag is on disk before the next screen starts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 0) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
            startService(new Intent(SetVoiceLockActivity.this, MyService.class));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("activekey", "active");
            editor.commit();
            startActivity(new Intent(SetVoiceLockActivity.this, FirstActivity.class));
            finish();
        }
    }


    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        // Restores the still mic icon once the user stops speaking. onError performs the same
        // reset, because a failed attempt may not reach this callback.
        micAnimation.stop();
        micButton.setBackgroundResource(R.drawable.rawmicon);
    }

    @Override
    public void onError(int error) {
        String errorMessage = "Didn't understand, please try again.";
        // Maps each known SpeechRecognizer error code to a toast text. Codes not listed keep the
        // default "Didn't understand" message.
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                errorMessage = "Audio recording error";
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                errorMessage = "Client side error";
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                errorMessage = "Insufficient permissions";
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                errorMessage = "Network error";
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                errorMessage = "Network timeout";
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                errorMessage ="Didn't understand, Please try again";
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                errorMessage = "RecognitionService busy";
                break;
            case SpeechRecognizer.ERROR_SERVER:
                errorMessage = "Please connect to internet";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                errorMessage = "No speech input";
                break;
            default:
                break;
        }
        Toast.makeText(SetVoiceLockActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
        micAnimation.stop();
        micButton.setBackgroundResource(R.drawable.rawmicon);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    /**
     * Each successful result overwrites the stored voice password. If the match list is empty,
     * recognizedText keeps its previous value (or "") and that value is still written.
     */
    @Override
    public void onResults(Bundle results) {

        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        if (matches.size() > 0) {
            recognizedText = matches.get(0);
        }

        resultText.setText("Voice Password :" + recognizedText);

        SharedPreferences prefs = this.getSharedPreferences(
                "mic", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("micKey", recognizedText);
        editor.commit();

    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // The recognizer is destroyed before super.onDestroy() so its connection to the
        // recognition service is released with the activity.
        speechRecognizer.destroy();
        super.onDestroy();
    }


}
