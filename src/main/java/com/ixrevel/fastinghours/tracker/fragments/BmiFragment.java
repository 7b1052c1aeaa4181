/*
 * Computes body mass index from a weight and a height typed in kilograms and centimetres or in
 * pounds with feet and inches, and shows the category, an indicator position, the healthy and
 * ideal weight and the excess over the healthy maximum. onCreateView finds the views and registers
 * the fragment as text and click listener, then setupView refills the fields from AppPref, and
 * those setText calls already drive the calculation through afterTextChanged. Each edit runs
 * bmiValidation and then either getBmiCalculation, which writes weight, height and BMI back to
 * AppPref, or a reset that stores "-" as the BMI. The unit cards flip the AppPref unit flag that
 * all of these methods read, and a native ad card is filled from MainActivity's static ad.
 */
package com.ixrevel.fastinghours.tracker.fragments;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activities.MainActivity;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.Formula;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

public class BmiFragment extends Fragment implements View.OnClickListener, TextWatcher {

    View fragmentView;

    EditText weightEditText, heightEditText, height_inch_EditText;

    TextView result_overWeight_textView;
    TextView result_healthyWeight_textView;
    TextView result_idealWeight_textView;
    TextView weightTextbmi, heightTextbmi, height_inch_Textbmi, txtbmi_cal, txtbmi_value;
    SeekBar seekBar;
    ImageView popupBMIButton;
    CardView btnKG_BMI, btnLB_BMI;
    TextView txtKG, txtLb;
    /**
     * Unit suffix with a leading space, appended to the result texts; getBmiCalculation sets it
     * again from the unit flag before using it.
     */
    String kglb_val;
    /**
     * Ad card, its content container and its loading placeholder; all three stay null until init
     * runs in onCreateView.
     */
    public CardView linMain;
    public FrameLayout flPlaceHolder;
    public View shimmerLayout;

    public BmiFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void hideNativeLayout() {
        // The ad can fail before this tab is first opened; onCreateView then hides the card.
        if (linMain != null) {
            linMain.setVisibility(View.GONE);
        }
    }

    /**
     * Needs onCreateView to have run, because linMain, flPlaceHolder and shimmerLayout are used
     * without a null check. With a loaded ad, the card is shown and the ad replaces whatever the
     * placeholder held. With no ad, the card is hidden only when MainActivity.isBmiAdShow is
     * false; otherwise it keeps its current state.
     */
    public void setNativeLayout() {
        if (MainActivity.nativeAdBmi != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                AdConstant.populateMedium(MainActivity.nativeAdBmi, adView);
                linMain.setVisibility(View.VISIBLE);
                flPlaceHolder.removeAllViews();
                flPlaceHolder.addView(adView);
                shimmerLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                // A failure while inflating or populating leaves the card and the shimmer as they
                // were.
                e.printStackTrace();
            }
        } else {
            if (!MainActivity.isBmiAdShow) {
                linMain.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both branches write the stored weight and height into the fields. Init has already attached
     * the text listener, so each setText triggers validation and, when it passes, a calculation.
     * Until the last setText, validation sees fields that have not been refilled yet. A stored
     * height of 0 fails validation, so the BMI stays "-".
     */
    private void setupView() {
        if (!AppPref.isKglb_calculation(getActivity())) {
            kglb_val = " " + getActivity().getResources().getString(R.string.lb);
            height_inch_EditText.setVisibility(View.VISIBLE);
            weightEditText.setText(String.valueOf(Formula.format(AppPref.getWeight_calculation(MyApp.getInstance()))));
            heightEditText.setText(String.valueOf(AppPref.getheight_calculation(MyApp.getInstance())));
            height_inch_EditText.setText(String.valueOf(AppPref.getheight_inch_calculation(MyApp.getInstance())));
            height_inch_Textbmi.setVisibility(View.VISIBLE);
            height_inch_Textbmi.setText("in");
            heightTextbmi.setText("ft");
            weightTextbmi.setText(String.valueOf(kglb_val));

        } else {
            weightEditText.setText(String.valueOf(Formula.format(AppPref.getWeight_calculation(MyApp.getInstance()))));
            heightEditText.setText(String.valueOf(AppPref.getheight_calculation(MyApp.getInstance())));

        }

        setBtnBack();
    }

    /**
     * Must run before setupView and the ad methods, which all use the views found here.
     */
    private void init() {
        weightEditText = fragmentView.findViewById(R.id.weightEditTextbmi);
        heightEditText = fragmentView.findViewById(R.id.heightEditTextbmi);
        height_inch_EditText = fragmentView.findViewById(R.id.height_inch_EditTextbmi);
        result_healthyWeight_textView = fragmentView.findViewById(R.id.result_healthyWeight_textView);
        result_overWeight_textView = fragmentView.findViewById(R.id.result_overWeight_textView);
        result_idealWeight_textView = fragmentView.findViewById(R.id.result_idealWeight_textView);
        seekBar = fragmentView.findViewById(R.id.seekBarIndicator);
        // The seek bar only shows the result position that getBmiCalculation sets, so the user
        // cannot drag it.
        seekBar.setEnabled(false);
        weightTextbmi = fragmentView.findViewById(R.id.weightTextbmi);
        heightTextbmi = fragmentView.findViewById(R.id.heightTextbmi);
        height_inch_Textbmi = fragmentView.findViewById(R.id.height_inch_Textbmi);
        txtbmi_cal = fragmentView.findViewById(R.id.txtbmi_cal);
        txtbmi_value = fragmentView.findViewById(R.id.txtbmi_value);
        popupBMIButton = fragmentView.findViewById(R.id.popupBMIButton);
        btnKG_BMI = fragmentView.findViewById(R.id.btnKG_BMI);
        btnLB_BMI = fragmentView.findViewById(R.id.btnLB_BMI);
        txtKG = fragmentView.findViewById(R.id.txtKG);
        txtLb = fragmentView.findViewById(R.id.txtLb);
        linMain = fragmentView.findViewById(R.id.cardNative);
        flPlaceHolder = fragmentView.findViewById(R.id.flPlaceHolder);
        shimmerLayout = fragmentView.findViewById(R.id.shimmerLayout);

        btnLB_BMI.setOnClickListener(this);
        // One watcher serves all three fields; afterTextChanged does not know which field changed
        // and rechecks them all.
        weightEditText.addTextChangedListener(this);
        heightEditText.addTextChangedListener(this);
        height_inch_EditText.addTextChangedListener(this);
        popupBMIButton.setOnClickListener(this);

        btnKG_BMI.setOnClickListener(this);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // init must come before setupView, because setupView's setText calls fire the listeners
        // that init registers.
        fragmentView = inflater.inflate(R.layout.fragment_bmicalculator, container, false);
        init();
        setupView();
        if (AppPref.getIsAdfree()) {
            hideNativeLayout();
        } else {
            setNativeLayout();
        }
        return fragmentView;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == popupBMIButton.getId()) {
            PopupMenu popup = new PopupMenu(getActivity(), view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.popup_menu_frag_bmi, popup.getMenu());
            popup.show();

            // Every item of the popup menu opens the same chart dialog, and the listener returns
            // false for each.
            popup.setOnMenuItemClickListener(item -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final View customLayout = getLayoutInflater().inflate(R.layout.dialog_bmi_chart_table, null);
                builder.setView(customLayout);
                final AlertDialog dialog = builder.create();
                dialog.show();
                // The window and the OK card are looked up only after show(), which is when the
                // AlertDialog builds its content view.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final View button = dialog.findViewById(R.id.cardOk);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

                return false;
            });
        }

        // The unit flag is saved before the fields are cleared. Clearing fires afterTextChanged,
        // which validates against the new unit, fails on the empty fields and stores "-" as the
        // BMI. The stored weight and height are in the old unit, so they are cleared too, and
        // setupView does not read them in the new one.
        if (view.getId() == btnKG_BMI.getId()) {
            AppPref.setKglb_calculation(getActivity(), true);
            AppPref.setWeight_calculation(getActivity(), 0);
            AppPref.setheight_calculation(getActivity(), 0);
            setBtnBack();
            height_inch_EditText.setVisibility(View.GONE);
            height_inch_Textbmi.setVisibility(View.GONE);
            weightEditText.setText("");
            heightEditText.setText("");
            height_inch_EditText.setText("");
            heightTextbmi.setText("cm");
            weightTextbmi.setText(getActivity().getResources().getString(R.string.Kg));
            setTextViewDefault();
        }

        // Same steps as the kg branch, for pounds: the flag is stored before the fields are
        // cleared, and the inch field with its "in" and "ft" labels comes back into view.
        if (view.getId() == btnLB_BMI.getId()) {
            weightTextbmi.setText(getActivity().getResources().getString(R.string.lb));
            AppPref.setKglb_calculation(getActivity(), false);
            AppPref.setWeight_calculation(getActivity(), 0);
            AppPref.setheight_calculation(getActivity(), 0);
            height_inch_EditText.setVisibility(View.VISIBLE);
            weightEditText.setText("");
            heightEditText.setText("");
            height_inch_EditText.setText("");
            height_inch_Textbmi.setVisibility(View.VISIBLE);
            height_inch_Textbmi.setText("in");
            heightTextbmi.setText("ft");
            setTextViewDefault();
            setBtnBack();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every change in any of the three fields, including the setText calls from
        // setupView and from the unit buttons.
        if (!bmiValidation()) {
            // A failed check also overwrites the stored BMI, so the value in AppPref becomes "-"
            // as soon as any field is incomplete.
            AppPref.setBMI(getActivity(), "-");
            setTextViewDefault();
        } else {
            getBmiCalculation();
        }

    }

    /**
     * Gives the card of the unit stored in AppPref the selected color and white text, and shows
     * the other card in white with black text. Callers must store the flag before calling this.
     */
    private void setBtnBack() {

        btnKG_BMI.setCardBackgroundColor(AppPref.isKglb_calculation(getActivity()) ?
                ContextCompat.getColor(requireActivity(), R.color.selected) :
                ContextCompat.getColor(requireActivity(), R.color.white));
        txtKG.setTextColor(AppPref.isKglb_calculation(getActivity()) ? ContextCompat.getColor(requireActivity(), R.color.white) : ContextCompat.getColor(requireActivity(), R.color.black));
        txtLb.setTextColor(!AppPref.isKglb_calculation(getActivity()) ? ContextCompat.getColor(requireActivity(), R.color.white) : ContextCompat.getColor(requireActivity(), R.color.black));
        btnLB_BMI.setCardBackgroundColor(!AppPref.isKglb_calculation(getActivity()) ?
                ContextCompat.getColor(requireActivity(), R.color.selected) :
                ContextCompat.getColor(requireActivity(), R.color.white));

    }

    /**
     * In kg mode the inch field is ignored. In lb mode it must also be non-empty, though it may be
     * 0. Height, and in lb mode the inch field, must parse as integers, so "5.5" fails here
     * instead of throwing later.
     */
    private boolean bmiValidation() {
        try {
            // The unit is read from AppPref on every call, so validation follows a unit button
            // press that has already saved the flag.
            if (AppPref.isKglb_calculation(getActivity())) {
                if (weightEditText.getText().toString().isEmpty() || heightEditText.getText().toString().isEmpty()) {

                    return false;
                }
            } else if (!AppPref.isKglb_calculation(getActivity())) {
                if (weightEditText.getText().toString().isEmpty() || heightEditText.getText().toString().isEmpty() || height_inch_EditText.getText().toString().isEmpty()) {
                    Log.d("isKblb", "" + AppPref.isKglb_calculation(getActivity()));
                    return false;
                }
                Integer.parseInt(height_inch_EditText.getText().toString());
            }

            // Weight is parsed as a double and may have decimals. A zero weight or height returns
            // false, so getBmiCalculation runs only with both values nonzero.
            return Double.parseDouble(weightEditText.getText().toString()) != 0 && Integer.parseInt(heightEditText.getText().toString()) != 0;
        } catch (NumberFormatException ifEx) {
            ifEx.printStackTrace();
        }

        return false;
    }

    /**
     * Resets only the visible results; afterTextChanged is what writes the stored BMI.
     */
    private void setTextViewDefault() {
        result_overWeight_textView.setText("-");
        result_healthyWeight_textView.setText("-");
        result_idealWeight_textView.setText("-");
        txtbmi_cal.setText("0");
        seekBar.setProgress(0);
        txtbmi_value.setText("");
    }

    /**
     * Called from afterTextChanged only after bmiValidation succeeds for the current unit. The
     * healthy range is the weight at BMI 18.5 and at BMI 24.9 for the entered height. The ideal
     * weight is derived from that range, and the excess is measured against its upper end.
     */
    public void getBmiCalculation() {
        int pre = 0;
        // heightFeet holds the height field's integer: feet in lb mode and centimetres in kg mode,
        // matching the labels that the unit buttons set.
        double weight = Float.parseFloat(weightEditText.getText().toString());
        int heightFeet = Integer.parseInt(heightEditText.getText().toString());
        double bmi;
        double MINidealWeight = 0, MAXidealWeight = 0;
        if (!AppPref.isKglb_calculation(getActivity())) {
            kglb_val = " " + getActivity().getResources().getString(R.string.lb);
            // Total height in inches is the feet field converted by Formula plus the inch field.
            double heightInches = Formula.convertFootToInch(heightFeet) + Integer.parseInt(height_inch_EditText.getText().toString());
            MINidealWeight = Formula.getWeightFromBMIinLb(18.5, heightInches);
            MAXidealWeight = Formula.getWeightFromBMIinLb(24.9, heightInches);
            // Only the lb branch saves the inch field; kg mode leaves the stored inch value as it
            // was.
            AppPref.setheight_inch_calculation(getActivity(), Integer.parseInt(height_inch_EditText.getText().toString()));
            bmi = Formula.BmiCalculation_LB(weight, heightInches);
        } else {
            kglb_val = " " + getActivity().getResources().getString(R.string.Kg);
            MINidealWeight = Formula.getWeightFromBMIinKg(18.5, Formula.convertCmtoMeter(heightFeet));
            MAXidealWeight = Formula.getWeightFromBMIinKg(24.9, Formula.convertCmtoMeter(heightFeet));
            bmi = Formula.BmiCalculation_KG(weight, Formula.convertCmtoMeter(heightFeet));
        }
        // Weight and height are saved only after a successful calculation, so setupView later
        // refills the last entry that passed validation.
        AppPref.setWeight_calculation(getActivity(), Float.parseFloat(weightEditText.getText().toString()));
        AppPref.setheight_calculation(getActivity(), Integer.parseInt(heightEditText.getText().toString()));
        final double midealWeight = Formula.getIdealWeight(MINidealWeight, MAXidealWeight);
        final double overWeight = Formula.getOverWeight(weight, MAXidealWeight);

        // A weight below the healthy maximum gives a negative excess, which is shown as 0.
        if (overWeight < 0)
            result_overWeight_textView.setText("0" + kglb_val);
        else {
            result_overWeight_textView.setText(Formula.format(overWeight) + kglb_val);
        }

        // The outer categories use fixed indicator positions, 10 and 90. The three middle
        // categories map the BMI into 20-point bands that start at 20, 40 and 60, through
        // setProgresbar.
        if (bmi < 18.5) {
            pre = 10;
            txtbmi_value.setText(" - Under Weight");
            txtbmi_value.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_range_pink));
        } else if (bmi >= 18.5 && bmi < 25) {
            pre = setProgresbar(18.5, 25, bmi, 20);
            txtbmi_value.setText(" - Normal");
            txtbmi_value.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_range_orange));
        } else if (bmi >= 25 && bmi < 30) {
            pre = setProgresbar(25, 30, bmi, 40);
            txtbmi_value.setText(" - Over Weight");
            txtbmi_value.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_range_yellow));
        } else if (bmi >= 30 && bmi < 40) {
            pre = setProgresbar(30, 40, bmi, 60);
            txtbmi_value.setText(" - Obese");
            txtbmi_value.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_range_green));
        } else if (bmi >= 40) {
            pre = 90;
            txtbmi_value.setText(" - Morbidly Obese");
            txtbmi_value.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_range_blue));

        } else {
            // Only a value that fails every comparison above, such as NaN, reaches this branch.
            pre = 0;
            txtbmi_value.setText("");
        }
        seekBar.setProgress(pre);
        txtbmi_cal.setText(Formula.format(bmi));
        AppPref.setBMI(getActivity(), Formula.format(bmi));
        result_idealWeight_textView.setText(Formula.format(midealWeight) + kglb_val);
        // The healthy range shows both ends rounded to one decimal with Formula.round, while the
        // other results use Formula.format.
        result_healthyWeight_textView.setText(String.valueOf(Formula.round(MINidealWeight, 1) + " - " + Formula.round(MAXidealWeight, 1)) + kglb_val);
    }


    /**
     * Maps pointx linearly from the range x1 to x2 onto a 20-point span that starts at y, and the
     * int cast truncates the result. For BMI 22 in the normal band: (22 - 18.5) / (25 - 18.5) *
     * 100 = 53.85; times 20 / 100 = 10.77; plus 20 = 30.77, returned as 30.
     */
    public static int setProgresbar(double x1, double x2, double pointx, int y) {
        double val = ((pointx - x1) / (x2 - x1)) * 100;
        double val1 = (val * 20) / 100;
        val1 = val1 + (y);
        return (int) (val1);
    }
}
