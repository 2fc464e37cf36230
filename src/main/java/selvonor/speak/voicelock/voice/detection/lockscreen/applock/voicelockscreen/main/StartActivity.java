/*
 * Home screen. onCreate initializes AdMob and Firebase, connects the remote database and registers
 * a listener on the "user" node whose updates go to StartConfigListener. It then asks for storage
 * and camera permissions and wires five buttons. The static appConfig holds ad flags and links
 * that other screens such as SetVoiceLockActivity read. The interstitial is managed through static
 * helpers that take the activity explicitly. Back opens ExitActivity with request 101, and only
 * RESULT_OK from it finishes this screen.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main;

import remotecore.RemoteDataListener;
import remotecore.DefaultSettings;
import remotecore.DatabaseRegistry;

import remotequery.Credentials;

import admob.AdMobManager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ads.StartConfigListener;
import app.ads.InterstitialDismissListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.content.ContextCompat;

import config.AdConfig;

import firebase.FirebaseApp;

import androidx.core.app.ActivityCompat;

import remotedb.InitializationException;
import remotedb.DatabaseInstance;
import remotedb.AppComponent;
import remotedb.DatabaseReference;
import remotedb.ValueEventListener;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity.FirstActivity;

import java.io.File;
import java.io.FileOutputStream;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Created by loadInterstitial and shown from the start button only when it has finished
     * loading.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;
    public DatabaseInstance database;
    public FrameLayout adContainer;
    public LinearLayout startButton;
    public LinearLayout shareButton;
    public LinearLayout rateButton;
    public LinearLayout moreAppsButton;
    public LinearLayout policyButton;
    /**
     * Starts as a fresh AdConfig, so readers see an object even before any remote data arrives.
     */
    public static AdConfig appConfig = new AdConfig();


    /**
     * Returns the container it stores, so the call can be used inline.
     */
    public static FrameLayout setAdContainer(StartActivity activity, FrameLayout adContainer){
       activity.adContainer=adContainer;
        return adContainer;
    }
    public static FrameLayout getAdContainer(StartActivity activity){
       return activity.adContainer;
    }

    /**
     * Creates a new interstitial when there is none or the current one has not loaded; a loaded ad
     * is kept so it can still be shown. Within this class loadAd() is called only from
     * reloadInterstitial, which needs a non-null ad, so this method must run first.
     */
    public static void loadInterstitial(StartActivity activity) {
        if (activity.interstitialAd == null || !activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd = new com.facebook.ads.InterstitialAd(activity,appConfig.getFbInter());
            activity.interstitialAd.setAdListener(new InterstitialDismissListener(activity));
        }
    }
    public AppComponent appComponent;
       @Override
    public void onCreate(Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        final String admobId = getResources().getString(R.string.AdMob_ID);
        AdMobManager.getInstance().initialize(StartActivity.this, admobId, null, null);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // A missing FirebaseApp instance aborts onCreate with an exception. Otherwise init() runs
        // before AppComponent.create reads its options.
        if (firebaseApp == null) {
            throw new InitializationException("You must call FirebaseApp.initialize() first.");
        }else {
            firebaseApp.init();
        }
         this.appComponent = AppComponent.create(firebaseApp,firebaseApp.options.projectId);
      // The component is connected before the database is built from its config.
      appComponent.connect();
        this.database =new DatabaseInstance(appComponent.config, DefaultSettings.DEFAULT);
        FirebaseAnalytics.getInstance(this);
           // listen for changes of the remote "user" node
           DatabaseReference reference = this.database.getReference("user");
           // The listener carries the reference's repo, path and key. It is registered in
           // DatabaseRegistry and also added to the repo through a ValueEventListener for the same
           // reference.
           RemoteDataListener connectedListener = new RemoteDataListener(reference.repo, new StartConfigListener(StartActivity.this), new Credentials(reference.path, reference.key));
           DatabaseRegistry.INSTANCE.register(connectedListener);
           reference.repo.addListener(new ValueEventListener(reference,connectedListener ));

getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // Runtime checks apply only from API 23. If any one of the three permissions is missing, all
      // three are requested together with request code 10.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
          // Permission is not granted
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10);

        }

        startButton = (LinearLayout) findViewById(R.id.startbutt);
        startButton.setOnClickListener(this);

        shareButton = (LinearLayout) findViewById(R.id.sharebutt);
        shareButton.setOnClickListener(this);

        rateButton = (LinearLayout) findViewById(R.id.ratebutt);
        rateButton.setOnClickListener(this);

        moreAppsButton = (LinearLayout) findViewById(R.id.moreappsbutt);
        moreAppsButton.setOnClickListener(this);

        policyButton = (LinearLayout) findViewById(R.id.privacybutt);
        policyButton.setOnClickListener(this);



    }
    public static void reloadInterstitial(StartActivity activity) {
        // Fetches again only an existing ad that is not loaded yet; it does nothing when
        // loadInterstitial has not run.
        if (activity.interstitialAd != null && !activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.loadAd();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 101 is the ExitActivity request, and RESULT_OK comes only from its Confirm button.
        if (resultCode == RESULT_OK && requestCode == 101) {
            finish();
        }
    }

    @Override
    @SuppressLint("ShowToast")
    public void onBackPressed() {
       startActivityForResult(new Intent(StartActivity.this,ExitActivity.class),101);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

   @Override
   @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode==10){
            // Only grantResults[0] is checked, which is READ_EXTERNAL_STORAGE given the request
            // order above. If it was denied, it is asked for alone with code 1, which this handler
            // does not act on.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissionRequested = {Manifest.permission.READ_EXTERNAL_STORAGE};
                    requestPermissions(permissionRequested, 1);
                }
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startbutt:
                // The next screen starts whatever the ad state. The interstitial is shown only
                // when already loaded.
                Intent intent = new Intent(StartActivity.this, FirstActivity.class);
                startActivity(intent);


                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }


                break;

            case R.id.moreappsbutt:
                if(appConfig!=null) {
                    String errorMessage;
                    // An empty more-apps link shows "No Internet Connection!" instead of opening a
                    // link. A non-empty one is opened with ACTION_VIEW.
                    if (!appConfig.getMoreapps().isEmpty()) {
                        Uri uri = Uri.parse(appConfig.getMoreapps());
                        Intent go = new Intent(Intent.ACTION_VIEW, uri);

                        try {
                            startActivity(go);
                        } catch (ActivityNotFoundException e) {
                            errorMessage = "You don't have Google Play installed";
                            Toast.makeText(StartActivity.this, errorMessage,
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        errorMessage = "No Internet Connection!";
                        Toast.makeText(StartActivity.this, errorMessage,
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case R.id.ratebutt:
                try {
                    // The store page is built from this app's package name. When nothing handles
                    // the view intent, a toast is shown instead.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent go = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(go);

                } catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(StartActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.privacybutt:
                Intent policyIntent = new Intent(StartActivity.this, PolicyActivity.class);
                // Started with request code 1, which onActivityResult ignores.
                startActivityForResult(policyIntent,1);
                break;
            case R.id.sharebutt:
                // The launcher icon is written as PNG to image.png in the external cache,
                // replacing the previous file each time. A write failure closes the file and
                // shares nothing.
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
                File file = new File(StartActivity.this.getExternalCacheDir() + "/image.png");
                try (FileOutputStream os = new FileOutputStream(file)) {
                        icon.compress(Bitmap.CompressFormat.PNG, 100, os);
                        os.flush();

                    } catch (Exception e) {
                        Toast.makeText(StartActivity.this, "Could not share the image", Toast.LENGTH_LONG).show();
                        break;
                    }

                // The share carries the store link as text and the PNG written above as the
                // stream.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());


                Uri uri;
                // From API 23 a content URI comes from FileProvider with authority package name
                // plus ".provider", which must match a provider declared for the app. Older
                // versions share a plain file URI.
                if (Build.VERSION.SDK_INT >= 23) {
                    uri = FileProvider.getUriForFile(StartActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));

                break;
        }
    }


}
