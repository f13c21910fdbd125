/*
 * Dagger members injector that fills the tinyDB field of a BaseBindingFragment with an
 * AppPreferences instance taken from a provider; create() is the only way to build one because the
 * constructor is private.
 */
package app.fragments;

import com.fenvidor.reader.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TinyDbInjectorFactory implements MembersInjector<BaseBindingFragment> {
    private final Provider tinyDBProvider;

    private TinyDbInjectorFactory(Provider tinyDBProvider) {
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public void injectMembers(BaseBindingFragment instance) {
        // The provider's value is cast to AppPreferences here, so a provider of any other type
        // fails with ClassCastException at injection time.
        injectTinyDB(instance, (AppPreferences) tinyDBProvider.get());
    }

    /**
     * Every call returns a new injector that reads the provider on each injectMembers.
     */
    public static <B extends androidx.viewbinding.ViewBinding> MembersInjector create(Provider tinyDBProvider) {
        return new TinyDbInjectorFactory(tinyDBProvider);
    }

    /**
     * Plain field assignment; a null tinyDB is stored as is.
     */
    public static <B extends androidx.viewbinding.ViewBinding> void injectTinyDB(BaseBindingFragment instance, AppPreferences tinyDB) {
        instance.tinyDB = tinyDB;
    }
}
