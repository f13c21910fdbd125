package transport.scheduling;

import clock.TimeSource;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2;

import inject.InstanceProvider;

public final class JobSchedulerConfigFactory implements com.google.android.datatransport.runtime.dagger.internal.b_2 {
  public final InstanceProvider configProvider;

  public JobSchedulerConfigFactory(InstanceProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Builds a new config on every get; nothing is cached.
    return config((TimeSource) configProvider.get());
  }

  public static JobSchedulerConfigFactory create(InstanceProvider configProvider) {
    return new JobSchedulerConfigFactory(configProvider);
  }

  public static j_2 config(TimeSource configProvider) {
    // A null from JobSchedulerConfigs.config throws here instead of reaching dependents.
    return com.google.android.datatransport.runtime.dagger.internal.d_2.checkNotNullFromProvides(JobSchedulerConfigs.config(configProvider));
  }
}
