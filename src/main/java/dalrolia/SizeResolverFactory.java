/*
 * Wraps a fixed Coil Size in a RealSizeResolver that resolves to it.
 */
package dalrolia;

import coil.size.RealSizeResolver;
import coil.size.SizeResolver;
import coil.size.Size;

public final class SizeResolverFactory {
    public static final SizeResolver create(Size size) {
        return new RealSizeResolver(size);
    }
}
