/*
 * Adapts one ConfigImpl to a Supplier that reports, as a boxed Integer, the current size of the
 * array picked by the operation code.
 */
package xmlconfig;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigSizeSupplier implements Supplier {
    // Selects which ConfigImpl array size get() reports.
    public final int operation;
    public final ConfigDocumentImpl.ConfigImpl impl;
    public ConfigSizeSupplier(ConfigDocumentImpl.ConfigImpl configImpl, int operation) {
        this.operation = operation;
        this.impl = configImpl;
    }
    @Override // java.util.function.Supplier
    public final Object get() {
        // Reads the size on every call rather than caching it. Codes 0 to 2 mean namespace,
        // extension and usertype, and any other value means qname.
        switch (this.operation) {
            case 0:
                return Integer.valueOf(this.impl.sizeOfNamespaceArray());
            case 1:
                return Integer.valueOf(this.impl.sizeOfExtensionArray());
            case 2:
                return Integer.valueOf(this.impl.sizeOfUsertypeArray());
            default:
                return Integer.valueOf(this.impl.sizeOfQnameArray());
        }
    }
}
