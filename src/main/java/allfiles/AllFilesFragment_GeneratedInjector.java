package allfiles;

/**
 * allfiles.InjectableFragment casts the fragment component to this type before it injects a
 * AllFilesFragment; DialogFragmentComponentImpl implements it.
 */
public interface AllFilesFragment_GeneratedInjector {
}
