/*
 * Wraps a pixel count in a Coil Dimension.Pixels value.
 */
package dalrolia;

import coil.size.Dimension;

public final class DimensionFactory {
    public static final Dimension.Pixels Dimension(int pixels) {
        return new Dimension.Pixels(pixels);
    }
}
