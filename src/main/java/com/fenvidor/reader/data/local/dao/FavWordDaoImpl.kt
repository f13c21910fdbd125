package com.fenvidor.reader.data.local.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.D
import androidx.work.impl.model.b_2
import androidx.work.impl.model.i_2
import com.fenvidor.reader.data.local.entity.FavWordFile

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class FavWordDaoImpl(
  __db: RoomDatabase,
) : FavoritesDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfFavWordFile: b_2

  public val __preparedStmtOfDeleteByPath: i_2

  public val __preparedStmtOfClear: i_2
  init {
    this.__db = __db
    this.__insertAdapterOfFavWordFile = b_2(__db, 7)
    // Constructed but not stored.
    D(__db, 1)
    this.__preparedStmtOfDeleteByPath = i_2(__db, 20)
    this.__preparedStmtOfClear = i_2(__db, 21)
  }

  /**
   * The insert runs in its own transaction, so a failing insert leaves nothing behind.
   */
  public override fun addFile(entry: FavWordFile): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfFavWordFile.insert(entry)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Blocking call wrapped in its own transaction. A null path is bound as SQL NULL.
   */
  public override fun deleteByPath(path: String?): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByPath.acquire()
    var _argIndex: Int = 1
    if (path == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, path)
    }
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // The statement goes back in the outer finally, so it is released even if the update throws.
      __preparedStmtOfDeleteByPath.release(_stmt)
    }
  }

  /**
   * Reads from FavoriteWordFile. Only the first matching row is returned, and null comes back when
   * none match or when path is null, since `path = NULL` is never true.
   */
  public override fun getFileByPath(path: String?): FavWordFile? {
    val _sql: String = "SELECT * FROM FavoriteWordFile WHERE path = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (path == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, path)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // A missing column throws rather than reading the wrong slot. Only six columns are mapped
      // into FavWordFile.
      val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _columnIndexOfSize: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "size")
      val _columnIndexOfLastmodified: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
          "lastmodified")
      val _columnIndexOfPath: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "path")
      val _columnIndexOfCurrenTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "currenTime")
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
        _result =
            FavWordFile(_tmpName,_tmpType,_tmpSize,_tmpLastmodified,_tmpPath,_tmpCurrenTime)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed before the statement returns to the pool, on return and on exception.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
