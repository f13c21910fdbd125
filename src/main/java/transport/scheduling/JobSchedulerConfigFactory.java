/*
 * Injection factory that, on each get, takes a Clock from its provider and returns
 * JobSchedulerConfigs.config for it, which is SchedulerConfig.getDefault built with that clock.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

public final class JobSchedulerConfigFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory {
  public final Provider configProvider;

  public JobSchedulerConfigFactory(Provider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return config((Clock) configProvider.get());
  }

  public static JobSchedulerConfigFactory create(Provider configProvider) {
    return new JobSchedulerConfigFactory(configProvider);
  }

  public static SchedulerConfig config(Clock configProvider) {
    // A null config is turned into a NullPointerException carrying this message instead of being
    // returned.
    return com.google.android.datatransport.runtime.dagger.internal.Preconditions.checkNotNull(JobSchedulerConfigs.config(configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
