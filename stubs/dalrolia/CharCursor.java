/*
 * Stand-in for dalrolia.CharCursor, a decode-state holder of the absent obfuscator run-time
 * (the hidden decoders pass it to run-time methods that have no table here). It only holds the
 * fields the callers use; it decodes nothing.
 */
package dalrolia;

public final class CharCursor {
    public int position;
    public int index;
    public char current;
    public int offset;
    public int rotation;
    public int shift;
}
