/*
 * Supplies GroupedListScreenBinding inflation as a function object, forwarding the inflater,
 * parent and attach flag unchanged to the generated inflate.
 */
package app.drive.download

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.GroupedListScreenBinding

object DriveBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> GroupedListScreenBinding
{
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attached: Boolean):
            GroupedListScreenBinding =
        GroupedListScreenBinding.inflate(layoutInflater, viewGroup, attached)
}
