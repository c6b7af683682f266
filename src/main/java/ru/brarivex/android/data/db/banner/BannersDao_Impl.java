/*
 * Stores and reads visited-banner rows in the visited_banners table through Room; each row pairs a
 * promo page id with a banner id. The constructor builds one insertion adapter around an INSERT OR
 * REPLACE statement. insertBanners runs that adapter over a whole list inside one transaction.
 * getBannersByPromoPage runs a bound SELECT and maps each row back into a VisitedBannerDbModel.
 * Both methods return lazy RxJava types, so no database work happens until something subscribes.
 */
package ru.brarivex.android.data.db.banner;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BannersDao_Impl implements BannersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VisitedBannerDbModel> __insertionAdapterOfVisitedBannerDbModel;

  public BannersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitedBannerDbModel = new EntityInsertionAdapter<VisitedBannerDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with a key constraint overwrite the stored row
        // rather than abort the whole batch.
        return "INSERT OR REPLACE INTO `visited_banners` (`promo_page_id`,`banner_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitedBannerDbModel value) {
        // Placeholders are 1-based and follow the column order in the query above: 1 takes
        // promo_page_id and 2 takes banner_id.
        stmt.bindLong(1, value.getPromoPageId());
        stmt.bindLong(2, value.getBannerId());
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertBanners(final List<VisitedBannerDbModel> banners) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in under one transaction. If any row throws, endTransaction runs
        // without setTransactionSuccessful having been called, so none of the rows are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVisitedBannerDbModel.insert(banners);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<VisitedBannerDbModel>> getBannersByPromoPage(final int promoPageId) {
    final String _sql = "SELECT * FROM visited_banners WHERE promo_page_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The page id is bound when the method is called, not on subscribe, so every subscription
    // re-runs the same query with the same id.
    _statement.bindLong(_argIndex, promoPageId);
    return RxRoom.createSingle(new Callable<List<VisitedBannerDbModel>>() {
      @Override
      public List<VisitedBannerDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_page_id");
          final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
          // The list is sized from the row count up front. A page id with no rows gives an empty
          // list, not an error.
          final List<VisitedBannerDbModel> _result = new ArrayList<VisitedBannerDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpPromoPageId;
            _tmpPromoPageId = _cursor.getInt(_cursorIndexOfPromoPageId);
            final int _tmpBannerId;
            _tmpBannerId = _cursor.getInt(_cursorIndexOfBannerId);
            _result.add(new VisitedBannerDbModel(_tmpPromoPageId,_tmpBannerId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object to Room only once the callable is collected, because
        // each new subscriber re-runs the same bound statement.
        _statement.release();
      }
    });
  }
}
