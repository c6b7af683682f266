/*
 * Room DAO for saved catalog search queries: store them, list them newest first, prefix-match them
 * and delete them, all as RxJava Single or Completable.
 */
package ru.brarivex.android.data.db.catalog

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CatalogDao {

    @Delete
    fun deleteSearchQueries(models: List<CatalogSearchQueryDbModel>): Single<Int>

    /**
     * The concatenation yields the pattern followed by %, which is a prefix match. SQLite LIKE
     * ignores ASCII case, and any % or _ inside the pattern acts as a wildcard.
     */
    @Query("SELECT * FROM CatalogSearchQueryDbModel WHERE query LIKE '' || :pattern || '%'")
    fun findQueriesLike(pattern: String): Single<List<CatalogSearchQueryDbModel>>

    @Query("SELECT * FROM CatalogSearchQueryDbModel ORDER BY timestamp DESC")
    fun getAllSearchQueries(): Single<List<CatalogSearchQueryDbModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchQuery(model: CatalogSearchQueryDbModel): Completable
}
