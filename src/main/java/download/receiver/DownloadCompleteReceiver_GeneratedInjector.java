package download.receiver;

/**
 * DownloadCompleteReceiver casts the application component to this type to inject itself.
 */
public interface DownloadCompleteReceiver_GeneratedInjector {
    void injectDownloadCompleteReceiver(DownloadCompleteReceiver downloadCompleteReceiver);
}
