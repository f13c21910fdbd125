/*
 * Final Settings subclass that adds no members of its own.
 */
package settings;

import base.Settings;

public final class DefaultSettings extends Settings {
}
