/*
 * Lets the user pick the cup size used for water tracking, from ten presets or a custom number,
 * and switch the unit between ml and fl oz. The chosen size and unit live in AppPref.
 * setWaterCupView reads the stored size back and highlights one card through tickVisible, which
 * the preset clicks, a non-empty custom save and the unit switch all reach. A unit switch starts
 * at the radio group in the custom-size sheet and passes through a confirmation sheet whose save
 * resets the cup size and, when today's data exists, today's goal and water history. Back returns
 * RESULT_OK with an isChange flag, and a native ad fills cardNative unless the user is ad-free.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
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
import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.databinding.ActivityCupSizeBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogWarrningBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogWaterCapacityBinding;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

/**
 * The stored preferences, not these fields, decide which card is ticked and which unit is shown;
 * the fields hold views, one reusable sheet, the last custom number and ad state.
 */
public class CupSizeActivity extends BaseActivityBinding {

    ActivityCupSizeBinding binding;

    /**
     * Inflated once in setBinding and reused on every opening of the custom-size sheet, so its
     * listeners are reassigned each time rather than added.
     */
    DialogWaterCapacityBinding customSizeBinding;

    BottomSheetDialog customSizeDialog;
    /**
     * Number prefilled in the custom-size field. Only the default branch of setWaterCupView sets
     * it, so it stays 0 until a stored size falls outside the presets, and it keeps that custom
     * number after a preset is picked later.
     */
    int cupValue = 0;

    WaterMaster waterMaster;

    /**
     * Becomes true only after a confirmed unit switch and is sent back as the "isChange" extra, so
     * the caller learns that the goal and history may have been reset.
     */
    boolean isChange = false;

    private NativeAd nativeAd;
    /**
     * Counts failed loads over the whole activity. With a limit of 3, the first two failures each
     * schedule a retry and the third hides the ad card, so at most three requests are made.
     */
    private int adLoadAttempts = 0;
    private static final int MAX_AD_LOAD_ATTEMPTS = 3;

    @Override
    protected void setBinding() {
        // The screen layout becomes the content view here, before any hook that touches binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cup_size);

        // Inflated with a null parent because its root is only attached later, when
        // addCustomWaterDialog passes it to the sheet's setContentView.
        customSizeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_water_capacity, null, false);
        customSizeDialog = new BottomSheetDialog(this);
    }

    /**
     * No list on this screen, so the hook has no body.
     */
    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initVariable() {

        // The ad request starts first and completes asynchronously. setView then labels the cards
        // in the current unit and syncs the goal preference, and setWaterCupView ticks the card of
        // the stored size.
        refreshAd();
        setView();
        setWaterCupView();

        // Enabled from the start, so it replaces the default back behaviour; the toolbar's back
        // card routes here as well.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The launching intent is reused as the result, so its original extras go back to
                // the caller along with isChange.
                Intent intent = getIntent();
                intent.putExtra("isChange", isChange);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Worked examples: in ml with 250 stored, 250 >= 100 agrees with the unit and case 250 ticks
     * card250. In fl oz with 8 stored, case 8 ticks the same card. In ml with 12 stored, the check
     * fails, the switch gets -1, cupValue becomes 12 and the custom card is ticked.
     */
    private void setWaterCupView() {
        int cupSize = AppPref.getWaterCupSize(context);

        // The stored size has no unit attached, so each case takes both the ml preset and the fl
        // oz number paired with it. The ml presets are 100 or more and the fl oz ones below 100,
        // so a number of the other unit's range, such as a custom 100 in fl oz, goes to the
        // custom card.
        switch (AppPref.IsMl(context) == (cupSize >= 100) ? cupSize : -1) {
            case 100:
            case 3:
                tickVisible(binding.img100, binding.card100);
                break;
            case 125:
            case 4:
                tickVisible(binding.img125, binding.card125);

                break;
            case 150:
            case 5:
                tickVisible(binding.img150, binding.card150);

                break;
            case 200:
            case 7:
                tickVisible(binding.img200, binding.card200);

                break;
            case 250:
            case 8:
                tickVisible(binding.img250, binding.card250);

                break;
            case 300:
            case 10:
                tickVisible(binding.img300, binding.card300);

                break;

            case 350:
            case 12:
                tickVisible(binding.img350, binding.card350);

                break;
            case 400:
            case 14:
                tickVisible(binding.img400, binding.card400);
                break;
            case 500:
            case 17:
                tickVisible(binding.img500, binding.card500);
                break;
            case 600:
            case 20:
                tickVisible(binding.img600, binding.card600);
                break;

            // Also catches a number in the right range that is no preset, such as 275 in ml, which
            // is then kept in cupValue and shown as custom.
            default:
                cupValue = cupSize;
                tickVisible(binding.imgCustom, binding.cardCustom);
        }
    }

    @Override
    protected void setToolbar() {

        binding.cardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the dispatcher so the callback registered in initVariable sets the
                // result before finishing, instead of a bare finish.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {

        // In fl oz mode each preset stores convertMlToFlOz of its ml number, the same call
        // waterUnitChange uses for the card label. Preset clicks leave cupValue alone, so the
        // custom sheet still opens with the last custom number.
        binding.ml100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 100);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(100));
                }
                tickVisible(binding.img100, binding.card100);
            }
        });
        binding.ml125.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 125);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(125));

                }


                tickVisible(binding.img125, binding.card125);
            }
        });
        binding.ml150.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 150);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(150));

                }
                tickVisible(binding.img150, binding.card150);
            }
        });
        binding.ml200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 200);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(200));

                }
                tickVisible(binding.img200, binding.card200);
            }
        });
        binding.ml250.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 250);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(250));

                }
                tickVisible(binding.img250, binding.card250);
            }
        });
        binding.ml300.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 300);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(300));

                }
                tickVisible(binding.img300, binding.card300);
            }
        });
        binding.ml350.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 350);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(350));

                }
                tickVisible(binding.img350, binding.card350);
            }
        });
        binding.ml400.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 400);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(400));
                }
                tickVisible(binding.img400, binding.card400);
            }
        });
        binding.ml500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 500);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(500));


                }
                tickVisible(binding.img500, binding.card500);

            }
        });
        binding.ml600.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPref.IsMl(context)) {
                    AppPref.setWaterCupSize(context, 600);
                } else {
                    AppPref.setWaterCupSize(context, AppConstants.convertMlToFlOz(600));


                }
                tickVisible(binding.img600, binding.card600);

            }
        });
        binding.cardCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card of the stored size stays ticked until the dialog saves a new size.
                addCustomWaterDialog();
            }
        });
    }

    /**
     * Clears all eleven ticks, backgrounds and strokes before marking the given pair, so exactly
     * one card looks selected; marking first would be undone by the reset. Nothing checks that the
     * image and the card belong to the same option, so callers must pass a matching pair.
     */
    private void tickVisible(ImageView imageView, MaterialCardView materialCardView) {
        binding.img100.setVisibility(View.GONE);
        binding.img125.setVisibility(View.GONE);
        binding.img150.setVisibility(View.GONE);
        binding.img200.setVisibility(View.GONE);
        binding.img250.setVisibility(View.GONE);
        binding.img300.setVisibility(View.GONE);
        binding.img350.setVisibility(View.GONE);
        binding.img400.setVisibility(View.GONE);
        binding.img500.setVisibility(View.GONE);
        binding.img600.setVisibility(View.GONE);
        binding.imgCustom.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);

        binding.card100.setCardBackgroundColor(Color.WHITE);
        binding.card125.setCardBackgroundColor(Color.WHITE);
        binding.card150.setCardBackgroundColor(Color.WHITE);
        binding.card200.setCardBackgroundColor(Color.WHITE);
        binding.card250.setCardBackgroundColor(Color.WHITE);
        binding.card300.setCardBackgroundColor(Color.WHITE);
        binding.card350.setCardBackgroundColor(Color.WHITE);
        binding.card400.setCardBackgroundColor(Color.WHITE);
        binding.card500.setCardBackgroundColor(Color.WHITE);
        binding.card600.setCardBackgroundColor(Color.WHITE);
        binding.cardCustom.setCardBackgroundColor(Color.WHITE);
        materialCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cup_selected));

        binding.card100.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.card125.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.card150.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.card200.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.card250.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.card300.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.card350.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.card400.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.card500.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.card600.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        binding.cardCustom.setStrokeColor(ContextCompat.getColor(context, R.color.stroke1));
        materialCardView.setStrokeColor(ContextCompat.getColor(context, R.color.drink));
    }

    /**
     * Reuses the sheet and binding made in setBinding. Each call reapplies the content view, the
     * radio state and all listeners before and after showing it.
     */
    public void addCustomWaterDialog() {
        customSizeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customSizeDialog.setContentView(customSizeBinding.getRoot());
        customSizeDialog.setCancelable(true);
        // Detached first because setChecked on a child radio button notifies the group, which
        // would open the unit warning merely because the sheet was opened.
        customSizeBinding.rbGroup.setOnCheckedChangeListener(null);


        if (AppPref.IsMl(context)) {

            customSizeBinding.rbKG.setChecked(true);
            customSizeBinding.rbLB.setChecked(false);
        } else {
            customSizeBinding.rbLB.setChecked(true);
            customSizeBinding.rbKG.setChecked(false);
        }


        // Reapplies the checks together with the white or font1 text colours, since the detached
        // listener cannot colour the buttons now.
        setBtnBack();

        customSizeDialog.show();
        // Filled after show with cupValue, so a stored preset size opens the field with 0.
        customSizeBinding.EditTxt.setText("" + cupValue);

        customSizeBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSizeDialog.dismiss();
            }
        });
        // From here on a user tap on the other unit opens the confirmation sheet; the unit
        // preference only changes if that sheet is saved.
        customSizeBinding.rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (group.getCheckedRadioButtonId() == R.id.rbKG) {
                    customSizeBinding.rbKG.setChecked(true);
                    customSizeBinding.rbLB.setChecked(false);
                    customSizeBinding.rbKG.setTextColor(Color.WHITE);
                    customSizeBinding.rbLB.setTextColor(ContextCompat.getColor(context, R.color.font1));

                } else {
                    customSizeBinding.rbKG.setChecked(false);
                    customSizeBinding.rbLB.setChecked(true);
                    customSizeBinding.rbLB.setTextColor(Color.WHITE);
                    customSizeBinding.rbKG.setTextColor(ContextCompat.getColor(context, R.color.font1));


                }
                setWarnning();
            }
        });
        customSizeBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSizeDialog.dismiss();

            }
        });

        customSizeBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field stores nothing, and the sheet still closes below.
                if (!TextUtils.isEmpty(customSizeBinding.EditTxt.getText().toString())) {
                    String textValue = customSizeBinding.EditTxt.getText().toString();
                    int customCupSize = 0;
                    try {
                        // Text that is not a whole int, such as "abc" or a number past the int
                        // range, throws and becomes 0. Stored 0 in ml fails the range check in
                        // setWaterCupView, so the custom card is ticked with cupValue 0.
                        customCupSize = Integer.valueOf(textValue);
                    } catch (NumberFormatException e) {
                        customCupSize = 0;
                    }


                    // setWaterCupView ticks the card of the new size and keeps a custom one in
                    // cupValue for the next opening.
                    AppPref.setWaterCupSize(context, customCupSize);
                    setWaterCupView();
                }

                // Runs for both the empty and the saved case.
                customSizeDialog.dismiss();
            }
        });


    }


    /**
     * Mirrors the stored unit on both radio buttons: the active one is checked with white text,
     * the other unchecked with font1.
     */
    private void setBtnBack() {
        customSizeBinding.rbKG.setChecked(AppPref.IsMl(context));

        customSizeBinding.rbKG.setTextColor(AppPref.IsMl(context) ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.font1));
        customSizeBinding.rbLB.setChecked(!AppPref.IsMl(context));
        customSizeBinding.rbLB.setTextColor(!AppPref.IsMl(context) ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.font1));

    }

    /**
     * Builds a fresh sheet on each call. The local binding hides the field, so inside this method
     * binding means the warning layout, while waterUnitChange and setView still work on the
     * screen's field.
     */
    public void setWarnning() {
        DialogWarrningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_warrning, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(CupSizeActivity.this);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Only when the window exists: full width, centred, with a transparent window
            // background so the layout's own background shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs while the old unit is still stored, so the labels are briefly set in the
                // old unit; setView below relabels them after the flip.
                waterUnitChange();

                // The direction follows the stored unit: ml goes to fl oz with a goal of 60, and
                // fl oz goes to ml with a goal of 2000.
                if (AppPref.IsMl(context)) {
                    AppPref.setMl(context, false);
                    // Switching units resets the cup size to the new unit's default. Today's goal
                    // is reset and all water history deleted only when getMasterByDate returns
                    // non-null. 10 is the fl oz value that setWaterCupView pairs with the 300
                    // card, so a switch to fl oz leaves the 300 preset matched. The ml branch
                    // stores 300, which matches the same card.
                    AppPref.setWaterCupSize(context, 10);
                    if (database.waterHistoryDAO().getMasterByDate(System.currentTimeMillis()) != null) {
                        waterMaster = database.waterMasterDAO().getTodayWaterMaster(System.currentTimeMillis());
                        waterMaster.setWaterGoal(60);
                        waterMaster.setMlUnit(false);
                        database.waterMasterDAO().update(waterMaster);
                        AppPref.setWaterGoal(context, 60);
                        database.waterHistoryDAO().deleteAllRecord();

                    }
                } else {
                    AppPref.setMl(context, true);
                    AppPref.setWaterCupSize(context, 300);
                    if (database.waterHistoryDAO().getMasterByDate(System.currentTimeMillis()) != null) {
                        waterMaster = database.waterMasterDAO().getTodayWaterMaster(System.currentTimeMillis());
                        waterMaster.setWaterGoal(2000);
                        waterMaster.setMlUnit(true);
                        database.waterMasterDAO().update(waterMaster);
                        AppPref.setWaterGoal(context, 2000);
                        database.waterHistoryDAO().deleteAllRecord();

                    }
                }
                // Set after the preferences are written. setView then relabels the cards and syncs
                // the goal for the new unit, and setWaterCupView ticks the reset size.
                isChange = true;
                setView();
                setWaterCupView();
                dialog.dismiss();
            }
        });

        // Leaves the unit preference unchanged; the radio buttons keep the new check until
        // setBtnBack runs on the next opening of the custom sheet.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Called once at start and again after a confirmed unit switch, so the goal preference always
     * follows the unit in effect.
     */
    private void setView() {
        waterUnitChange();
        // When getMasterByDate returns non-null, today's WaterMaster goal is copied into the
        // preference. Otherwise the preference falls back to 2000 for ml or 60 for fl oz, the same
        // defaults the unit switch uses.
        if (database.waterHistoryDAO().getMasterByDate(System.currentTimeMillis()) != null) {
            WaterMaster waterMaster = database.waterMasterDAO().getTodayWaterMaster(System.currentTimeMillis());
            AppPref.setWaterGoal(context, waterMaster.getWaterGoal());
        } else {
            if (AppPref.IsMl(context)) {
                AppPref.setWaterGoal(context, 2000);
            } else {
                AppPref.setWaterGoal(context, 60);
            }
        }
    }

    /**
     * Both branches label the same ten cards. In fl oz each label is convertMlToFlOz of the card's
     * ml preset joined with " fl oz", matching the number a preset click stores.
     */
    public void waterUnitChange() {
        if (AppPref.IsMl(context)) {
            binding.txt100.setText("100 ml");
            binding.txt125.setText("125 ml");
            binding.txt150.setText("150 ml");
            binding.txt200.setText("200 ml");
            binding.txt250.setText("250 ml");
            binding.txt300.setText("300 ml");
            binding.txt350.setText("350 ml");
            binding.txt400.setText("400 ml");
            binding.txt500.setText("500 ml");
            binding.txt600.setText("600 ml");
        } else {
            binding.txt100.setText(AppConstants.convertMlToFlOz(100) + " fl oz");
            binding.txt125.setText(AppConstants.convertMlToFlOz(125) + " fl oz");
            binding.txt150.setText(AppConstants.convertMlToFlOz(150) + " fl oz");
            binding.txt200.setText(AppConstants.convertMlToFlOz(200) + " fl oz");
            binding.txt250.setText(AppConstants.convertMlToFlOz(250) + " fl oz");
            binding.txt300.setText(AppConstants.convertMlToFlOz(300) + " fl oz");
            binding.txt350.setText(AppConstants.convertMlToFlOz(350) + " fl oz");
            binding.txt400.setText(AppConstants.convertMlToFlOz(400) + " fl oz");
            binding.txt500.setText(AppConstants.convertMlToFlOz(500) + " fl oz");
            binding.txt600.setText(AppConstants.convertMlToFlOz(600) + " fl oz");
        }

    }

    /**
     * No extra setup on this screen, so the hook has no body.
     */
    @Override
    protected void initMethods() {

    }

    public void refreshAd() {
        try {
            // Ad-free users get no request at all; the card is hidden and the method returns.
            if (AppPref.getIsAdfree()) {
                binding.cardNative.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_NATIVE);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                    // An ad that arrives after the activity is destroyed is released at once
                    // instead of being attached to dead views.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }

                    // The previous ad is released before the new one replaces it, so only one
                    // NativeAd is held at a time.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }

                    nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            NativeAdView adView = (NativeAdView) getLayoutInflater()
                                    .inflate(R.layout.ad_native_large, null);

                            AdConstant.populateLarge(nativeAd, adView);
                            // Cleared first so the newly loaded ad replaces the old view instead
                            // of stacking next to it.
                            binding.cardNative.removeAllViews();
                            binding.cardNative.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Video ads start muted, and the AdChoices icon is placed at the top right.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Worked example: failures one and two give 1 < 3 and 2 < 3, so each reposts
                    // refreshAd on the main looper after 2000 ms with a new loader. Failure three
                    // gives 3, which is not below 3, so the card is hidden.
                    adLoadAttempts++;
                    if (adLoadAttempts < MAX_AD_LOAD_ATTEMPTS) {
                        // Retry after a short delay
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            refreshAd();
                        }, 2000); // 2 second delay between retries
                    } else {
                        binding.cardNative.setVisibility(View.GONE);
                    }
                }
            }).build();

            // A default request; the loader's two listeners handle success and failure.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Releases the held ad. An ad that finishes loading after this point is caught by the
     * isDestroyed check in the load callback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * No body; every view gets its own listener in setOnClicks or in the dialog methods.
     */
    @Override
    public void onClick(View view) {

    }
}
