package com.fenvidor.reader.domain.repositery;

import androidx.lifecycle.LiveData;

import com.fenvidor.reader.data.local.entity.RemeberDocPageModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The same contract as the recent-file repository, but for RemeberDocPageModel records. Its two
 * suspend calls take a trailing Continuation and may return the suspension marker. Note that
 * renameFile takes the new path first, the reverse of reNameDoc.
 */
public interface RememberRepositery {
    public LiveData<List<RemeberDocPageModel>> getFileList();

    public RemeberDocPageModel getFileToUpdate(String pdfFile);

    public void updateFile(RemeberDocPageModel file);

    /**
     * The argument order is newPath, then oldPath, so callers must not swap them by analogy with
     * reNameDoc.
     */
    public void renameFile(String newPath, String oldPath);

    /**
     * Returns the result or the coroutine suspension marker; once done, the continuation receives
     * Unit.
     */
    public Object deleteFileByNum(String filePath, Continuation<? super Unit> continuation);

    public void addFileToDataBase(RemeberDocPageModel file);

    public Object insertIfNotExists(RemeberDocPageModel file, Continuation<? super Unit> continuation);

}
