/*
 * Declares access to stored RecentWordFile records: a LiveData list, a lookup by path, an update,
 * a rename, an add, and two suspend calls. The suspend calls use Kotlin's continuation-passing
 * form as seen from Java.
 */
package com.fenvidor.reader.domain.repositery;

import androidx.lifecycle.LiveData;

import com.fenvidor.reader.data.local.entity.RecentWordFile;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecentRoomRepositery {
    public LiveData<List<RecentWordFile>> getFileList();

    public RecentWordFile getFileToUpdate(String pdfFile);

    public void updateFile(RecentWordFile file);

    public void reNameDoc(String name, String oldPath, String newPath);

    /**
     * Returns the result or the coroutine suspension marker; once done, the continuation receives
     * Unit.
     */
    public Object deleteFileByNum(String filePath, Continuation<? super Unit> continuation);

    public void addFileToDataBase(RecentWordFile file);

    /**
     * This is a suspend call too: it may return the suspension marker and complete later through
     * the continuation.
     */
    public Object insertIfNotExists(RecentWordFile file, Continuation<? super Unit> continuation);

}
