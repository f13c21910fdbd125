/*
 * Reads the lazily supplied owner on each call. Kind 0 yields its default creation extras, or
 * CreationExtras.Empty when the owner has no default factory. Any other kind yields its
 * ViewModelStore.
 */
package com.fenvidor.reader.presentation.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyViewModelLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
    ) : () -> Any?{
    override fun invoke(): Any? {
      return  when(kind){
          0->(owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
              ?: CreationExtras.Empty
            else->owner.value.viewModelStore
        }
  }
}
