package app.fragments;

import com.fenvidor.reader.data.local.AppPreferences;

import inject.FieldInjector;

import providers.ValueProvider;

public final class TinyDbInjectorFactory implements FieldInjector {
    /**
     * The provider is ignored, and every call returns a new, stateless factory.
     */
    public static <B extends d0.a_2> FieldInjector create(ValueProvider tinyDBProvider) {
        return new TinyDbInjectorFactory();
    }

    /**
     * Assigns the value directly with no null check, replacing any earlier instance.
     */
    public static <B extends d0.a_2> void injectTinyDB(BaseBindingFragment instance, AppPreferences tinyDB) {
        instance.tinyDB = tinyDB;
    }
}
