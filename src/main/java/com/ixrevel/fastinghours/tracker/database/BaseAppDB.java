/*
 * SQLite helper that defines the fast-history and weight-history tables. SQLiteOpenHelper calls
 * onCreate when the database file is first created. It calls onUpgrade when DB_VERSION is higher
 * than the version stored in the file, and here that drops and rebuilds both tables.
 */
package com.ixrevel.fastinghours.tracker.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class BaseAppDB extends SQLiteOpenHelper {
    public static final String DB_NAME = "FastsCountDown.db";
    /**
     * Raising this value triggers onUpgrade, which deletes every stored fast and weight row.
     */
    public static final int DB_VERSION = 1;

    public static final String TABLE_FASTS_HISTORY = "FastHistory", KEY_TYPE_HISTORY_DATE = "historyDate",
            KEY_TYPE_HISTORY_ID = "historyID", KEY_TYPE_HOUR_OF_FAST = "HourofFast", KEY_TYPE_TITLE = "Title",
            KEY_TYPE_START_TIME = "startTime", KEY_TYPE_END_TIME = "endTime", KEY_TYPE_EMOJI_POSITION = "emojiPosition",
            KEY_TYPE_NOTES = "notes", KEY_TYPE_FAST_TIME = "fastTime";

    /**
     * Weight is kept only in kilograms in a REAL column; conversion to pounds happens when it is
     * displayed.
     */
    public static final String TABLE_WEIGHT_HISTORY = "WeightHistory", KEY_TYPE_WEIGHT_IN_KG = "WeightInKG",
            KEY_TYPE_WEIGHT_HISTORY_ID = "weightHistoryID", KEY_TYPE_WEIGHT_HISTORY_DATE = "weightHistoryDate";

    /**
     * The type fragments start with a space so they can be appended straight after a column name.
     */
    public String createTable = "CREATE TABLE ", dropTable = "DROP TABLE IF EXISTS ",
            textType = " TEXT", integerType = " INTEGER", selectStarFrom = "SELECT  * FROM ";


    public BaseAppDB(@Nullable Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createFastsHistory());
        sqLiteDatabase.execSQL(createWeightHistory());
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Rows are dropped without any migration, and then onCreate is reused so the schema is
        // defined in one place.
        sqLiteDatabase.execSQL(dropTable + TABLE_FASTS_HISTORY);
        sqLiteDatabase.execSQL(dropTable + TABLE_WEIGHT_HISTORY);
        onCreate(sqLiteDatabase);
    }


    private String createFastsHistory() {
        // Start time, end time and history date use NUMERIC affinity, and the AUTOINCREMENT key
        // keeps SQLite from reusing ids of deleted rows.
        return createTable + TABLE_FASTS_HISTORY + " ( " + KEY_TYPE_HISTORY_ID + integerType + " primary key AUTOINCREMENT," +
                KEY_TYPE_HOUR_OF_FAST + textType + "," +
                KEY_TYPE_TITLE + textType + "," +
                KEY_TYPE_START_TIME + " NUMERIC," +
                KEY_TYPE_END_TIME + " NUMERIC," +
                KEY_TYPE_EMOJI_POSITION + integerType + "," +
                KEY_TYPE_NOTES + textType + "," +
                KEY_TYPE_FAST_TIME + textType + "," +
                KEY_TYPE_HISTORY_DATE + " NUMERIC ) ";

    }

    private String createWeightHistory() {
        return createTable + TABLE_WEIGHT_HISTORY + " ( " + KEY_TYPE_WEIGHT_HISTORY_ID + integerType + " primary key AUTOINCREMENT," +
                KEY_TYPE_WEIGHT_IN_KG + " REAL," +
                KEY_TYPE_WEIGHT_HISTORY_DATE + " NUMERIC ) ";

    }

}
