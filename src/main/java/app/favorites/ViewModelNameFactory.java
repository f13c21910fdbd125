/*
 * Provider that yields the constant class name from FavoritesViewModelNameProvider after a
 * non-null check. create returns the one shared instance from ViewModelNameHolder.
 */
package app.favorites;

public final class ViewModelNameFactory implements dagger.internal.Provider {
    public static ViewModelNameFactory create() {
        return ViewModelNameHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FavoritesViewModelNameProvider.provide());
    }

    @Override
    public final Object get() {
        return provide();
    }
}
