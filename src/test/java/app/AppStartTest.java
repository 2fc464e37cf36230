/*
 * Resolves the launcher activity through the package manager instead of naming it, checks five
 * LinearLayout buttons that each have a click listener, and walks the visible view tree to collect
 * text. NATIVE graphics mode makes the decor view render real pixels for the PNG.
 */
package app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.MyApplication;

/**
 * Starts the app as Android would: MyApplication, then the launcher activity the manifest names.
 * Prints the texts the screen shows and writes target/start-screen.png. Also the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherScreenStartsWithFiveButtons() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class the manifest declares, so this confirms
        // MyApplication is registered there.
        assertTrue(app instanceof MyApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        // The resolved name is loaded by reflection; if no activity answers MAIN/LAUNCHER, info is
        // null and the test fails here.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        int[] buttons = {R.id.startbutt, R.id.sharebutt, R.id.ratebutt, R.id.moreappsbutt, R.id.privacybutt};
        for (int id : buttons) {
            View button = activity.findViewById(id);
            assertTrue(button instanceof LinearLayout && button.hasOnClickListeners());
        }
        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("Screen " + launcher.getSimpleName() + " shows:" + texts);

        // The bitmap takes the decor's laid-out size, which setup() gave it; writing into target
        // requires that directory to exist.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    static void collectTexts(View view, StringBuilder texts) {
        // Views that are INVISIBLE or GONE are skipped along with their children, so only text a
        // user could see is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing; a Button, being a TextView, contributes its label too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
