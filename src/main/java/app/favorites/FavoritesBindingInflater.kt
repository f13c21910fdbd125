package app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.FragmentFavoritesBinding

/**
 * Reference to the generated inflate, typed for code that takes an inflater, parent and attach
 * flag.
 */
val FavoritesBindingInflater: kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFavoritesBinding> =
    FragmentFavoritesBinding::inflate
