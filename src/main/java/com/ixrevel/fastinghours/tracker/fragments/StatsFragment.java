/*
 * Shows fasting statistics inside a parent HistoryFragment: a bar chart of hours for every stored
 * fast, summary text values, and a line chart of the current month's weight, all read from DemoDB.
 * onCreateView runs init, which finds the views, builds and fills the bar chart, fills the
 * summaries, draws the weight chart and attaches gesture listeners; then it shows or hides the
 * native ad card. The public static flags isChangeInData and isReportChanges, when true, make
 * setUserVisibleHint refresh the bar chart and summaries and onResume refresh the weight chart.
 * Each flag is cleared after its refresh.
 */
package com.ixrevel.fastinghours.tracker.fragments;

import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activities.MainActivity;
import com.ixrevel.fastinghours.tracker.modal.StatisticsRowDBModel;
import com.ixrevel.fastinghours.tracker.modal.chart_data_model;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.CustomXAxisFormatter;
import com.ixrevel.fastinghours.tracker.utils.MyAxisValueFormatterWeight;

import java.util.Calendar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

public class StatsFragment extends Fragment {
    View fragmentView;
    private ArrayList<BarEntry> barEntryList;
    BarChart barChart;
    TextView totalfast, fast7daywise, totalhour, longestfast, bmi;
     DemoDB demoDB;
     /**
      * When true at the moment the fragment becomes visible, setUserVisibleHint reloads the
      * summaries and the bar chart, then resets this to false.
      */
     public static boolean isChangeInData = false;
public CardView linMain;
    public FrameLayout flPlaceHolder;
    /**
     * Row position to history row. The same map instance is handed to CustomXAxisFormatter in
     * initChart, so refilling it in fillChartData changes the axis labels without replacing the
     * formatter.
     */
    private LinkedHashMap<Integer, StatisticsRowDBModel> mapList;
    private ArrayList<StatisticsRowDBModel> arrayList;
    private LineChart mChart;
    HistoryFragment parentFrag;
    /**
     * Current month's weight points keyed by x position. WeightReport fills it, and
     * CommonReportData and MyAxisValueFormatterWeight read it, so WeightReport must run before
     * CommonReportData.
     */
    LinkedHashMap<Integer, chart_data_model> monthList;
    public View shimmerLayout;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // init runs before the ad branch below because it assigns linMain, flPlaceHolder and
        // shimmerLayout, which both ad methods use.
        fragmentView = inflater.inflate(R.layout.fragment_stats, container, false);
         init();
        if (AppPref.getIsAdfree()){
            hideNativeLayout();
        }else {
            setNativeLayout();
        }
        return fragmentView;
    }
    public void hideNativeLayout(){

        linMain.setVisibility(View.GONE);
    }


    public void setNativeLayout(){
        // Uses the native ad cached on MainActivity. If inflating or populating it throws, the
        // stack trace is printed and the card keeps its current visibility.
        if (MainActivity.nativeAdHistory!=null) {

            try {
                NativeAdView adViewfb = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_large,null);
                AdConstant.populateLarge(MainActivity.nativeAdHistory,adViewfb);
                linMain.setVisibility(View.VISIBLE);
                // Clears the placeholder first so repeated calls leave only one ad view in it.
                flPlaceHolder.removeAllViews();
                flPlaceHolder.addView(adViewfb);
                shimmerLayout.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else  {

            // When isHistoryStatAdShow is true and no ad is cached yet, the card's visibility is
            // left unchanged; otherwise the card is hidden.
            if (MainActivity.isHistoryStatAdShow){
            }else {
                linMain.setVisibility(View.GONE);
            }

        }
    }

    private void init() {
        // The cast fails with a ClassCastException if the parent fragment is not a
        // HistoryFragment; the gesture listeners later depend on its viewpager.
        parentFrag = (HistoryFragment) StatsFragment.this.getParentFragment();
        barChart = fragmentView.findViewById(R.id.barchart);

        longestfast = fragmentView.findViewById(R.id.longestfast);
        totalfast = fragmentView.findViewById(R.id.totalfast);
        fast7daywise = fragmentView.findViewById(R.id.fast7daywise);
        totalhour = fragmentView.findViewById(R.id.totalhour);
        bmi = fragmentView.findViewById(R.id.bmi);
        mChart = fragmentView.findViewById(R.id.ST_chart1);

        demoDB = new DemoDB(getActivity());
        // initChart must come first because it creates mapList, barEntryList and arrayList, which
        // setChartData fills.
        initChart();
        setChartData();
        setupDataOFHistory();
        // Applied after the data is loaded so the bar chart always shows a fixed window of seven
        // bars, which the user drags to scroll.
        barChart.setVisibleXRangeMaximum(7);
        barChart.setVisibleXRangeMinimum(7);

        linMain = fragmentView.findViewById(R.id.cardNative);
        flPlaceHolder = fragmentView.findViewById(R.id.flPlaceHolder);
        shimmerLayout = fragmentView.findViewById(R.id.shimmerLayout);
        bmi.setText(" " + AppPref.getBMI(getActivity()));
        WeightReport();
         setupChartGesture();
    }

     /**
      * The null checks cover calls from setUserVisibleHint made before onCreateView has found the
      * views. Hour values are cast to long, which truncates, so 15.9 shows as " 15 h".
      */
     public void setupDataOFHistory() {
         try {
             if (totalfast != null && totalhour != null && longestfast != null && fast7daywise != null) {
                 totalfast.setText(" " + demoDB.getTotalFast());
                 totalhour.setText(" " + (long)demoDB.getTotalHour() + " h");
                 longestfast.setText(" " + (long)demoDB.getLongestPast() + " h");
                 fast7daywise.setText(" " + demoDB.getAverage7dayFasts() + " h");
             }
         }catch (Exception e){
             e.printStackTrace();
         }

    }

 /**
  * Recreates the three collections and a new axis formatter each time it runs, so a refresh from
  * setUserVisibleHint starts from empty state.
  */
 private void initChart() {

     mapList = new LinkedHashMap<>();
     barEntryList = new ArrayList<>();
     arrayList = new ArrayList<>();
     barChart.getDescription().setEnabled(false);
     barChart.setDrawBarShadow(false);
     barChart.setDrawGridBackground(false);
     XAxis xAxis = barChart.getXAxis();
     xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
     // Labels each bar index using the matching row in mapList.
     xAxis.setValueFormatter(new CustomXAxisFormatter(mapList));
     xAxis.setGranularityEnabled(true);
     xAxis.setEnabled(true);
     xAxis.setDrawGridLines(false);
     barChart.setFitBars(true);
     barChart.getAxisLeft().setDrawGridLines(false);
     barChart.animateY(800);
     barChart.getAxisLeft().setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
     barChart.getXAxis().setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
     barChart.getLegend().setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
     barChart.getLegend().setEnabled(true);

     barChart.setTouchEnabled(true);
     barChart.setDragEnabled(true);
     barChart.setScaleEnabled(true);
     barChart.setPinchZoom(true);
     barChart.setNoDataText("No Chart Data Available");
     YAxis rightAxis = barChart.getAxisRight();
     rightAxis.setEnabled(false);
 }

    /**
     * Also sets the line chart's window to ten points starting near x = 5; CommonReportData
     * applies the same settings again after the weight data is set.
     */
    public void setChartData() {

        fillTypeData();
       
        mChart.setVisibleXRangeMaximum(10);
        mChart.moveViewToX(5f);
        barChart.invalidate();
    }


    private void fillTypeData() {

        arrayList.clear();
        getAllData();
        fillChartData();
    }

    /**
     * Replaces arrayList with the list returned for the full time range, so every stored fast
     * becomes one bar.
     */
    private void getAllData() {
        arrayList = demoDB.getFastHistoryDataByDateRange(0, Long.MAX_VALUE);
    }
    /**
     * Each row's list position becomes its bar's x value and its total hours become the height.
     * For rows with 16, 0 and 18 hours this gives entries (0,16), (1,0) and (2,18).
     */
    private void fillChartData() {
         mapList.clear();
         for (int i = 0; i < arrayList.size(); i++)
             mapList.put(i, arrayList.get(i));

         barEntryList.clear();
         for (Integer index : mapList.keySet()) {
             barEntryList.add(new BarEntry((float) index, (float) mapList.get(index).getTotalHours()));
         }
         BarDataSet barDataSet = new BarDataSet(barEntryList, "Fasting Hours History");

         barDataSet.setColors(new int[]{ContextCompat.getColor(requireActivity(), R.color.buttonnew)});
         barDataSet.setDrawValues(true);
         ArrayList<IBarDataSet> array_barDataSet = new ArrayList<IBarDataSet>();
         array_barDataSet.add(barDataSet);

         // With no rows the chart data is set to null, so the chart shows its "No Chart Data
         // Available" text rather than an empty data set.
         if (barEntryList.size() > 0) {
             BarData data = new BarData(array_barDataSet);
             data.setValueFormatter(new MyValueFormatter());
             // Scrolls toward the newest bar, which sits at the highest index.
             barChart.moveViewToX(barEntryList.size());
             barChart.setData(data);
             barChart.getData().setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
             barChart.notifyDataSetChanged();
             barChart.invalidate();
         } else {
             barChart.setData(null);
             barChart.notifyDataSetChanged();
         }

     }

    /**
     * Writes bar values as whole hours, truncating: 16.7 becomes "16 h". A value of zero or below
     * gets an empty label, so the 0-hour bar in the example above has no text.
     */
    public class MyValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // Hide labels for empty bars
            if (value <= 0)
                return "";
            return (int)value + " h";
        }
    }

    /**
     * Formats weight labels with up to two decimals and a dot separator whatever the device
     * locale. For example, 72.456 gives "72.46 kg" and 70.0 gives "70 kg"; the unit becomes "lb"
     * when AppPref says weights are not in kilograms.
     */
    public class MyValueFormatterDec implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value <= 0)
                return "";
            DecimalFormat decimalFormat;
            DecimalFormatSymbols otherSymbols;
            otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);

            decimalFormat = new DecimalFormat("######.##", otherSymbols);

            return ("" + decimalFormat.format(value) + " " + (AppPref.IsInKG(getActivity()) ? "kg" : "lb"));
        }
    }

    /**
     * Clears old data, limit lines and fixed axis bounds first so the y range set by an earlier
     * CommonReportData call does not carry over into a redraw.
     */
    public void WeightReport() {
        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();
        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.getAxisLeft().setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        mChart.getXAxis().setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        mChart.getLegend().setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        LimitLine upper_limit = new LimitLine(10f, "Index 10");
        upper_limit.setLineWidth(4f);
        upper_limit.enableDashedLine(10f, 10f, 0f);
        upper_limit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        upper_limit.setTextSize(10f);
        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // Calendar.MONTH counts from zero, so one is added; in March the query gets month 3.
        monthList = demoDB.monthlyReport(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);

        // With no weight entries the method stops here, after clearing the chart, so no line data
        // is set and CommonReportData is not called.
        if (monthList.size() == 0) {
            return;
        }
        ArrayList<Entry> values = new ArrayList<>();
        // Each map key is the x position and getValue() is the weight plotted at it.
        for (Integer index : monthList.keySet()) {
            values.add(new Entry((float) index, (float) monthList.get(index).getValue()));
        }

        LineDataSet set1 = new LineDataSet(values, "Weight");

        set1.setDrawIcons(false);

        set1.enableDashedLine(0, 0, 0);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        set1.setCircleColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        set1.setLineWidth(2f);
        set1.setHighLightColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatterDec());
        // Moves to the last point and resets zoom before the data is attached; CommonReportData
        // then sets the final visible window.
        mChart.moveViewToX(values.size());
        mChart.fitScreen();

        mChart.setData(data);
        mChart.getData().setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        mChart.invalidate();
        CommonReportData();
    }

    /**
     * Needs monthList filled and line data set by WeightReport; it does nothing if either is
     * missing.
     */
    public void CommonReportData() {
        if (monthList.size() > 0 && mChart.getData() != null) {
            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new MyAxisValueFormatterWeight(monthList));
            xAxis.setGranularityEnabled(true);
            mChart.setVisibleXRangeMaximum(10);
            mChart.moveViewToX(5f);
            float minimum = 0f;
            float maximum = 0f;
            try {
                // If reading the data range throws, the method returns and the left axis keeps the
                // automatic bounds that WeightReport reset.
                minimum = mChart.getData().getYMin();
                maximum = mChart.getData().getYMax();
            } catch (Exception e) {
                return;
            }
            YAxis leftAxis = mChart.getAxisLeft();
            // The axis runs from the lowest weight to one unit above the highest, so for weights
            // 70.2 and 72.5 it spans 70.2 to 73.5.
            leftAxis.setAxisMinimum(minimum);
            leftAxis.setAxisMaximum(maximum + 1);
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            leftAxis.setDrawZeroLine(false);
            leftAxis.setDrawLimitLinesBehindData(true);

        }
    }

    /**
     * When true, the next onResume redraws the weight chart through SetChart and then resets this
     * to false.
     */
    public static boolean isReportChanges=false;


    /**
     * Called by the pager when this page's visibility changes. Only the summaries and bar chart
     * are reloaded here; the weight chart is refreshed from onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isChangeInData) {
                setupDataOFHistory();
                // barChart is null before onCreateView, so a visible hint that arrives earlier
                // only refreshes the summaries, which are themselves skipped while their views are
                // null.
                if (barChart != null) {
                    initChart();
                    setChartData();
                    barChart.setVisibleXRangeMaximum(7);
                    barChart.setVisibleXRangeMinimum(7);
                }
                isChangeInData = false;
            }
        }

    }

    public void SetChart() {

        // mChart is only assigned in init, so this does nothing before the view is created.
        if (mChart != null) {
            WeightReport();
        }

    }
    @Override
    public void onResume() {
        if (isReportChanges) {
            SetChart();
            isReportChanges = false;
        }
        super.onResume();
    }

    /**
     * Both charts turn off paging on the parent's viewpager while a touch gesture runs and turn it
     * back on when the gesture ends. This way horizontal drags and pinches move the chart instead
     * of switching pages.
     */
    public void setupChartGesture(){

        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                StatsFragment.this.parentFrag.viewpager.setPagingEnabled(false);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                StatsFragment.this.parentFrag.viewpager.setPagingEnabled(true);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                StatsFragment.this.parentFrag.viewpager.setPagingEnabled(false);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                StatsFragment.this.parentFrag.viewpager.setPagingEnabled(true);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

    }





}
