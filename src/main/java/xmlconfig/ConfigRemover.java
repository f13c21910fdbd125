/*
 * Adapts one ConfigImpl to a Consumer that removes the entry at an Integer index from the array
 * picked by the operation code.
 */
package xmlconfig;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigRemover implements Consumer {
    // Selects which ConfigImpl remove method accept() invokes.
    public final int operation;
    public final ConfigDocumentImpl.ConfigImpl impl;
    public ConfigRemover(ConfigDocumentImpl.ConfigImpl configImpl, int operation) {
        this.operation = operation;
        this.impl = configImpl;
    }
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Codes here are 0 namespace, 1 extension, 2 usertype and anything else qname, which
        // differs from ConfigFunction's numbering. A null argument fails on unboxing with
        // NullPointerException.
        switch (this.operation) {
            case 0:
                this.impl.removeNamespace(((Integer) obj).intValue());
                break;
            case 1:
                this.impl.removeExtension(((Integer) obj).intValue());
                break;
            case 2:
                this.impl.removeUsertype(((Integer) obj).intValue());
                break;
            default:
                this.impl.removeQname(((Integer) obj).intValue());
                break;
        }
    }
}
