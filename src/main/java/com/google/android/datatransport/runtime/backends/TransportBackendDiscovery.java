/*
 * Runs three checks when the service is created and reports a detection whenever a check's two
 * result codes differ. Class, field and method names are rebuilt at run time from char and byte
 * arrays by the private decode helpers, then resolved by reflection; Method and Constructor
 * handles are kept in shared int-keyed caches so each lookup happens once per process. Each check
 * keeps its result and the time it ran in static fields of a reflectively loaded holder class, and
 * reuses that result until the stored time plus a fixed interval has passed. The first check
 * assigns the local table and tableOffset that the later checks read, so the three blocks must
 * keep their order. super.onCreate runs last on the normal path, or early when the third check
 * finds no context.
 */
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.CharShuffle;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Service whose only work happens in onCreate; it hands out no binder and its context accessors
 * just delegate to Service.
 */
public class TransportBackendDiscovery extends Service {
    /**
     * Read by decodeStringFromTableG as successive deltas subtracted from a running value.
     */
    public static final byte[] blobTableG;
    public static final int constantH = 140;
    /**
     * Read by decodeStringFromTableD as deltas; onCreate also takes single entries from it as
     * seed, offset and length arguments for that decoder.
     */
    public static final byte[] blobTableD;
    /**
     * Masked with 0x62 in onCreate: 191 & 0x62 is 34, which decodeStringFromTableD turns into a
     * result of 37 - 34 = 3 bytes.
     */
    public static final int maskE = 191;
    /**
     * Read by decodeStringFromTableA as deltas; onCreate also takes entries 9, 13 and 14 as seed,
     * offset and length arguments for that decoder.
     */
    public static final byte[] blobTableA;
    /**
     * Used as shiftB >>> 2, which is 5; passed as offsetArg to decodeStringFromTableA, that makes
     * reading start at index 14 - 5 = 9.
     */
    public static final int shiftB = 23;
    /**
     * XORed with a constant to seed CharShuffle.shuffleChars, and passed unchanged as the third
     * argument of the per-character transform in decodeString.
     */
    private static long seedKey;

    static {
        blobTableG = new byte[]{};
        blobTableD = new byte[]{};
        blobTableA = new byte[]{};
        seedKey = 5145591240876094450L;
    }

    /**
     * Decodes encryptedChars into a String placed in returnBuffer[0]. shuffleChars first reorders
     * the input using the derived key and arg; the first four chars of that output then act as a
     * key: each later char is XORed with the key char at position % 4 and passed, with its
     * zero-based output index and seedKey, to a reflectively found static (long, long, long)
     * method whose char result replaces it.
     */
    private static void decodeString(char[] encryptedChars, int arg, Object[] returnBuffer) {
        try {
            CharShuffle shuffle = new CharShuffle();
            char[] decrypted = CharShuffle.shuffleChars(seedKey ^ 0xf39e5acfc04d7ee4L, encryptedChars, arg);
            shuffle.secondaryIndex = 4;
            // Starts at 4 because positions 0 to 3 are the key; position 9, for example, is mixed
            // with position 9 % 4 = 1 and gets output index 5.
            while (shuffle.secondaryIndex < decrypted.length) {
                shuffle.primaryIndex = shuffle.secondaryIndex - 4;
                int position = shuffle.secondaryIndex;
                long mixed = decrypted[shuffle.secondaryIndex] ^ decrypted[shuffle.secondaryIndex % 4];
                long index = shuffle.primaryIndex;
                long key = seedKey;
                char newChar;
                try {
                    Object[] transformArgs = new Object[3];
                    transformArgs[2] = key;
                    transformArgs[1] = index;
                    transformArgs[0] = mixed;
                    // The transform Method is looked up only on a cache miss; the class comes from
                    // ReflectiveLoader and its name from decodeStringFromTableG, and later calls
                    // reuse the stored handle.
                    Object methodRef = ReflectiveLoader.objectCache.get(1775340344);
                    if (methodRef == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char keyChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int keyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 22;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class transformClass = (Class) ReflectiveLoader.invokeWithCharAndInts(keyChar, keyLength,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 770);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        // With count equal to 0, decodeStringFromTableG gets lengthArg 0, so last
                        // is 0 and it builds a single byte without reading the table.
                        decodeStringFromTableG(start, count, (byte) count, nameOut);
                        methodRef = transformClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectiveLoader.objectCache.put(1775340344, methodRef);
                    }
                    newChar = (Character) ((Method) methodRef).invoke(null, transformArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the callee's own
                    // exception, and only lookup or access failures without a cause are rethrown
                    // as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written back in place, so later iterations still read the untouched key chars at
                // positions 0 to 3.
                decrypted[position] = newChar;
                try {
                    // The loop body never changes secondaryIndex itself; this reflective call,
                    // given the CharShuffle object as both arguments, is the only step inside the
                    // loop that receives it.
                    Object[] advanceArgs = {shuffle, shuffle};
                    Object methodRef = ReflectiveLoader.objectCache.get(-794106173);
                    if (methodRef == null) {
                        methodRef = ((Class) ReflectiveLoader.invokeWithCharAndInts(
                                (char) (View.combineMeasuredStates(0, 0) + 15389),
                                19 - (ViewConfiguration.getScrollBarSize() >> 8), 1402 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLoader.objectCache.put(-794106173, methodRef);
                    }
                    ((Method) methodRef).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four key chars, so a decoded array of length n yields a String of n - 4
            // chars.
            returnBuffer[0] = new String(decrypted, 4, decrypted.length - 4);
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves through sneakyThrow unchanged, so the
            // method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a String of 6 - lengthArg chars from blobTableA. The first char is seedArg + 12414;
     * each next char adds table[index] - 11 to the previous value, with index starting at 14 -
     * offsetArg. For example, offsetArg 8 and lengthArg 3 yield 3 chars and read table[6] and
     * table[7].
     */
    private static void decodeStringFromTableA(int offsetArg, byte seedArg, byte lengthArg, Object[] outputReference) {
        int index = 14 - offsetArg;
        int length = 6 - lengthArg;
        byte[] table = blobTableA;
        int current = seedArg + 12414;
        // lengthArg must be at most 5: 6 makes an empty array, so the first write fails, and
        // anything larger gives a negative array size.
        char[] result = new char[length];
        int position;
        if (table == null) {
            int sum = length + index;
            index++;
            current = sum - 11;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (char) current;
            // The check uses next, so the write for the last position happens before returning and
            // exactly length chars are filled.
            if (next == length) {
                outputReference[0] = new String(result);
                return;
            }
            byte delta = table[index];
            index++;
            // Values are kept in an int and cut to char only when stored, so a sum above 65535
            // wraps on storing.
            current = current + delta - 11;
            position = next;
        }
    }

    /**
     * Builds a String of 37 - lengthArg chars from blobTableD. The first byte is 99 - seedArg *
     * 63; each next byte subtracts table[index] + 9 from the running value, with index starting at
     * offsetArg + 4. lengthArg 34, for example, gives 3 bytes read from table[offsetArg + 4] and
     * table[offsetArg + 5].
     */
    private static void decodeStringFromTableD(byte seedArg, int lengthArg, short offsetArg, Object[] outputReference) {
        byte[] table = blobTableD;
        int index = offsetArg + 4;
        int current = 99 - seedArg * 63;
        // lengthArg must be at most 36 so that last is at least 0; each byte keeps only the low 8
        // bits of the running int.
        byte[] result = new byte[37 - lengthArg];
        int last = 36 - lengthArg;
        int position = -1;
        decode: {
            int delta;
            if (table == null) {
                delta = last;
            } else {
                position++;
                result[position] = (byte) current;
                if (position == last) {
                    break decode;
                }
                delta = table[index];
            }
            while (true) {
                current = current + -delta - 9;
                index++;
                position++;
                result[position] = (byte) current;
                if (position == last) {
                    break;
                }
                delta = table[index];
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a char from 0
        // to 255, with no charset decoding.
        outputReference[0] = new String(result, 0);
    }

    /**
     * Builds a String of lengthArg * 4 + 1 bytes from blobTableG. The first byte is 118 - seedArg
     * * 3 and each next one subtracts a table entry; lengthArg 2, for example, gives last 8 and 9
     * bytes.
     */
    private static void decodeStringFromTableG(byte offsetArg, byte seedArg, int lengthArg, Object[] outputReference) {
        int current = 118 - seedArg * 3;
        int index = offsetArg + 4;
        int last = lengthArg * 4;
        byte[] table = blobTableG;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            current += -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            // index is advanced before the read below, so the first delta comes from
            // table[offsetArg + 5], not offsetArg + 4.
            index++;
            int next = position + 1;
            if (position == last) {
                outputReference[0] = new String(result, 0);
                return;
            }
            current += -table[index];
            position = next;
        }
    }

    /**
     * This and the next three overrides only call the Service implementation.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no IBinder.
        return null;
    }

    /**
     * Runs three checks in fixed order, each following the same path: if its stored timestamp is
     * missing or stale, get an application Context, run the check, store the result and then the
     * time; otherwise reuse the stored result. The result's first two entries are int arrays, and
     * a mismatch of their first elements sends a CodedDetectionReport to a reflectively found
     * reporter.
     */
    @Override
    public void onCreate() {
        try {
            char[] classChars = {};
            // The decode argument comes from the app's targetSdkVersion, so it changes if that
            // setting changes.
            int classArg = getApplicationInfo().targetSdkVersion - 33;
            Object[] classOut = new Object[1];
            decodeString(classChars, classArg, classOut);
            String timeClassName = (String) classOut[0];
            char[] methodChars = {};
            // substring(0, 10) throws if the resource string is shorter than 10 chars; otherwise
            // length() is 10 and the argument is 0.
            int methodArg = super.getResources().getString(2131951795).substring(0, 10).length() - 10;
            Object[] methodOut = new Object[1];
            decodeString(methodChars, methodArg, methodOut);
            String timeMethodName = (String) methodOut[0];
            byte tableOffset;
            byte[] table;
            // Labels steer control: break firstRefresh goes to recomputing, break firstResult goes
            // to the comparison with a stored result, and break firstCheck skips the comparison
            // entirely.
            firstCheck: {
                Object[] result;
                firstResult: {
                    firstRefresh: {
                        // Reuse the stored result while its timestamp is recent enough
                        try {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    View.combineMeasuredStates(0, 0) + 114);
                            // table and tableOffset are set only here and are read again by the
                            // second and third checks, which is why this block must run first.
                            tableOffset = (byte) 8;
                            table = blobTableA;
                            byte timeSeed = (byte) table[9];
                            Object[] nameOut = new Object[1];
                            decodeStringFromTableA(tableOffset, timeSeed, (byte) (timeSeed & 7), nameOut);
                            // Static long field on the holder class; its name is decoded from
                            // blobTableA.
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            // -1 marks a check that has not run yet, so it forces a recompute.
                            if (lastRun == -1L) {
                                break firstRefresh;
                            }
                            // Stale once 2038 units of the reflectively found time source have
                            // passed; for example, a stored 10000 is reused until the clock passes
                            // 12038.
                            if (lastRun + 2038L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName)
                                    .invoke(null)) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stored time or the clock is replaced
                            // by a RuntimeException with no message and no cause.
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) Color.alpha(0),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 19,
                                114 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte resultOffset = (byte) table[14];
                        byte resultSeed = (byte) (table[13] - 1);
                        Object[] nameOut = new Object[1];
                        decodeStringFromTableA(resultOffset, resultSeed, (byte) (resultSeed + 3), nameOut);
                        // The stored result is read from a static field whose name is decoded from
                        // table entries 13 and 14.
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break firstResult;
                    }
                    // getBaseContext can be null if no context is attached yet; the fallback calls
                    // a static no-argument getter on a class whose name is decoded at run time.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] sourceClassChars = {};
                        int sourceClassArg = getApplicationInfo().targetSdkVersion - 33;
                        Object[] sourceClassOut = new Object[1];
                        decodeString(sourceClassChars, sourceClassArg, sourceClassOut);
                        Class<?> contextSourceClass = Class.forName((String) sourceClassOut[0]);
                        char[] getterChars = {};
                        int getterArg = ViewConfiguration.getWindowTouchSlop() >> 8;
                        Object[] getterOut = new Object[1];
                        decodeString(getterChars, getterArg, getterOut);
                        baseContext = (Context) contextSourceClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        // Always reduced to the application Context before it is passed to the
                        // check.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context the first check is skipped and nothing is stored, so
                        // the next onCreate tries again.
                        break firstCheck;
                    }
                    // The service's identity hash is passed into the check with the context.
                    int identityHashCode = System.identityHashCode(this);
                    char[] targetChars = {};
                    int targetArg = getApplicationInfo().targetSdkVersion - 33;
                    String[] targets = new String[1];
                    Object[] targetOut = new Object[1];
                    decodeString(targetChars, targetArg, targetOut);
                    targets[0] = (String) targetOut[0];
                    try {
                        // Argument order matches the looked-up signature (Context, String[], int,
                        // int): context, the decoded target names, the identity hash and 1.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = identityHashCode;
                        checkArgs[1] = targets;
                        checkArgs[0] = baseContext;
                        Object methodRef = ReflectiveLoader.objectCache.get(1574826886);
                        if (methodRef == null) {
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    18 - TextUtils.indexOf("", '0'), Drawable.resolveOpacity(0, 0) + 114);
                            byte resultOffset = (byte) table[14];
                            byte resultSeed = (byte) (table[13] - 1);
                            Object[] nameOut = new Object[1];
                            decodeStringFromTableA(resultOffset, resultSeed, (byte) (resultSeed + 3), nameOut);
                            methodRef = holder.getMethod((String) nameOut[0], Context.class, String[].class, int.class,
                                    int.class);
                            ReflectiveLoader.objectCache.put(1574826886, methodRef);
                        }
                        result = (Object[]) ((Method) methodRef).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int storedSecond = ((int[]) result[1])[0];
                    int storedFirst = ((int[]) result[0])[0];
                    char keyChar = (char) TextUtils.getOffsetAfter("", 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(keyChar,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19,
                            Gravity.getAbsoluteGravity(0, 0) + 114);
                    byte resultOffset = (byte) table[14];
                    byte resultSeed = (byte) (table[13] - 1);
                    Object[] nameOut = new Object[1];
                    decodeStringFromTableA(resultOffset, resultSeed, (byte) (resultSeed + 3), nameOut);
                    // The new result is stored before the timestamp; if storing it throws, the old
                    // timestamp stays and the next run recomputes.
                    holder.getField((String) nameOut[0]).set(null, result);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(
                            (char) (Color.rgb(0, 0, 0) + 16777216),
                            19 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 114);
                    byte timeSeed = (byte) table[9];
                    Object[] timeNameOut = new Object[1];
                    decodeStringFromTableA(tableOffset, timeSeed, (byte) (timeSeed & 7), timeNameOut);
                    // Writes the current time into the same field that the staleness test read,
                    // starting a new reuse window.
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                // Both paths reach this point with result set, either from the stored field or
                // from the fresh check.
                int secondValue = ((int[]) result[1])[0];
                int firstValue = ((int[]) result[0])[0];
                if (firstValue != secondValue) {
                    // The third argument tells the checks apart: 64 here, 256 in the second and
                    // 128 in the third.
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 64);
                    try {
                        Object[] reportArgs = {report};
                        byte[] tableD = blobTableD;
                        byte classSeed = (byte) (tableD[29] + 1);
                        byte classOffset = (byte) -tableD[54];
                        Object[] classNameOut = new Object[1];
                        decodeStringFromTableD(classSeed, (byte) classSeed, classOffset, classNameOut);
                        // The reporter class is found with Class.forName on each report; only the
                        // third check caches its reporter Method.
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodSeed = tableD[29];
                        // 191 & 0x62 is 34, so the method name decoded from blobTableD is 3 chars
                        // long.
                        byte methodLength = (byte) (maskE & 0x62);
                        Object[] methodNameOut = new Object[1];
                        decodeStringFromTableD((byte) -methodSeed, methodLength, (byte) (methodSeed + 1), methodNameOut);
                        reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class)
                                .invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same structure as the first check, with its own holder class, stored fields and a
            // 1965-unit interval.
            secondCheck: {
                Object[] result;
                secondResult: {
                    secondRefresh: {
                        try {
                            char keyChar = (char) (android.os.Process.myTid() >> 22);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(keyChar,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19,
                                    171 - ExpandableListView.getPackedPositionGroup(0L));
                            // The time field's name comes from decodeStringFromTableA with offset
                            // table[13] - 1 and seed that value OR 0x6f; lengthArg is seed & 3, so
                            // it is from 3 to 5 and the name has 1 to 3 chars.
                            byte timeOffset = (byte) (table[13] - 1);
                            byte timeSeed = (byte) (timeOffset | 0x6f);
                            Object[] nameOut = new Object[1];
                            decodeStringFromTableA(timeOffset, timeSeed, (byte) (timeSeed & 3), nameOut);
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                break secondRefresh;
                            }
                            // Stale after 1965 units of the same time source used by the first
                            // check.
                            if (lastRun + 1965L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName)
                                    .invoke(null)) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        char keyChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(keyChar,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                                Drawable.resolveOpacity(0, 0) + 171);
                        // Offset 5 makes decodeStringFromTableA start reading at table[9].
                        byte resultOffset = (byte) (shiftB >>> 2);
                        byte resultSeed = (byte) table[9];
                        byte resultLength = (byte) (table[13] - 1);
                        Object[] nameOut = new Object[1];
                        decodeStringFromTableA(resultOffset, resultSeed, resultLength, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break secondResult;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] sourceClassChars = {};
                        // substring(0, 20) throws if the resource string is shorter than 20 chars,
                        // and the argument is the code point at index 17 minus 110.
                        int sourceClassArg = super.getResources().getString(2131952151).substring(0, 20)
                                .codePointAt(17) - 110;
                        Object[] sourceClassOut = new Object[1];
                        decodeString(sourceClassChars, sourceClassArg, sourceClassOut);
                        Class<?> contextSourceClass = Class.forName((String) sourceClassOut[0]);
                        char[] getterChars = {};
                        // codePointAt(28) requires a package name of at least 29 chars, or a
                        // StringIndexOutOfBoundsException ends onCreate.
                        int getterArg = getPackageName().codePointAt(28) - 102;
                        Object[] getterOut = new Object[1];
                        decodeString(getterChars, getterArg, getterOut);
                        baseContext = (Context) contextSourceClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context the second check is skipped and its stored fields
                        // stay as they were.
                        break secondCheck;
                    }
                    // Unlike the other two checks, this one is an instance: a Context constructor
                    // is looked up once, cached, and a new object is built on each recompute.
                    Object checker;
                    try {
                        Object[] constructorArgs = {baseContext};
                        Object constructorRef = ReflectiveLoader.objectCache.get(123226327);
                        if (constructorRef == null) {
                            constructorRef = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) Color.red(0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                    170 - TextUtils.indexOf("", '0'))).getDeclaredConstructor(Context.class);
                            ReflectiveLoader.objectCache.put(123226327, constructorRef);
                        }
                        checker = ((Constructor) constructorRef).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // The check receives these archive entry names (seven numbered dex files and
                    // one asset path) together with the identity hash.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = identityHashCode;
                        checkArgs[0] = entries;
                        Object methodRef = ReflectiveLoader.objectCache.get(-1406115532);
                        if (methodRef == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    19 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 171);
                            byte methodSeed = (byte) table[9];
                            Object[] nameOut = new Object[1];
                            decodeStringFromTableA(tableOffset, methodSeed, (byte) (methodSeed & 7), nameOut);
                            methodRef = holder.getMethod((String) nameOut[0], String[].class, int.class);
                            ReflectiveLoader.objectCache.put(-1406115532, methodRef);
                        }
                        // Invoked on the checker instance rather than statically; the method name
                        // comes from the same tableOffset and table[9] seed used for the first
                        // time field.
                        result = (Object[]) ((Method) methodRef).invoke(checker, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            TextUtils.getOffsetAfter("", 0) + 19, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 171);
                    byte resultOffset = (byte) (shiftB >>> 2);
                    byte resultSeed = (byte) table[9];
                    byte resultLength = (byte) (table[13] - 1);
                    Object[] nameOut = new Object[1];
                    decodeStringFromTableA(resultOffset, resultSeed, resultLength, nameOut);
                    // The new result is stored before the timestamp, as in the first check.
                    holder.getField((String) nameOut[0]).set(null, result);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (packedPositionForGroup < 0L
                            ? -1 : packedPositionForGroup == 0L ? 0 : 1), KeyEvent.normalizeMetaState(0) + 19,
                            171 - View.combineMeasuredStates(0, 0));
                    byte timeOffset = (byte) (table[13] - 1);
                    byte timeSeed = (byte) (timeOffset | 0x6f);
                    Object[] timeNameOut = new Object[1];
                    decodeStringFromTableA(timeOffset, timeSeed, (byte) (timeSeed & 3), timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                // A stored result is read back as result[0] and result[1] int arrays; a value of
                // another shape ends onCreate with a ClassCastException.
                int secondValue = ((int[]) result[1])[0];
                int firstValue = ((int[]) result[0])[0];
                if (firstValue != secondValue) {
                    new ArrayList<>().add((String) result[2]);
                    // Report code 256 marks a mismatch from this check.
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte[] tableD = blobTableD;
                        byte classSeed = (byte) (tableD[29] + 1);
                        byte classLength = (byte) -tableD[54];
                        // This lookup passes -tableD[31] as the offset, unlike the first check,
                        // which passes the seed byte as length and -tableD[54] as offset.
                        byte classOffset = (byte) -tableD[31];
                        Object[] classNameOut = new Object[1];
                        decodeStringFromTableD(classSeed, classLength, classOffset, classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodSeed = tableD[29];
                        byte methodLength = (byte) (maskE & 0x62);
                        Object[] methodNameOut = new Object[1];
                        decodeStringFromTableD((byte) -methodSeed, methodLength, (byte) (methodSeed + 1), methodNameOut);
                        reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class)
                                .invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Third check, with no enclosing label: a missing context returns from onCreate
            // instead of skipping ahead.
            Object[] result;
            thirdResult: {
                thirdRefresh: {
                    try {
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(
                                (char) (37264 - TextUtils.indexOf("", '0', 0, 0)),
                                19 - Drawable.resolveOpacity(0, 0), 636 - android.os.Process.getGidForName(""));
                        // The time field name is built exactly as in the second check, from
                        // table[13] - 1.
                        byte timeOffset = (byte) (table[13] - 1);
                        byte timeSeed = (byte) (timeOffset | 0x6f);
                        Object[] nameOut = new Object[1];
                        decodeStringFromTableA(timeOffset, timeSeed, (byte) (timeSeed & 3), nameOut);
                        long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                        if (lastRun == -1L) {
                            break thirdRefresh;
                        }
                        // Stale after 2045 units of the same time source.
                        if (lastRun + 2045L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName)
                                .invoke(null)) {
                            break thirdRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(
                            (char) (TextUtils.lastIndexOf("", '0') + 37266),
                            19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (android.os.Process.myPid() >> 22) + 637);
                    byte resultOffset = (byte) (shiftB >>> 2);
                    byte resultSeed = (byte) table[9];
                    byte resultLength = (byte) (table[13] - 1);
                    Object[] nameOut = new Object[1];
                    decodeStringFromTableA(resultOffset, resultSeed, resultLength, nameOut);
                    result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break thirdResult;
                }
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    char[] sourceClassChars = {};
                    // substring(23, 24) throws if the resource string is shorter than 24 chars;
                    // otherwise length() - 1 is 0.
                    int sourceClassArg = super.getResources().getString(2131952640).substring(23, 24).length() - 1;
                    Object[] sourceClassOut = new Object[1];
                    decodeString(sourceClassChars, sourceClassArg, sourceClassOut);
                    Class<?> contextSourceClass = Class.forName((String) sourceClassOut[0]);
                    char[] getterChars = {};
                    // codePointAt(5) requires a package name of at least 6 chars; the argument is
                    // that code point minus 109.
                    int getterArg = getPackageName().codePointAt(5) - 109;
                    Object[] getterOut = new Object[1];
                    decodeString(getterChars, getterArg, getterOut);
                    baseContext = (Context) contextSourceClass.getMethod((String) getterOut[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    // Without any context, super.onCreate is called here and the comparison is
                    // skipped.
                    super.onCreate();
                    return;
                }
                // The check takes only the application context and the identity hash, matching the
                // (Context, int) signature looked up below.
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] checkArgs = new Object[2];
                    checkArgs[1] = identityHashCode;
                    checkArgs[0] = baseContext;
                    Object methodRef = ReflectiveLoader.objectCache.get(502401396);
                    if (methodRef == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((packedPositionForChild < 0L
                                ? -1 : packedPositionForChild == 0L ? 0 : 1) + 37266), 19 - Color.argb(0, 0, 0, 0),
                                637 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte methodSeed = (byte) table[9];
                        Object[] nameOut = new Object[1];
                        decodeStringFromTableA(tableOffset, methodSeed, (byte) (methodSeed & 7), nameOut);
                        methodRef = holder.getMethod((String) nameOut[0], Context.class, int.class);
                        ReflectiveLoader.objectCache.put(502401396, methodRef);
                    }
                    // Static invocation; the Method is cached under its own key, so only the first
                    // recompute in a process pays for the lookup.
                    result = (Object[]) ((Method) methodRef).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 37264),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                        637 - KeyEvent.getDeadChar(0, 0));
                byte resultOffset = (byte) (shiftB >>> 2);
                byte resultSeed = (byte) table[9];
                byte resultLength = (byte) (table[13] - 1);
                Object[] nameOut = new Object[1];
                decodeStringFromTableA(resultOffset, resultSeed, resultLength, nameOut);
                // The result is stored before the timestamp, as in the other two checks.
                holder.getField((String) nameOut[0]).set(null, result);
                long now;
                try {
                    now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 37264),
                        ExpandableListView.getPackedPositionType(0L) + 19, TextUtils.indexOf("", "", 0) + 637);
                byte timeOffset = (byte) (table[13] - 1);
                byte timeSeed = (byte) (timeOffset | 0x6f);
                Object[] timeNameOut = new Object[1];
                decodeStringFromTableA(timeOffset, timeSeed, (byte) (timeSeed & 3), timeNameOut);
                timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
            }
            // result is definitely assigned on both paths: the stored value via break thirdResult
            // or the fresh one.
            int secondValue = ((int[]) result[1])[0];
            int firstValue = ((int[]) result[0])[0];
            if (firstValue != secondValue) {
                // Report code 128 marks a mismatch from this check.
                CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 128);
                try {
                    Object[] reportArgs = {report};
                    // This reporter Method is cached in ReflectionCache rather than
                    // ReflectiveLoader, and its class is resolved by ReflectionCache.resolveClass.
                    Object methodRef = ReflectionCache.cache.get(204093907);
                    if (methodRef == null) {
                        char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class reporterClass = (Class) ReflectionCache.resolveClass(keyChar,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 57,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
                        byte methodSeed = blobTableD[29];
                        byte methodLength = (byte) (maskE & 0x62);
                        Object[] methodNameOut = new Object[1];
                        decodeStringFromTableD((byte) -methodSeed, methodLength, (byte) (methodSeed + 1), methodNameOut);
                        methodRef = reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class);
                        ReflectionCache.cache.put(204093907, methodRef);
                    }
                    ((Method) methodRef).invoke(null, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached only when all checks finish without throwing; an exception anywhere above
            // leaves super.onCreate uncalled.
            super.onCreate();
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves onCreate unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
