/*
 * Function bound to one KeybaseImpl that, given an Integer index, either returns the existing
 * field at that position or inserts a new field there and returns it.
 */
package xsd.groups;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;

    public final class KeybaseFieldAccessor implements Function {
        public final KeybaseImpl target;
        // 0 reads a field, anything else inserts a new one.
        public final int selector;

        public KeybaseFieldAccessor(KeybaseImpl target, int selector) {
            this.selector = selector;
            this.target = target;
        }

        @Override // java.util.function.Function
        public final Object apply(Object index) {
            return switch(this.selector) {
                case 0 -> target.getFieldArray(((Integer) index).intValue());
                // Any selector other than 0 inserts, so a negative or unexpected selector still
                // adds a field.
                default -> target.insertNewField(((Integer) index).intValue());
            };
        }
    }
