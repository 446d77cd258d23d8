/*
 * Fills four 64-bit slots from two 32-bit seeds with a shift-multiply mix, then advances them one
 * slot per call with a multiply-with-carry step.
 */
package dalrolia;

/// <summary>
/// Seeds and advances a four-slot generator state with a separate carry array.
/// </summary>
public class RandomState
{
    // Constants for randomization 
    private static final long A = 2147483085L;
    private static final long M = 2147483647;

    static long[] seedState(int seedhi, int seedlo)
    {
        long[] seedArray = new long[4];
        // The mask stops a negative seedlo from sign-extending over the high word; seedhi 1 and
        // seedlo 2 give 0x0000000100000002.
        seedArray[0] = ((long)seedhi&0xffffffffL)<<32;
        seedArray[0] |= ((long)seedlo&0xffffffffL);
        for (int i = 1; i < 4; i++)
            seedArray[i] = mixSeed(seedArray[i - 1], i);
        return seedArray;
    }

    private static long mixSeed(long seedval, int index)
    {
        return mixValue(seedval, 1812433253, 30, index);
    }

    private static long mixValue(long seedval, long scale, int shift, int index)
    {
        long newseed = seedval;
        // The arithmetic shift and the 64-bit multiply wrap on overflow; adding index makes each
        // slot's value depend on its position.
        newseed = (scale * (newseed ^ (newseed >> shift))) + index;
        return newseed;
    }

    /**
     * Index 0 reads slot 0 and carry slot 2 and writes slot 3; index 1 reads slot 1 and carry slot
     * 3, which was just written, and writes slot 0. Both arrays need four entries.
     */
    static void stepState(long[] seedArray, long[] seedCarry, int index)
    {
        // Perform 1 step: the new value and carry are stored in slot (index + 3) % 4
        long product = seedArray[index % 4] * A;
        long carry = seedCarry[(index + 2) % 4];
        long next = (product + carry) % M;
        int target = (index + 3) % 4;
        seedCarry[target] = (product + carry) / M;
        seedArray[target] = next;
    }
}
