/*
 * Accumulates the seven values of a PersistedInstallationEntry. Callers assign the public fields
 * directly, except the status, which goes through a setter that refuses null and returns the
 * builder for chaining. build then checks the required values and constructs the entry.
 */
package app.install;

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;

/**
 * Collects the fields of a PersistedInstallationEntry. The status and both times must be set
 * before build.
 */
public final class InstallationEntryBuilderImpl extends InstallationEntryBuilder {
  public String firebaseInstallationId;
  public RegistrationStatus registrationStatus;
  public String authToken;
  public String refreshToken;
  public Long expiresInSecs;
  public Long tokenCreationEpochInSecs;
  public String fisError;

  public InstallationEntryBuilder setRegistrationStatus(RegistrationStatus registrationStatus) {
    if (registrationStatus == null) {
      throw new NullPointerException("Null registrationStatus");
    }
    this.registrationStatus = registrationStatus;
    return this;
  }

  @Override
  public PersistedInstallationEntry build() {
    // The names of all missing required values are collected here so that one exception reports
    // them together. For example, with only the status set, the message reads "Missing required
    // properties: expiresInSecs tokenCreationEpochInSecs".
    String missing = "";
    if (registrationStatus == null) {
      missing += " registrationStatus";
    }
    if (expiresInSecs == null) {
      missing += " expiresInSecs";
    }
    if (tokenCreationEpochInSecs == null) {
      missing += " tokenCreationEpochInSecs";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new PersistedInstallationEntry(firebaseInstallationId, registrationStatus, authToken,
        refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
  }
}
