/*
 * Persists recently opened documents in the RecentWordFile table through Room. It offers
 * insert-or-replace, an update keyed on currenTime, delete and rename by path, a single-row read
 * and an observable list. Write helpers are created once in init and reused, and each blocking
 * write binds its arguments, runs in a transaction and releases its statement in a finally. Two
 * methods are suspend functions written in explicit continuation form: deleteById runs through
 * CoroutinesRoom.execute, and insertIfNotExists wraps the interface's default body in
 * withTransaction. Besides the file columns, rows carry isSelected and isCheckVisible flags, which
 * are stored as 0/1 integers and restored on every list or single-row read.
 */
package com.fenvidor.reader.data.local.dao

import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import com.fenvidor.reader.data.local.entity.RecentWordFile
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Implements RecentRoomDao against the given database; all fields are private and each is set once
 * in init.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RecentRoomDao_Impl(
  database: RoomDatabase,
) : RecentRoomDao {
  private val db: RoomDatabase

  private val insertionAdapterOfRecentWordFile: EntityInsertionAdapter<RecentWordFile>

  /**
   * Update adapter: handle(entity) binds the entity and runs the UPDATE, matching the target row
   * by currenTime.
   */
  private val updateAdapterOfRecentWordFile: EntityDeletionOrUpdateAdapter<RecentWordFile>

  private val preparedStmtOfDeleteById: SharedSQLiteStatement

  private val preparedStmtOfReNameDoc: SharedSQLiteStatement
  init {
    this.db = database
    this.insertionAdapterOfRecentWordFile = object : EntityInsertionAdapter<RecentWordFile>(database) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentWordFile` (`name`,`type`,`size`,`lastmodified`,`path`,`currenTime`,`isSelected`,`isCheckVisible`) VALUES (?,?,?,?,?,?,?,?)"

      // Each nullable property binds NULL or its value at its 1-based slot, and the two Boolean
      // flags become 1 or 0. For example, isSelected = true binds 1 to slot 7.
      protected override fun bind(statement: SupportSQLiteStatement, entity: RecentWordFile) {
        if (entity.name == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.name!!)
        }
        if (entity.type == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.type)
        }
        if (entity.size == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.size!!)
        }
        if (entity.lastmodified == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.lastmodified!!)
        }
        if (entity.path == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.path)
        }
        if (entity.currenTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.currenTime!!)
        }
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCheckVisible) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
      }
    }
    // With UPDATE OR REPLACE, if the new values collide with another row on a unique key, that
    // other row is deleted so the update can go ahead.
    this.updateAdapterOfRecentWordFile = object : EntityDeletionOrUpdateAdapter<RecentWordFile>(database) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `RecentWordFile` SET `name` = ?,`type` = ?,`size` = ?,`lastmodified` = ?,`path` = ?,`currenTime` = ?,`isSelected` = ?,`isCheckVisible` = ? WHERE `currenTime` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RecentWordFile) {
        if (entity.name == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.name!!)
        }
        if (entity.type == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.type)
        }
        if (entity.size == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.size!!)
        }
        if (entity.lastmodified == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.lastmodified!!)
        }
        if (entity.path == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.path)
        }
        if (entity.currenTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.currenTime!!)
        }
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCheckVisible) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        // Slot 9 feeds the WHERE clause with the same currenTime as slot 6, so the matched row
        // keeps its key. A null currenTime binds NULL, and WHERE currenTime = NULL matches
        // nothing, so no row changes.
        if (entity.currenTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.currenTime!!)
        }
      }
    }
    // Deletes rows whose path equals the bound argument; the method using it is deleteById.
    this.preparedStmtOfDeleteById = object : SharedSQLiteStatement(database) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM RecentWordFile WHERE path = ?"
        return _query
      }
    }
    this.preparedStmtOfReNameDoc = object : SharedSQLiteStatement(database) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE RecentWordFile SET name = ? , path = ? WHERE path = ?"
        return _query
      }
    }
  }

  /**
   * Blocking insert in its own transaction; a row that collides on a unique key is replaced rather
   * than rejected.
   */
  public override fun addFile(entry: RecentWordFile): Unit {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertionAdapterOfRecentWordFile.insert(entry)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Suspend function in explicit form: the lambda is started with the caller's continuation and
   * returns either its result or the coroutine-suspended marker. CoroutinesRoom.execute with
   * inTransaction set to true runs the Callable on Room's dispatcher for transactions, or on the
   * current one if a transaction is already open.
   */
  public override fun deleteById(path: String?, continuation: Continuation<in Unit>): Any? = suspend { CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Binding happens inside call(), on whichever thread execute runs it, and the statement is
      // released in the finally below whether or not the delete succeeds.
      val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      if (path == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, path)
      }
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDeleteById.release(_stmt)
      }
    }
  }) }.startCoroutineUninterceptedOrReturn(continuation)

  public override fun getFileList(): LiveData<List<RecentWordFile>> {
    val _sql: String = "SELECT * FROM RecentWordFile ORDER BY currenTime DESC"
    // Pooled query with no arguments, kept for as long as the LiveData lives rather than released
    // after a single read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Observes only RecentWordFile, so any committed write there makes the LiveData run call()
    // again while it is observed; rows come newest first by currenTime.
    return db.invalidationTracker.createLiveData(arrayOf("RecentWordFile"),
        object : Callable<List<RecentWordFile>?> {
      public override fun call(): List<RecentWordFile> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_cursor, "size")
          val _cursorIndexOfLastmodified: Int = getColumnIndexOrThrow(_cursor,
              "lastmodified")
          val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
          val _cursorIndexOfCurrenTime: Int = getColumnIndexOrThrow(_cursor,
              "currenTime")
          val _cursorIndexOfIsSelected: Int = getColumnIndexOrThrow(_cursor,
              "isSelected")
          val _cursorIndexOfIsCheckVisible: Int = getColumnIndexOrThrow(_cursor,
              "isCheckVisible")
          val _result: MutableList<RecentWordFile> = ArrayList<RecentWordFile>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RecentWordFile
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpType: String?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType)
            }
            val _tmpSize: String?
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize)
            }
            val _tmpLastmodified: String?
            if (_cursor.isNull(_cursorIndexOfLastmodified)) {
              _tmpLastmodified = null
            } else {
              _tmpLastmodified = _cursor.getString(_cursorIndexOfLastmodified)
            }
            val _tmpPath: String?
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath)
            }
            val _tmpCurrenTime: Long?
            if (_cursor.isNull(_cursorIndexOfCurrenTime)) {
              _tmpCurrenTime = null
            } else {
              _tmpCurrenTime = _cursor.getLong(_cursorIndexOfCurrenTime)
            }
            // The constructor takes the six file columns, and type and path are asserted non-null,
            // so a NULL in either throws NullPointerException. The two flags are set afterwards
            // from their integer columns, where any non-zero value reads as true.
            _item =
                RecentWordFile(_tmpName,_tmpType!!,_tmpSize,_tmpLastmodified,_tmpPath!!,_tmpCurrenTime)
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected)
            _tmpIsSelected = _tmp != 0
            _item.isSelected = _tmpIsSelected
            val _tmpIsCheckVisible: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckVisible)
            _tmpIsCheckVisible = _tmp_1 != 0
            _item.isCheckVisible = _tmpIsCheckVisible
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the pooled query only when this Callable is finalized, since call() reuses it on
      // every refresh.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getSingleFileToUpdate(path: String?): RecentWordFile? {
    var _tmpCurrenTime: Long?
    val _sql: String = "SELECT * FROM RecentWordFile WHERE path = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (path == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, path)
    }
    // Like the blocking writes, this read throws if called from inside a suspending
    // withTransaction block.
    db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(db, _statement, false, null)
    try {
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_cursor, "size")
      val _cursorIndexOfLastmodified: Int = getColumnIndexOrThrow(_cursor,
          "lastmodified")
      val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
      val _cursorIndexOfCurrenTime: Int = getColumnIndexOrThrow(_cursor, "currenTime")
      val _cursorIndexOfIsSelected: Int = getColumnIndexOrThrow(_cursor, "isSelected")
      val _cursorIndexOfIsCheckVisible: Int = getColumnIndexOrThrow(_cursor,
          "isCheckVisible")
      val _result: RecentWordFile?
      if (_cursor.moveToFirst()) {
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpSize: String?
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize)
        }
        val _tmpLastmodified: String?
        if (_cursor.isNull(_cursorIndexOfLastmodified)) {
          _tmpLastmodified = null
        } else {
          _tmpLastmodified = _cursor.getString(_cursorIndexOfLastmodified)
        }
        val _tmpPath: String?
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath)
        }
        if (_cursor.isNull(_cursorIndexOfCurrenTime)) {
          _tmpCurrenTime = null
        } else {
          _tmpCurrenTime = _cursor.getLong(_cursorIndexOfCurrenTime)
        }
        _result =
            RecentWordFile(_tmpName,_tmpType!!,_tmpSize,_tmpLastmodified,_tmpPath!!,_tmpCurrenTime)
        val _tmpIsSelected: Boolean
        val _tmp: Int
        // The flags are read as integers and set after construction, so a stored 0 gives false and
        // 1 gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected)
        _tmpIsSelected = _tmp != 0
        _result.isSelected = _tmpIsSelected
        val _tmpIsCheckVisible: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckVisible)
        _tmpIsCheckVisible = _tmp_1 != 0
        _result.isCheckVisible = _tmpIsCheckVisible
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  // Runs the interface's default implementation inside a database transaction.
  public override fun insertIfNotExists(entry: RecentWordFile, continuation: Continuation<in Unit>): Any? = suspend { db.withTransaction {
    // The continuation from inside withTransaction is passed to the interface's static default
    // body, so any queries it makes run in that transaction. If the body suspends, the marker is
    // returned and withTransaction waits for it to finish.
    suspendCoroutineUninterceptedOrReturn<Unit> { RecentRoomDao.DefaultImpls.insertIfNotExists(this, entry, it) }
  } }.startCoroutineUninterceptedOrReturn(continuation)

  /**
   * Binding follows the SQL order: name goes to 1, newPath to 2 and oldPath in the WHERE to 3, so
   * any recent row stored under oldPath is moved to newPath with the new name.
   */
  public override fun reNameDoc(
    name: String?,
    oldPath: String?,
    newPath: String?,
  ): Unit {
    db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = preparedStmtOfReNameDoc.acquire()
    var _argIndex: Int = 1
    if (name == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, name)
    }
    _argIndex = 2
    if (newPath == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, newPath)
    }
    _argIndex = 3
    if (oldPath == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, oldPath)
    }
    // The outer finally returns the shared statement even when the update or the transaction
    // throws.
    try {
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    } finally {
      preparedStmtOfReNameDoc.release(_stmt)
    }
  }

  /**
   * Matches the target row by the entry's currenTime, not by path; if no row matches, nothing
   * changes and no error is raised.
   */
  public override fun updateFile(entry: RecentWordFile): Unit {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      updateAdapterOfRecentWordFile.handle(entry)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public companion object {
    /**
     * Returns an empty list, because none of these columns needs a type converter.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
