/*
 * Interface with no members of its own that extends q_2, so an implementer takes on exactly that
 * type's contract.
 */
package app.services;

import com.google.android.gms.common.api.q_2;

public interface ApiResultHandler extends q_2 {
}
