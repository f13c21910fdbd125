package drive;

/**
 * allfiles.InjectableFragment casts the fragment component to this type before it injects a
 * DownloadDriveFilesFragment; DialogFragmentComponentImpl implements it.
 */
public interface DownloadDriveFilesFragment_GeneratedInjector {
}
