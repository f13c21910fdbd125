/*
 * Base of persisted installation entries, with one shared default entry. builder returns a builder
 * preset to zero expiry, zero creation time and status ATTEMPT_MIGRATION.
 */
package app.install;

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;

public abstract class InstallationEntryDefaults {
  /**
   * Built once when the class loads, straight from builder() with no further changes.
   */
  public static InstallationEntryDefaults INSTANCE = builder().build();

  public static InstallationEntryBuilder builder() {
    InstallationEntryBuilderImpl builder = new InstallationEntryBuilderImpl();
    builder.tokenCreationEpochInSecs = 0L;
    builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
    builder.expiresInSecs = 0L;
    return builder;
  }
}
