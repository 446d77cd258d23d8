package dalrolia;

public class CharShuffle {
    public int primaryIndex;
    public int secondaryIndex;

    // Characters whose mask bit equals the given bit fill the first four slots; the rest go after them.
    public static char[] shuffleChars(long mask, char[] chars, int bit) {
        char[] result = new char[chars.length];
        int frontIndex = 0;
        int backIndex = 4;
        for (int index = 0; index < chars.length; index++) {
            // Only bit 0 or 1 can match. Once the back slots run out, leftovers take front slots:
            // mask 0b0101, bit 1, "abcdef" gives "acefbd".
            if (((mask >>> index) & 1L) == bit && frontIndex < 4) {
                result[frontIndex] = chars[index];
            } else if (backIndex < result.length) {
                result[backIndex] = chars[index];
                backIndex++;
                continue;
            } else {
                result[frontIndex] = chars[index];
            }
            frontIndex++;
        }
        return result;
    }
}
