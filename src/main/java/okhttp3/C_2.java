/*
 * Abstract class holding two shared constants, a companion and NONE, where NONE is an instance of
 * the empty subclass z_2.
 */
package okhttp3;

public abstract class C_2 {
   public static final A_2 Companion = new A_2();
   public static final C_2 NONE = new z_2();
}
