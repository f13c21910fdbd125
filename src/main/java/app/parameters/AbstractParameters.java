/*
 * Adds typed read helpers and a boolean writer on top of the getParameter and setParameter
 * declared by Parameters.
 */
package app.parameters;

public abstract class AbstractParameters implements Parameters {
   public final boolean getBoolean(String name, boolean defaultValue) {
      Object value = this.getParameter(name);
      boolean b;
      if (value == null) {
         b = defaultValue;
      } else {
         // A stored value of another type makes this cast throw ClassCastException; only an absent
         // (null) value falls back to defaultValue.
         b = (Boolean)value;
      }
      return b;
   }

   /**
    * Takes the default first and the name second, the reverse of getBoolean's argument order.
    */
   public final int getInt(int defaultValue, String name) {
      Object value = this.getParameter(name);
      int i;
      if (value == null) {
         i = defaultValue;
      } else {
         i = (Integer)value;
      }
      return i;
   }

   public final AbstractParameters putBoolean(String name, boolean flag) {
      Boolean value;
      if (flag) {
         value = Boolean.TRUE;
      } else {
         value = Boolean.FALSE;
      }
      this.setParameter(value, name);
      return this;
   }
}
