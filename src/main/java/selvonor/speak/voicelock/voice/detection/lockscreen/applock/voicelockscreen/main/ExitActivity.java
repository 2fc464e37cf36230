/*
 * Confirmation screen for leaving the app. Confirm finishes with RESULT_OK, Cancel finishes
 * without a result so the caller receives RESULT_CANCELED, and back is ignored. StartActivity
 * opens it with request code 101 and finishes itself only on RESULT_OK.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

public Button cancelButton,confirmButton;

	@Override
	public void onBackPressed() {
		// back is ignored; one of the two buttons has to be chosen
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_exit);
		cancelButton = findViewById(R.id.btnCancel);
		confirmButton = findViewById(R.id.btnConfirm);
		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnCancel:
				finish();
				break;
			case R.id.btnConfirm:
				// The result is set before finish() so that it is delivered to the calling
				// activity.
				setResult(RESULT_OK);
				finish();
				break;

		}

	}


}
