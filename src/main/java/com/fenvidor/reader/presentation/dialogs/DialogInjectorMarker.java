/*
 * Declares an empty interface with no methods; InjectableFragmentBase casts its component to it.
 */
package com.fenvidor.reader.presentation.dialogs;

public interface DialogInjectorMarker {
}
