/*
 * A notification listener whose callbacks pass straight to the superclass, while onCreate runs
 * three integrity checks before calling super.onCreate. Each check builds class, field and method
 * names from the static tables through the private decoders, then resolves them with
 * ReflectionLoader.resolveClass and caches Method or Constructor objects under fixed integer keys.
 * A check reuses a stored Object[] result unless its stored timestamp is -1 or too old; otherwise
 * it recomputes the result from the application Context and this object's identity hash, then
 * stores the result and a fresh timestamp. When the first ints of result[0] and result[1] differ,
 * it builds a CodedDetectionReport with a check-specific code and passes it to a method, found by
 * reflection, that takes a SecurityDetection. Throwables leave unchanged through rethrow.
 */
package org.fenberex.dialmyapp.services;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ClassResolver;
import dalrolia.DecodeState;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectionLoader;
import dalrolia.SecurityDetection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The static tables are read only by the private decoders and by onCreate, which takes single
 * entries of fieldNameBytes and classNameBytes as decoder arguments. Changing any table entry
 * changes every name derived from it.
 */
public class NotificationReceiverService extends NotificationListenerService {
    /**
     * Holds the deltas that decodeFieldName subtracts. onCreate also reads its entries 10, 14 and
     * 15 to derive decoder arguments, so the table must hold at least 16 entries.
     */
    public static final byte[] fieldNameBytes = new byte[]{};
    public static final int keyB = 139;
    /**
     * The source characters for decodeText. Each one is first mapped through a reflectively
     * invoked method, and only then is a slice of the mapped copy taken.
     */
    private static char[] charTable = new char[]{};
    /**
     * Holds the steps that decodeClassName subtracts. onCreate negates its entries 54 and 29 to
     * get arguments, so the table needs at least 55 entries.
     */
    public static final byte[] classNameBytes = new byte[]{};
    /**
     * Holds the deltas that decodeMethodName subtracts from its running value, one per output byte
     * after the first.
     */
    public static final byte[] methodNameBytes = new byte[]{};
    /**
     * onCreate derives decodeClassName arguments from this value: with 2, keyE - 2 gives 0 and
     * keyE | 0x20 gives 34, so a lengthOffset of 34 yields a 37 - 34 = 3 byte name.
     */
    public static final int keyE = 2;
    public static final int seedH = 48;

    /**
     * Both notification callbacks only forward to the superclass, so posted and removed
     * notifications get no handling in this class.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }

    // Decodes a string from the shared character table using the given keys and mask
    private static void decodeText(int[] keys, boolean decode_a, byte[] array, Object[] cacheKey) {
        // keys holds four ints: [0] the start offset into the mapped table, [1] the output length,
        // [2] a value subtracted from each char, and [3] a left-rotation count. The steps run in a
        // fixed order: map the table, copy the slice, apply the optional mask-driven chained
        // decode, rotate, reverse if decode_a is set, then subtract. The string is returned
        // through cacheKey[0]. A keys array shorter than four entries throws
        // ArrayIndexOutOfBoundsException.
        try {
            // The textBuffer field of this holder is the loop index for every loop below. The
            // holder is also passed to the reflective counter method, which is why it is an object
            // and not a local int.
            DecodeState localTextHolder = new DecodeState();
            int offset = keys[0];
            int keyCount = keys[1];
            int keyB = keys[2];
            int keyE = keys[3];
            char[] table = charTable;
            // The mapping is skipped only when the table is null. Otherwise each char is passed as
            // an int to the cached method, and the returned Character is unboxed into the copy.
            if (table != null) {
                int tableLength = table.length;
                char[] table2 = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char source = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) source};
                        // Looking the method up in ReflectionLoader.cache first means the class is
                        // resolved and getMethod is run only when that key has no entry. After
                        // that, every char reuses the stored Method.
                        Object method = ReflectionLoader.cache.get(-949006882);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The sign expression yields 1, 0 or -1, so a positive scroll friction
                            // gives a key of 1 - 1 = 0.
                            char classKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            int nameLength = 19 - TextUtils.getCapsMode("", 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionLoader.resolveClass(classKey, nameLength,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 56))
                                    .getMethod("", int.class);
                            ReflectionLoader.cache.put(-949006882, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    table2[index] = mapped;
                }
                table = table2;
            }
            char[] result = new char[keyCount];
            // Copies keyCount mapped chars starting at offset. For example, offset 3 and keyCount
            // 4 take table[3] through table[6]. A slice that runs past the table end throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, result, 0, keyCount);
            // When a mask is given, it needs at least keyCount entries. A mask value of 1 selects
            // the decoder cached under -249429587, and any other value selects the one under
            // 107238450. Both decoders receive the current char and the previous output char.
            if (array != null) {
                char[] outBytes = new char[keyCount];
                localTextHolder.textBuffer = 0;
                char prev = '\0';
                while (localTextHolder.textBuffer < keyCount) {
                    if (array[localTextHolder.textBuffer] == 1) {
                        int position = localTextHolder.textBuffer;
                        char current = result[localTextHolder.textBuffer];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            // The argument order matters to the invoked decoder: slot 0 holds the
                            // current char and slot 1 holds the previous decoded char, which is
                            // '\0' for the first position.
                            args[1] = (int) prev;
                            args[0] = (int) current;
                            Object method = ReflectionLoader.cache.get(-249429587);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionLoader.resolveClass(
                                        (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                        TextUtils.indexOf("", "", 0, 0) + 19,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 1022);
                                byte base = (byte) -1;
                                Object[] methodName = new Object[1];
                                decodeMethodName(base, (byte) (base & 0x34), (byte) 0, methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionLoader.cache.put(-249429587, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        outBytes[position] = decoded;
                    } else {
                        int position = localTextHolder.textBuffer;
                        char current = result[localTextHolder.textBuffer];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prev;
                            args[0] = (int) current;
                            Object method = ReflectionLoader.cache.get(107238450);
                            if (method == null) {
                                char classKey = (char) (43223 - (ViewConfiguration.getEdgeSlop() >> 16));
                                int nameLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class decoderClass = (Class) ReflectionLoader.resolveClass(classKey, nameLength,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 905);
                                byte base = (byte) -1;
                                // nameOffset is -1 + 4 = 3, so the third argument passed below is
                                // 3 - 3 = 0.
                                byte nameOffset = (byte) (base + 4);
                                Object[] methodName = new Object[1];
                                decodeMethodName(base, nameOffset, (byte) (nameOffset - 3), methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionLoader.cache.put(107238450, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        outBytes[position] = decoded;
                    }
                    // Each char is decoded against the output written just before it, so the
                    // positions form a chain. Decoding them out of order, or seeding prev
                    // differently, changes every later char.
                    prev = outBytes[localTextHolder.textBuffer];
                    // Advances the position held in localTextHolder
                    try {
                        // Nothing else in this loop increments textBuffer, so the loop ends only
                        // because the invoked method advances the holder passed in both slots.
                        Object[] args = {localTextHolder, localTextHolder};
                        Object method = ReflectionLoader.cache.get(1976689329);
                        if (method == null) {
                            char classKey = (char) (View.combineMeasuredStates(0, 0) + 46537);
                            int nameLength = 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class counterClass = (Class) ReflectionLoader.resolveClass(classKey, nameLength,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 481);
                            byte base = (byte) -1;
                            // With base -1, nameOffset becomes 0, so decodeMethodName gets 0 as
                            // both its base and its length factor.
                            byte nameOffset = (byte) (base + 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(base, nameOffset, (byte) nameOffset, methodName);
                            method = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionLoader.cache.put(1976689329, method);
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
                result = outBytes;
            }
            // Rotates left by keyE. For keyCount 5 and keyE 2, indexB is 3: "abcde" has its first
            // two chars moved to positions 3 and 4 and the rest moved to 0 to 2, giving "cdeab". A
            // keyE larger than keyCount makes indexB negative, and arraycopy then throws.
            if (keyE > 0) {
                char[] shiftPos = new char[keyCount];
                System.arraycopy(result, 0, shiftPos, 0, keyCount);
                int indexB = keyCount - keyE;
                System.arraycopy(shiftPos, 0, result, indexB, keyE);
                System.arraycopy(shiftPos, keyE, result, 0, indexB);
            }
            // Reverses the buffer in place order into a new array, so "cdeab" becomes "baedc".
            // This runs after the rotation, and swapping the two steps gives a different string.
            if (decode_a) {
                char[] shiftPos = new char[keyCount];
                localTextHolder.textBuffer = 0;
                while (localTextHolder.textBuffer < keyCount) {
                    int index = keyCount - localTextHolder.textBuffer - 1;
                    shiftPos[localTextHolder.textBuffer] = result[index];
                    localTextHolder.textBuffer++;
                }
                result = shiftPos;
            }
            // Subtracts keys[2], the same value as the local keyB, from every char. For example, a
            // shift of 3 turns 'd' (100) into 'a' (97), and the cast back to char wraps any result
            // below zero.
            if (keyB > 0) {
                localTextHolder.textBuffer = 0;
                while (localTextHolder.textBuffer < keyCount) {
                    int position = localTextHolder.textBuffer;
                    int shift = keys[2];
                    int current = result[localTextHolder.textBuffer];
                    int shifted = current - shift;
                    result[position] = (char) shifted;
                    localTextHolder.textBuffer++;
                }
            }
            cacheKey[0] = new String(result);
        } catch (Throwable thr) {
            // rethrow never returns normally. Writing throw before it only tells the compiler that
            // this path ends here.
            throw rethrow(thr);
        }
    }

    private static void decodeFieldName(byte base, byte lengthOffset, int start, Object[] out) {
        // Builds 6 - lengthOffset chars. The first char is base + 12414, and each later char is
        // the previous value minus a delta read from fieldNameBytes, starting at index start + 4,
        // minus 11. Example: base 0 and deltas 5 then 1 give 12414, then 12414 - 5 - 11 = 12398,
        // then 12398 - 1 - 11 = 12386.
        int position = start + 4;
        int value = base + 12414;
        byte[] array = fieldNameBytes;
        // A lengthOffset above 6 makes this size negative and throws NegativeArraySizeException. A
        // lengthOffset of 5 produces a single char and reads no delta.
        char[] arrayOfChar = new char[6 - lengthOffset];
        int last = 5 - lengthOffset;
        int index;
        if (array == null) {
            position++;
            value = last + -value - 11;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            arrayOfChar[index] = (char) value;
            int next = index + 1;
            // The loop stops right after writing index last, which is 5 - lengthOffset, so exactly
            // one delta is read per char after the first.
            if (index == last) {
                out[0] = new String(arrayOfChar);
                return;
            }
            byte delta = array[position];
            position++;
            value = value + -delta - 11;
            index = next;
        }
    }

    private static void decodeClassName(short base, int factor, int lengthOffset, Object[] out) {
        // Produces 37 - lengthOffset bytes. The first byte is 99 - factor * 63 (99 for factor 0,
        // 36 for factor 1), and each later byte is the previous one minus a step from
        // classNameBytes, starting at index base + 4, minus 9. The byte casts wrap values outside
        // -128..127.
        byte[] array = classNameBytes;
        int current = base + 4;
        int step = 99 - factor * 63;
        byte[] arrayOfByte = new byte[37 - lengthOffset];
        int last = 36 - lengthOffset;
        // The labeled block lets a one-byte result, with lengthOffset 36, finish straight after
        // the first byte without reading the table.
        decode:
        {
            int next;
            int position;
            if (array == null) {
                next = 0;
                position = current;
            } else {
                int index = 0;
                position = current;
                current = step;
                arrayOfByte[index] = (byte) current;
                next = index + 1;
                if (index == last) {
                    break decode;
                }
                step = array[position];
            }
            while (true) {
                position++;
                // Example: a current value of 99 and a step of 2 give 99 - 2 - 9 = 88 as the next
                // byte.
                current = current + -step - 9;
                int index = next;
                arrayOfByte[index] = (byte) current;
                next = index + 1;
                if (index == last) {
                    break;
                }
                step = array[position];
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a char
        // whose high byte is zero and whose low byte is the byte's unsigned value. No charset is
        // involved.
        out[0] = new String(arrayOfByte, 0);
    }

    private static void decodeMethodName(short start, int base, byte lengthFactor, Object[] out) {
        // Builds 1 - 3 * lengthFactor bytes. The first byte is base + 65, and each later byte
        // subtracts methodNameBytes[position]. Because position is incremented before each read,
        // the first delta comes from index start + 5. A lengthFactor of 0 gives a single byte and
        // reads nothing from the table.
        int value = base + 65;
        byte[] array = methodNameBytes;
        int position = start + 4;
        int scaled = lengthFactor * 3;
        byte[] arrayOfByte = new byte[1 - scaled];
        int last = 0 - scaled;
        int j = -1;
        if (array == null) {
            value += -last;
        }
        while (true) {
            j++;
            arrayOfByte[j] = (byte) value;
            position++;
            // last is -3 * lengthFactor, so a positive lengthFactor makes the array size negative
            // before this loop is reached.
            if (j == last) {
                out[0] = new String(arrayOfByte, 0);
                return;
            }
            value += -array[position];
        }
    }

    /**
     * These four overrides only delegate to the superclass and add no behavior.
     */
    @Override
    public void attachBaseContext(Context arg3) {
        super.attachBaseContext(arg3);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate() {
        // The three checks run in sequence, and each is skipped or ended early through a labeled
        // break. super.onCreate runs either at the end or in the third check's early return when
        // no Context exists, so each path that completes calls it once.
        try {
            int[] decodeKeys = {};
            byte[] decodeA = {};
            Object[] decodedClass = new Object[1];
            decodeText(decodeKeys, false, decodeA, decodedClass);
            // The two strings decoded here name a class and its no-argument method, which is
            // invoked reflectively as the clock. Every staleness test and timestamp store in all
            // three checks uses this one pair.
            String clockClassName = (String) decodedClass[0];
            int[] methodKeys = {};
            byte[] methodMask = {};
            Object[] decodedMethod = new Object[1];
            decodeText(methodKeys, true, methodMask, decodedMethod);
            String clockMethodName = (String) decodedMethod[0];
            byte[] nameBytes;
            // Breaking out of firstCheck skips the comparison and report below. This happens only
            // when no application Context can be found.
            firstCheck:
            {
                Object[] checkResult;
                firstReady:
                {
                    // Reuse the stored result unless it is missing or stale
                    firstRefresh:
                    {
                        try {
                            // getPackedPositionChild(0L) returns -1 for a group position, so the
                            // key becomes -1 - (-1) = 0.
                            char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            int nameLength = View.resolveSizeAndState(0, 0, 0) + 19;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holderClass = (Class) ReflectionLoader.resolveClass(classKey, nameLength,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 114);
                            nameBytes = fieldNameBytes;
                            // The field name comes from entry 10 of the table. lengthOffset keeps
                            // only the low three bits of that entry, so it ranges from 0 to 7.
                            byte base = (byte) nameBytes[10];
                            byte lengthOffset = (byte) (base & 7);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(base, lengthOffset, (byte) lengthOffset, fieldName);
                            // A stored time of -1 marks a result that was never saved and forces a
                            // refresh. Otherwise the result is refreshed when storedTime + 1888 is
                            // below the clock: stored 10000 with a clock of 12000 refreshes,
                            // because 11888 < 12000, while a clock of 11000 reuses the result.
                            long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (storedTime == -1L) {
                                break firstRefresh;
                            }
                            if (storedTime + 1888L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            // Any reflection failure in the freshness test surfaces as a
                            // RuntimeException with no message or cause, so the original exception
                            // type is lost here.
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectionLoader.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                ExpandableListView.getPackedPositionGroup(0L) + 19,
                                TextUtils.getOffsetBefore("", 0) + 114);
                        // The stored-result field name uses base nameBytes[15] - 1, lengthOffset
                        // base + 3, and start lengthOffset - 3. The same derivation names the
                        // checker method and the store target below, so all three resolve the same
                        // name.
                        byte base = (byte) (nameBytes[15] - 1);
                        byte lengthOffset = (byte) (base + 3);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(base, lengthOffset, (byte) (lengthOffset - 3), fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break firstReady;
                    }
                    // If the service has no base context yet, a static getter found by two decoded
                    // names supplies one. Only the application Context of whichever one is found
                    // is passed to the checker.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int[] contextKeys = {};
                        byte[] contextMask = {};
                        Object[] contextClassName = new Object[1];
                        decodeText(contextKeys, false, contextMask, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        int[] getterKeys = {};
                        byte[] getterMask = {};
                        Object[] getterName = new Object[1];
                        decodeText(getterKeys, true, getterMask, getterName);
                        baseContext = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    // The checker gets the application Context, a one-element array of decoded
                    // entry names, this object's identity hash and the value 1. The arguments are
                    // placed in the four-parameter order the getMethod call declares.
                    int identityHashCode = System.identityHashCode(this);
                    int[] entryKeys = {};
                    byte[] entryMask = {};
                    String[] entries = new String[1];
                    Object[] entryName = new Object[1];
                    decodeText(entryKeys, true, entryMask, entryName);
                    entries[0] = (String) entryName[0];
                    try {
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = baseContext;
                        Object method = ReflectionLoader.cache.get(1574826886);
                        if (method == null) {
                            Class checkerClass = (Class) ReflectionLoader.resolveClass((char) View.resolveSize(0, 0),
                                    Color.argb(0, 0, 0, 0) + 19, View.MeasureSpec.getMode(0) + 114);
                            byte base = (byte) (nameBytes[15] - 1);
                            byte lengthOffset = (byte) (base + 3);
                            Object[] methodName = new Object[1];
                            decodeFieldName(base, lengthOffset, (byte) (lengthOffset - 3), methodName);
                            method = checkerClass.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectionLoader.cache.put(1574826886, method);
                        }
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expectedValue = ((int[]) checkResult[1])[0];
                    int actualValue = ((int[]) checkResult[0])[0];
                    char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class resultHolder = (Class) ReflectionLoader.resolveClass(classKey, nameLength,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 113);
                    byte base = (byte) (nameBytes[15] - 1);
                    byte lengthOffset = (byte) (base + 3);
                    Object[] resultFieldName = new Object[1];
                    decodeFieldName(base, lengthOffset, (byte) (lengthOffset - 3), resultFieldName);
                    // The fresh result is stored before the new timestamp. If storing the time
                    // fails, the old timestamp stays and the next run recomputes instead of
                    // trusting the new result.
                    resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    char timeClassKey = (char) Color.green(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class timeHolder = (Class) ReflectionLoader.resolveClass(timeClassKey,
                            19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            115 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    // The timestamp field name uses the same derivation from entry 10 that the
                    // freshness test above reads, so the time is written back to the same field it
                    // was read from.
                    byte timeBase = (byte) nameBytes[10];
                    byte timeLengthOffset = (byte) (timeBase & 7);
                    Object[] timeFieldName = new Object[1];
                    decodeFieldName(timeBase, timeLengthOffset, (byte) timeLengthOffset, timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, now);
                }
                // Report when the two values of the result differ
                int expectedValue = ((int[]) checkResult[1])[0];
                int actualValue = ((int[]) checkResult[0])[0];
                // Only the first int of each result array is compared. A difference sends a report
                // tagged 64, and equal values send nothing.
                if (actualValue != expectedValue) {
                    CodedDetectionReport event = new CodedDetectionReport(actualValue, expectedValue, 64);
                    try {
                        Object[] args = {event};
                        byte[] classBytes = classNameBytes;
                        // The reporter class name uses base -classBytes[54], with both factor and
                        // lengthOffset set to keyE - 2, so the decoded name is 37 bytes long.
                        byte classBase = (byte) -classBytes[54];
                        int keyValue = keyE;
                        byte classLengthOffset = (byte) (keyValue - 2);
                        Object[] reporterClassName = new Object[1];
                        decodeClassName(classBase, classLengthOffset, (byte) classLengthOffset, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodBase = (byte) -classBytes[29];
                        Object[] reportMethodName = new Object[1];
                        // The method name starts at table index 0 + 4, takes its first byte from
                        // the negated entry 29, and is 37 - 34 = 3 bytes long. The same derivation
                        // is used in the other two checks.
                        decodeClassName((byte) (keyValue - 2), methodBase, (byte) (keyValue | 0x20), reportMethodName);
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // These two values are assigned only inside the second check's freshness test. The
            // second check's store and the whole third check reuse them, so they must stay
            // assigned before any of those uses.
            byte timeFieldBase;
            byte timeFieldLengthOffset;
            secondCheck:
            {
                Object[] checkResult;
                secondReady:
                {
                    // Reuse the stored result unless it is missing or stale
                    secondRefresh:
                    {
                        try {
                            char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holderClass = (Class) ReflectionLoader.resolveClass(classKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 19, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 171);
                            timeFieldBase = (byte) 111;
                            // 111 & 3 is 3, so the timestamp field names built with these values
                            // are 6 - 3 = 3 chars long.
                            timeFieldLengthOffset = (byte) (timeFieldBase & 3);
                            byte start = (byte) -nameBytes[14];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(timeFieldBase, timeFieldLengthOffset, start, fieldName);
                            long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (storedTime == -1L) {
                                break secondRefresh;
                            }
                            // This is the same staleness rule as the first check, with a threshold
                            // of 1950 in place of 1888.
                            if (storedTime + 1950L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        char classKey = (char) KeyEvent.getDeadChar(0, 0);
                        int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                        float length = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionLoader.resolveClass(classKey, nameLength,
                                171 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        // The stored-result field here uses entry 10 as the base and nameBytes[15]
                        // - 1 as the lengthOffset. The store at the end of this check uses the
                        // same derivation.
                        byte base = (byte) nameBytes[10];
                        byte lengthOffset = (byte) (nameBytes[15] - 1);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(base, lengthOffset, (byte) (lengthOffset + 5), fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break secondReady;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int[] contextKeys = {};
                        byte[] contextMask = {};
                        Object[] contextClassName = new Object[1];
                        decodeText(contextKeys, false, contextMask, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        int[] getterKeys = {};
                        byte[] getterMask = {};
                        Object[] getterName = new Object[1];
                        decodeText(getterKeys, true, getterMask, getterName);
                        baseContext = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    // Unlike the first check, this one builds a checker instance from its Context
                    // constructor and then calls an instance method on it.
                    Object checker;
                    try {
                        Object[] args = {baseContext};
                        Object constructor = ReflectionLoader.cache.get(123226327);
                        if (constructor == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char classKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            // Color.rgb(0, 0, 0) is opaque black, -16777216, so this gives
                            // -16777197 + 16777216 = 19. That matches the name length of 19 used
                            // in the other resolveClass calls.
                            int nameLength = -16777197 - Color.rgb(0, 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            constructor = ((Class) ReflectionLoader.resolveClass(classKey, nameLength,
                                    172 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getDeclaredConstructor(Context.class);
                            ReflectionLoader.cache.put(123226327, constructor);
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
                    // The checker gets seven dex entry names plus one asset path, along with this
                    // object's identity hash.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object method = ReflectionLoader.cache.get(-1406115532);
                        if (method == null) {
                            Class checkerClass = (Class) ReflectionLoader.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    19 - Color.alpha(0), 171 - Color.argb(0, 0, 0, 0));
                            byte base = (byte) nameBytes[10];
                            byte lengthOffset = (byte) (base & 7);
                            Object[] methodName = new Object[1];
                            decodeFieldName(base, lengthOffset, (byte) lengthOffset, methodName);
                            method = checkerClass.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectionLoader.cache.put(-1406115532, method);
                        }
                        // The method is invoked on the checker instance built above, not
                        // statically. For that reason the constructor and the method are cached
                        // under separate keys.
                        checkResult = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultHolder = (Class) ReflectionLoader.resolveClass((char) Color.argb(0, 0, 0, 0),
                            19 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "") + 171);
                    byte base = (byte) nameBytes[10];
                    byte lengthOffset = (byte) (nameBytes[15] - 1);
                    Object[] resultFieldName = new Object[1];
                    decodeFieldName(base, lengthOffset, (byte) (lengthOffset + 5), resultFieldName);
                    resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Class timeHolder = (Class) ReflectionLoader.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                            19 - (ViewConfiguration.getLongPressTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 172);
                    // The start index -nameBytes[14], together with the shared timeFieldBase and
                    // timeFieldLengthOffset, names the same timestamp field that the freshness
                    // test read.
                    byte start = (byte) -nameBytes[14];
                    Object[] timeFieldName = new Object[1];
                    decodeFieldName(timeFieldBase, timeFieldLengthOffset, start, timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, now);
                }
                // Report when the two values of the result differ
                int expectedValue = ((int[]) checkResult[1])[0];
                int actualValue = ((int[]) checkResult[0])[0];
                if (actualValue != expectedValue) {
                    new ArrayList<>().add((String) checkResult[2]);
                    // A mismatch here reports with code 256. The reporter class name is decoded
                    // with base keyE and factor keyE - 2, while the negated entry 54 sets the
                    // length, which is a different argument order from the first check.
                    CodedDetectionReport event = new CodedDetectionReport(actualValue, expectedValue, 256);
                    try {
                        Object[] args = {event};
                        int keyValue = keyE;
                        byte classBase = (byte) keyValue;
                        byte[] classBytes = classNameBytes;
                        byte classStart = (byte) -classBytes[54];
                        Object[] reporterClassName = new Object[1];
                        decodeClassName(classBase, (byte) (classBase - 2), classStart, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodBase = (byte) -classBytes[29];
                        Object[] reportMethodName = new Object[1];
                        decodeClassName((byte) (keyValue - 2), methodBase, (byte) (keyValue | 0x20), reportMethodName);
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The third check has no outer label. Missing a Context therefore ends onCreate early,
            // after calling super.onCreate, and skips both the comparison and the final super
            // call.
            Object[] checkResult;
            thirdReady:
            {
                // Reuse the stored result unless it is missing or stale
                thirdRefresh:
                {
                    try {
                        Class holderClass = (Class) ReflectionLoader.resolveClass((char) (37265 - (KeyEvent.getMaxKeyCode() >> 16)),
                                18 - TextUtils.lastIndexOf("", '0', 0), 637 - TextUtils.getTrimmedLength(""));
                        byte start = (byte) -nameBytes[14];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(timeFieldBase, timeFieldLengthOffset, start, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break thirdRefresh;
                        }
                        // This is the same staleness rule, with a threshold of 1881.
                        if (storedTime + 1881L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                            break thirdRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // normalizeMetaState(0) is 0, so the key is 37265, the same key that the
                    // lookup above derives from 37265 - (getMaxKeyCode() >> 16).
                    char classKey = (char) (KeyEvent.normalizeMetaState(0) + 37265);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class holderClass = (Class) ReflectionLoader.resolveClass(classKey,
                            19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 637);
                    byte base = (byte) nameBytes[10];
                    byte lengthOffset = (byte) (nameBytes[15] - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(base, lengthOffset, (byte) (lengthOffset + 5), fieldName);
                    checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                    break thirdReady;
                }
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    int[] contextKeys = {};
                    byte[] contextMask = {};
                    Object[] contextClassName = new Object[1];
                    decodeText(contextKeys, false, contextMask, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int[] getterKeys = {};
                    byte[] getterMask = {};
                    Object[] getterName = new Object[1];
                    decodeText(getterKeys, true, getterMask, getterName);
                    baseContext = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    super.onCreate();
                    return;
                }
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] args = new Object[2];
                    args[1] = identityHashCode;
                    args[0] = baseContext;
                    Object method = ReflectionLoader.cache.get(502401396);
                    if (method == null) {
                        char classKey = (char) (37265 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        float length = PointF.length(0.0F, 0.0F);
                        Class checkerClass = (Class) ReflectionLoader.resolveClass(classKey,
                                19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                TextUtils.getOffsetBefore("", 0) + 637);
                        byte base = (byte) nameBytes[10];
                        byte lengthOffset = (byte) (base & 7);
                        Object[] methodName = new Object[1];
                        decodeFieldName(base, lengthOffset, (byte) lengthOffset, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionLoader.cache.put(502401396, method);
                    }
                    // Here the checker is a static method taking only the Context and the identity
                    // hash. Its Object[] result follows the same layout as in the other checks.
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // getMirror('0') returns '0' (48), because digits have no mirror, and 48 + 37217 =
                // 37265. indexOf on an empty string returns -1, so 636 - (-1) = 637. Both match
                // the values used by this check's other lookups.
                Class resultHolder = (Class) ReflectionLoader.resolveClass((char) (AndroidCharacter.getMirror('0') + 37217),
                        TextUtils.getOffsetBefore("", 0) + 19, 636 - TextUtils.indexOf("", '0'));
                byte base = (byte) nameBytes[10];
                byte lengthOffset = (byte) (nameBytes[15] - 1);
                Object[] resultFieldName = new Object[1];
                decodeFieldName(base, lengthOffset, (byte) (lengthOffset + 5), resultFieldName);
                resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                long longValue;
                try {
                    longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = longValue;
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume() returns 0.0, so the sign term adds 0 and the key stays
                // 37265.
                char timeClassKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37265);
                int nameLength = Color.red(0) + 19;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class timeHolder = (Class) ReflectionLoader.resolveClass(timeClassKey, nameLength,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 636);
                byte start = (byte) -nameBytes[14];
                Object[] timeFieldName = new Object[1];
                decodeFieldName(timeFieldBase, timeFieldLengthOffset, start, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, now);
            }
            // Report when the two values of the result differ
            int expectedValue = ((int[]) checkResult[1])[0];
            int actualValue = ((int[]) checkResult[0])[0];
            // A mismatch here reports with code 128. Unlike the other two checks, this one caches
            // and resolves the reporter through ClassResolver and not ReflectionLoader.
            if (actualValue != expectedValue) {
                CodedDetectionReport event = new CodedDetectionReport(actualValue, expectedValue, 128);
                try {
                    Object[] args = {event};
                    Object method = ClassResolver.cache.get(204093907);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class reporterClass = (Class) ClassResolver.resolveClass(classKey,
                                57 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19);
                        int keyValue = keyE;
                        byte methodBase = (byte) -classNameBytes[29];
                        Object[] reportMethodName = new Object[1];
                        decodeClassName((byte) (keyValue - 2), methodBase, (byte) (keyValue | 0x20), reportMethodName);
                        method = reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class);
                        ClassResolver.cache.put(204093907, method);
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
            // This runs only after all three checks finish without throwing. A throwing check
            // prevents the superclass onCreate from running.
            super.onCreate();
        } catch (Throwable throwable) {
            // Checked exceptions from reflection leave onCreate unwrapped, even though the method
            // declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts throwing a
        // checked Throwable without a throws clause. The cast is unchecked and is erased, so x is
        // thrown as it is. The RuntimeException return type exists only so that callers can write
        // throw rethrow(x).
        throw (T) x;
    }
}
