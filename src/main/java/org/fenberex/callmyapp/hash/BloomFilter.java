package org.fenberex.callmyapp.hash;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/**
 * A Bloom filter over the string form of its elements, read from data the server built: the bit
 * array and the number of hash functions. Positions come from the two 64-bit halves of the
 * element's 128-bit murmur3 hash, combined as h1 + i * h2.
 */
public class BloomFilter<T> {
    private final long[] bits;
    private final long bitSize;
    private final int numHashFunctions;

    public BloomFilter(long[] bits, int numHashFunctions) {
        this.bits = bits;
        this.bitSize = (long) bits.length * Long.SIZE;
        this.numHashFunctions = numHashFunctions;
    }

    public boolean mightContain(T element) {
        if (bitSize == 0)
            return false;
        final byte[] hash = Hashing.murmur3_128().hashString(String.valueOf(element), StandardCharsets.UTF_8).asBytes();
        final long hash1 = littleEndianLong(hash, 0);
        final long hash2 = littleEndianLong(hash, 8);
        long combined = hash1;
        for (int i = 0; i < numHashFunctions; i++) {
            final long index = (combined & Long.MAX_VALUE) % bitSize;
            if ((bits[(int) (index >>> 6)] & (1L << index)) == 0)
                return false;
            combined += hash2;
        }
        return true;
    }

    private static long littleEndianLong(byte[] bytes, int offset) {
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (bytes[offset + i] & 0xffL);
        }
        return value;
    }
}
