package ru.brarivex.android.data.db.tags;

import androidx.room.SharedSQLiteStatement;

class TagsDao_Impl$2 extends SharedSQLiteStatement {

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // A single placeholder takes the id. An id with no matching row deletes nothing.
        return "DELETE FROM tags WHERE id =?";
    }

    protected TagsDao_Impl$2() {
        super(null);
    }
}
