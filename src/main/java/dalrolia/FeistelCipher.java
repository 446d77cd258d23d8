/*
 * Runs a Feistel network over two 32-bit halves, with one key word per round, two final key words,
 * and a round function drawn from four byte-indexed tables.
 */
package dalrolia;

public class FeistelCipher
{

    /**
     * keyArray needs at least rounds + 2 entries. With 16 rounds and 18 keys, encoding uses keys
     * 0–15 in the rounds and 16, 17 at the end. Decoding reverses the array in place, so keys 17–2
     * run the rounds and 1, 0 finish, then reverses it back. The halves are returned swapped.
     */
    public static void feistelRounds(int left, int right, boolean encode, int rounds, int[] keyArray, int[][] sBoxes, int[] outLeftRight){
        if (!encode)
            reverseArray(keyArray);

        for (int i = 0; i < rounds; i++)
        {
            int temp = left ^ keyArray[i];
            left = right ^ roundFunction(temp, sBoxes);
            right = temp;
        }

        left ^= keyArray[keyArray.length - 2];
        right ^= keyArray[keyArray.length - 1];

        if (!encode)
            reverseArray(keyArray);

        outLeftRight[0] = right;
        outLeftRight[1] = left;
    }

    // Helper to reverse the elements of an array
    private static void reverseArray(int[] pArray)
    {
        int middleIndex = pArray.length / 2;
        for (int i = 0; i < middleIndex; i++)
        {
            int swapTemp = pArray[i];
            pArray[i] = pArray[pArray.length - i - 1];
            pArray[pArray.length - i - 1] = swapTemp;
        }
    }

    /**
     * Bytes of message, high to low, index tables 0–3, so each table needs 256 entries; 0x12345678
     * uses entries 0x12, 0x34, 0x56, 0x78.
     */
    private static int roundFunction(int message, int[][] sBoxes)
    {
            return ((sBoxes[0][(message >>> 24) & unsignedByteToshort] +
                     sBoxes[1][(message >>> 16) & unsignedByteToshort]) ^
                     sBoxes[2][(message >>> 8) & unsignedByteToshort]) +
                     sBoxes[3][(message & unsignedByteToshort)];
    }

    private static final short unsignedByteToshort = 0xFF;

}
