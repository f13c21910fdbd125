/*
 * Abstract base that declares the raw Comparable type and adds no members, leaving compareTo to
 * concrete subclasses.
 */
package app.ordering;

public abstract class OrderedBase implements Comparable {
}
