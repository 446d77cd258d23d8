/*
 * Reports whether a Coil Size equals Size.ORIGINAL using null-safe equality.
 */
package dalrolia;

import coil.size.Size;
import kotlin.jvm.internal.Intrinsics;

public final class CoilSizes {
    public static final boolean isOriginal(Size size) {
        return Intrinsics.areEqual(size, Size.ORIGINAL);
    }
}
