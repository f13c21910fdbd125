/*
 * Marks a violation of the RetainInstanceUsageViolation kind, handing fragment and message
 * unchanged to that superclass.
 */
package app.fragment.violations;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.RetainInstanceUsageViolation;

public final class FragmentReuseViolation extends RetainInstanceUsageViolation {
  public FragmentReuseViolation(Fragment fragment, String message) {
    super(fragment, message);
  }
}
