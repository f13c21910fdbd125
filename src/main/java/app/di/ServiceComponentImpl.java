/*
 * A service-level component that only keeps a reference to the application component.
 */
package app.di;

public final class ServiceComponentImpl extends ServiceComponentBase {
    public final ApplicationComponent singletonC;

    public ServiceComponentImpl(ApplicationComponent singletonC) {
        this.singletonC = singletonC;
    }
}
