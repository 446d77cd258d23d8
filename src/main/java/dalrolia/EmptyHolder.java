/*
 * Defines a final class with no members, so it holds no state and cannot be subclassed.
 */
package dalrolia;

public final class EmptyHolder {
}
