/*
 * Base for builders whose build method returns a PersistedInstallationEntry.
 */
package app.install;

public abstract class InstallationEntryBuilder {
  public abstract PersistedInstallationEntry build();
}
