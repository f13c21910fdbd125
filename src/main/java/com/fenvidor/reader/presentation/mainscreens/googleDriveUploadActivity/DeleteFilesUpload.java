/*
 * Callback through which a list of RecentModel items chosen for deletion is handed to an
 * implementer in a single call.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

import java.util.List;

public interface DeleteFilesUpload {
    void itemTodelete(List<RecentModel> pdfModels);
}
