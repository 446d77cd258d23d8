/*
 * Runs three integrity checks whenever an install-referrer broadcast arrives, then hands the
 * intent to the campaign tracking receiver. Each check reads a stored timestamp from a static
 * field of a class chosen by ReflectionCache.resolveClass. If a timestamp is set and still inside
 * its window, a cached result array is reused. Otherwise a reflected method computes a fresh
 * array, and both the array and the current time are written back. Member names come from the
 * decode helpers over the static tables, and the current-time class and method names come from
 * decryptString. When a result's two int values differ, a CodedDetectionReport is passed to a
 * reflected reporting method.
 */
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.BlockCipher;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectionCache;
import dalrolia.ReflectiveLoader;
import dalrolia.SecurityDetection;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Google Tag Manager Install Referrer BroadcastReceiver.
 * Names of classes, methods and fields are resolved through reflection at runtime.
 */
public final class InstallReferrerReceiver extends CampaignTrackingReceiver {
    /**
     * Source bytes for decodeAsciiString, read as successive increments added to a running value.
     * Every call shown asks for a length of 1, so those calls never read this table.
     */
    public static final byte[] byteTableA = {};
    public static final int versionSeed;
    /**
     * Signed entries for decodeShortString; each step subtracts one entry from the running char
     * value and adds 6171.
     */
    public static final short[] shortTable;
    /**
     * Only its low five bits (165 & 0x1f = 5) and, once, its value shifted right by two (165 >>> 2
     * = 41) feed the decodeShortString arguments in onReceive.
     */
    public static final int keyIndex;
    /**
     * Increments for decodeCharString. Through the local nameTable in onReceive, it is also the
     * source of the offset, length and index bytes read at positions 8, 12 and 13.
     */
    public static final byte[] byteTableB;
    public static final int seedE;
    /**
     * Key material for decryptString: each entry passes through a reflected int transform, and the
     * transformed entries form the key schedule.
     */
    private static int[] intTable;

    static {
        versionSeed = 55;
        shortTable = new short[]{};
        keyIndex = 165;
        byteTableB = new byte[]{};
        seedE = 219;
        intTable = new int[]{};
    }

    /**
     * Overrides the superclass hook. It passes the referrer string to zzcw.zzd, then passes the
     * context and the same string to zzcw.zze.
     */
    @Override
    public final void zza(Context context, String str) {
        zzcw.zzd(str);
        zzcw.zze(context, str);
    }

    // Decrypts an int-encoded string with the block cipher and stores it in out[0].
    private static void decryptString(int[] data, int length, Object[] out) {
        // Works in two phases. First it builds a key schedule by passing intTable through a
        // reflected int-to-int method. Then it decrypts data two ints at a time with a 16-round
        // Feistel network. Any throwable from either phase reaches the outer catch and is rethrown
        // unchecked.
        try {
            // Holds the shared state of one run: the index into data and the left and right
            // halves. The reflected round and step methods receive this same object.
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so output holds data.length * 2 chars; only the
            // first length chars become the result.
            char[] output = new char[data.length * 2];
            int[] keyTable = intTable;
            // Cache key for the transform method in ReflectionCache.methods. Both table passes use
            // it, so the method is resolved once and then reused by later passes and later
            // strings.
            Integer keyTransformId = -147807728;
            if (keyTable != null) {
                int tableLength = keyTable.length;
                int[] transformed = new int[tableLength];
                // Each entry is replaced by the transform's result in a new array, so intTable
                // itself is left unchanged.
                for (int i = 0; i < tableLength; i++) {
                    int entry = keyTable[i];
                    int value;
                    try {
                        Object[] args = {entry};
                        // The shared cache is consulted first. Only on a miss is the holder class
                        // resolved and the method found by name and stored under keyTransformId.
                        Object method = ReflectionCache.methods.get(keyTransformId);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // Signum of elapsedRealtimeNanos minus one; a positive reading gives 1
                            // - 1 = 0 as the seed char.
                            char seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                            int holderNameLength = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The seed, length and third value computed just above are the only
                            // inputs that choose which class resolveClass returns.
                            Class holder = (Class) ReflectionCache.resolveClass(seed, holderNameLength,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 848);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            // decodeAsciiString(0, 0, 0) has lengthBase 0, so the name is one
                            // character built from the starting value alone, and byteTableA is not
                            // read.
                            decodeAsciiString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            // Looked up as a public method taking one int; it is invoked below
                            // with a null receiver, so it must be static.
                            method = holder.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(keyTransformId, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                keyTable = transformed;
            }
            // The transformed key table's length sets the schedule size. The rounds below read
            // indices 0 through 17, so at least 18 entries are needed.
            int keyLength = keyTable.length;
            int[] keySchedule = new int[keyLength];
            // A second pass over intTable, using the same cached transform, produces the values
            // that are copied into keySchedule.
            int[] sourceTable = intTable;
            if (sourceTable != null) {
                int tableLength = sourceTable.length;
                int[] transformed = new int[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int entry = sourceTable[i];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methods.get(keyTransformId);
                        if (method == null) {
                            // Resolves the holder as in the first pass, with different expressions
                            // for the three arguments; a cache hit skips this lookup.
                            Class holder = (Class) ReflectionCache.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                                    19 - TextUtils.getOffsetBefore("", 0),
                                    848 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeAsciiString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = holder.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(keyTransformId, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                sourceTable = transformed;
            }
            // Copies exactly keyLength entries, so the source table must be at least as long as
            // the key table; both come from intTable, so their lengths match.
            System.arraycopy(sourceTable, 0, keySchedule, 0, keyLength);
            // Decryption starts at the first int of data. cipher.index counts ints, which is why
            // output positions are index * 2.
            cipher.index = 0;
            while (cipher.index < data.length) {
                // Splits two ints into four 16-bit chars, high half first; for data ints
                // 0x00010002 and 0x00030004 the block is 1, 2, 3, 4.
                block[0] = (char) (data[cipher.index] >> 16);
                block[1] = (char) data[cipher.index];
                block[2] = (char) (data[cipher.index + 1] >> 16);
                block[3] = (char) data[cipher.index + 1];
                // Rebuilds the halves from the chars; with the example block, left is 0x00010002
                // and right is 0x00030004.
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                // The schedule is rotated before and after each block, so the key words applied
                // change from one block to the next.
                BlockCipher.rotateKeySchedule(keySchedule);
                // Feistel rounds
                for (int round = 0; round < 16; round++) {
                    // Each round XORs one schedule word into the left half and applies
                    // roundFunction. The mixed value and the cipher go to a reflected method whose
                    // result becomes the new right half, while the old right half becomes the new
                    // left.
                    cipher.left ^= keySchedule[round];
                    int mixed = BlockCipher.roundFunction(cipher.left);
                    int roundResult;
                    try {
                        // args[0], args[2] and args[3] hold the cipher and args[1] holds the mixed
                        // int, matching the parameter list Object, int, Object, Object looked up
                        // below.
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        // The round method has its own cache key, so across all rounds and blocks
                        // it is resolved at most once per cache lifetime.
                        Object method = ReflectionCache.methods.get(1835459700);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.resolveClass((char) (43223
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                                    ExpandableListView.getPackedPositionChild(0L) + 906);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            // valueBase 8 shifts the starting value by 8 from the transform's
                            // lookup, so this one-character name differs from that one.
                            decodeAsciiString(zero, zeroCopy, (byte) (zeroCopy | 8), nameOut);
                            method = holder.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1835459700, method);
                        }
                        // The method must return an Integer, which is unboxed into the new right
                        // half.
                        roundResult = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipher.left = cipher.right;
                    cipher.right = roundResult;
                }
                // After the last round the halves are swapped back, then whitened with schedule
                // words 16 and 17.
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
                cipher.right ^= keySchedule[16];
                cipher.left ^= keySchedule[17];
                int leftCopy = cipher.left;
                int rightCopy = cipher.right;
                // Unsigned shifts split each half into its high and low chars; for left
                // 0x12345678, block[0] is 0x1234 and block[1] is 0x5678.
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.right >>> 16);
                block[3] = (char) cipher.right;
                BlockCipher.rotateKeySchedule(keySchedule);
                // Writes the four chars from index * 2 onward, so each pair of input ints yields
                // four output chars in order.
                output[cipher.index * 2] = block[0];
                output[cipher.index * 2 + 1] = block[1];
                output[cipher.index * 2 + 2] = block[2];
                output[cipher.index * 2 + 3] = block[3];
                try {
                    // Step method taking the cipher twice. No other statement in this loop changes
                    // cipher.index, so this call must advance it for the loop to end.
                    Object[] args = {cipher, cipher};
                    Object method = ReflectionCache.methods.get(-621245035);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                24 - TextUtils.indexOf("", "", 0, 0),
                                337 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // valueBase 5 gives yet another one-character name, distinct from the
                        // transform and round method names.
                        decodeAsciiString(zero, zeroCopy, (byte) (zeroCopy + 5), nameOut);
                        method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-621245035, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; any chars past length in the last block are
            // dropped.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // decryptString declares no exceptions, so checked exceptions from reflection escape
            // through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from running sums over byteTableB.
    private static void decodeCharString(byte offset, int lengthDelta, byte indexBase, Object[] out) {
        // Builds the string one char at a time. The first char is offset + 12414 truncated to 16
        // bits, and each later char adds table[index] - 11 to the previous one.
        byte[] table = byteTableB;
        // Length is 6 - lengthDelta; the lengthDelta of 3 used for the shared timestamp field name
        // in onReceive yields three chars.
        int length = 6 - lengthDelta;
        int current = offset + 12414;
        // index is incremented before each read, so the first entry read is 13 - indexBase; with
        // indexBase 0 that is entry 13.
        int index = 12 - indexBase;
        char[] chars = new char[length];
        int position;
        // Without a table, index - 11 is folded into the start value. Only a one-char result can
        // then be built, because any further step reads the table.
        if (table == null) {
            current = index + current - 11;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            index++;
            chars[position] = (char) current;
            // The end test comes after the write and before the table read, so the last char never
            // consumes an entry, and a length of 1 reads nothing.
            if (next == length) {
                out[0] = new String(chars);
                return;
            }
            current = current + table[index] - 11;
            position = next;
        }
    }

    // Builds a string from running differences over shortTable.
    private static void decodeShortString(int lengthDelta, byte indexBase, short valueBase, Object[] out) {
        // index starts at indexBase + 4 and advances after each read; indexBase 19 therefore reads
        // from entry 23 onward.
        int index = indexBase + 4;
        // Length is 23 - lengthDelta: the lengthDelta values 0, 20, 5 and 11 used in onReceive
        // give 23, 3, 18 and 12 chars.
        int length = 23 - lengthDelta;
        // The start char is 114 - 3 * valueBase, so each unit of valueBase lowers it by 3.
        int current = 114 - valueBase * 3;
        short[] table = shortTable;
        char[] chars = new char[length];
        int position;
        if (table == null) {
            int previous = index;
            index++;
            current = previous + -length + 6171;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (char) current;
            if (next == length) {
                out[0] = new String(chars);
                return;
            }
            short delta = table[index];
            index++;
            // Each step subtracts the entry and adds 6171; an entry of exactly 6171 leaves the
            // char unchanged.
            current = current + -delta + 6171;
            position = next;
        }
    }

    // Builds a one-byte-per-char string from running sums over byteTableA.
    private static void decodeAsciiString(int lengthBase, byte indexBase, byte valueBase, Object[] out) {
        // Collects bytes as running sums of byteTableA entries and turns them into a String.
        byte[] table = byteTableA;
        // index is 4 * indexBase + 4 and is read only after the first byte is written.
        int index = indexBase * 4 + 4;
        int current = valueBase + 107;
        // Length is 3 * lengthBase + 1, so the lengthBase of 0 used in every call shown gives a
        // single byte.
        int length = lengthBase * 3 + 1;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            int previous = index;
            index++;
            current = length + previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // current is cast to a byte on each write, so values above 127 wrap to negative bytes.
            bytes[position] = (byte) current;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its
                // unsigned value, so a wrapped byte becomes a char from 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            current += delta;
            position = next;
        }
    }

    /**
     * Work proceeds in a fixed order: decrypt the time class and method names, run the three
     * checks, report any mismatch, and only then let the superclass handle the intent. A throwable
     * from any step ends the handling and is rethrown unchecked.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The decrypted class name is cut to classNameLength chars.
            int[] encryptedClassName = {};
            int classNameLength = 21 - ExpandableListView.getPackedPositionChild(0L);
            Object[] classNameOut = new Object[1];
            decryptString(encryptedClassName, classNameLength, classNameOut);
            // timeClassName and timeMethodName name a static no-argument method. Its Long result
            // is the current time in every freshness test and timestamp write below.
            String timeClassName = (String) classNameOut[0];
            int[] encryptedMethodName = {};
            int methodNameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
            Object[] methodNameOut = new Object[1];
            decryptString(encryptedMethodName, methodNameLength, methodNameOut);
            String timeMethodName = (String) methodNameOut[0];
            // Assigned from byteTableB in the first check's opening try, which runs on every path.
            // All three checks then reuse it for name offsets.
            byte[] nameTable;
            // Labeled blocks encode the outcomes. Breaking firstStale recomputes, breaking
            // firstCached jumps to the comparison with the cached array, and breaking firstCheck
            // skips the check entirely.
            firstCheck: {
                Object[] firstResult;
                firstCached: {
                    firstStale: {
                        long validUntil;
                        long now;
                        try {
                            char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ReflectionCache.resolveClass(seed,
                                    20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    113 - TextUtils.lastIndexOf("", '0'));
                            nameTable = byteTableB;
                            // The offset, length and index for the timestamp field name all derive
                            // from nameTable[8]. The length argument is its low three bits, and
                            // the index base is four times that.
                            byte nameOffset = (byte) nameTable[8];
                            byte nameLength = (byte) (nameOffset & 7);
                            Object[] nameOut = new Object[1];
                            decodeCharString(nameOffset, nameLength, (byte) (nameLength << 2), nameOut);
                            // Static long field holding the time of the last computation; -1 means
                            // nothing is stored and forces recomputation.
                            long lastCheck = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break firstStale;
                            }
                            // The cached result is valid while lastCheck + 2010 is not less than
                            // now; the other two checks use windows of 1882 and 1905 in the same
                            // units.
                            validUntil = lastCheck + 2010L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            // Any reflective Exception here is replaced by a RuntimeException with
                            // no message or cause, which the outer catch rethrows.
                            throw new RuntimeException();
                        }
                        // Equality still counts as fresh: with lastCheck 1000 the window ends at
                        // 3010, and a now of 3010 reuses the cached array.
                        if (validUntil >= now) {
                            char seed = (char) Gravity.getAbsoluteGravity(0, 0);
                            int holderNameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 19;
                            float length = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.resolveClass(seed, holderNameLength, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 114);
                            byte nameOffset = (byte) (nameTable[12] - 1);
                            byte nameIndex = (byte) nameTable[13];
                            Object[] nameOut = new Object[1];
                            decodeCharString(nameOffset, (byte) (nameOffset + 3), nameIndex, nameOut);
                            // Reads the array that an earlier call stored under the same field
                            // name, decoded from nameTable[12] and nameTable[13].
                            firstResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                            break firstCached;
                        }
                    }
                    Context applicationContext;
                    // applicationContext is null when context is null or when
                    // getApplicationContext returns null. In that case the check is skipped
                    // without a report.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    // The receiver's identity hash code is passed along as an int argument.
                    int identityHashCode = System.identityHashCode(this);
                    int[] encryptedEntry = {};
                    int entryLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 64;
                    String[] entries = new String[1];
                    Object[] entryOut = new Object[1];
                    // The decrypted entry becomes the only element of the String array argument.
                    decryptString(encryptedEntry, entryLength, entryOut);
                    entries[0] = (String) entryOut[0];
                    try {
                        Object[] args = new Object[4];
                        // Arguments are the Context, the one-element array, the hash and the
                        // constant 1, in the order of the parameter types looked up below.
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = applicationContext;
                        Object method = ReflectionCache.methods.get(1574826886);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    67 - AndroidCharacter.getMirror('0'),
                                    114 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte nameOffset = (byte) (nameTable[12] - 1);
                            byte nameIndex = (byte) nameTable[13];
                            Object[] nameOut = new Object[1];
                            // Uses the same decoding arguments as the cached-result field, so the
                            // method name equals that field name, although it is looked up on the
                            // class resolved here.
                            decodeCharString(nameOffset, (byte) (nameOffset + 3), nameIndex, nameOut);
                            method = holder.getMethod((String) nameOut[0], Context.class, String[].class, int.class, int.class);
                            ReflectionCache.methods.put(1574826886, method);
                        }
                        // Invoked statically. The returned Object[] must hold int arrays at
                        // elements 0 and 1, as the casts below require.
                        firstResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int cachedExpected = ((int[]) firstResult[1])[0];
                    int cachedActual = ((int[]) firstResult[0])[0];
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char seed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int holderNameLength = Color.blue(0) + 19;
                    long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                    Class holder = (Class) ReflectionCache.resolveClass(seed, holderNameLength,
                            (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1) + 113);
                    byte nameOffset = (byte) (nameTable[12] - 1);
                    byte nameIndex = (byte) nameTable[13];
                    Object[] nameOut = new Object[1];
                    decodeCharString(nameOffset, (byte) (nameOffset + 3), nameIndex, nameOut);
                    // The new result is stored before the timestamp, so when a later broadcast
                    // inside the window takes the cached path, the array is already in place.
                    holder.getField((String) nameOut[0]).set(null, firstResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class timeHolder = (Class) ReflectionCache.resolveClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            ImageFormat.getBitsPerPixel(0) + 20, 114 - TextUtils.getOffsetBefore("", 0));
                    // Same derivation from nameTable[8] as in the opening lookup, so the time is
                    // written to the field that was read there.
                    byte timeNameOffset = (byte) nameTable[8];
                    byte timeNameLength = (byte) (timeNameOffset & 7);
                    Object[] timeNameOut = new Object[1];
                    decodeCharString(timeNameOffset, timeNameLength, (byte) (timeNameLength << 2), timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                // Element 0 holds the computed value and element 1 the expected one; only the
                // first int of each array is compared.
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                if (actual != expected) {
                    // The third argument, 64 here, 256 in the second check and 128 in the third,
                    // tells which check produced the report.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] args = {report};
                        byte zero = (byte) 0;
                        byte keyMask = (byte) (keyIndex & 0x1f);
                        Object[] reporterNameOut = new Object[1];
                        // Reporter class name: lengthDelta 0 and indexBase 19 give 23 chars read
                        // from shortTable entry 23 onward, with valueBase keyIndex & 0x1f = 5.
                        decodeShortString(zero, (byte) (zero | 0x13), keyMask, reporterNameOut);
                        Class<?> reporter = Class.forName((String) reporterNameOut[0]);
                        Object[] reportNameOut = new Object[1];
                        // Method name: lengthDelta 20 and indexBase 0 give three chars read from
                        // entry 4 onward.
                        decodeShortString((byte) 20, zero, (byte) (zero | 0x1a), reportNameOut);
                        // Looked up with a SecurityDetection parameter and invoked statically, so
                        // the report is passed as a SecurityDetection.
                        reporter.getMethod((String) reportNameOut[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Declared outside the second check so the third check can decode the same timestamp
            // field name. They are set in the second check's opening try, which runs on every
            // path.
            byte timeFieldOffset;
            byte timeFieldLength;
            byte timeFieldIndex;
            secondCheck: {
                Object[] secondResult;
                secondCached: {
                    secondStale: {
                        long validUntil;
                        long now;
                        try {
                            Class holder = (Class) ReflectionCache.resolveClass((char) (android.os.Process.myTid() >> 22),
                                    19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 171);
                            // Fixed inputs: 111 & 3 = 3 and 3 - 3 = 0, so decodeCharString gives a
                            // 6 - 3 = 3 char name and reads byteTableB from entry 13.
                            timeFieldOffset = (byte) 111;
                            timeFieldLength = (byte) (timeFieldOffset & 3);
                            timeFieldIndex = (byte) (timeFieldLength - 3);
                            Object[] nameOut = new Object[1];
                            decodeCharString(timeFieldOffset, timeFieldLength, timeFieldIndex, nameOut);
                            long lastCheck = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break secondStale;
                            }
                            // Freshness window of 1882 for the second check; the same sentinel and
                            // comparison rules apply.
                            validUntil = lastCheck + 1882L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (validUntil >= now) {
                            char seed = (char) KeyEvent.getDeadChar(0, 0);
                            int holderNameLength = 19 - View.resolveSizeAndState(0, 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.resolveClass(seed, holderNameLength,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 171);
                            byte nameOffset = (byte) nameTable[8];
                            byte nameLength = (byte) (nameTable[12] - 1);
                            Object[] nameOut = new Object[1];
                            decodeCharString(nameOffset, nameLength, (byte) (nameLength + 5), nameOut);
                            secondResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                            break secondCached;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    // This check works through an instance: a class with a Context constructor is
                    // created, and its method taking a String array and an int is called on that
                    // object.
                    Object checker;
                    try {
                        Object[] args = {applicationContext};
                        // The constructor is cached in the same map as methods, under its own key,
                        // and is cast back to Constructor where it is used.
                        Object constructor = ReflectionCache.methods.get(123226327);
                        if (constructor == null) {
                            char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int holderNameLength = 18 - MotionEvent.axisFromString("");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            constructor = ((Class) ReflectionCache.resolveClass(seed, holderNameLength,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 171))
                                    .getDeclaredConstructor(Context.class);
                            ReflectionCache.methods.put(123226327, constructor);
                        }
                        checker = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // The entries checked are the dex files classes.dex through classes7.dex plus
                    // one container JSON asset path, passed as a single array.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object method = ReflectionCache.methods.get(-1406115532);
                        if (method == null) {
                            char seed = (char) View.MeasureSpec.getMode(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) ReflectionCache.resolveClass(seed,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 170);
                            byte nameOffset = (byte) nameTable[8];
                            byte nameLength = (byte) (nameOffset & 7);
                            Object[] nameOut = new Object[1];
                            decodeCharString(nameOffset, nameLength, (byte) (nameLength << 2), nameOut);
                            method = holder.getMethod((String) nameOut[0], String[].class, int.class);
                            ReflectionCache.methods.put(-1406115532, method);
                        }
                        // Invoked on checker rather than statically. When the values differ,
                        // element 2 of the result is also read, as a String.
                        secondResult = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                            19 - ExpandableListView.getPackedPositionType(0L),
                            171 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    byte nameOffset = (byte) nameTable[8];
                    byte nameLength = (byte) (nameTable[12] - 1);
                    Object[] nameOut = new Object[1];
                    decodeCharString(nameOffset, nameLength, (byte) (nameLength + 5), nameOut);
                    // Stores the new result before the timestamp; the time goes to the field named
                    // by timeFieldOffset, timeFieldLength and timeFieldIndex.
                    holder.getField((String) nameOut[0]).set(null, secondResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            19 - Color.argb(0, 0, 0, 0), 171 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    Object[] timeNameOut = new Object[1];
                    decodeCharString(timeFieldOffset, timeFieldLength, timeFieldIndex, timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int expected = ((int[]) secondResult[1])[0];
                int actual = ((int[]) secondResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) secondResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] args = {report};
                        int key = keyIndex;
                        byte keyMask = (byte) (key & 0x1f);
                        byte shiftedMask = (byte) (keyMask - 3);
                        Object[] reporterNameOut = new Object[1];
                        // With keyMask 5 and shiftedMask 2, the class name has 23 - 5 = 18 chars
                        // read from shortTable entry 6 onward.
                        decodeShortString(keyMask, shiftedMask, (byte) (shiftedMask + 3), reporterNameOut);
                        Class<?> reporter = Class.forName((String) reporterNameOut[0]);
                        Object[] reportNameOut = new Object[1];
                        // key >>> 2 is 41, so the method name has 12 chars read from entry 45
                        // onward.
                        decodeShortString((byte) 11, (byte) (key >>> 2), (byte) 0, reportNameOut);
                        reporter.getMethod((String) reportNameOut[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The third check has no outer label. A null application context here ends onReceive
            // after the superclass call instead of moving on.
            Object[] thirdResult;
            thirdCached: {
                thirdStale: {
                    long validUntil;
                    long now;
                    try {
                        Class holder = (Class) ReflectionCache.resolveClass((char) ((android.os.Process.myTid() >> 22) + 37265),
                                19 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                636 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] nameOut = new Object[1];
                        decodeCharString(timeFieldOffset, timeFieldLength, timeFieldIndex, nameOut);
                        long lastCheck = holder.getField((String) nameOut[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break thirdStale;
                        }
                        // Freshness window of 1905 for the third check.
                        validUntil = lastCheck + 1905L;
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (validUntil >= now) {
                        Class holder = (Class) ReflectionCache.resolveClass((char) (37265
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19, -16776579 - Color.rgb(0, 0, 0));
                        byte nameOffset = (byte) nameTable[8];
                        byte nameLength = (byte) (nameTable[12] - 1);
                        Object[] nameOut = new Object[1];
                        decodeCharString(nameOffset, nameLength, (byte) (nameLength + 5), nameOut);
                        thirdResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break thirdCached;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Unlike the first two checks, a missing application context ends the method here
                // after delegating, so no report can follow.
                if (applicationContext == null) {
                    super.onReceive(context, intent);
                    return;
                }
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] args = new Object[2];
                    args[1] = identityHashCode;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.methods.get(502401396);
                    if (method == null) {
                        char seed = (char) (37265 - Drawable.resolveOpacity(0, 0));
                        int holderNameLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.resolveClass(seed, holderNameLength,
                                637 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte nameOffset = (byte) nameTable[8];
                        byte nameLength = (byte) (nameOffset & 7);
                        Object[] nameOut = new Object[1];
                        decodeCharString(nameOffset, nameLength, (byte) (nameLength << 2), nameOut);
                        method = holder.getMethod((String) nameOut[0], Context.class, int.class);
                        ReflectionCache.methods.put(502401396, method);
                    }
                    // Static method taking the Context and the identity hash; its array follows
                    // the same layout as the other checks'.
                    thirdResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                Class holder = (Class) ReflectionCache.resolveClass((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                        + 37265), View.MeasureSpec.getMode(0) + 19,
                        637 - (ViewConfiguration.getLongPressTimeout() >> 16));
                byte nameOffset = (byte) nameTable[8];
                byte nameLength = (byte) (nameTable[12] - 1);
                Object[] nameOut = new Object[1];
                decodeCharString(nameOffset, nameLength, (byte) (nameLength + 5), nameOut);
                holder.getField((String) nameOut[0]).set(null, thirdResult);
                long now;
                try {
                    now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timeHolder = (Class) ReflectionCache.resolveClass((char) (37265 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        19 - (ViewConfiguration.getJumpTapTimeout() >> 16), MotionEvent.axisFromString("") + 638);
                Object[] timeNameOut = new Object[1];
                decodeCharString(timeFieldOffset, timeFieldLength, timeFieldIndex, timeNameOut);
                timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
            }
            // A mismatch in the first ints of elements 0 and 1 triggers the report with code 128.
            int expected = ((int[]) thirdResult[1])[0];
            int actual = ((int[]) thirdResult[0])[0];
            if (actual != expected) {
                CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                try {
                    Object[] args = {report};
                    // This reporting method is cached in ReflectiveLoader.cache and its class
                    // comes from ReflectiveLoader.loadClass. The method name uses the same
                    // decodeShortString arguments as in the first check, so it is the same name.
                    Object method = ReflectiveLoader.cache.get(204093907);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class reporter = (Class) ReflectiveLoader.loadClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), 57 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 19);
                        byte zero = (byte) 0;
                        Object[] reportNameOut = new Object[1];
                        decodeShortString((byte) 20, zero, (byte) (zero | 0x1a), reportNameOut);
                        method = reporter.getMethod((String) reportNameOut[0], SecurityDetection.class);
                        ReflectiveLoader.cache.put(204093907, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached only when every check finished without throwing; a mismatch report stops
            // this call only if the reporting method itself throws.
            super.onReceive(context, intent);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e); the
        // method never returns normally.
        throw (T) thrown;
    }
}
