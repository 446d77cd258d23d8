/*
 * Declares an empty final class with no fields or methods.
 */
package dalrolia;

public final class EmptyMarker {}
