/*
 * Suspending helper that only writes an error-level log entry under observerChecks.
 */
package com.fenvidor.reader.presentation.viewmodels

import android.util.Log

suspend fun clearList(){
    Log.e("observerChecks","SharedViewModelAllFiles:clearList")
}
