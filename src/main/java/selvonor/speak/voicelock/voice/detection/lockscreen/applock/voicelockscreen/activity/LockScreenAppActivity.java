/*
 * Shows a voice-unlock lock screen as a full-screen overlay window added through WindowManager, on
 * top of the activity's own content view. onCreate, or onResume when no overlay is attached,
 * inflates a second copy of the layout, binds views from it, builds the window parameters, applies
 * the date and background preferences and attaches the overlay. Speech results arrive either
 * through the RecognitionListener callbacks or through onActivityResult with request code 1. The
 * first match is compared with the "micKey" string stored in the "mic" preferences, and a match
 * vibrates, removes the overlay and finishes. Request code 0 returning RESULT_OK removes the
 * overlay and finishes without a voice check, and a null mLayout marks that no overlay is
 * attached.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity;

import app.lockscreen.listeners.LockScreenCallStateListener;
import app.lockscreen.listeners.LockScreenSpeechListener;
import app.lockscreen.listeners.LockScreenBackupPinListener;

import prefs.AppPrefsHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;

public class LockScreenAppActivity extends Activity implements RecognitionListener {
    /**
     * Stopped by onEndOfSpeech and onError, but never assigned in this class, so it must hold a
     * drawable before recognition ends or fails.
     */
    public AnimationDrawable animation;

    public TextView statusText, dateText;
    public DigitalClock clock;
    public ImageView micImage, pinButton;
    public WindowManager.LayoutParams mParams;
    /**
     * Value of the "lockbg" preference; "bg1" to "bg7" pick the matching drawable, and anything
     * else, including the "null" default, picks fragment_bg8.
     */
    public String lockBackground;
    public RelativeLayout lockScreenLayout;
    public View view;
    public Animation pulseAnimation;
    public RelativeLayout background;
    public MediaPlayer sound;
    public String storedPassword;
    public String txtFinal;
    /**
     * Created in onCreate with this activity as its listener and destroyed in onDestroy.
     */
    public SpeechRecognizer mSpeechRecognizer = null;
    public Intent mSpeechRecognizerIntent;
    public SharedPreferences prefs;
    /**
     * Root of the overlay window; it is null after an unlock removes it or when onCreate finishes
     * early, and onResume rebuilds it when it finds null.
     */
    public RelativeLayout mLayout;
    public WindowManager windowManager;
    /**
     * Registered for call state in setUpLayout and unregistered with LISTEN_NONE in onDestroy.
     */
    public LockScreenCallStateListener callStateListener = new LockScreenCallStateListener(this);

    /**
     * Reads dateText, clock, background and mLayout, so bindviews and initWindowParams must run
     * before it, as both callers do.
     */
    public final void setUpLayout() {

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Taken from the activity's content view, not from the overlay copy held in view.
        lockScreenLayout = (RelativeLayout) findViewById(R.id.contentLayout);
        // Day name, month name, day and four-digit year in the default locale, formatted once when
        // the layout is set up.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd yyyy", Locale.getDefault());
        String currentDateandTime = sdf.format(Calendar.getInstance(TimeZone.getDefault()).getTime());
        dateText.setText(currentDateandTime);


        // Defaults to true, so date and clock show when the key was never written; INVISIBLE keeps
        // their space in the layout.
        if (prefs.getBoolean("isShowDateTime", true)) {
            dateText.setVisibility(View.VISIBLE);
            clock.setVisibility(View.VISIBLE);
        } else {
            dateText.setVisibility(View.INVISIBLE);
            clock.setVisibility(View.INVISIBLE);
        }

        lockBackground = AppPrefsHelper.getInstance(this).preferences.getString("lockbg", "null");

        // Scales from 100% to 90% around the view's centre over 300 ms; a repeat count of -1
        // repeats without end and REVERSE makes each cycle shrink and then grow back. It is only
        // built here, not started.
        pulseAnimation = new ScaleAnimation(
                1.0f, 0.90f,
                1.0f, 0.90f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnimation.setDuration(300);
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(-1);
        pulseAnimation.setRepeatMode(Animation.REVERSE);


        if (lockBackground.equals("bg1")) {

            background.setBackgroundResource(R.drawable.fragment_bg1);

        } else if (lockBackground.equals("bg2")) {

            background.setBackgroundResource(R.drawable.fragment_bg2);

        } else if (lockBackground.equals("bg3")) {

            background.setBackgroundResource(R.drawable.fragment_bg3);

        } else if (lockBackground.equals("bg4")) {

            background.setBackgroundResource(R.drawable.fragment_bg4);

        } else if (lockBackground.equals("bg5")) {

            background.setBackgroundResource(R.drawable.fragment_bg5);

        } else if (lockBackground.equals("bg6")) {

            background.setBackgroundResource(R.drawable.fragment_bg6);

        } else if (lockBackground.equals("bg7")) {

            background.setBackgroundResource(R.drawable.fragment_bg7);

        } else {

            background.setBackgroundResource(R.drawable.fragment_bg8);

        }


        // Both callers reach this before windowManager.addView, so the fresh overlay root has no
        // window token yet and the activity's own layout gets the same background as the overlay.
        if (mLayout.getWindowToken() == null) {
            Log.i("null","null view");
            {

                if (lockBackground.equals("bg1")) {

                    lockScreenLayout.setBackgroundResource(R.drawable.fragment_bg1);

                } else if (lockBackground.equals("bg2")) {

                    lockScreenLayout.setBackgroundResource(R.drawable.fragment_bg2);

                } else if (lockBackground.equals("bg3")) {

                    lockScreenLayout.setBackgroundResource(R.drawable.fragment_bg3);

                } else if (lockBackground.equals("bg4")) {

                    lockScreenLayout.setBackgroundResource(R.drawable.fragment_bg4);

                } else if (lockBackground.equals("bg5")) {

                    lockScreenLayout.setBackgroundResource(R.drawable.fragment_bg5);

                } else if (lockBackground.equals("bg6")) {

                    lockScreenLayout.setBackgroundResource(R.drawable.fragment_bg6);

                } else if (lockBackground.equals("bg7")) {

                    lockScreenLayout.setBackgroundResource(R.drawable.fragment_bg7);

                } else {

                    lockScreenLayout.setBackgroundResource(R.drawable.fragment_bg8);

                }
            }
        }


        // Only an int extra equal to 1 finishes; onCreate then sees isFinishing and attaches no
        // overlay.
        if (getIntent() != null && getIntent().hasExtra("kill")) {
            int extras = getIntent().getExtras().getInt("kill");
            if (extras == 1) {
                finish();
            }
        }


        // A failed registration, for example without phone permission, is swallowed so the lock
        // screen still appears without call tracking.
        try {

            TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            mgr.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        } catch (Exception e) {
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SHOW_WHEN_LOCKED lets this activity appear above the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lock_screen_app);
        Log.i("ser", "on create activity");
        // A second copy of the layout for the overlay window; bindviews reads every view it binds
        // from this copy.
        view = View.inflate(getApplicationContext(), R.layout.activity_lock_screen_app, null);
        mLayout = new RelativeLayout(getApplicationContext());
        // Order matters: bindviews needs view, initWindowParams needs mLayout, and setUpLayout
        // needs the views and mLayout from both.
        bindviews();
        initWindowParams();
        setUpLayout();
        mLayout.addView(view);
        // A lock screen started with kill=1 is already finishing and shows no overlay.
        if (isFinishing()) {
            mLayout = null;
        } else {
            windowManager.addView(mLayout, mParams);
        }

        micImage.setOnClickListener(new LockScreenSpeechListener(this));
        pinButton.setOnClickListener(new LockScreenBackupPinListener(LockScreenAppActivity.this));

        // Recognition callbacks come back to this activity's RecognitionListener methods.
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(LockScreenAppActivity.this);
        mSpeechRecognizer.setRecognitionListener(LockScreenAppActivity.this);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Requests English, the web search language model and at most one result, so onResults
        // gets a single candidate.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);


    }

    @Override
    public void onResume() {
        Log.i("ser", "on resume activity");
        Log.i("bbb", "back");
        // Rebuilds the whole overlay in the same order as onCreate whenever none is attached, and
        // inserts view as the first child of the new root.
        if (mLayout == null) {
            view = View.inflate(getApplicationContext(), R.layout.activity_lock_screen_app, null);
            mLayout = new RelativeLayout(getApplicationContext());
            bindviews();
            initWindowParams();
            setUpLayout();
            mLayout.addView(view, 0);
            windowManager.addView(mLayout, mParams);
            micImage.setOnClickListener(new LockScreenSpeechListener(LockScreenAppActivity.this));
            pinButton.setOnClickListener(new LockScreenBackupPinListener(LockScreenAppActivity.this));
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        // Releases the recognizer; the unlock sound from bindviews is released after it when one
        // exists.
        mSpeechRecognizer.destroy();
        if (sound != null) {
            sound.release();
        }
        super.onDestroy();
    }

    // Full-screen overlay window that holds the lock screen layout
    public final void initWindowParams() {
        // From Android O, app overlay windows must use TYPE_APPLICATION_OVERLAY; older versions
        // use TYPE_PHONE with the same flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);
        } else {
        mParams = new WindowManager.LayoutParams(
            //set the layout parameters of the window
            WindowManager.LayoutParams.MATCH_PARENT,                    // Width of the window
            WindowManager.LayoutParams.MATCH_PARENT,                    // Height of the window
            WindowManager.LayoutParams.TYPE_PHONE,                     // Type of the window
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,

                    PixelFormat.TRANSLUCENT);                            // Transparent window
        }
        // Taken from the application context, the same context used to create the overlay views.
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mLayout.setLayoutParams(mParams);



    }



    /**
     * Releases any earlier MediaPlayer before creating the next, so each rebuild from onResume
     * keeps only one player.
     */
    public final void bindviews() {
        if (sound != null) {
            sound.release();
        }
        sound = MediaPlayer.create(this, R.raw.unlock);

        statusText = (TextView) view.findViewById(R.id.statusText);

        micImage = (ImageView) view.findViewById(R.id.micIcon);
        pinButton = (ImageView) view.findViewById(R.id.actionButton);
        dateText = (TextView) view.findViewById(R.id.dateText);
        background = (RelativeLayout) view.findViewById(R.id.backgroundLayout);


        clock = (DigitalClock) view.findViewById(R.id.clockView);
    }

    // code for disabling home button
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Power and volume-down are returned unconsumed; home starts this activity again and is
        // consumed, volume-up is consumed, and every other key returns false.
        if (((event.getKeyCode() == KeyEvent.KEYCODE_POWER)
                || (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) || (event.getKeyCode() == KeyEvent.KEYCODE_POWER))) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            Intent i = new Intent(LockScreenAppActivity.this, LockScreenAppActivity.class);
            startActivity(i);
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            return true;
        }
        return false;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // RESULT_OK here unlocks without any voice comparison.
            case 0:
                if (resultCode == RESULT_OK) {
                    // The overlay may be back, e.g. in a lock screen recreated under the PIN screen.
                    if (mLayout != null) {
                        windowManager.removeView(mLayout);
                        mLayout = null;
                    }
                    finish();
                }
                break;
            case 1:

                // Same comparison as onResults, with the mismatch text taken from the voicecapt
                // string resource.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> matches = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    txtFinal = matches.get(0);
                    SharedPreferences sharedPreferenceSecond = getSharedPreferences("mic", MODE_PRIVATE);
                    storedPassword = sharedPreferenceSecond.getString("micKey", "");
                    // Exact, case-sensitive comparison with no trimming, so the spoken text must
                    // match the stored string character for character.
                    if (txtFinal.equals(storedPassword)) {
                        Log.d("Tag", "if");
                        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                        // The overlay belongs to the WindowManager, not to the activity window, so
                        // it must be removed here or it would stay on screen after finish.
                        windowManager.removeView(mLayout);
                        mLayout = null;
                        finish();
                    } else {
                        Log.d("Tag", "else");
                        Log.i("not", "not equal");
                        statusText.setText(getString(R.string.voicecapt));
                        // On a mismatch the overlay stays and the unlock sound from bindviews
                        // plays.
                        sound.start();
                    }


                }
                break;
            // Only logs; it changes no state.
            case 2:
                if (resultCode == 2) {
                    Log.i("cc", "back equal");
                }
        }

    }



    @Override
    public void onResults(Bundle results) {
        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // An empty result list leaves the status text and the overlay unchanged.
        if (matches.size() > 0) {
            txtFinal = matches.get(0);

            SharedPreferences sharedPreference = getSharedPreferences("mic", MODE_PRIVATE);
            storedPassword = sharedPreference.getString("micKey", "");
            // Match: vibrate, remove the overlay, clear mLayout and finish; mismatch: show a retry
            // message and play the sound.
            if (txtFinal.equals(storedPassword)) {
                Log.d("Tag", "if");
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                windowManager.removeView(mLayout);
                mLayout = null;
                finish();
            } else {
                Log.d("Tag", "else");
                Log.i("not", "not equal");
                statusText.setText("Wrong Voice Password. Speak Again");
                sound.start();
            }
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {
        // Restores the static mic01 image once the user stops speaking.
        animation.stop();
        micImage.setBackgroundResource(R.drawable.mic01);
    }

    @Override
    public void onError(int errorCode) {
        animation.stop();
        micImage.setBackgroundResource(R.drawable.mic01);
        // Maps each known SpeechRecognizer error to a message, with ERROR_SERVER shown as a prompt
        // to connect to the internet; any other code gets the generic retry text.
        statusText.setText(

                errorCode == SpeechRecognizer.ERROR_AUDIO ? "Audio recording error" :
                        errorCode == SpeechRecognizer.ERROR_CLIENT ? "Client side error" :
                                errorCode == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS ? "Insufficient permissions":
                                        errorCode == SpeechRecognizer.ERROR_NETWORK ? "Network error" :
                                                errorCode == SpeechRecognizer.ERROR_NETWORK_TIMEOUT ? "Network timeout" :
                                                        errorCode == SpeechRecognizer.ERROR_NO_MATCH ? "No match":
                                                                errorCode == SpeechRecognizer.ERROR_SERVER ? "Please connect to internet" :
                                                                        errorCode ==  SpeechRecognizer.ERROR_RECOGNIZER_BUSY ? "RecognitionService busy" :
                                                                    errorCode == SpeechRecognizer.ERROR_SPEECH_TIMEOUT ? "No speech input" :
                                                                            "Didn't understand, please try again."
        );
    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume, power and camera keys are returned unconsumed; home restarts this activity and
        // is consumed.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_POWER
                || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)||(keyCode == KeyEvent.KEYCODE_CAMERA)) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            Intent i = new Intent(LockScreenAppActivity.this, LockScreenAppActivity.class);
            LockScreenAppActivity.this.startActivity(i);
            return true;
        }

        return false;
    }

}
