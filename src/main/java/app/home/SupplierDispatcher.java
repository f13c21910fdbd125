package app.home;

import app.ads.AdsLoader;
import app.functions.LazyProducer;
import com.fenvidor.reader.presentation.dialogs.LanguageSelectionDialog;
import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguageActivity;
import com.fenvidor.reader.presentation.mainscreens.newSplash.SplashActivity;

/**
 * Parameterless producer whose dispatchId picks one of five static factories: 0 the HomeFragment
 * exit callback, 1 and 2 the language dialog and activity change handlers, 3 the splash producer,
 * and any other id AdsLoader.provide. It holds no target, so each result comes from the static
 * method alone.
 */
public final class SupplierDispatcher implements LazyProducer {
    public final int dispatchId;

    public SupplierDispatcher(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatchId) {
            case 0:
                return HomeFragment.createExitCallback();
            case 1:
                return LanguageSelectionDialog.createOnLangChange$lambda$2();
            case 2:
                return LanguageActivity.createOnLangChange$lambda$0();
            case 3:
                return SplashActivity.createProducer();
            default:
                return AdsLoader.provide();
        }
    }
}
