/*
 * Stores and reads fasting and weight history in the SQLite database that BaseAppDB opens, and
 * shapes the rows into model lists for history screens and charts. Writes go straight to the
 * FastHistory or WeightHistory table through ContentValues and return SQLite's insert row id or
 * affected-row count. Fast reads either map whole rows to HistoryData, or compute hours per fast
 * in SQL and bucket them by local month, by year or by a millisecond range as StatisticsRowDBModel
 * rows. Weight reads build WeightModel lists with running differences, or chart_data_model maps
 * keyed 0..n-1 in date order, in pounds when the kilogram preference is off. Every timestamp is
 * treated as epoch milliseconds and turned into a calendar date in the device's local time zone.
 */
package com.ixrevel.fastinghours.tracker.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.modal.StatisticsRowDBModel;
import com.ixrevel.fastinghours.tracker.modal.WeightModel;
import com.ixrevel.fastinghours.tracker.modal.chart_data_model;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Every method gets its own readable or writable database from the inherited helper, and each one
 * that opens a cursor closes it itself.
 */
public class DemoDB extends BaseAppDB {

    /**
     * Kept from the constructor; none of the methods shown here read it, and the chart reports
     * take their preference context from MyApp instead.
     */
    Context context;

    public DemoDB(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Inserts one finished fast and returns the new row id, or -1 when SQLite rejects the insert.
     * startTime, endTime and historydate must be epoch milliseconds, because every report divides
     * them by 1000 and reads them as unixepoch seconds.
     */
    public long addFastingHistory(String hourofFast, String titleofFast, long startTime, long endTime, int emojiposition, String notes, long historydate, String totaltimeofFast) {

        long createdID = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("HourofFast", hourofFast);
        cv.put("Title", titleofFast);
        cv.put("startTime", startTime);
        cv.put("endTime", endTime);
        cv.put("emojiPosition", emojiposition);
        cv.put("notes", notes);
        cv.put("historyDate", historydate);
        cv.put("fastTime", totaltimeofFast);
        createdID = db.insert("FastHistory", null, cv);

        return createdID;
    }

    /**
     * Inserts one weight entry and returns its row id, or -1 on failure. The weight is always
     * stored in kilograms, and the chart reports convert it for display.
     */
    public long addWeight(double weightInKG, long weightHistoryDate) {

        long createdID = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("WeightInKG", weightInKG);
        cv.put("weightHistoryDate", weightHistoryDate);

        createdID = db.insert("WeightHistory", null, cv);

        return createdID;
    }

    /**
     * Rewrites the times, emoji, notes and duration text of the fast whose historyID equals id.
     * Title, HourofFast and historyDate stay as they are. The return value is the number of rows
     * changed, so 0 means no fast has that id.
     */
    public long updateFastingHistory(long startTime, long endtime, int emojiposition, String notes, String totaltimeofFast, int id) {

        long createdID = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("startTime", startTime);
        cv.put("endTime", endtime);
        cv.put("emojiPosition", emojiposition);
        cv.put("notes", notes);
        cv.put("fastTime", totaltimeofFast);

        createdID = db.update("FastHistory", cv, "historyID =?", new String[]{String.valueOf(id)});

        return createdID;
    }


    /**
     * Returns the number of WeightHistory rows changed, which is 0 when the id matches none.
     * Changing the date can reorder the list that getWeightHistory builds, and so change which
     * entry it marks as not deletable.
     */
    public long updateWeight(double weightInKG, long weightHistoryDate, int id) {

        long createdID = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("WeightInKG", weightInKG);
        cv.put("weightHistoryDate", weightHistoryDate);

        createdID = db.update("WeightHistory", cv, "weightHistoryID =?", new String[]{String.valueOf(id)});

        return createdID;
    }

    /**
     * Returns every fast, newest end time first, with each column copied into a HistoryData. With
     * an empty table it returns an empty list. If a query or column lookup throws, it returns the
     * rows added before the failure, not null.
     */
    public ArrayList<HistoryData> getAllHisroyList() {
        ArrayList<HistoryData> historyDataArrayList = null;
        try {
            HistoryData historyData;
            historyDataArrayList = new ArrayList<>();
            // selectStarFrom comes from the base class and is prefixed directly onto the table
            // name, so it has to end with the text that comes before a table name.
            String SQL = selectStarFrom + "FastHistory ORDER BY endTime DESC ";
            SQLiteDatabase db = getReadableDatabase();

            Cursor cursor = db.rawQuery(SQL, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        historyData = new HistoryData();
                        historyData.setId(cursor.getInt(cursor.getColumnIndex("historyID")));
                        Log.d("IDddd", historyData.getId() + "");
                        historyData.setFastHour(cursor.getString(cursor.getColumnIndex("HourofFast")));
                        historyData.setTitleOfFast(cursor.getString(cursor.getColumnIndex("Title")));

                        historyData.setStartTime(cursor.getLong(cursor.getColumnIndex("startTime")));
                        historyData.setEndTime(cursor.getLong(cursor.getColumnIndex("endTime")));

                        historyData.setNote(cursor.getString(cursor.getColumnIndex("notes")));
                        historyData.setHistoryDate(cursor.getLong(cursor.getColumnIndex("historyDate")));
                        historyData.setEmojipos(cursor.getInt(cursor.getColumnIndex("emojiPosition")));
                        historyData.setTotaltimeofFast(cursor.getString(cursor.getColumnIndex("fastTime")));

                        historyDataArrayList.add(historyData);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historyDataArrayList;

    }


    /**
     * Returns all weights, oldest first. Each entry has its change from the entry before it, and
     * every entry except the earliest is marked deletable. A failed query leaves the list empty,
     * so the later loops do nothing.
     */
    public ArrayList<WeightModel> getWeightHistory() {
        ArrayList<WeightModel> weightModelArrayList = new ArrayList<>();

        // Retrieve all weight records ordered by date in ascending order
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.rawQuery(
                     "SELECT * FROM WeightHistory ORDER BY weightHistoryDate ASC", null)) {

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        WeightModel weightModel = new WeightModel();
                        weightModel.setId(cursor.getInt(cursor.getColumnIndex("weightHistoryID")));
                        weightModel.setWeight(cursor.getDouble(cursor.getColumnIndex("WeightInKG")));
                        weightModel.setStartTime(cursor.getLong(cursor.getColumnIndex("weightHistoryDate")));
                        weightModelArrayList.add(weightModel);

                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calculate differences between consecutive weights
        for (int i = 0; i < weightModelArrayList.size(); i++) {
            if (i == 0) {
                weightModelArrayList.get(i).setDifference(0);
            } else {
                // Example: stored weights 80.0, 78.5 and 79.0 give differences 0, -1.5 and +0.5.
                // The values stay in kilograms, because nothing here converts units.
                double previous = weightModelArrayList.get(i - 1).getWeight();
                double current = weightModelArrayList.get(i).getWeight();
                double diff = current - previous;
                weightModelArrayList.get(i).setDifference(diff);
            }
        }

        // Set the earliest one as non-deletable
        long minStartTime = Long.MAX_VALUE;
        // minIndex stays -1 for an empty list. The strict < below keeps the first of several
        // entries that share the earliest date, so exactly one entry is locked.
        int minIndex = -1;

        for (int i = 0; i < weightModelArrayList.size(); i++) {
            if (weightModelArrayList.get(i).getStartTime() < minStartTime) {
                minStartTime = weightModelArrayList.get(i).getStartTime();
                minIndex = i;
            }
        }

        // Because the list is already sorted ascending, minIndex ends up 0 for any non-empty list.
        // The scan only decides which row gets deletable = false.
        for (int i = 0; i < weightModelArrayList.size(); i++) {
            weightModelArrayList.get(i).setDeletable(i != minIndex);
        }

        return weightModelArrayList;
    }




    /**
     * Lists each fast that ended in the given year and month, one row per fast, each labelled with
     * its local end day (for example "07 Mar") and its duration rounded to whole hours. month is
     * 1-based.
     */
    public ArrayList<StatisticsRowDBModel> getFastHistoryData(int year, int month) {
        ArrayList<StatisticsRowDBModel> groupedItems = new ArrayList<>();
        try {

            SQLiteDatabase db = getReadableDatabase();
            // Pads the month to match strftime('%m'): 3 becomes "03", which compares equal to the
            // SQL text. An unpadded "3" would never match.
            String monthStr = String.format("%02d", month); // Month as two-digit string
            // Both times are divided by 1000 as integers, then turned into hours. For example,
            // start 0 and end 5,400,000 ms give 5400 s, which is 1.5 h, and SQLite's round gives
            // 2. The year and month filters use the end time in local time, so a fast that crosses
            // midnight at month end counts in the month it ended.
            Cursor cursor = db.rawQuery("SELECT endTime, round((endTime/1000 - startTime/1000)/60.0/60.0) AS diff1" +
                    " FROM FastHistory" +
                    " WHERE strftime('%Y', date(endTime/1000, 'unixepoch', 'localtime')) = ?" +
                    " AND strftime('%m', date(endTime/1000, 'unixepoch', 'localtime')) = ?" +
                    " ORDER BY endTime ASC", new String[]{String.valueOf(year), monthStr});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        StatisticsRowDBModel statisticsRowDBModel = new StatisticsRowDBModel();
                        statisticsRowDBModel.setGroupName(AppConstants.getFormattedDate(cursor.getLong(0), "dd MMM"));
                        statisticsRowDBModel.setTotalHours(cursor.getInt(1));
                        groupedItems.add(statisticsRowDBModel);
                        Log.d("diifhours", cursor.getInt(1) + "");
                    } while (cursor.moveToNext());
                }
                if (!cursor.isClosed())
                    cursor.close();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return groupedItems;
    }

    /**
     * Totals fasting hours per local calendar month of the given year, using the month each fast
     * ended in. Months with no fasts get no row at all, so the result can have fewer than 12
     * entries.
     */
    public ArrayList<StatisticsRowDBModel> getFastHistoryDataByMonth(int year) {
        ArrayList<StatisticsRowDBModel> groupedItems = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadableDatabase();
            // Each fast is rounded to whole hours before the SUM. So two fasts of 1.4 h each give
            // 1 + 1 = 2, not a rounded 2.8.
            String sql = "SELECT strftime('%m', date(endTime/1000, 'unixepoch', 'localtime')) AS monthNum, " +
                    "SUM(round((endTime/1000 - startTime/1000)/60.0/60.0)) AS totalHours " +
                    "FROM FastHistory " +
                    "WHERE strftime('%Y', date(endTime/1000, 'unixepoch', 'localtime')) = ? " +
                    "GROUP BY monthNum " +
                    "ORDER BY monthNum ASC";

            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(year)});

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    StatisticsRowDBModel item = new StatisticsRowDBModel();

                    // Convert "01" → "Jan", "02" → "Feb", etc.
                    String monthNum = cursor.getString(0);
                    DateFormatSymbols symbols = new DateFormatSymbols();
                    // Turns the two-digit month into an index into the default locale's short
                    // month names. For example, "03" is parsed to 3, which gives index 2, the
                    // locale's name for March.
                    String monthName = symbols.getShortMonths()[Integer.parseInt(monthNum) - 1];

                    item.setGroupName(monthName);
                    item.setTotalHours(cursor.getInt(1));
                    groupedItems.add(item);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupedItems;
    }


    /**
     * Same per-fast hours as getFastHistoryData, but it selects fasts whose endTime falls between
     * startDate and endDate. BETWEEN includes both ends, and both bounds must be epoch
     * milliseconds.
     */
    public ArrayList<StatisticsRowDBModel> getFastHistoryDataByDateRange(long startDate, long endDate) {
        ArrayList<StatisticsRowDBModel> groupedItems = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadableDatabase();

            String sql = "SELECT endTime, round((endTime/1000 - startTime/1000)/60.0/60.0) AS diff1" +
                    " FROM FastHistory" +
                    " WHERE endTime BETWEEN ? AND ?" +
                    " ORDER BY endTime ASC";

            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(startDate), String.valueOf(endDate)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        StatisticsRowDBModel statisticsRowDBModel = new StatisticsRowDBModel();
                        statisticsRowDBModel.setGroupName(AppConstants.getFormattedDate(cursor.getLong(0), "dd MMM"));
                        statisticsRowDBModel.setTotalHours(cursor.getInt(1));
                        groupedItems.add(statisticsRowDBModel);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupedItems;
    }


    /**
     * Counts every row in the fast table. SQLite matches table names without regard to case, so
     * fastHistory here is the FastHistory table used by the writes.
     */
    public int getTotalFasts() {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT COUNT(*) AS total_fasts FROM fastHistory";
        Cursor cursor = db.rawQuery(query, null);

        int totalFasts = 0;
        if (cursor.moveToFirst()) {
            totalFasts = cursor.getInt(cursor.getColumnIndexOrThrow("total_fasts"));
        }
        cursor.close();
        return totalFasts;
    }

    /**
     * Returns a fast recorded on historyDate only if it lasted longer than every fast recorded on
     * other dates. Otherwise it returns null. This tells a caller whether the given day set a new
     * record.
     */
    public HistoryData getLongestFast(long historyDate) {
        HistoryData historyData = null;
        SQLiteDatabase db = getReadableDatabase();
        // The subquery finds the longest duration among rows with a different historyDate. IFNULL
        // turns "no other rows" into 0, so on a first-ever day any fast with a positive duration
        // qualifies. Example: other days peak at 10 h, so a 12 h fast on this date is returned and
        // a 9 h fast is not.
        String query = "SELECT * FROM fastHistory " +
                "WHERE (endTime - startTime) > ( " +
                " SELECT IFNULL(MAX(endTime - startTime), 0) " +
                " FROM fastHistory " +
                " WHERE historyDate <> ?) AND historyDate = ?";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(historyDate), String.valueOf(historyDate)});

        // Only the first matching row is read. If several fasts on that date beat the record,
        // which one is returned depends on SQLite's row order, because the query has no ORDER BY.
        // The id field is not filled in here.
        if (cursor != null && cursor.moveToFirst()) {
            historyData = new HistoryData();
            historyData.startTime = cursor.getLong(cursor.getColumnIndexOrThrow("startTime"));
            historyData.endTime = cursor.getLong(cursor.getColumnIndexOrThrow("endTime"));
            historyData.titleOfFast = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
            historyData.timeofFast = cursor.getString(cursor.getColumnIndexOrThrow("HourofFast"));
            historyData.note = cursor.getString(cursor.getColumnIndexOrThrow("notes"));
            historyData.emojipos = cursor.getInt(cursor.getColumnIndexOrThrow("emojiPosition"));
            historyData.totaltimeofFast = cursor.getString(cursor.getColumnIndexOrThrow("fastTime"));
            historyData.historyDate = cursor.getLong(cursor.getColumnIndexOrThrow("historyDate"));
        }

        if (cursor != null) {
            cursor.close();
        }

        return historyData;

    }

    /**
     * Returns the number of fasts deleted, which is 0 when no historyID matches.
     */
    public long deleteFastHistory(int id) {
        long lnreturn = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        lnreturn = db.delete("FastHistory", "historyID =?", new String[]{String.valueOf(id)});
        return lnreturn;
    }

    /**
     * Deletes whatever row the id names. Protecting the earliest entry is left to callers that
     * check WeightModel's deletable flag from getWeightHistory.
     */
    public long deleteWeightHistory(int id) {
        long lnreturn = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        lnreturn = db.delete("WeightHistory", "weightHistoryID =?", new String[]{String.valueOf(id)});

        return lnreturn;
    }

    /**
     * Returns the entry with the latest weightHistoryDate, or null when there is no weight
     * history. Its difference and deletable fields are not set.
     */
    public WeightModel getCurrentWeight() {
        WeightModel weightModel = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM WeightHistory ORDER BY weightHistoryDate DESC LIMIT 1", null);
        if (cursor != null && cursor.moveToFirst()) {
            weightModel = new WeightModel();
            weightModel.setId(cursor.getInt(cursor.getColumnIndex("weightHistoryID")));
            weightModel.setWeight(cursor.getDouble(cursor.getColumnIndex("WeightInKG")));
            weightModel.setStartTime(cursor.getLong(cursor.getColumnIndex("weightHistoryDate")));
        }
        if (cursor != null) {
            cursor.close();
        }
        return weightModel;
    }

    /**
     * Returns the latest endTime in milliseconds. On an empty table MAX yields SQL NULL, and
     * Android's getLong reads that as 0, so callers get 0 for "no fasts yet".
     */
    public long getLastFastMilliSecond() {
        Cursor cursor = this.getReadableDatabase()
                .rawQuery("select max(endTime) from FastHistory ", null);

        long lastFast = 0;
        if (cursor.moveToFirst()) {
            lastFast = cursor.getLong(0);
        }
        cursor.close();
        return lastFast;
    }

    /**
     * Returns the longest fast in hours, rounded to a whole number but held in a double. The
     * result is 0 when there are no fasts.
     */
    public double getLongestPast() {
        // The JulianDay difference is measured in days, so multiplying by 24 gives hours. For
        // example, a fast of 13 h 30 min gives 0.5625 days, which is 13.5 h, and round makes it
        // 14.0. The outer IFNULL covers MAX over an empty table.
        Cursor cursor = this.getReadableDatabase()
                .rawQuery("select ifnull(round(max(Cast ((JulianDay(datetime(endTime/1000,'unixepoch','localtime')) - JulianDay(datetime(startTime/1000,'unixepoch','localtime'))) * 24 As real)),0),0) diff\n" +
                        "from FastHistory", null);

        double longest = 0;
        if (cursor.moveToFirst()) {
            longest = cursor.getDouble(0);
        }
        cursor.close();
        return longest;
    }

    /**
     * Sums each fast's exact duration in hours and rounds once at the end. Fasts of 1.4 h and 1.4
     * h therefore give 3.0 here, where the monthly report gives 2.
     */
    public double getTotalHour() {
        Cursor cursor = this.getReadableDatabase()
                .rawQuery("select ifnull(round(sum(Cast ((JulianDay(datetime(endTime/1000,'unixepoch','localtime')) - JulianDay(datetime(startTime/1000,'unixepoch','localtime'))) * 24 As real)),0),0) totalfasthours\n" +
                        "from FastHistory", null);

        double totalHour = 0;
        if (cursor.moveToFirst()) {
            totalHour = cursor.getDouble(0);
        }
        cursor.close();
        return totalHour;
    }

    /**
     * Each of the 7 fasts is cast to Integer, which truncates, before they are averaged. For
     * example, 16.9 h and 13.2 h become 16 and 13, their average 14.5 rounds to 15, and getInt
     * returns 15. Recency is judged by historyDate, not by endTime.
     */
    public int getAverage7dayFasts() {
        // Average over the 7 most recent fasts
        Cursor cursor = this.getReadableDatabase()
                .rawQuery("select ifnull(round(avg(Cast ((JulianDay(datetime(endTime/1000,'unixepoch','localtime')) - JulianDay(datetime(startTime/1000,'unixepoch','localtime'))) * 24 As Integer)),0),0) diff\n" +
                        "from (select startTime, endTime from FastHistory\n" +
                        "order by historyDate DESC\n" +
                        "limit 7)", null);

        int average = 0;
        if (cursor.moveToFirst()) {
            average = cursor.getInt(0);
        }
        cursor.close();
        return average;
    }


    /**
     * Same count as getTotalFasts, read by column position instead of by alias.
     */
    public int getTotalFast() {
        Cursor cursor = this.getReadableDatabase()
                .rawQuery("select count(*) totalfast from FastHistory", null);

        int totalFast = 0;
        if (cursor.moveToFirst()) {
            totalFast = cursor.getInt(0);
        }
        cursor.close();
        return totalFast;
    }

    /**
     * Returns the weight of the latest entry dated strictly before editedDate, or 0.0 if there is
     * none. The bound is passed as text, so it has to be a millisecond value written as a string
     * for the comparison with the stored dates to mean anything.
     */
    public double getLatestWeight(String editedDate) {
        double weight = 0.0;
        Cursor cursor = this.getReadableDatabase().rawQuery(
                        "SELECT WeightInKG FROM WeightHistory" +
                                " WHERE weightHistoryDate < ?" +
                                " ORDER BY weightHistoryDate DESC LIMIT 1",
                        new String[]{String.valueOf(editedDate)}
                );

                if (cursor != null && cursor.moveToFirst()) {
                    // Get weight from the row
                    weight = cursor.getDouble(cursor.getColumnIndex("WeightInKG"));
                }
                if (cursor != null) {
                    cursor.close();
                }

        return weight;
    }

    /**
     * Returns the largest weightHistoryDate in milliseconds. When the table is empty, MAX gives
     * NULL, which getLong reads as 0.
     */
    public long getLatestDate() {
        long latestMillis = 0;

        Cursor cursor = this.getReadableDatabase().rawQuery(
                "SELECT MAX(weightHistoryDate) FROM WeightHistory",
                null
        );

        if (cursor != null && cursor.moveToFirst()) {
            latestMillis = cursor.getLong(0);
            cursor.close();
        }

        return latestMillis;
    }


    /**
     * Builds chart points for the weights entered in one local calendar month, in date order. Map
     * keys are 0, 1, 2 and so on, the position of each point, and each value carries a weight and
     * a day label.
     */
    public LinkedHashMap<Integer, chart_data_model> monthlyReport(int year, int month) {

        SQLiteDatabase db = this.getWritableDatabase();


        // Builds labels like "5 Mar": casting '05' to int drops the leading zero, then the month's
        // English short name is appended. Unlike getFastHistoryDataByMonth, these names do not
        // follow the device locale.
        String dayLabelColumn = "cast(strftime('%d', date(weightHistoryDate/1000, 'unixepoch', 'localtime')) AS int) || ' ' || " +
                "CASE strftime('%m', date(weightHistoryDate/1000, 'unixepoch', 'localtime')) " +
                "WHEN '01' THEN 'Jan' " +
                "WHEN '02' THEN 'Feb' " +
                "WHEN '03' THEN 'Mar' " +
                "WHEN '04' THEN 'Apr' " +
                "WHEN '05' THEN 'May' " +
                "WHEN '06' THEN 'Jun' " +
                "WHEN '07' THEN 'Jul' " +
                "WHEN '08' THEN 'Aug' " +
                "WHEN '09' THEN 'Sep' " +
                "WHEN '10' THEN 'Oct' " +
                "WHEN '11' THEN 'Nov' " +
                "WHEN '12' THEN 'Dec' " +
                "ELSE '' " +
                "END AS w_days";


        // Padded to two digits to match strftime('%m'), as in getFastHistoryData.
        String monthStr = String.format("%02d", month);
        Cursor cursor = db.rawQuery("SELECT round(WeightInKG, 2) AS Weight, " +
                dayLabelColumn +
                " FROM weightHistory" +
                " WHERE strftime('%Y', date(weightHistoryDate/1000, 'unixepoch', 'localtime')) = ?" +
                " AND strftime('%m', date(weightHistoryDate/1000, 'unixepoch', 'localtime')) = ?" +
                " ORDER BY weightHistoryDate", new String[]{String.valueOf(year), monthStr});
        LinkedHashMap<Integer, chart_data_model> groupedItems = new LinkedHashMap<>();


        // The counter restarts at 0 on every call. LinkedHashMap keeps insertion order, so
        // iterating the map gives the points in date order.
        if (cursor.moveToFirst()) {
            int i = 0;
            do {
                chart_data_model statisticsModel = new chart_data_model();
                // The weight is rounded to 2 decimals in kilograms by SQL first, then converted
                // when the preference says pounds, so the pound value itself is not rounded. The
                // preference is read again for each row.
                if (AppPref.IsInKG(MyApp.getInstance()))
                    statisticsModel.setValue(cursor.getFloat(0));
                else
                    statisticsModel.setValue((float) AppConstants.kgtoLb(cursor.getFloat(0)));
                statisticsModel.setDate(cursor.getString(1));
                groupedItems.put(i, statisticsModel);
                i++;

            } while (cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return groupedItems;
    }

    /**
     * Same chart points as monthlyReport, but for every weight entered in the given local calendar
     * year. Labels keep the day-and-month form, so entries from different months stay distinct.
     */
    public LinkedHashMap<Integer, chart_data_model> yearlyReport(int year) {
        SQLiteDatabase db = this.getWritableDatabase();

        String dayLabelColumn = "cast(strftime('%d', date(weightHistoryDate/1000, 'unixepoch', 'localtime')) AS int) || ' ' || " +
                "CASE strftime('%m', date(weightHistoryDate/1000, 'unixepoch', 'localtime')) " +
                "WHEN '01' THEN 'Jan' " +
                "WHEN '02' THEN 'Feb' " +
                "WHEN '03' THEN 'Mar' " +
                "WHEN '04' THEN 'Apr' " +
                "WHEN '05' THEN 'May' " +
                "WHEN '06' THEN 'Jun' " +
                "WHEN '07' THEN 'Jul' " +
                "WHEN '08' THEN 'Aug' " +
                "WHEN '09' THEN 'Sep' " +
                "WHEN '10' THEN 'Oct' " +
                "WHEN '11' THEN 'Nov' " +
                "WHEN '12' THEN 'Dec' " +
                "ELSE '' " +
                "END AS w_days";
        Cursor cursor = db.rawQuery("SELECT round(WeightInKG, 2) AS Weight, " +
                dayLabelColumn +
                " FROM weightHistory" +
                " WHERE strftime('%Y', date(weightHistoryDate/1000, 'unixepoch', 'localtime')) = ?" +
                " ORDER BY weightHistoryDate", new String[]{String.valueOf(year)});
        LinkedHashMap<Integer, chart_data_model> groupedItems = new LinkedHashMap<>();


        if (cursor.moveToFirst()) {
            int i = 0;
            do {
                chart_data_model statisticsModel = new chart_data_model();
                if (AppPref.IsInKG(MyApp.getInstance()))
                    statisticsModel.setValue(cursor.getFloat(0));
                else
                    statisticsModel.setValue((float) AppConstants.kgtoLb(cursor.getFloat(0)));
                statisticsModel.setDate(cursor.getString(1));
                groupedItems.put(i, statisticsModel);
                i++;

            } while (cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return groupedItems;
    }

    /**
     * Same chart points as monthlyReport for weights dated between startDate and endDate in epoch
     * milliseconds, both ends included. An inverted range matches nothing and returns an empty
     * map.
     */
    public LinkedHashMap<Integer, chart_data_model> customReport(long startDate, long endDate) {
        SQLiteDatabase db = this.getWritableDatabase();

        String dayLabelColumn = "cast(strftime('%d', date(weightHistoryDate/1000, 'unixepoch', 'localtime')) AS int) || ' ' || " +
                "CASE strftime('%m', date(weightHistoryDate/1000, 'unixepoch', 'localtime')) " +
                "WHEN '01' THEN 'Jan' " +
                "WHEN '02' THEN 'Feb' " +
                "WHEN '03' THEN 'Mar' " +
                "WHEN '04' THEN 'Apr' " +
                "WHEN '05' THEN 'May' " +
                "WHEN '06' THEN 'Jun' " +
                "WHEN '07' THEN 'Jul' " +
                "WHEN '08' THEN 'Aug' " +
                "WHEN '09' THEN 'Sep' " +
                "WHEN '10' THEN 'Oct' " +
                "WHEN '11' THEN 'Nov' " +
                "WHEN '12' THEN 'Dec' " +
                "ELSE '' " +
                "END AS w_days";
        Cursor cursor = db.rawQuery("SELECT round(WeightInKG, 2) AS Weight, " +
                dayLabelColumn +
                " FROM weightHistory" +
                " WHERE weightHistoryDate BETWEEN ? AND ?" +
                " ORDER BY weightHistoryDate", new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        LinkedHashMap<Integer, chart_data_model> groupedItems = new LinkedHashMap<>();


        if (cursor.moveToFirst()) {
            int i = 0;
            do {
                chart_data_model statisticsModel = new chart_data_model();
                if (AppPref.IsInKG(MyApp.getInstance()))
                    statisticsModel.setValue(cursor.getFloat(0));
                else
                    statisticsModel.setValue((float) AppConstants.kgtoLb(cursor.getFloat(0)));
                statisticsModel.setDate(cursor.getString(1));
                groupedItems.put(i, statisticsModel);
                i++;

            } while (cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return groupedItems;
    }

}
