/*
 * Stores and reads water-intake entries in the waterHistory table, and reads or updates daily
 * goals in the waterMaster table, on a Room database. Writes run inside a transaction that commits
 * only when setTransactionSuccessful is reached, so an exception rolls it back. Reads run one
 * query through DBUtil and map cursor rows to WaterHistory, WaterMaster or WaterPersontage
 * objects, or to a single int. Many queries match a day rather than an instant: they turn epoch
 * milliseconds into a local calendar date with SQLite date or strftime and compare those dates, so
 * any millisecond inside that local day selects the same rows. Entries tie to a day's goal either
 * through waterMasterId or by sharing the local date of waterMaster.waterDate.
 */
package com.ixrevel.fastinghours.tracker.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;
import com.ixrevel.fastinghours.tracker.modal.WaterPersontage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterHistoryDAO_Impl implements WaterHistoryDAO {
  // Database every operation runs against; all adapters and shared statements below are built on
  // it and use its transactions.
  private final RoomDatabase __db;

  // Reusable insert statement for one WaterHistory; its bind order must match the column list in
  // its query.
  private final EntityInsertionAdapter<WaterHistory> __insertionAdapterOfWaterHistory;

  // Reusable delete statement that matches a single row by waterHistoryId only.
  private final EntityDeletionOrUpdateAdapter<WaterHistory> __deletionAdapterOfWaterHistory;

  // Reusable update statement that rewrites every column of the row whose waterHistoryId matches
  // the entity's own id.
  private final EntityDeletionOrUpdateAdapter<WaterHistory> __updateAdapterOfWaterHistory;

  // Each shared statement is compiled once and handed out by acquire; callers must release it so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTodayHistory;

  private final SharedSQLiteStatement __preparedStmtOfSetGoalByDate;

  // Builds every adapter and shared statement up front, so each DAO method only binds values and
  // executes.
  public WaterHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterHistory = new EntityInsertionAdapter<WaterHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a primary-key or constraint clash throw, and the insert method's
        // transaction then rolls back instead of committing.
        return "INSERT OR ABORT INTO `waterHistory` (`waterHistoryId`,`waterMasterId`,`waterMl`,`waterDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WaterHistory entity) {
        // Null ids are bound as SQL NULL because bindString cannot take null; positions 1 to 4
        // follow the column list in the query.
        if (entity.getWaterHistoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWaterHistoryId());
        }
        if (entity.getWaterMasterId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWaterMasterId());
        }
        // The int millilitre count widens to long for bindLong; waterDate is stored as epoch
        // milliseconds.
        statement.bindLong(3, entity.getWaterMl());
        statement.bindLong(4, entity.getWaterDate());
      }
    };
    this.__deletionAdapterOfWaterHistory = new EntityDeletionOrUpdateAdapter<WaterHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `waterHistory` WHERE `waterHistoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WaterHistory entity) {
        // If the id is null, the WHERE clause compares against NULL, which matches no row in SQL,
        // so nothing is deleted.
        if (entity.getWaterHistoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWaterHistoryId());
        }
      }
    };
    this.__updateAdapterOfWaterHistory = new EntityDeletionOrUpdateAdapter<WaterHistory>(__db) {
      @Override
      public String createQuery() {
        // The fifth placeholder is the WHERE key; it takes the same id as the first, so the
        // primary key is written back unchanged.
        return "UPDATE OR ABORT `waterHistory` SET `waterHistoryId` = ?,`waterMasterId` = ?,`waterMl` = ?,`waterDate` = ? WHERE `waterHistoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WaterHistory entity) {
        if (entity.getWaterHistoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWaterHistoryId());
        }
        if (entity.getWaterMasterId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWaterMasterId());
        }
        statement.bindLong(3, entity.getWaterMl());
        statement.bindLong(4, entity.getWaterDate());
        // Binding the id twice keeps parameter 5 aligned with the WHERE clause; a null id matches
        // no row, so the update changes nothing.
        if (entity.getWaterHistoryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getWaterHistoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every entry in waterHistory; waterMaster rows are left untouched.
        final String _query = "Delete FROM waterHistory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTodayHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // waterDate/1000 drops milliseconds by integer division, for example 1500 becomes 1, and
        // localtime shifts the date to the device's zone. All entries on the same local day as the
        // bound instant are removed.
        final String _query = "DELETE FROM WaterHistory where date(waterDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfSetGoalByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike getGoalByDate, this matches waterDate exactly, so the bound value must equal the
        // stored milliseconds of the master row or nothing changes.
        final String _query = "UPDATE watermaster SET waterGoal = ? WHERE waterDate = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WaterHistory waterHistory) {
    // Room checks the calling context before a blocking transaction starts here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside the transaction so a conflict thrown by OR ABORT skips
      // setTransactionSuccessful and rolls back.
      __insertionAdapterOfWaterHistory.insert(waterHistory);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if the success flag was set, and always closes the
      // transaction even after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WaterHistory waterHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the delete; a missing id simply affects zero rows.
      __deletionAdapterOfWaterHistory.handle(waterHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WaterHistory waterHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update keyed on the entity's current id; it cannot move a row to a new id.
      __updateAdapterOfWaterHistory.handle(waterHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the shared slot even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction so the statement isn't reused while this transaction
      // is still open.
      __preparedStmtOfDeleteAllRecord.release(_stmt);
    }
  }

  @Override
  public int deleteTodayHistory(final long todayMilli) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTodayHistory.acquire();
    int _argIndex = 1;
    // The one parameter is reused on both sides of the date comparison in the query, so binding
    // index 1 is enough.
    _stmt.bindLong(_argIndex, todayMilli);
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned to the caller; it is 0 when the day had no entries.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTodayHistory.release(_stmt);
    }
  }

  @Override
  public void setGoalByDate(final long date, final int goal) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetGoalByDate.acquire();
    int _argIndex = 1;
    // Index 1 is the new goal in SET and index 2 is the date in WHERE, following the placeholder
    // order in the query.
    _stmt.bindLong(_argIndex, goal);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell whether any master row
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetGoalByDate.release(_stmt);
    }
  }

  @Override
  public List<WaterHistory> getAllWaterHistory() {
    // Newest entries come first; the list covers every day.
    final String _sql = "SELECT * FROM waterHistory ORDER BY waterDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction, and the cursor and pooled statement are both
    // released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // rather than reading the wrong data.
      final int _cursorIndexOfWaterHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterHistoryId");
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterMl = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMl");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<WaterHistory> _result = new ArrayList<WaterHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterHistory _item;
        _item = new WaterHistory();
        final String _tmpWaterHistoryId;
        // String columns are checked with isNull so a NULL id comes back as a null field rather
        // than a string.
        if (_cursor.isNull(_cursorIndexOfWaterHistoryId)) {
          _tmpWaterHistoryId = null;
        } else {
          _tmpWaterHistoryId = _cursor.getString(_cursorIndexOfWaterHistoryId);
        }
        _item.setWaterHistoryId(_tmpWaterHistoryId);
        final String _tmpWaterMasterId;
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(_cursorIndexOfWaterMasterId);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);
        // waterMl is read as int and waterDate as long, mirroring how the insert adapter bound
        // them.
        _item.setWaterMl(_cursor.getInt(_cursorIndexOfWaterMl));
        _item.setWaterDate(_cursor.getLong(_cursorIndexOfWaterDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WaterMaster getMasterByDate(final long currentTime) {
    // Matches the master row whose waterDate falls on the same local calendar day as currentTime,
    // not the exact instant.
    final String _sql = "SELECT * FROM waterMaster where date(waterDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "waterGoal");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      // The waterTakenType column feeds the mlUnit flag on WaterMaster.
      final int _cursorIndexOfMlUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "waterTakenType");
      final WaterMaster _result;
      // Only the first matching row is read; if several master rows share the day, which one comes
      // first is not fixed by this query.
      if (_cursor.moveToFirst()) {
        _result = new WaterMaster();
        final String _tmpWaterMasterId;
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(_cursorIndexOfWaterMasterId);
        }
        _result.setWaterMasterId(_tmpWaterMasterId);
        _result.setWaterGoal(_cursor.getInt(_cursorIndexOfWaterGoal));
        _result.setWaterDate(_cursor.getLong(_cursorIndexOfWaterDate));
        final boolean _tmpMlUnit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMlUnit);
        // The stored integer becomes a boolean: 0 gives false and any other value, such as 1,
        // gives true.
        _tmpMlUnit = _tmp != 0;
        _result.setMlUnit(_tmpMlUnit);
      } else {
        // No master row for that day yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WaterHistory getLastHistoryByDate(final long currentTime) {
    // Sorting by waterDate descending with LIMIT 1 picks the latest entry of that local day, or
    // null when the day has none.
    final String _sql = "SELECT * FROM WaterHistory where date(waterDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime' ) ORDER BY waterDate  DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterHistoryId");
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterMl = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMl");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      final WaterHistory _result;
      if (_cursor.moveToFirst()) {
        _result = new WaterHistory();
        final String _tmpWaterHistoryId;
        if (_cursor.isNull(_cursorIndexOfWaterHistoryId)) {
          _tmpWaterHistoryId = null;
        } else {
          _tmpWaterHistoryId = _cursor.getString(_cursorIndexOfWaterHistoryId);
        }
        _result.setWaterHistoryId(_tmpWaterHistoryId);
        final String _tmpWaterMasterId;
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(_cursorIndexOfWaterMasterId);
        }
        _result.setWaterMasterId(_tmpWaterMasterId);
        _result.setWaterMl(_cursor.getInt(_cursorIndexOfWaterMl));
        _result.setWaterDate(_cursor.getLong(_cursorIndexOfWaterDate));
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
  public List<WaterHistory> getAllHistoryByDate(final long currentTime) {
    // Same local-day match as getLastHistoryByDate but without the limit, so every entry of that
    // day comes back newest first.
    final String _sql = "SELECT * FROM WaterHistory where date(waterDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime' ) ORDER BY waterDate  DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterHistoryId");
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterMl = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMl");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      final List<WaterHistory> _result = new ArrayList<WaterHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterHistory _item;
        _item = new WaterHistory();
        final String _tmpWaterHistoryId;
        if (_cursor.isNull(_cursorIndexOfWaterHistoryId)) {
          _tmpWaterHistoryId = null;
        } else {
          _tmpWaterHistoryId = _cursor.getString(_cursorIndexOfWaterHistoryId);
        }
        _item.setWaterHistoryId(_tmpWaterHistoryId);
        final String _tmpWaterMasterId;
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(_cursorIndexOfWaterMasterId);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);
        _item.setWaterMl(_cursor.getInt(_cursorIndexOfWaterMl));
        _item.setWaterDate(_cursor.getLong(_cursorIndexOfWaterDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterHistory> getOnedayWaterHistory(final String waterMasterId) {
    // Selects entries linked to one master row by id; there is no ORDER BY, so list order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM WaterHistory where waterMasterId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and waterMasterId = NULL matches no row, so the result is an empty
    // list.
    if (waterMasterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, waterMasterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterHistoryId");
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterMl = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMl");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      final List<WaterHistory> _result = new ArrayList<WaterHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterHistory _item;
        _item = new WaterHistory();
        final String _tmpWaterHistoryId;
        if (_cursor.isNull(_cursorIndexOfWaterHistoryId)) {
          _tmpWaterHistoryId = null;
        } else {
          _tmpWaterHistoryId = _cursor.getString(_cursorIndexOfWaterHistoryId);
        }
        _item.setWaterHistoryId(_tmpWaterHistoryId);
        final String _tmpWaterMasterId;
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(_cursorIndexOfWaterMasterId);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);
        _item.setWaterMl(_cursor.getInt(_cursorIndexOfWaterMl));
        _item.setWaterDate(_cursor.getLong(_cursorIndexOfWaterDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterHistory> getTodayWaterHistory(final long startOfDay, final long endOfDay) {
    // BETWEEN includes both ends, so entries stamped exactly at startOfDay or endOfDay are
    // returned; if start is greater than end the list is empty.
    final String _sql = "SELECT * FROM waterHistory WHERE waterDate BETWEEN ? AND ? ORDER BY waterDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startOfDay);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endOfDay);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterHistoryId");
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterMl = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMl");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      final List<WaterHistory> _result = new ArrayList<WaterHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterHistory _item;
        _item = new WaterHistory();
        final String _tmpWaterHistoryId;
        if (_cursor.isNull(_cursorIndexOfWaterHistoryId)) {
          _tmpWaterHistoryId = null;
        } else {
          _tmpWaterHistoryId = _cursor.getString(_cursorIndexOfWaterHistoryId);
        }
        _item.setWaterHistoryId(_tmpWaterHistoryId);
        final String _tmpWaterMasterId;
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(_cursorIndexOfWaterMasterId);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);
        _item.setWaterMl(_cursor.getInt(_cursorIndexOfWaterMl));
        _item.setWaterDate(_cursor.getLong(_cursorIndexOfWaterDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterHistory> getWaterHistoryFilter(final long startOfDay, final long endOfDay) {
    // The explicit >= and <= give the same inclusive range as BETWEEN in getTodayWaterHistory.
    final String _sql = "SELECT * FROM waterHistory WHERE waterDate >= ? AND waterDate <= ? ORDER BY waterDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startOfDay);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endOfDay);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterHistoryId");
      final int _cursorIndexOfWaterMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMasterId");
      final int _cursorIndexOfWaterMl = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMl");
      final int _cursorIndexOfWaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterDate");
      final List<WaterHistory> _result = new ArrayList<WaterHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterHistory _item;
        _item = new WaterHistory();
        final String _tmpWaterHistoryId;
        if (_cursor.isNull(_cursorIndexOfWaterHistoryId)) {
          _tmpWaterHistoryId = null;
        } else {
          _tmpWaterHistoryId = _cursor.getString(_cursorIndexOfWaterHistoryId);
        }
        _item.setWaterHistoryId(_tmpWaterHistoryId);
        final String _tmpWaterMasterId;
        if (_cursor.isNull(_cursorIndexOfWaterMasterId)) {
          _tmpWaterMasterId = null;
        } else {
          _tmpWaterMasterId = _cursor.getString(_cursorIndexOfWaterMasterId);
        }
        _item.setWaterMasterId(_tmpWaterMasterId);
        _item.setWaterMl(_cursor.getInt(_cursorIndexOfWaterMl));
        _item.setWaterDate(_cursor.getLong(_cursorIndexOfWaterDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTodayTotalMl(final long currentTime) {
    // IFNULL turns the NULL sum of an empty day into 0, so a day with no entries reads as 0
    // millilitres.
    final String _sql = "SELECT IFNULL(SUM(waterMl), 0) FROM WaterHistory WHERE date(waterDate / 1000, 'unixepoch', 'localtime') = date(? / 1000, 'unixepoch', 'localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields one row, so the first-row branch is the one
      // taken.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterPersontage> getPersontageList() {
    // Groups entries by local day string and divides each day's total by the goal of the master
    // row on that same day. For example, entries of 500 and 750 with a goal of 2000 give 1250 *
    // 100.0 / 2000 = 62.5. The 100.0 forces real division. The inner join drops days lacking
    // either history or a master row, and YYYY-MM-DD strings sort in date order, so DESC lists the
    // newest day first.
    final String _sql = "SELECT \n"
            + "    strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') AS date,\n"
            + "    (SUM(wh.waterMl) * 100.0 / wm.waterGoal) AS percentage\n"
            + "FROM waterHistory AS wh\n"
            + "JOIN waterMaster AS wm \n"
            + "    ON strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') = strftime('%Y-%m-%d', wm.waterDate / 1000, 'unixepoch', 'localtime')\n"
            + "GROUP BY strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime')\n"
            + "ORDER BY strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Result columns are read by position: 0 is the date string and 1 is the percentage.
      final List<WaterPersontage> _result = new ArrayList<WaterPersontage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterPersontage _item;
        _item = new WaterPersontage();
        final String _tmpDate;
        // The date column is checked with isNull so a NULL value becomes a null field.
        if (_cursor.isNull(0)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(0);
        }
        _item.setDate(_tmpDate);
        // getDouble keeps the fraction, so 62.5 stays 62.5 here.
        _item.setPercentage(_cursor.getDouble(1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPercentageByDate(final long date) {
    // Same join and formula as getPersontageList, narrowed by the WHERE clause to the local day of
    // the bound value, so at most one group comes back.
    final String _sql = "SELECT \n"
            + "               (SUM(wh.waterMl) * 100.0 / wm.waterGoal) AS percentage\n"
            + "            FROM waterHistory AS wh\n"
            + "            JOIN waterMaster AS wm \n"
            + "                ON strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') = strftime('%Y-%m-%d', wm.waterDate / 1000, 'unixepoch', 'localtime') where strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') = strftime('%Y-%m-%d',  ?/ 1000, 'unixepoch', 'localtime')\n"
            + "            GROUP BY strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime')\n"
            + "            ORDER BY strftime('%Y-%m-%d', wh.waterDate / 1000, 'unixepoch', 'localtime') DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reading the real percentage with getInt truncates it, so 62.5 becomes 62; a day with no
        // joined rows returns 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getGoalByDate(final long dateInMillis) {
    // Looks up the goal of the first master row on the bound instant's local day; LIMIT 1 stops at
    // one match and no match returns 0.
    final String _sql = "SELECT waterGoal FROM waterMaster WHERE strftime('%Y-%m-%d', waterDate / 1000, 'unixepoch', 'localtime') =       strftime('%Y-%m-%d', ? / 1000, 'unixepoch', 'localtime') LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalWaterML(final String masterId) {
    // Sums entries linked to one master id; there is no IFNULL here, so the single result row
    // holds NULL when nothing matches.
    final String _sql = "SELECT SUM(waterMl) FROM waterHistory WHERE waterMasterId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (masterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate always yields one row, so the value comes from getInt on that row whether or
      // not any entries matched.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalMlByDate(final long currentDate) {
    // Matches the device's local day, like every other day-matching query in this class. Returns
    // the summed millilitres for that day, or 0 when there are none.
    final String _sql = "SELECT IFNULL(SUM(waterMl), 0)\n"
            + "    FROM waterHistory\n"
            + "    WHERE strftime('%Y-%m-%d', waterDate / 1000, 'unixepoch', 'localtime') =\n"
            + "          strftime('%Y-%m-%d', ? / 1000, 'unixepoch', 'localtime') ";
    // The bound millisecond value fills the one placeholder on the right side of the date
    // comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no column in these queries needs a type converter beyond the built-in
  // string, int, long and boolean handling.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
