/*
 * Holds one installation record in final fields: an id, a registration status, two tokens, an
 * expiry, a creation time and an error text. toBuilder copies all seven fields into a fresh
 * builder, so a changed copy can be built while this entry stays as it is. equals and hashCode
 * both use all seven fields. Two nulls count as equal in every field except registrationStatus,
 * which must be non-null.
 */
package app.install;

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;

/** Persisted data for FID */
public final class PersistedInstallationEntry extends InstallationEntryDefaults {

  public final String firebaseInstallationId;
  public final RegistrationStatus registrationStatus;
  public final String authToken;
  public final String refreshToken;
  public final long expiresInSecs;
  public final long tokenCreationEpochInSecs;
  public final String fisError;

  public PersistedInstallationEntry(
      String firebaseInstallationId,
      RegistrationStatus registrationStatus,
      String authToken,
      String refreshToken,
      long expiresInSecs,
      long tokenCreationEpochInSecs,
      String fisError) {
    this.firebaseInstallationId = firebaseInstallationId;
    this.registrationStatus = registrationStatus;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.expiresInSecs = expiresInSecs;
    this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    this.fisError = fisError;
  }

  /**
   * Returns a new builder on each call, so changes made to it never reach this entry.
   */
  public final InstallationEntryBuilderImpl toBuilder() {
    InstallationEntryBuilderImpl builder = new InstallationEntryBuilderImpl();
    builder.firebaseInstallationId = firebaseInstallationId;
    builder.registrationStatus = registrationStatus;
    builder.authToken = authToken;
    builder.refreshToken = refreshToken;
    builder.expiresInSecs = expiresInSecs;
    builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    builder.fisError = fisError;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallationEntryDefaults) {
      PersistedInstallationEntry that = (PersistedInstallationEntry) o;
      // Each nullable field equals only null when null. registrationStatus is compared with equals
      // directly, so a null status throws NullPointerException.
      return ((firebaseInstallationId == null
              ? that.firebaseInstallationId == null
              : firebaseInstallationId.equals(that.firebaseInstallationId)))
          && registrationStatus.equals(that.registrationStatus)
          && ((authToken == null
              ? that.authToken == null
              : authToken.equals(that.authToken)))
          && ((refreshToken == null
              ? that.refreshToken == null
              : refreshToken.equals(that.refreshToken)))
          && expiresInSecs == that.expiresInSecs
          && tokenCreationEpochInSecs == that.tokenCreationEpochInSecs
          && ((fisError == null ? that.fisError == null : fisError.equals(that.fisError)));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, and for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, using 0 for null. Field order therefore matters: with a null id the first step
    // leaves h at 1000003. Later multiplications overflow and wrap, which is harmless for a hash.
    int h = 1;
    h *= 1000003;
    h ^= (firebaseInstallationId == null) ? 0 : firebaseInstallationId.hashCode();
    h *= 1000003;
    h ^= registrationStatus.hashCode();
    h *= 1000003;
    h ^= (authToken == null) ? 0 : authToken.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h *= 1000003;
    // Folds the 64-bit value into 32 bits by XORing its high and low halves, like Long.hashCode.
    // For example, 3600 stays 3600 because its high half is 0.
    h ^= (int) (expiresInSecs ^ (expiresInSecs >>> 32));
    h *= 1000003;
    h ^= (int) (tokenCreationEpochInSecs ^ (tokenCreationEpochInSecs >>> 32));
    h *= 1000003;
    h ^= (fisError == null) ? 0 : fisError.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Lists all seven fields in declaration order as name=value pairs, and null fields appear as
    // the text null.
    return "PersistedInstallationEntry{"
        + "firebaseInstallationId="
        + firebaseInstallationId
        + ", registrationStatus="
        + registrationStatus
        + ", authToken="
        + authToken
        + ", refreshToken="
        + refreshToken
        + ", expiresInSecs="
        + expiresInSecs
        + ", tokenCreationEpochInSecs="
        + tokenCreationEpochInSecs
        + ", fisError="
        + fisError
        + "}";
  }
}
