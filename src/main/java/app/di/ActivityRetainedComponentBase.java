package app.di;

import app.generated.GeneratedComponentMarker;
import app.injection.RetainedEntryPoint;
import app.injection.RetainedLifecycleEntryPoint;
import app.retained.RetainedComponentContract;

/**
 * Abstract and empty; it only joins the four interfaces it implements.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponentContract, RetainedEntryPoint, RetainedLifecycleEntryPoint, GeneratedComponentMarker {
}
