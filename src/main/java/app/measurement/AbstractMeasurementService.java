/*
 * Abstract base implementing Y0_2 with no members of its own, so subclasses supply the
 * implementations.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.Y0_2;

public abstract class AbstractMeasurementService implements Y0_2 {
}
