/*
 * Callback through which an implementer receives a list of trashed file models via itemToClick.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;

import java.util.List;

public interface TrashedItemClick {
    void itemToClick(List<TrashedFileModel> fileModelList);
}
