/*
 * Provides the two water DAOs through a single Room instance that is built lazily and shared
 * across the process; getAppDatabase is the only place it is created.
 */
package com.ixrevel.fastinghours.tracker.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrevel.fastinghours.tracker.database.dao.WaterHistoryDAO;
import com.ixrevel.fastinghours.tracker.database.dao.WaterMasterDAO;
import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;
import com.ixrevel.fastinghours.tracker.utils.Constant;

/**
 * Room database of the water tracker: the daily goal (waterMaster) and each drink (waterHistory).
 * One instance per process. Main-thread queries are allowed because the screens call the DAOs
 * directly.
 */
@Database(entities = {WaterMaster.class, WaterHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile, so a thread that reads it without taking the lock still sees a fully built
    // instance.
    private static volatile AppDatabase instance;

    public abstract WaterMasterDAO waterMasterDAO();

    public abstract WaterHistoryDAO waterHistoryDAO();

    public static AppDatabase getAppDatabase(Context context) {
        // Double-checked: the first check skips the lock once the instance exists, and the second
        // check stops two racing threads from each building one.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used, so the long-lived instance keeps no
                    // activity alive; Constant.DB_NAME names the database file.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Constant.DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
