package app.fragment.violations;

import androidx.fragment.app.Fragment;

/**
 * Adds nothing to FragmentViolation; passes fragment and message straight through.
 */
public final class TargetFragmentUsageViolation extends FragmentViolation {
  public TargetFragmentUsageViolation(Fragment fragment, String message) {
    super(fragment, message);
  }
}
