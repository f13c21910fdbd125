/*
 * Chooses an ObjectEncoder behaviour from the kind fixed at construction. Kind 0 forwards to
 * ProtoEncoders.encodeObject, kind 1 casts the object to Map.Entry for g_2.f, and any other kind
 * goes to h_2.b. In every branch the second argument is cast to ObjectEncoderContext.
 */
package app.reader.storage;

import com.google.firebase.encoders.proto.g_2;
import com.google.firebase.encoders.proto.h_2;

import java.io.IOException;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class EncoderAdapter implements ObjectEncoder {

    public final int kind;

    public EncoderAdapter(int kind) {
        this.kind = kind;
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ProtoEncoders.encodeObject(obj, (ObjectEncoderContext) obj2);
                return;
            case 1:
                g_2.f((Map.Entry) obj, (ObjectEncoderContext) obj2);
                return;
            default:
                h_2.b(obj, (ObjectEncoderContext) obj2);
                return;
        }
    }

}
