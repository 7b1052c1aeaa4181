/*
 * Room data access for the waterMaster table, which holds one row per tracked day: a goal amount,
 * a timestamp in epoch milliseconds, and a flag for whether amounts are in millilitres or ounces.
 * It also builds chart data by joining the waterHistory table and grouping by local calendar day,
 * month or year. Writes run inside a database transaction, and queries read a cursor and map each
 * row into model objects. Shared statements and pooled queries are acquired before use and
 * released in finally blocks. The bulk unit-conversion updates change every row, so callers must
 * keep goal amounts and unit flags consistent.
 */
package com.ixrevel.fastinghours.tracker.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrevel.fastinghours.tracker.modal.WaterChartListModel;
import com.ixrevel.fastinghours.tracker.modal.WaterChartModel;
import com.ixrevel.fastinghours.tracker.modal.WaterListModel;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WaterMasterDAO on top of a single RoomDatabase. Each adapter or shared statement is
 * built once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterMasterDAO_Impl implements WaterMasterDAO {
  // Database that all adapters, statements and queries below run against; each method opens its
  // own transaction or cursor on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement used by insert.
  private final EntityInsertionAdapter<WaterMaster> __insertionAdapterOfWaterMaster;

  // Deletes by waterMasterId only; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<WaterMaster> __deletionAdapterOfWaterMaster;

  // Rewrites all four columns of the row whose waterMasterId matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<WaterMaster> __updateAdapterOfWaterMaster;

  // The four conversion statements rewrite waterGoal in every row, because none of them has a
  // WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfConvertMlToOz;

  private final SharedSQLiteStatement __preparedStmtOfConvertOzToMl;

  private final SharedSQLiteStatement __preparedStmtOfConvertGoalToOz;

  private final SharedSQLiteStatement __preparedStmtOfConvertGoalToMl;

  // These two statements set the unit flag for every row at once, with no per-row choice.
  private final SharedSQLiteStatement __preparedStmtOfSetUnitToOz;

  private final SharedSQLiteStatement __preparedStmtOfSetUnitToMl;

  // Only the adapters and statement objects are created here; no SQL runs until a DAO method is
  // called.
  public WaterMasterDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterMaster = new EntityInsertionAdapter<WaterMaster>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement and throw, so the enclosing
        // transaction in insert ends without being marked successful.
        return "INSERT OR ABORT INTO `waterMaster` (`waterMasterId`,`waterGoal`,`waterDate`,`waterTakenType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaterMaster entity) {
        // A null id is bound as SQL NULL rather than failing, so the row is written with a NULL
        // key column.
        if (entity.getWaterMasterId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWaterMasterId());
        }
        statement.bindLong(2, entity.getWaterGoal());
        statement.bindLong(3, entity.getWaterDate());
        // The boolean mlUnit is stored as 1 for true and 0 for false in waterTakenType; the
        // readers below treat any non-zero value as true.
        final int _tmp = entity.getMlUnit() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfWaterMaster = new EntityDeletionOrUpdateAdapter<WaterMaster>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If the entity's id is null, the WHERE clause compares with NULL and matches nothing, so
        // no row is deleted.
        return "DELETE FROM `waterMaster` WHERE `waterMasterId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaterMaster entity) {
        if (entity.getWaterMasterId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWaterMasterId());
        }
      }
    };
    this.__updateAdapterOfWaterMaster = new EntityDeletionOrUpdateAdapter<WaterMaster>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound twice: once as the new value and once in the WHERE clause. The key
        // column is therefore rewritten to its own value.
        return "UPDATE OR ABORT `waterMaster` SET `waterMasterId` = ?,`waterGoal` = ?,`waterDate` = ?,`waterTakenType` = ? WHERE `waterMasterId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaterMaster entity) {
        if (entity.getWaterMasterId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWaterMasterId());
        }
        statement.bindLong(2, entity.getWaterGoal());
        statement.bindLong(3, entity.getWaterDate());
        final int _tmp = entity.getMlUnit() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Fifth placeholder is the WHERE key; with a null id no row matches and the update changes
        // nothing.
        if (entity.getWaterMasterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getWaterMasterId());
        }
      }
    };
    this.__preparedStmtOfConvertMlToOz = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite divides the stored integer by a real, so the result is real before ROUND. For
        // example, 500 ml gives 16.91, which is stored as 17.
        final String _query = "UPDATE waterMaster SET waterGoal = ROUND(waterGoal / 29.574)";
        return _query;
      }
    };
    this.__preparedStmtOfConvertOzToMl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A round trip can change the stored value: 2500 ml becomes 84.53, stored as 85, and 85 oz
        // becomes 2513.79, stored as 2514.
        final String _query = "UPDATE waterMaster SET waterGoal = ROUND(waterGoal * 29.574)";
        return _query;
      }
    };
    this.__preparedStmtOfConvertGoalToOz = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rounds like convertMlToOz: 2000 ml gives 67.63, stored as 68.
        final String _query = "UPDATE waterMaster SET waterGoal = ROUND(waterGoal / 29.574)";
        return _query;
      }
    };
    this.__preparedStmtOfConvertGoalToMl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 68 oz gives 2011.03, stored as 2011, and a later switch back to oz gives 68 again.
        final String _query = "UPDATE waterMaster SET waterGoal = ROUND(waterGoal * 29.574)";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnitToOz = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 0 marks ounces and 1 marks millilitres, matching the mapping in the insert and update
        // bindings.
        final String _query = "UPDATE waterMaster SET waterTakenType = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnitToMl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE waterMaster SET waterTakenType = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WaterMaster waterMaster) {
    // Room's guard that stops this blocking call from running inside a suspending transaction; it
    // runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfWaterMaster.insert(waterMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WaterMaster waterMaster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but that count is discarded here.
      __deletionAdapterOfWaterMaster.handle(waterMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WaterMaster waterMaster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no stored row has this id, the update affects zero rows and no error is raised.
      __updateAdapterOfWaterMaster.handle(waterMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int convertMlToOz() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after the
    // transaction ends, so it stays held across the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfConvertMlToOz.acquire();
    __db.beginTransaction();
    try {
      // The return value is the number of rows changed, which is every row in the table because
      // the SQL has no WHERE clause.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release returns the compiled statement to the shared slot so the next call can reuse it
      // instead of compiling the SQL again.
      __preparedStmtOfConvertMlToOz.release(_stmt);
    }
  }

  @Override
  public int convertOzToMl() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfConvertOzToMl.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfConvertOzToMl.release(_stmt);
    }
  }

  @Override
  public void convertGoalToOz() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfConvertGoalToOz.acquire();
    __db.beginTransaction();
    try {
      // Runs the same SQL as convertMlToOz, but the affected-row count is dropped and the method
      // returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfConvertGoalToOz.release(_stmt);
    }
  }

  @Override
  public void convertGoalToMl() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfConvertGoalToMl.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfConvertGoalToMl.release(_stmt);
    }
  }

  @Override
  public void setUnitToOz() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnitToOz.acquire();
    __db.beginTransaction();
    try {
      // Marks every row as ounces; waterGoal values are left as they are, so any conversion of
      // amounts has to be done separately.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUnitToOz.release(_stmt);
    }
  }

  @Override
  public void setUnitToMl() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnitToMl.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUnitToMl.release(_stmt);
    }
  }

  @Override
  public List<WaterMaster> getAllWaterMaster() {
    // Newest rows come first because of the descending order on waterDate.
    final String _sql = "SELECT * FROM waterMaster ORDER BY waterDate DESC";
    // A pooled query with zero bound arguments; it is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "waterGoal");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      final int _cursorIndexOfMlUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "waterTakenType");
      // The list is sized to the cursor's row count up front; an empty table returns an empty
      // list, never null.
      final List<WaterMaster> _result = new ArrayList<WaterMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterMaster _item;
        _item = new WaterMaster();
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _item.setWaterMasterId(null);
        } else {
          _item.setWaterMasterId(_cursor.getString(_cursorIndexOfWaterMasterId));
        }
        final int _tmpWaterGoal;
        _tmpWaterGoal = _cursor.getInt(_cursorIndexOfWaterGoal);
        _item.setWaterGoal(_tmpWaterGoal);
        final long _tmpWaterDate;
        _tmpWaterDate = _cursor.getLong(_cursorIndexOfWaterDate);
        _item.setWaterDate(_tmpWaterDate);
        final boolean _tmpMlUnit;
        final int _tmp;
        // Non-zero means millilitres. The column name waterTakenType maps to the field mlUnit.
        _tmp = _cursor.getInt(_cursorIndexOfMlUnit);
        _tmpMlUnit = _tmp != 0;
        _item.setMlUnit(_tmpMlUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WaterMaster getTodayWaterMaster(final long todayMilli) {
    // Both sides are converted from milliseconds to seconds and then to a local calendar date. Any
    // timestamp on the same local day as todayMilli matches, and the latest row of that day is
    // returned first.
    final String _sql = "SELECT * FROM waterMaster where date(waterDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n"
            + "ORDER BY waterDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, todayMilli);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "waterGoal");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      final int _cursorIndexOfMlUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "waterTakenType");
      final WaterMaster _result;
      // Only the first row is read; if the day has no row, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new WaterMaster();
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _result.setWaterMasterId(null);
        } else {
          _result.setWaterMasterId(_cursor.getString(_cursorIndexOfWaterMasterId));
        }
        final int _tmpWaterGoal;
        _tmpWaterGoal = _cursor.getInt(_cursorIndexOfWaterGoal);
        _result.setWaterGoal(_tmpWaterGoal);
        final long _tmpWaterDate;
        _tmpWaterDate = _cursor.getLong(_cursorIndexOfWaterDate);
        _result.setWaterDate(_tmpWaterDate);
        final boolean _tmpMlUnit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMlUnit);
        _tmpMlUnit = _tmp != 0;
        _result.setMlUnit(_tmpMlUnit);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterListModel> getGoalList() {
    // Each local day of waterHistory becomes one row. With a single MAX aggregate, SQLite takes
    // the bare columns such as waterDate and waterGoal from the row that holds the largest
    // waterMl. There is no ORDER BY, so the row order is not fixed by the query.
    final String _sql = "select waterHistory.waterDate timeinMilli,max(waterMl) water,waterMaster.waterGoal,waterMaster.waterMasterId\n"
            + "from waterHistory\n"
            + "left join waterMaster on waterMaster.waterMasterId = waterHistory.waterMasterId\n"
            + "group by date(waterHistory.waterDate/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WaterListModel> _result = new ArrayList<WaterListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterListModel _item;
        _item = new WaterListModel();
        final Long _tmpTimeinMilli;
        // Columns are read by position, in the order of the SELECT list: 0 is the time, 1 is the
        // water amount, 2 is the goal and 3 is the id.
        if (_cursor.isNull(0)) {
          _tmpTimeinMilli = null;
        } else {
          _tmpTimeinMilli = _cursor.getLong(0);
        }
        _item.setTimeinMilli(_tmpTimeinMilli);
        final int _tmpWater;
        _tmpWater = _cursor.getInt(1);
        _item.setWater(_tmpWater);
        final int _tmpWaterGoal;
        // The LEFT JOIN leaves waterGoal NULL for history rows with no matching master; this
        // column is read with getInt, with no isNull check.
        _tmpWaterGoal = _cursor.getInt(2);
        _item.setWaterGoal(_tmpWaterGoal);
        final String _tmpWaterMasterId;
        if (_cursor.isNull(3)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(3);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WaterMaster getFirstGoalMaster() {
    // Ascending order with LIMIT 1 picks the row with the earliest waterDate, or returns null when
    // the table is empty.
    final String _sql = "SELECT * FROM waterMaster\n"
            + "ORDER BY waterDate LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "waterGoal");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      final int _cursorIndexOfMlUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "waterTakenType");
      final WaterMaster _result;
      if (_cursor.moveToFirst()) {
        _result = new WaterMaster();
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _result.setWaterMasterId(null);
        } else {
          _result.setWaterMasterId(_cursor.getString(_cursorIndexOfWaterMasterId));
        }
        final int _tmpWaterGoal;
        _tmpWaterGoal = _cursor.getInt(_cursorIndexOfWaterGoal);
        _result.setWaterGoal(_tmpWaterGoal);
        final long _tmpWaterDate;
        _tmpWaterDate = _cursor.getLong(_cursorIndexOfWaterDate);
        _result.setWaterDate(_tmpWaterDate);
        final boolean _tmpMlUnit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMlUnit);
        _tmpMlUnit = _tmp != 0;
        _result.setMlUnit(_tmpMlUnit);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterChartListModel> getGoalListForChart() {
    // This query is grouped like getGoalList, but days later than two days after today, in local
    // time, are excluded and the rows come oldest first. Column 4 carries the unit flag as
    // isMlUnit.
    final String _sql = "select waterHistory.waterDate timeinMilli,max(waterMl) water,waterMaster.waterGoal,waterMaster.waterMasterId, waterTakenType isMlUnit\n"
            + "from waterHistory\n"
            + "left join waterMaster on waterMaster.waterMasterId = waterHistory.waterMasterId\n"
            + "where date(waterHistory.waterDate/1000,'unixepoch','localtime') <= date('now','localtime','+2 days') "
            + "group by date(waterHistory.waterDate/1000,'unixepoch','localtime') order by waterHistory.waterDate asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WaterChartListModel> _result = new ArrayList<WaterChartListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterChartListModel _item;
        _item = new WaterChartListModel();
        final Long _tmpTimeinMilli;
        if (_cursor.isNull(0)) {
          _tmpTimeinMilli = null;
        } else {
          _tmpTimeinMilli = _cursor.getLong(0);
        }
        _item.setTimeinMilli(_tmpTimeinMilli);
        final int _tmpWater;
        _tmpWater = _cursor.getInt(1);
        _item.setWater(_tmpWater);
        final int _tmpWaterGoal;
        _tmpWaterGoal = _cursor.getInt(2);
        _item.setWaterGoal(_tmpWaterGoal);
        final String _tmpWaterMasterId;
        if (_cursor.isNull(3)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(3);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);
        final boolean _tmp_MlUnit;
        final int _tmp;
        // Column 4 is the fifth item in the SELECT list; a non-zero waterTakenType becomes true.
        _tmp = _cursor.getInt(4);
        _tmp_MlUnit = _tmp != 0;
        _item.setMlUnit(_tmp_MlUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterChartListModel> getMonthChart(final String year, final String month) {
    // Year and month are compared as text taken from strftime on the local date. printf pads the
    // bound month so that both "3" and "03" become "03" and match the two-digit %m value.
    final String _sql = "SELECT waterHistory.waterDate AS timeinMilli, MAX(waterMl) AS water, waterMaster.waterGoal, waterMaster.waterMasterId, waterTakenType AS isMlUnit " +
            "FROM waterHistory " +
            "LEFT JOIN waterMaster ON waterMaster.waterMasterId = waterHistory.waterMasterId " +
            "WHERE strftime('%Y', date(waterHistory.waterDate/1000, 'unixepoch', 'localtime')) = ? " +
            "AND strftime('%m', date(waterHistory.waterDate/1000, 'unixepoch', 'localtime')) = printf('%02d', ?) " +
            "GROUP BY date(waterHistory.waterDate/1000, 'unixepoch', 'localtime') " +
            "ORDER BY waterHistory.waterDate ASC";

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null year binds NULL, and comparing with NULL matches no rows, so the result is an empty
    // list.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 2;
    // The month is bound as a string; printf converts it to a number before padding it.
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WaterChartListModel> _result = new ArrayList<WaterChartListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterChartListModel _item = new WaterChartListModel();

        // timeinMilli
        final Long _tmpTimeinMilli;
        if (_cursor.isNull(0)) {
          _tmpTimeinMilli = null;
        } else {
          _tmpTimeinMilli = _cursor.getLong(0);
        }
        _item.setTimeinMilli(_tmpTimeinMilli);

        // water
        final int _tmpWater = _cursor.getInt(1);
        _item.setWater(_tmpWater);

        // waterGoal
        final int _tmpWaterGoal = _cursor.getInt(2);
        _item.setWaterGoal(_tmpWaterGoal);

        // waterMasterId
        final String _tmpWaterMasterId;
        if (_cursor.isNull(3)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(3);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);

        // isMlUnit
        final boolean _tmpMlUnit = _cursor.getInt(4) != 0;
        _item.setMlUnit(_tmpMlUnit);

        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterChartListModel> getYearChart(final String year) {
    // The same per-day grouping as getMonthChart, filtered only by the four-digit year text; a
    // null year matches nothing.
    final String _sql = "SELECT waterHistory.waterDate AS timeinMilli, MAX(waterMl) AS water, waterMaster.waterGoal, waterMaster.waterMasterId, waterTakenType AS isMlUnit " +
            "FROM waterHistory " +
            "LEFT JOIN waterMaster ON waterMaster.waterMasterId = waterHistory.waterMasterId " +
            "WHERE strftime('%Y', date(waterHistory.waterDate/1000, 'unixepoch', 'localtime')) = ? " +
            "GROUP BY date(waterHistory.waterDate/1000, 'unixepoch', 'localtime') " +
            "ORDER BY waterHistory.waterDate ASC";

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WaterChartListModel> _result = new ArrayList<WaterChartListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterChartListModel _item = new WaterChartListModel();

        // timeinMilli
        final Long _tmpTimeinMilli;
        if (_cursor.isNull(0)) {
          _tmpTimeinMilli = null;
        } else {
          _tmpTimeinMilli = _cursor.getLong(0);
        }
        _item.setTimeinMilli(_tmpTimeinMilli);

        // water
        final int _tmpWater = _cursor.getInt(1);
        _item.setWater(_tmpWater);

        // waterGoal
        final int _tmpWaterGoal = _cursor.getInt(2);
        _item.setWaterGoal(_tmpWaterGoal);

        // waterMasterId
        final String _tmpWaterMasterId;
        if (_cursor.isNull(3)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(3);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);

        // isMlUnit
        final boolean _tmpMlUnit = _cursor.getInt(4) != 0;
        _item.setMlUnit(_tmpMlUnit);

        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterChartListModel> getChartCustom(final long startDate, final long endDate) {
    // BETWEEN is inclusive on raw milliseconds, so both endpoints count. Rows are still grouped by
    // local calendar day.
    final String _sql = "SELECT waterHistory.waterDate AS timeinMilli, MAX(waterMl) AS water, waterMaster.waterGoal, waterMaster.waterMasterId, waterTakenType AS isMlUnit " +
            "FROM waterHistory " +
            "LEFT JOIN waterMaster ON waterMaster.waterMasterId = waterHistory.waterMasterId " +
            "WHERE waterHistory.waterDate BETWEEN ? AND ? " +
            "GROUP BY date(waterHistory.waterDate/1000, 'unixepoch', 'localtime') " +
            "ORDER BY waterHistory.waterDate ASC";

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The start is bound to the first placeholder and the end to the second, matching their order
    // in BETWEEN.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WaterChartListModel> _result = new ArrayList<WaterChartListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterChartListModel _item = new WaterChartListModel();

        final Long _tmpTimeinMilli;
        if (_cursor.isNull(0)) {
          _tmpTimeinMilli = null;
        } else {
          _tmpTimeinMilli = _cursor.getLong(0);
        }
        _item.setTimeinMilli(_tmpTimeinMilli);

        final int _tmpWater = _cursor.getInt(1);
        _item.setWater(_tmpWater);

        final int _tmpWaterGoal = _cursor.getInt(2);
        _item.setWaterGoal(_tmpWaterGoal);

        final String _tmpWaterMasterId;
        if (_cursor.isNull(3)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(3);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);

        final boolean _tmpMlUnit = _cursor.getInt(4) != 0;
        _item.setMlUnit(_tmpMlUnit);

        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterChartModel> getWaterFilterData(final long StartDate, final long EndDate) {
    // all_dates lists every local date from the start date up to the date of EndDate plus 86399999
    // ms, so days with no history still appear with 0. The anchor row is always produced, so a
    // start later than the end yields one row. For example, 1500 ml against a 2000 goal gives
    // 75.0, and the value is not capped here, so 2500 gives 125.0. A goal of 0 becomes NULL
    // through NULLIF, and COALESCE then yields 0.
    final String _sql = "WITH RECURSIVE all_dates AS (\n" +
            "    SELECT date(? / 1000, 'unixepoch', 'localtime') AS d\n" +
            "    UNION ALL\n" +
            "    SELECT date(d, '+1 day')\n" +
            "    FROM all_dates\n" +
            "    WHERE d < date((? + 86399999) / 1000, 'unixepoch', 'localtime')\n" +
            "),\n" +
            "daily_data AS (\n" +
            "    SELECT \n" +
            "        date(wh.waterDate/1000, 'unixepoch', 'localtime') AS d,\n" +
            "        SUM(wh.waterMl) AS totalWater,\n" +
            "        wm.waterGoal AS goal\n" +
            "    FROM waterHistory wh\n" +
            "    LEFT JOIN waterMaster wm ON wm.waterMasterId = wh.waterMasterId\n" +
            "    WHERE wh.waterDate BETWEEN ? AND (? + 86399999)\n" +
            "    GROUP BY d\n" +
            ")\n" +
            "SELECT \n" +
            "    ad.d AS date,\n" +
            "    COALESCE(\n" +
            "        MIN(ROUND((dd.totalWater * 100.0) / NULLIF(dd.goal,0), 2)), \n" +
            "        0\n" +
            "    ) AS percentage\n" +
            "FROM all_dates ad\n" +
            "LEFT JOIN daily_data dd ON ad.d = dd.d\n" +
            "GROUP BY ad.d\n" +
            "ORDER BY ad.d ASC";

    // Four placeholders in text order: the start and end of the date series, then the start and
    // end of the history window.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same pair of values is bound twice because the date series and the history filter each
    // use their own placeholders.
    _statement.bindLong(_argIndex, StartDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, EndDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, StartDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, EndDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WaterChartModel> _result = new ArrayList<WaterChartModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpDate;
        if (_cursor.isNull(0)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(0);
        }
        final float _tmpPercentage;
        // The date string is in YYYY-MM-DD form from SQLite's date(), and the percentage is read
        // as a float.
        _tmpPercentage = _cursor.getFloat(1);
        _result.add(new WaterChartModel(_tmpDate,_tmpPercentage));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterChartModel> getWaterFilterDataYear(final String year) {
    // all_months produces twelve YYYY-MM rows for the given year. Each month's total is divided by
    // the goal times the number of days in that month, then capped at 100 by the two-argument MIN.
    // For example, 31000 ml in a 31-day month with a 2000 goal gives 31000*100/62000 = 50.0.
    // Months with no data, or with a zero goal, give NULL, and COALESCE turns that into 0.
    final String _sql = "WITH RECURSIVE all_months AS (\n" +
            "    SELECT strftime('%Y-%m', ? || '-01-01') AS m\n" +
            "    UNION ALL\n" +
            "    SELECT strftime('%Y-%m', date(m || '-01', '+1 month'))\n" +
            "    FROM all_months\n" +
            "    WHERE m < strftime('%Y-%m', ? || '-12-01')\n" +
            "),\n" +
            "monthly_data AS (\n" +
            "    SELECT \n" +
            "        strftime('%Y-%m', waterHistory.waterDate/1000, 'unixepoch', 'localtime') AS m,\n" +
            "        SUM(waterHistory.waterMl) AS totalWater,\n" +
            "        waterMaster.waterGoal AS goal\n" +
            "    FROM waterHistory\n" +
            "    LEFT JOIN waterMaster ON waterMaster.waterMasterId = waterHistory.waterMasterId\n" +
            "    WHERE strftime('%Y', waterHistory.waterDate/1000, 'unixepoch', 'localtime') = ?\n" +
            "    GROUP BY m\n" +
            "),\n" +
            "month_days AS (\n" +
            "    SELECT \n" +
            "        m,\n" +
            "        CAST(strftime('%d', date(m || '-01', '+1 month', '-1 day')) AS INTEGER) AS totalDays\n" +
            "    FROM all_months\n" +
            ")\n" +
            "SELECT \n" +
            "    all_months.m AS date,\n" +
            "    COALESCE(\n" +
            "        MIN(\n" +
            "            ROUND((monthly_data.totalWater * 100.0) / (monthly_data.goal * month_days.totalDays), 2)\n" +
            "        , 100), \n" +
            "        0\n" +
            "    ) AS percentage\n" +
            "FROM all_months\n" +
            "LEFT JOIN monthly_data ON all_months.m = monthly_data.m\n" +
            "LEFT JOIN month_days ON all_months.m = month_days.m\n" +
            "ORDER BY all_months.m ASC";

    // The same year string fills all three placeholders. If it is null, the month series collapses
    // to a single row with a null date and 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WaterChartModel> _result = new ArrayList<WaterChartModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpDate;
        if (_cursor.isNull(0)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(0);
        }
        // The date column here holds YYYY-MM text rather than a full date.
        final float _tmpPercentage = _cursor.getFloat(1);
        _result.add(new WaterChartModel(_tmpDate, _tmpPercentage));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public List<WaterChartModel> getWaterFilterDataCustom(final long StartDate, final long EndDate) {
    // The date series ends at EndDate's own local date, and history is limited to the exact
    // BETWEEN range. Activity on the last day after EndDate's millisecond is not counted, although
    // that day still appears. Percentages are capped at 100, and a missing day yields 0 through
    // COALESCE.
    final String _sql = "WITH RECURSIVE all_dates AS (\n" +
            "    SELECT date(?/1000, 'unixepoch', 'localtime') AS d\n" +
            "    UNION ALL\n" +
            "    SELECT date(d, '+1 day')\n" +
            "    FROM all_dates\n" +
            "    WHERE d < date(?/1000, 'unixepoch', 'localtime')\n" +
            "),\n" +
            "daily_data AS (\n" +
            "    SELECT \n" +
            "        date(waterHistory.waterDate/1000, 'unixepoch', 'localtime') AS d,\n" +
            "        SUM(waterHistory.waterMl) AS totalWater,\n" +
            "        waterMaster.waterGoal AS goal\n" +
            "    FROM waterHistory\n" +
            "    LEFT JOIN waterMaster ON waterMaster.waterMasterId = waterHistory.waterMasterId\n" +
            "    WHERE waterHistory.waterDate BETWEEN ? AND ?\n" +
            "    GROUP BY d\n" +
            ")\n" +
            "SELECT \n" +
            "    all_dates.d AS date,\n" +
            "    COALESCE(\n" +
            "        MIN(ROUND((daily_data.totalWater * 100.0) / daily_data.goal, 2), 100),\n" +
            "        0\n" +
            "    ) AS percentage\n" +
            "FROM all_dates\n" +
            "LEFT JOIN daily_data ON all_dates.d = daily_data.d\n" +
            "ORDER BY all_dates.d ASC";

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The bind order matches the placeholder order: the series start, the series end, then the
    // window start and end.
    _statement.bindLong(_argIndex, StartDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, EndDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, StartDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, EndDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WaterChartModel> _result = new ArrayList<WaterChartModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpDate;
        if (_cursor.isNull(0)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(0);
        }
        final float _tmpPercentage;
        _tmpPercentage = _cursor.getFloat(1);
        _result.add(new WaterChartModel(_tmpDate,_tmpPercentage));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to String, int, long or boolean
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
