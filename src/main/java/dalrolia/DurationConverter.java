/*
 * Reads a nullable Number as a count of minutes and converts it to whole hours or whole minutes as
 * a long. Both methods first narrow the Number with intValue, treating null as 0, then hand the
 * int to java.util.concurrent.TimeUnit.MINUTES. They share only the two counter fields.
 */
package dalrolia;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public final class DurationConverter {
    // Control-flow state counters; they only steer the opaque branches.
    private static int opState = 1;
    private static int lastState;

    public static final long toHours(Number number) {
        int i = 2 % 2;
        int i2 = opState;
        int i3 = i2 & 57;
        int i4 = ((i2 | 57) & ~i3) - ~(i3 << 1) - 1;
        lastState = i4 % 128;
        int intValue;
        if (i4 % 2 != 0) {
            Duration.Companion companion = Duration.Companion;
            int i5 = 38 / 0;
        } else {
            Duration.Companion companion2 = Duration.Companion;
        }
        if (number != null) {
            // intValue truncates toward zero and narrows wider types, so 90.7 becomes 90 and a
            // Long above the int range keeps only its low 32 bits.
            intValue = number.intValue();
            int i6 = lastState + 25;
            opState = i6 % 128;
            int i7 = i6 % 2;
        } else {
            int i6 = lastState;
            int i7 = i6 & 87;
            int i8 = -(-(i6 | 87));
            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
            opState = i9 % 128;
            int i10 = i9 % 2;
            intValue = 0;
        }
        // The conversion divides by 60 and drops the remainder toward zero: 90 gives 1, 59 gives 0
        // and -90 gives -1.
        long inWholeHours = java.util.concurrent.TimeUnit.MINUTES.toHours(intValue);
        int i11 = lastState + 67;
        opState = i11 % 128;
        if (i11 % 2 == 0) {
            int i12 = 78 / 0;
        }
        return inWholeHours;
    }

    public static final long toMinutes(Number number) {
        int intValue;
        int i = 2 % 2;
        int i2 = opState;
        int i3 = i2 ^ 3;
        int i4 = -(-((i2 & 3) << 1));
        int i5 = (i3 & i4) + (i4 | i3);
        lastState = i5 % 128;
        int i6 = i5 % 2;
        Duration.Companion companion = Duration.Companion;
        if (number != null) {
            int i7 = lastState;
            int i8 = i7 ^ 77;
            int i9 = (i7 & 77 | i8) << 1;
            int i10 = -i8;
            int i11 = (i9 ^ i10) + ((i9 & i10) << 1);
            opState = i11 % 128;
            if (i11 % 2 == 0) {
                intValue = number.intValue();
                int i12 = 19 / 0;
            } else {
                intValue = number.intValue();
            }
        } else {
            int i7 = opState;
            int i8 = (i7 & 16) + (i7 | 16) - 1;
            lastState = i8 % 128;
            int i9 = i8 % 2;
            intValue = 0;
        }
        // Converting minutes to minutes only widens the int to long, so the result equals the
        // truncated int: 90.7 gives 90 and null gives 0.
        long inWholeMinutes = java.util.concurrent.TimeUnit.MINUTES.toMinutes(intValue);
        int i13 = lastState;
        int i14 = i13 & 25;
        int i15 = ((i13 | 25) & ~i14) + (i14 << 1);
        opState = i15 % 128;
        if (i15 % 2 == 0) {
            int i16 = 82 / 0;
        }
        return inWholeMinutes;
    }
}
