package app.favorites;

public final class ViewModelNameFactory implements dagger.internal.c_2 {
    /**
     * Always returns the same shared instance.
     */
    public static ViewModelNameFactory create() {
        return ViewModelNameHolder.INSTANCE;
    }

    public static String provide() {
        // Passes the name through the null check that applies to every provided value.
        return dagger.internal.b_2.checkNotNullFromProvides(FavoritesViewModelNameProvider.provide());
    }

    @Override
    public final Object get() {
        return provide();
    }
}
