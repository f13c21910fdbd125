/*
 * Returns, as a no-argument function, either something from the fragment's host activity (its
 * ViewModelStore, default creation extras or default factory) or the fragment itself, picked by
 * the case number fixed at construction.
 */
package app.fragments

import androidx.fragment.app.Fragment

class ActivityViewModelLambda(val obj: Fragment, val case: Int) : Function0<Any> {
    /**
     * Cases 0 to 17 repeat in threes (store, extras, factory), so 4 gives extras because 4 mod 3
     * is 1. From 22 the threes restart, so 25 gives the store. Anything above 28 or below 0 falls
     * to else and gives the extras.
     */
    override fun invoke(): Any = when(case){

        // requireActivity runs only when invoke is called, so it throws if the fragment has no
        // activity at that moment.
        0 -> obj.requireActivity().viewModelStore
        1 -> obj.requireActivity().defaultViewModelCreationExtras
        2 -> obj.requireActivity().defaultViewModelProviderFactory
        3-> obj.requireActivity().viewModelStore
        4 -> obj.requireActivity().defaultViewModelCreationExtras
        5 -> obj.requireActivity().defaultViewModelProviderFactory
        6-> obj.requireActivity().viewModelStore
        7 -> obj.requireActivity().defaultViewModelCreationExtras
        8 -> obj.requireActivity().defaultViewModelProviderFactory
        9-> obj.requireActivity().viewModelStore
        10 -> obj.requireActivity().defaultViewModelCreationExtras
        11 -> obj.requireActivity().defaultViewModelProviderFactory
        12->obj.requireActivity().viewModelStore
        13 -> obj.requireActivity().defaultViewModelCreationExtras
        14 -> obj.requireActivity().defaultViewModelProviderFactory
        15-> obj.requireActivity().viewModelStore
        16 -> obj.requireActivity().defaultViewModelCreationExtras
        17 -> obj.requireActivity().defaultViewModelProviderFactory
        // Cases 18 to 21 return the fragment itself, not anything from its activity.
        18 -> obj
        19 -> obj
        20 -> obj
        21 -> obj
        22 -> obj.requireActivity().viewModelStore
        23 -> obj.requireActivity().defaultViewModelCreationExtras
        24 -> obj.requireActivity().defaultViewModelProviderFactory
        25-> obj.requireActivity().viewModelStore
        26 -> obj.requireActivity().defaultViewModelCreationExtras
        27 -> obj.requireActivity().defaultViewModelProviderFactory
        28-> obj.requireActivity().viewModelStore
        else->obj.requireActivity().defaultViewModelCreationExtras
    }
}
