package ru.brarivex.android.data.db.category;

import androidx.room.SharedSQLiteStatement;

class CategoryDao_Impl$2 extends SharedSQLiteStatement {
  @Override
  public String createQuery() {
    // If deliveryType is bound to NULL, no rows match, because = never matches NULL.
    final String _query = "DELETE FROM categories WHERE cityId = ? AND deliveryType = ?";
    return _query;
  }

  protected CategoryDao_Impl$2() {
    super(null);
  }
}
