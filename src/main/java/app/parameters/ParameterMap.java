/*
 * Stores named parameters in a ConcurrentHashMap; clone and copy give each copy its own map that
 * holds the same value references.
 */
package app.parameters;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ParameterMap extends AbstractParameters implements Serializable, Cloneable {
   private static final long serialVersionUID = -7086398485908701455L;
   public ConcurrentHashMap parameters = new ConcurrentHashMap();

   @Override
   public Parameters setParameter(Object value, String name) {
      // A null name is ignored and a null value removes the entry, since ConcurrentHashMap accepts
      // neither null keys nor null values; e.g. setParameter(null, "x") deletes "x".
      if (name == null) {
      } else {
         if (value != null) {
            this.parameters.put(name, value);
         } else {
            this.parameters.remove(name);
         }
      }
      return this;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      ParameterMap copy = (ParameterMap)super.clone();
      // super.clone() copies only the field reference, so without a new map both objects would
      // share and mutate one table.
      copy.parameters = new ConcurrentHashMap();

      for(Map.Entry entry : (Set<Map.Entry>)this.parameters.entrySet()) {
         // Going through setParameter means a subclass override of it also applies while the copy
         // is filled.
         copy.setParameter(entry.getValue(), (String)entry.getKey());
      }

      return copy;
   }

   @Override
   public final Parameters copy() {
      try {
         Parameters copy = (Parameters)this.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         // The checked exception becomes an unchecked UnsupportedOperationException, so copy()
         // needs no throws clause.
         throw new UnsupportedOperationException("Cloning not supported");
      }
   }

   @Override
   public Object getParameter(String name) {
      return this.parameters.get(name);
   }

   @Override
   public final String toString() {
      return "[parameters=" + this.parameters + "]";
   }
}
