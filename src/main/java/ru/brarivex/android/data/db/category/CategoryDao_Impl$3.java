package ru.brarivex.android.data.db.category;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CategoryDao_Impl$3 implements Callable<List<CategoryDbModel>> {
  RoomSQLiteQuery query;

  CategoryDao_Impl daoImpl;

  /**
   * Reads every row of the bound query into CategoryDbModel objects. An empty result gives an
   * empty list, not an error.
   */
  @Override
  public List<CategoryDbModel> call() throws Exception {
    final Cursor _cursor = DBUtil.query(this.daoImpl.__db, this.query, false, null);
    try {
      // Columns are looked up by name, so a missing column throws here instead of reading the
      // wrong field.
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
        // Only deliveryType and title are checked for NULL and mapped to null. Integer columns are
        // read without that check.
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
        // Any non-zero value counts as true, matching the 1 or 0 written on insert.
        _tmpIsSortOrderAsRating = _tmp != 0;
        _item = new CategoryDbModel(_tmpId,_tmpCategoryId,_tmpCityId,_tmpDeliveryType,_tmpParentId,_tmpTitle,_tmpIsSortOrderAsRating);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a failing column lookup or read does not leak the cursor.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    // Returns the query to its shared pool when this callable is collected.
    this.query.release();
  }
}
