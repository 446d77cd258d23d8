/*
 * Serialises any non-null object to JSON with a fresh Gson instance per call. One method returns
 * plain JSON and the other returns it percent-encoded for use inside a URI. Neither method keeps
 * Gson state between calls, and only the counter fields are shared.
 */
package dalrolia;

import android.net.Uri;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class JsonEncoder {
    // Control-flow state counters; they only steer the opaque branches.
    private static int lastState = 1;
    private static int opState;

    public static final <T> String toJsonStringArgs(T t) {
        int i = 2 % 2;
        // A null argument fails here, before any serialisation starts.
        Intrinsics.checkNotNullParameter(t, "");
        Gson gson = new Gson();
        int i2 = opState;
        int i3 = (i2 ^ 97) + ((i2 & 97) << 1);
        lastState = i3 % 128;
        if (i3 % 2 == 0) {
            Intrinsics.checkNotNullExpressionValue(Uri.encode(gson.toJson(t)), "");
            throw null;
        }
        // Uri.encode escapes everything outside letters, digits and _-!.~'()*, so {"a":1} becomes
        // %7B%22a%22%3A1%7D.
        String encoded = Uri.encode(gson.toJson(t));
        Intrinsics.checkNotNullExpressionValue(encoded, "");
        return encoded;
    }

    public static final <T> String toJsonString(T t) {
        int i = 2 % 2;
        Intrinsics.checkNotNullParameter(t, "");
        Gson gson = new Gson();
        int i2 = opState;
        int i3 = i2 & 79;
        int i4 = (i2 | 79) & ~i3;
        int i5 = -(-(i3 << 1));
        int i6 = (i4 & i5) + (i4 | i5);
        lastState = i6 % 128;
        String json;
        if (i6 % 2 == 0) {
            json = gson.toJson(t);
            Intrinsics.checkNotNullExpressionValue(json, "");
            int i7 = 81 / 0;
        } else {
            json = gson.toJson(t);
            Intrinsics.checkNotNullExpressionValue(json, "");
        }
        int i8 = opState + 95;
        lastState = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
        return json;
    }
}
