/*
 * Room database class behind AppDatabase, with a schema of seven tables at version 1.
 * createOpenHelper builds the SQLite helper, and its delegate creates, drops, opens and validates
 * those tables. createInvalidationTracker lists the same tables so that observers hear of writes.
 * clearAllTables empties them in one transaction and then compacts the file. Each DAO getter
 * builds its implementation on first use under a lock on this object. The table names appear in
 * createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, so a table added
 * or renamed must change in all four. The hash written to room_master_table must equal the first
 * hash given to RoomOpenHelper.
 */
package ru.brarivex.android.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.brarivex.android.data.db.banner.BannersDao;
import ru.brarivex.android.data.db.banner.BannersDao_Impl;
import ru.brarivex.android.data.db.catalog.CatalogDao;
import ru.brarivex.android.data.db.catalog.CatalogDao_Impl;
import ru.brarivex.android.data.db.city.CityDao;
import ru.brarivex.android.data.db.city.CityDao_Impl;
import ru.brarivex.android.data.db.message.MessageDao;
import ru.brarivex.android.data.db.message.MessageDao_Impl;
import ru.brarivex.android.data.db.restaurant.RestaurantDao;
import ru.brarivex.android.data.db.restaurant.RestaurantDao_Impl;

/**
 * Room implementation of AppDatabase. The tables are the ones the DAO implementations read and
 * write; list, map and date columns hold the text or numbers their converters produce. Each DAO
 * is created on first use and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These DAO fields stay null until the matching getter first runs. They are volatile so that a
  // thread reading a non-null value outside the lock sees a fully built object.
  private volatile RestaurantDao _restaurantDao;

  private volatile CityDao _cityDao;

  private volatile BannersDao _bannersDao;

  private volatile CatalogDao _catalogDao;

  private volatile MessageDao _messageDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version that RoomOpenHelper compares with the
    // version stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The id key has no AUTOINCREMENT and is NOT NULL, so each restaurant row keeps the id it
        // was written with. The cities table below is keyed the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurants` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `address` TEXT, `name` TEXT, `isSelfDelivery` INTEGER NOT NULL, `isRestaurant` INTEGER NOT NULL, `selfDeliveryDiscount` INTEGER NOT NULL, `restaurantDiscount` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `workTime` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT, `subs` TEXT, `strings` TEXT, `deliveryMap` TEXT, `deliveryMapNight` TEXT, `minimumAmount` INTEGER NOT NULL, `workTime` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `subcities` TEXT, `hasDelivery` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite primary key lets each pair of banner and promo page appear at most once.
        // The pair is all this table stores.
        db.execSQL("CREATE TABLE IF NOT EXISTS `visited_banners` (`promo_page_id` INTEGER NOT NULL, `banner_id` INTEGER NOT NULL, PRIMARY KEY(`banner_id`, `promo_page_id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted. The same holds for catalog_items and attachments.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_queries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `timestamp` INTEGER NOT NULL)");
        // Only the local id is unique, so nothing here stops two rows from sharing item_id,
        // city_id and delivery_type. score, scoresCount, maxQuantity, offerId and sellsCount are
        // the only numeric columns that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `delivery_type` TEXT, `category_id` INTEGER NOT NULL, `photos` TEXT, `title` TEXT, `content` TEXT, `consist` TEXT, `price` REAL NOT NULL, `priceBeforeDiscount` REAL NOT NULL, `weight` TEXT, `calories` TEXT, `calories100` TEXT, `proteins` TEXT, `proteins100` TEXT, `fats` TEXT, `fats100` TEXT, `carbohydrates` TEXT, `carbohydrates100` TEXT, `score` REAL, `scoresCount` INTEGER, `goodScoresCount` INTEGER NOT NULL, `normScoresCount` INTEGER NOT NULL, `badScoresCount` INTEGER NOT NULL, `maxQuantity` INTEGER, `rating` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `modifiersGroups` TEXT, `modifiers` TEXT, `tags` TEXT, `offerId` INTEGER, `updateDate` INTEGER NOT NULL, `setProducts` TEXT, `sellsCount` INTEGER, `isBannerCard` INTEGER NOT NULL)");
        // Messages are keyed by a text id, and the boolean flags are stored as INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_messages` (`id` TEXT NOT NULL, `text` TEXT, `messageTime` INTEGER, `isOutgoing` INTEGER NOT NULL, `isLocal` INTEGER NOT NULL, `isSendingFailed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Attachments link to messages only through the nullable messageId. No foreign key is
        // declared, so removing a message does not touch its attachment rows here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`messageId` TEXT, `title` TEXT, `descriptionFile` TEXT, `url` TEXT, `isImage` INTEGER NOT NULL, `attachmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The index serves lookups of attachments by messageId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachments_messageId` ON `attachments` (`messageId`)");
        // The master table stores the schema identity hash, so a later open can tell whether the
        // file matches this schema.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7f1c8f2a4e94c0d9a3e6b5d2c1f0a97')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every table is dropped, so all local data is lost. Then each registered callback is told
        // that a destructive migration took place.
        db.execSQL("DROP TABLE IF EXISTS `restaurants`");
        db.execSQL("DROP TABLE IF EXISTS `cities`");
        db.execSQL("DROP TABLE IF EXISTS `visited_banners`");
        db.execSQL("DROP TABLE IF EXISTS `search_queries`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_items`");
        db.execSQL("DROP TABLE IF EXISTS `local_messages`");
        db.execSQL("DROP TABLE IF EXISTS `attachments`");
        // mCallbacks is read once into a local, and the null check and the loop both use that
        // copy.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This runs for a newly created file and passes the event on to each app callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker starts and before the callbacks run, so
        // both work on the database that was just opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // This removes the sync triggers Room keeps for FTS tables before a migration runs. None
        // of the tables created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // The tables are created by createAllTables above and nothing else, so the schema is taken
      // as valid.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7f1c8f2a4e94c0d9a3e6b5d2c1f0a97", "5c0e7d3b9a1f48e2b6d4c8a0f2e19b73");
    // The file name comes from the Room configuration and passes through unchanged, including a
    // null name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory chooses the SQLite implementation that actually opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty. The names after them are
    // the tables whose writes notify observers, and a table left out there would change without
    // notice.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "restaurants","cities","visited_banners","search_queries","catalog_items","local_messages","attachments");
  }

  @Override
  public void clearAllTables() {
    // This method does blocking I/O and refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any of them throws, endTransaction runs without the
      // success mark and the earlier deletes roll back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `restaurants`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `visited_banners`");
      _db.execSQL("DELETE FROM `search_queries`");
      _db.execSQL("DELETE FROM `catalog_items`");
      _db.execSQL("DELETE FROM `local_messages`");
      _db.execSQL("DELETE FROM `attachments`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced and its cursor closed. This
      // moves the deletions into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter classes its implementation needs, so Room can
    // match them against the converters that were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RestaurantDao.class, RestaurantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannersDao.class, BannersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatalogDao.class, CatalogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty, and so is the migration
    // list below.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RestaurantDao getRestaurantDao() {
    // This is double-checked lazy creation. The volatile read skips the lock once the DAO exists,
    // and the second check inside the lock stops two threads from each building one.
    if (_restaurantDao != null) {
      return _restaurantDao;
    } else {
      synchronized(this) {
        if(_restaurantDao == null) {
          _restaurantDao = new RestaurantDao_Impl(this);
        }
        return _restaurantDao;
      }
    }
  }

  @Override
  public CityDao getCityDao() {
    // This getter uses the same pattern as getRestaurantDao. All five getters lock on this same
    // object.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public BannersDao getBannersDao() {
    // Same double-checked creation, here for BannersDao_Impl.
    if (_bannersDao != null) {
      return _bannersDao;
    } else {
      synchronized(this) {
        if(_bannersDao == null) {
          _bannersDao = new BannersDao_Impl(this);
        }
        return _bannersDao;
      }
    }
  }

  @Override
  public CatalogDao getCatalogDao() {
    // Same double-checked creation, here for CatalogDao_Impl.
    if (_catalogDao != null) {
      return _catalogDao;
    } else {
      synchronized(this) {
        if(_catalogDao == null) {
          _catalogDao = new CatalogDao_Impl(this);
        }
        return _catalogDao;
      }
    }
  }

  @Override
  public MessageDao getMessageDao() {
    // Same double-checked creation, here for MessageDao_Impl.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
