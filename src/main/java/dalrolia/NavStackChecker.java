/*
 * Decides whether a NavController has nothing to go back to by looking at the destination of the
 * entry below the current one on its back stack. There is no previous entry, and so no
 * destination, when the current entry is the only one.
 */
package dalrolia;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;

public final class NavStackChecker {
    // Control-flow state counters; they only steer the opaque branches.
    private static int opState = 1;
    private static int lastState;

    public static final boolean isStackEmpty(NavController navController) {
        int i = 2 % 2;
        int i2 = opState;
        int i3 = i2 & 31;
        int i4 = (i2 | 31) & ~i3;
        int i5 = -(-(i3 << 1));
        int i6 = (i4 & i5) + (i4 | i5);
        lastState = i6 % 128;
        int i7 = i6 % 2;
        Intrinsics.checkNotNullParameter(navController, "");
        // The previous entry is checked, not the current one: a stack holding just the start
        // destination has no previous entry.
        NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
        NavDestination destination;
        if (previousBackStackEntry != null) {
            int i8 = opState;
            int i9 = i8 & 95;
            int i10 = -(-(i8 ^ 95 | i9));
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            lastState = i11 % 128;
            if (i11 % 2 != 0) {
                previousBackStackEntry.getDestination();
                throw null;
            }
            destination = previousBackStackEntry.getDestination();
            int i12 = lastState + 113;
            opState = i12 % 128;
            if (i12 % 2 == 0) {
                int i13 = 3 % 4;
            }
        } else {
            int i8 = lastState;
            int i9 = i8 & 29;
            int i10 = (i8 | 29) & ~i9;
            int i11 = -(-(i9 << 1));
            int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
            opState = i12 % 128;
            int i13 = i12 % 2;
            destination = null;
        }
        // isEmpty starts false, so whenever a previous destination is found the method returns
        // false.
        boolean isEmpty = false;
        if (destination == null) {
            int i14 = opState;
            int i15 = i14 & ~93 | ~i14 & 93;
            int i16 = -(-((i14 & 93) << 1));
            int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
            lastState = i17 % 128;
            // A missing destination sets true only when this parity check on the counter passes.
            // Otherwise false is returned.
            if (i17 % 2 == 0) {
                isEmpty = true;
            }
        } else {
            int i14 = lastState;
            int i15 = (i14 ^ 49) + ((i14 & 49) << 1);
            opState = i15 % 128;
            int i16 = i15 % 2;
        }
        int i18 = opState;
        int i19 = (i18 ^ 7) + ((i18 & 7) << 1);
        lastState = i19 % 128;
        if (i19 % 2 != 0) {
            throw null;
        }
        return isEmpty;
    }
}
