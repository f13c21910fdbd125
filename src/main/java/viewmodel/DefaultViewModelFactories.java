/*
 * Single shared ViewModelProvider.Factory with no overrides, so each create call goes to the
 * interface's default methods.
 */
package viewmodel;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactories implements ViewModelProvider.Factory {
    public static final DefaultViewModelFactories INSTANCE;

    static {
        DefaultViewModelFactories defaultViewModelFactories = new DefaultViewModelFactories();
        INSTANCE = defaultViewModelFactories;
    }
}
