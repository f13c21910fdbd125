/*
 * Declares an empty final subclass of D that adds no members.
 */
package app.coroutines.sched;

import kotlinx.coroutines.internal.D;

public final class InternalDispatcher extends D {}
