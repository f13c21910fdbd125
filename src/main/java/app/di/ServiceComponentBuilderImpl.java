/*
 * Builds a ServiceComponentImpl that holds only the application component, after a non-null
 * service has been set through service().
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a service's component; the app defines no service of its own that injects anything.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final ApplicationComponent singletonC;
    private Service service;

    public ServiceComponentBuilderImpl(ApplicationComponent singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // The service must have been set, or this throws IllegalStateException. It is not passed
        // to the new component, whose constructor takes only the application component.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonC);
    }
}
