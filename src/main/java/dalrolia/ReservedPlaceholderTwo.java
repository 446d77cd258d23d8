/*
 * Declares an empty final class with no fields or methods, which no class can extend.
 */
package dalrolia;

public final class ReservedPlaceholderTwo {}
