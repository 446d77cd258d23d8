package org.fenberex.callmyapp.hash;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a Bloom filter from its JSON form: {"numHashFunctions": k, "data": base64 of the bit
 * array as 64-bit words, little endian}.
 */
public final class BloomFilterConverter {
    private BloomFilterConverter() {
    }

    public static BloomFilter<String> fromJson(JSONObject json) throws JSONException {
        final int numHashFunctions = json.getInt("numHashFunctions");
        final byte[] data = Base64.decode(json.getString("data"), Base64.DEFAULT);
        final ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        final long[] bits = new long[data.length / 8];
        for (int i = 0; i < bits.length; i++) {
            bits[i] = buffer.getLong();
        }
        return new BloomFilter<String>(bits, numHashFunctions);
    }
}
