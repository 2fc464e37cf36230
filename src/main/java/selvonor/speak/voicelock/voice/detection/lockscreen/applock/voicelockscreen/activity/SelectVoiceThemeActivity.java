/*
 * Lets the user pick a lock screen background from a grid and confirm it in a dialog. onCreate
 * loads an optional banner ad, builds the grid with ThemeAdapter and wires it through setupGrid. A
 * tap stores the position in pos and opens a yes/no dialog whose buttons get listener objects
 * holding this activity and the dialog.
 */
package selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.activity;

import app.lockscreen.listeners.SelectThemeBackListener;
import app.lockscreen.listeners.SelectThemeApplyListener;
import app.lockscreen.listeners.SelectThemeDismissListener;

import theme.picker.ThemeAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.MyApplication;
import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.main.StartActivity;

public class SelectVoiceThemeActivity extends Activity implements
        AdapterView.OnItemClickListener {

    public ThemeAdapter themeAdapter;
    public GridView themeGrid;
    public ImageView backButton;
    public String selectedBackground = "default";
    public Bundle bundle = new Bundle();
    /**
     * Eight background drawables, listed from fragment_bg1 to fragment_bg8.
     */
    public int[] backgrounds = {R.drawable.fragment_bg1, R.drawable.fragment_bg2,
            R.drawable.fragment_bg3, R.drawable.fragment_bg4,
            R.drawable.fragment_bg5, R.drawable.fragment_bg6,
            R.drawable.fragment_bg7, R.drawable.fragment_bg8};


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_vthemeact);

        // The banner loads only when StartActivity.appConfig exists and its enable flag equals 1;
        // otherwise the container stays empty.
        FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.facebook_layout3);
        if (StartActivity.appConfig != null) {
            if (StartActivity.appConfig.getIsfbEnable() == 1) {
                MyApplication.loadFacebookNativeBannerAd(this, bannerContainer, StartActivity.appConfig.getFbNativeBanner());
            }
        }


        backButton = (ImageView) findViewById(R.id.backBtn);
        backButton.setOnClickListener(new SelectThemeBackListener(SelectVoiceThemeActivity.this));
        themeGrid = (GridView) findViewById(R.id.themeGrid);
        themeAdapter = new ThemeAdapter(this, SelectVoiceThemeActivity.this);
        themeGrid.setAdapter(themeAdapter);
        // Needs themeGrid assigned, so it runs after the adapter is set.
        setupGrid();

    }




    /**
     * Grid position of the last tap, written before the confirmation dialog is shown.
     */
    public int pos;



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        themeAdapter.notifyDataSetChanged();
        pos = position;
        // requestFeature must come before setContentView, or the dialog window throws.
        final Dialog dialog   = new Dialog(this, R.style.dialogue);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ex_application_dialog);

        dialog.show();
        TextView titleText = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView infoText = (TextView) dialog.findViewById(R.id.dialog_info);
        titleText.setText(getString(R.string.set_theme));
        infoText.setText(getString(R.string.apply_this_theme));
        Button yesButton = (Button) dialog.findViewById(R.id.btn_yes);
        Button noButton = (Button) dialog.findViewById(R.id.btn_no);


        // Both listeners receive the dialog, so either button can act on it.
        yesButton.setOnClickListener(new SelectThemeApplyListener(SelectVoiceThemeActivity.this, dialog));
        noButton.setOnClickListener(new SelectThemeDismissListener(SelectVoiceThemeActivity.this, dialog));



    }


    public void setupGrid() {
        themeGrid.setOnItemClickListener(this);
        // Scrolls to the first item; the transparent selector hides the highlight drawn on the
        // tapped cell.
        themeGrid.setSelection(0);
        themeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }




}
