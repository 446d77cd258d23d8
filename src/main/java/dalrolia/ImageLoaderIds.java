/*
 * Holds one mutable static integer identifier, nested inside RequestIds.
 */
package dalrolia;

public final class ImageLoaderIds {
    public static final class RequestIds {
        public static int coil_request_manager = 2131361995;
    }
}
