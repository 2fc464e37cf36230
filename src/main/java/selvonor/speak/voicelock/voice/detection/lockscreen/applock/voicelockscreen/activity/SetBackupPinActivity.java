/*
 * Keypad screen that either sets a backup PIN in two steps or checks an entered PIN against the
 * saved one. onCreate picks the mode from the saved "backup_code" and the "lock_screen" extra,
 * sizes the keys from the screen width and the screen_type resource, and builds a 4x3 grid of
 * buttons, each with its own SetBackupPinKeypadListener. enteredPin is the shared buffer: onCreate
 * and onResume clear it, setEnteredPin can replace it, and submitPin checks or stores it. Success
 * sets RESULT_OK and finishes.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity;

import app.lockscreen.listeners.SetBackupPinKeypadListener;
import app.lockscreen.listeners.SetBackupPinBackListener;

import prefs.AppPrefsHelper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.MyApplication;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;

public class SetBackupPinActivity extends Activity {
    public RelativeLayout keypadLayout;
    public EditText pinInput;
    /**
     * Labels by index: 0 to 8 are the digits 1 to 9, 10 is 0, and onCreate overwrites 9 and 11 for
     * the chosen mode.
     */
    public String[] buttonLabels = "1 2 3 4 5 6 7 8 9 Back 0 Clear".split(" ");
    /**
     * Twelve entries, one per key, all the same numkey drawable.
     */
    public int[] buttonBackgrounds = new int[]{R.drawable.numkey, R.drawable.numkey, R.drawable.numkey, R.drawable.numkey, R.drawable.numkey, R.drawable.numkey, R.drawable.numkey, R.drawable.numkey, R.drawable.numkey, R.drawable.numkey, R.drawable.numkey, R.drawable.numkey};
    /**
     * The string "null" when no backup PIN has been saved.
     */
    public String savedPin;
    public int keyGap;
    public String enteredPin;
    /**
     * First entry in set mode; null or empty means the first entry is still awaited.
     */
    public String firstPin;
    public int buttonHeight;
    public int buttonWidth;
    /**
     * 1-based key number used as each button's tag; it reaches 13 once the grid is built.
     */
    public int buttonIndex;
    public Typeface pinTypeface;
    public boolean isUnlockMode;
    public TextView messageText;
    public TextView hintText;
    public ImageView backIcon;


    public static void setEnteredPin(SetBackupPinActivity activity, String pin) {
        activity.enteredPin = pin;
    }

    /**
     * Returns true when the step is accepted. Unlock mode: a match sets RESULT_OK and finishes,
     * otherwise the entry is cleared. Set mode: entering 1234 stores firstPin "1234" and asks for
     * confirmation; 1234 again is saved, while 1243 clears both values and starts over.
     */
    public boolean submitPin() {
        if (this.isUnlockMode) {
            if (this.savedPin.equals(this.enteredPin)) {
                setResult(RESULT_OK);
                finish();
                return true;
            }
            this.enteredPin = "";
            this.pinInput.setText(this.enteredPin);
            this.messageText.setText(getString(R.string.pin_wrong_try_again));
            return false;
        } else if (TextUtils.isEmpty(this.firstPin)) {
            this.firstPin = this.enteredPin;
            this.enteredPin = "";
            this.pinInput.setText(this.enteredPin);
            this.messageText.setText(getString(R.string.pin_confirm_code));
            return true;
        } else if (this.firstPin.equals(this.enteredPin)) {
            SharedPreferences.Editor editor = AppPrefsHelper.getInstance(this).preferences.edit();
            editor.putString("backup_code", this.enteredPin);
            // commit writes synchronously, so the PIN is stored before finish.
            editor.commit();
            Toast.makeText(this, getString(R.string.pin_set), Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
            return true;
        } else {
            Toast.makeText(this, getString(R.string.pin_codes_not_similar), Toast.LENGTH_SHORT).show();
            this.firstPin = "";
            this.enteredPin = "";
            this.pinInput.setText(this.enteredPin);
            this.messageText.setText(getString(R.string.backup_code_enter));
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before setContentView, as window features require.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_backup_pwd);

        FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.facebook_layout3);
        if (StartActivity.appConfig != null) {
            if (StartActivity.appConfig.getIsfbEnable() == 1) {
                MyApplication.loadFacebookBanner(this, bannerContainer, StartActivity.appConfig.getFbBanner());
            }
        }


        this.backIcon = (ImageView) findViewById(R.id.backBtn);
        this.backIcon.setOnClickListener(new SetBackupPinBackListener(this));
        this.keypadLayout = (RelativeLayout) findViewById(R.id.keypad_layout);
        this.pinInput = (EditText) findViewById(R.id.password_input);
        this.messageText = (TextView) findViewById(R.id.message_text);
        this.hintText = (TextView) findViewById(R.id.txt_email_notice);
        this.pinTypeface = Typeface.createFromAsset(getAssets(), "simpfxo.ttf");
        this.hintText.setVisibility(View.GONE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        this.keyGap = 0;
        String screenType = getResources().getString(R.string.screen_type);
        // Picks the key width divisor and gap per screen bucket; for example a 1080-pixel-wide
        // screen with type "3" gives 1080 / 4.2 = 257 pixels per key and a 4-pixel gap. An
        // unmatched value leaves width, height and gap at 0.
        if (screenType.equals("1")) {
            this.keyGap = 3;
            this.buttonWidth = ((int) (displaymetrics.widthPixels / 5.5F));
            this.buttonHeight = ((int) computeButtonHeight(this.buttonWidth));
        } else if (screenType.equals("2")) {
            this.keyGap = 3;
            this.buttonWidth = ((int) (displaymetrics.widthPixels / 4.7F));
            this.buttonHeight = ((int) computeButtonHeight(this.buttonWidth));
        } else if (screenType.equals("3")) {
            this.keyGap = 4;
            this.buttonWidth = ((int) (displaymetrics.widthPixels / 4.2F));
            this.buttonHeight = ((int) computeButtonHeight(this.buttonWidth));
        } else if ((screenType.equals("4")) || (screenType.equals("5"))) {
            this.buttonWidth = ((int) (displaymetrics.widthPixels / 4.2F));
            this.buttonHeight = ((int) computeButtonHeight(this.buttonWidth));
            this.keyGap = 4;
        } else if (screenType.equals("6")) {
            this.buttonWidth = ((int) (displaymetrics.widthPixels / 4.7F));
            this.buttonHeight = ((int) computeButtonHeight(this.buttonWidth));
            this.keyGap = 3;
        } else if (screenType.equals("7")) {
            this.buttonWidth = ((int) (displaymetrics.widthPixels / 4.8F));
            this.buttonHeight = ((int) computeButtonHeight(this.buttonWidth));
            this.keyGap = 2;
        }
        // The "null" default marks that no backup PIN exists.
        this.savedPin = AppPrefsHelper.getInstance(this).preferences.getString("backup_code", "null");
        boolean lockScreen = false;
        if (getIntent().hasExtra("lock_screen")) {
            lockScreen = getIntent().getBooleanExtra("lock_screen", false);
        }
        // Set mode whenever no PIN is saved or the screen was not opened with lock_screen true, so
        // opening it from elsewhere replaces an existing PIN.
        if ((this.savedPin.equals("null")) || (!lockScreen)) {
            this.isUnlockMode = false;
            this.messageText.setText(getString(R.string.backup_code_enter));
            // Set mode shows Clear bottom-left and Next bottom-right; unlock mode shows Back and
            // Clear there.
            this.buttonLabels[9] = "Clear";
            this.buttonLabels[11] = "Next";
        } else {
            this.isUnlockMode = true;
            this.messageText.setText(getString(R.string.pin_enter));
            this.buttonLabels[9] = "Back";
            this.buttonLabels[11] = "Clear";
        }
        this.enteredPin = "";
        this.buttonIndex = 1;
        // Lay out the 4x3 keypad, keyGap pixels apart
        int i = 0;
        while (i < 4) {
            int j = 0;
            while (j < 3) {
                // For example with 257-pixel keys and a 4-pixel gap, column 2 starts at 257 * 2 +
                // 4 * 3 = 526 pixels; rows follow the same rule with the key height.
                int leftMargin = (this.buttonWidth * j + this.keyGap * (j + 1));
                int topMargin = (this.buttonHeight * i + this.keyGap * (i + 1));
                Button button = new Button(this);
                // The tag, 1 to 12 in row order, identifies the key; its label and background come
                // from index tag - 1.
                button.setTag(Integer.valueOf(this.buttonIndex));
                button.setBackgroundResource(this.buttonBackgrounds[(this.buttonIndex - 1)]);
                button.setText(this.buttonLabels[(this.buttonIndex - 1)]);
                button.setTextSize(24.0F);
                button.setTextColor(Color.WHITE);
                button.setTypeface(this.pinTypeface);
                button.setShadowLayer(1.0F, 2.0F, 2.0F, getResources().getColor(R.color.shadow_color));
                button.setOnClickListener(new SetBackupPinKeypadListener(this));
                button.setLayoutParams(new RelativeLayout.LayoutParams(this.buttonWidth, this.buttonHeight));
                ((RelativeLayout.LayoutParams) button.getLayoutParams()).leftMargin = leftMargin;
                ((RelativeLayout.LayoutParams) button.getLayoutParams()).topMargin = topMargin;
                this.keypadLayout.addView(button);
                this.buttonIndex += 1;
                j += 1;
            }
            i += 1;
        }
    }

    // Scales the width by the aspect ratio of the dial pad key image
    public final float computeButtonHeight(int width) {
        // inJustDecodeBounds fills outWidth and outHeight without decoding the bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.btn_dialpad_background, options);
        // The division is done in float; for example bounds of 120 by 90 with width 257 give 0.75
        // * 257 = 192.75, which the caller truncates to 192.
        return (float) options.outHeight / options.outWidth * width;
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any partial entry each time the screen comes back to the foreground.
        this.enteredPin = "";
        this.pinInput.setText(this.enteredPin);
    }
}
