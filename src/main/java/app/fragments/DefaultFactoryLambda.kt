/*
 * Picks the ViewModelProvider factory to use for a lazily resolved owner. It returns the owner's
 * own default factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise
 * the default factory of the given fragment. The owner comes from ownerLazy through
 * FragmentViewModelLazyKt's accessors and is looked up again on every invoke, since the class
 * keeps no cached result. index only chooses which accessor is used, and every branch applies the
 * same fallback rule.
 */
package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.jvm.internal.Lambda

// Merged factory producers: the owner's default factory if it has one, else the fragment's.
class DefaultFactoryLambda(
    val fragment: Fragment,
    val ownerLazy: core.LazyDelegate,
    val index: Int,
) : Lambda<Any?>(0), functions.LazyProducer {
    /**
     * Returns Any? through the zero-arity Lambda base, so the caller casts it to a factory. For
     * example, if the owner is a store owner without a default factory, every index returns
     * fragment.defaultViewModelProviderFactory. If the owner implements the interface, its own
     * factory is returned instead.
     */
    override fun invoke(): Any? {
        // Indexes 0 to 7 and 9 to 14, plus any other value (including negatives) through else, use
        // the lambda_1 accessor; only index 8 uses lambda_0. Apart from that accessor the branches
        // are identical, so a change to the fallback rule has to be repeated in each of them.
        when (index) {
            0 -> {
                // Resolving the owner here rather than at construction defers any work or failure
                // of the accessor until the factory is actually needed.
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                // Because of the elvis fallback, the fragment's factory is used if the owner's
                // property reads null. So this branch returns null only if the fragment's factory
                // is null too.
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    // AndroidX Fragment's default-factory getter throws IllegalStateException when
                    // the fragment is not attached, so this fallback needs an attached fragment at
                    // call time.
                    fragment.defaultViewModelProviderFactory
                }
            }
            1 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            2 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            3 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            4 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            5 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            6 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            7 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            8 -> {
                // Index 8 differs from its neighbours only in reading the owner through
                // `_access$viewModels$lambda_0`; the factory choice below is the same.
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_0`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            9 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            10 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            11 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            12 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            13 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            // As in the branches above, the fragment is read only when the owner lacks the
            // interface or its factory reads null.
            14 -> {
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
            else -> {
                // Out-of-range indexes land here and behave like the lambda_1 branches, so a wrong
                // index returns a factory rather than throwing.
                val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerLazy)
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
        }
    }
}
