/*
 * Holds the pieces Room uses for category rows. An insertion adapter binds a CategoryDbModel onto
 * an INSERT OR REPLACE. A shared DELETE statement is keyed by city and delivery type. A callable
 * runs a prepared query and maps each row back into a CategoryDbModel. The callable reaches the
 * database through its daoImpl field and runs its query field, so both fields must be set before
 * call runs.
 */
package ru.brarivex.android.data.db.category;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Package-visible so CategoryListCallable can run its query against this database.
  RoomDatabase __db;

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps one CategoryDbModel onto the seven placeholders of the insert, in the column order given
  // in createQuery.
  static class CategoryInsertionAdapter extends EntityInsertionAdapter<CategoryDbModel> {
    @Override
    public String createQuery() {
      // Every id, including 0, is written as given.
      return "INSERT OR REPLACE INTO `categories` (`id`,`categoryId`,`cityId`,`deliveryType`,`parentId`,`title`,`isSortOrderAsRating`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CategoryDbModel value) {
      stmt.bindLong(1, value.getId());
      stmt.bindLong(2, value.getCategoryId());
      stmt.bindLong(3, value.getCityId());
      // deliveryType and title are the only nullable fields here; each null is bound as SQL NULL,
      // while the int columns are bound directly.
      if (value.getDeliveryType() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, value.getDeliveryType());
      }
      stmt.bindLong(5, value.getParentId());
      if (value.getTitle() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, value.getTitle());
      }
      final int _tmp;
      // The flag is stored as 1 for true and 0 for false. CategoryListCallable turns any non-zero
      // value back into true.
      _tmp = value.isSortOrderAsRating() ? 1 : 0;
      stmt.bindLong(7, _tmp);
    }

    protected CategoryInsertionAdapter() {
      super(null);
    }
  }

  static class DeleteByCityAndDeliveryStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
      // Placeholder 1 takes the city id and placeholder 2 the delivery type. Because = never
      // matches NULL, rows whose deliveryType is NULL are not removed by this statement.
      final String _query = "DELETE FROM categories WHERE cityId = ? AND deliveryType = ?";
      return _query;
    }

    protected DeleteByCityAndDeliveryStatement() {
      super(null);
    }
  }

  // Runs the bound query against the owning DAO's database and turns each row into a
  // CategoryDbModel, returning an empty list when nothing matches.
  static class CategoryListCallable implements Callable<List<CategoryDbModel>> {
    RoomSQLiteQuery query;

    CategoryDao_Impl daoImpl;

    @Override
    public List<CategoryDbModel> call() throws Exception {
      final Cursor _cursor = DBUtil.query(this.daoImpl.__db, this.query, false, null);
      try {
        // Columns are found by name once, before the loop, so the query may list them in any
        // order. If any of the seven is missing, the call throws at once instead of reading the
        // wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfIsSortOrderAsRating = CursorUtil.getColumnIndexOrThrow(_cursor, "isSortOrderAsRating");
        final List<CategoryDbModel> _result = new ArrayList<CategoryDbModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CategoryDbModel _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          final int _tmpCityId;
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
          final String _tmpDeliveryType;
          // Text columns are tested for NULL first, so the model receives an explicit null for a
          // stored NULL.
          if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
            _tmpDeliveryType = null;
          } else {
            _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
          }
          final int _tmpParentId;
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final boolean _tmpIsSortOrderAsRating;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSortOrderAsRating);
          // Any non-zero stored value reads as true, not only 1.
          _tmpIsSortOrderAsRating = _tmp != 0;
          _item = new CategoryDbModel(_tmpId,_tmpCategoryId,_tmpCityId,_tmpDeliveryType,_tmpParentId,_tmpTitle,_tmpIsSortOrderAsRating);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // Hands the query object back to Room's pool once this callable is collected.
      this.query.release();
    }
  }
}
