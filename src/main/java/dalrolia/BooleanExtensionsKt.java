/*
 * Gives a nullable Boolean a fallback: orFalse maps null to false, and orElse runs the supplied
 * block only when the value is null and returns its result. Both methods also rewrite the shared
 * static ints stateCode and nextStateCode, storing each as a remainder modulo 128, but neither
 * return value is computed from them.
 */
package dalrolia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanExtensionsKt {
    // Rolling state values updated on every call
    private static int stateCode = 1;
    private static int nextStateCode;

    public static final boolean orFalse(Boolean bool) {
        int i = 2 % 2;
        int i1 = nextStateCode;
        int i2 = i1 & 109;
        int i3 = i2 + ((i1 ^ 109) | i2);
        int i4 = i3 % 128;
        stateCode = i4;
        int i5 = i3 % 2;
        boolean booleanValue;
        // A non-null argument is unboxed and returned unchanged; null takes the other branch and
        // yields false.
        if (bool != null) {
            int i6 = i1 & 51;
            int i7 = i6 + ((i1 ^ 51) | i6);
            stateCode = i7 % 128;
            int i8 = i7 % 2;
            booleanValue = bool.booleanValue();
            int i9 = stateCode;
            int i10 = ((i9 | 85) << 1) - ~(-(i9 ^ 85)) - 1;
            nextStateCode = i10 % 128;
            int i11 = i10 % 2;
        } else {
            int i6 = i4 & 101;
            int i7 = -(-((i4 ^ 101) | i6));
            int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
            nextStateCode = i8 % 128;
            int i9 = i8 % 2;
            booleanValue = false;
        }
        int i6 = nextStateCode;
        int i7 = (i6 & 49) + (i6 | 49);
        stateCode = i7 % 128;
        int i8 = i7 % 2;
        return booleanValue;
    }

    public static final Boolean orElse(Boolean bool, Function0<Boolean> block) {
        int i = 2 % 2;
        int i1 = nextStateCode;
        int i2 = i1 & 123;
        int i3 = -(-((i1 ^ 123) | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        stateCode = i4 % 128;
        int i5 = i4 % 2;
        // A null block throws here even when bool is non-null and the block would go unused.
        Intrinsics.checkNotNullParameter(block, "");
        // Only a null input invokes the block; its result, which may itself be null, replaces bool
        // and is returned.
        if (bool == null) {
            int i6 = nextStateCode;
            int i7 = (i6 & 77) + (i6 | 77);
            stateCode = i7 % 128;
            int i8 = i7 % 2;
            bool = block.invoke();
            if (i8 == 0) {
                throw null;
            }
            int i9 = stateCode;
            int i10 = i9 & 69;
            int i11 = -(-((i9 ^ 69) | i10));
            int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
            nextStateCode = i12 % 128;
            int i13 = i12 % 2;
        }
        int i6 = nextStateCode;
        int i7 = i6 & 73;
        int i8 = -(-((i6 ^ 73) | i7));
        int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
        stateCode = i9 % 128;
        if (i9 % 2 == 0) {
            int i10 = 83 / 0;
        }
        return bool;
    }
}
