/*
 * Stores and reads restaurant rows in a SQLite table through a RoomDatabase, converting between
 * table columns and RestaurantDbModel objects. Writes go through one insertion adapter built in
 * the constructor, which binds eleven columns in a fixed order, and each insert call runs inside
 * its own transaction. Reads bind their query up front and wrap the cursor walk in an RxJava Maybe
 * or Single, so the SQL runs only when subscribed. The insert path and every reader share one
 * RestaurantTypeConverters instance, which turns the work-time list into a string column and back.
 */
package ru.brarivex.android.data.db.restaurant;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RestaurantDao_Impl implements RestaurantDao {
  /**
   * Package-private so RestaurantListCallable can query through the same database.
   */
  final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertRestaurants call; the adapter compiles
   * the statement from createQuery and rebinds it for each row it writes.
   */
  private final EntityInsertionAdapter<RestaurantDbModel> __insertionAdapterOfRestaurantDbModel;

  /**
   * One converter instance is shared by inserts and reads. It is package-private so
   * RestaurantListCallable can use it too.
   */
  final RestaurantTypeConverters __restaurantTypeConverters = new RestaurantTypeConverters();

  public RestaurantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantDbModel = new EntityInsertionAdapter<RestaurantDbModel>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders, matched one-to-one by indexes 1 to 11 in bind; with OR REPLACE, a
        // row that conflicts with a stored row on a unique or primary key replaces that row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `restaurants` (`id`,`lat`,`lng`,`address`,`name`,`isSelfDelivery`,`isRestaurant`,`selfDeliveryDiscount`,`restaurantDiscount`,`cityId`,`workTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantDbModel value) {
        // Index order must follow the column list in createQuery: 1 is id, 2 lat, 3 lng, and so on
        // up to 11 for workTime.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLng());
        // A null address is written as SQL NULL rather than handed to bindString; name and
        // workTime are handled the same way.
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers map any nonzero value back to true.
        _tmp = value.isSelfDelivery() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRestaurant() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getSelfDeliveryDiscount());
        stmt.bindLong(9, value.getRestaurantDiscount());
        stmt.bindLong(10, value.getCityId());
        final String _tmp_2;
        // The work-time list is flattened to one string by the shared converter; if the converter
        // returns null, the column is stored as NULL.
        _tmp_2 = __restaurantTypeConverters.fromWorkTimesToString(value.getWorkTime());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
  }

  /**
   * Empty because the one converter this DAO uses is created here as a field, not supplied from
   * outside.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertRestaurants(final List<RestaurantDbModel> restaurants) {
    // These calls run in this order. The finally block makes endTransaction run even when the
    // insert throws, and setTransactionSuccessful is reached only if every row was inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element of the list is bound and executed in list order; an empty list executes
      // nothing but still commits an empty transaction.
      __insertionAdapterOfRestaurantDbModel.insert(restaurants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<RestaurantDbModel> getRestaurant(final int id) {
    // LIMIT 1 together with moveToFirst below means at most one row is read.
    final String _sql = "SELECT * FROM restaurants WHERE id = ? LIMIT 1";
    // The statement comes from Room's query pool with one argument slot and is bound immediately,
    // so the id is fixed when the Maybe is built, not when it is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable runs the lookup on each subscription; when no row matches, call returns
    // null and the Maybe completes without a value rather than signalling an error.
    return Maybe.fromCallable(new Callable<RestaurantDbModel>() {
      @Override
      public RestaurantDbModel call() throws Exception {
        // Runs without a cancellation signal and without copying the cursor into memory; the
        // finally block closes the cursor whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per query instead of being assumed from the SELECT
          // * order; getColumnIndexOrThrow throws if a column is absent, for example after a
          // schema change that drops it.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfDelivery");
          final int _cursorIndexOfIsRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "isRestaurant");
          final int _cursorIndexOfSelfDeliveryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "selfDeliveryDiscount");
          final int _cursorIndexOfRestaurantDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantDiscount");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final RestaurantDbModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsSelfDelivery;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelfDelivery);
            _tmpIsSelfDelivery = _tmp != 0;
            final boolean _tmpIsRestaurant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRestaurant);
            _tmpIsRestaurant = _tmp_1 != 0;
            final int _tmpSelfDeliveryDiscount;
            _tmpSelfDeliveryDiscount = _cursor.getInt(_cursorIndexOfSelfDeliveryDiscount);
            final int _tmpRestaurantDiscount;
            _tmpRestaurantDiscount = _cursor.getInt(_cursorIndexOfRestaurantDiscount);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpWorkTime;
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmpWorkTime = null;
            } else {
              _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
            }
            final List _tmpWorkTime_1;
            // When the column is NULL, null is passed straight to the converter, and what comes
            // back is up to the converter.
            _tmpWorkTime_1 = __restaurantTypeConverters.fromStringToWorkTimes(_tmpWorkTime);
            _result = new RestaurantDbModel(_tmpId,_tmpLat,_tmpLng,_tmpAddress,_tmpName,_tmpIsSelfDelivery,_tmpIsRestaurant,_tmpSelfDeliveryDiscount,_tmpRestaurantDiscount,_tmpCityId,_tmpWorkTime_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is given back only when this callable is collected, not after call
        // returns, so subscribing to the same Maybe again can rerun the bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<RestaurantDbModel>> getRestaurantsByCity(final int cityId) {
    final String _sql = "SELECT * FROM restaurants WHERE cityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // RxRoom.createSingle also defers the query until subscription; a city with no rows yields an
    // empty list, not an error, because _result is never null.
    return RxRoom.createSingle(new Callable<List<RestaurantDbModel>>() {
      @Override
      public List<RestaurantDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfDelivery");
          final int _cursorIndexOfIsRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "isRestaurant");
          final int _cursorIndexOfSelfDeliveryDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "selfDeliveryDiscount");
          final int _cursorIndexOfRestaurantDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantDiscount");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          // Capacity is preset to the row count so the list does not grow while it fills; rows
          // keep cursor order, which this SQL leaves open because it has no ORDER BY.
          final List<RestaurantDbModel> _result = new ArrayList<RestaurantDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RestaurantDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsSelfDelivery;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelfDelivery);
            _tmpIsSelfDelivery = _tmp != 0;
            final boolean _tmpIsRestaurant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRestaurant);
            _tmpIsRestaurant = _tmp_1 != 0;
            final int _tmpSelfDeliveryDiscount;
            _tmpSelfDeliveryDiscount = _cursor.getInt(_cursorIndexOfSelfDeliveryDiscount);
            final int _tmpRestaurantDiscount;
            _tmpRestaurantDiscount = _cursor.getInt(_cursorIndexOfRestaurantDiscount);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpWorkTime;
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmpWorkTime = null;
            } else {
              _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
            }
            final List _tmpWorkTime_1;
            _tmpWorkTime_1 = __restaurantTypeConverters.fromStringToWorkTimes(_tmpWorkTime);
            _item = new RestaurantDbModel(_tmpId,_tmpLat,_tmpLng,_tmpAddress,_tmpName,_tmpIsSelfDelivery,_tmpIsRestaurant,_tmpSelfDeliveryDiscount,_tmpRestaurantDiscount,_tmpCityId,_tmpWorkTime_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in getRestaurant, so this Single can likewise be subscribed
        // more than once.
        _statement.release();
      }
    });
  }

  /**
   * Maps every row of the statement it holds to a RestaurantDbModel, as getRestaurantsByCity does;
   * both dao and statement must be set before call, because call uses both.
   */
  static class RestaurantListCallable implements Callable<List<RestaurantDbModel>> {
    RestaurantDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override
    public List<RestaurantDbModel> call() throws Exception {
      Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
      try {
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int latColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
        int lngColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
        int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int isSelfDeliveryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSelfDelivery");
        int isRestaurantColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRestaurant");
        int selfDeliveryDiscountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "selfDeliveryDiscount");
        int restaurantDiscountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantDiscount");
        int cityIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
        int workTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "workTime");
        ArrayList restaurants = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
          int id = cursor.getInt(idColumn);
          double lat = cursor.getDouble(latColumn);
          double lng = cursor.getDouble(lngColumn);
          // name starts as null and is filled in only when its column is not NULL, which gives the
          // same result as the explicit branches in the other readers.
          String name = null;
          String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
          if (!cursor.isNull(nameColumn)) {
            name = cursor.getString(nameColumn);
          }
          // Constructor arguments follow the same order as in the other readers: id, lat, lng,
          // address, name, the two flags, the two discounts, cityId and the converted work times.
          restaurants.add(new RestaurantDbModel(id, lat, lng, address, name, cursor.getInt(isSelfDeliveryColumn) != 0, cursor.getInt(isRestaurantColumn) != 0, cursor.getInt(selfDeliveryDiscountColumn), cursor.getInt(restaurantDiscountColumn), cursor.getInt(cityIdColumn), this.dao.__restaurantTypeConverters.fromStringToWorkTimes(cursor.isNull(workTimeColumn) ? null : cursor.getString(workTimeColumn))));
        }
        return restaurants;
      } finally {
        cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // Uses statement, so statement must still be set when this object is finalized.
      this.statement.release();
    }
  }
}
