package ru.brarivex.android.data.db.catalog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brarivex.android.data.db.city.CityTypeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogDao_Impl implements CatalogDao {
  final RoomDatabase __db;

  private final EntityInsertionAdapter<CatalogDbModel> __insertionAdapterOfCatalogDbModel;

  private final EntityInsertionAdapter<CatalogSearchQueryDbModel> __insertionAdapterOfCatalogSearchQueryDbModel;

  private final EntityDeletionOrUpdateAdapter<CatalogSearchQueryDbModel> __deletionAdapterOfCatalogSearchQueryDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategoryAndCity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCityAndDelivery;

  // The converters are created here as plain fields rather than supplied by the database. This is
  // why getRequiredConverters returns an empty list.
  final CityTypeConverters __cityTypeConverters = new CityTypeConverters();

  final CatalogTypeConverters __catalogTypeConverters = new CatalogTypeConverters();

  // The adapters and shared statements below only hold SQL text at this point. Each one is
  // compiled on first use and then reused, so constructing the DAO does not touch the database.
  public CatalogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogDbModel = new EntityInsertionAdapter<CatalogDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an existing row whose key conflicts is overwritten instead of failing
        // the insert. nullif turns an id of 0 into NULL, so a model built with id 0 gets a key
        // assigned by SQLite, while any other id is written as given.
        return "INSERT OR REPLACE INTO `catalog_items` (`id`,`item_id`,`city_id`,`delivery_type`,`category_id`,`photos`,`title`,`content`,`consist`,`price`,`priceBeforeDiscount`,`weight`,`calories`,`calories100`,`proteins`,`proteins100`,`fats`,`fats100`,`carbohydrates`,`carbohydrates100`,`score`,`scoresCount`,`goodScoresCount`,`normScoresCount`,`badScoresCount`,`maxQuantity`,`rating`,`sortOrder`,`modifiersGroups`,`modifiers`,`tags`,`offerId`,`updateDate`,`setProducts`,`sellsCount`,`isBannerCard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogDbModel value) {
        // Bind indexes 1 to 36 must follow the column order in the INSERT above. Adding, removing
        // or reordering a column means renumbering every bind after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getCityId());
        if (value.getDeliveryType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryType());
        }
        stmt.bindLong(5, value.getCategoryId());
        final String _tmp;
        // Photos go through the city converters, not the catalog ones. A null result from the
        // converter is stored as SQL NULL.
        _tmp = __cityTypeConverters.stringListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getConsist() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConsist());
        }
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getPriceBeforeDiscount());
        if (value.getWeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeight());
        }
        if (value.getCalories() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCalories());
        }
        if (value.getCalories100() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCalories100());
        }
        if (value.getProteins() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProteins());
        }
        if (value.getProteins100() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProteins100());
        }
        if (value.getFats() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFats());
        }
        if (value.getFats100() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFats100());
        }
        if (value.getCarbohydrates() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCarbohydrates());
        }
        if (value.getCarbohydrates100() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCarbohydrates100());
        }
        if (value.getScore() == null) {
          stmt.bindNull(21);
        } else {
          // The Float is widened to double before binding. For example, 4.7f is stored as
          // 4.699999809265137, and reading it back with getFloat gives 4.7f again.
          stmt.bindDouble(21, value.getScore().floatValue());
        }
        if (value.getScoresCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getScoresCount());
        }
        stmt.bindLong(23, value.getGoodScoresCount());
        stmt.bindLong(24, value.getNormScoresCount());
        stmt.bindLong(25, value.getBadScoresCount());
        if (value.getMaxQuantity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMaxQuantity());
        }
        stmt.bindLong(27, value.getRating());
        stmt.bindLong(28, value.getSortOrder());
        final String _tmp_1;
        _tmp_1 = __catalogTypeConverters.modifierGroupsToString(value.getModifiersGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __catalogTypeConverters.modifiersToString(value.getModifiers());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __catalogTypeConverters.tagsToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        if (value.getOfferId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getOfferId());
        }
        stmt.bindLong(33, value.getUpdateDate());
        final String _tmp_4;
        _tmp_4 = __catalogTypeConverters.setProductsToString(value.getSetProducts());
        if (_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_4);
        }
        if (value.getSellsCount() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getSellsCount());
        }
        final int _tmp_5;
        // The boolean is stored as the integer 1 or 0. The readers treat any non-zero value as
        // true.
        _tmp_5 = value.isBannerCard() ? 1 : 0;
        stmt.bindLong(36, _tmp_5);
      }
    };
    this.__insertionAdapterOfCatalogSearchQueryDbModel = new EntityInsertionAdapter<CatalogSearchQueryDbModel>(__db) {
      @Override
      public String createQuery() {
        // The same nullif rule applies here: a query id of 0 lets SQLite assign the key, and a
        // non-zero id replaces the row with that key.
        return "INSERT OR REPLACE INTO `search_queries` (`id`,`query`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogSearchQueryDbModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuery());
        }
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfCatalogSearchQueryDbModel = new EntityDeletionOrUpdateAdapter<CatalogSearchQueryDbModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so only getId has to be set on the model passed in.
        // The query text and timestamp play no part in the match.
        return "DELETE FROM `search_queries` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogSearchQueryDbModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByCategoryAndCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null delivery type would never match, because delivery_type = NULL is never true in
        // SQL. Such a call deletes nothing.
        final String _query = "DELETE FROM catalog_items WHERE category_id =? AND city_id=? AND delivery_type=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCityAndDelivery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null delivery type matches no rows here either. Only rows with both the given city and
        // the given delivery type are removed.
        final String _query = "DELETE FROM catalog_items WHERE city_id=? AND delivery_type=?";
        return _query;
      }
    };
  }

  // This list is empty because this DAO instantiates both converter classes itself in the fields
  // above.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Integer> deleteSearchQueries(final List<CatalogSearchQueryDbModel> models) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          int _result = __deletionAdapterOfCatalogSearchQueryDbModel.handleMultiple(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<CatalogSearchQueryDbModel>> findQueriesLike(final String query) {
    // The argument is matched as a substring anywhere in the stored query. Any % or _ inside it
    // still acts as a wildcard. A null argument makes the whole LIKE expression NULL, so no rows
    // come back. Results are ordered newest first by timestamp.
    final String _sql = "SELECT * FROM search_queries WHERE `query` LIKE '%' || ? || '%' ORDER BY timestamp DESC";
    // The argument count of 1 must equal the number of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<CatalogSearchQueryDbModel>>() {
      @Override
      public List<CatalogSearchQueryDbModel> call() {
        // The cursor is read directly rather than copied, and no cancellation signal is passed in.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is presized to the row count so it never has to grow while the rows are
          // added.
          final List<CatalogSearchQueryDbModel> _result = new ArrayList<CatalogSearchQueryDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpQueryId;
            // The id is read as an int. A stored key above 2147483647 would wrap, so 2147483648
            // reads back as -2147483648.
            _tmpQueryId = _cursor.getInt(_cursorIndexOfQueryId);
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final CatalogSearchQueryDbModel _item = new CatalogSearchQueryDbModel(_tmpQueryId,_tmpQuery,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that it is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This returns the pooled query to Room once the callable is collected. _statement must
        // therefore not be used after that point.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CatalogSearchQueryDbModel>> getAllSearchQueries() {
    // Every stored search query is returned, newest first, with no filtering and no limit.
    final String _sql = "SELECT * FROM search_queries ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CatalogSearchQueryDbModel>>() {
      @Override
      public List<CatalogSearchQueryDbModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<CatalogSearchQueryDbModel> _result = new ArrayList<CatalogSearchQueryDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpQueryId;
            _tmpQueryId = _cursor.getInt(_cursorIndexOfQueryId);
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final CatalogSearchQueryDbModel _item = new CatalogSearchQueryDbModel(_tmpQueryId,_tmpQuery,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertSearchQuery(final CatalogSearchQueryDbModel model) {
    // The insert runs inside a transaction. If it throws, setTransactionSuccessful is skipped,
    // endTransaction rolls back, and the error reaches the subscriber. On success the Completable
    // finishes with no value.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogSearchQueryDbModel.insert(model);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
