/*
 * Implements the abstract RoomDB on top of Room at schema version 2, with four tables and one DAO
 * for each table. Room calls createOpenHelper and createInvalidationTracker while building the
 * database. The RoomOpenHelper delegate creates, drops and validates the four tables, and on open
 * it stores the database and starts invalidation tracking before the user callbacks run. Each DAO
 * getter builds its implementation once, on first use, and passes it this database. clearAllTables
 * deletes every row in one transaction, then checkpoints the WAL and compacts the file.
 */
package com.fenvidor.reader.data.local

import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper

import com.fenvidor.reader.data.local.dao.FavWordDaoImpl
import com.fenvidor.reader.data.local.dao.FavoritesDao
import com.fenvidor.reader.data.local.dao.RecentRoomDao
import com.fenvidor.reader.data.local.dao.RecentRoomDao_Impl
import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao
import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao_Impl
import com.fenvidor.reader.data.local.dao.TrashDao
import com.fenvidor.reader.data.local.dao.TrashRoomDao_Impl

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class RoomDB_Impl : RoomDB() {
  /**
   * Each DAO is built lazily, so a DAO that is never requested is never constructed. Kotlin's
   * default lazy is synchronized, so concurrent first calls still share one instance per database.
   */
  private val _favoriteRoomDao: Lazy<FavoritesDao> = lazy {
    FavWordDaoImpl(this)
  }

  private val _recentRoomDao: Lazy<RecentRoomDao> = lazy {
    RecentRoomDao_Impl(this)
  }

  private val _rememberPagetRoomDao: Lazy<RememberPagetRoomDao> = lazy {
    RememberPagetRoomDao_Impl(this)
  }

  private val _trashRoomDao: Lazy<TrashDao> = lazy {
    TrashRoomDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // When the file opens, RoomOpenHelper compares the stored identity hash with the first hash
    // argument and the file's version with the delegate's version. That comparison decides whether
    // to create the tables, migrate, or only validate.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Runs only for a new file. The row with id 42 in room_master_table stores the identity hash
      // that later opens compare against.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // currenTime is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, so inserting null there lets
        // SQLite assign the next increasing key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentWordFile` (`name` TEXT, `type` TEXT NOT NULL, `size` TEXT, `lastmodified` TEXT, `path` TEXT NOT NULL, `currenTime` INTEGER PRIMARY KEY AUTOINCREMENT, `isSelected` INTEGER NOT NULL, `isCheckVisible` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteWordFile` (`name` TEXT, `type` TEXT NOT NULL, `size` TEXT, `lastmodified` TEXT, `path` TEXT NOT NULL, `currenTime` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // path is the primary key here, so there is at most one row per document path, and a
        // second insert for the same path conflicts unless the DAO's conflict strategy handles it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RemeberDocPageModel` (`name` TEXT, `pageNum` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`path`))")
        // Unlike the other tables, every column here is NOT NULL, currenTime included, and the
        // validation for TrashedFiles expects the same.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrashedFiles` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `originalPath` TEXT NOT NULL, `trashPath` TEXT NOT NULL, `size` TEXT NOT NULL, `formattedDate` TEXT NOT NULL, `currenTime` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec4a7b9714deb93df4b04d2591117597')")
      }

      // Used for destructive migration: the four tables are dropped first, then each callback's
      // onDestructiveMigration runs on the same db before Room recreates the tables.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `RecentWordFile`")
        db.execSQL("DROP TABLE IF EXISTS `FavoriteWordFile`")
        db.execSQL("DROP TABLE IF EXISTS `RemeberDocPageModel`")
        db.execSQL("DROP TABLE IF EXISTS `TrashedFiles`")
        // mCallbacks is nullable, so the loop is skipped when the builder was given no callbacks.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned before the tracker starts and before the callbacks run, so both
        // already see the opened database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Runs before any migration step. onPostMigrate below is empty, so nothing is added back
        // afterwards.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after create or migrate. Each table's expected TableInfo is compared with
      // TableInfo.read, and the first mismatch returns false with an Expected/Found message, which
      // stops the open. The Column arguments are name, type, notNull, primary key position,
      // default value and origin. For example, currenTime is INTEGER, nullable, at key position 1.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 8 equals the number of RecentWordFile columns; the later maps likewise
        // use 6, 3 and 7.
        val _columnsRecentWordFile: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsRecentWordFile.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentWordFile.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentWordFile.put("size", TableInfo.Column("size", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentWordFile.put("lastmodified", TableInfo.Column("lastmodified", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentWordFile.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentWordFile.put("currenTime", TableInfo.Column("currenTime", "INTEGER", false, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentWordFile.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentWordFile.put("isCheckVisible", TableInfo.Column("isCheckVisible", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentWordFile: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRecentWordFile: HashSet<TableInfo.Index> = HashSet(0)
        val _infoRecentWordFile: TableInfo = TableInfo("RecentWordFile", _columnsRecentWordFile,
            _foreignKeysRecentWordFile, _indicesRecentWordFile)
        // Reads the live columns, foreign keys and indices of RecentWordFile. A column added in
        // SQL but not listed above makes equals fail.
        val _existingRecentWordFile: TableInfo = TableInfo.read(db, "RecentWordFile")
        if (!_infoRecentWordFile.equals(_existingRecentWordFile)) {
          return RoomOpenHelper.ValidationResult(false,
              "RecentWordFile(com.fenvidor.reader.data.local.entity.RecentWordFile).\n Expected:\n" +
              _infoRecentWordFile + "\n Found:\n" + _existingRecentWordFile)
        }
        // FavoriteWordFile has the same six columns as RecentWordFile, without isSelected and
        // isCheckVisible.
        val _columnsFavoriteWordFile: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsFavoriteWordFile.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteWordFile.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteWordFile.put("size", TableInfo.Column("size", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteWordFile.put("lastmodified", TableInfo.Column("lastmodified", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteWordFile.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteWordFile.put("currenTime", TableInfo.Column("currenTime", "INTEGER", false,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoriteWordFile: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesFavoriteWordFile: HashSet<TableInfo.Index> = HashSet(0)
        val _infoFavoriteWordFile: TableInfo = TableInfo("FavoriteWordFile",
            _columnsFavoriteWordFile, _foreignKeysFavoriteWordFile, _indicesFavoriteWordFile)
        val _existingFavoriteWordFile: TableInfo = TableInfo.read(db, "FavoriteWordFile")
        if (!_infoFavoriteWordFile.equals(_existingFavoriteWordFile)) {
          return RoomOpenHelper.ValidationResult(false,
              "FavoriteWordFile(com.fenvidor.reader.data.local.entity.FavWordFile).\n Expected:\n" +
              _infoFavoriteWordFile + "\n Found:\n" + _existingFavoriteWordFile)
        }
        val _columnsRemeberDocPageModel: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsRemeberDocPageModel.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRemeberDocPageModel.put("pageNum", TableInfo.Column("pageNum", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // path is the only key column, at position 1, which matches PRIMARY KEY(`path`) in
        // createAllTables.
        _columnsRemeberDocPageModel.put("path", TableInfo.Column("path", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemeberDocPageModel: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRemeberDocPageModel: HashSet<TableInfo.Index> = HashSet(0)
        val _infoRemeberDocPageModel: TableInfo = TableInfo("RemeberDocPageModel",
            _columnsRemeberDocPageModel, _foreignKeysRemeberDocPageModel,
            _indicesRemeberDocPageModel)
        val _existingRemeberDocPageModel: TableInfo = TableInfo.read(db, "RemeberDocPageModel")
        if (!_infoRemeberDocPageModel.equals(_existingRemeberDocPageModel)) {
          return RoomOpenHelper.ValidationResult(false,
              "RemeberDocPageModel(com.fenvidor.reader.data.local.entity.RemeberDocPageModel).\n Expected:\n" +
              _infoRemeberDocPageModel + "\n Found:\n" + _existingRemeberDocPageModel)
        }
        val _columnsTrashedFiles: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsTrashedFiles.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrashedFiles.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrashedFiles.put("originalPath", TableInfo.Column("originalPath", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrashedFiles.put("trashPath", TableInfo.Column("trashPath", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrashedFiles.put("size", TableInfo.Column("size", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrashedFiles.put("formattedDate", TableInfo.Column("formattedDate", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is true here, unlike the nullable currenTime key in the two word-file tables,
        // because TrashedFiles declares it NOT NULL.
        _columnsTrashedFiles.put("currenTime", TableInfo.Column("currenTime", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTrashedFiles: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTrashedFiles: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTrashedFiles: TableInfo = TableInfo("TrashedFiles", _columnsTrashedFiles,
            _foreignKeysTrashedFiles, _indicesTrashedFiles)
        val _existingTrashedFiles: TableInfo = TableInfo.read(db, "TrashedFiles")
        if (!_infoTrashedFiles.equals(_existingTrashedFiles)) {
          return RoomOpenHelper.ValidationResult(false,
              "TrashedFiles(com.fenvidor.reader.data.local.entity.TrashedFileModel).\n Expected:\n" +
              _infoTrashedFiles + "\n Found:\n" + _existingTrashedFiles)
        }
        // Reached only when all four tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ec4a7b9714deb93df4b04d2591117597", "deaad1af742d1b2042ced2ca1b93edb7")
    // Uses the database name from the configuration. A null name gives an in-memory database, and
    // then no file is kept between runs.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The factory comes from the builder configuration, so the concrete SQLite helper is chosen
    // outside this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The two empty maps mean no shadow tables and no views. The table names must match the created
   * names exactly, or observers of that table get no change notifications.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap(0), HashMap(0), "RecentWordFile", "FavoriteWordFile", "RemeberDocPageModel",
      "TrashedFiles")

  public override fun clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    // Opens the file if it is not open yet, which can run create or migrate first.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All four deletes share one transaction. If one of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back all of them.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `RecentWordFile`")
      _db.execSQL("DELETE FROM `FavoriteWordFile`")
      _db.execSQL("DELETE FROM `RemeberDocPageModel`")
      _db.execSQL("DELETE FROM `TrashedFiles`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Flush the WAL and reclaim space once no transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can match
   * them against the converters given to the builder.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(RecentRoomDao::class.java, RecentRoomDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoritesDao::class.java, FavWordDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(RememberPagetRoomDao::class.java,
        RememberPagetRoomDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrashDao::class.java, TrashRoomDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Empty: no auto-migration specs are declared.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // No auto-migrations are declared, so upgrades rely on migrations or a fallback set on the
    // builder.
    val _autoMigrationList: MutableList<Migration> = mutableListOf()
    return _autoMigrationList
  }

  /**
   * Each getter returns the single lazily built instance; getFavoritesDao returns a
   * FavWordDaoImpl.
   */
  public override fun getRecentDAO(): RecentRoomDao = _recentRoomDao.value

  public override fun getFavoritesDao(): FavoritesDao = _favoriteRoomDao.value

  public override fun getRemberDao(): RememberPagetRoomDao = _rememberPagetRoomDao.value

  public override fun getTrashDao(): TrashDao = _trashRoomDao.value
}
