package viewmodel;

import lifecycle.ViewModelFactory;

/**
 * Holds no state, so the single INSTANCE serves every caller.
 */
public final class DefaultViewModelFactories implements ViewModelFactory {
    public static final DefaultViewModelFactories INSTANCE;

    static {
        DefaultViewModelFactories defaultViewModelFactories = new DefaultViewModelFactories();
        INSTANCE = defaultViewModelFactories;
    }
}
