/*
 * Robolectric tests for the dashboard and its settings screen: option rows, the lock toggle and
 * its service, the overlay and notification permission dialogs, the OverlayPermission strategies
 * and the date-time setting. State lives in the default preferences (sign_up, activekey,
 * isShowDateTime) and in AppPrefsHelper's backup_code, so every test starts from a reset helper
 * and an empty AdConfig.
 */
package dashboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.overlay.*;
import config.AdConfig;
import prefs.AppPrefsHelper;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.*;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.other.MyService;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    Application app;
    SharedPreferences sp;

    @Before
    public void setUp() {
        // Clearing the singleton makes AppPrefsHelper reopen preferences for this test's
        // application; the empty AdConfig leaves both ad flags at 0.
        AppPrefsHelper.instance = null;
        StartActivity.appConfig = new AdConfig();
        app = RuntimeEnvironment.getApplication();
        sp = PreferenceManager.getDefaultSharedPreferences(app);
    }

    FirstActivity open() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    String started(Activity a) {
        // getNextStartedActivity consumes the intent, so each call returns the next start in
        // order.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    void click(Dialog d, int id) {
        // Every dialog button tested here must close its dialog, whatever else it does.
        d.findViewById(id).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void optionRowsOpenTheirScreens() {
        FirstActivity a = open();
        // rows and screens are parallel arrays: actionB opens SetVoiceLockActivity, actionC the
        // backup PIN, actionD the theme and actionE the preview.
        int[] rows = {R.id.actionB, R.id.actionC, R.id.actionD, R.id.actionE};
        Class<?>[] screens = {SetVoiceLockActivity.class, SetBackupPinActivity.class, SelectVoiceThemeActivity.class, PreviewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(a));
        }
        // The dashboard is finishing once the rows have opened their screens.
        assertTrue(a.isFinishing());
    }

    @Test
    public void openingStateFollowsStoredKeys() {
        FirstActivity a = open();
        // On a first opening the dashboard both starts and stops MyService, shows the toggle off
        // and stores activekey as deactive.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(a.activeToggle.isChecked());
        assertEquals("deactive", sp.getString("activekey", null));

        // With sign_up false and activekey active, the dashboard starts the service exactly once,
        // stops nothing and shows the toggle on.
        sp.edit().putString("sign_up", "false").putString("activekey", "active").commit();
        a = open();
        assertNotNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStoppedService());
        assertTrue(a.activeToggle.isChecked());
    }

    @Test
    public void toggleStopsAndStartsLockWithBackupPin() {
        sp.edit().putString("sign_up", "false").putString("activekey", "active").commit();
        AppPrefsHelper.getInstance(app).preferences.edit().putString("backup_code", "1234").commit();
        FirstActivity a = open();
        // Forgets the start from opening, so the checks below read only the toggle's own stop and
        // start.
        shadowOf(app).clearStartedServices();
        // Turning off with a backup PIN stored stops the service and writes deactive, leaving
        // sign_up as it was.
        a.activeToggle.performClick();
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("deactive", sp.getString("activekey", null));
        assertEquals("false", sp.getString("sign_up", null));
        assertFalse(a.activeToggle.isChecked());

        // Turning back on with backup_code 1234 present starts the service at once and writes
        // active.
        a.activeToggle.performClick();
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("active", sp.getString("activekey", null));
        assertTrue(a.activeToggle.isChecked());
    }

    @Test
    public void toggleWithoutPinAsksForPinThenTurnsOn() {
        sp.edit().putString("sign_up", "false").commit();
        FirstActivity a = open();
        // Without a backup PIN the toggle starts nothing and shows a dialog; its unlock-password
        // button opens SetBackupPinActivity for a result with request code 0.
        a.activeToggle.performClick();
        assertNull(shadowOf(app).getNextStartedService());
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d.findViewById(R.id.tvDesc));
        click(d, R.id.btnUnlockPassword);
        ShadowActivity.IntentForResult pin = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SetBackupPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertEquals(0, pin.requestCode);

        // Delivering RESULT_OK for that request is what turns the lock on: toggle checked, service
        // started, activekey active.
        shadowOf(a).receiveResult(pin.intent, Activity.RESULT_OK, null);
        assertTrue(a.activeToggle.isChecked());
        assertNotNull(shadowOf(app).getNextStartedService());
        assertEquals("active", sp.getString("activekey", null));
    }

    @Test
    public void permissionDialogsOpenSettingsOrDismiss() {
        FirstActivity a = open();
        // Opening with neither permission granted shows two dialogs: index 0 asks for overlays,
        // index 1 for notification access.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals(2, shown.size());
        Dialog notify = shown.get(1);
        assertEquals("Notification Access", ((TextView) notify.findViewById(R.id.title)).getText().toString());
        click(shown.get(0), R.id.btnAgreeDialog);
        // The overlay agree button starts the system overlay screen for this package for a result
        // with request code 6.
        ShadowActivity.IntentForResult overlay = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.intent.getDataString());
        assertEquals(6, overlay.requestCode);
        click(notify, R.id.btnAgreeDialog);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());

        // A second dashboard adds dialogs 2 and 3 to the shared list, and their dismiss buttons
        // must close them.
        open();
        shown = ShadowDialog.getShownDialogs();
        click(shown.get(2), R.id.btnDismissDialog);
        click(shown.get(3), R.id.btnDismissDialog);

        // showOverlaySettingsDialog can be called again at any time; agree opens the overlay
        // settings for this package, and dismiss closes the dialog.
        a.showOverlaySettingsDialog();
        click(ShadowDialog.getLatestDialog(), R.id.btnAgreeDialog);
        assertEquals("package:" + app.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        a.showOverlaySettingsDialog();
        click(ShadowDialog.getLatestDialog(), R.id.btnDismissDialog);

        // Once overlays are allowed and the package is listed among the enabled notification
        // listeners, a new dashboard shows no further dialog.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/x.Listener");
        shadowOf(a).clearNextStartedActivities();
        int n = ShadowDialog.getShownDialogs().size();
        open();
        assertEquals(n, ShadowDialog.getShownDialogs().size());
        // With drawing allowed, the agree button still closes the dialog but starts no activity.
        a.showOverlaySettingsDialog();
        click(ShadowDialog.getLatestDialog(), R.id.btnAgreeDialog);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void overlayHelperPicksStrategyAndBuildsIntents() {
        // On the test SDK OverlayPermission picks the Marshmallow strategy, whose intent targets
        // ACTION_MANAGE_OVERLAY_PERMISSION for this package.
        assertTrue(OverlayPermission.implementation instanceof MarshmallowOverlayPermission);
        Intent i = OverlayPermission.getSettingsIntent(app);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, i.getAction());
        assertEquals("package:" + app.getPackageName(), i.getDataString());
        String details = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        // Each strategy's buildSettingsIntent takes a package name: the settings one opens app
        // details for package:p, MIUI falls back to app details, and the default one returns null.
        assertEquals("package:p", new SettingsOverlayPermission().buildSettingsIntent(app, "p").getDataString());
        assertEquals(details, new SettingsOverlayPermission().buildSettingsIntent(app, "p").getAction());
        assertEquals(details, new MiuiOverlayPermission().buildSettingsIntent(app, "p").getAction());
        assertNull(new DefaultOverlayPermission().buildSettingsIntent(app, "p"));
        PackageInfo sc = new PackageInfo();
        sc.packageName = "com.miui.securitycenter";
        // Once the MIUI security center package is installed, the MIUI strategy switches to its
        // permission editor and passes the package in extra_pkgname.
        shadowOf(app.getPackageManager()).installPackage(sc);
        i = new MiuiOverlayPermission().buildSettingsIntent(app, "p");
        assertEquals("miui.intent.action.APP_PERM_EDITOR", i.getAction());
        assertEquals("com.miui.securitycenter", i.getComponent().getPackageName());
        assertEquals("p", i.getStringExtra("extra_pkgname"));
    }

    @Test
    public void settingsStoreDateTimeAndGoBack() {
        FirstActivity first = open();
        first.findViewById(R.id.settings).performClick();
        Intent in = shadowOf(first).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), in.getComponent().getClassName());
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, in).setup().get();
        TextView status = s.findViewById(R.id.tvDateTimeStatus);
        // Tapping the row turns isShowDateTime off and the status text to hide; tapping the
        // checkbox turns both back.
        s.findViewById(R.id.llLayout).performClick();
        assertFalse(sp.getBoolean("isShowDateTime", true));
        assertEquals("Hide Date & Time on Lock Screen", status.getText().toString());
        s.findViewById(R.id.checkbox_show).performClick();
        assertTrue(sp.getBoolean("isShowDateTime", false));
        assertEquals("Show Date & Time on Lock Screen", status.getText().toString());

        // Back starts FirstActivity with FLAG_ACTIVITY_CLEAR_TOP, so activities above a dashboard
        // in the task are cleared, and finishes the settings screen.
        s.findViewById(R.id.imgBack).performClick();
        Intent back = shadowOf(s).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(s.isFinishing());
    }
}
