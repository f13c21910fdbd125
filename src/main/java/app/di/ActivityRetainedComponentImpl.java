package app.di;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final dagger.internal.c_2 lifecycleProvider;
    public final ApplicationComponent singletonC;

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.activityRetainedCImpl = this;
        this.singletonC = applicationComponent;
        // The lifecycle provider is created once, in the constructor. activityRetainedCImpl refers
        // back to this instance.
        this.lifecycleProvider = dagger.internal.a_2.provider(new ActivityRetainedLifecycleProvider());
    }
}
