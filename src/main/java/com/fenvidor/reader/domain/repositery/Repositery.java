/*
 * Declares a single call that returns an untyped LiveData of files for an activity.
 */
package com.fenvidor.reader.domain.repositery;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

public interface Repositery {
    LiveData getFiles(AppCompatActivity context);

}
