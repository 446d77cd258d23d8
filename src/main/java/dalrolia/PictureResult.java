/*
 * Fixes a captured picture's properties in final fields taken from a mutable PictureResultData at
 * construction, and exposes only the image bytes through a getter.
 */
package dalrolia;

import android.location.Location;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

/** @noinspection unused*/
public class PictureResult {

    private final boolean isSnapshot;
    private final Location location;
    private final int rotation;
    private final Size size;
    private final Facing facing;
    private final byte[] data;
    private final PictureFormat format;

    public PictureResult(PictureResult.PictureResultData builder) {
        this.isSnapshot = builder.isSnapshot;
        this.location = builder.location;
        this.rotation = builder.rotation;
        this.size = builder.size;
        this.facing = builder.facing;
        // The array reference is stored as given, so later writes into that array also show
        // through getData.
        this.data = builder.data;
        this.format = builder.format;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Public fields the caller fills before passing it to the PictureResult constructor;
     * reassigning them afterwards leaves an already built result unchanged.
     */
    public static class PictureResultData {
        public boolean isSnapshot;
        public Location location;
        public int rotation;
        public Size size;
        public Facing facing;
        public byte[] data;
        public PictureFormat format;
    }
}
