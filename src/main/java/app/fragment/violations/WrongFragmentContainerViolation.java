package app.fragment.violations;

import androidx.fragment.app.Fragment;

/**
 * Adds nothing to ReaderClickAction; passes fragment and message straight through.
 */
public final class WrongFragmentContainerViolation extends ReaderClickAction {
  public WrongFragmentContainerViolation(Fragment fragment, String message) {
    super(fragment, message);
  }
}
