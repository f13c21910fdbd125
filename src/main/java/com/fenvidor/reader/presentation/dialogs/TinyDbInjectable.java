/*
 * An empty interface that declares no methods to implement.
 */
package com.fenvidor.reader.presentation.dialogs;

public interface TinyDbInjectable {
}
