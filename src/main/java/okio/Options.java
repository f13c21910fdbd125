/*
 * Fixed list of ByteStrings paired with an int array named trie, normally built through the static
 * of factory. get and getSize read the backing array directly. contains, indexOf and lastIndexOf
 * accept any Object but search only for ByteString arguments, delegating those to the superclass.
 */
package okio;

import java.util.RandomAccess;

public final class Options extends kotlin.collections.AbstractList implements RandomAccess {
   public static final w_2 Companion = new w_2();
   /**
    * Backing array, so the list's order and size are exactly those of the array given to the
    * constructor.
    */
   public final ByteString[] a;
   public final int[] trie;

   public Options(ByteString[] byteStrings, int[] trie) {
      this.a = byteStrings;
      this.trie = trie;
   }

   /**
    * Construction is delegated entirely to the companion's b method, which receives the varargs
    * array.
    */
   public static final Options of(ByteString... byteStrings) {
      return Companion.b(byteStrings);
   }

   public final boolean contains(Object element) {
      // The type check lets any Object be passed without a ClassCastException; since a
      // non-ByteString can never be an element, the result is false.
      if (element instanceof ByteString) {
         return super.contains((ByteString)element);
      } else {
         return false;
      }
   }

   public final Object get(int index) {
      // Only the array's own bounds check applies, so an out-of-range index throws
      // ArrayIndexOutOfBoundsException.
      return this.a[index];
   }

   public final int getSize() {
      return this.a.length;
   }

   public final int indexOf(Object element) {
      // Returns -1 for a non-ByteString, matching the List convention for an absent element.
      if (element instanceof ByteString) {
         return super.indexOf((ByteString)element);
      } else {
         return -1;
      }
   }

   public final int lastIndexOf(Object element) {
      if (element instanceof ByteString) {
         return super.lastIndexOf((ByteString)element);
      } else {
         return -1;
      }
   }
}
