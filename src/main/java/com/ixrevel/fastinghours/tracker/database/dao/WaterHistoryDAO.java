/*
 * Declares the Room data access for water intake: single-row insert, delete and update of
 * WaterHistory entries, bulk and per-day deletes, lookups and totals for one day, and per-day
 * percentages of the goal stored on waterMaster. Day queries compare SQLite local calendar dates,
 * so any millis value inside a day selects that whole day. Range queries instead take explicit
 * millis bounds from the caller. Room generates the implementation, and each method runs as one
 * statement.
 */
package com.ixrevel.fastinghours.tracker.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;
import com.ixrevel.fastinghours.tracker.modal.WaterPersontage;

import java.util.List;

/**
 * Room queries over the waterHistory table, plus the day lookups on waterMaster that the water
 * screens need. Day matching converts epoch millis to the local calendar day.
 */
@Dao
public interface WaterHistoryDAO {

    @Insert
    void insert(WaterHistory waterHistory);

    @Delete
    void delete(WaterHistory waterHistory);

    @Update
    void update(WaterHistory waterHistory);

    @Query("Delete FROM waterHistory")
    void deleteAllRecord();

    /**
     * Returns the number of rows removed. waterDate is stored in millis, so it is divided by 1000
     * before the 'unixepoch' modifier, which expects seconds. For example, 1700000000123 becomes
     * 1700000000 and the fraction of a second is dropped. Any millis value within the wanted local
     * day works as todayMilli.
     */
    @Query("DELETE FROM WaterHistory where date(waterDate/1000,'unixepoch','localtime') = date(:todayMilli/1000,'unixepoch','localtime') ")
    int deleteTodayHistory(long todayMilli);

    /**
     * Unlike the day queries, this matches waterDate exactly, so the caller must pass the stored
     * millis of the master row. A date that matches no row updates nothing.
     */
    @Query("UPDATE watermaster SET waterGoal = :goal WHERE waterDate = :date")
    void setGoalByDate(long date, int goal);

    /**
     * Returns every entry across all days, newest first.
     */
    @Query("SELECT * FROM waterHistory ORDER BY waterDate DESC")
    List<WaterHistory> getAllWaterHistory();

    /**
     * The waterMaster row of the local day holding currentTime, or null when that day has none.
     */
    @Query("SELECT * FROM waterMaster where date(waterDate/1000,'unixepoch','localtime') = date(:currentTime/1000,'unixepoch','localtime') ")
    WaterMaster getMasterByDate(long currentTime);

    /**
     * The latest entry of the local day holding currentTime, or null.
     */
    @Query("SELECT * FROM WaterHistory where date(waterDate/1000,'unixepoch','localtime') = date(:currentTime/1000,'unixepoch','localtime' ) ORDER BY waterDate  DESC LIMIT 1 ")
    WaterHistory getLastHistoryByDate(long currentTime);

    /**
     * Uses the same day match as getLastHistoryByDate but without the limit. The list is empty
     * when the day has no entries.
     */
    @Query("SELECT * FROM WaterHistory where date(waterDate/1000,'unixepoch','localtime') = date(:currentTime/1000,'unixepoch','localtime' ) ORDER BY waterDate  DESC")
    List<WaterHistory> getAllHistoryByDate(long currentTime);

    /**
     * Selects by the master id stored on each entry, not by date, and applies no ordering.
     */
    @Query("SELECT * FROM WaterHistory where waterMasterId =:waterMasterId")
    List<WaterHistory> getOnedayWaterHistory(String waterMasterId);

    /**
     * BETWEEN includes both bounds, so an entry at exactly endOfDay is returned.
     */
    @Query("SELECT * FROM waterHistory WHERE waterDate BETWEEN :startOfDay AND :endOfDay ORDER BY waterDate DESC")
    List<WaterHistory> getTodayWaterHistory(long startOfDay, long endOfDay);

    /**
     * Gives the same rows as getTodayWaterHistory, since the two comparisons are the expanded form
     * of BETWEEN.
     */
    @Query("SELECT * FROM waterHistory WHERE waterDate >= :startOfDay AND waterDate <= :endOfDay ORDER BY waterDate DESC")
    List<WaterHistory> getWaterHistoryFilter(long startOfDay, long endOfDay);

    /**
     * IFNULL turns the null SUM of a day with no entries into 0.
     */
    @Query("SELECT IFNULL(SUM(waterMl), 0) FROM WaterHistory WHERE date(waterDate / 1000, 'unixepoch', 'localtime') = date(:currentTime / 1000, 'unixepoch', 'localtime')")
    int getTodayTotalMl(long currentTime);

    /**
     * One entry per local day with history and a goal: date as yyyy-MM-dd and the percentage of
     * the goal drunk, newest first.
     */
    @Query("SELECT \n"
            + "    strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') AS date,\n"
            + "    (SUM(wh.waterMl) * 100.0 / wm.waterGoal) AS percentage\n"
            + "FROM waterHistory AS wh\n"
            + "JOIN waterMaster AS wm \n"
            + "    ON strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') = strftime('%Y-%m-%d', wm.waterDate / 1000, 'unixepoch', 'localtime')\n"
            + "GROUP BY strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime')\n"
            + "ORDER BY strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') DESC")
    List<WaterPersontage> getPersontageList();

    /**
     * Multiplying by 100.0 makes the division real. With 1500 ml drunk against a goal of 2000, the
     * query yields 75.0. The value is read into an int, so any fractional part is lost.
     */
    @Query("SELECT \n"
            + "               (SUM(wh.waterMl) * 100.0 / wm.waterGoal) AS percentage\n"
            + "            FROM waterHistory AS wh\n"
            + "            JOIN waterMaster AS wm \n"
            + "                ON strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') = strftime('%Y-%m-%d', wm.waterDate / 1000, 'unixepoch', 'localtime') where strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') = strftime('%Y-%m-%d',  :date/ 1000, 'unixepoch', 'localtime')\n"
            + "            GROUP BY strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime')\n"
            + "            ORDER BY strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') DESC")
    int getPercentageByDate(long date);

    /**
     * When several master rows fall on the same local day, LIMIT 1 returns the goal of only the
     * first one found.
     */
    @Query("SELECT waterGoal FROM waterMaster WHERE strftime('%Y-%m-%d', waterDate / 1000, 'unixepoch', 'localtime') =       strftime('%Y-%m-%d', :dateInMillis / 1000, 'unixepoch', 'localtime') LIMIT 1")
    int getGoalByDate(long dateInMillis);

    /**
     * Sums the entries of one master row by its id rather than by date.
     */
    @Query("SELECT SUM(waterMl) FROM waterHistory WHERE waterMasterId =:masterId")
    int getTotalWaterML(String masterId);

    /**
     * Gives the same total as getTodayTotalMl, because strftime with '%Y-%m-%d' produces the same
     * string as date().
     */
    @Query("SELECT IFNULL(SUM(waterMl), 0)\n"
            + "    FROM waterHistory\n"
            + "    WHERE strftime('%Y-%m-%d', waterDate / 1000, 'unixepoch', 'localtime') =\n"
            + "          strftime('%Y-%m-%d', :currentDate / 1000, 'unixepoch', 'localtime') ")
    int getTotalMlByDate(long currentDate);
}
