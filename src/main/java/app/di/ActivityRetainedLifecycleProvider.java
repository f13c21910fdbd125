package app.di;

import app.injection.RetainedLifecycleFactory;

public final class ActivityRetainedLifecycleProvider implements dagger.internal.c_2 {
    /**
     * Holds nothing; every get() calls the factory method again.
     */
    @Override
    public final Object get() {
        return RetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
