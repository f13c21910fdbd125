/*
 * Declares named get and set plus copy; setParameter returns a Parameters so calls can be chained.
 */
package app.parameters;

public interface Parameters {
   Parameters setParameter(Object value, String name);

   Parameters copy();

   Object getParameter(String name);
}
