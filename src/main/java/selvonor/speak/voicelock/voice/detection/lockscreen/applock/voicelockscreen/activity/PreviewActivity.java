/*
 * Shows the lock screen layout as an ordinary full-screen activity so the saved background can be
 * previewed, with no overlay and no speech recognizer. onCreate fills in the date, starts the mic
 * animation, registers the call state listener and paints the content layout from the "lockbg"
 * preference with the same mapping the lock screen uses. The listener is removed again in
 * onDestroy, and Back returns to FirstActivity.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity;

import app.lockscreen.listeners.PreviewCallStateListener;

import prefs.AppPrefsHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;

public class PreviewActivity extends Activity {
    public ImageView micIcon;
    public AnimationDrawable animation;
    public TextView dateText;
    public RelativeLayout lockScreenLayout;
    /**
     * Registered in onCreate and unregistered with LISTEN_NONE in onDestroy.
     */
    public PreviewCallStateListener callStateListener = new PreviewCallStateListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_lock_screen_app);



        micIcon = (ImageView) findViewById(R.id.micIcon);

        dateText = (TextView) findViewById(R.id.dateText);
        lockScreenLayout = (RelativeLayout) findViewById(R.id.contentLayout);


        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd yyyy", Locale.getDefault());
        String currentDateandTime = sdf.format(Calendar.getInstance(TimeZone.getDefault()).getTime());
        dateText.setText(currentDateandTime);



        String lockBackground = AppPrefsHelper.getInstance(this).preferences.getString("lockbg", "null");


        // The cast below requires mic_animation to be an animation drawable; it is started at once
        // so the preview mic keeps animating.
        micIcon.setBackgroundResource(R.drawable.mic_animation);


        animation = (AnimationDrawable) micIcon.getBackground();
        animation.start();
        // Any exception in the block is swallowed, leaving the layout's default background.
        try {

            TelephonyManager mgr = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            // A failed registration, e.g. without phone state permission, still shows the background.
            try {
                mgr.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception e) {
            }


            // "bg1" to "bg7" pick the matching drawable; anything else, including the "null"
            // default, picks fragment_bg8.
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
        } catch (Exception e) {
        }

        // Runs after the whole setup, so a kill extra of 1 closes the preview after it was built.
        if (getIntent() != null && getIntent().hasExtra("kill")) {
            int extras = getIntent().getExtras().getInt("kill");
            if (extras == 1) {
                finish();
            }
        }


    }


    @Override
    public void onDestroy() {
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens FirstActivity and finishes, so the preview is not kept on the back stack;
        // other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent in = new Intent(PreviewActivity.this, FirstActivity.class);
                startActivity(in);
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
