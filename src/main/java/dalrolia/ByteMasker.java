/*
 * Changes the array in place. For example, bitsToXor 5 (binary 101) XORs only indices 0 and 2, and
 * repeating the same call restores the original bytes.
 */
package dalrolia;

// XORs selected bytes of an array with a mask
public class ByteMasker {
    // xorWithMask <summary>
    // XORs each byte whose index bit is set in bitsToXor with xorMask.
    static public void xorWithMask(byte [] array, byte xorMask, long bitsToXor)
    {
        for (int i = 0; i < array.length; i++)
        {
            long bitPosition = 1L << i;
            if ((bitPosition & bitsToXor) != 0)
            {
                array[i] ^= xorMask;
            }
        }
    }
}
