/*
 * Settings screen where the user picks the timer mode, weight unit, 12/24-hour clock and date
 * format, and sees a native ad card unless they are ad-free. onCreate binds the views in init,
 * fills each widget from AppPref and attaches listeners in setupView, sets up the toolbar, then
 * requests the ad in refreshAd. Each listener writes its choice to AppPref at once and sets
 * isChange. onBackPressed returns isChange to the caller in the result intent. The activity owns
 * the loaded NativeAd: a newly loaded ad replaces and destroys the previous one, and onDestroy
 * releases the last one.
 */
package com.ixrevel.fastinghours.tracker.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activity.ActivityPremium;
import com.ixrevel.fastinghours.tracker.adapters.CustomSpinnerAdapter;
import com.ixrevel.fastinghours.tracker.fragments.StatsFragment;
import com.ixrevel.fastinghours.tracker.modal.SpinnerRowModel;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

import java.util.ArrayList;

public class AppSettings extends AppCompatActivity {
    Spinner timespinner;
    ArrayList<SpinnerRowModel> dateFormatList;
    Spinner unitofWeight;
    Spinner spinner;
    ImageView timeclick;
    ImageView unitclik;
    CardView cardAdsFree;
    SwitchCompat timeformate;
    /**
     * Set to true by every settings listener and never reset; onBackPressed passes it back so the
     * caller can tell whether preferences may have been written.
     */
    boolean isChange = false;
    /**
     * Card with id cardNative that holds the inflated native ad view; it is hidden for ad-free
     * users and when loading fails.
     */
    CardView linMain;
    /**
     * The ad currently shown in linMain, kept so it can be destroyed when it is replaced or when
     * the activity ends.
     */
    NativeAd nativeAd;

@Override
    protected void onCreate(Bundle savedInstanceState) {
     // The layout must be set before init looks up views, and init must run before setupView and
     // refreshAd because both use the fields it binds.
     super.onCreate(savedInstanceState);
     setContentView(R.layout.activity_fast_setting);
        init();
        setupView();
        setToolbar();
        refreshAd();
    }

    /**
     * Shows the toolbar as the action bar with a custom back arrow and no title; the arrow leads
     * to onSupportNavigateUp.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(AppSettings.this,R.drawable.back));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * For ad-free users the card is hidden and no request is made. Otherwise one native ad is
     * requested with muted video and AdChoices placed top right. Any exception while building or
     * starting the request is caught and ignored, leaving the card as laid out.
     */
    public void refreshAd() {
        try {
            if (AppPref.getIsAdfree()) {
                linMain.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_NATIVE);
            // The callback can arrive after the activity is gone; the new ad is then destroyed at
            // once and never stored or shown.
            builder.forNativeAd(nativeAd -> {
                if (isDestroyed()) {
                    nativeAd.destroy();
                    return;
                }

                // Destroys the previous ad before the field is overwritten, so only one loaded ad
                // is held at a time.
                if (this.nativeAd != null) {
                    this.nativeAd.destroy();
                }
                this.nativeAd = nativeAd;
                if (nativeAd != null) {
                    try {
                        // Inflates the medium ad layout, fills it from the ad, and swaps it in as
                        // the card's only child.
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                        AdConstant.populateMedium(this.nativeAd, adView);
                        linMain.removeAllViews();
                        linMain.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);

            // On a failed load the card is hidden so no empty ad space is left on screen.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    linMain.setVisibility(View.GONE);
                }
            };
            AdLoader adLoader = builder.withAdListener(adListener).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
        }
    }

    /**
     * Releases the held ad before the superclass tears down the activity.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Position 0 of unitofWeight stands for kg (IsInKG true) and position 1 for false. Likewise
     * position 0 of timespinner means IsDown true and position 1 means false. The selections are
     * set here before the listeners below are attached.
     */
    private void setupView() {
        if(AppPref.IsInKG(MyApp.getInstance())) {
            unitofWeight.setSelection(0);
        }
        else {
            unitofWeight.setSelection(1);
        }

        if(AppPref.getIsDown(MyApp.getInstance())) {
            timespinner.setSelection(0);
        }
        else {
            timespinner.setSelection(1);
        }
        timeformate.setChecked(AppPref.getIs24Hour(MyApp.getInstance()));

        fillDateFormatList();
        // Builds the date format spinner and preselects the stored pattern; that spinner's
        // listener is attached inside showCustomSpinner.
        showCustomSpinner(getApplicationContext(), spinner, dateFormatList,AppPref.getDateFormat(MyApp.getInstance()));

        // Writes IsDown straight to AppPref on each selection; positions other than 0 and 1 write
        // nothing.
        timespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                isChange = true;
                if (i == 0) {
                    AppPref.setIsDown(MyApp.getInstance(),true);
                }if (i == 1) {
                    AppPref.setIsDown(MyApp.getInstance(),false);
                }

                ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(AppSettings.this,R.color.selected));
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Besides saving the unit, sets the static StatsFragment.isReportChanges flag so that
        // fragment can see the weight unit changed.
        unitofWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                isChange = true;
                StatsFragment.isReportChanges = true;
                if (i == 0) {
                    AppPref.setIsInKG(MyApp.getInstance(),true);
                }
                if (i == 1) {
                    AppPref.setIsInKG(MyApp.getInstance(),false);
                }
                ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(AppSettings.this,R.color.selected));
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // The arrow icons open the matching spinner's dropdown, so tapping the icon works like
        // tapping the spinner.
        timeclick.setOnClickListener(view -> timespinner.performClick());

        unitclik.setOnClickListener(view -> unitofWeight.performClick());

        // Saves the switch state as the 24-hour preference on every toggle.
        timeformate.setOnCheckedChangeListener((compoundButton, b) -> {
            isChange = true;
            if(b) {
                AppPref.setIs24Hour(MyApp.getInstance(),true);
            }
            else {
                AppPref.setIs24Hour(MyApp.getInstance(),false);
            }
        });
    }

    /**
     * Binds all views used by the other methods. dateFormatList gets an empty list here, which
     * fillDateFormatList later replaces.
     */
    private void init() {
        timespinner = findViewById(R.id.timespinner);
        unitofWeight = findViewById(R.id.unitofWeight);
        spinner = findViewById(R.id.spinner);
        timeclick = findViewById(R.id.timeclick);
        unitclik = findViewById(R.id.unitclik);
        dateFormatList = new ArrayList<>();
        timeformate = findViewById(R.id.timeformate);
        linMain = findViewById(R.id.cardNative);
        cardAdsFree = findViewById(R.id.cardAdsFree);
        // The ads-free card opens ActivityPremium with FLAG_ACTIVITY_CLEAR_TOP.
        cardAdsFree.setOnClickListener(view -> startActivity(new Intent(AppSettings.this,ActivityPremium.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }

    /**
     * Attaches the adapter, tints the spinner background with the selected color, preselects the
     * row whose value matches selected, then attaches the listener. The listener keeps the list's
     * selected flags in step with the choice and saves the chosen pattern.
     */
    private void showCustomSpinner(Context context, Spinner spin, ArrayList<SpinnerRowModel> spinnerList, String selected){
        spin.setAdapter(new CustomSpinnerAdapter(context, spinnerList, false));
        spin.getBackground().setColorFilter(ContextCompat.getColor(context,R.color.selected), PorterDuff.Mode.SRC_ATOP);
        spin.setSelection(getPositionByValue(spinnerList, selected));
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                isChange = true;
                // Clears every row's flag before marking the chosen one, so exactly one entry is
                // flagged. For example, picking position 2 flags the "yy.MM.dd" row, stores
                // "yy.MM.dd" in AppPref, and shows "15.10.28" under it.
                setSelectionAll(spinnerList, false);
                spinnerList.get(i).setSelected(true);
                AppPref.setDateFormat(MyApp.getInstance(),spinnerList.get(i).getValue());
                TextView textTitleValue, textTitle;
                // Expects the selected row view to be a LinearLayout that contains textTitleValue
                // and textTitle; both are tinted and set to the chosen value and label.
                textTitleValue = ((LinearLayout) view).findViewById(R.id.textTitleValue);
                textTitle = ((LinearLayout) view).findViewById(R.id.textTitle);
                textTitleValue.setTextColor(ContextCompat.getColor(context, R.color.selected));
                textTitle.setTextColor(ContextCompat.getColor(context, R.color.selected));
                textTitleValue.setText(spinnerList.get(i).getValue());
                textTitle.setText(spinnerList.get(i).getLabel());
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
    /**
     * Linear, case-insensitive search over the stored patterns. A stored "dd-mm-yyyy" matches
     * "dd-MM-yyyy" at position 10. A value that matches nothing, including null, falls back to
     * position 0, "MM.dd.yy".
     */
    private static int getPositionByValue(ArrayList<SpinnerRowModel> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getValue().equalsIgnoreCase(value))
                return i;
        }
        return 0;
    }

    /**
     * Sets the selected flag of every row to the given value; on an empty list it does nothing.
     */
    private void setSelectionAll(ArrayList<SpinnerRowModel> list, boolean value) {
        for (int i = 0; i < list.size(); i++)
            list.get(i).setSelected(value);
    }
    /**
     * Builds the 25 format choices. Each value is the pattern saved in AppPref, and each label is
     * the same sample date rendered in that pattern. List order fixes the spinner positions, so
     * reordering changes which entry is the fallback at position 0.
     */
    private void fillDateFormatList() {
        dateFormatList = new ArrayList<>();

        SpinnerRowModel m = new SpinnerRowModel();
        m.setValue("MM.dd.yy");
        m.setLabel("10.28.15");
        dateFormatList.add(m);

        SpinnerRowModel m1 = new SpinnerRowModel();
        m1.setValue("dd.MM.yy");
        m1.setLabel("28.10.15");
        dateFormatList.add(m1);

        SpinnerRowModel m2 = new SpinnerRowModel();
        m2.setValue("yy.MM.dd");
        m2.setLabel("15.10.28");
        dateFormatList.add(m2);

        SpinnerRowModel m3 = new SpinnerRowModel();
        m3.setValue("MM.dd.yyyy");
        m3.setLabel("10.28.2015");
        dateFormatList.add(m3);

        SpinnerRowModel m4 = new SpinnerRowModel();
        m4.setValue("dd.MM.yyyy");
        m4.setLabel("28.10.2015");
        dateFormatList.add(m4);

        SpinnerRowModel m5 = new SpinnerRowModel();
        m5.setValue("yyyy.MM.dd");
        m5.setLabel("2015.10.28");
        dateFormatList.add(m5);

        SpinnerRowModel m6 = new SpinnerRowModel();
        m6.setValue("MM-dd-yy");
        m6.setLabel("10-28-15");
        dateFormatList.add(m6);

        SpinnerRowModel m7 = new SpinnerRowModel();
        m7.setValue("dd-MM-yy");
        m7.setLabel("28-10-15");
        dateFormatList.add(m7);

        SpinnerRowModel m8 = new SpinnerRowModel();
        m8.setValue("yy-MM-dd");
        m8.setLabel("15-10-28");
        dateFormatList.add(m8);

        SpinnerRowModel m9 = new SpinnerRowModel();
        m9.setValue("MM-dd-yyyy");
        m9.setLabel("10-28-2015");
        dateFormatList.add(m9);

        SpinnerRowModel m10 = new SpinnerRowModel();
        m10.setValue("dd-MM-yyyy");
        m10.setLabel("28-10-2015");
        dateFormatList.add(m10);

        SpinnerRowModel m11 = new SpinnerRowModel();
        m11.setValue("yyyy-MM-dd");
        m11.setLabel("2015-10-28");
        dateFormatList.add(m11);

        SpinnerRowModel m12 = new SpinnerRowModel();
        m12.setValue("MM/dd/yy");
        m12.setLabel("10/28/15");
        dateFormatList.add(m12);

        SpinnerRowModel m13 = new SpinnerRowModel();
        m13.setValue("dd/MM/yy");
        m13.setLabel("28/10/15");
        dateFormatList.add(m13);

        SpinnerRowModel m14 = new SpinnerRowModel();
        m14.setValue("yy/MM/dd");
        m14.setLabel("15/10/28");
        dateFormatList.add(m14);

        SpinnerRowModel m15 = new SpinnerRowModel();
        m15.setValue("MM/dd/yyyy");
        m15.setLabel("10/28/2015");
        dateFormatList.add(m15);

        SpinnerRowModel m16 = new SpinnerRowModel();
        m16.setValue("dd/MM/yyyy");
        m16.setLabel("28/10/2015");
        dateFormatList.add(m16);

        SpinnerRowModel m17 = new SpinnerRowModel();
        m17.setValue("yyyy/MM/dd");
        m17.setLabel("2015/10/28");
        dateFormatList.add(m17);

        SpinnerRowModel m18 = new SpinnerRowModel();
        m18.setValue("MMM dd yyyy");
        m18.setLabel("Oct 28 2015");
        dateFormatList.add(m18);

        SpinnerRowModel m19 = new SpinnerRowModel();
        m19.setValue("dd MMM yyyy");
        m19.setLabel("28 Oct 2015");
        dateFormatList.add(m19);

        SpinnerRowModel m20 = new SpinnerRowModel();
        m20.setValue("yyyy MMM dd");
        m20.setLabel("2015 Oct 28");
        dateFormatList.add(m20);

        SpinnerRowModel m21 = new SpinnerRowModel();
        m21.setValue("MMMM dd yyyy");
        m21.setLabel("October 28 2015");
        dateFormatList.add(m21);

        SpinnerRowModel m22 = new SpinnerRowModel();
        m22.setValue("dd MMMM yyyy");
        m22.setLabel("28 October 2015");
        dateFormatList.add(m22);

        SpinnerRowModel m23 = new SpinnerRowModel();
        m23.setValue("MMM dd, yyyy");
        m23.setLabel("Oct 28, 2015");
        dateFormatList.add(m23);

        SpinnerRowModel m24 = new SpinnerRowModel();
        m24.setValue("dd MMM, yyyy");
        m24.setLabel("28 Oct, 2015");
        dateFormatList.add(m24);
    }
    /**
     * Always finishes with RESULT_OK and puts isChange in the intent under the key from
     * R.string.isChange, whether or not anything changed.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(getResources().getString(R.string.isChange),isChange);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Sends the toolbar arrow through onBackPressed so it returns the same result as the back
     * button; the activity is already finishing when the super call runs.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
