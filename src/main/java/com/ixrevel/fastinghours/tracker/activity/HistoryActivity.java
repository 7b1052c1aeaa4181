/*
 * Builds a history screen with three independent charts, fed from the local database: fasting
 * hours as bars, weight as a line, and daily or monthly water intake as percentage bars. A row of
 * totals sits above them, and a native ad is loaded into a card. Each chart keeps its own filter
 * mode (0 month, 1 year, 2 custom range), a year/month cursor and start/end millis. Filter cards,
 * spinners, arrow buttons and date pickers only rewrite that state and then call the chart's
 * rebuild method, which re-queries and replaces the chart data. Because the three paths share no
 * chart state, changing one filter never redraws the other two charts.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.ads.adBackScreenListener;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.databinding.ActivityHistoryBinding;
import com.ixrevel.fastinghours.tracker.modal.StatisticsRowDBModel;
import com.ixrevel.fastinghours.tracker.modal.WaterChartListModel;
import com.ixrevel.fastinghours.tracker.modal.WaterChartModel;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;
import com.ixrevel.fastinghours.tracker.modal.chart_data_model;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.Constant;
import com.ixrevel.fastinghours.tracker.utils.CustomXAxisFormatter;
import com.ixrevel.fastinghours.tracker.utils.MyAxisValueFormatterWeight;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Activity whose lifecycle hooks (setBinding, initVariable, setToolbar, setOnClicks and so on) are
 * invoked by BaseActivityBinding; the field `context`, `database` and `activityLauncher` used
 * below come from that base class.
 */
public class HistoryActivity extends BaseActivityBinding {
    ActivityHistoryBinding binding;
    /**
     * Reused list of fasting bars; fillChartData clears and refills it on every rebuild, so it
     * always holds only the current query's rows.
     */
    private ArrayList<BarEntry> barEntryList;
    DemoDB demoDB;
    /**
     * Fasting rows keyed by their 0-based position in the query result. The same map instance is
     * handed to CustomXAxisFormatter in setBarchart, so x value i on the bar chart resolves to row
     * i here.
     */
    private LinkedHashMap<Integer, StatisticsRowDBModel> mapList;
    /**
     * Weight report data keyed by x position, assigned by WeightReport from one of three queries
     * and read again by CommonReportData for the axis formatter; it stays null until WeightReport
     * has run once.
     */
    LinkedHashMap<Integer, chart_data_model> monthList;
    /**
     * Latest fasting query result; getAllData replaces the reference rather than adding to it.
     */
    private ArrayList<StatisticsRowDBModel> arrayList;
    /**
     * Static flag checked in onResume: when true the weight chart is rebuilt once and the flag is
     * reset, so repeated resumes do not redraw again.
     */
    public static boolean isReportChanges = false;

    /**
     * Counts failed native ad loads across retries; with a limit of 3, the first two failures
     * schedule a retry and the third hides the ad card, so at most three loads are attempted.
     */
    private int adLoadAttempts = 0;
    private static final int MAX_AD_LOAD_ATTEMPTS = 3;

    /**
     * Fasting cursor; the month is 1-based (1..12), which is why the arrows wrap between 12 and 1
     * and display code subtracts 1 before indexing month names.
     */
    private int currentYearFasting, currentMonthFasting;
    /**
     * Fasting custom-range bounds in epoch millis, used only when isFromMonthFast is 2.
     */
    long startOfDayFasting, endOfDayFasting;

    /**
     * Weight cursor, also with a 1-based month, paired with its own custom-range bounds below.
     */
    private int currentYearWeight, currentMonthWeight;
    long startOfDayWeight, endOfDayWeight;

    /**
     * Water cursor with a 1-based month; setWaterRecordBarChart turns it back into a 0-based month
     * for the date helpers.
     */
    private int currentYearWater, currentMonthWater;
    long startOfDayWater, endOfDayWater;

    /**
     * Currently shown native ad; it is destroyed when a newer ad replaces it and in onDestroy, so
     * only one is held at a time.
     */
    private NativeAd nativeAd;
    LinkedHashMap<Integer, Object> waterChartData;

    /**
     * Inflates the data-binding layout first, since every other method reaches views through
     * `binding`, then starts the ad request right away.
     */
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        refreshAd();
    }

    @Override
    protected void initVariable() {
        // Creates the database helper and empty containers before any chart method runs, because
        // those methods clear or fill these collections.
        demoDB = new DemoDB(context);
        mapList = new LinkedHashMap<>();
        barEntryList = new ArrayList<>();
        arrayList = new ArrayList();
        waterChartData = new LinkedHashMap<>();

        // All three cursors start on the current month. The custom bounds start as "now" and are
        // replaced by the current month's bounds when setOnClicks runs.
        Calendar cal = Calendar.getInstance();
        currentYearFasting = cal.get(Calendar.YEAR);
        currentMonthFasting = cal.get(Calendar.MONTH) + 1;
        startOfDayFasting = System.currentTimeMillis();
        endOfDayFasting = System.currentTimeMillis();

        Calendar cal2 = Calendar.getInstance();
        currentYearWeight = cal2.get(Calendar.YEAR);
        currentMonthWeight = cal2.get(Calendar.MONTH) + 1;
        startOfDayWeight = System.currentTimeMillis();
        endOfDayWeight = System.currentTimeMillis();

        Calendar cal3 = Calendar.getInstance();
        currentYearWater = cal3.get(Calendar.YEAR);
        currentMonthWater = cal3.get(Calendar.MONTH) + 1;
        startOfDayWater = System.currentTimeMillis();
        endOfDayWater = System.currentTimeMillis();

        // Draws the totals, configures the fasting bar chart, loads fasting data, then builds the
        // weight and water charts from the cursors just set.
        setupDataOFHistory();
        setBarchart();
        setChartData();
        WeightReport();
        setWaterRecordBarChart();

        // Installs the month spinners for all three charts; each spinner's selection listener
        // reloads only its own chart.
        showMonthYearPickerDialog();
        showMonthYearWeightPickerDialog();
        showMonthYearWaterPickerDialog();
    }

    @Override
    protected void initMethods() {

    }

    /**
     * Rebuilds the fasting chart in a fixed order: the header text first, then the query chosen by
     * the current mode, then the bar data built from that result.
     */
    private void fillTypeData() {
        arrayList.clear();
        updateMonthDisplayFasting();
        getAllData();
        fillChartData();
    }

    /**
     * After refilling fasting data, this also caps the weight line chart (STChart1) at 10 visible
     * x units, scrolls it to x=5, and asks the fasting bar chart to redraw.
     */
    public void setChartData() {
        fillTypeData();
        binding.STChart1.setVisibleXRangeMaximum(10);
        binding.STChart1.moveViewToX(5);
        binding.barchart.invalidate();
    }


    /**
     * Picks the fasting query by mode: one month by year and month, a whole year grouped by month,
     * or everything between the two custom millis.
     */
    private void getAllData() {
        if (isFromMonthFast == 0) {
            arrayList = demoDB.getFastHistoryData(currentYearFasting, currentMonthFasting);
        } else if (isFromMonthFast == 1) {
            arrayList = demoDB.getFastHistoryDataByMonth(currentYearFasting);
        } else {
            arrayList = demoDB.getFastHistoryDataByDateRange(startOfDayFasting, endOfDayFasting);
        }
    }

    // Filter mode: 0 = month, 1 = year, 2 = custom date range
    int isFromMonthFast = 0;

    /**
     * Called again after most data changes. It reapplies the bar chart styling, installs a new
     * CustomXAxisFormatter over mapList, and replays the 800 ms Y animation on each call.
     */
    private void setBarchart() {
        binding.barchart.setVisibleXRangeMaximum(7);
        binding.barchart.setVisibleXRangeMinimum(7);
        binding.barchart.getDescription().setEnabled(false);
        binding.barchart.setDrawBarShadow(false);
        binding.barchart.setDrawGridBackground(false);

        XAxis xAxis = binding.barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels come from mapList, so the formatter must be given the same map that fillChartData
        // fills; a separate copy would label bars with stale rows.
        xAxis.setValueFormatter(new CustomXAxisFormatter(mapList));
        xAxis.setGranularityEnabled(true);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);

        binding.barchart.setFitBars(true);
        binding.barchart.getAxisLeft().setDrawGridLines(false);
        binding.barchart.animateY(800);
        binding.barchart.getAxisLeft().setTextColor(ContextCompat.getColor(context, R.color.black));
        binding.barchart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.black));
        binding.barchart.getLegend().setTextColor(ContextCompat.getColor(context, R.color.black));
        binding.barchart.getLegend().setEnabled(false);
        binding.barchart.setTouchEnabled(true);
        binding.barchart.setDragEnabled(true);
        binding.barchart.setScaleEnabled(true);
        binding.barchart.setPinchZoom(true);
        binding.barchart.setNoDataText("No Chart Data Available");
        binding.barchart.getAxisRight().setEnabled(false);
    }

    /**
     * Turns the query result into bars. Each row goes into mapList under its list position, and
     * each bar sits at that position with the row's total hours as height. For example, three rows
     * of 16, 18.5 and 12 hours give bars at x 0, 1 and 2 with those heights.
     */
    private void fillChartData() {
        mapList.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            mapList.put(i, arrayList.get(i));
        }
        // Cleared before refilling so bars from a previous filter never stay mixed in with the new
        // ones.
        barEntryList.clear();
        for (Integer key : mapList.keySet()) {
            // Bar height comes from getTotalHours of the row at that index.
            barEntryList.add(new BarEntry(key, mapList.get(key).getTotalHours()));
        }

        BarDataSet barDataSet1 = new BarDataSet(barEntryList, "Fasting Hours History");
        barDataSet1.setColors(new int[]{ContextCompat.getColor(context, R.color.cancel)});
        barDataSet1.setDrawValues(true);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet1);
        // With no rows the chart data is set to null so the "No Chart Data Available" text shows
        // instead of an empty axis.
        if (barEntryList.size() > 0) {
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            // Scrolls toward the last bar, whose x equals size minus one, so the newest rows are
            // in view.
            binding.barchart.moveViewToX(barEntryList.size());
            binding.barchart.setData(data);

            // Value text colour is set on the data object after setData because getData() only
            // returns it once it is attached.
            binding.barchart.getData().setValueTextColor(ContextCompat.getColor(context, R.color.black));
            binding.barchart.notifyDataSetChanged();
            binding.barchart.invalidate();
        } else {
            binding.barchart.setData(null);
            binding.barchart.notifyDataSetChanged();
        }
    }

    @Override
    protected void setToolbar() {
        // Back presses go through MainActivity.BackPressedAd, and the activity finishes only when
        // that helper calls BackScreen on the listener.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(HistoryActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });
            }
        });

        binding.cardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the toolbar back card through the dispatcher so it takes the same path as
                // the system back gesture.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    /**
     * Fills the four summary fields. Total and longest hours are cast to long, which truncates, so
     * 37.9 shows as "37 h". An exception from the database stops the method part-way, leaving any
     * not-yet-set fields unchanged.
     */
    public void setupDataOFHistory() {
        try {
            binding.totalfast.setText(" " + demoDB.getTotalFast());
            binding.totalhour.setText(" " + (long) demoDB.getTotalHour() + " h");
            binding.longestfast.setText(" " + (long) demoDB.getLongestPast() + " h");
            binding.fast7daywise.setText(" " + demoDB.getAverage7dayFasts() + " h");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {
        // Handled by onClick below, which opens the timeline screen and refreshes this one when it
        // returns.
        binding.cardHistory.setOnClickListener(this::onClick);

        binding.cardmonth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SplashActivity.isRateUs = true;
                // Month mode: re-creates the month spinner and shows the month/year row while
                // hiding the custom range row.
                isFromMonthFast = 0;
                showMonthYearPickerDialog();
                binding.llDate.setVisibility(View.VISIBLE);
                binding.llCustom.setVisibility(View.GONE);
                setColorCard(binding.cardmonth, binding.txtmonth);
            }
        });

        binding.cardyear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Year mode: swaps the shared spinner's adapter and listener to the year list, and
                // the listener reloads fasting data by year.
                isFromMonthFast = 1;
                showYearPickerDialog();
                binding.llDate.setVisibility(View.VISIBLE);
                binding.llCustom.setVisibility(View.GONE);
                setColorCard(binding.cardyear, binding.txtyear);
            }
        });

        binding.cardcustom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Custom mode reloads at once with whatever start/end millis are stored, which are
                // the current month's bounds until a picker changes them.
                isFromMonthFast = 2;
                binding.llDate.setVisibility(View.GONE);
                binding.llCustom.setVisibility(View.VISIBLE);
                setChartData();
                setBarchart();
                setColorCard(binding.cardcustom, binding.txtcustom);
            }
        });

        // Custom range defaults to the current month's bounds. The two Calendar objects are
        // captured by the picker lambdas below, so each dialog reopens on the last date chosen.
        Calendar calStartDate = Calendar.getInstance();
        startOfDayFasting = AppConstants.getStartDateOfCurrentMonth();
        calStartDate.setTimeInMillis(startOfDayFasting);
        Calendar calEndDate = Calendar.getInstance();
        endOfDayFasting = AppConstants.getEndDateOfCurrentMonth();
        calEndDate.setTimeInMillis(endOfDayFasting);

        binding.txtcustomstart.setText(Constant.date.format(startOfDayFasting));
        binding.txtcustomend.setText(Constant.date.format(endOfDayFasting));

        binding.CardStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Calendar.set(year, month, day) keeps the time of day already held, so the new
                // start keeps the hour and minute taken from the month-start value. The stored
                // start is used by the query only while the fasting mode is 2.
                new DatePickerDialog(context, R.style.CustomTimePickerDialog, (view1, year, monthOfYear, dayOfMonth) -> {
                    calStartDate.set(year, monthOfYear, dayOfMonth);
                    binding.txtcustomstart.setText(Constant.date.format(calStartDate.getTimeInMillis()));
                    startOfDayFasting = calStartDate.getTimeInMillis();
                    setChartData();
                    setBarchart();
                }, calStartDate.get(Calendar.YEAR), calStartDate.get(Calendar.MONTH), calStartDate.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        binding.CardEnd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same pattern for the end bound; the chosen day keeps the time of day already in
                // calEndDate, taken from the month-end value, and the chart reloads with the new
                // range.
                new DatePickerDialog(context, R.style.CustomTimePickerDialog, (view1, year, monthOfYear, dayOfMonth) -> {
                    calEndDate.set(year, monthOfYear, dayOfMonth);
                    binding.txtcustomend.setText(Constant.date.format(calEndDate.getTimeInMillis()));
                    endOfDayFasting = calEndDate.getTimeInMillis();
                    setChartData();
                    setBarchart();
                }, calEndDate.get(Calendar.YEAR), calEndDate.get(Calendar.MONTH), calEndDate.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Steps the fasting cursor back: in month mode January wraps to December of the previous
        // year; in year mode only the year drops. In custom mode no cursor changes, but the chart
        // still reloads.
        binding.arrowLeft.setOnClickListener(view -> {
            if (isFromMonthFast == 0) {
                if (currentMonthFasting == 1) {
                    currentMonthFasting = 12;
                    currentYearFasting--;
                } else {
                    currentMonthFasting--;
                }
            } else if (isFromMonthFast == 1) {
                currentYearFasting--;
            }
            setChartData();
            setBarchart();
        });

        // Steps forward but refuses to pass today. In month mode, a cursor on the current month
        // and year shows a toast and returns before changing anything; a cursor on December of
        // last year wraps to January of this year.
        binding.arrowRight.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            int currentYear = calendar.get(Calendar.YEAR);
            if (isFromMonthFast == 0) {
                if (currentYearFasting >= currentYear && currentMonthFasting >= currentMonth) {
                    Toast.makeText(context, "No future records available", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (currentMonthFasting == 12) {
                    currentMonthFasting = 1;
                    currentYearFasting++;
                } else {
                    currentMonthFasting++;
                }
            } else if (isFromMonthFast == 1) {
                // Year mode stops at the current year, so the cursor can never be ahead of the
                // calendar.
                if (currentYearFasting >= currentYear) {
                    Toast.makeText(context, "You cannot go to future year", Toast.LENGTH_SHORT).show();
                    return;
                }
                currentYearFasting++;
            }
            setChartData();
            setBarchart();
        });

        binding.cardWeightMonth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Weight month mode; the spinner's listener sets isFromMonth to 0 again and
                // redraws the weight chart for the selected month.
                isFromMonth = 0;
                showMonthYearWeightPickerDialog();
                binding.llWeightDate.setVisibility(View.VISIBLE);
                binding.llCustomWight.setVisibility(View.GONE);
                setColorCardWeight(binding.cardWeightMonth, binding.txtWeightMonth);
            }
        });
        binding.cardWeightYear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Weight year mode replaces the weight spinner's adapter and listener with the
                // 2015-to-current-year list.
                isFromMonth = 1;
                showYearWeightPickerDialog();
                binding.llWeightDate.setVisibility(View.VISIBLE);
                binding.llCustomWight.setVisibility(View.GONE);
                setColorCardWeight(binding.cardWeightYear, binding.txtWeightYear);
            }
        });
        binding.cardWeightCustom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Weight custom mode redraws at once with the stored weight range, which starts as
                // the current month.
                isFromMonth = 2;
                binding.llWeightDate.setVisibility(View.GONE);
                binding.llCustomWight.setVisibility(View.VISIBLE);
                setColorCardWeight(binding.cardWeightCustom, binding.txtWeightCustom);
                WeightReport();
            }
        });

        // Weight custom range gets its own Calendars and bounds, so changing it never touches the
        // fasting or water ranges.
        Calendar calStartDate2 = Calendar.getInstance();
        startOfDayWeight = AppConstants.getStartDateOfCurrentMonth();
        calStartDate2.setTimeInMillis(startOfDayWeight);
        Calendar calEndDate2 = Calendar.getInstance();
        endOfDayWeight = AppConstants.getEndDateOfCurrentMonth();
        calEndDate2.setTimeInMillis(endOfDayWeight);

        binding.txtcustomstartWeight.setText(Constant.date.format(startOfDayWeight));
        binding.txtcustomendWeight.setText(Constant.date.format(endOfDayWeight));

        binding.CardStartWeight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The chosen date keeps the time of day already in calStartDate2; the weight
                // report reloads with the new start.
                new DatePickerDialog(context, R.style.CustomTimePickerDialog, (view1, year, monthOfYear, dayOfMonth) -> {
                    calStartDate2.set(year, monthOfYear, dayOfMonth);
                    binding.txtcustomstartWeight.setText(Constant.date.format(calStartDate2.getTimeInMillis()));
                    startOfDayWeight = calStartDate2.getTimeInMillis();
                    WeightReport();
                }, calStartDate2.get(Calendar.YEAR), calStartDate2.get(Calendar.MONTH), calStartDate2.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        binding.CardEndWeight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The end date is updated the same way and the weight report reloads straight
                // away.
                new DatePickerDialog(context, R.style.CustomTimePickerDialog, (view1, year, monthOfYear, dayOfMonth) -> {
                    calEndDate2.set(year, monthOfYear, dayOfMonth);
                    binding.txtcustomendWeight.setText(Constant.date.format(calEndDate2.getTimeInMillis()));
                    endOfDayWeight = calEndDate2.getTimeInMillis();
                    WeightReport();
                }, calEndDate2.get(Calendar.YEAR), calEndDate2.get(Calendar.MONTH), calEndDate2.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Same wrap rules as the fasting arrows, but on the weight cursor, redrawing only the
        // weight chart.
        binding.arrowLeftWight.setOnClickListener(view -> {
            if (isFromMonth == 0) {
                if (currentMonthWeight == 1) {
                    currentMonthWeight = 12;
                    currentYearWeight--;
                } else {
                    currentMonthWeight--;
                }
            } else if (isFromMonth == 1) {
                currentYearWeight--;
            }
            WeightReport();
        });

        // Forward step for weight, blocked at the current month (month mode) or current year (year
        // mode) with a toast.
        binding.arrowRightWeight.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            int currentYear = calendar.get(Calendar.YEAR);
            if (isFromMonth == 0) {
                if (currentYearWeight >= currentYear && currentMonthWeight >= currentMonth) {
                    Toast.makeText(context, "No future records available", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (currentMonthWeight == 12) {
                    currentMonthWeight = 1;
                    currentYearWeight++;
                } else {
                    currentMonthWeight++;
                }
            } else if (isFromMonth == 1) {
                if (currentYearWeight >= currentYear) {
                    Toast.makeText(context, "You cannot go to future year", Toast.LENGTH_SHORT).show();
                    return;
                }
                currentYearWeight++;
            }
            WeightReport();
        });

        binding.cardMonthWater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Water month mode; the month spinner listener resets isFromMonthWater to 0 and
                // redraws the water chart.
                isFromMonthWater = 0;
                showMonthYearWaterPickerDialog();
                binding.llWaterDate.setVisibility(View.VISIBLE);
                binding.llCustomWater.setVisibility(View.GONE);
                setColorCardWater(binding.cardMonthWater, binding.txtMonthWater);
            }
        });

        binding.cardYearWater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Water year mode; its listener queries by year and labels bars with month names.
                isFromMonthWater = 1;
                showYearWaterPickerDialog();
                binding.llWaterDate.setVisibility(View.VISIBLE);
                binding.llCustomWater.setVisibility(View.GONE);
                setColorCardWater(binding.cardYearWater, binding.txtYearWater);
            }
        });

        // Backward step for the water cursor with the same January-to-December wrap as the other
        // charts.
        binding.arrowLeftWater.setOnClickListener(view -> {
            if (isFromMonthWater == 0) {
                if (currentMonthWater == 1) {
                    currentMonthWater = 12;
                    currentYearWater--;
                } else {
                    currentMonthWater--;
                }
            } else if (isFromMonthWater == 1) {
                currentYearWater--;
            }
            setWaterRecordBarChart();
        });

        // Forward step for water, refused at the current month or year so the query never starts
        // in the future.
        binding.arrowRightWater.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            int currentYear = calendar.get(Calendar.YEAR);
            if (isFromMonthWater == 0) {
                if (currentYearWater >= currentYear && currentMonthWater >= currentMonth) {
                    Toast.makeText(context, "No future records available", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (currentMonthWater == 12) {
                    currentMonthWater = 1;
                    currentYearWater++;
                } else {
                    currentMonthWater++;
                }
            } else if (isFromMonthWater == 1) {
                if (currentYearWater >= currentYear) {
                    Toast.makeText(context, "You cannot go to future year", Toast.LENGTH_SHORT).show();
                    return;
                }
                currentYearWater++;
            }
            setWaterRecordBarChart();
        });

        binding.cardCustomWater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Water custom mode reads startOfDayWater and endOfDayWater directly, without the
                // end-of-today clamp used in month mode.
                isFromMonthWater = 2;
                binding.llWaterDate.setVisibility(View.GONE);
                binding.llCustomWater.setVisibility(View.VISIBLE);
                setWaterRecordBarChart();
                setColorCardWater(binding.cardCustomWater, binding.txtCustomWater);
            }
        });

        // Water custom range defaults to the current month's bounds via its own Calendar pair.
        Calendar calStartDateWater = Calendar.getInstance();
        startOfDayWater = AppConstants.getStartDateOfCurrentMonth();
        calStartDateWater.setTimeInMillis(startOfDayWater);
        Calendar calEndDateWater = Calendar.getInstance();
        endOfDayWater = AppConstants.getEndDateOfCurrentMonth();
        calEndDateWater.setTimeInMillis(endOfDayWater);

        binding.txtCustomStartWater.setText(Constant.date.format(startOfDayWater));
        binding.txtCustomEndWater.setText(Constant.date.format(endOfDayWater));

        binding.CardStartWater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Updates only the water start bound and label, keeping the time of day already in
                // calStartDateWater, then rebuilds the water chart.
                new DatePickerDialog(context, R.style.CustomTimePickerDialog, (view1, year, monthOfYear, dayOfMonth) -> {
                    calStartDateWater.set(year, monthOfYear, dayOfMonth);
                    binding.txtCustomStartWater.setText(Constant.date.format(calStartDateWater.getTimeInMillis()));
                    startOfDayWater = calStartDateWater.getTimeInMillis();
                    setWaterRecordBarChart();
                }, calStartDateWater.get(Calendar.YEAR), calStartDateWater.get(Calendar.MONTH), calStartDateWater.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        binding.CardEndWater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The end bound is updated the same way; the query uses the stored millis exactly
                // as picked.
                new DatePickerDialog(context, R.style.CustomTimePickerDialog, (view1, year, monthOfYear, dayOfMonth) -> {
                    calEndDateWater.set(year, monthOfYear, dayOfMonth);
                    binding.txtCustomEndWater.setText(Constant.date.format(calEndDateWater.getTimeInMillis()));
                    endOfDayWater = calEndDateWater.getTimeInMillis();
                    setWaterRecordBarChart();
                }, calEndDateWater.get(Calendar.YEAR), calEndDateWater.get(Calendar.MONTH), calEndDateWater.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Shifts a millis value by whole years through Calendar arithmetic; a negative count moves
     * back.
     */
    private long addYears(long base, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(base);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar.add clamps the day when the target month is shorter, so a 31st plus one month lands
     * on the last day of the next month instead of overflowing.
     */
    public long addMonths(long dateInMillis, int monthsToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        calendar.add(Calendar.MONTH, monthsToAdd);
        return calendar.getTimeInMillis();
    }

    /**
     * Resets all three fasting filter cards and labels to the idle colours first, then paints the
     * chosen one green with white text; doing the reset second would wipe out the highlight.
     */
    public void setColorCard(CardView card, TextView card_value) {
        binding.cardmonth.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel));
        binding.cardyear.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel));
        binding.cardcustom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel));

        card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green));

        binding.txtmonth.setTextColor(ContextCompat.getColor(context, R.color.font1));
        binding.txtyear.setTextColor(ContextCompat.getColor(context, R.color.font1));
        binding.txtcustom.setTextColor(ContextCompat.getColor(context, R.color.font1));
        card_value.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Same reset-then-highlight order for the weight filter cards.
     */
    public void setColorCardWeight(CardView card, TextView card_value) {
        binding.cardWeightMonth.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel));
        binding.cardWeightYear.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel));
        binding.cardWeightCustom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel));

        card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green));

        binding.txtWeightCustom.setTextColor(ContextCompat.getColor(context, R.color.font1));
        binding.txtWeightYear.setTextColor(ContextCompat.getColor(context, R.color.font1));
        binding.txtWeightMonth.setTextColor(ContextCompat.getColor(context, R.color.font1));
        card_value.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Same reset-then-highlight order for the water filter cards.
     */
    public void setColorCardWater(CardView card, TextView card_value) {
        binding.cardMonthWater.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel));
        binding.cardYearWater.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel));
        binding.cardCustomWater.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cancel));

        card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green));

        binding.txtMonthWater.setTextColor(ContextCompat.getColor(context, R.color.font1));
        binding.txtYearWater.setTextColor(ContextCompat.getColor(context, R.color.font1));
        binding.txtCustomWater.setTextColor(ContextCompat.getColor(context, R.color.font1));

        card_value.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardHistory) {
            // When the timeline screen returns, the totals and the fasting chart are rebuilt so
            // edits made there appear; the weight and water charts are not refreshed here.
            activityLauncher.launch(new Intent(context, TimelineActivity.class), result -> {
                setupDataOFHistory();
                fillTypeData();
                setBarchart();
            });
        }
    }

    /**
     * Rebuilds the weight chart only when its view is bound; onResume calls this when
     * isReportChanges is set.
     */
    public void SetChart() {
        if (binding.STChart1 != null) {
            WeightReport();
        }
    }


    /**
     * The cursor month is 1-based, so it is shifted to index the 0-based month-name array; month 3
     * reads getMonths()[2]. In custom mode the label is left as it was.
     */
    private void updateMonthDisplayFasting() {
        if (isFromMonthFast == 0) {
            binding.txtdate.setText(String.format("%s %d", new DateFormatSymbols().getMonths()[currentMonthFasting - 1], currentYearFasting));
        } else if (isFromMonthFast == 1) {
            binding.txtdate.setText(String.valueOf(currentYearFasting));
        }
    }

    /**
     * Weight header text: "<month name> <year>" in month mode, just the year in year mode,
     * unchanged in custom mode.
     */
    private void updateMonthDisplay() {
        if (isFromMonth == 0) {
            binding.txtdateWeight.setText(String.format("%s %d", new DateFormatSymbols().getMonths()[currentMonthWeight - 1], currentYearWeight));
        } else if (isFromMonth == 1) {
            binding.txtdateWeight.setText(String.valueOf(currentYearWeight));
        }
    }

    /**
     * Water header text, built the same way from the water cursor.
     */
    private void updateMonthDisplayWater() {
        if (isFromMonthWater == 0) {
            binding.txtDateWater.setText(String.format("%s %d", new DateFormatSymbols().getMonths()[currentMonthWater - 1], currentYearWater));
        } else if (isFromMonthWater == 1) {
            binding.txtDateWater.setText(String.valueOf(currentYearWater));
        }
    }


    /**
     * Rebuilds the weight line chart from scratch. Limit lines, old data and any fixed axis bounds
     * are cleared first, so a previous range cannot clip new values. If the query returns nothing,
     * the method stops right after clearing, leaving an empty chart.
     */
    public void WeightReport() {
        binding.STChart1.getAxisRight().removeAllLimitLines();
        binding.STChart1.getAxisLeft().removeAllLimitLines();
        binding.STChart1.clear();
        binding.STChart1.getAxisLeft().resetAxisMaximum();
        binding.STChart1.getAxisLeft().resetAxisMinimum();
        binding.STChart1.getAxisRight().resetAxisMaximum();
        binding.STChart1.getAxisRight().resetAxisMinimum();

        binding.STChart1.setDrawGridBackground(false);
        binding.STChart1.getDescription().setEnabled(false);
        binding.STChart1.getAxisLeft().setTextColor(ContextCompat.getColor(context, R.color.font1));
        binding.STChart1.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.font1));
        binding.STChart1.getLegend().setTextColor(ContextCompat.getColor(context, R.color.font2));
        binding.STChart1.getLegend().setEnabled(false);

        binding.STChart1.setTouchEnabled(true);
        binding.STChart1.setDragEnabled(true);
        binding.STChart1.setScaleEnabled(true);
        binding.STChart1.setPinchZoom(true);

        LimitLine limitLine = new LimitLine(10f, "Index 10");
        limitLine.setLineWidth(4f);
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine.setTextSize(10f);

        binding.STChart1.getXAxis().enableGridDashedLine(10f, 10f, 0);
        binding.STChart1.getAxisRight().setEnabled(false);

        // Header text is updated before the query so it matches the cursor even when no rows come
        // back.
        updateMonthDisplay();

        if (isFromMonth == 0) {
            monthList = demoDB.monthlyReport(currentYearWeight, currentMonthWeight);
        } else if (isFromMonth == 1) {
            monthList = demoDB.yearlyReport(currentYearWeight);
        } else if (isFromMonth == 2) {
            monthList = demoDB.customReport(startOfDayWeight, endOfDayWeight);
        }
        // Returning here also skips CommonReportData, so axis bounds stay reset and the formatter
        // from the last non-empty report remains installed.
        if (monthList.size() == 0) {
            return;
        }

        ArrayList<Entry> entries = new ArrayList<>();
        // Each map key becomes the x value and its model's value becomes the y value, so x
        // positions come from the database keys, not from list order.
        for (Integer key : monthList.keySet()) {
            entries.add(new Entry(key, monthList.get(key).getValue()));
        }

        LineDataSet lineDataSet = new LineDataSet(entries, "Weight");

        lineDataSet.setDrawIcons(false);
        lineDataSet.enableDashedLine(0, 0, 0);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        lineDataSet.setColor(ContextCompat.getColor(context, R.color.font4));
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.font4));
        lineDataSet.setLineWidth(2f);

        lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.green));
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lineDataSet.setFormSize(15.f);
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(11f);
        lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.green));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatterDec());
        // fitScreen resets any zoom or scroll left from a previous report before the new data is
        // attached.
        binding.STChart1.moveViewToX(entries.size());
        binding.STChart1.fitScreen();
        binding.STChart1.setData(data);
        binding.STChart1.getData().setValueTextColor(ContextCompat.getColor(context, R.color.font1));
        binding.STChart1.invalidate();
        // Must run after setData, because it reads the attached data's min and max to size the y
        // axis.
        CommonReportData();
    }

    /**
     * Finishes the weight chart's axes: the x labels come from monthList through
     * MyAxisValueFormatterWeight. The left axis runs from the data minimum to the maximum plus 1,
     * so values of 70.2 to 72.5 give an axis of 70.2 to 73.5.
     */
    public void CommonReportData() {
        if (monthList.size() > 0) {
            if (binding.STChart1.getData() == null)
                return;
            XAxis xAxis = binding.STChart1.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new MyAxisValueFormatterWeight(monthList));
            xAxis.setGranularityEnabled(true);

            // Shows at most 10 x units at once and scrolls so x=5 is the left edge of the view.
            binding.STChart1.setVisibleXRangeMaximum(10);
            binding.STChart1.moveViewToX(5);

            float leftAxisMin, leftAxisMax;
            // Any exception while reading the bounds leaves the axis unchanged and ends the
            // method.
            try {
                leftAxisMin = binding.STChart1.getData().getYMin();
                leftAxisMax = binding.STChart1.getData().getYMax();
            } catch (Exception e) {
                return;
            }

            YAxis leftAxis = binding.STChart1.getAxisLeft();
            leftAxis.setAxisMinimum((leftAxisMin));
            leftAxis.setAxisMaximum(leftAxisMax + 1);
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            leftAxis.setDrawZeroLine(false);
            leftAxis.setDrawLimitLinesBehindData(true);
        }
    }

    // Filter modes for the weight and water charts: 0 = month, 1 = year, 2 = custom date range
    int isFromMonth = 0;
    /**
     * Water filter mode, using the same 0/1/2 codes as the other two charts.
     */
    int isFromMonthWater = 0;
    List<WaterChartListModel> waterList = new ArrayList<>();
    /**
     * Holds the rows of the current water query; it is cleared and then replaced by the new query
     * result on each rebuild.
     */
    List<WaterChartModel> chartModelList = new ArrayList<>();

    /**
     * Draws water intake as two stacked bar sets: a grey 100 bar for every row and a green bar
     * with that row's percentage. X labels are dates or month names, and a marker shows the day's
     * millilitres against its goal.
     */
    public void setWaterRecordBarChart() {
        chartModelList.clear();
        waterChartData.clear();

        XAxis xAxis = binding.waterChart.getXAxis();
        xAxis.disableGridDashedLine();
        xAxis.disableAxisLineDashedLine();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        binding.waterChart.setFitBars(true);
        binding.waterChart.setDrawGridBackground(false);
        binding.waterChart.getAxisRight().setEnabled(false);
        binding.waterChart.getAxisLeft().setEnabled(false);
        binding.waterChart.getDescription().setEnabled(false);
        binding.waterChart.setDrawValueAboveBar(true);
        // Both axes are fixed at 0 to 110, which leaves room above the full-height 100 bars for
        // the percentage labels.
        binding.waterChart.getAxisLeft().setAxisMinimum(0);
        binding.waterChart.getAxisLeft().setAxisMaximum(110);
        binding.waterChart.getAxisRight().setAxisMinimum(0);
        binding.waterChart.getAxisRight().setAxisMaximum(110);
        binding.waterChart.getLegend().setEnabled(false);

        binding.waterChart.setDoubleTapToZoomEnabled(false);

        // With no goal record there is nothing to compare against, so the chart is emptied and the
        // header is left as it was.
        if (database.waterMasterDAO().getFirstGoalMaster() == null) {
            binding.waterChart.setData(null);
            binding.waterChart.invalidate();
            return;
        }
        updateMonthDisplayWater();
        // The cursor month is 1-based, so 1 is subtracted to give the 0-based month passed to the
        // date helpers.
        long startDate = AppConstants.getStartDate(currentYearWater, (currentMonthWater - 1));
        long endDate = AppConstants.getEndDate(currentYearWater, (currentMonthWater - 1));

        // Never query past the end of today
        if (endDate > AppConstants.getEndMillis(System.currentTimeMillis())) {
            endDate = AppConstants.getEndMillis(System.currentTimeMillis());
        }
        // Month mode uses the cursor month's bounds (clamped to today); year mode passes the year
        // as a string; custom mode uses the picked millis directly.
        if (isFromMonthWater == 0) {
            chartModelList = database.waterMasterDAO().getWaterFilterData(startDate, AppConstants.getEndMillis(endDate));
        } else if (isFromMonthWater == 1) {
            chartModelList = database.waterMasterDAO().getWaterFilterDataYear(String.valueOf(currentYearWater));
        } else {
            chartModelList = database.waterMasterDAO().getWaterFilterDataCustom(startOfDayWater, endOfDayWater);
        }

        List<BarEntry> completedEntries = new ArrayList<>();
        List<BarEntry> remainingEntries = new ArrayList<>();
        List<String> xAxisLabels = new ArrayList<>();
        // Bars are placed at the row index, not at a date, so xAxisLabels must get exactly one
        // entry per row in the same order for IndexAxisValueFormatter to match label i to bar i.
        for (int i = 0; i < chartModelList.size(); i++) {
            WaterChartModel model = chartModelList.get(i);
            float percentage = model.getPercentage();

            completedEntries.add(new BarEntry(i, percentage));
            // Full-height background bar drawn behind each percentage bar
            remainingEntries.add(new BarEntry(i, 100));

            try {
                // Day rows (month and custom modes) carry "yyyy-MM-dd" dates and are labelled like
                // "5 Mar"; year rows carry "yyyy-MM" and are labelled with the short month name.
                if (isFromMonthWater == 0 || isFromMonthWater == 2) {
                    SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date parsedDate = inputDate.parse(model.getDate());
                    long timeMillis = parsedDate.getTime();
                    // The marker reads the day's total and its goal from the entries' data.
                    WaterMaster master = database.waterHistoryDAO().getMasterByDate(timeMillis);
                    // Days without a goal record get no data object, so the marker hides its text
                    // for those bars.
                    if (master != null) {
                        WaterChartListModel dayWater = new WaterChartListModel();
                        dayWater.setWater(database.waterHistoryDAO().getTodayTotalMl(timeMillis));
                        dayWater.setWaterGoal(master.getWaterGoal());
                        dayWater.setMlUnit(master.getMlUnit());
                        completedEntries.get(i).setData(dayWater);
                        remainingEntries.get(i).setData(dayWater);
                    }
                    SimpleDateFormat formatter = new SimpleDateFormat("d MMM", Locale.getDefault());
                    String formattedDate = formatter.format(new Date(timeMillis));
                    xAxisLabels.add(formattedDate);
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                    Date parsedDate = dateFormat.parse(model.getDate());
                    long longDate = parsedDate.getTime();
                    SimpleDateFormat outputFormat = new SimpleDateFormat("MMM", Locale.getDefault());
                    String formattedDate = outputFormat.format(new Date(longDate));
                    xAxisLabels.add(formattedDate);
                }
            } catch (ParseException e) {
                // An unparsable date still adds an empty label, which keeps labels aligned with
                // bar indexes.
                xAxisLabels.add("");
            }
        }

        // Green bars hold the real percentages; the grey set is the 100-height backdrop added in
        // the loop above.
        BarDataSet completedSet = new BarDataSet(completedEntries, "Completed Fast");
        completedSet.setColor(ContextCompat.getColor(context, R.color.green));
        BarDataSet remainingSet = new BarDataSet(remainingEntries, "Not Completed Fast");
        remainingSet.setColor(ContextCompat.getColor(context, R.color.cancel));

        // Data-set order sets drawing order. remainingSet comes first, so its grey 100 bar is
        // painted under the green percentage bar at the same x. Swapping the two would hide the
        // percentage bars.
        BarData barData = new BarData(remainingSet, completedSet);
        barData.setValueTextColor(ContextCompat.getColor(context, R.color.font1));
        barData.setBarWidth(0.7f);

        // Labels are indexed by bar position, matching the BarEntry x values set in the loop.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisLabels));

        // Zero-percent bars get no label, while positive values are shown as a percentage built by
        // AppConstants.getPercentFormat.
        completedSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                if (value > 0) {
                    return AppConstants.getPercentFormat(value) + "%";
                } else {
                    return "";
                }
            }
        });
        completedSet.setDrawValues(true);
        // The backdrop bars are always 100, so their values would only repeat "100" above every
        // column.
        remainingSet.setDrawValues(false);
        binding.waterChart.setData(barData);
        // Seven bars fit on screen at once, and the view scrolls to the end so the latest rows
        // show first.
        binding.waterChart.setVisibleXRangeMaximum(7);
        binding.waterChart.moveViewToX(chartModelList.size());

        // A fresh marker is attached on each rebuild; it reads the WaterChartListModel set on
        // highlighted entries.
        XYMarkerView xyMarkerView = new XYMarkerView(context);
        xyMarkerView.setChartView(binding.waterChart);
        binding.waterChart.setMarker(xyMarkerView);

        // The left axis was disabled near the top of this method and is enabled again here, so
        // after a full rebuild it shows with its 0–110 range and no grid lines, while the early
        // return for a missing goal leaves it disabled.
        YAxis leftAxis = binding.waterChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(true);
    }

    @Override
    public void onResume() {
        // Rebuilds the weight chart once when another screen flagged a change, then clears the
        // flag so later resumes skip the work.
        if (isReportChanges) {
            SetChart();
            isReportChanges = false;
        }
        super.onResume();
    }

    /**
     * Loads one native ad into cardNative unless the user is ad-free, in which case the card is
     * hidden and no request is made. A loaded ad replaces the previous one, and failed loads are
     * retried as described above the counter field.
     */
    public void refreshAd() {
        try {

            if (AppPref.getIsAdfree()) {
                binding.cardNative.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_NATIVE);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // An ad arriving after the activity is gone is destroyed at once instead of
                    // being attached to a dead view tree.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }

                    // The previous ad is destroyed before the reference is overwritten, so at most
                    // one live ad is held.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }

                    nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            // Inflated without a parent because it is added to cardNative by hand
                            // after the old child views are removed.
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_native_large, null);
                            AdConstant.populateLarge(nativeAd, adView);
                            binding.cardNative.removeAllViews();
                            binding.cardNative.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Video ads start muted and the AdChoices icon goes in the top-right corner.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);

            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(final LoadAdError adError) {
                    // Retry a limited number of times, then hide the ad container
                    adLoadAttempts++;
                    if (adLoadAttempts < MAX_AD_LOAD_ATTEMPTS) {
                        // Retries after 2 seconds on the main thread; refreshAd starts a fresh
                        // request and keeps the same failure counter.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshAd(), 2000);
                    } else {
                        binding.cardNative.setVisibility(View.GONE);
                    }
                }
            }).build().loadAd(new AdManagerAdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    /**
     * Releases the held ad when the activity is destroyed and drops the reference.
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
     * Fills the fasting spinner with "MMMM yyyy" labels from January up to the current month of
     * this year only, since the outer loop runs once. The current month, the last item, is
     * preselected.
     */
    private void showMonthYearPickerDialog() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);

        ArrayList<String> monthYearList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

        for (int year = currentYear; year <= currentYear; year++) {
            int startMonth = (year == currentYear) ? currentMonth : 11;
            for (int month = 0; month <= startMonth; month++) {
                Calendar tempCal = Calendar.getInstance();
                tempCal.set(Calendar.YEAR, year);
                // Day is forced to 1 so a month shorter than today's day does not spill into the
                // next month when the month is changed.
                tempCal.set(Calendar.DAY_OF_MONTH, 1);
                tempCal.set(Calendar.MONTH, month);
                monthYearList.add(sdf.format(tempCal.getTime()));
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_chart, monthYearList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.monthYearSpinner.setAdapter(adapter);

        int defaultIndex = monthYearList.indexOf(sdf.format(calendar.getTime()));
        if (defaultIndex != -1) {
            binding.monthYearSpinner.setSelection(defaultIndex);
        }

        binding.monthYearSpinner.setVisibility(View.VISIBLE);

        // Parses the chosen label back into a year and 1-based month, switches fasting to month
        // mode and reloads. The header text is set straight from the label rather than through
        // updateMonthDisplayFasting.
        binding.monthYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selectedMonthYear = monthYearList.get(position);
                binding.txtdate.setText(selectedMonthYear);
                try {
                    Date date = sdf.parse(selectedMonthYear);
                    if (date != null) {
                        Calendar selectedCal = Calendar.getInstance();
                        selectedCal.setTime(date);
                        currentYearFasting = selectedCal.get(Calendar.YEAR);
                        currentMonthFasting = selectedCal.get(Calendar.MONTH) + 1;
                        isFromMonthFast = 0;
                        getAllData();
                        fillChartData();
                        setBarchart();
                    }
                } catch (ParseException e) {
                    Log.d("TAG", "onItemSelected: " + e.getMessage());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Replaces the shared fasting spinner's items with the years 2015 through the current year,
     * preselecting the current year, the last item.
     */
    private void showYearPickerDialog() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        ArrayList<String> yearList = new ArrayList<>();
        for (int year = 2015; year <= currentYear; year++) {
            yearList.add(String.valueOf(year));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_chart, yearList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.monthYearSpinner.setAdapter(adapter);

        int defaultIndex = yearList.indexOf(String.valueOf(currentYear));
        if (defaultIndex != -1) {
            binding.monthYearSpinner.setSelection(defaultIndex);
        }

        binding.monthYearSpinner.setVisibility(View.VISIBLE);
        // On selection the year becomes the cursor, the mode switches to year, and the fasting
        // data is reloaded and redrawn.
        binding.monthYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selectedYear = yearList.get(position);
                binding.txtdate.setText(selectedYear);
                try {
                    currentYearFasting = Integer.parseInt(selectedYear);
                } catch (NumberFormatException e) {
                    currentYearFasting = 0;
                }
                isFromMonthFast = 1;
                getAllData();
                fillChartData();
                setBarchart();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Weight version of the month spinner: same January-to-current-month list for this year,
     * feeding WeightReport.
     */
    private void showMonthYearWeightPickerDialog() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);

        ArrayList<String> monthYearList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

        for (int year = currentYear; year <= currentYear; year++) {
            int startMonth = (year == currentYear) ? currentMonth : 11;
            for (int month = 0; month <= startMonth; month++) {
                Calendar tempCal = Calendar.getInstance();
                tempCal.set(Calendar.YEAR, year);
                tempCal.set(Calendar.DAY_OF_MONTH, 1);
                tempCal.set(Calendar.MONTH, month);
                monthYearList.add(sdf.format(tempCal.getTime()));
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_chart, monthYearList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.monthYearWeight.setAdapter(adapter);

        int defaultIndex = monthYearList.indexOf(sdf.format(calendar.getTime()));
        if (defaultIndex != -1) {
            binding.monthYearWeight.setSelection(defaultIndex);
        }


        binding.monthYearWeight.setVisibility(View.VISIBLE);

        // Sets the weight cursor from the parsed label and switches weight to month mode before
        // rebuilding.
        binding.monthYearWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selectedMonthYear = monthYearList.get(position);
                binding.txtdateWeight.setText(selectedMonthYear);
                try {
                    Date date = sdf.parse(selectedMonthYear);
                    if (date != null) {
                        Calendar selectedCal = Calendar.getInstance();
                        selectedCal.setTime(date);
                        currentYearWeight = selectedCal.get(Calendar.YEAR);
                        currentMonthWeight = selectedCal.get(Calendar.MONTH) + 1;
                        isFromMonth = 0;
                        WeightReport();
                    }
                } catch (ParseException e) {
                    Log.d("TAG", "onItemSelected: " + e.getMessage());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Weight year spinner from 2015 to the current year, sharing the monthYearWeight view with the
     * month list.
     */
    private void showYearWeightPickerDialog() {
       int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        ArrayList<String> yearList = new ArrayList<>();
        for (int year = 2015; year <= currentYear; year++) {
            yearList.add(String.valueOf(year));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_chart, yearList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.monthYearWeight.setAdapter(adapter);

        int defaultIndex = yearList.indexOf(String.valueOf(currentYear));
        if (defaultIndex != -1) {
            binding.monthYearWeight.setSelection(defaultIndex);
        }

        binding.monthYearWeight.setVisibility(View.VISIBLE);
        // Sets the weight cursor year, switches to year mode and rebuilds the weight chart.
        binding.monthYearWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selectedYear = yearList.get(position);
                binding.txtdateWeight.setText(selectedYear);

                try {
                    currentYearWeight = Integer.parseInt(selectedYear);
                } catch (NumberFormatException e) {
                    currentYearWeight = 0;
                }
                isFromMonth = 1;
                WeightReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }



    /**
     * Water version of the month spinner; selecting a month sets the water cursor and rebuilds
     * only the water chart.
     */
    private void showMonthYearWaterPickerDialog() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);

        ArrayList<String> monthYearList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

        for (int year = currentYear; year <= currentYear; year++) {
            int startMonth = (year == currentYear) ? currentMonth : 11;
            for (int month = 0; month <= startMonth; month++) {
                Calendar tempCal = Calendar.getInstance();
                tempCal.set(Calendar.YEAR, year);
                tempCal.set(Calendar.DAY_OF_MONTH, 1);
                tempCal.set(Calendar.MONTH, month);
                monthYearList.add(sdf.format(tempCal.getTime()));
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_chart, monthYearList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.monthYearWater.setAdapter(adapter);

        int defaultIndex = monthYearList.indexOf(sdf.format(calendar.getTime()));
        if (defaultIndex != -1) {
            binding.monthYearWater.setSelection(defaultIndex);
        }


        binding.monthYearWater.setVisibility(View.VISIBLE);

        // Switches water to month mode before the rebuild so setWaterRecordBarChart runs the
        // per-day query.
        binding.monthYearWater.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selectedMonthYear = monthYearList.get(position);
                binding.txtDateWater.setText(selectedMonthYear);
                try {
                    Date date = sdf.parse(selectedMonthYear);
                    if (date != null) {
                        Calendar selectedCal = Calendar.getInstance();
                        selectedCal.setTime(date);
                        currentYearWater = selectedCal.get(Calendar.YEAR);
                        currentMonthWater = selectedCal.get(Calendar.MONTH) + 1;
                        isFromMonthWater = 0;
                        setWaterRecordBarChart();
                    }
                } catch (ParseException e) {
                    Log.d("TAG", "onItemSelected: " + e.getMessage());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Water year spinner from 2015 to the current year on the shared monthYearWater view.
     */
    private void showYearWaterPickerDialog() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> yearList = new ArrayList<>();
        for (int year = 2015; year <= currentYear; year++) {
            yearList.add(String.valueOf(year));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_chart, yearList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.monthYearWater.setAdapter(adapter);

        int defaultIndex = yearList.indexOf(String.valueOf(currentYear));
        if (defaultIndex != -1) {
            binding.monthYearWater.setSelection(defaultIndex);
        }

        binding.monthYearWater.setVisibility(View.VISIBLE);
        // Year selection puts water into year mode, so bars become months labelled with short
        // month names.
        binding.monthYearWater.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selectedYear = yearList.get(position);
                binding.txtDateWater.setText(selectedYear);

                try {
                    currentYearWater = Integer.parseInt(selectedYear);
                } catch (NumberFormatException e) {
                    currentYearWater = 0;
                }
                isFromMonthWater = 1;
                setWaterRecordBarChart();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Popup shown over a highlighted water bar with "water/goal unit"; getOffset centres it
     * horizontally and places it fully above the touched point.
     */
    class XYMarkerView extends MarkerView {
        private final TextView tvContent;

        public XYMarkerView(Context context) {
            super(context, R.layout.custom_marker_view);
            tvContent = findViewById(R.id.tvContent);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Only entries that received a WaterChartListModel in setWaterRecordBarChart show
            // text; for any other entry the text view is hidden.
            Object object = e.getData();
            if (object instanceof WaterChartListModel) {
                tvContent.setVisibility(VISIBLE);
                WaterChartListModel waterChartListModel = (WaterChartListModel) object;
                // Unit follows the day's stored flag: "ml" when set, otherwise "fl oz".
                String unit = waterChartListModel.isMlUnit() ? "ml" : "fl oz";
                tvContent.setText(waterChartListModel.getWater() + "/" + waterChartListModel.getWaterGoal() + " " + unit);
            } else {
                tvContent.setText("");
                tvContent.setVisibility(GONE);
            }
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }


    /**
     * Weight value labels: US symbols force '.' as the decimal point, and up to two decimals are
     * kept, so 72.456 shows as "72.46 kg" or "72.46 lb" depending on the saved unit. Zero or
     * negative values get no label.
     */
    public class MyValueFormatterDec implements IValueFormatter {

        public MyValueFormatterDec() {
        }

        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value > 0) {
                String formattedWeight;
                DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat df = new DecimalFormat("######.##", otherSymbols);
                formattedWeight = df.format(value);

                return "" + formattedWeight + " " + (AppPref.IsInKG(context) ? "kg" : "lb");
            } else {
                return "";
            }
        }
    }

    /**
     * Fasting bar labels: the value is cast to int, which truncates, so 16.9 hours shows as "16
     * h"; zero or negative bars show no label.
     */
    public class MyValueFormatter implements IValueFormatter {

        public MyValueFormatter() {
        }

        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value > 0) {
                return (int) value + " h";
            } else {
                return "";
            }
        }
    }
}
