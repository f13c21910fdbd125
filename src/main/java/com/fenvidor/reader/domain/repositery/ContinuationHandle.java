/*
 * An empty interface with no methods or constants to implement.
 */
package com.fenvidor.reader.domain.repositery;

public interface ContinuationHandle {
}
