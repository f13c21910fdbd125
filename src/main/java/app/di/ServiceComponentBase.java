package app.di;

import app.components.ServiceComponentContract;
import app.generated.GeneratedComponentMarker;

/**
 * Abstract and empty; it only joins the two interfaces it implements.
 */
public abstract class ServiceComponentBase implements ServiceComponentContract, GeneratedComponentMarker {
}
