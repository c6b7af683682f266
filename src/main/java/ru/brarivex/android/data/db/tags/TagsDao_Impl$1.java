package ru.brarivex.android.data.db.tags;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes TagsDbModel rows. dao must be set before bind() runs, because bind() reads its
 * typeConverters.
 */
class TagsDao_Impl$1 extends EntityInsertionAdapter<TagsDbModel> {
    TagsDao_Impl dao;

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR REPLACE overwrites a tags row whose id already exists.
        return "INSERT OR REPLACE INTO `tags` (`id`,`date`,`tags`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, TagsDbModel tagsDbModel) {
        supportSQLiteStatement.bindLong(1, tagsDbModel.getId());
        supportSQLiteStatement.bindLong(2, tagsDbModel.getDate());
        String fromTags = this.dao.typeConverters.fromTags(tagsDbModel.getTags());
        // A null converter result is stored as SQL NULL.
        if (fromTags == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, fromTags);
        }
    }

    protected TagsDao_Impl$1() {
        super(null);
    }
}
