/*
 * Room DAO for water goal records: single-row inserts, updates and deletes on WaterMaster
 * entities, lookups of the latest goal, bulk unit switches, and chart queries. The unit flag
 * waterTakenType and the stored goal numbers change independently, so switching units takes both a
 * set-unit call and a matching convert call. The year and month charts join waterHistory to
 * waterMaster and collapse readings to one per local day, while the filter queries read
 * WaterIntake over a millisecond range or a year.
 */
package com.ixrevel.fastinghours.tracker.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.fastinghours.tracker.modal.WaterChartListModel;
import com.ixrevel.fastinghours.tracker.modal.WaterChartModel;
import com.ixrevel.fastinghours.tracker.modal.WaterListModel;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;

import java.util.List;

/**
 * Room queries over the watermaster table; the year and month charts join it to waterHistory. The
 * chart filter queries further down read the WaterIntake table instead.
 */
@Dao
public interface WaterMasterDAO {

    /**
     * Uses Room's default abort strategy, so inserting a row whose primary key already exists
     * fails with an exception.
     */
    @Insert
    void insert(WaterMaster waterMaster);

    /**
     * Room matches the stored row by the entity's primary key; if none matches, nothing is
     * deleted.
     */
    @Delete
    void delete(WaterMaster waterMaster);

    /**
     * Matched by primary key like delete; when no row matches, nothing is written.
     */
    @Update()
    public void update(WaterMaster waterMaster);

    /**
     * Every row, largest goalId first.
     */
    @Query("select * from watermaster order by goalId desc")
    List<WaterMaster> getAllWaterMaster();

    /**
     * Finds the latest date_millis strictly before the given time, then returns the highest-goalId
     * row at or after it; with rows at 100 and 200 and date 150, the subquery gives 100 and both
     * rows qualify. With no earlier row the subquery is NULL, nothing matches and Room returns
     * null.
     */
    @Query("SELECT * FROM `watermaster` WHERE date_millis >= (SELECT MAX(date_millis)  FROM `watermaster` WHERE date_millis < :date) order by goalId desc limit 1")
    WaterMaster getTodayWaterMaster(long date);

    /**
     * Returns the row with the largest goalId, despite the name; null when the table is empty.
     */
    @Query("SELECT * FROM `watermaster` order by goalId desc limit 1")
    WaterMaster getFirstGoalMaster();

        /**
         * Flags every row as millilitres. The goals keep their numbers; convertGoalToMl converts
         * them.
         */
        @Query("UPDATE waterMaster SET waterTakenType = 1")
    void setUnitToMl();

    /**
     * Sets the flag only; goal numbers stay as they are, so pair this with convertGoalToOz.
     */
    @Query("UPDATE waterMaster SET waterTakenType = 0")
    void setUnitToOz();

    /**
     * There is no WHERE clause, so every goal is converted at 29.574 ml per US fluid ounce and
     * rounded to a whole number, while the unit flag stays unchanged.
     */
    @Query("UPDATE waterMaster SET waterGoal = ROUND(waterGoal * 29.574)")
    void convertGoalToMl();

    /**
     * Divides every goal by 29.574 and rounds: 2000 becomes 68, and converting 68 back gives 2011,
     * so each round trip can shift the value.
     */
    @Query("UPDATE waterMaster SET waterGoal = ROUND(waterGoal / 29.574)")
    void convertGoalToOz();

    /**
     * ORDER BY date resolves to the date_millis alias, newest first; label is always 0.
     */
    @Query("SELECT  0 as label,goal_achieved as value,date_millis as date,cup_capacity as cup_ml from `watermaster` order by date desc")
    List<WaterListModel> getGoalList();

    /**
     * Same rows and order as getGoalList without the label and cup columns.
     */
    @Query("SELECT  goal_achieved as value,date_millis as date from `watermaster` order by date desc")
    List<WaterChartListModel> getGoalListForChart();

    /**
     * BETWEEN includes both bounds; total_oz_convert is always 0 in the result.
     */
    @Query("SELECT date_millis as date,percentage as percentage,goal_achieved as total_ml,0 as total_oz_convert from `WaterIntake` WHERE date_millis between :st AND :ta order by date_millis desc")
    List<WaterChartModel> getWaterFilterData(long st, long ta);

    /**
     * Same as getWaterFilterData, with inclusive bounds s and e.
     */
    @Query("SELECT date_millis as date,percentage as percentage,goal_achieved as total_ml,0 as total_oz_convert from `WaterIntake` WHERE date_millis between :s AND :e order by date_millis desc")
    List<WaterChartModel> getWaterFilterDataCustom(long s, long e);

    /**
     * The year is taken in UTC, because strftime gets no localtime modifier here, unlike the chart
     * queries below; yearNumber must be the four-digit text that strftime produces.
     */
    @Query("SELECT date_millis as date,percentage as percentage,goal_achieved as total_ml,0 as total_oz_convert from `WaterIntake` WHERE strftime('%Y', date_millis/1000, 'unixepoch') = :yearNumber order by date_millis desc")
    List<WaterChartModel> getWaterFilterDataYear(String yearNumber);

    /**
     * Groups history by local calendar day and keeps the largest waterMl per day; SQLite takes
     * bare columns such as waterDate and waterGoal from the row holding that maximum. The LEFT
     * JOIN keeps history rows with no matching master row, leaving their goal columns null.
     */
    @Query("SELECT waterHistory.waterDate AS timeinMilli, MAX(waterMl) AS water, waterMaster.waterGoal, waterMaster.waterMasterId, waterTakenType AS isMlUnit "
            + "FROM waterHistory "
            + "LEFT JOIN waterMaster ON waterMaster.waterMasterId = waterHistory.waterMasterId "
            + "WHERE strftime('%Y', date(waterHistory.waterDate/1000, 'unixepoch', 'localtime')) = :yearNumber "
            + "GROUP BY date(waterHistory.waterDate/1000, 'unixepoch', 'localtime') "
            + "ORDER BY waterHistory.waterDate ASC")
    List<WaterChartListModel> getYearChart(String yearNumber);

    /**
     * Same as getYearChart narrowed to one month; printf pads m to two digits, so "3" matches the
     * "03" that strftime('%m') returns.
     */
    @Query("SELECT waterHistory.waterDate AS timeinMilli, MAX(waterMl) AS water, waterMaster.waterGoal, waterMaster.waterMasterId, waterTakenType AS isMlUnit "
            + "FROM waterHistory "
            + "LEFT JOIN waterMaster ON waterMaster.waterMasterId = waterHistory.waterMasterId "
            + "WHERE strftime('%Y', date(waterHistory.waterDate/1000, 'unixepoch', 'localtime')) = :y "
            + "AND strftime('%m', date(waterHistory.waterDate/1000, 'unixepoch', 'localtime')) = printf('%02d', :m) "
            + "GROUP BY date(waterHistory.waterDate/1000, 'unixepoch', 'localtime') "
            + "ORDER BY waterHistory.waterDate ASC")
    List<WaterChartListModel> getMonthChart(String y,String m);

    /**
     * Keeps only rows with goal_achieved above zero; label and date both come from the date column
     * and lt_conv is always 0.
     */
    @Query("SELECT date as label,goal_achieved as value,date as date,0 as lt_conv from `WaterMaster` where goal_achieved>0 and text_month = :m and  month_year = :y order by date_millis desc")
    List<WaterChartListModel> getChartCustom(long y, long m);

    /**
     * The int result is the number of rows updated, which is every row.
     */
    @Query("UPDATE waterMaster SET waterGoal = ROUND(waterGoal / 29.574)")
    int convertMlToOz();

    /**
     * Returns the number of rows changed, which is every row since there is no WHERE clause; each
     * goal is multiplied by 29.574 and rounded.
     */
    @Query("UPDATE waterMaster SET waterGoal = ROUND(waterGoal * 29.574)")
    int convertOzToMl();

}
