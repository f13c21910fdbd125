/*
 * Adapts one ExtensionconfigImpl to a Function from an Integer index to an interface entry, which
 * is either read or newly inserted at that index.
 */
package xmlconfig;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;

public final class ExtensionConfigFunction implements Function {
    // 0 reads an interface entry; any other value inserts a new one.
    public final int operation;
    public final ExtensionconfigImpl impl;
    public ExtensionConfigFunction(ExtensionconfigImpl ext, int operation) {
        this.operation = operation;
        this.impl = ext;
    }
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is cast to Integer, so any other type throws ClassCastException and null
        // throws NullPointerException.
        return this.operation == 0 ? this.impl.getInterfaceArray(((Integer) obj).intValue()) : this.impl.insertNewInterface(((Integer) obj).intValue());
    }
}
