package home;

/**
 * allfiles.InjectableFragment casts the fragment component to this type before it injects a
 * HomeFragment; DialogFragmentComponentImpl implements it.
 */
public interface HomeFragment_GeneratedInjector {
}
