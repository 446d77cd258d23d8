/*
 * Stand-in for dalrolia.Counter, a decode-state holder of the absent obfuscator run-time. It
 * only holds the fields the callers use; it decodes nothing.
 */
package dalrolia;

public final class Counter {
    public int index;
    public int value;
    public int count;
}
