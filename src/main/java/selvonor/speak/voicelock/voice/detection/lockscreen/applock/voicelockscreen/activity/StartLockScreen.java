/*
 * Starts MyService and finishes immediately without setting any layout, so launching this activity
 * serves only to start that service.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.other.MyService;

public class StartLockScreen extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startService(new Intent(StartLockScreen.this, MyService.class));
		finish();
	}
}
