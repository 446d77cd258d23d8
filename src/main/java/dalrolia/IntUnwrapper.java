/*
 * Unboxes a nullable Integer, using 0 when it is null, and updates the shared counter fields along
 * the way.
 */
package dalrolia;

public final class IntUnwrapper {
    // Control-flow state counters; they only steer the opaque branches.
    private static int lastState;
    private static int opState = 1;

    public static final int orZero(Integer num) {
        int i = 2 % 2;
        int i2 = opState;
        int i3 = -2 - ~(i2 + 62);
        int i4 = i3 % 128;
        lastState = i4;
        int i5 = i3 % 2;
        int intValue;
        if (num != null) {
            int i6 = ((i4 | 58) << 1) - (i4 ^ 58) - 1;
            opState = i6 % 128;
            if (i6 % 2 == 0) {
                num.intValue();
                throw null;
            }
            intValue = num.intValue();
            int i7 = lastState;
            int i8 = (i7 & 86) + (i7 | 86);
            int i9 = ~i8 + (i8 << 1);
            opState = i9 % 128;
            int i10 = i9 % 2;
        } else {
            int i6 = (i2 ^ 91) + ((i2 & 91) << 1);
            lastState = i6 % 128;
            int i7 = i6 % 2;
            // Null maps to 0, so a caller cannot tell a missing value from a real zero.
            intValue = 0;
        }
        int i11 = opState;
        int i12 = (i11 ^ 52) + ((i11 & 52) << 1) - 1;
        lastState = i12 % 128;
        if (i12 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intValue;
    }
}
