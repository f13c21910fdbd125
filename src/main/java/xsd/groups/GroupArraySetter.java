/*
 * BiConsumer bound to one GroupImpl that replaces the entry at an Integer index, in the array
 * chosen by selector, with the given value cast to that array's element type.
 */
package xsd.groups;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.AnyDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.GroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalElement;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

    public final class GroupArraySetter implements BiConsumer {
        public final GroupImpl target;
        // Picks which particle array of the group is written.
        public final int selector;

        public GroupArraySetter(GroupImpl target, int selector) {
            this.selector = selector;
            this.target = target;
        }

        @Override // java.util.function.BiConsumer
        public final void accept(Object index, Object value) {
            // The mapping is 0 all, 1 choice, 2 group, 3 element, 4 any, and any other value
            // sequence. This differs from GroupArrayRemover and GroupArraySizer, where 2 means
            // element, so the same selector number can address different arrays across these
            // classes.
            switch(this.selector) {
                case 0:
                    // The value is cast before the index is unboxed, so a wrongly typed value
                    // fails before a bad index does.
                    var all = (All) value;
                    target.setAllArray(((Integer) index).intValue(), all);
                    return;
                case 1:
                    // Choice and sequence both take an ExplicitGroup, so a value meant for one
                    // passes the cast for the other.
                    var choice = (ExplicitGroup) value;
                    target.setChoiceArray(((Integer) index).intValue(), choice);
                    return;
                case 2:
                    var groupRef = (GroupRef) value;
                    target.setGroupArray(((Integer) index).intValue(), groupRef);
                    return;
                case 3:
                    var localElement = (LocalElement) value;
                    target.setElementArray(((Integer) index).intValue(), localElement);
                    return;
                case 4:
                    var any = (AnyDocument.Any) value;
                    target.setAnyArray(((Integer) index).intValue(), any);
                    return;
                default:
                    var sequence = (ExplicitGroup) value;
                    target.setSequenceArray(((Integer) index).intValue(), sequence);
                    return;
            }
        }
    }
