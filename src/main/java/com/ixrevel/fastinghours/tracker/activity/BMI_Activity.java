/*
 * Converts a weight and height into a body mass index, its category, a seek-bar position, a
 * healthy weight range, an ideal weight and the excess over that range. Input is either kilograms
 * and centimetres or pounds plus feet and inches, and the unit flag stored in AppPref picks the
 * branch in setupView, bmiValidation and getBmiCalculation. The radio group flips that flag and
 * rewrites the fields in the other unit. Each text edit runs afterTextChanged, which either resets
 * the results to placeholders or recalculates and persists the inputs and BMI text. A native ad is
 * loaded into cardNative with up to three attempts and released in onDestroy.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.ads.adBackScreenListener;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.databinding.ActivityBmiBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogBmiChartTableBinding;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.Formula;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

public class BMI_Activity extends BaseActivityBinding implements TextWatcher {

    /**
     * Assigned in setBinding; every other method here reads it, so they depend on setBinding
     * having run first.
     */
    ActivityBmiBinding binding;
    /**
     * Unit suffix with a leading space, such as " lb", appended to each weight result; rewritten
     * at the start of each calculation.
     */
    String kglb_val;

    private NativeAd nativeAd;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bmi);
        // Started once the layout exists, because refreshAd writes to binding.cardNative.
        refreshAd();
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initVariable() {

        setupView();

        // Switching units converts the current field contents in place rather than reloading
        // stored values, so the same body measurements are shown in the new unit.
        binding.rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                int selectedId = group.getCheckedRadioButtonId();

                if (selectedId == R.id.rbKG) {

                    // The flag is written before the fields change, so the afterTextChanged calls
                    // fired by the setText lines below already validate and calculate in
                    // kilograms.
                    AppPref.setKglb_calculation(context, true);

                    binding.heightInchEditTextbmi.setVisibility(View.GONE);
                    binding.cardInch.setVisibility(View.GONE);

                    // Empty or unparsable text reads as 0 here; non-integer feet or inches read as 0.
                    double mWeightInLb = 0;
                    try {
                        mWeightInLb = Double.parseDouble(binding.weightEditTextbmi.getText().toString().trim());
                    } catch (NumberFormatException e) {
                    }

                    int feet = 0;
                    try {
                        feet = Integer.parseInt(binding.heightEditTextbmi.getText().toString().trim());
                    } catch (NumberFormatException e) {
                    }
                    int inch = 0;
                    try {
                        inch = Integer.parseInt(binding.heightInchEditTextbmi.getText().toString().trim());
                    } catch (NumberFormatException e) {
                    }

                    // Example: 154 lb / 2.2046226218 = 69.85, rounded to 70 kg; 5 ft 7 in gives 67
                    // in, and 67 × 2.54 = 170.18, rounded to 170 cm.
                    double mWeightInKg = mWeightInLb / 2.2046226218;
                    long mWeight = Math.round(mWeightInKg);
                    double mHeightInch = feet * 12 + inch;
                    int mHeightInCm = (int) Math.round(mHeightInch * 2.54);

                    String weightKG = String.format("%d", mWeight);
                    String heightKG = String.format("%d", mHeightInCm);

                    binding.weightEditTextbmi.setText(weightKG);
                    binding.heightEditTextbmi.setText(heightKG);
                    // Emptied because centimetres carry the whole height; the inch field and its
                    // card are also hidden above.
                    binding.heightInchEditTextbmi.setText("");
                    binding.heightTextbmi.setText("cm");
                    binding.weightTextbmi.setText(getResources().getString(R.string.Kg));

                    // Clears the old result; the recalculation at the end of the listener fills it
                    // again when the fields are usable.
                    setTextViewDefault();
                    // Re-syncs the checked state and text colours of both buttons with the flag
                    // just written.
                    setBtnBack();

                } else {

                    binding.weightTextbmi.setText(getResources().getString(R.string.lb));

                    // Same ordering as the kilogram branch: flag first, so watcher callbacks from
                    // the rewrites below use the pound branch.
                    AppPref.setKglb_calculation(context, false);

                    binding.heightInchEditTextbmi.setVisibility(View.VISIBLE);
                    binding.cardInch.setVisibility(View.VISIBLE);

                    double mWeightInKg = 0;
                    try {
                        mWeightInKg = Double.parseDouble(binding.weightEditTextbmi.getText().toString().trim());
                    } catch (NumberFormatException e) {
                    }
                    double mHeightInCm = 0;
                    try {
                        mHeightInCm = Double.parseDouble(binding.heightEditTextbmi.getText().toString().trim());
                    } catch (NumberFormatException e) {
                    }
                    // Example: 170 cm × 0.393700787 = 66.93 in; 66.93 % 12 = 6.93, cast to 6
                    // inches, and 66.93 / 12 = 5.58, cast to 5 feet, giving 5 ft 6 in.
                    int mHeightInchRemaining = (int) (mHeightInCm * 0.393700787 % 12);
                    int mHeightFeet = (int) (mHeightInCm * 0.393700787 / 12);
                    // Example: 70 kg × 2.2046226218 = 154.32, cast to 154; the cast happens before
                    // Math.round.
                    long mWeightInLb = (int) (mWeightInKg * 2.2046226218);
                    long mWeight = Math.round(mWeightInLb);
                    int mHeightInchRemainingRounded = Math.round(mHeightInchRemaining);

                    String weightLB = String.format("%d", mWeight);
                    String heightFeet = String.format("%d", mHeightFeet);
                    String heightInch = String.format("%d", mHeightInchRemainingRounded);

                    binding.weightEditTextbmi.setText(weightLB);
                    binding.heightEditTextbmi.setText("" + heightFeet);
                    binding.heightInchEditTextbmi.setText("" + heightInch);
                    binding.heightTextbmi.setText("ft");

                    setTextViewDefault();
                    setBtnBack();
                }

                // Runs once more after all fields are rewritten, so the result reflects the final
                // converted values. Incomplete input keeps the placeholders set above.
                if (bmiValidation()) getBmiCalculation();

            }
        });

    }

    @Override
    protected void setToolbar() {
        // A back press, from the system or from the back card, goes through
        // MainActivity.BackPressedAd, and the activity finishes only when that helper calls
        // BackScreen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                MainActivity.BackPressedAd(BMI_Activity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        BMI_Activity.this.finish();
                    }
                });
            }
        };
        getOnBackPressedDispatcher().addCallback(callback);

        binding.cardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the on-screen back card through the same callback as the system back
                // gesture.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        // Display-only; its progress is set by getBmiCalculation and setTextViewDefault.
        binding.seekBarIndicator.setEnabled(false);
        // All three inputs share this activity as their watcher, so an edit in any field re-runs
        // afterTextChanged.
        binding.weightEditTextbmi.addTextChangedListener(this);
        binding.heightEditTextbmi.addTextChangedListener(this);
        binding.heightInchEditTextbmi.addTextChangedListener(this);
        // Handled by this activity's onClick below, which reacts only to cardInfo.
        binding.cardInfo.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // Runs without bmiValidation, so the first display comes from whatever setupView loaded
        // from preferences.
        getBmiCalculation();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardInfo) {
            openInfoTableDialog();
        }
    }

    private void openInfoTableDialog() {
        // This local binding shadows the activity's field and belongs to the bottom-sheet layout
        // only.
        DialogBmiChartTableBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bmi_chart_table, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void setupView() {

        // Pound mode shows the inch card and restores feet and inches; the kilogram branch leaves
        // inch visibility and unit labels as the layout sets them.
        if (!AppPref.isKglb_calculation(context)) {
            kglb_val = " " + getResources().getString(R.string.lb);
            binding.cardInch.setVisibility(View.VISIBLE);
            // Stored weight and heights are read through MyApp.getInstance() rather than this
            // activity's context.
            binding.weightEditTextbmi.setText(Formula.format(AppPref.getWeight_calculation(MyApp.getInstance())));
            binding.heightEditTextbmi.setText(String.valueOf(AppPref.getheight_calculation(MyApp.getInstance())));
            binding.heightInchEditTextbmi.setText(String.valueOf(AppPref.getheight_inch_calculation(MyApp.getInstance())));
            binding.heightTextbmi.setText("FT");
            binding.weightTextbmi.setText(kglb_val);
        } else {
            binding.weightEditTextbmi.setText(Formula.format(AppPref.getWeight_calculation(MyApp.getInstance())));
            binding.heightEditTextbmi.setText(String.valueOf(AppPref.getheight_calculation(MyApp.getInstance())));
        }

        setBtnBack();
    }

    private void setBtnBack() {

        binding.rbKG.setChecked(AppPref.isKglb_calculation(context));
        // The checked unit's button gets white text and the other gets font1.
        binding.rbKG.setTextColor(AppPref.isKglb_calculation(context) ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.font1));

        binding.rbLB.setChecked(!(AppPref.isKglb_calculation(context)));
        binding.rbLB.setTextColor(!AppPref.isKglb_calculation(context) ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.font1));

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.d("BMI", "afterTextChanged: called with " + editable.toString());

        // Invalid input also stores "-" as the BMI text instead of leaving the last number.
        if (!bmiValidation()) {
            AppPref.setBMI(context, "-");
            setTextViewDefault();
            return;
        }
        getBmiCalculation();
    }

    private boolean bmiValidation() {
        try {
            // Empty fields fail first; in pound mode the inch field must also hold text, even if
            // it is 0.
            if (AppPref.isKglb_calculation(context)) {
                if (binding.weightEditTextbmi.getText().toString().isEmpty() || binding.heightEditTextbmi.getText().toString().isEmpty()) {
                    return false;
                }
            } else if (!AppPref.isKglb_calculation(context)) {
                if (binding.weightEditTextbmi.getText().toString().isEmpty() || binding.heightEditTextbmi.getText().toString().isEmpty() || binding.heightInchEditTextbmi.getText().toString().isEmpty()) {
                    Log.d("isKblb", AppPref.isKglb_calculation(context) + "");
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        double weight = 0;
        try {
            weight = Double.parseDouble(binding.weightEditTextbmi.getText().toString());
        } catch (NumberFormatException e) {
        }
        double height = 0;
        try {
            // Height must parse as a whole number: "170.5" or "5.5" throws, stays 0 and fails the
            // check below, while weight accepts decimals.
            height = Integer.parseInt(binding.heightEditTextbmi.getText().toString());
        } catch (NumberFormatException e) {
        }

        // A zero or unparsable weight or height rejects the input, which also keeps a zero height
        // out of the BMI formulas in guarded calls.
        return weight != 0 && height != 0;

    }

    private void setTextViewDefault() {
        binding.resultOverWeightTextView.setText("-");
        binding.resultHealthyWeightTextView.setText("-");
        binding.resultIdealWeightTextView.setText("-");
        // Placeholders: "-" for the three weight results, "0" for the BMI and an empty category.
        binding.txtbmiCal.setText("0");
        binding.seekBarIndicator.setProgress(0);
        binding.txtbmiValue.setText("");
    }

    /**
     * Reads the fields, computes the healthy range and BMI in the current unit, persists the
     * inputs, then fills every result view and the seek bar; afterTextChanged and the unit
     * listener call it only after bmiValidation passes.
     */
    public void getBmiCalculation() {

        double weight = 0;
        try {
            weight = Float.parseFloat(binding.weightEditTextbmi.getText().toString());
        } catch (NumberFormatException e) {
        }
        double height = 0;
        try {
            height = Double.parseDouble(binding.heightEditTextbmi.getText().toString());
        } catch (NumberFormatException e) {
            weight = 0;
        }
        double healthMin;
        double healthMax;
        double bmi;

        if (!AppPref.isKglb_calculation(context)) {
            kglb_val = " " + context.getResources().getString(R.string.lb);
            double heightFeet = height;
            double heightInchExtra = 0;
            try {
                heightInchExtra = Double.parseDouble(binding.heightInchEditTextbmi.getText().toString());
            } catch (NumberFormatException e) {
            }
            // Pound mode works in total inches: feet converted by Formula.convertFootToInch plus
            // the inch field.
            double inchHeight = Formula.convertFootToInch(heightFeet);
            double heightInInches = inchHeight + heightInchExtra;

            // 18.5 and 24.9 bound the normal band used in the category checks below; the weights
            // at those two BMIs form the healthy range.
            healthMin = Formula.getWeightFromBMIinLb(18.5, heightInInches);

            healthMax = Formula.getWeightFromBMIinLb(24.9, heightInInches);

            try {
                // The inch value is persisted only in pound mode and only as a whole number; a
                // decimal or empty field stores 0.
                AppPref.setheight_inch_calculation(context, Integer.parseInt(binding.heightInchEditTextbmi.getText().toString()));
            } catch (NumberFormatException e) {
                AppPref.setheight_inch_calculation(context, 0);
            }

            bmi = Formula.BmiCalculation_LB(weight, heightInInches);

        } else {
            kglb_val = " " + context.getResources().getString(R.string.Kg);
            // Kilogram mode passes the height converted from centimetres to metres.
            healthMin = Formula.getWeightFromBMIinKg(18.5, Formula.convertCmtoMeter(height));
            healthMax = Formula.getWeightFromBMIinKg(24.9, Formula.convertCmtoMeter(height));

            bmi = Formula.BmiCalculation_KG(weight, Formula.convertCmtoMeter(height));
        }

        try {
            // Stores the weight as typed in the current unit, not converted; 0 when it fails to
            // parse.
            AppPref.setWeight_calculation(context, Float.parseFloat(binding.weightEditTextbmi.getText().toString()));
        } catch (NumberFormatException e) {
            AppPref.setWeight_calculation(context, 0);
        }
        try {
            // Stored only as an integer, so text such as "170.5" is stored as 0.
            AppPref.setheight_calculation(context, Integer.parseInt(binding.heightEditTextbmi.getText().toString()));
        } catch (NumberFormatException e) {
            AppPref.setheight_calculation(context, 0);
        }

        double idealWeight = Formula.getIdealWeight(healthMin, healthMax);

        // Negative when the weight is below healthMax; shown as 0 in that case.
        double overWeight = Formula.getOverWeight(weight, healthMax);

        if (overWeight < 0) {
            binding.resultOverWeightTextView.setText("0" + kglb_val);
        } else {
            binding.resultOverWeightTextView.setText(Formula.format(overWeight) + kglb_val);
        }


        int progressValue = 0;

        // Bands: below 18.5 is under weight at progress 10, [18.5, 25) normal maps into 20–40,
        // [25, 30) over weight into 40–60, [30, 40) obese into 60–80, and 40 and up morbidly obese
        // sits at 90.
        if (bmi > 18.5 || bmi == 18.5) {

            if (bmi >= 18.5 && bmi < 25.0) {

                progressValue = setProgressbar(18.5, 25.0, bmi, 20);
                binding.txtbmiValue.setText(" - Normal");
                binding.txtbmiValue.setTextColor(ContextCompat.getColor(context, R.color.color_range_green));

            } else if (bmi >= 25.0 && bmi < 30.0) {

                progressValue = setProgressbar(25.0, 30.0, bmi, 40);

                binding.txtbmiValue.setText(" - Over Weight");
                binding.txtbmiValue.setTextColor(ContextCompat.getColor(context, R.color.color_range_yellow));

            } else if (bmi >= 30.0 && bmi < 40.0) {

                progressValue = setProgressbar(30.0, 40.0, bmi, 60);

                binding.txtbmiValue.setText(" - Obese");
                binding.txtbmiValue.setTextColor(ContextCompat.getColor(context, R.color.color_range_orange));

            } else if (bmi >= 40.0) {

                binding.txtbmiValue.setText(" - Morbidly Obese");
                binding.txtbmiValue.setTextColor(ContextCompat.getColor(context, R.color.color_range_pink));

                progressValue = 90;

            } else {
                binding.txtbmiValue.setText("");
            }

        } else {

            binding.txtbmiValue.setText(" - Under Weight");
            binding.txtbmiValue.setTextColor(ContextCompat.getColor(context, R.color.color_range_blue));

            progressValue = 10;

        }

        binding.seekBarIndicator.setProgress(progressValue);
        binding.txtbmiCal.setText(Formula.format(bmi));
        // The formatted text is stored, so it matches what txtbmiCal shows.
        AppPref.setBMI(context, (Formula.format(bmi)));
        binding.resultIdealWeightTextView.setText(Formula.format(idealWeight) + kglb_val);
        // Range bounds use Formula.round to one decimal, while the ideal and excess weights use
        // Formula.format.
        binding.resultHealthyWeightTextView.setText(Formula.round(healthMin, 1) + " - " + Formula.round(healthMax, 1) + kglb_val);
    }

    /**
     * Counts failed loads for this activity instance and is never reset, so there are at most
     * three load requests in total.
     */
    private int adLoadAttempts = 0;
    private static final int MAX_AD_LOAD_ATTEMPTS = 3;

    public void refreshAd() {
        try {
            // Ad-free users get the card hidden and no request is made.
            if (AppPref.getIsAdfree()) {
                binding.cardNative.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_NATIVE);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // An ad arriving after the activity is destroyed is destroyed at once instead
                    // of being attached to the layout.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    // Releases any earlier ad before replacing it, so only one NativeAd is held.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            final NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                            AdConstant.populateMedium(nativeAd, adView);
                            // Clears the card before adding, so repeated loads never stack ad
                            // views.
                            binding.cardNative.removeAllViews();
                            binding.cardNative.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Example: the first failure makes 1 and retries after 2000 ms, the second
                    // makes 2 and retries, the third makes 3 and hides the card.
                    adLoadAttempts++;
                    // Retry after a short delay until the attempt limit is reached
                    if (adLoadAttempts < MAX_AD_LOAD_ATTEMPTS) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshAd(), 2000);
                    } else {
                        binding.cardNative.setVisibility(View.GONE);
                    }
                }
            }).build();
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            // Releases the ad this activity holds; an ad that loads later is handled by the
            // isDestroyed() check in the load callback.
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    // Maps a value within [min, max] onto a 20-point segment starting at bandStart
    public static int setProgressbar(double min, double max, double progress, int bandStart) {

        double difference = (max - min);
        double percent = (progress - min) / difference;
        double realPercent = 100 * percent;

        // Example: BMI 22 in [18.5, 25) with bandStart 20 gives (22 − 18.5) / 6.5 = 0.538, then
        // 53.8 × 20 / 100 = 10.77, so 30.77 truncates to 30.
        return (int) (bandStart + realPercent * 20 / 100);
    }

}
