/*
 * Shared singleton holding, as a private constant, the default key string of androidx
 * ViewModelProvider.
 */
package viewmodel;

public final class ViewModelKeys {
    private static final String VIEW_MODEL_PROVIDER_DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";
    public static final ViewModelKeys INSTANCE;

    static {
        ViewModelKeys viewModelKeys = new ViewModelKeys();
        INSTANCE = viewModelKeys;
    }
}
