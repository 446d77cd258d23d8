/*
 * Declares a public final class with no fields or methods.
 */
package dalrolia;

public final class EmptyHolder2 {}
