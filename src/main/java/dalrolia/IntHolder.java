/*
 * Mutable holder for a single int, used for passing values by reference.
 */
package dalrolia;

public class IntHolder {
    public int value;
}
