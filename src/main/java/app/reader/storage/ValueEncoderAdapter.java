/*
 * Chooses a ValueEncoder behaviour by kind: kind 0 casts the value to String for
 * ProtoEncoders.encodeString, and any other kind casts it to Boolean for encodeBoolean, so a value
 * of the wrong type throws ClassCastException.
 */
package app.reader.storage;

import java.io.IOException;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class ValueEncoderAdapter implements ValueEncoder {

    public final int kind;

    public ValueEncoderAdapter(int kind) {
        this.kind = kind;
    }

    @Override // encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ProtoEncoders.encodeString((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                ProtoEncoders.encodeBoolean((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }

}
