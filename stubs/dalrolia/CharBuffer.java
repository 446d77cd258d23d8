/*
 * Stand-in for dalrolia.CharBuffer, a decode-state holder of the absent obfuscator run-time.
 * It only holds the fields the callers use; it decodes nothing.
 */
package dalrolia;

public final class CharBuffer {
    public int index;
    public int position;
}
