/*
 * Singleton function object that inflates RecyclerScreenBinding. It can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) inflater function is expected.
 */
package app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RecyclerScreenBinding

object FavoritesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecyclerScreenBinding {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): RecyclerScreenBinding = RecyclerScreenBinding.inflate(inflater, parent, attachToParent)
}
