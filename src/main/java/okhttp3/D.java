/*
 * Holds two mutable lists, created empty with each instance and exposed as public final fields.
 */
package okhttp3;

import java.util.ArrayList;

public final class D {
   public final ArrayList a = new ArrayList<>();
   public final ArrayList b = new ArrayList<>();
}
