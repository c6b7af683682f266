package ru.brarivex.android.data.db.category;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class CategoryDao_Impl$1 extends EntityInsertionAdapter<CategoryDbModel> {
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
    // The boolean is stored as 1 or 0, and reads treat any non-zero value as true.
    _tmp = value.isSortOrderAsRating() ? 1 : 0;
    stmt.bindLong(7, _tmp);
  }

  protected CategoryDao_Impl$1() {
    super(null);
  }
}
