/*
 * Final class with no fields or methods, so it holds no state.
 */
package dalrolia;

public final class EmptyMarkerHolder {}
