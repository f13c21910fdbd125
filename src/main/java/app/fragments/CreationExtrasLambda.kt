/*
 * Resolves, on each call, one of two values from a lazily obtained owner: the owner's
 * ViewModelStore or the creation extras used when building ViewModels in it. The constructor fixes
 * index, and invoke switches on it, so a given instance always returns the same kind of value. The
 * owner itself comes from ownerLazy through FragmentViewModelLazyKt's accessors. The class stores
 * nothing between calls, so each invoke asks the accessor again. Extras fall back to
 * viewmodel.EmptyCreationExtras when the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package app.fragments

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.jvm.internal.Lambda

// Merged producers: even indexes give the owner's store, odd ones its creation extras.
class CreationExtrasLambda(val ownerLazy: core.LazyDelegate, val index: Int) : Lambda<Any?>(0),
    functions.LazyProducer {
    /**
     * The arity passed to Lambda is 0, matching this no-argument invoke. The result is typed Any?,
     * so callers must cast it to a ViewModelStore or to creation extras, depending on the index
     * they built this with.
     */
    override fun invoke(): Any? {
        // From 0 to 18, even indexes give the store and odd ones give the extras. From 19 to 27
        // this flips: 19, 21, 23, 25 and 27 give the store, while 20, 22, 24 and 26 give extras.
        // Any other value, including 28 and above or a negative number, reaches else and yields
        // extras. For example, index 18 and index 19 both return the store, and index 40 returns
        // extras.
        when (index) {
            // Reading viewModelStore here means the owner is resolved at call time, not when this
            // object is made.
            0 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            1 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                // Only owners implementing HasDefaultViewModelProviderFactory expose default
                // creation extras. For any other owner the empty extras object is returned instead
                // of null, so callers never get null from these branches.
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            2 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            3 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            4 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            5 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            6 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            7 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            8 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            9 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            10 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            11 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            12 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            13 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            14 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            15 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            // Indexes 16 and 17 are the only ones here that resolve the owner through
            // `_access$viewModels$lambda_0` rather than `_access$viewModels$lambda_1`. Every other
            // branch in this switch uses lambda_1.
            16 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_0`(ownerLazy).viewModelStore
            17 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_0`(ownerLazy)
                // The safe cast gives the same result as the if/else branches: owners that do not
                // implement the interface yield the empty extras.
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: viewmodel.EmptyCreationExtras
            }
            // Unlike the pairing below 18, both 18 and 19 return the store, so from here on store
            // and extras swap parity.
            18 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            19 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            20 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            21 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            22 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            23 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            24 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            25 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            26 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
            27 -> return FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy).viewModelStore
            else -> {
                // This fallback covers every index not listed above, so any out-of-range index
                // returns extras rather than throwing.
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    viewmodel.EmptyCreationExtras
                }
            }
        }
    }
}
