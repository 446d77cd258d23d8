/*
 * Pulls one JSON string out of a navigation back stack entry's argument Bundle and turns it into
 * an object of the requested class with Gson. The key names the argument, the class drives
 * deserialisation, and the result is cast to T without a check.
 */
package dalrolia;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class NavArgsParser {
    // Control-flow state counters; they only steer the opaque branches.
    private static int opState = 1;
    private static int lastState;

    public static final <T> T getRouteArgs(NavBackStackEntry navBackStackEntry, String str, Class<T> cls) {
        int i = 2 % 2;
        int i2 = lastState;
        int i3 = (i2 & ~87 | ~i2 & 87) + ((i2 & 87) << 1);
        opState = i3 % 128;
        int i4 = i3 % 2;
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(cls, "");
        Gson gson = new Gson();
        Bundle arguments = navBackStackEntry.getArguments();
        int i5 = lastState;
        int i6 = i5 & 65;
        int i7 = i6 - ~(i5 ^ 65 | i6) - 1;
        int i8 = i7 % 128;
        opState = i8;
        int i9 = i7 % 2;
        String string;
        // An entry without arguments yields a null string rather than an error.
        if (arguments != null) {
            int i10 = ((i8 | 111) << 1) - (i8 ^ 111);
            lastState = i10 % 128;
            int i11 = i10 % 2;
            string = arguments.getString(str);
            int i12 = opState + 21;
            lastState = i12 % 128;
            int i13 = i12 % 2;
        } else {
            int i10 = (i5 ^ 121 | i5 & 121) << 1;
            int i11 = -(i5 & ~121 | ~i5 & 121);
            int i12 = (i10 & i11) + (i10 | i11);
            opState = i12 % 128;
            int i13 = i12 % 2;
            string = null;
        }
        // Gson returns null for a null string, so a missing Bundle or missing key gives null. Text
        // that is not valid JSON for cls makes Gson throw instead.
        Object fromJson = gson.fromJson(string, cls);
        int i14 = opState;
        int i15 = (i14 ^ 117) + ((i14 & 117) << 1);
        lastState = i15 % 128;
        int i16 = i15 % 2;
        return (T) fromJson;
    }
}
