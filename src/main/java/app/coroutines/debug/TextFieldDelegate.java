/*
 * Declares an abstract contract for text-field settings: all-caps and single-line switches, plus
 * hooks that take and return input filter arrays and transformation methods.
 */
package app.coroutines.debug;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class TextFieldDelegate {

    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract boolean isAllCaps();

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setSingleLine(boolean singleLine);

    public abstract TransformationMethod applyTransformation(TransformationMethod method);
}
