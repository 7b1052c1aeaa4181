/*
 * Runs the settings screen. It shows and edits the stored preferences for weight unit, timer
 * direction, date format and 24-hour clock, opens the premium, rating, share and legal actions,
 * and shows a native ad unless the user is ad-free. The base class supplies the setup hooks;
 * initVariable and the click hooks read the binding field, so they rely on setBinding having run
 * first. Each choice is written to AppPref at once, and the matching label on the screen is
 * updated in the same handler, so the screen and the stored value stay in step. The three pickers
 * are PopupWindows laid over their rows, and the date picker lists the entries of dateFormatList.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.adapter.DateAdapter;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.databinding.ActivitySettingBinding;
import com.ixrevel.fastinghours.tracker.databinding.CustomDateSpinnerBinding;
import com.ixrevel.fastinghours.tracker.databinding.CustomTimeDirectionBinding;
import com.ixrevel.fastinghours.tracker.modal.SpinnerItem;
import com.ixrevel.fastinghours.tracker.modal.SpinnerRowModel;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;
import com.ixrevel.fastinghours.tracker.utils.RatingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivityBinding {

    /**
     * Layout binding for the whole screen, assigned in setBinding. The popup methods declare a
     * local of the same name, so inside them the screen's binding must be reached as this.binding.
     */
    ActivitySettingBinding binding;
    /**
     * isChange becomes true whenever any preference is edited on this screen. is24Hour mirrors the
     * stored 24-hour flag so the switch can flip it without reading AppPref again.
     */
    boolean isChange = false, is24Hour = false;
    /**
     * Holds one row per supported date pattern; setupView replaces it through fillDateFormatList,
     * and the date popup's adapter works on that same list object.
     */
    ArrayList<SpinnerRowModel> dateFormatList;
    DateAdapter adapter;
    /**
     * The native ad that is on screen now. It is kept so it can be destroyed when a newer ad
     * replaces it or when the activity ends.
     */
    private NativeAd nativeAd;
    List<SpinnerItem> spinnerTimeDirection, spinnerWeightUnit;
    /**
     * Counts failed native ad loads for this activity instance. It is never reset, so with a limit
     * of 3 the screen tries at most three loads before hiding the ad card.
     */
    private int adLoadAttempts = 0;
    private static final int MAX_AD_LOAD_ATTEMPTS = 3;

    @Override
    protected void setBinding() {
        // The content view must be set here, before refreshAd runs, because refreshAd reads
        // binding.cardNative.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        refreshAd();
        // Premium users get a different card colour, and the upgrade card is hidden for them. The
        // text below is replaced only in the premium case, so other users keep the layout's
        // default text.
        binding.cardPro.setCardBackgroundColor(ContextCompat.getColor(this, AppPref.getIsAdfree() ? R.color.cancel : R.color.card1));
        binding.cardUpgrade.setVisibility(AppPref.getIsAdfree() ? View.GONE : View.VISIBLE);
        if (AppPref.getIsAdfree()) {
            binding.txtHead.setText("Welcome to Premium");
            binding.txtDesc.setText("Enjoy your upgraded experience.");
            binding.txtHead.setTextColor(ContextCompat.getColor(context, R.color.font5));
            binding.txtDesc.setTextColor(ContextCompat.getColor(context, R.color.font5));
        }
    }

    @Override
    protected void initVariable() {
        dateFormatList = new ArrayList<>();
        spinnerTimeDirection = new ArrayList<>();
        spinnerWeightUnit = new ArrayList<>();

        spinnerTimeDirection.add(new SpinnerItem("Down"));
        spinnerTimeDirection.add(new SpinnerItem("Up"));

        spinnerWeightUnit.add(new SpinnerItem("KG"));
        spinnerWeightUnit.add(new SpinnerItem("LB"));

        // setupView fills the rows with the stored values and rebuilds dateFormatList. It must run
        // before the date row can be tapped, because showCustomSpinner reads that list.
        setupView();

        // Each row opens its own popup, anchored over the text view it updates.
        binding.llTimeDirection.setOnClickListener(v -> {
            createPopupTime(binding.txtTimeDirection);
        });
        binding.llUnit.setOnClickListener(v -> {
            createPopupWeightUnit(binding.txtTimeUnit);
        });

        binding.llDate.setOnClickListener(v -> {
            showCustomSpinner();
        });


    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setToolbar() {
        // Sends the back card through the back-press dispatcher, so it follows the same path as
        // the system back gesture and any callbacks registered there.
        binding.cardBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setOnClicks() {
        // All five rows share onClick, which tells them apart by view id.
        binding.cardPro.setOnClickListener(this::onClick);
        binding.llRate.setOnClickListener(this::onClick);
        binding.llPrivacy.setOnClickListener(this::onClick);
        binding.llTerms.setOnClickListener(this::onClick);
        binding.llShare.setOnClickListener(this::onClick);

    }


    private void setupView() {

        // Both labels are set from booleans: a true IsInKG shows "KG", otherwise "LB"; a true
        // IsDown shows "Down", otherwise "Up".
        if (AppPref.IsInKG(MyApp.getInstance())) {
            binding.txtTimeUnit.setText("KG");
        } else {
            binding.txtTimeUnit.setText("LB");
        }

        if (AppPref.getIsDown(MyApp.getInstance())) {
            binding.txtTimeDirection.setText("Down");
        } else {
            binding.txtTimeDirection.setText("Up");
        }

        fillDateFormatList();
        // If the stored pattern is not one of the list's values, getPositionByValue returns 0, so
        // the first entry, "MM.dd.yy", is shown as a fallback.
        int position = getPositionByValue(dateFormatList, AppPref.getDateFormat(MyApp.getInstance()));
        // The row shows today's date in the chosen pattern, then the pattern itself. For
        // "MM.dd.yy" in month 3 the text begins with "03", followed by a space and "MM.dd.yy".
        binding.txtDate.setText(dateFormatList.get(position).getLabel() + " " + dateFormatList.get(position).getValue());

        is24Hour = AppPref.getIs24Hour(MyApp.getInstance());
        binding.timeformate.setImageResource(is24Hour ? R.drawable.switch_on : R.drawable.switch_off);
        // Each tap flips is22Hour between true and false, swaps the switch image to match, and
        // saves the new value at once. There is no separate save step.
        binding.ll24Hours.setOnClickListener(v -> {
            isChange = true;
            if (is24Hour) {
                is24Hour = false;
                binding.timeformate.setImageResource(R.drawable.switch_off);
            } else {
                is24Hour = true;
                binding.timeformate.setImageResource(R.drawable.switch_on);
            }
            AppPref.setIs24Hour(MyApp.getInstance(), is24Hour);
        });


    }


    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.cardPro:
                startActivity(new Intent(this, ActivityPremium.class));
                break;
            case R.id.llPrivacy:
                // The privacy and terms rows both go through AppConstants.uriparse, each with its
                // own stored URI string.
                AppConstants.uriparse(this, AppConstants.strPrivacyUri);
                break;
            case R.id.llRate:
                RatingDialog.show(this);
                break;
            case R.id.llShare:
                shareapp();
                break;
            case R.id.llTerms:
                AppConstants.uriparse(this, AppConstants.strTermsUri);
                break;
        }
    }


    private void showCustomSpinner() {
        // Inflate the popup layout through data binding
        CustomDateSpinnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_date_spinner, null, false);
        View popupView = binding.getRoot();

        // The window spans the full width, is only as tall as its content, and is focusable, so it
        // takes input focus while it is shown.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // A y offset of minus the header's height moves the popup up from the header's bottom edge
        // to its top edge, so the list covers the header instead of hanging below it.
        popupWindow.showAsDropDown(this.binding.txtDateHeader, 0, -this.binding.txtDateHeader.getHeight());

        // Marks the row whose pattern matches the stored one, ignoring case, and clears every
        // other row, so the adapter starts with the current choice highlighted.
        setDefaultSelection(dateFormatList, AppPref.getDateFormat(context));

        // Access views directly through the binding object
        binding.rvDates.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DateAdapter(context, dateFormatList, new DateAdapter.OnSpinnerItemClick() {
            @Override
            public void onClick(int position) {
                // The popup is dismissed first, and the choice is then written to AppPref and to
                // the date row. Marking only the tapped row keeps exactly one row selected.
                popupWindow.dismiss();
                isChange = true;
                setSelectionAll(dateFormatList, false);
                dateFormatList.get(position).setSelected(true);
                AppPref.setDateFormat(MyApp.getInstance(), dateFormatList.get(position).getValue());
                SettingActivity.this.binding.txtDate.setText(dateFormatList.get(position).getLabel() + " " + dateFormatList.get(position).getValue());
                // notifyDataSetChanged redraws the rows from their new selected flags, and
                // updateSelection then tells the adapter which position was picked.
                adapter.notifyDataSetChanged();
                adapter.updateSelection(position);
            }
        });
        binding.rvDates.setAdapter(adapter);
    }

    /**
     * Sets each row's flag to whether its pattern equals value, ignoring case, so a value with no
     * match leaves every row unselected.
     */
    private void setDefaultSelection(ArrayList<SpinnerRowModel> spinnerRowModels, String value) {
        for (SpinnerRowModel model : spinnerRowModels) {
            model.setSelected(model.getValue().equalsIgnoreCase(value));
        }
    }

    /**
     * Returns the index of the first row whose pattern matches value, ignoring case, or 0 when
     * nothing matches. An empty list also gives 0, so a caller that then reads index 0 must make
     * sure the list is not empty. For example, "dd/MM/yyyy" gives 16.
     */
    private static int getPositionByValue(ArrayList<SpinnerRowModel> spinnerArrayList, String value) {
        for (int i = 0; i < spinnerArrayList.size(); i++) {
            if (spinnerArrayList.get(i).getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Gives every row the same selected flag; the date click handler calls it with false before
     * marking the tapped row.
     */
    private void setSelectionAll(ArrayList<SpinnerRowModel> spinnerArrayList, boolean selection) {
        for (int i = 0; i < spinnerArrayList.size(); i++) {
            spinnerArrayList.get(i).setSelected(selection);
        }
    }

    private void fillDateFormatList() {
        // Replaces the list rather than clearing it, so any adapter built on the old list keeps
        // the old object. Each row's value is the pattern that gets stored, and its label is the
        // current time formatted with that pattern.
        dateFormatList = new ArrayList<SpinnerRowModel>();

        SpinnerRowModel item1 = new SpinnerRowModel();
        item1.setValue("MM.dd.yy");
        // SimpleDateFormat without a locale uses the default locale, so patterns with MMM or MMMM
        // show month names in the device language. The labels are computed once per call and do
        // not update after midnight.
        item1.setLabel(new SimpleDateFormat("MM.dd.yy").format(System.currentTimeMillis()));
        dateFormatList.add(item1);

        SpinnerRowModel item2 = new SpinnerRowModel();
        item2.setValue("dd.MM.yy");
        item2.setLabel(new SimpleDateFormat("dd.MM.yy").format(System.currentTimeMillis()));
        dateFormatList.add(item2);

        SpinnerRowModel item3 = new SpinnerRowModel();
        item3.setValue("yy.MM.dd");
        item3.setLabel(new SimpleDateFormat("yy.MM.dd").format(System.currentTimeMillis()));
        dateFormatList.add(item3);

        SpinnerRowModel item4 = new SpinnerRowModel();
        item4.setValue("MM.dd.yyyy");
        item4.setLabel(new SimpleDateFormat("MM.dd.yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item4);

        SpinnerRowModel item5 = new SpinnerRowModel();
        item5.setValue("dd.MM.yyyy");
        item5.setLabel(new SimpleDateFormat("dd.MM.yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item5);

        SpinnerRowModel item6 = new SpinnerRowModel();
        item6.setValue("yyyy.MM.dd");
        item6.setLabel(new SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis()));
        // The list holds 25 patterns: day, month and year orders with dots, dashes and slashes in
        // two- and four-digit years, then forms with month names. Their order sets the positions
        // that getPositionByValue returns.
        dateFormatList.add(item6);

        SpinnerRowModel item7 = new SpinnerRowModel();
        item7.setValue("MM-dd-yy");
        item7.setLabel(new SimpleDateFormat("MM-dd-yy").format(System.currentTimeMillis()));
        dateFormatList.add(item7);

        SpinnerRowModel item8 = new SpinnerRowModel();
        item8.setValue("dd-MM-yy");
        item8.setLabel(new SimpleDateFormat("dd-MM-yy").format(System.currentTimeMillis()));
        dateFormatList.add(item8);

        SpinnerRowModel item9 = new SpinnerRowModel();
        item9.setValue("yy-MM-dd");
        item9.setLabel(new SimpleDateFormat("yy-MM-dd").format(System.currentTimeMillis()));
        dateFormatList.add(item9);

        SpinnerRowModel item10 = new SpinnerRowModel();
        item10.setValue("MM-dd-yyyy");
        item10.setLabel(new SimpleDateFormat("MM-dd-yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item10);

        SpinnerRowModel item11 = new SpinnerRowModel();
        item11.setValue("dd-MM-yyyy");
        item11.setLabel(new SimpleDateFormat("dd-MM-yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item11);

        SpinnerRowModel item12 = new SpinnerRowModel();
        item12.setValue("yyyy-MM-dd");
        item12.setLabel(new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()));
        dateFormatList.add(item12);

        SpinnerRowModel item13 = new SpinnerRowModel();
        item13.setValue("MM/dd/yy");
        item13.setLabel(new SimpleDateFormat("MM/dd/yy").format(System.currentTimeMillis()));
        dateFormatList.add(item13);

        SpinnerRowModel item14 = new SpinnerRowModel();
        item14.setValue("dd/MM/yy");
        item14.setLabel(new SimpleDateFormat("dd/MM/yy").format(System.currentTimeMillis()));
        dateFormatList.add(item14);

        SpinnerRowModel item15 = new SpinnerRowModel();
        item15.setValue("yy/MM/dd");
        item15.setLabel(new SimpleDateFormat("yy/MM/dd").format(System.currentTimeMillis()));
        dateFormatList.add(item15);

        SpinnerRowModel item16 = new SpinnerRowModel();
        item16.setValue("MM/dd/yyyy");
        item16.setLabel(new SimpleDateFormat("MM/dd/yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item16);

        SpinnerRowModel item17 = new SpinnerRowModel();
        item17.setValue("dd/MM/yyyy");
        item17.setLabel(new SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item17);

        SpinnerRowModel item18 = new SpinnerRowModel();
        item18.setValue("yyyy/MM/dd");
        item18.setLabel(new SimpleDateFormat("yyyy/MM/dd").format(System.currentTimeMillis()));
        dateFormatList.add(item18);

        SpinnerRowModel item19 = new SpinnerRowModel();
        item19.setValue("MMM dd yyyy");
        item19.setLabel(new SimpleDateFormat("MMM dd yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item19);

        SpinnerRowModel item20 = new SpinnerRowModel();
        item20.setValue("dd MMM yyyy");
        item20.setLabel(new SimpleDateFormat("dd MMM yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item20);

        SpinnerRowModel item21 = new SpinnerRowModel();
        item21.setValue("yyyy MMM dd");
        item21.setLabel(new SimpleDateFormat("yyyy MMM dd").format(System.currentTimeMillis()));
        dateFormatList.add(item21);

        SpinnerRowModel item22 = new SpinnerRowModel();
        item22.setValue("MMMM dd yyyy");
        item22.setLabel(new SimpleDateFormat("MMMM dd yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item22);

        SpinnerRowModel item23 = new SpinnerRowModel();
        item23.setValue("dd MMMM yyyy");
        item23.setLabel(new SimpleDateFormat("dd MMMM yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item23);

        SpinnerRowModel item24 = new SpinnerRowModel();
        item24.setValue("MMM dd, yyyy");
        item24.setLabel(new SimpleDateFormat("MMM dd, yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item24);

        SpinnerRowModel item25 = new SpinnerRowModel();
        item25.setValue("dd MMM, yyyy");
        item25.setLabel(new SimpleDateFormat("dd MMM, yyyy").format(System.currentTimeMillis()));
        dateFormatList.add(item25);


    }

    public void shareapp() {
        try {
            // Builds a plain-text share intent whose body ends with a store link made from this
            // app's package name, then lets the user pick the target app through a chooser.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Fasting Hours Tracker - Fast Timer");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Fasting Hours Tracker - Fast Timer\n" + "- Best App for tracking fasting hours, weight history and BMI Index.\n" + "- Create custom fast time, Intermittent Fasting\n" + "- Visualize and track your weight loss progress in the charts section.\n" + "- Easy to track your weight history\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception e) {
            // A failure to start the chooser is only logged, with an empty tag, and the screen
            // carries on.
            Log.d("", e.toString());
        }
    }

    public void refreshAd() {
        try {
            // Ad-free users never load an ad; the ad card is simply hidden.
            if (AppPref.getIsAdfree()) {
                binding.cardNative.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_NATIVE);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(final NativeAd unifiedNativeAd) {
                        // An ad can arrive after the activity is gone. In that case it is
                        // destroyed right away and never attached to views that no longer exist.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // The ad on screen is destroyed before the new one takes its place, so at
                        // most one loaded ad is held at a time.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        if (nativeAd != null) {
                            try {
                                // The medium native layout is inflated without a parent and filled
                                // by AdConstant.populateMedium. Removing the card's old children
                                // first makes the new ad replace the old one instead of stacking
                                // under it.
                                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                                AdConstant.populateMedium(nativeAd, adView);
                                binding.cardNative.removeAllViews();
                                binding.cardNative.addView(adView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // Video ads start muted, and the AdChoices icon is placed in the top-right corner.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Each failure adds one to the counter. After failures one and two it is
                        // below 3, so refreshAd runs again 2000 ms later on the main thread; the
                        // third failure hides the ad card instead of retrying.
                        adLoadAttempts++;
                        if (adLoadAttempts < MAX_AD_LOAD_ATTEMPTS) {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> refreshAd(), 2000);
                        } else {
                            binding.cardNative.setVisibility(View.GONE);
                        }
                    }
                }).build();
                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the held ad when the activity ends and clears the field, so a late callback
        // sees null instead of a destroyed ad.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }


    /**
     * Shows the two-row direction picker laid over the given view. The first row stores IsDown
     * true and shows "Down"; the second stores false and shows "Up".
     */
    public void createPopupTime(View dropdownTarget) {
        // Inflate the popup layout through data binding
        CustomTimeDirectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_time_direction, null, false);
        View popupView = binding.getRoot();

        // Uses the same sizing and placement as the date popup: full width, only as tall as its
        // content, shifted up by the anchor's height so it covers the anchor.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAsDropDown(dropdownTarget, 0, -dropdownTarget.getHeight());

        // Access views directly through the binding object
        LinearLayout llDown = binding.llDown;
        LinearLayout llUp = binding.llUp;

        // Each row dismisses the popup, then saves the preference and updates the screen label, so
        // the stored value and the visible text change together.
        llDown.setOnClickListener(v -> {
            popupWindow.dismiss();
            isChange = true;
            AppPref.setIsDown(MyApp.getInstance(), true);
            this.binding.txtTimeDirection.setText("Down");
        });

        llUp.setOnClickListener(v -> {
            popupWindow.dismiss();
            isChange = true;
            AppPref.setIsDown(MyApp.getInstance(), false);
            this.binding.txtTimeDirection.setText("Up");
        });
    }


    /**
     * Reuses the direction layout for the weight unit and relabels its two rows. llDown stands for
     * KG and llUp for LB, so the row names here do not match what they set.
     */
    public void createPopupWeightUnit(View dropdownTarget) {
        // Inflate the popup layout through data binding
        CustomTimeDirectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_time_direction, null, false);
        View popupView = binding.getRoot();

        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAsDropDown(dropdownTarget, 0, -dropdownTarget.getHeight());

        // Relabel the two options as weight units
        binding.txt1.setText("KG");
        binding.txt2.setText("LB");

        // Access the LinearLayouts through the binding object
        LinearLayout llDown = binding.llDown;
        LinearLayout llUp = binding.llUp;

        // Set the click listeners for the LinearLayouts
        llDown.setOnClickListener(v -> {
            popupWindow.dismiss();
            isChange = true;
            // Picking KG stores IsInKG true and LB stores false, which setupView reads back the
            // next time the screen is built.
            AppPref.setIsInKG(MyApp.getInstance(), true);
            this.binding.txtTimeUnit.setText("KG");
        });

        llUp.setOnClickListener(v -> {
            popupWindow.dismiss();
            isChange = true;
            AppPref.setIsInKG(MyApp.getInstance(), false);
            this.binding.txtTimeUnit.setText("LB");
        });
    }
}
