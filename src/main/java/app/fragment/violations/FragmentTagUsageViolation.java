package app.fragment.violations;

import androidx.fragment.app.Fragment;

/**
 * Adds nothing to FragmentViolation; passes fragment and message straight through.
 */
public final class FragmentTagUsageViolation extends FragmentViolation {
  public FragmentTagUsageViolation(Fragment fragment, String message) {
    super(fragment, message);
  }
}
