/*
 * Registers a content provider whose creation first runs three checks and then hands off to
 * FileProvider's own onCreate. Each check reads a cached timestamp from a static field of a class
 * obtained through ReflectiveLoader. If the timestamp is -1 or older than a fixed window, the
 * check gets an application Context, calls a check routine, and stores the returned Object[] and a
 * fresh timestamp in static fields. Otherwise it reuses the stored Object[]. It then compares the
 * first entries of the int arrays at index 0 and 1, and on a mismatch it passes a
 * CodedDetectionReport to a reporter method. Class, method and field names are rebuilt at runtime
 * by decrypt and three decode helpers from the static tables. Reflective lookups are memoised in
 * int-keyed method caches.
 */
package com.salesforce.android.chat.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.FileProvider;

import dalrolia.CodedDetectionReport;
import dalrolia.IntHolder;
import dalrolia.ReflectionCache;
import dalrolia.ReflectiveLoader;
import dalrolia.SecurityDetection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Extends FileProvider so that the checks run inside the provider's onCreate, before the
 * superclass sets itself up.
 */
public class ChatFileProvider extends FileProvider {
    /**
     * Byte table read by decodeMethodName. The first byte read is at index 4 - 4 * offset, and
     * each later byte is added raw to the previous character.
     */
    public static final byte[] METHOD_NAME_DATA = {};
    public static final int METHOD_NAME_BASE;
    /**
     * Byte table read by decodeClassName. onCreate also indexes it directly at 8, 19, 33 and 101
     * to get decode arguments, so it needs at least 102 entries.
     */
    public static final byte[] CLASS_NAME_DATA;
    /**
     * Used only as CLASS_NAME_KEY >>> 1, which is 244 / 2 = 122, as a length delta.
     * decodeClassName turns that into a 125 - 122 = 3 byte string.
     */
    public static final int CLASS_NAME_KEY;
    /**
     * Byte table read by decodeFieldName, with a bias of 11 subtracted per step. Entry 14 is also
     * used directly as an offset argument, so the table needs at least 15 entries.
     */
    public static final byte[] FIELD_NAME_DATA;
    /**
     * Copied into fieldNameKey in onCreate, where 2 << 2 = 8, 2 | 0x6d = 111 and 2 - 2 = 0 become
     * arguments for decodeFieldName.
     */
    public static final int FIELD_NAME_KEY;
    /**
     * Round key material for decrypt. Keys A and B are XORed with a 64-bit mask and then narrowed
     * to their low 16 bits. Keys C and D are passed unchanged as the fourth round argument.
     */
    private static char cipherKeyB;
    private static char cipherKeyC;
    private static char cipherKeyD;
    private static char cipherKeyA;

    static {
        // Assigned once in the static initializer, so every value is set before decrypt or any
        // decoder can run from onCreate.
        METHOD_NAME_BASE = 100;
        CLASS_NAME_DATA = new byte[]{};
        CLASS_NAME_KEY = 244;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_KEY = 2;
        cipherKeyB = '\uffc1';
        cipherKeyC = '\u0b2d';
        cipherKeyD = '\u84de';
        cipherKeyA = '\u5d67';
    }

    // Decrypts pairs of chars in 16 rounds; the round function is looked up reflectively.
    private static void decrypt(char[] data, int length, Object[] out) {
        try {
            // Held in a mutable IntHolder because it is advanced by the reflective call at the end
            // of each block. The loop does not increment it anywhere else, so termination depends
            // on that call moving value forward.
            IntHolder index = new IntHolder();
            // Sized to the whole input, while the returned string is cut to length characters at
            // the end. Length must therefore not exceed data.length.
            char[] result = new char[data.length];
            index.value = 0;
            char[] block = new char[2];
            // Works on two chars per block and reads data[index + 1], so the input length must be
            // even or the last block runs past the array.
            while (index.value < data.length) {
                block[0] = data[index.value];
                block[1] = data[index.value + 1];
                // Round constant. It starts at 58224 and drops by 40503 each round, so round one
                // uses 58224, round two 17721, and after 16 rounds it is 58224 - 16 * 40503 =
                // -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Java gives + higher precedence than ^, so this is (left + sum) XOR ((left <<
                    // 4) + key). Adding parentheses around the XOR would change every output.
                    int leftMixed = left + sum ^ (left << 4) + (char) (int) (cipherKeyA ^ 0xe7934524bd15b4d8L);
                    // The unsigned shift on a char keeps the value non-negative, giving 0 to 2047.
                    int leftShifted = left >>> 5;
                    char keyD = cipherKeyD;
                    char newRight;
                    try {
                        // Arguments are placed in the order the round method declares: the half
                        // being replaced, the mixed value, the shifted value, then the key.
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) keyD;
                        roundArgs[2] = leftShifted;
                        roundArgs[1] = leftMixed;
                        roundArgs[0] = (int) right;
                        // Both half-rounds share cache key 854945507, so whichever lookup runs
                        // first supplies the method for the other. Both lookups must resolve to
                        // the same method.
                        Object roundMethod = ReflectiveLoader.methodCache.get(854945507);
                        if (roundMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The sign expression maps the scroll friction to -1, 0 or 1, so the
                            // first argument is 1 minus that. For a positive friction this gives
                            // 0. AndroidCharacter.getMirror('0') returns '0' (48), so the second
                            // argument is 67 - 48 = 19.
                            Class roundClass = (Class) ReflectiveLoader.loadClass((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    67 - AndroidCharacter.getMirror('0'), (ViewConfiguration.getTouchSlop() >> 8) + 599);
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            Object[] roundName = new Object[1];
                            decodeMethodName(nameBase, nameOffset, (byte) nameOffset, roundName);
                            roundMethod = roundClass.getMethod((String) roundName[0], int.class, int.class, int.class, int.class);
                            ReflectiveLoader.methodCache.put(854945507, roundMethod);
                        }
                        newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        // Unwraps the InvocationTargetException from Method.invoke so the round
                        // method's own exception propagates. Any other throwable that carries a
                        // cause is also replaced by that cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half is stored before the second half-round because that
                    // half-round mixes newRight. Swapping these steps would change the output.
                    block[1] = newRight;
                    char currentLeft = block[0];
                    // Same mixing shape as the left side, but it uses key B and the freshly
                    // computed right half.
                    int rightMixed = newRight + sum ^ (newRight << 4) + (char) (int) (cipherKeyB ^ 0xe7934524bd15b4d8L);
                    int rightShifted = newRight >>> 5;
                    char keyC = cipherKeyC;
                    char newLeft;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) keyC;
                        roundArgs[2] = rightShifted;
                        roundArgs[1] = rightMixed;
                        roundArgs[0] = (int) currentLeft;
                        Object roundMethod = ReflectiveLoader.methodCache.get(854945507);
                        if (roundMethod == null) {
                            Class roundClass = (Class) ReflectiveLoader.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    19 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 599);
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            Object[] roundName = new Object[1];
                            decodeMethodName(nameBase, nameOffset, (byte) nameOffset, roundName);
                            roundMethod = roundClass.getMethod((String) roundName[0], int.class, int.class, int.class, int.class);
                            ReflectiveLoader.methodCache.put(854945507, roundMethod);
                        }
                        newLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // Moving the constant once per full round means both half-rounds in a round
                    // see the same sum.
                    sum -= 40503;
                }
                // Writes the finished pair back at the same index it was read from, so the output
                // keeps the block order of the input.
                result[index.value] = block[0];
                result[index.value + 1] = block[1];
                try {
                    Object[] advanceArgs = {index, index};
                    Object advanceMethod = ReflectiveLoader.methodCache.get(-1917868625);
                    if (advanceMethod == null) {
                        // ExpandableListView.getPackedPositionChild(0L) is -1 because packed
                        // position 0 is not a child position, so the third argument becomes 56 + 1
                        // = 57.
                        advanceMethod = ((Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                                56 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLoader.methodCache.put(-1917868625, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Uses only the first length characters, which drops padding from the last pair.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Rethrows whatever reached this point, including checked throwables from the round
            // method, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 6 - lengthDelta characters. The first character is 12525 - base, and each
     * later one is the previous plus data[p] - 11, with p starting at 14 - offset. For the call
     * (53, 8, 2) from onCreate, the length is 4, the start is 12472, and the bytes at 6, 7 and 8
     * are read.
     */
    private static void decodeFieldName(byte base, int offset, byte lengthDelta, Object[] out) {
        int length = 6 - lengthDelta;
        int position = 14 - offset;
        int current = 12525 - base;
        byte[] data = FIELD_NAME_DATA;
        char[] chars = new char[length];
        decode: {
            int delta;
            int count;
            if (data == null) {
                delta = length;
                count = 0;
            } else {
                int slot = 0;
                count = slot + 1;
                chars[slot] = (char) current;
                // A one-character result stops here, so no table byte is read.
                if (count == length) {
                    break decode;
                }
                delta = data[position];
            }
            while (true) {
                position++;
                // The stored deltas carry a bias of 11, so a table byte of 11 repeats the previous
                // character and a byte of 12 advances it by one.
                current = current + delta - 11;
                int slot = count;
                count = slot + 1;
                chars[slot] = (char) current;
                if (count == length) {
                    break;
                }
                delta = data[position];
            }
        }
        out[0] = new String(chars);
    }

    /**
     * Builds a string of 125 - lengthDelta bytes. It starts at 114 - 3 * base, and each later byte
     * adds data[p] - 3, with p starting at 34 - offset. lengthDelta must be at most 124, or the
     * array size is zero or negative.
     */
    private static void decodeClassName(int base, short offset, byte lengthDelta, Object[] out) {
        int position = 33 - offset;
        byte[] data = CLASS_NAME_DATA;
        int current = 114 - base * 3;
        byte[] bytes = new byte[125 - lengthDelta];
        int last = 124 - lengthDelta;
        int count;
        if (data == null) {
            count = 0;
            current = current + last - 3;
        } else {
            count = 0;
        }
        // The position is advanced before the first write. For a 3-byte name this reads exactly
        // two table bytes, at 34 - offset and 35 - offset.
        while (true) {
            position++;
            bytes[count] = (byte) current;
            if (count == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte to a char from 0 to 255, so negative bytes become high Latin-1 characters.
                out[0] = new String(bytes, 0);
                return;
            }
            count++;
            current = current + data[position] - 3;
        }
    }

    /**
     * Builds an odd-length byte string of 2 * halfLength + 1 bytes, starting at base * 4 + 100.
     * Each step adds the next table byte with no bias. The only call in decrypt passes (0, 0, 0),
     * giving length 1, so no table byte is read.
     */
    private static void decodeMethodName(byte base, byte offset, short halfLength, Object[] out) {
        int current = base * 4 + 100;
        byte[] data = METHOD_NAME_DATA;
        int length = halfLength * 2 + 1;
        int position = 3 - offset * 4;
        byte[] bytes = new byte[length];
        int count;
        if (data == null) {
            current = length + position;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            bytes[count] = (byte) current;
            // The count is incremented before the comparison, so exactly length bytes are written.
            if (++count == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            current += data[position];
        }
    }

    // Runs three integrity checks; each result is cached with a timestamp and recomputed when stale.
    @Override
    public boolean onCreate() {
        try {
            char[] timeClassData = {};
            int timeClassLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22;
            Object[] timeClassOut = new Object[1];
            decrypt(timeClassData, timeClassLength, timeClassOut);
            String timeClassName = (String) timeClassOut[0];
            char[] timeMethodData = {};
            int timeMethodLength = ExpandableListView.getPackedPositionChild(0L) + 16;
            Object[] timeMethodOut = new Object[1];
            decrypt(timeMethodData, timeMethodLength, timeMethodOut);
            String timeMethodName = (String) timeMethodOut[0];
            // Both values are assigned inside the first try, before any break. The second and
            // third checks reuse them, so these assignments must stay ahead of every exit from
            // that try.
            byte fieldNameBase;
            int fieldNameKey;
            // Control paths: break firstRecompute jumps to the fresh computation, and falling
            // through reads the cached result and exits via firstResultReady. Either way the
            // comparison at 372 follows. break firstCheck skips that comparison entirely.
            firstCheck: {
                Object[] firstResult;
                firstResultReady: {
                    firstRecompute: {
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    AndroidCharacter.getMirror('0') + 66);
                            fieldNameBase = (byte) 53;
                            fieldNameKey = FIELD_NAME_KEY;
                            Object[] timeFieldName = new Object[1];
                            // With base 53, offset 8 and delta 2, this decodes a 4-character field
                            // name. The same arguments later name the check methods of the second
                            // and third checks.
                            decodeFieldName(fieldNameBase, (byte) (fieldNameKey << 2), (byte) fieldNameKey, timeFieldName);
                            long lastCheck = holderClass.getField((String) timeFieldName[0]).getLong(null);
                            // -1 marks a result that has never been computed, which forces the
                            // fresh path.
                            if (lastCheck == -1L) {
                                break firstRecompute;
                            }
                            // The cached result is reused while no more than 1863 clock units have
                            // passed since lastCheck. Both the later and the equal case keep the
                            // cache.
                            if (lastCheck + 1863L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break firstRecompute;
                            }
                        } catch (Exception e) {
                            // Any reflective failure here surfaces as a RuntimeException with no
                            // message or cause.
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectiveLoader.loadClass((char) KeyEvent.keyCodeFromString(""),
                                19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 114);
                        // Arguments 2 | 0x6d = 111, table entry 14 and delta 3 decode a
                        // 3-character name. The same name is used for the result field and, at
                        // 333, for the check method.
                        byte resultNameOffset = (byte) FIELD_NAME_DATA[14];
                        Object[] resultFieldName = new Object[1];
                        decodeFieldName((byte) (fieldNameKey | 0x6d), resultNameOffset, (byte) (fieldNameKey + 1), resultFieldName);
                        firstResult = (Object[]) holderClass.getField((String) resultFieldName[0]).get(null);
                        break firstResultReady;
                    }
                    char[] contextClassData = {};
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the length is
                    // 26.
                    int contextClassLength = 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] contextClassOut = new Object[1];
                    decrypt(contextClassData, contextClassLength, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    char[] contextMethodData = {};
                    int contextMethodLength = 18 - (android.os.Process.myPid() >> 22);
                    Object[] contextMethodOut = new Object[1];
                    decrypt(contextMethodData, contextMethodLength, contextMethodOut);
                    // Passing null as the argument array to Method.invoke calls the zero-parameter
                    // method with no arguments.
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context the first comparison is skipped and the cached fields stay
                    // untouched. Execution continues with the second check.
                    if (context == null) {
                        break firstCheck;
                    }
                    // The provider instance's identity hash is passed along, so each provider
                    // instance produces its own call arguments.
                    int identityHashCode = System.identityHashCode(this);
                    char[] argumentData = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // SystemClock.uptimeMillis() is positive on a running device, so the length is
                    // 65 - 1 = 64.
                    int argumentLength = 65 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    String[] checkArguments = new String[1];
                    Object[] argumentOut = new Object[1];
                    decrypt(argumentData, argumentLength, argumentOut);
                    checkArguments[0] = (String) argumentOut[0];
                    try {
                        // Argument order matches the looked-up signature (Context, String[], int,
                        // int).
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = identityHashCode;
                        checkArgs[1] = checkArguments;
                        checkArgs[0] = context;
                        Object checkMethod = ReflectiveLoader.methodCache.get(1574826886);
                        if (checkMethod == null) {
                            Class checkClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    19 - TextUtils.getOffsetAfter("", 0),
                                    114 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte checkNameOffset = (byte) FIELD_NAME_DATA[14];
                            Object[] checkName = new Object[1];
                            decodeFieldName((byte) (fieldNameKey | 0x6d), checkNameOffset, (byte) (fieldNameKey + 1), checkName);
                            checkMethod = checkClass.getMethod((String) checkName[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.methodCache.put(1574826886, checkMethod);
                        }
                        firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int computedExpected = ((int[]) firstResult[1])[0];
                    int computedActual = ((int[]) firstResult[0])[0];
                    char resultClassKey = (char) (-1 - TextUtils.indexOf("", '0'));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class resultHolderClass = (Class) ReflectiveLoader.loadClass(resultClassKey,
                            20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 113);
                    byte resultNameOffset = (byte) FIELD_NAME_DATA[14];
                    Object[] resultFieldName = new Object[1];
                    decodeFieldName((byte) (fieldNameKey | 0x6d), resultNameOffset, (byte) (fieldNameKey + 1), resultFieldName);
                    // The result is stored before the timestamp. A failure between the two stores
                    // leaves the old timestamp, so the cache window is not renewed without a new
                    // result.
                    resultHolderClass.getField((String) resultFieldName[0]).set(null, firstResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = longValue;
                    // A child position sets the top bit of the packed long, so the value is
                    // negative, the sign term is -1, and the key becomes -1 - (-1) = 0.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class timeHolderClass = (Class) ReflectiveLoader.loadClass((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 19,
                            114 - (ViewConfiguration.getTapTimeout() >> 16));
                    Object[] timeFieldName = new Object[1];
                    decodeFieldName(fieldNameBase, (byte) (fieldNameKey << 2), (byte) fieldNameKey, timeFieldName);
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
                }
                // Compares only the first int of each array, index 0 against index 1. Both arrays
                // must be non-empty.
                int firstExpected = ((int[]) firstResult[1])[0];
                int firstActual = ((int[]) firstResult[0])[0];
                if (firstActual != firstExpected) {
                    // 64 is the code that tags a mismatch from this check. The second and third
                    // checks use 256 and 128.
                    CodedDetectionReport report = new CodedDetectionReport(firstActual, firstExpected, 64);
                    try {
                        Object[] reportArgs = {report};
                        byte[] classData = CLASS_NAME_DATA;
                        byte classNameBase = (byte) classData[8];
                        byte classNameOffset = (byte) classData[19];
                        Object[] reporterClassName = new Object[1];
                        decodeClassName(classNameBase, classNameOffset, (byte) classNameOffset, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        // The negated table entry becomes the offset, so decodeClassName reads
                        // from 34 plus the stored byte value.
                        byte methodNameOffset = (byte) -classData[101];
                        byte methodNameLength = (byte) (CLASS_NAME_KEY >>> 1);
                        Object[] reporterMethodName = new Object[1];
                        decodeClassName((byte) 26, methodNameOffset, methodNameLength, reporterMethodName);
                        // Resolved as a static method taking SecurityDetection, so
                        // CodedDetectionReport must be assignable to that type. A failure in the
                        // reporter propagates and aborts onCreate.
                        reporterClass.getMethod((String) reporterMethodName[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            secondCheck: {
                Object[] secondResult;
                secondResultReady: {
                    secondRecompute: {
                        try {
                            char timeClassKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int timeClassOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // A positive global-action key timeout makes the third argument 170 +
                            // 1 = 171. The second check's classes are all loaded under third
                            // argument 171, as opposed to 114 for the first check.
                            Class holderClass = (Class) ReflectiveLoader.loadClass(timeClassKey, timeClassOffset,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 170);
                            // fieldNameKey - 2 is 0, so the decode runs with base 0, offset 0 and
                            // delta 3. That gives a 3-character name read from position 14,
                            // starting at 12525.
                            byte timeNameBase = (byte) (fieldNameKey - 2);
                            byte timeNameOffset = (byte) timeNameBase;
                            Object[] timeFieldName = new Object[1];
                            decodeFieldName(timeNameBase, timeNameOffset, (byte) (timeNameOffset + 3), timeFieldName);
                            long lastCheck = holderClass.getField((String) timeFieldName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break secondRecompute;
                            }
                            // The second cache window is 1855 units, slightly shorter than the
                            // first.
                            if (lastCheck + 1855L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break secondRecompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holderClass = (Class) ReflectiveLoader.loadClass((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0, 0) + 20,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 171);
                        // 53 & 0xf is 5, so this decodes a 6-character name starting at table
                        // index 9.
                        byte resultNameOffset = (byte) (fieldNameBase & 0xf);
                        Object[] resultFieldName = new Object[1];
                        decodeFieldName(fieldNameBase, resultNameOffset, (byte) (resultNameOffset - 5), resultFieldName);
                        secondResult = (Object[]) holderClass.getField((String) resultFieldName[0]).get(null);
                        break secondResultReady;
                    }
                    char[] contextClassData = {};
                    int contextClassLength = 25 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] contextClassOut = new Object[1];
                    decrypt(contextClassData, contextClassLength, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    char[] contextMethodData = {};
                    int contextMethodLength = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] contextMethodOut = new Object[1];
                    decrypt(contextMethodData, contextMethodLength, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // A missing context skips the second comparison, and the third check still
                        // runs.
                        break secondCheck;
                    }
                    Object checker;
                    try {
                        Object[] constructorArgs = {context};
                        // The cache also stores this Constructor under its own key, so the entry
                        // is cast to Constructor rather than Method.
                        Object checkerConstructor = ReflectiveLoader.methodCache.get(123226327);
                        if (checkerConstructor == null) {
                            checkerConstructor = ((Class) ReflectiveLoader.loadClass((char) View.resolveSize(0, 0),
                                    19 - TextUtils.getCapsMode("", 0, 0),
                                    171 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.methodCache.put(123226327, checkerConstructor);
                        }
                        checker = ((Constructor) checkerConstructor).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // Archive entry names handed to the checker's method: the primary and numbered
                    // dex entries plus one asset JSON path.
                    String[] checkedEntries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = identityHashCode;
                        checkArgs[0] = checkedEntries;
                        Object checkMethod = ReflectiveLoader.methodCache.get(-1406115532);
                        if (checkMethod == null) {
                            Class checkClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 20,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 171);
                            Object[] checkName = new Object[1];
                            decodeFieldName(fieldNameBase, (byte) (fieldNameKey << 2), (byte) fieldNameKey, checkName);
                            // An instance method taking (String[], int), invoked on the checker
                            // built above rather than statically.
                            checkMethod = checkClass.getMethod((String) checkName[0], String[].class, int.class);
                            ReflectiveLoader.methodCache.put(-1406115532, checkMethod);
                        }
                        secondResult = (Object[]) ((Method) checkMethod).invoke(checker, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float length = PointF.length(0.0F, 0.0F);
                    Class resultHolderClass = (Class) ReflectiveLoader.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 19, TextUtils.getTrimmedLength("") + 171);
                    byte resultNameOffset = (byte) (fieldNameBase & 0xf);
                    Object[] resultFieldName = new Object[1];
                    decodeFieldName(fieldNameBase, resultNameOffset, (byte) (resultNameOffset - 5), resultFieldName);
                    resultHolderClass.getField((String) resultFieldName[0]).set(null, secondResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = longValue;
                    Class timeHolderClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19, 171 - Color.red(0));
                    byte timeNameBase = (byte) (fieldNameKey - 2);
                    byte timeNameOffset = (byte) timeNameBase;
                    Object[] timeFieldName = new Object[1];
                    decodeFieldName(timeNameBase, timeNameOffset, (byte) (timeNameOffset + 3), timeFieldName);
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
                }
                int secondExpected = ((int[]) secondResult[1])[0];
                int secondActual = ((int[]) secondResult[0])[0];
                if (secondActual != secondExpected) {
                    new ArrayList<>().add((String) secondResult[2]);
                    // 256 tags mismatches from this check.
                    CodedDetectionReport report = new CodedDetectionReport(secondActual, secondExpected, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte[] classData = CLASS_NAME_DATA;
                        byte classNameBase = (byte) classData[8];
                        Object[] reporterClassName = new Object[1];
                        // Offset 28 and delta 107 give an 18-byte name read from table index 6
                        // onward.
                        decodeClassName(classNameBase, (byte) 28, (byte) 107, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodNameBase = (byte) classData[19];
                        byte methodNameOffset = (byte) classData[33];
                        Object[] reporterMethodName = new Object[1];
                        // Delta 113 gives a 12-byte name. Base and offset come from table entries
                        // 19 and 33.
                        decodeClassName(methodNameBase, methodNameOffset, (byte) 113, reporterMethodName);
                        reporterClass.getMethod((String) reporterMethodName[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            Object[] thirdResult;
            thirdResultReady: {
                thirdRecompute: {
                    try {
                        // The third check's classes use keys near 37265 and third argument 637 or
                        // 638, separate from the first two checks.
                        Class holderClass = (Class) ReflectiveLoader.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37265),
                                19 - KeyEvent.keyCodeFromString(""), 637 - TextUtils.indexOf("", "", 0));
                        byte timeNameBase = (byte) (fieldNameKey - 2);
                        byte timeNameOffset = (byte) timeNameBase;
                        Object[] timeFieldName = new Object[1];
                        decodeFieldName(timeNameBase, timeNameOffset, (byte) (timeNameOffset + 3), timeFieldName);
                        long lastCheck = holderClass.getField((String) timeFieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break thirdRecompute;
                        }
                        // The third cache window is 1971 units.
                        if (lastCheck + 1971L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                            break thirdRecompute;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class holderClass = (Class) ReflectiveLoader.loadClass((char) (TextUtils.lastIndexOf("", '0') + 37266),
                            19 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getCapsMode("", 0, 0) + 637);
                    byte resultNameOffset = (byte) (fieldNameBase & 0xf);
                    Object[] resultFieldName = new Object[1];
                    decodeFieldName(fieldNameBase, resultNameOffset, (byte) (resultNameOffset - 5), resultFieldName);
                    thirdResult = (Object[]) holderClass.getField((String) resultFieldName[0]).get(null);
                    break thirdResultReady;
                }
                char[] contextClassData = {};
                int contextClassLength = 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] contextClassOut = new Object[1];
                decrypt(contextClassData, contextClassLength, contextClassOut);
                Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                char[] contextMethodData = {};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int contextMethodLength = 18 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                Object[] contextMethodOut = new Object[1];
                decrypt(contextMethodData, contextMethodLength, contextMethodOut);
                Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Unlike the first two checks, a missing context here ends onCreate at once with
                // the superclass result.
                if (context == null) {
                    return super.onCreate();
                }
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] checkArgs = new Object[2];
                    checkArgs[1] = identityHashCode;
                    checkArgs[0] = context;
                    Object checkMethod = ReflectiveLoader.methodCache.get(502401396);
                    if (checkMethod == null) {
                        char checkClassKey = (char) (37264 - TextUtils.indexOf("", '0', 0, 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class checkClass = (Class) ReflectiveLoader.loadClass(checkClassKey,
                                20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                TextUtils.lastIndexOf("", '0', 0) + 638);
                        Object[] checkName = new Object[1];
                        decodeFieldName(fieldNameBase, (byte) (fieldNameKey << 2), (byte) fieldNameKey, checkName);
                        // A static method taking (Context, int), cached under key 502401396 and
                        // found with the same decoded name as the second check's method.
                        checkMethod = checkClass.getMethod((String) checkName[0], Context.class, int.class);
                        ReflectiveLoader.methodCache.put(502401396, checkMethod);
                    }
                    thirdResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // ExpandableListView.getPackedPositionType(0L) is 0 (group), so the key is 37265.
                Class resultHolderClass = (Class) ReflectiveLoader.loadClass((char) (37265 - ExpandableListView.getPackedPositionType(0L)),
                        KeyEvent.getDeadChar(0, 0) + 19, TextUtils.lastIndexOf("", '0') + 638);
                byte resultNameOffset = (byte) (fieldNameBase & 0xf);
                Object[] resultFieldName = new Object[1];
                decodeFieldName(fieldNameBase, resultNameOffset, (byte) (resultNameOffset - 5), resultFieldName);
                resultHolderClass.getField((String) resultFieldName[0]).set(null, thirdResult);
                long longValue;
                try {
                    longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = longValue;
                // The (byte) cast keeps only the low byte of the platform modifier mask before it
                // is subtracted.
                char timeClassKey = (char) (37264 - (byte) KeyEvent.getModifierMetaStateMask());
                int timeClassOffset = TextUtils.indexOf("", '0', 0, 0) + 20;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class timeHolderClass = (Class) ReflectiveLoader.loadClass(timeClassKey, timeClassOffset,
                        636 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                byte timeNameBase = (byte) (fieldNameKey - 2);
                byte timeNameOffset = (byte) timeNameBase;
                Object[] timeFieldName = new Object[1];
                decodeFieldName(timeNameBase, timeNameOffset, (byte) (timeNameOffset + 3), timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            int thirdExpected = ((int[]) thirdResult[1])[0];
            int thirdActual = ((int[]) thirdResult[0])[0];
            if (thirdActual != thirdExpected) {
                // 128 tags mismatches from the third check.
                CodedDetectionReport report = new CodedDetectionReport(thirdActual, thirdExpected, 128);
                try {
                    Object[] reportArgs = {report};
                    // This report path uses ReflectionCache's cache and loader instead of
                    // ReflectiveLoader, so its cache key 204093907 lives in a separate map.
                    Object reportMethod = ReflectionCache.methodCache.get(204093907);
                    if (reportMethod == null) {
                        Class reporterClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), 57 - Color.green(0), 18 - TextUtils.indexOf("", '0'));
                        // Same decode arguments as the first check's reporter method, so both
                        // mismatch paths call a method of the same name.
                        byte methodNameOffset = (byte) -CLASS_NAME_DATA[101];
                        byte methodNameLength = (byte) (CLASS_NAME_KEY >>> 1);
                        Object[] reporterMethodName = new Object[1];
                        decodeClassName((byte) 26, methodNameOffset, methodNameLength, reporterMethodName);
                        reportMethod = reporterClass.getMethod((String) reporterMethodName[0], SecurityDetection.class);
                        ReflectionCache.methodCache.put(204093907, reportMethod);
                    }
                    ((Method) reportMethod).invoke(null, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached after all three comparisons have run or been skipped. The provider's result
            // is FileProvider's own onCreate.
            return super.onCreate();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so checked throwables pass through undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats that point as unreachable afterwards.
        throw (T) thrown;
    }
}
