/*
 * Stores favourite document entries in the FavoriteWordFile table through a RoomDatabase. The
 * insert adapter and three shared write statements are built once in init and reused. Each write
 * method binds its arguments, runs one statement inside its own transaction and then hands the
 * statement back. Reads take a pooled RoomSQLiteQuery for each call and map cursor columns by name
 * into FavWordFile. getFileByPath reads a single row once, while getAllFavFiles returns LiveData
 * that queries the table again whenever it changes.
 */
package com.fenvidor.reader.data.local.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import com.fenvidor.reader.data.local.entity.FavWordFile

/**
 * Implements FavoritesDao against the database passed in; every statement and adapter below is
 * tied to that database and reused across calls.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class FavWordDaoImpl(
  __db: RoomDatabase,
) : FavoritesDao {
  public val __db: RoomDatabase

  /**
   * Binds a FavWordFile into a six-placeholder INSERT OR REPLACE, so a new row that collides with
   * an existing one on a unique key replaces it instead of failing.
   */
  public val __insertAdapterOfFavWordFile: EntityInsertionAdapter<FavWordFile>

  /**
   * Shared statements are handed out by acquire() and must go back through release(), which lets
   * the same compiled SQL be reused by calls that don't overlap.
   */
  public val __preparedStmtOfDeleteByPath: SharedSQLiteStatement

  public val __preparedStmtOfClear: SharedSQLiteStatement

  public val __preparedStmtOfReNameDoc: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertAdapterOfFavWordFile = object : EntityInsertionAdapter<FavWordFile>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FavoriteWordFile` (`name`,`type`,`size`,`lastmodified`,`path`,`currenTime`) VALUES (?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list above. Nullable properties bind SQL
      // NULL, type and path are bound directly as strings, and currenTime goes in as an integer.
      protected override fun bind(statement: SupportSQLiteStatement, entity: FavWordFile) {
        val _name = entity.name
        if (_name == null) statement.bindNull(1) else statement.bindString(1, _name)
        statement.bindString(2, entity.type)
        val _size = entity.size
        if (_size == null) statement.bindNull(3) else statement.bindString(3, _size)
        val _lastmodified = entity.lastmodified
        if (_lastmodified == null) statement.bindNull(4) else statement.bindString(4, _lastmodified)
        statement.bindString(5, entity.path)
        val _currenTime = entity.currenTime
        if (_currenTime == null) statement.bindNull(6) else statement.bindLong(6, _currenTime)
      }
    }
    this.__preparedStmtOfDeleteByPath = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM FavoriteWordFile WHERE path = ?"
    }
    this.__preparedStmtOfClear = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM FavoriteWordFile"
    }
    this.__preparedStmtOfReNameDoc = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE FavoriteWordFile SET name = ?, path = ? WHERE path = ?"
    }
  }

  public override fun addFile(entry: FavWordFile): Unit {
    // Blocking methods refuse to run inside a suspending withTransaction block and throw instead.
    __db.assertNotSuspendingTransaction()
    // The insert is committed only once setTransactionSuccessful runs; if insert throws,
    // endTransaction rolls the transaction back.
    __db.beginTransaction()
    try {
      __insertAdapterOfFavWordFile.insert(entry)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteByPath(path: String?): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByPath.acquire()
    var _argIndex: Int = 1
    // A null path binds NULL, and in SQL path = NULL matches no row, so nothing is deleted.
    if (path == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, path)
    }
    // Arguments are bound before the transaction starts; this outer finally returns the statement
    // to its shared slot even if the delete or the transaction throws.
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteByPath.release(_stmt)
    }
  }

  public override fun getFileByPath(path: String?): FavWordFile? {
    val _sql: String = "SELECT * FROM FavoriteWordFile WHERE path = ?"
    // Pooled query with one argument slot; it goes back to the pool in the finally below, after
    // the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (path == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, path)
    }
    __db.assertNotSuspendingTransaction()
    // Runs the query without copying the cursor and with no cancellation signal.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are looked up by name rather than by position, since SELECT * order follows the
      // table; a missing column throws IllegalArgumentException.
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_cursor, "size")
      val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_cursor,
          "lastmodified")
      val _columnIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
      val _columnIndexOfCurrenTime: Int = getColumnIndexOrThrow(_cursor, "currenTime")
      val _result: FavWordFile?
      if (_cursor.moveToFirst()) {
        val _tmpName: String?
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName)
        }
        val _tmpType: String?
        if (_cursor.isNull(_columnIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_columnIndexOfType)
        }
        val _tmpSize: String?
        if (_cursor.isNull(_columnIndexOfSize)) {
          _tmpSize = null
        } else {
          _tmpSize = _cursor.getString(_columnIndexOfSize)
        }
        val _tmpLastmodified: String?
        if (_cursor.isNull(_columnIndexOfLastmodified)) {
          _tmpLastmodified = null
        } else {
          _tmpLastmodified = _cursor.getString(_columnIndexOfLastmodified)
        }
        val _tmpPath: String?
        if (_cursor.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _cursor.getString(_columnIndexOfPath)
        }
        val _tmpCurrenTime: Long?
        if (_cursor.isNull(_columnIndexOfCurrenTime)) {
          _tmpCurrenTime = null
        } else {
          _tmpCurrenTime = _cursor.getLong(_columnIndexOfCurrenTime)
        }
        // type and path are asserted non-null here, so a NULL in either column throws
        // NullPointerException instead of producing an entity.
        _result =
            FavWordFile(_tmpName,_tmpType!!,_tmpSize,_tmpLastmodified,_tmpPath!!,_tmpCurrenTime)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Newest first. The query re-runs whenever FavoriteWordFile changes; it is released when the
   * callable is collected.
   */
  public override fun getAllFavFiles(): LiveData<List<FavWordFile>> {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT * FROM FavoriteWordFile ORDER BY currenTime DESC", 0)
    // Observes only FavoriteWordFile: any committed write to that table makes the LiveData run
    // call() again while it has active observers.
    return __db.invalidationTracker.createLiveData(arrayOf("FavoriteWordFile"),
        object : Callable<List<FavWordFile>?> {
      public override fun call(): List<FavWordFile> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfSize: Int = getColumnIndexOrThrow(_cursor, "size")
          val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_cursor,
              "lastmodified")
          val _columnIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
          val _columnIndexOfCurrenTime: Int = getColumnIndexOrThrow(_cursor, "currenTime")
          // The initial capacity comes from the row count, so the list never has to grow while it
          // is filled.
          val _result: MutableList<FavWordFile> = ArrayList<FavWordFile>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            // Unlike getFileByPath, type and path are read with getString here without a null
            // check.
            _result.add(FavWordFile(
                if (_cursor.isNull(_columnIndexOfName)) null else _cursor.getString(_columnIndexOfName),
                _cursor.getString(_columnIndexOfType),
                if (_cursor.isNull(_columnIndexOfSize)) null else _cursor.getString(_columnIndexOfSize),
                if (_cursor.isNull(_columnIndexOfLastmodified)) null else _cursor.getString(_columnIndexOfLastmodified),
                _cursor.getString(_columnIndexOfPath),
                if (_cursor.isNull(_columnIndexOfCurrenTime)) null else _cursor.getLong(_columnIndexOfCurrenTime)))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Sets the new name and path on the favourite stored under oldPath.
   */
  public override fun reNameDoc(name: String?, oldPath: String?, newPath: String?): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfReNameDoc.acquire()
    // Binding order follows the SQL: the new name goes to 1, the new path to 2 and the old path in
    // the WHERE to 3. For example, reNameDoc("b.docx", "/d/a.docx", "/d/b.docx") updates the row
    // stored at /d/a.docx.
    if (name == null) _stmt.bindNull(1) else _stmt.bindString(1, name)
    if (newPath == null) _stmt.bindNull(2) else _stmt.bindString(2, newPath)
    if (oldPath == null) _stmt.bindNull(3) else _stmt.bindString(3, oldPath)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfReNameDoc.release(_stmt)
    }
  }

  /**
   * Deletes every row with one statement inside a transaction; observers of getAllFavFiles then
   * receive an empty list on the next refresh.
   */
  public override fun clear(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClear.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClear.release(_stmt)
    }
  }

  public companion object {
    /**
     * Returns an empty list, because none of the columns mapped here needs a type converter.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
