/*
 * Adapts one ConfigImpl to a Function over array indexes, with the operation code choosing whether
 * to read or insert usertype, namespace, extension or qname entries. ConfigSizeSupplier,
 * ConfigSetter and ConfigRemover cover size, replace and remove in the same way.
 */
package xmlconfig;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigFunction implements Function {
    // Selects which ConfigImpl accessor apply() invokes.
    public final int operation;
    public final ConfigDocumentImpl.ConfigImpl impl;
    public ConfigFunction(ConfigDocumentImpl.ConfigImpl configImpl, int operation) {
        this.operation = operation;
        this.impl = configImpl;
    }
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be an Integer, or the cast throws ClassCastException. For example,
        // operation 4 with argument 2 calls insertNewExtension(2). Any code outside 0 to 6,
        // including negatives, inserts a new qname.
        switch (this.operation) {
            case 0:
                return this.impl.getUsertypeArray(((Integer) obj).intValue());
            case 1:
                return this.impl.getNamespaceArray(((Integer) obj).intValue());
            case 2:
                return this.impl.insertNewNamespace(((Integer) obj).intValue());
            case 3:
                return this.impl.getExtensionArray(((Integer) obj).intValue());
            case 4:
                return this.impl.insertNewExtension(((Integer) obj).intValue());
            case 5:
                return this.impl.insertNewUsertype(((Integer) obj).intValue());
            case 6:
                return this.impl.getQnameArray(((Integer) obj).intValue());
            default:
                return this.impl.insertNewQname(((Integer) obj).intValue());
        }
    }
}
