/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package dalrolia;

public final class PlaceholderHolder {
}
