/*
 * Supplies one constant, a fully qualified class name, as a string.
 */
package app.favorites;

public abstract class FavoritesViewModelNameProvider {
    public static String provide() {
        return "com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel";
    }
}
