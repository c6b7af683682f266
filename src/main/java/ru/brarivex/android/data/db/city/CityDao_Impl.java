/*
 * Persists and reads city records in the cities table through Room. Scalar fields map straight
 * onto columns. The list and map fields (subs, strings, workTime and subcities) pass through one
 * CityTypeConverters instance, which turns them into text on the way in and parses them on the way
 * out. insertCities writes a batch synchronously inside one transaction. getCityById returns a
 * Single that fails when no row matches, and getAllCities returns a Single holding every row,
 * possibly none. Both readers map rows in the same way, so a column change has to be made in bind
 * and in both readers.
 */
package ru.brarivex.android.data.db.city;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brarivex.android.data.entity.SubcityEntity;
import ru.brarivex.android.data.entity.WorkTimeEntity;

public final class CityDao_Impl implements CityDao {
  /**
   * Shared by the insertion adapter and both query callables; every read and write of this DAO
   * goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance encodes values in bind and decodes them in both readers. A value
   * survives a round trip only when its to-string and from-string methods agree.
   */
  private final CityTypeConverters __cityTypeConverters = new CityTypeConverters();

  /**
   * Built once in the constructor and reused by every insertCities call.
   */
  private final EntityInsertionAdapter<CityDbModel> __insertionAdapterOfCityDbModel;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityDbModel = new EntityInsertionAdapter<CityDbModel>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders are bound in bind below in the same order. OR REPLACE makes a
        // row that clashes with a key constraint replace the stored row instead of aborting the
        // batch.
        return "INSERT OR REPLACE INTO `cities` (`id`,`name`,`subs`,`strings`,`deliveryMap`,`deliveryMapNight`,`minimumAmount`,`workTime`,`lat`,`lng`,`subcities`,`hasDelivery`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityDbModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Collection fields are first turned into one text value by the converter. The null check
        // before each bindString keeps null out of that call and stores SQL NULL instead.
        final String _tmp = __cityTypeConverters.stringListToString(value.getSubs());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __cityTypeConverters.stringsToString(value.getStrings());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Plain nullable strings get the same null check without a converter in between.
        if (value.getDeliveryMap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeliveryMap());
        }
        if (value.getDeliveryMapNight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeliveryMapNight());
        }
        // minimumAmount is a primitive int, so it is bound directly and always written, 0
        // included.
        stmt.bindLong(7, value.getMinimumAmount());
        final String _tmp_2 = __cityTypeConverters.workTimesToString(value.getWorkTime());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // lat and lng are primitive doubles bound as REAL, so they are always written; a value of
        // 0.0 is stored like any other.
        stmt.bindDouble(9, value.getLat());
        stmt.bindDouble(10, value.getLng());
        final String _tmp_3 = __cityTypeConverters.subcitiesToString(value.getSubcities());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final int _tmp_4;
        // The flag is stored as 1 for true and 0 for false; both readers turn any non-zero value
        // back into true.
        _tmp_4 = value.getHasDelivery() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
      }
    };
  }

  // This DAO needs no type converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCities(final List<CityDbModel> cityDbModels) {
    // Makes Room throw if this blocking method is called inside a suspending transaction. Unlike
    // the two readers, insertCities does its work at once on the calling thread.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any city fails, endTransaction runs without
    // setTransactionSuccessful having been called, and every row written so far is rolled back;
    // for example, three cities with a failure on the second leave the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityDbModel.insert(cityDbModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<CityDbModel> getCityById(final int cityId) {
    // LIMIT 1 keeps at most one row in the cursor, and moveToFirst below reads only that row.
    final String _sql = "SELECT * FROM cities WHERE id = ? LIMIT 1";
    // acquire takes the SQL and its argument count, here one, and hands out a pooled query object
    // that finalize returns later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when getCityById is called, not on subscribe, so every subscription re-runs
    // the query for that same id.
    _statement.bindLong(_argIndex, cityId);
    return RxRoom.createSingle(new Callable<CityDbModel>() {
      @Override
      public CityDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is found by name once. A table lacking any of the twelve columns
          // fails the Single immediately instead of mapping the wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubs = CursorUtil.getColumnIndexOrThrow(_cursor, "subs");
          final int _cursorIndexOfStrings = CursorUtil.getColumnIndexOrThrow(_cursor, "strings");
          final int _cursorIndexOfDeliveryMap = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMap");
          final int _cursorIndexOfDeliveryMapNight = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMapNight");
          final int _cursorIndexOfMinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumAmount");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfSubcities = CursorUtil.getColumnIndexOrThrow(_cursor, "subcities");
          final int _cursorIndexOfHasDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDelivery");
          final CityDbModel _result;
          // A matching row fills _result. No match leaves it null, and the check below turns that
          // into an error.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpSubs;
            final String _tmp;
            // NULL text is passed to the converter as null, so fromStringToList and the other
            // fromString* methods decide what a missing value becomes.
            if (_cursor.isNull(_cursorIndexOfSubs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubs);
            }
            _tmpSubs = __cityTypeConverters.fromStringToList(_tmp);
            final HashMap<String, String> _tmpStrings;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStrings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStrings);
            }
            _tmpStrings = __cityTypeConverters.fromStringToStrings(_tmp_1);
            final String _tmpDeliveryMap;
            if (_cursor.isNull(_cursorIndexOfDeliveryMap)) {
              _tmpDeliveryMap = null;
            } else {
              _tmpDeliveryMap = _cursor.getString(_cursorIndexOfDeliveryMap);
            }
            final String _tmpDeliveryMapNight;
            if (_cursor.isNull(_cursorIndexOfDeliveryMapNight)) {
              _tmpDeliveryMapNight = null;
            } else {
              _tmpDeliveryMapNight = _cursor.getString(_cursorIndexOfDeliveryMapNight);
            }
            final int _tmpMinimumAmount;
            _tmpMinimumAmount = _cursor.getInt(_cursorIndexOfMinimumAmount);
            final List<WorkTimeEntity> _tmpWorkTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWorkTime);
            }
            _tmpWorkTime = __cityTypeConverters.fromStringToWorkTimes(_tmp_2);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final List<SubcityEntity> _tmpSubcities;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubcities)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubcities);
            }
            _tmpSubcities = __cityTypeConverters.fromStringToSubcities(_tmp_3);
            final boolean _tmpHasDelivery;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasDelivery);
            _tmpHasDelivery = _tmp_4 != 0;
            _result = new CityDbModel(_tmpId,_tmpName,_tmpSubs,_tmpStrings,_tmpDeliveryMap,_tmpDeliveryMapNight,_tmpMinimumAmount,_tmpWorkTime,_tmpLat,_tmpLng,_tmpSubcities,_tmpHasDelivery);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing city becomes an EmptyResultSetException
          // delivered through onError; getCityById(42) with no row 42 fails rather than succeeding
          // with nothing.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the EmptyResultSetException and any
          // converter failure.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement to Room once the callable is unreachable. It is kept until
        // then because every subscription to the Single re-runs the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CityDbModel>> getAllCities() {
    final String _sql = "SELECT * FROM cities";
    // The query takes zero arguments, so nothing is bound and every subscription reads the whole
    // table again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CityDbModel>>() {
      @Override
      public List<CityDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubs = CursorUtil.getColumnIndexOrThrow(_cursor, "subs");
          final int _cursorIndexOfStrings = CursorUtil.getColumnIndexOrThrow(_cursor, "strings");
          final int _cursorIndexOfDeliveryMap = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMap");
          final int _cursorIndexOfDeliveryMapNight = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMapNight");
          final int _cursorIndexOfMinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumAmount");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfSubcities = CursorUtil.getColumnIndexOrThrow(_cursor, "subcities");
          final int _cursorIndexOfHasDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDelivery");
          // An empty table gives an empty list rather than an error, unlike getCityById.
          final List<CityDbModel> _result = new ArrayList<CityDbModel>(_cursor.getCount());
          // Columns were located once above, so each loop step reads only by index. Rows are
          // mapped field for field as in getCityById, and the CityDbModel constructor arguments
          // must keep the same order in both places.
          while(_cursor.moveToNext()) {
            final CityDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpSubs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubs);
            }
            _tmpSubs = __cityTypeConverters.fromStringToList(_tmp);
            final HashMap<String, String> _tmpStrings;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStrings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStrings);
            }
            _tmpStrings = __cityTypeConverters.fromStringToStrings(_tmp_1);
            final String _tmpDeliveryMap;
            if (_cursor.isNull(_cursorIndexOfDeliveryMap)) {
              _tmpDeliveryMap = null;
            } else {
              _tmpDeliveryMap = _cursor.getString(_cursorIndexOfDeliveryMap);
            }
            final String _tmpDeliveryMapNight;
            if (_cursor.isNull(_cursorIndexOfDeliveryMapNight)) {
              _tmpDeliveryMapNight = null;
            } else {
              _tmpDeliveryMapNight = _cursor.getString(_cursorIndexOfDeliveryMapNight);
            }
            final int _tmpMinimumAmount;
            _tmpMinimumAmount = _cursor.getInt(_cursorIndexOfMinimumAmount);
            final List<WorkTimeEntity> _tmpWorkTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWorkTime);
            }
            // If a converter throws on malformed stored text, the whole list fails through
            // onError; rows already mapped are not returned.
            _tmpWorkTime = __cityTypeConverters.fromStringToWorkTimes(_tmp_2);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final List<SubcityEntity> _tmpSubcities;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubcities)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubcities);
            }
            _tmpSubcities = __cityTypeConverters.fromStringToSubcities(_tmp_3);
            final boolean _tmpHasDelivery;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasDelivery);
            _tmpHasDelivery = _tmp_4 != 0;
            _item = new CityDbModel(_tmpId,_tmpName,_tmpSubs,_tmpStrings,_tmpDeliveryMap,_tmpDeliveryMapNight,_tmpMinimumAmount,_tmpWorkTime,_tmpLat,_tmpLng,_tmpSubcities,_tmpHasDelivery);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping any row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled statement back to Room once this callable is collected.
        _statement.release();
      }
    });
  }
}
