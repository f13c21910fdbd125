/*
 * Packs a small int code with a type tag and serves many unrelated interfaces from that one code:
 * as a corner radius, a module version, a stack-trace length cap, or an argument to a callback
 * chosen by type. The constructor used fixes the type: the fW ones set 12, 13 or 14, and the PB
 * one sets 9. Both fields are final, so an instance keeps answering the same way.
 */
package app.coroutines.sched;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;

import binder.ParcelProxy;
import com.bumptech.glide.load.resource.bitmap.D;
import com.google.android.gms.internal.ads.BH;
import com.google.android.gms.internal.ads.Oo;
import com.google.android.gms.internal.ads.PB;
import com.google.android.gms.internal.ads.VF;
import com.google.android.gms.internal.ads.WA;
import com.google.android.gms.internal.ads.YF;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.fW;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.hW;
import com.google.android.gms.internal.ads.iB;
import com.google.android.gms.internal.ads.lB;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.vh;
import trace.StackTraceTrimmer;
import versions.ModuleVersions;

public final class ResultWrapper implements TaskContext, D, gp, Oo, iB, BH, lB, StackTraceTrimmer, ModuleVersions {
    // Selects which behaviour the shared methods use
    public final int type;
    public final int code;

    /**
     * Type 15 gets a code of 1024, and every other type gets -1.
     */
    public ResultWrapper(int type) {
        this.type = type;
        switch (type) {
            case 15:
                code = 1024;
                return;
            default:
                code = -1;
                return;
        }
    }

    public ResultWrapper(int code, int type) {
        this.type = type;
        this.code = code;
    }

    /**
     * Type 9, with the code taken from the given PB.
     */
    public ResultWrapper(PB pb) {
        type = 9;
        code = PB.zzb(pb);
    }

    /**
     * The fW-taking constructors store only the code; the owner, time and nm arguments are not
     * kept.
     */
    public ResultWrapper(fW owner, int code) {
        type = 13;
        this.code = code;
    }

    public ResultWrapper(fW owner, int code, long time) {
        type = 12;
        this.code = code;
    }

    public ResultWrapper(fW owner, int code, nm first, nm second) {
        type = 14;
        this.code = code;
    }

    @Override
    public Object a_3() {
        // Type 10 converts the code through VF.zzd, and any other type uses YF.zzl.
        switch (type) {
            case 10:
                return VF.zzd(code);
            default:
                return YF.zzl(code);
        }
    }

    @Override
    public void b(Canvas canvas, RectF rect, Paint paint) {
        // The code becomes both corner radii, so a code of 8 draws corners of radius 8 on each
        // axis.
        float radius = code;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public int getVersion(Context context, String moduleId) {
        return code;
    }

    @Override
    public int getVersion(Context context, String moduleId, boolean staging) {
        // Ignores its arguments and reports 0, unlike the two-argument overload.
        return 0;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // Keep the first and last frames, dropping the middle
        if (stackTrace.length <= code) return stackTrace;

        // With a code of 5 and 10 frames, backHalf is 2 and frontHalf is 3, so frames 0 to 2 and 8
        // to 9 are kept. An odd cap gives the extra frame to the front.
        int backHalf = code / 2;
        int frontHalf = code - backHalf;

        StackTraceElement[] trimmed = new StackTraceElement[code];
        System.arraycopy(stackTrace, 0, trimmed, 0, frontHalf);
        System.arraycopy(stackTrace, stackTrace.length - backHalf, trimmed, frontHalf, backHalf);
        return trimmed;
    }

    @Override
    public void k_3(Object target) {
        // The type picks the target's class and method. Types 4 and 6 take the same path, and a
        // type with no case, such as 9, 14 or 15, falls through to hW.l.
        switch (type) {
            case 4:
                ((com.google.android.gms.ads.internal.overlay.m) target).k4(code);
                return;
            case 5:
                ((WA) target).k4(code);
                return;
            case 6:
                ((com.google.android.gms.ads.internal.overlay.m) target).k4(code);
                return;
            case 7:
                ((vh) target).C(code);
                return;
            case 8:
                {
                    // Writes the code into a parcel obtained from the proxy and sends it with
                    // transaction code 7.
                    ParcelProxy proxy = (ch) target;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeInt(code);
                    proxy.transact(parcel, 7);
                    return;
                }
            case 12:
                ((hW) target).K(code);
                return;
            case 13:
                ((hW) target).E(code);
                return;
            default:
                ((hW) target).l(code);
                return;
        }
    }
}
