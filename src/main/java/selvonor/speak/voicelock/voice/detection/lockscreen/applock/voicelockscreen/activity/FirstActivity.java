/*
 * Main menu screen: onCreate sets a fullscreen layout, requests an interstitial and a native ad
 * when StartActivity.appConfig enables AdMob, checks overlay and notification-listener permission,
 * then aligns the activekey preference, the toggle and MyService before wiring click listeners
 * that each receive this activity. State shared across methods is the bound views, the
 * interstitial, the stored nativeAd and the activekey preference, which onActivityResult also
 * writes. Apart from checkPermissions and the overlay dialogs it opens, the public methods and
 * static helpers are not called within this class; they are entry points for other classes, such
 * as those listeners.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity;

import Na.Gba;
import Na.Nba;
import Na.X_2;
import Na.db_2;
import Na.he;
import Na.jba;
import Na.mb_2;

import app.lockscreen.listeners.FirstOpenVoiceLockListener;
import app.lockscreen.listeners.FirstOpenBackupPinListener;
import app.lockscreen.listeners.FirstOpenThemeListener;
import app.lockscreen.listeners.FirstOpenPreviewListener;
import app.lockscreen.listeners.FirstAdLoadedListener;
import app.lockscreen.listeners.FirstCloseDialogListener;
import app.lockscreen.listeners.FirstDismissDialogListener;
import app.lockscreen.listeners.FirstEmptyCallback;
import listener.FirstInterstitialListener;
import app.lockscreen.listeners.FirstNotificationAccessListener;
import app.lockscreen.listeners.FirstOpenSettingsListener;
import app.lockscreen.listeners.FirstOverlayPermissionListener;
import listener.FirstPermissionDismissListener;
import app.lockscreen.listeners.FirstSetBackupPinListener;
import app.lockscreen.listeners.FirstToggleServiceListener;
import app.lockscreen.listeners.FirstOverlaySettingsListener;

import aa.Q_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import config.AdConfig;

import helper.ActivityHelper;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.other.MyService;

import ja.d_2;
import ja.i_2;
import ja.l_2;

import la.c_2;
import la.j_2;

import java.lang.reflect.Method;

public class FirstActivity extends Activity {

    /**
     * These views are bound in onCreate after setContentView and stay null before then, so
     * onActivityResult and any listener reaching them rely on onCreate having run.
     */
    public LinearLayout voiceLockLayout;
    public LinearLayout backupPinLayout;
    public LinearLayout themeLayout;
    public LinearLayout previewLayout;
    public ToggleButton activeToggle;
    public LinearLayout settingsLayout;
    /**
     * Stays null unless appConfig exists with its AdMob flag at 1; every use in this class checks
     * for null before touching it.
     */
    public i_2 interstitial;

    /**
     * The new activity is started before the ad step, so navigation happens whether or not
     * interstitial.a.b() allows interstitial.a.c() to run.
     */
    public void openSetVoiceLock() {
        Intent intent = new Intent(FirstActivity.this, SetVoiceLockActivity.class);
        startActivity(intent);
        if (interstitial != null && interstitial.a.b())
            interstitial.a.c();
    }

    /**
     * Same order as openSetVoiceLock, but for SetBackupPinActivity.
     */
    public void openSetBackupPin() {
        Intent intent = new Intent(FirstActivity.this, SetBackupPinActivity.class);
        startActivity(intent);
        if (interstitial != null && interstitial.a.b())
            interstitial.a.c();
    }

    /**
     * On API 23 and up the overlay and notification-listener checks are independent, so both
     * dialogs can be open at once; below 23 only overlay access is checked, through the int-op
     * overload of AppOpsManager.checkOp called by reflection.
     */
    public void checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean canDraw = Settings.canDrawOverlays(this);
            if (!canDraw) {
                showOverlayPermissionDialog();
            }
            String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
            String name = getPackageName();
            // A substring test on the package name decides access, and a null setting counts as
            // not enabled, so the dialog then appears.
            boolean listenerEnabled = enabledListeners != null && enabledListeners.contains(name);
            if (!listenerEnabled) {
                // Reuses service_permission_dialog but replaces its title and message with the
                // notification-access texts; both button listeners get the dialog so they can
                // close it.
                Dialog dialog = new Dialog(FirstActivity.this, R.style.Theme_AppCompat_Dialog_Alert);
                dialog.setContentView(R.layout.service_permission_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                TextView titleText = (TextView) dialog.findViewById(R.id.title);
                TextView messageText = (TextView) dialog.findViewById(R.id.msg);
                titleText.setText(this.getResources().getString(R.string.permission_header));
                messageText.setText(this.getResources().getString(R.string.permission_msg));

                dialog.findViewById(R.id.btnDismissDialog).setOnClickListener(new FirstPermissionDismissListener(FirstActivity.this,dialog));
                dialog.findViewById(R.id.btnAgreeDialog).setOnClickListener(new FirstNotificationAccessListener(FirstActivity.this,dialog));
                dialog.show();
            }
            return;
        } else {
            Context ctx = getApplicationContext();
            // Starts false so that any failure in the reflective lookup, the call or the Integer
            // unboxing, all caught below, ends in the settings dialog.
            boolean granted = false;
            try {
                Method method = AppOpsManager.class.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                AppOpsManager appOpsManager = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
                // op 24: system alert window
                int result = (Integer) method.invoke(appOpsManager, 24, Binder.getCallingUid(), ctx.getApplicationContext().getPackageName());
                // Only MODE_ALLOWED counts; any other mode returned also opens the dialog.
                granted = result == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
            }

            if (!granted) {
                this.showOverlaySettingsDialog();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or the framework throws, so
        // this order must be kept.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_activity_first);

        // With no config, or an AdMob flag other than 1, no ad object is created and interstitial
        // stays null for the rest of the activity's life.
        AdConfig adConfig = StartActivity.appConfig;
        if(adConfig!=null){
            if(adConfig.getIsAdmobEnable()==1){
                // The unit id and listener are set on the interstitial before its first request is
                // sent.
                interstitial = new i_2(this);
                interstitial.a(adConfig.getAdMobInter());
                interstitial.a(new FirstInterstitialListener(this));
                if (interstitial != null) {
                    d_2 adRequest = new d_2.a_2().a();
                    interstitial.a.a(adRequest.a);
                }
                //Native Ad

                String unitId = adConfig.getAdMobNative() ;
                Q_2.a(this, "context cannot be null");
                Nba adLoaderBuilder = Gba.a.c.a(this, unitId, new he());
                FirstAdLoadedListener adLoadedListener = new FirstAdLoadedListener(this);
                // Each builder step has its own try, so a RemoteException in one is logged and the
                // later steps still run.
                try {
                    adLoaderBuilder.a(new mb_2(adLoadedListener));
                } catch (RemoteException e) {
                    Q_2.d("Failed to add google native ad listener", e);
                }

                l_2.a_2 optionsBuilder = new l_2.a_2();
                optionsBuilder.a = false;
                l_2 options = new l_2(optionsBuilder, null);
                c_2.a_2 nativeAdOptions = new c_2.a_2();
                nativeAdOptions.e = options;
                c_2 builtOptions = nativeAdOptions.a();
                try {
                    adLoaderBuilder.a(new X_2(builtOptions));
                } catch (RemoteException e2) {
                    Q_2.d("Failed to specify native ad options", e2);
                }
                FirstEmptyCallback adListener = new FirstEmptyCallback(this);
                try {
                    adLoaderBuilder.a(new jba(adListener));
                } catch (RemoteException e3) {
                    Q_2.d("Failed to set AdListener.", e3);
                }
                // If building fails, adLoader is left null and no native request is sent; the
                // screen works without a native ad.
                ja.c_2 adLoader;
                try {
                    adLoader = new ja.c_2(this, adLoaderBuilder.ba());
                } catch (RemoteException e5) {
                    Q_2.c("Failed to build AdLoader.", e5);
                    adLoader = null;
                }
                if (adLoader != null) {
                    adLoader.a(new d_2.a_2().a());
                }
            }
        }
        ActivityHelper.setup(this);

        // Dialog.show does not block, so any permission dialogs open while onCreate goes on to
        // bind views and set the service state.
        checkPermissions();

        voiceLockLayout = (LinearLayout) findViewById(R.id.actionB);
        backupPinLayout = (LinearLayout) findViewById(R.id.actionC);
        themeLayout = (LinearLayout) findViewById(R.id.actionD);
        previewLayout = (LinearLayout) findViewById(R.id.actionE);
        activeToggle = (ToggleButton) findViewById(R.id.toggleActive);
        settingsLayout = (LinearLayout) findViewById(R.id.settings);


        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Both preference reads use the string "null" as their default, so a stored literal "null"
        // is treated the same as a missing value.
        String flag = sharedPrefs.getString("sign_up","null");

        // With no sign_up value MyService is started here, but if activekey is not "active" the
        // branch below stops it again during this same onCreate.
        if(flag.equals("null")) {
            startService(new Intent(FirstActivity.this, MyService.class));
        }

        // Any activekey other than "active", including a missing one, is rewritten as "deactive",
        // so after onCreate the preference holds one of those two values and matches the toggle
        // and the service.
        String key = sharedPrefs.getString("activekey", "null");
        String keyTo;
        if (key.equals("active")) {
            activeToggle.setChecked(true);
            keyTo = "active";
            startService(new Intent(FirstActivity.this, MyService.class));
        } else {
            activeToggle.setChecked(false);
            keyTo = "deactive";
            stopService(new Intent(getApplicationContext(), MyService.class));
        }
        // commit writes synchronously, so the normalised value is stored before onCreate returns.
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("activekey", keyTo);
        editor.commit();

        voiceLockLayout.setOnClickListener(new FirstOpenVoiceLockListener(this));

        backupPinLayout.setOnClickListener(new FirstOpenBackupPinListener(this));

        themeLayout.setOnClickListener(new FirstOpenThemeListener(this));

        previewLayout.setOnClickListener(new FirstOpenPreviewListener(this));

        activeToggle.setOnClickListener(new FirstToggleServiceListener(this));

        settingsLayout.setOnClickListener(new FirstOpenSettingsListener(this));
    }

    /**
     * Holds the last native ad handed in through setNativeAd; the field is public, so other
     * classes can read or replace it directly as well.
     */
    public j_2 nativeAd;

    public static j_2 getNativeAd(FirstActivity activity) {
        return activity.nativeAd;
    }

    /**
     * Returns the value it stored, so a caller can assign and use the ad in one expression.
     */
    public static j_2 setNativeAd(FirstActivity activity, j_2 nativeAd) {
        activity.nativeAd = nativeAd;
        return nativeAd;
    }

    /**
     * Static bridge to the instance method populateNativeAdView.
     */
    public static void showNativeAd(FirstActivity activity, j_2 nativeAd, UnifiedNativeAdView adView) {
        activity.populateNativeAdView(nativeAd, adView);
    }

    /**
     * Registers every asset view of the ad layout first, then fills each one from nativeAd, hiding
     * optional assets that are null; adView.setNativeAd comes after all views are registered and
     * filled.
     */
    public final void populateNativeAdView(j_2 nativeAd,UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.c() == null) {
            // Missing text assets use INVISIBLE so they keep their space and the layout does not
            // shift, while a missing icon uses GONE and frees its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is read from field c of the db_2 cast rather than through the j_2 type; the
        // cast throws ClassCastException if nativeAd is any other j_2 implementation.
        db_2 nativeAdImpl = (db_2) nativeAd;

        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((db_2) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        // The rating arrives as a boxed number and is turned into a float for the RatingBar,
        // unlike the text assets set above.
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        nativeAd.i();
    }

    /**
     * Builds a fresh request and hands it to the interstitial the same way onCreate does; when ads
     * are off, interstitial is null and nothing happens.
     */
    public static void loadInterstitialAd(FirstActivity activity) {
        i_2 interstitial = activity.interstitial;
        if (interstitial != null) {
            d_2 adRequest = new d_2.a_2().a();
            interstitial.a.a(adRequest.a);
        }
    }

    /**
     * Stores the fixed phrase "hello" under micKey in the private "mic" preferences before showing
     * it in upper case; the dialog cannot be closed by back or outside taps, and the only listener
     * set here is on the SET PINCODE button.
     */
    public void showVoicePasswordDialog(){

        SharedPreferences micPrefs = this.getSharedPreferences("mic", MODE_PRIVATE);
        SharedPreferences.Editor editor = micPrefs.edit();
        editor.putString("micKey", "hello");
        editor.commit();

        Dialog dialog = new Dialog(FirstActivity.this, R.style.Theme_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_lock_voice);

        String mic = "\"" + "HELLO" + "\"";
        String voice_desc = "YOUR VOICE PASSWORD IS : " +mic + "\n\n PLEASE SET PINCODE PASSWORD FOR BACKUP PIN" + "\n\n YOU CAN CHANGE YOUR VOICE PASSWORD & KEYPAD PASSWORD FROM `VOICE PASSWORD` & `PINCODE PASSWORD` OPTIONS ";
        TextView descText = (TextView) dialog.findViewById(R.id.tvDesc);
        descText.setText(voice_desc);

        TextView backup = (TextView) dialog.findViewById(R.id.btnUnlockPassword);
        backup.setText("SET PINCODE");
        backup.setOnClickListener(new FirstSetBackupPinListener(FirstActivity.this,dialog));
        dialog.show();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Window window = dialog.getWindow();
        // The size is applied after show: width is six sevenths of the screen and height the
        // screen height divided by 1.5, so a 1080x1920 display gives 6480/7 = 925 by 1920/1.5 =
        // 1280.
        int width = display.getWidth() * 6 / 7;
        window.setLayout(width, (int) (display.getHeight() / 1.5));
    }

    public void openSelectVoiceTheme() {
        Intent intent = new Intent(FirstActivity.this, SelectVoiceThemeActivity.class);
        startActivity(intent);
    }

    /**
     * Unlike the other openers this one calls finish, so the menu leaves the back stack and
     * pressing back in the preview does not return here.
     */
    public void openPreview() {
        Intent intent = new Intent(FirstActivity.this, PreviewActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Used on API 23 and up; it keeps the layout's own title and message text and differs from
     * showOverlaySettingsDialog only in the button listeners.
     */
    @SuppressLint("NewApi")
    public void showOverlayPermissionDialog() {

        Dialog dialog = new Dialog(FirstActivity.this, R.style.Theme_AppCompat_Dialog_Alert);
        dialog.setContentView(R.layout.service_permission_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.findViewById(R.id.btnDismissDialog).setOnClickListener(new FirstDismissDialogListener(FirstActivity.this,dialog));
        dialog.findViewById(R.id.btnAgreeDialog).setOnClickListener(new FirstOverlayPermissionListener(FirstActivity.this,dialog));
        dialog.show();
    }

    /**
     * Used on the pre-23 path when the app-ops check does not return MODE_ALLOWED; same layout,
     * with its own dismiss and agree listeners.
     */
    @SuppressLint("NewApi")
    public void showOverlaySettingsDialog() {
        Dialog dialog = new Dialog(FirstActivity.this, R.style.Theme_AppCompat_Dialog_Alert);
        dialog.setContentView(R.layout.service_permission_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.findViewById(R.id.btnDismissDialog).setOnClickListener(new FirstCloseDialogListener(FirstActivity.this,dialog));
        dialog.findViewById(R.id.btnAgreeDialog).setOnClickListener(new FirstOverlaySettingsListener(FirstActivity.this,dialog));

        dialog.show();
    }

    /**
     * Request code 0 turns protection on whatever the resultCode is: the toggle is checked,
     * MyService started and activekey stored as "active"; every other request code is ignored. It
     * needs activeToggle, which onCreate binds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                activeToggle.setChecked(true);
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                startService(new Intent(FirstActivity.this, MyService.class));
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("activekey", "active");
                editor.commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
