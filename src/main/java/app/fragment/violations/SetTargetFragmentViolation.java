package app.fragment.violations;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Adds nothing to Violation; passes fragment and message straight through.
 */
public final class SetTargetFragmentViolation extends Violation {
  public SetTargetFragmentViolation(Fragment fragment, String message) {
    super(fragment, message);
  }
}
