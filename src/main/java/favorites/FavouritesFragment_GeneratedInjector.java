package favorites;

/**
 * allfiles.InjectableFragment casts the fragment component to this type before it injects a
 * FavouritesFragment; DialogFragmentComponentImpl implements it.
 */
public interface FavouritesFragment_GeneratedInjector {
}
