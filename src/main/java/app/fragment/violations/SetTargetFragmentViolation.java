package app.fragment.violations;

import androidx.fragment.app.Fragment;

/**
 * Adds nothing to FragmentViolation; passes fragment and message straight through.
 */
public final class SetTargetFragmentViolation extends FragmentViolation {
  public SetTargetFragmentViolation(Fragment fragment, String message) {
    super(fragment, message);
  }
}
