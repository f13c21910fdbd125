package app.ads;

public final class AdsViewModelProvideFactory {
    private AdsViewModelProvideFactory() {
    }

    /**
     * The view-model key: the class name that HiltViewModelFactory looks up.
     */
    public static String provide() {
        return "com.fenvidor.reader.core.ads.AdsViewModel";
    }
}
