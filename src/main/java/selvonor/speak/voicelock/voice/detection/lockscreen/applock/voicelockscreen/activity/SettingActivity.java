/*
 * Settings screen with one option, whether to show date and time. The option is stored as the
 * boolean "isShowDateTime" in the default shared preferences, default true. Tapping the whole row
 * flips the checkbox, and DateTimeToggleListener reacts to every change of it. System back returns
 * to FirstActivity and finishes this screen.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity;

import app.lockscreen.listeners.SettingBackClickListener;
import app.lockscreen.listeners.DateTimeToggleListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;

public class SettingActivity extends AppCompatActivity implements  View.OnClickListener {
	public CheckBox dateTimeCheckBox;
	public LinearLayout settingRow;
	public  ImageView backButton;
	public SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature is requested before super.onCreate and setContentView, since feature
		// requests are rejected once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_setting);
		backButton = findViewById(R.id.imgBack);
		backButton.setOnClickListener(new SettingBackClickListener(this));
		dateTimeCheckBox = findViewById(R.id.checkbox_show);
		settingRow = findViewById(R.id.llLayout);
		prefs= PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		// The saved state is applied before the listener is attached, so setting the initial value
		// does not trigger DateTimeToggleListener.
		dateTimeCheckBox.setChecked(prefs.getBoolean("isShowDateTime", true));
		settingRow.setOnClickListener(this);
		dateTimeCheckBox.setOnCheckedChangeListener(new DateTimeToggleListener(SettingActivity.this));
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(SettingActivity.this, FirstActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses an existing FirstActivity in the task and removes the
		// screens above it, instead of stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.llLayout:
				// setChecked fires the checked-change listener, so a row tap and a direct checkbox
				// tap go through the same handler.
				dateTimeCheckBox.setChecked(!dateTimeCheckBox.isChecked());
				break;
		}
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}
}
