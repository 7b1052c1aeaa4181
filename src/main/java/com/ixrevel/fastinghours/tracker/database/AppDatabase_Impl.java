/*
 * Supplies Room's open helper, invalidation tracker and DAO instances for the two water tables.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the tables in a new file, checks
 * them against the expected columns on every open, and passes each lifecycle event on to the
 * registered callbacks. The identity hash stored in the file is compared with the expected one, so
 * a schema that differs is caught. Each DAO is created lazily, once per database, with
 * double-checked locking. There are no migrations, type converters or auto-migration specs.
 */
package com.ixrevel.fastinghours.tracker.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixrevel.fastinghours.tracker.database.dao.WaterHistoryDAO;
import com.ixrevel.fastinghours.tracker.database.dao.WaterHistoryDAO_Impl;
import com.ixrevel.fastinghours.tracker.database.dao.WaterMasterDAO;
import com.ixrevel.fastinghours.tracker.database.dao.WaterMasterDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, as room-compiler 2.6.1 would generate it. The tables match
 * the columns the DAO implementations bind and read. Room.databaseBuilder finds this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The cached DAO, built on first use; volatile for the read in waterMasterDAO that takes no
  // lock.
  private volatile WaterMasterDAO _waterMasterDAO;

  private volatile WaterHistoryDAO _waterHistoryDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version this helper creates and expects to find.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // waterMasterId is the primary key, and every other column is NOT NULL, which the
        // validation below requires as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `waterMaster` (`waterMasterId` TEXT NOT NULL, `waterGoal` INTEGER NOT NULL, `waterDate` INTEGER NOT NULL, `waterTakenType` INTEGER NOT NULL, PRIMARY KEY(`waterMasterId`))");
        // waterMasterId is nullable here and has no foreign key, so a history row may name a
        // master row that does not exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `waterHistory` (`waterHistoryId` TEXT NOT NULL, `waterMasterId` TEXT, `waterMl` INTEGER NOT NULL, `waterDate` INTEGER NOT NULL, PRIMARY KEY(`waterHistoryId`))");
        // room_master_table keeps the identity hash in row 42. The value written here equals the
        // first hash passed to RoomOpenHelper below, which Room compares on each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f0e6c3a1d2b4e8f9a7c5b3d1e2f4a6b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when Room falls back to a destructive migration, and the callbacks are told
        // after both tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `waterMaster`");
        db.execSQL("DROP TABLE IF EXISTS `waterHistory`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a new file, after createAllTables has made the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open connection is recorded and invalidation tracking is started on it before any
        // user callback sees the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before a migration; with no FTS tables here, it finds
        // none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each expected column gives its name, type, not-null flag and primary-key position, which
        // is 1 for the key and 0 otherwise.
        final HashMap<String, TableInfo.Column> _columnsWaterMaster = new HashMap<String, TableInfo.Column>(4);
        _columnsWaterMaster.put("waterMasterId", new TableInfo.Column("waterMasterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterMaster.put("waterGoal", new TableInfo.Column("waterGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterMaster.put("waterDate", new TableInfo.Column("waterDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterMaster.put("waterTakenType", new TableInfo.Column("waterTakenType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterMaster = new TableInfo("waterMaster", _columnsWaterMaster, _foreignKeysWaterMaster, _indicesWaterMaster);
        // Reads the live table's shape. Any difference in columns, keys or indices fails
        // validation, and the message shows what was expected and what was found.
        final TableInfo _existingWaterMaster = TableInfo.read(db, "waterMaster");
        if (!_infoWaterMaster.equals(_existingWaterMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "waterMaster(com.ixrevel.fastinghours.tracker.modal.WaterMaster).\n"
                  + " Expected:\n" + _infoWaterMaster + "\n"
                  + " Found:\n" + _existingWaterMaster);
        }
        final HashMap<String, TableInfo.Column> _columnsWaterHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsWaterHistory.put("waterHistoryId", new TableInfo.Column("waterHistoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable column, matching the CREATE statement, which has no NOT NULL on it.
        _columnsWaterHistory.put("waterMasterId", new TableInfo.Column("waterMasterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterHistory.put("waterMl", new TableInfo.Column("waterMl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterHistory.put("waterDate", new TableInfo.Column("waterDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterHistory = new TableInfo("waterHistory", _columnsWaterHistory, _foreignKeysWaterHistory, _indicesWaterHistory);
        final TableInfo _existingWaterHistory = TableInfo.read(db, "waterHistory");
        if (!_infoWaterHistory.equals(_existingWaterHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "waterHistory(com.ixrevel.fastinghours.tracker.modal.WaterHistory).\n"
                  + " Expected:\n" + _infoWaterHistory + "\n"
                  + " Found:\n" + _existingWaterHistory);
        }
        // Both tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f0e6c3a1d2b4e8f9a7c5b3d1e2f4a6b", "0b9d2c7e4a1f3e5d6c8b9a0f1e2d3c4b");
    // The file name comes from the builder configuration, which is Constant.DB_NAME from
    // AppDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are watched, with no shadow tables or views, and observers are
    // notified when either one changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "waterMaster","waterHistory");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failure leaves neither table half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `waterMaster`");
      _db.execSQL("DELETE FROM `waterHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, and VACUUM shrinks the file only
      // when no outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO's converter list comes from its own implementation class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WaterMasterDAO.class, WaterMasterDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaterHistoryDAO.class, WaterHistoryDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this database declares no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WaterMasterDAO waterMasterDAO() {
    // The fast path takes no lock; the check repeated inside synchronized ensures only one
    // WaterMasterDAO_Impl is built for this database.
    if (_waterMasterDAO != null) {
      return _waterMasterDAO;
    } else {
      synchronized(this) {
        if(_waterMasterDAO == null) {
          _waterMasterDAO = new WaterMasterDAO_Impl(this);
        }
        return _waterMasterDAO;
      }
    }
  }

  @Override
  public WaterHistoryDAO waterHistoryDAO() {
    // The same double-checked pattern, applied to the history DAO.
    if (_waterHistoryDAO != null) {
      return _waterHistoryDAO;
    } else {
      synchronized(this) {
        if(_waterHistoryDAO == null) {
          _waterHistoryDAO = new WaterHistoryDAO_Impl(this);
        }
        return _waterHistoryDAO;
      }
    }
  }
}
