/*
 * Stores and reads catalog items and saved search queries in SQLite through Room. The constructor
 * builds insert, delete and shared delete statements on the given RoomDatabase. The public methods
 * wrap their work in RxJava Single or Completable values, so nothing touches the database until
 * something subscribes. Writes run in a transaction that commits only when the adapter call
 * returns normally. Reads acquire a RoomSQLiteQuery up front, bind its argument, and map each
 * cursor row to a model inside a callable, which releases the query when it is finalized. The two
 * nested callables turn full catalog_items rows into CatalogDbModel objects, using the converter
 * fields of the DAO they point at.
 */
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
  // Database that every adapter, shared statement and query in this class runs against. It is
  // package-visible rather than private so the static callables, which hold only a CatalogDao_Impl
  // reference, can open their cursors through daoImpl.__db.
  final RoomDatabase __db;

  // Writes complete catalog_items rows with INSERT OR REPLACE. The column order in its SQL and the
  // bind indices in its bind method must stay in step.
  private final EntityInsertionAdapter<CatalogDbModel> __insertionAdapterOfCatalogDbModel;

  // Writes one search_queries row per call, replacing any stored row it clashes with.
  private final EntityInsertionAdapter<CatalogSearchQueryDbModel> __insertionAdapterOfCatalogSearchQueryDbModel;

  // Removes search_queries rows matched by id; deleteSearchQueries runs it for each model it is
  // given.
  private final EntityDeletionOrUpdateAdapter<CatalogSearchQueryDbModel> __deletionAdapterOfCatalogSearchQueryDbModel;

  // Holds one compiled statement that Room lends out and takes back on each use, so the SQL is not
  // compiled again every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategoryAndCity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCityAndDelivery;

  // Converts the photos list to and from a single string column. The callables reach it through
  // daoImpl, so it must not become private.
  final CityTypeConverters __cityTypeConverters = new CityTypeConverters();

  // Converts modifier groups, modifiers, tags and set products to and from string columns. The
  // callables also reach it through daoImpl.
  final CatalogTypeConverters __catalogTypeConverters = new CatalogTypeConverters();

  // Only builds the statement holders; no SQL runs in the constructor.
  public CatalogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogDbModel = new EntityInsertionAdapter<CatalogDbModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so when id is an integer primary key SQLite
        // assigns a new id to a model that has none yet. A nonzero id equal to a stored key makes
        // OR REPLACE drop that row and write this one in its place. The statement has 36
        // placeholders, one for each listed column.
        return "INSERT OR REPLACE INTO `catalog_items` (`id`,`item_id`,`city_id`,`delivery_type`,`category_id`,`photos`,`title`,`content`,`consist`,`price`,`priceBeforeDiscount`,`weight`,`calories`,`calories100`,`proteins`,`proteins100`,`fats`,`fats100`,`carbohydrates`,`carbohydrates100`,`score`,`scoresCount`,`goodScoresCount`,`normScoresCount`,`badScoresCount`,`maxQuantity`,`rating`,`sortOrder`,`modifiersGroups`,`modifiers`,`tags`,`offerId`,`updateDate`,`setProducts`,`sellsCount`,`isBannerCard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogDbModel value) {
        // Index 1 feeds nullif, so id 0 is stored as NULL. Each index below is the position of its
        // column in the INSERT list. Adding or moving a column means renumbering every binding
        // after it; otherwise values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getCityId());
        // Nullable text goes through bindNull instead of bindString, and every nullable String
        // below follows the same pattern.
        if (value.getDeliveryType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryType());
        }
        stmt.bindLong(5, value.getCategoryId());
        final String _tmp;
        // The converter's output alone decides what is stored: a string is bound as text, and a
        // null result leaves the photos column NULL.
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
        // Both prices are primitive doubles, so they are always bound and never stored as NULL.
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
        // Score is a nullable Float. Null becomes NULL; otherwise the value is widened to double
        // for binding. Reading it back with getFloat keeps only float precision: for example, 4.7f
        // binds as about 4.699999809 and reads back as 4.7f.
        if (value.getScore() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getScore().floatValue());
        }
        // Boxed counters such as scoresCount, maxQuantity, offerId and sellsCount are unboxed only
        // after their null check, which avoids a NullPointerException on unboxing.
        if (value.getScoresCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getScoresCount());
        }
        // The good, normal and bad counts are primitive ints and are always written, even when
        // scoresCount is NULL.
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
        // Modifier groups, modifiers, tags and set products are each flattened to one string by
        // the catalog converter, and a null result is stored as NULL.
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
        // updateDate is a primitive long and always bound.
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
        // SQLite has no boolean type, so isBannerCard is stored as 1 for true and 0 for false. The
        // readers turn any nonzero value back into true.
        final int _tmp_5;
        _tmp_5 = value.isBannerCard() ? 1 : 0;
        stmt.bindLong(36, _tmp_5);
      }
    };
    this.__insertionAdapterOfCatalogSearchQueryDbModel = new EntityInsertionAdapter<CatalogSearchQueryDbModel>(__db) {
      @Override
      public String createQuery() {
        // Follows the same nullif rule as the catalog insert: a model with id 0 is added as a new
        // row, and a nonzero id equal to a stored key overwrites that row's query and timestamp.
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
        // Timestamp is a primitive long. Both readers order by it, largest first.
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    // handleMultiple runs this DELETE once for each model and adds up the affected-row counts, so
    // a model whose id is no longer stored adds 0 to the total.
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
    // Removes a row only when its category, city and delivery type all match. Rows holding NULL in
    // delivery_type are never matched, because SQL equality with NULL is never true.
    this.__preparedStmtOfDeleteByCategoryAndCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catalog_items WHERE category_id =? AND city_id=? AND delivery_type=?";
        return _query;
      }
    };
    // Wider than the category delete: it removes every row for the city and delivery type,
    // whatever the category_id.
    this.__preparedStmtOfDeleteByCityAndDelivery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catalog_items WHERE city_id=? AND delivery_type=?";
        return _query;
      }
    };
  }

  // Returns an empty list because both converters are created inline as fields, so none has to be
  // supplied from outside.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Integer> deleteSearchQueries(final List<CatalogSearchQueryDbModel> models) {
    // fromCallable defers the work, so each subscription runs the delete again, on whatever
    // scheduler the caller subscribes on.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // The whole batch shares one transaction, so either all the deletes are kept or none are.
        __db.beginTransaction();
        try {
          // Example: for three models with ids 4, 7 and 9, where only 4 and 9 are stored, the
          // result is 2. An empty list deletes nothing and gives 0.
          int _result = __deletionAdapterOfCatalogSearchQueryDbModel.handleMultiple(models);
          // Reached only if handleMultiple returned. If it threw, the success flag stays unset,
          // endTransaction rolls the batch back, and the Single emits the error.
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
    // The argument is wrapped in % on both sides, so "piz" matches both "pizza" and "big pizza".
    // SQLite's LIKE ignores ASCII case by default, and a % or _ typed by the user acts as a
    // wildcard. A null argument makes the whole pattern NULL, so nothing matches and the list is
    // empty. An empty string gives "%%", which matches every non-null query.
    final String _sql = "SELECT * FROM search_queries WHERE `query` LIKE '%' || ? || '%' ORDER BY timestamp DESC";
    // The statement is bound once here, before any subscription, so every subscription to the
    // returned Single reruns the query with the same argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The callable runs when the Single is subscribed. The list it builds is never null; at worst
    // it is empty.
    return RxRoom.createSingle(new Callable<List<CatalogSearchQueryDbModel>>() {
      @Override
      public List<CatalogSearchQueryDbModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. A missing
          // column throws IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized to the row count so the list does not grow while it fills.
          final List<CatalogSearchQueryDbModel> _result = new ArrayList<CatalogSearchQueryDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpQueryId;
            _tmpQueryId = _cursor.getInt(_cursorIndexOfQueryId);
            final String _tmpQuery;
            // A NULL query column stays null in the model rather than becoming an empty string.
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
          // Closing in finally frees the cursor even when a lookup or a constructor call throws.
          _cursor.close();
        }
      }

      // The query goes back to Room's pool only when this callable is garbage-collected, not after
      // one run, because the Single may be subscribed again and still needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CatalogSearchQueryDbModel>> getAllSearchQueries() {
    final String _sql = "SELECT * FROM search_queries ORDER BY timestamp DESC";
    // The SQL has no placeholders, so the statement is acquired with 0 arguments and needs no
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CatalogSearchQueryDbModel>>() {
      @Override
      public List<CatalogSearchQueryDbModel> call() {
        // Rows are mapped as in findQueriesLike: id and timestamp are read as plain numbers, and a
        // NULL query stays null.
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
    // The Completable completes when call returns; the null it returns is just the Void value that
    // Callable requires.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls back and
          // the Completable signals the error.
          __insertionAdapterOfCatalogSearchQueryDbModel.insert(model);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs a query over catalog_items and turns every row into a CatalogDbModel. Both query and
  // daoImpl must be set before call. The query must select every catalog_items column, because
  // each one is looked up by name.
  static class CatalogItemListCallable implements Callable<List<CatalogDbModel>> {
    /**
     * Released only in finalize, so the same bound query can run on every call until the callable
     * is collected.
     */
    RoomSQLiteQuery query;
    /**
     * Supplies both the database and the converters; the callable keeps no other state.
     */
    CatalogDao_Impl daoImpl;

    @Override
    public List<CatalogDbModel> call() {
      // The cursor comes from daoImpl.__db, and the finally block below closes it.
      final Cursor _cursor = DBUtil.query(daoImpl.__db, query, false, null);
      try {
        // All 36 columns are located by name, so the order of the selected columns does not
        // matter. Leaving one out throws before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfConsist = CursorUtil.getColumnIndexOrThrow(_cursor, "consist");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPriceBeforeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "priceBeforeDiscount");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
        final int _cursorIndexOfCalories100 = CursorUtil.getColumnIndexOrThrow(_cursor, "calories100");
        final int _cursorIndexOfProteins = CursorUtil.getColumnIndexOrThrow(_cursor, "proteins");
        final int _cursorIndexOfProteins100 = CursorUtil.getColumnIndexOrThrow(_cursor, "proteins100");
        final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "fats");
        final int _cursorIndexOfFats100 = CursorUtil.getColumnIndexOrThrow(_cursor, "fats100");
        final int _cursorIndexOfCarbohydrates = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrates");
        final int _cursorIndexOfCarbohydrates100 = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrates100");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfScoresCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scoresCount");
        final int _cursorIndexOfGoodScoresCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goodScoresCount");
        final int _cursorIndexOfNormScoresCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normScoresCount");
        final int _cursorIndexOfBadScoresCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badScoresCount");
        final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfModifiersGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiersGroups");
        final int _cursorIndexOfModifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
        final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
        final int _cursorIndexOfSetProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "setProducts");
        final int _cursorIndexOfSellsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sellsCount");
        final int _cursorIndexOfIsBannerCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isBannerCard");
        // Preallocated to the cursor's row count; zero rows give an empty list.
        final List<CatalogDbModel> _result = new ArrayList<CatalogDbModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final int _tmpId;
          // Non-nullable integer columns go straight into primitives with no null check.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpItemId;
          _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
          final int _tmpCityId;
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
          final String _tmpDeliveryType;
          if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
            _tmpDeliveryType = null;
          } else {
            _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
          }
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          // The raw text, or null, is handed to the converter, which decides what a NULL photos
          // column becomes in the model.
          final List _tmpPhotos;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPhotos);
          }
          // Photos are decoded by the city converter, while tags use the catalog converter's
          // fromStringToList, so the two lists go through different classes.
          _tmpPhotos = daoImpl.__cityTypeConverters.fromStringToList(_tmp);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpConsist;
          if (_cursor.isNull(_cursorIndexOfConsist)) {
            _tmpConsist = null;
          } else {
            _tmpConsist = _cursor.getString(_cursorIndexOfConsist);
          }
          // Prices are read as doubles with no null check, matching the primitive binds on insert.
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final double _tmpPriceBeforeDiscount;
          _tmpPriceBeforeDiscount = _cursor.getDouble(_cursorIndexOfPriceBeforeDiscount);
          final String _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
          }
          final String _tmpCalories;
          if (_cursor.isNull(_cursorIndexOfCalories)) {
            _tmpCalories = null;
          } else {
            _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
          }
          final String _tmpCalories100;
          if (_cursor.isNull(_cursorIndexOfCalories100)) {
            _tmpCalories100 = null;
          } else {
            _tmpCalories100 = _cursor.getString(_cursorIndexOfCalories100);
          }
          final String _tmpProteins;
          if (_cursor.isNull(_cursorIndexOfProteins)) {
            _tmpProteins = null;
          } else {
            _tmpProteins = _cursor.getString(_cursorIndexOfProteins);
          }
          final String _tmpProteins100;
          if (_cursor.isNull(_cursorIndexOfProteins100)) {
            _tmpProteins100 = null;
          } else {
            _tmpProteins100 = _cursor.getString(_cursorIndexOfProteins100);
          }
          final String _tmpFats;
          if (_cursor.isNull(_cursorIndexOfFats)) {
            _tmpFats = null;
          } else {
            _tmpFats = _cursor.getString(_cursorIndexOfFats);
          }
          final String _tmpFats100;
          if (_cursor.isNull(_cursorIndexOfFats100)) {
            _tmpFats100 = null;
          } else {
            _tmpFats100 = _cursor.getString(_cursorIndexOfFats100);
          }
          final String _tmpCarbohydrates;
          if (_cursor.isNull(_cursorIndexOfCarbohydrates)) {
            _tmpCarbohydrates = null;
          } else {
            _tmpCarbohydrates = _cursor.getString(_cursorIndexOfCarbohydrates);
          }
          final String _tmpCarbohydrates100;
          if (_cursor.isNull(_cursorIndexOfCarbohydrates100)) {
            _tmpCarbohydrates100 = null;
          } else {
            _tmpCarbohydrates100 = _cursor.getString(_cursorIndexOfCarbohydrates100);
          }
          // Score, scoresCount, maxQuantity, offerId and sellsCount keep NULL as null in their
          // boxed types; the other numeric columns have no such check.
          final Float _tmpScore;
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpScore = null;
          } else {
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          }
          final Integer _tmpScoresCount;
          if (_cursor.isNull(_cursorIndexOfScoresCount)) {
            _tmpScoresCount = null;
          } else {
            _tmpScoresCount = _cursor.getInt(_cursorIndexOfScoresCount);
          }
          final int _tmpGoodScoresCount;
          _tmpGoodScoresCount = _cursor.getInt(_cursorIndexOfGoodScoresCount);
          final int _tmpNormScoresCount;
          _tmpNormScoresCount = _cursor.getInt(_cursorIndexOfNormScoresCount);
          final int _tmpBadScoresCount;
          _tmpBadScoresCount = _cursor.getInt(_cursorIndexOfBadScoresCount);
          final Integer _tmpMaxQuantity;
          if (_cursor.isNull(_cursorIndexOfMaxQuantity)) {
            _tmpMaxQuantity = null;
          } else {
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
          }
          final int _tmpRating;
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          // Modifier groups, modifiers, tags and set products each pass their text, or null, to
          // their own catalog converter method, the reverse of the string conversions in the
          // insertion adapter.
          final List _tmpModifiersGroups;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModifiersGroups)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfModifiersGroups);
          }
          _tmpModifiersGroups = daoImpl.__catalogTypeConverters.fromStringToModifiersGroups(_tmp_1);
          final List _tmpModifiers;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfModifiers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfModifiers);
          }
          _tmpModifiers = daoImpl.__catalogTypeConverters.fromStringToModifiers(_tmp_2);
          final List _tmpTags;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTags);
          }
          _tmpTags = daoImpl.__catalogTypeConverters.fromStringToList(_tmp_3);
          final Integer _tmpOfferId;
          if (_cursor.isNull(_cursorIndexOfOfferId)) {
            _tmpOfferId = null;
          } else {
            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
          }
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
          final List _tmpSetProducts;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfSetProducts)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfSetProducts);
          }
          _tmpSetProducts = daoImpl.__catalogTypeConverters.fromStringToSetProducts(_tmp_4);
          final Integer _tmpSellsCount;
          if (_cursor.isNull(_cursorIndexOfSellsCount)) {
            _tmpSellsCount = null;
          } else {
            _tmpSellsCount = _cursor.getInt(_cursorIndexOfSellsCount);
          }
          // Any nonzero value counts as true, so 1 and 2 both read as banner cards and only 0
          // reads as false.
          final boolean _tmpIsBannerCard;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsBannerCard);
          _tmpIsBannerCard = _tmp_5 != 0;
          // The arguments follow the table's column order. Swapping two of the same type, such as
          // rating and sortOrder, would still compile but would mix up the fields.
          final CatalogDbModel _item = new CatalogDbModel(_tmpId,_tmpItemId,_tmpCityId,_tmpDeliveryType,_tmpCategoryId,_tmpPhotos,_tmpTitle,_tmpContent,_tmpConsist,_tmpPrice,_tmpPriceBeforeDiscount,_tmpWeight,_tmpCalories,_tmpCalories100,_tmpProteins,_tmpProteins100,_tmpFats,_tmpFats100,_tmpCarbohydrates,_tmpCarbohydrates100,_tmpScore,_tmpScoresCount,_tmpGoodScoresCount,_tmpNormScoresCount,_tmpBadScoresCount,_tmpMaxQuantity,_tmpRating,_tmpSortOrder,_tmpModifiersGroups,_tmpModifiers,_tmpTags,_tmpOfferId,_tmpUpdateDate,_tmpSetProducts,_tmpSellsCount,_tmpIsBannerCard);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs even when a conversion throws, so the cursor never outlives call.
        _cursor.close();
      }
    }

    /**
     * Releasing here rather than at the end of call lets the same bound query run on each call
     * until the callable is collected.
     */
    @Override
    protected void finalize() {
      query.release();
    }
  }

  // Turns each row of a catalog_items query into a CatalogDbModel. query and daoImpl must be set
  // before call, and every catalog_items column must be selected, because each is found by name.
  static class CatalogItemListCallableCopy implements Callable<List<CatalogDbModel>> {
    /**
     * Must already carry its bound arguments; call only executes it.
     */
    RoomSQLiteQuery query;
    /**
     * Gives access to the database and to both converter fields.
     */
    CatalogDao_Impl daoImpl;

    @Override
    public List<CatalogDbModel> call() {
      final Cursor _cursor = DBUtil.query(daoImpl.__db, query, false, null);
      try {
        // The lookup throws IllegalArgumentException for any column the query did not select,
        // before the list is built.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfConsist = CursorUtil.getColumnIndexOrThrow(_cursor, "consist");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPriceBeforeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "priceBeforeDiscount");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
        final int _cursorIndexOfCalories100 = CursorUtil.getColumnIndexOrThrow(_cursor, "calories100");
        final int _cursorIndexOfProteins = CursorUtil.getColumnIndexOrThrow(_cursor, "proteins");
        final int _cursorIndexOfProteins100 = CursorUtil.getColumnIndexOrThrow(_cursor, "proteins100");
        final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "fats");
        final int _cursorIndexOfFats100 = CursorUtil.getColumnIndexOrThrow(_cursor, "fats100");
        final int _cursorIndexOfCarbohydrates = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrates");
        final int _cursorIndexOfCarbohydrates100 = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrates100");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfScoresCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scoresCount");
        final int _cursorIndexOfGoodScoresCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goodScoresCount");
        final int _cursorIndexOfNormScoresCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normScoresCount");
        final int _cursorIndexOfBadScoresCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badScoresCount");
        final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfModifiersGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiersGroups");
        final int _cursorIndexOfModifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
        final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
        final int _cursorIndexOfSetProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "setProducts");
        final int _cursorIndexOfSellsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sellsCount");
        final int _cursorIndexOfIsBannerCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isBannerCard");
        final List<CatalogDbModel> _result = new ArrayList<CatalogDbModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpItemId;
          _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
          final int _tmpCityId;
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
          final String _tmpDeliveryType;
          if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
            _tmpDeliveryType = null;
          } else {
            _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
          }
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          final List _tmpPhotos;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPhotos);
          }
          // Photos use the city converter, while the list columns further down use the catalog
          // converter.
          _tmpPhotos = daoImpl.__cityTypeConverters.fromStringToList(_tmp);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpConsist;
          if (_cursor.isNull(_cursorIndexOfConsist)) {
            _tmpConsist = null;
          } else {
            _tmpConsist = _cursor.getString(_cursorIndexOfConsist);
          }
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final double _tmpPriceBeforeDiscount;
          _tmpPriceBeforeDiscount = _cursor.getDouble(_cursorIndexOfPriceBeforeDiscount);
          final String _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
          }
          final String _tmpCalories;
          if (_cursor.isNull(_cursorIndexOfCalories)) {
            _tmpCalories = null;
          } else {
            _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
          }
          final String _tmpCalories100;
          if (_cursor.isNull(_cursorIndexOfCalories100)) {
            _tmpCalories100 = null;
          } else {
            _tmpCalories100 = _cursor.getString(_cursorIndexOfCalories100);
          }
          final String _tmpProteins;
          if (_cursor.isNull(_cursorIndexOfProteins)) {
            _tmpProteins = null;
          } else {
            _tmpProteins = _cursor.getString(_cursorIndexOfProteins);
          }
          final String _tmpProteins100;
          if (_cursor.isNull(_cursorIndexOfProteins100)) {
            _tmpProteins100 = null;
          } else {
            _tmpProteins100 = _cursor.getString(_cursorIndexOfProteins100);
          }
          final String _tmpFats;
          if (_cursor.isNull(_cursorIndexOfFats)) {
            _tmpFats = null;
          } else {
            _tmpFats = _cursor.getString(_cursorIndexOfFats);
          }
          final String _tmpFats100;
          if (_cursor.isNull(_cursorIndexOfFats100)) {
            _tmpFats100 = null;
          } else {
            _tmpFats100 = _cursor.getString(_cursorIndexOfFats100);
          }
          final String _tmpCarbohydrates;
          if (_cursor.isNull(_cursorIndexOfCarbohydrates)) {
            _tmpCarbohydrates = null;
          } else {
            _tmpCarbohydrates = _cursor.getString(_cursorIndexOfCarbohydrates);
          }
          final String _tmpCarbohydrates100;
          if (_cursor.isNull(_cursorIndexOfCarbohydrates100)) {
            _tmpCarbohydrates100 = null;
          } else {
            _tmpCarbohydrates100 = _cursor.getString(_cursorIndexOfCarbohydrates100);
          }
          // NULL scores stay null; a stored value comes back at float precision.
          final Float _tmpScore;
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpScore = null;
          } else {
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          }
          final Integer _tmpScoresCount;
          if (_cursor.isNull(_cursorIndexOfScoresCount)) {
            _tmpScoresCount = null;
          } else {
            _tmpScoresCount = _cursor.getInt(_cursorIndexOfScoresCount);
          }
          // These counts are non-nullable ints and are read without a null check.
          final int _tmpGoodScoresCount;
          _tmpGoodScoresCount = _cursor.getInt(_cursorIndexOfGoodScoresCount);
          final int _tmpNormScoresCount;
          _tmpNormScoresCount = _cursor.getInt(_cursorIndexOfNormScoresCount);
          final int _tmpBadScoresCount;
          _tmpBadScoresCount = _cursor.getInt(_cursorIndexOfBadScoresCount);
          final Integer _tmpMaxQuantity;
          if (_cursor.isNull(_cursorIndexOfMaxQuantity)) {
            _tmpMaxQuantity = null;
          } else {
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
          }
          final int _tmpRating;
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final List _tmpModifiersGroups;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModifiersGroups)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfModifiersGroups);
          }
          // The modifier-group text, or null, goes to the catalog converter, which builds the list
          // for the model.
          _tmpModifiersGroups = daoImpl.__catalogTypeConverters.fromStringToModifiersGroups(_tmp_1);
          final List _tmpModifiers;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfModifiers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfModifiers);
          }
          _tmpModifiers = daoImpl.__catalogTypeConverters.fromStringToModifiers(_tmp_2);
          final List _tmpTags;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTags);
          }
          _tmpTags = daoImpl.__catalogTypeConverters.fromStringToList(_tmp_3);
          final Integer _tmpOfferId;
          if (_cursor.isNull(_cursorIndexOfOfferId)) {
            _tmpOfferId = null;
          } else {
            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
          }
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
          final List _tmpSetProducts;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfSetProducts)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfSetProducts);
          }
          _tmpSetProducts = daoImpl.__catalogTypeConverters.fromStringToSetProducts(_tmp_4);
          final Integer _tmpSellsCount;
          if (_cursor.isNull(_cursorIndexOfSellsCount)) {
            _tmpSellsCount = null;
          } else {
            _tmpSellsCount = _cursor.getInt(_cursorIndexOfSellsCount);
          }
          final boolean _tmpIsBannerCard;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsBannerCard);
          // Only 0 reads as false; any other stored value reads as true.
          _tmpIsBannerCard = _tmp_5 != 0;
          // The argument order must match the model's constructor parameters one for one.
          final CatalogDbModel _item = new CatalogDbModel(_tmpId,_tmpItemId,_tmpCityId,_tmpDeliveryType,_tmpCategoryId,_tmpPhotos,_tmpTitle,_tmpContent,_tmpConsist,_tmpPrice,_tmpPriceBeforeDiscount,_tmpWeight,_tmpCalories,_tmpCalories100,_tmpProteins,_tmpProteins100,_tmpFats,_tmpFats100,_tmpCarbohydrates,_tmpCarbohydrates100,_tmpScore,_tmpScoresCount,_tmpGoodScoresCount,_tmpNormScoresCount,_tmpBadScoresCount,_tmpMaxQuantity,_tmpRating,_tmpSortOrder,_tmpModifiersGroups,_tmpModifiers,_tmpTags,_tmpOfferId,_tmpUpdateDate,_tmpSetProducts,_tmpSellsCount,_tmpIsBannerCard);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally, so a failed row does not leak the cursor.
        _cursor.close();
      }
    }

    /**
     * The query is returned to Room's pool only at collection, so call may run more than once
     * before then.
     */
    @Override
    protected void finalize() {
      query.release();
    }
  }
}
