/*
 * Locks on the instance for setParameter, clone and getParameter, so no write on this object runs
 * while clone copies its entries.
 */
package app.parameters;

public final class SynchronizedParameterMap extends ParameterMap {
   private static final long serialVersionUID = 5387834869062660642L;

   @Override
   public final synchronized Parameters setParameter(Object value, String name) {
      super.setParameter(value, name);
      return this;
   }

   @Override
   public final synchronized Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   @Override
   public final synchronized Object getParameter(String name) {
      // Reads the map directly rather than calling super, with the same result as
      // ParameterMap.getParameter.
      return this.parameters.get(name);
   }
}
