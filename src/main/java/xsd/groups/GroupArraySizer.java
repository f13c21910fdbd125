/*
 * Supplier bound to one GroupImpl that returns the current length of the particle array chosen by
 * selector, boxed as an Integer.
 */
package xsd.groups;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

    public final class GroupArraySizer implements Supplier {
        public final GroupImpl target;
        // Picks which particle array of the group is measured.
        public final int selector;

        public GroupArraySizer(GroupImpl target, int selector) {
            this.selector = selector;
            this.target = target;
        }

        @Override // java.util.function.Supplier
        public final Object get() {
            // The order is 0 all, 1 choice, 2 element, 3 any, 4 group, and any other value
            // sequence. This matches GroupArrayRemover but not GroupArraySetter.
            return switch(this.selector) {
                case 0 -> Integer.valueOf(target.sizeOfAllArray());
                case 1 -> Integer.valueOf(target.sizeOfChoiceArray());
                case 2 -> Integer.valueOf(target.sizeOfElementArray());
                case 3 -> Integer.valueOf(target.sizeOfAnyArray());
                case 4 -> Integer.valueOf(target.sizeOfGroupArray());
                default -> Integer.valueOf(target.sizeOfSequenceArray());
            };
        }
    }
