/*
 * Function bound to one RealGroupImpl that, for an Integer index, either reads the all, sequence
 * or choice entry at that position or inserts a new one there, depending on selector.
 */
package xsd.groups;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

    public final class RealGroupArrayAccessor implements Function {
        public final RealGroupImpl target;
        // Picks which array is read from or inserted into.
        public final int selector;

        public RealGroupArrayAccessor(RealGroupImpl target, int selector) {
            this.selector = selector;
            this.target = target;
        }

        @Override // java.util.function.Function
        public final Object apply(Object index) {
            // Reads use 0 for all, 1 for sequence and 4 for choice. Inserts use 2 for sequence, 3
            // for all, and any other value for choice. So only selectors 0, 1 and 4 read without
            // inserting.
            return switch(this.selector) {
                case 0 -> target.getAllArray(((Integer) index).intValue());
                case 1 -> target.getSequenceArray(((Integer) index).intValue());
                case 2 -> target.insertNewSequence(((Integer) index).intValue());
                case 3 -> target.insertNewAll(((Integer) index).intValue());
                case 4 -> target.getChoiceArray(((Integer) index).intValue());
                default -> target.insertNewChoice(((Integer) index).intValue());
            };
        }
    }
