/*
 * Runs a catalog_items query and maps every returned row into a CatalogDbModel. The caller sets
 * both fields before call: query supplies the bound SQL, and daoImpl supplies the database and the
 * two converter objects that decode list columns stored as text. Each column is located by name
 * once; then each row is read field by field, with nullable columns checked before reading and
 * list columns decoded through the converters. The cursor is closed when call ends, and the query
 * is released only when the object is finalized, so call may run more than once.
 */
package ru.brarivex.android.data.db.catalog;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Package-private, so only classes in this package can create it and fill in its fields.
 */
class CatalogItemListCallableSecondCopy implements Callable<List<CatalogDbModel>> {
  /**
   * Must have its arguments bound before call, which only executes it and never binds anything.
   */
  RoomSQLiteQuery query;
  /**
   * Must not be null when call runs. Both the database and the converters are read through it.
   */
  CatalogDao_Impl daoImpl;

  @Override
  public List<CatalogDbModel> call() {
    // The cursor is opened on daoImpl.__db and always closed in the finally block.
    final Cursor _cursor = DBUtil.query(daoImpl.__db, query, false, null);
    try {
      // Every column is looked up by name before any row is read, so a query missing one fails at
      // once with IllegalArgumentException instead of returning partly built models.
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
      // Capacity comes from the row count; a query that returns no rows yields an empty list,
      // never null.
      final List<CatalogDbModel> _result = new ArrayList<CatalogDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        // id, item_id, city_id and category_id are non-nullable ints read straight off the cursor.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final int _tmpCityId;
        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        final String _tmpDeliveryType;
        // A NULL delivery type stays null in the model; the same check guards every nullable text
        // column below.
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        // The photos text, or null, is passed to the city converter, and whatever list it builds
        // goes into the model.
        final List _tmpPhotos;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotos);
        }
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
        // Both prices are primitive doubles read without a null check.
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
        // The score is boxed so that a NULL column can stay null; a stored value is read at float
        // precision.
        final Float _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        }
        // scoresCount, maxQuantity, offerId and sellsCount use the same boxed, null-checked
        // reading, so a missing number is not turned into 0.
        final Integer _tmpScoresCount;
        if (_cursor.isNull(_cursorIndexOfScoresCount)) {
          _tmpScoresCount = null;
        } else {
          _tmpScoresCount = _cursor.getInt(_cursorIndexOfScoresCount);
        }
        // The good, normal and bad counts, rating and sortOrder are non-nullable ints read without
        // a check.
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
        // The modifier-group text goes to the catalog converter; modifiers, tags and set products
        // below each have their own converter method.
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
        // Tags use the catalog converter's fromStringToList, while photos above use the city
        // converter's method of the same name.
        _tmpTags = daoImpl.__catalogTypeConverters.fromStringToList(_tmp_3);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final long _tmpUpdateDate;
        // updateDate is read as a long, keeping the full range that was bound on insert.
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
        // Any nonzero value becomes true; only 0 gives false.
        _tmpIsBannerCard = _tmp_5 != 0;
        // The 36 arguments follow the catalog_items column order. Swapping two of the same type,
        // such as rating and sortOrder, would still compile but would mix up the fields.
        final CatalogDbModel _item = new CatalogDbModel(_tmpId,_tmpItemId,_tmpCityId,_tmpDeliveryType,_tmpCategoryId,_tmpPhotos,_tmpTitle,_tmpContent,_tmpConsist,_tmpPrice,_tmpPriceBeforeDiscount,_tmpWeight,_tmpCalories,_tmpCalories100,_tmpProteins,_tmpProteins100,_tmpFats,_tmpFats100,_tmpCarbohydrates,_tmpCarbohydrates100,_tmpScore,_tmpScoresCount,_tmpGoodScoresCount,_tmpNormScoresCount,_tmpBadScoresCount,_tmpMaxQuantity,_tmpRating,_tmpSortOrder,_tmpModifiersGroups,_tmpModifiers,_tmpTags,_tmpOfferId,_tmpUpdateDate,_tmpSetProducts,_tmpSellsCount,_tmpIsBannerCard);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a lookup or conversion throws, so the cursor is always closed.
      _cursor.close();
    }
  }

  /**
   * The query is returned to Room's pool only when this object is collected, which lets call run
   * the same bound query again before then.
   */
  @Override
  protected void finalize() {
    query.release();
  }
}
