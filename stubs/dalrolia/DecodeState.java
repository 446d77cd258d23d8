/*
 * Stand-in for dalrolia.DecodeState, a decode-state holder of the absent obfuscator run-time.
 * It only holds the fields the callers use; it decodes nothing.
 */
package dalrolia;

public final class DecodeState {
    public int index;
    public char value;
    public int textBuffer;
}
