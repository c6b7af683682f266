/*
 * Room DAO recording visited banners per promo page, with RxJava types so that inserts and lookups
 * run when subscribed.
 */
package ru.brarivex.android.data.db.banner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface BannersDao {

    /**
     * REPLACE makes re-marking a seen banner an overwrite of its composite-key row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanners(models: List<VisitedBannerDbModel>): Completable

    @Query("SELECT * FROM VisitedBannerDbModel WHERE promoPageId = :promoPageId")
    fun getBannersByPromoPage(promoPageId: Int): Single<List<VisitedBannerDbModel>>
}
