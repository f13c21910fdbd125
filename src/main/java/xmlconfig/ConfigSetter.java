/*
 * Adapts one ConfigImpl to a BiConsumer that takes an Integer index and an element and replaces
 * that slot in the namespace, extension, usertype or qname array. The operation code picks the
 * array, using the same numbering as ConfigRemover and ConfigSizeSupplier.
 */
package xmlconfig;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Nsconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Qnameconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Usertypeconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigSetter implements BiConsumer {
    // Selects which ConfigImpl array setter accept() invokes.
    public final int operation;
    public final ConfigDocumentImpl.ConfigImpl impl;

    public ConfigSetter(ConfigDocumentImpl.ConfigImpl configImpl, int operation) {
        this.operation = operation;
        this.impl = configImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The element is cast to the array's type, so a mismatched element throws
        // ClassCastException, while null passes the cast and reaches the setter. For example, code
        // 1 with (0, ext) calls setExtensionArray(0, ext).
        switch (this.operation) {
            case 0:
                this.impl.setNamespaceArray(((Integer) obj).intValue(), (Nsconfig) obj2);
                break;
            case 1:
                this.impl.setExtensionArray(((Integer) obj).intValue(), (Extensionconfig) obj2);
                break;
            case 2:
                this.impl.setUsertypeArray(((Integer) obj).intValue(), (Usertypeconfig) obj2);
                break;
            default:
                this.impl.setQnameArray(((Integer) obj).intValue(), (Qnameconfig) obj2);
                break;
        }
    }
}
