/*
 * Stand-in for dalrolia.BlockCipher, the block-cipher state of the absent obfuscator run-time.
 * It holds the block fields the callers use. Its key-schedule and round steps need the run-time's
 * tables, which this stand-in does not have, so each of them throws; it decodes nothing.
 */
package dalrolia;

public final class BlockCipher {
    public int left;
    public int right;
    public int index;

    public static void expandKey(int[] keys) {
        throw noTable();
    }

    public static void permuteKeys(int[] keys) {
        throw noTable();
    }

    public static void reverseSubkeys(int[] keys) {
        throw noTable();
    }

    public static void rotateKeySchedule(int[] keys) {
        throw noTable();
    }

    public static int roundFunction(int half) {
        throw noTable();
    }

    public static int transform(int half) {
        throw noTable();
    }

    private static UnsupportedOperationException noTable() {
        return new UnsupportedOperationException("no cipher table in this stand-in");
    }
}
