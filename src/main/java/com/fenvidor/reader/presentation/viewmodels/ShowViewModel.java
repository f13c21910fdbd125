package com.fenvidor.reader.presentation.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Every field starts with a null value until set; observers must handle that.
 */
public final class ShowViewModel extends ViewModel {
  public final MutableLiveData<Boolean> visible = new MutableLiveData<>();
  public final MutableLiveData title = new MutableLiveData();
  public final MutableLiveData message = new MutableLiveData();
  public final MutableLiveData loading = new MutableLiveData();
  public final MutableLiveData error = new MutableLiveData();
  public final MutableLiveData<Boolean> dismissed = new MutableLiveData<>();
  /**
   * true when every file of the list is checked.
   */
  public final MutableLiveData<Boolean> isAllSelected = new MutableLiveData<>();
  /**
   * true while checked files are being moved to the trash.
   */
  public final MutableLiveData<Boolean> isDeleting = new MutableLiveData<>();
  public final MutableLiveData<Boolean> shouldShow = new MutableLiveData<>();
  /**
   * Set to true each time a list finished changing its files.
   */
  public final MutableLiveData<Boolean> filesRefreshed = new MutableLiveData<>();
  public final void dismiss() {
    // Must run on the main thread; observers are notified on each call, even when already TRUE.
    dismissed.setValue(Boolean.TRUE);
  }

  public final void setVisible(final boolean visible) {
    this.visible.setValue(visible);
  }

  /**
   * Leaves selection mode: nothing is checked any more.
   */
  public final void clearSelection() {
    isAllSelected.setValue(false);
    visible.setValue(false);
  }

  /**
   * Safe from any thread.
   */
  public final void refreshFiles() {
    filesRefreshed.postValue(Boolean.TRUE);
  }
}
