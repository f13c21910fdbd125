/*
 * Consumer bound to one GroupImpl that removes the item at the given index from the particle array
 * chosen by selector. The mapping is 0 all, 1 choice, 2 element, 3 any, 4 group, and any other
 * value sequence.
 */
package xsd.groups;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

    public final class GroupArrayRemover implements Consumer {
        public final GroupImpl target;
        // Picks which particle array of the group an item is removed from.
        public final int selector;

        public GroupArrayRemover(GroupImpl target, int selector) {
            this.selector = selector;
            this.target = target;
        }

        @Override // java.util.function.Consumer
        public final void accept(Object index) {
            // This numbering matches GroupArraySizer but not GroupArraySetter, where 2 means group
            // and 4 means any.
            switch(this.selector) {
                case 0:
                    // The index must be an Integer. Any other type throws ClassCastException, and
                    // a null fails on unboxing.
                    target.removeAll(((Integer) index).intValue());
                    return;
                case 1:
                    target.removeChoice(((Integer) index).intValue());
                    return;
                case 2:
                    target.removeElement(((Integer) index).intValue());
                    return;
                case 3:
                    target.removeAny(((Integer) index).intValue());
                    return;
                case 4:
                    target.removeGroup(((Integer) index).intValue());
                    return;
                default:
                    target.removeSequence(((Integer) index).intValue());
                    return;
            }
        }
    }
