/*
 * A Service whose static initialize and onBind hand off to zzbo, while onCreate runs three checks
 * in a fixed order before calling super.onCreate. Each check reads a cached result and a stored
 * reading from static fields found by reflection. It reuses the result while the reading is
 * recent; otherwise it recomputes the result through a reflectively found method and writes both
 * back. When the first ints of result[0] and result[1] differ, a CodedDetectionReport with code
 * 64, 256 or 128 goes to a reflectively found reporter. Class, method and field names come from
 * decodeChars and three table-walking decoders, and resolved members are cached under int keys.
 */
package com.google.android.gms.tagmanager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.CodedDetectionReport;
import dalrolia.IntPair;
import dalrolia.ReflectionCache;
import dalrolia.ReflectiveLoader;
import dalrolia.SecurityDetection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TagManagerService extends Service {
    /**
     * Byte table walked by decodeLookupName, where each output byte after the first adds the next
     * table byte to a running value.
     */
    public static final byte[] LOOKUP_NAMES = {};
    public static final int LOOKUP_NAMES_SEED;
    /**
     * Table walked by decodeReporterName; onCreate also reads its entries 27, 29 and 54 to derive
     * that decoder's arguments, so those indexes must exist when a report is sent.
     */
    public static final byte[] REPORTER_NAMES;
    public static final int REPORTER_NAMES_SEED;
    /**
     * Table walked by decodeReflectionName; onCreate copies the reference into its local table and
     * reads entries 9, 13 and 14 to build decoder arguments for every field and method name.
     */
    public static final byte[] REFLECTION_NAMES;
    public static final int REFLECTION_NAMES_SEED;
    /**
     * Combined by XOR with a fixed constant in decodeChars to form the mask applied to every
     * decoded value; this class assigns it only in the static block.
     */
    private static long charKey;

    static {
        LOOKUP_NAMES_SEED = 167;
        REPORTER_NAMES = new byte[]{};
        REPORTER_NAMES_SEED = 11;
        REFLECTION_NAMES = new byte[]{};
        REFLECTION_NAMES_SEED = 196;
        charKey = 6413841386367815228L;
    }

    /**
     * Static entry point that only forwards the context to zzbo.zze, so it can be called without a
     * Service instance.
     */
    public static void initialize(Context context) {
        zzbo.zze(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns whatever zzbo.zza builds for this service; the framework calls onCreate before
        // onBind, so the checks in onCreate have already run by the time this is reached.
        return zzbo.zza(this);
    }

    // Decodes an obfuscated char array through reflectively resolved helpers.
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        // Turns each encoded char into one output char in two passes that share one IntPair, with
        // valueA as the running index and valueB holding the key. The first pass turns every char
        // into a long through a cached helper and masks it; the second narrows each long to a
        // char, and the resulting String goes into out[0]. An empty input array skips both loops.
        // Any throwable, checked or not, leaves through sneakyThrow.
        try {
            IntPair state = new IntPair();
            state.valueB = key;
            int length = encoded.length;
            // Keeps the full 64-bit helper results so the XOR mask is applied before narrowing;
            // only the second pass cuts them down to chars.
            long[] decoded = new long[length];
            state.valueA = 0;
            while (state.valueA < encoded.length) {
                // index is captured first so the store into decoded uses the position this
                // iteration began with, even if the helper calls below change state.valueA.
                int index = state.valueA;
                char current = encoded[state.valueA];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    // Both object slots receive the same IntPair instance, and the char travels as
                    // an int in slot 0 to match the int parameter of the looked-up method.
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // Resolved once and cached under 440563463; later calls and later iterations
                    // skip the class load and name decode below.
                    Object method = ReflectionCache.methodCache.get(440563463);
                    if (method == null) {
                        char classKey = (char) TextUtils.indexOf("", "");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Each sign expression yields -1, 0 or 1, so the class index and offset
                        // passed here differ from 19 and 1061 by at most one.
                        Class holder = (Class) ReflectionCache.loadClass(classKey,
                                19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1061);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // With all-zero arguments decodeLookupName builds a one-byte name and
                        // returns on its first pass without reading LOOKUP_NAMES.
                        decodeLookupName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        // The parameter list must match exactly, an int followed by two Objects,
                        // or getMethod throws NoSuchMethodException.
                        method = holder.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(440563463, method);
                    }
                    // Static call with a null receiver; the result is unboxed from Long, so a
                    // helper returning null would throw NullPointerException here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in InvocationTargetException;
                    // rethrowing the cause passes the underlying exception up. A throwable with no
                    // cause, such as one from getMethod, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // charKey and the constant are both fixed, so the XOR mask is the same for every
                // char and every call; only the helper's result varies.
                decoded[index] = longValue ^ (charKey ^ 0xef7598049b534c1L);
                try {
                    // Nothing else in this loop changes state.valueA, so the loop ends only
                    // through this call's effect on the shared IntPair or through an exception.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(1532927015);
                    // Shares cache key 1532927015 with the second pass, so whichever pass resolves
                    // it first fills the entry and the other reuses it.
                    if (method == null) {
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                TextUtils.getOffsetAfter("", 0) + 1269)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1532927015, method);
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
            char[] chars = new char[length];
            // Resets the shared index before narrowing; the key in valueB stays as the first pass
            // left it.
            state.valueA = 0;
            while (state.valueA < encoded.length) {
                // The casts to int and then to char keep only the low 16 bits of the masked value.
                chars[state.valueA] = (char) (int) decoded[state.valueA];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(1532927015);
                    if (method == null) {
                        // Computes the loadClass arguments from different platform calls than the
                        // first pass, but runs only when the shared cache entry is still empty.
                        method = ((Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                AndroidCharacter.getMirror('0') - 29, (KeyEvent.getMaxKeyCode() >> 16) + 1269))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1532927015, method);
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
            // The result goes out through the one-slot array rather than a return value; callers
            // read out[0] after the call.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // reachability check.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from running sums over the reflection name table.
    private static void decodeReflectionName(int lengthBase, byte valueBase, short start, Object[] out) {
        // Output length is 6 - lengthBase and the first table index read is 14 - start; for
        // example, lengthBase 3 and start 5 give three chars, the second and third built from
        // table[9] and table[10]. The first char is valueBase + 12414 and needs no table entry.
        int value = valueBase + 12414;
        int length = 6 - lengthBase;
        int position = 14 - start;
        byte[] table = REFLECTION_NAMES;
        char[] chars = new char[length];
        int index;
        if (table == null) {
            // With no table, the starting value comes from length and position instead, and
            // position moves one step ahead.
            value = length + position - 11;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // Each char is written before the end test, so the table is read only length - 1
            // times; a length of zero makes this write throw, and a negative length fails at the
            // allocation.
            chars[index] = (char) value;
            if (next == length) {
                out[0] = new String(chars);
                return;
            }
            // Each later char adds the next table byte minus 11 to the running value, and the sum
            // is truncated to 16 bits when written.
            value = value + table[position] - 11;
            position++;
            index = next;
        }
    }

    // Builds a string from running differences over the reporter name table.
    private static void decodeReporterName(short start, byte valueBase, byte lengthBase, Object[] out) {
        byte[] table = REPORTER_NAMES;
        // position is incremented at the top of each pass, so the first table byte read is at 23 -
        // start. Length is 37 - lengthBase, so the 34 passed for method names gives three bytes.
        int position = 22 - start;
        // valueBase is scaled by 63 before subtraction, and the int value is truncated to a byte
        // when stored.
        int value = 99 - valueBase * 63;
        int length = 37 - lengthBase;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = position + -value - 9;
        } else {
            index = 0;
        }
        while (true) {
            // position moves before the write, so the table byte read below is always the one
            // after the byte the previous pass used.
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor places high byte 0 above each stored byte,
                // so each char is the unsigned byte value from 0 to 255 with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            // Each step subtracts the table byte and a further 9 from the running value.
            value = value + -delta - 9;
        }
    }

    // Builds a string from running sums over the lookup name table.
    private static void decodeLookupName(byte lengthBase, short start, byte valueBase, Object[] out) {
        // Output length is 1 - 2 * lengthBase, with last as the final index; lengthBase -2 gives
        // five bytes and last 4. position is incremented at the top of each pass, so the first
        // table read is at 4 - 2 * start.
        int position = 3 - start * 2;
        int lengthOffset = lengthBase * 2;
        // The starting byte is 101 - 3 * valueBase, truncated to a byte when stored.
        int value = 101 - valueBase * 3;
        byte[] table = LOOKUP_NAMES;
        byte[] bytes = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int index;
        if (table == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            // Ends right after writing index last, so the table is read last times, one fewer than
            // the output length.
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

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
        // onCreate calls this override to choose its context source; it returns null until
        // attachBaseContext has run.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // onCreate reads its string resource through super.getResources directly, so it does not
        // pass through this override.
        return super.getResources();
    }

    @Override
    public void onCreate() {
        // Runs three checks one after another and calls super.onCreate at the end. Only the third
        // check can return early, and it too calls super.onCreate first. Exceptions from any step
        // escape unchecked through sneakyThrow.
        try {
            char[] encodedTimeClass = {};
            // The key comes from the app's own target SDK; targetSdkVersion 33 gives 35729.
            int timeClassKey = getApplicationInfo().targetSdkVersion + 35696;
            Object[] timeClassOut = new Object[1];
            // The decoded class and method names are reused by every staleness test and every
            // timestamp write in all three checks.
            decodeChars(encodedTimeClass, timeClassKey, timeClassOut);
            String timeClassName = (String) timeClassOut[0];
            char[] encodedTimeMethod = {};
            // Needs string resource 2131951795 to have at least ten chars, or substring throws
            // StringIndexOutOfBoundsException; the key is code point 1 of that prefix plus 65134.
            int timeMethodKey = super.getResources().getString(2131951795).substring(0, 10).codePointAt(1) + 65134;
            Object[] timeMethodOut = new Object[1];
            decodeChars(encodedTimeMethod, timeMethodKey, timeMethodOut);
            String timeMethodName = (String) timeMethodOut[0];
            byte[] table;
            // The labels route control: breaking firstRecompute leads to recomputing; falling
            // through loads the cached result and breaks firstResultReady to reach the comparison;
            // breaking firstCheck skips the comparison and report altogether.
            firstCheck: {
                Object[] result;
                firstResultReady: {
                    firstRecompute: {
                        try {
                            Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 19,
                                    113 - TextUtils.lastIndexOf("", '0', 0, 0));
                            // table is assigned here and reused by every later name decode,
                            // including those in the second and third checks, so this assignment
                            // must run before them.
                            table = REFLECTION_NAMES;
                            byte seed = (byte) (table[13] + 1);
                            byte offset = (byte) table[9];
                            Object[] nameOut = new Object[1];
                            decodeReflectionName(seed, offset, (byte) (offset & 0xc), nameOut);
                            // Read as a static long; -1 marks that no result has been stored yet
                            // and forces the recompute path.
                            long timestamp = holder.getField((String) nameOut[0]).getLong(null);
                            if (timestamp == -1L) {
                                break firstRecompute;
                            }
                            // The stored reading counts as stale when it plus 1936 is below the
                            // current reading of the decoded time method, and staleness also
                            // forces a recompute.
                            if (timestamp + 1936L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break firstRecompute;
                            }
                        } catch (Exception e) {
                            // Any failure in this lookup or comparison becomes a fresh
                            // RuntimeException with no cause or message.
                            throw new RuntimeException();
                        }
                        // Reached only when the stored reading is recent. Thread priorities lie in
                        // -20..19, so (priority + 20) >> 6 is 0 and the class index is 19.
                        Class holder = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("") + 1),
                                19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                TextUtils.indexOf("", "", 0) + 114);
                        byte seed = (byte) 3;
                        byte offset = (byte) table[14];
                        Object[] nameOut = new Object[1];
                        decodeReflectionName(seed, (byte) (seed - 3), offset, nameOut);
                        // Reuses the result array stored by an earlier recompute; its first two
                        // slots must hold int arrays for the comparison below.
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break firstResultReady;
                    }
                    // Prefers the service's own base context; when it is null, a context comes
                    // from a static no-argument getter on a class whose names are decoded below.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] encodedHostClass = {};
                        int hostClassKey = 30631 - KeyEvent.normalizeMetaState(0);
                        Object[] hostClassOut = new Object[1];
                        decodeChars(encodedHostClass, hostClassKey, hostClassOut);
                        Class<?> hostClass = Class.forName((String) hostClassOut[0]);
                        char[] encodedGetter = {};
                        // (priority + 20) >> 6 is 0 for any thread priority in -20..19, so
                        // getterKey is 45817.
                        int getterKey = 45817 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] getterOut = new Object[1];
                        decodeChars(encodedGetter, getterKey, getterOut);
                        baseContext = (Context) hostClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        // Normalizes to the application context so the call below receives the
                        // same kind of context however it was obtained.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the first check ends without comparing or
                        // reporting, and control moves on to the second check.
                        break firstCheck;
                    }
                    // The service instance's identity hash travels with the request as an int
                    // argument.
                    int identityHashCode = System.identityHashCode(this);
                    char[] encodedEntry = {};
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume returns 0.0f, so the sign term is 0 and entryKey is
                    // 13259.
                    int entryKey = 13259 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    String[] entries = new String[1];
                    Object[] entryOut = new Object[1];
                    decodeChars(encodedEntry, entryKey, entryOut);
                    entries[0] = (String) entryOut[0];
                    try {
                        // Argument order must match the (Context, String[], int, int) signature
                        // resolved below; the last argument is the constant 1.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = baseContext;
                        Object method = ReflectionCache.methodCache.get(1574826886);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 19,
                                    114 - TextUtils.getTrimmedLength(""));
                            byte seed = (byte) 3;
                            byte offset = (byte) table[14];
                            Object[] nameOut = new Object[1];
                            decodeReflectionName(seed, (byte) (seed - 3), offset, nameOut);
                            method = holder.getMethod((String) nameOut[0], Context.class, String[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(1574826886, method);
                        }
                        // Static call whose returned Object[] becomes the new result for this
                        // check.
                        result = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondValue = ((int[]) result[1])[0];
                    int firstValue = ((int[]) result[0])[0];
                    Class holder = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                            (ViewConfiguration.getTapTimeout() >> 16) + 19, 114 - (android.os.Process.myTid() >> 22));
                    byte seed = (byte) 3;
                    byte offset = (byte) table[14];
                    Object[] nameOut = new Object[1];
                    decodeReflectionName(seed, (byte) (seed - 3), offset, nameOut);
                    // Stores the fresh result in the same static field the cached path reads, so a
                    // later onCreate inside the window can skip the recompute.
                    holder.getField((String) nameOut[0]).set(null, result);
                    long now;
                    try {
                        // A new reading is taken after the recompute, so the window starts when
                        // the work has finished.
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timestampHolder = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                            ExpandableListView.getPackedPositionGroup(0L) + 19, TextUtils.indexOf("", "") + 114);
                    byte timestampSeed = (byte) (table[13] + 1);
                    byte timestampOffset = (byte) table[9];
                    Object[] timestampNameOut = new Object[1];
                    decodeReflectionName(timestampSeed, timestampOffset, (byte) (timestampOffset & 0xc), timestampNameOut);
                    // The staleness test reads this field with getLong, so it is a primitive
                    // field, and Field.set unwraps the boxed Long into it.
                    timestampHolder.getField((String) timestampNameOut[0]).set(null, timestamp);
                }
                int secondValue = ((int[]) result[1])[0];
                int firstValue = ((int[]) result[0])[0];
                // A mismatch between the first ints of result[0] and result[1] sends a report with
                // code 64; equal values skip the report.
                if (firstValue != secondValue) {
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 64);
                    try {
                        Object[] args = {report};
                        byte[] reporterTable = REPORTER_NAMES;
                        // The reporter's class and method names come from REPORTER_NAMES entries
                        // 29 and 54, negated or offset by one before decoding.
                        byte classSeed = (byte) (reporterTable[29] + 1);
                        byte classOffset = (byte) classSeed;
                        Object[] classNameOut = new Object[1];
                        decodeReporterName(classSeed, classOffset, (byte) classOffset, classNameOut);
                        Class<?> reporter = Class.forName((String) classNameOut[0]);
                        byte methodSeed = (byte) -reporterTable[54];
                        byte methodOffset = (byte) -reporterTable[29];
                        Object[] methodNameOut = new Object[1];
                        decodeReporterName(methodSeed, methodOffset, (byte) 34, methodNameOut);
                        // Requires a public static method taking SecurityDetection; the
                        // CodedDetectionReport must be assignable to that type, or invoke throws
                        // IllegalArgumentException.
                        reporter.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            byte fieldSeed;
            byte fieldOffset;
            // Same shape as the first check, with a 2008 window and report code 256, but the work
            // runs on an instance built from the context instead of through a static call.
            secondCheck: {
                Object[] result;
                secondResultReady: {
                    secondRecompute: {
                        try {
                            char classKey = (char) Drawable.resolveOpacity(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ReflectionCache.loadClass(classKey,
                                    19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", "", 0) + 171);
                            // fieldSeed and fieldOffset are set only here, before any break. The
                            // timestamp write in this check and the whole third check reuse them,
                            // so the compiler needs this assignment to come first.
                            fieldSeed = (byte) 3;
                            // 3 | 0x6c gives 0x6f, which is 111.
                            fieldOffset = (byte) (fieldSeed | 0x6c);
                            byte start = (byte) (table[13] - 1);
                            Object[] nameOut = new Object[1];
                            decodeReflectionName(fieldSeed, fieldOffset, start, nameOut);
                            long timestamp = holder.getField((String) nameOut[0]).getLong(null);
                            if (timestamp == -1L) {
                                break secondRecompute;
                            }
                            if (timestamp + 2008L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break secondRecompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                18 - ImageFormat.getBitsPerPixel(0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 171);
                        byte seed = (byte) (table[13] - 1);
                        byte offset = (byte) table[9];
                        Object[] nameOut = new Object[1];
                        decodeReflectionName(seed, offset, (byte) 5, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break secondResultReady;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] encodedHostClass = {};
                        // targetSdkVersion 33 gives hostClassKey 30631.
                        int hostClassKey = getApplicationInfo().targetSdkVersion + 30598;
                        Object[] hostClassOut = new Object[1];
                        decodeChars(encodedHostClass, hostClassKey, hostClassOut);
                        Class<?> hostClass = Class.forName((String) hostClassOut[0]);
                        char[] encodedGetter = {};
                        // A package name of 15 chars gives getterKey 45800.
                        int getterKey = getPackageName().length() + 45785;
                        Object[] getterOut = new Object[1];
                        decodeChars(encodedGetter, getterKey, getterOut);
                        baseContext = (Context) hostClass.getMethod((String) getterOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    // The checker is built through a one-argument Context constructor that is
                    // resolved once and cached under 123226327.
                    Object checker;
                    try {
                        Object[] args = {baseContext};
                        Object constructor = ReflectionCache.methodCache.get(123226327);
                        if (constructor == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            constructor = ((Class) ReflectionCache.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    171 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getDeclaredConstructor(Context.class);
                            ReflectionCache.methodCache.put(123226327, constructor);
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
                    // Eight entries, seven dex file names and one container asset path, passed
                    // with the identity hash to the checker's method.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object method = ReflectionCache.methodCache.get(-1406115532);
                        if (method == null) {
                            char classKey = (char) Color.blue(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class holder = (Class) ReflectionCache.loadClass(classKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 170);
                            byte seed = (byte) (table[13] + 1);
                            byte offset = (byte) table[9];
                            Object[] nameOut = new Object[1];
                            decodeReflectionName(seed, offset, (byte) (offset & 0xc), nameOut);
                            method = holder.getMethod((String) nameOut[0], String[].class, int.class);
                            ReflectionCache.methodCache.put(-1406115532, method);
                        }
                        // An instance call on checker, unlike the static calls in the other two
                        // checks.
                        result = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class holder = (Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            KeyEvent.getDeadChar(0, 0) + 19, 171 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte seed = (byte) (table[13] - 1);
                    byte offset = (byte) table[9];
                    Object[] nameOut = new Object[1];
                    decodeReflectionName(seed, offset, (byte) 5, nameOut);
                    holder.getField((String) nameOut[0]).set(null, result);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char timestampClassKey = (char) TextUtils.indexOf("", "");
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class timestampHolder = (Class) ReflectionCache.loadClass(timestampClassKey,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20,
                            171 - Color.alpha(0));
                    byte timestampStart = (byte) (table[13] - 1);
                    Object[] timestampNameOut = new Object[1];
                    decodeReflectionName(fieldSeed, fieldOffset, timestampStart, timestampNameOut);
                    timestampHolder.getField((String) timestampNameOut[0]).set(null, timestamp);
                }
                int secondValue = ((int[]) result[1])[0];
                int firstValue = ((int[]) result[0])[0];
                if (firstValue != secondValue) {
                    // result[2] must be a String here, or the cast throws ClassCastException
                    // before any report is sent.
                    new ArrayList<>().add((String) result[2]);
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 256);
                    try {
                        Object[] args = {report};
                        byte[] reporterTable = REPORTER_NAMES;
                        // The class-name arguments differ from those in the first check: start,
                        // value and length come from entries 27, 29 and 54, while the method name
                        // is decoded the same way as before.
                        byte classStart = (byte) -reporterTable[27];
                        byte classValue = (byte) (reporterTable[29] + 1);
                        byte classLength = (byte) -reporterTable[54];
                        Object[] classNameOut = new Object[1];
                        decodeReporterName(classStart, classValue, classLength, classNameOut);
                        Class<?> reporter = Class.forName((String) classNameOut[0]);
                        byte methodSeed = (byte) -reporterTable[54];
                        byte methodOffset = (byte) -reporterTable[29];
                        Object[] methodNameOut = new Object[1];
                        decodeReporterName(methodSeed, methodOffset, (byte) 34, methodNameOut);
                        reporter.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Third check, with a 1977 window and report code 128; result is declared at this
            // level, so the comparison after the block runs for both the cached and the recomputed
            // path.
            Object[] result;
            thirdResultReady: {
                thirdRecompute: {
                    try {
                        char classKey = (char) (37265 - (ViewConfiguration.getEdgeSlop() >> 16));
                        float length = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.loadClass(classKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19,
                                637 - ExpandableListView.getPackedPositionType(0L));
                        byte start = (byte) (table[13] - 1);
                        Object[] nameOut = new Object[1];
                        // Uses fieldSeed and fieldOffset from the second check, which therefore
                        // has to run before this one.
                        decodeReflectionName(fieldSeed, fieldOffset, start, nameOut);
                        long timestamp = holder.getField((String) nameOut[0]).getLong(null);
                        if (timestamp == -1L) {
                            break thirdRecompute;
                        }
                        if (timestamp + 1977L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                            break thirdRecompute;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class holder = (Class) ReflectionCache.loadClass((char) (37265 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                            TextUtils.indexOf("", "", 0) + 637);
                    byte seed = (byte) (table[13] - 1);
                    byte offset = (byte) table[9];
                    Object[] nameOut = new Object[1];
                    decodeReflectionName(seed, offset, (byte) 5, nameOut);
                    result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break thirdResultReady;
                }
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    char[] encodedHostClass = {};
                    int hostClassKey = 30631 - View.resolveSize(0, 0);
                    Object[] hostClassOut = new Object[1];
                    decodeChars(encodedHostClass, hostClassKey, hostClassOut);
                    Class<?> hostClass = Class.forName((String) hostClassOut[0]);
                    char[] encodedGetter = {};
                    // targetSdkVersion 33 gives getterKey 45817.
                    int getterKey = getApplicationInfo().targetSdkVersion + 45784;
                    Object[] getterOut = new Object[1];
                    decodeChars(encodedGetter, getterKey, getterOut);
                    baseContext = (Context) hostClass.getMethod((String) getterOut[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    // Unlike the earlier checks, a missing context here ends onCreate after
                    // calling super.onCreate and skips the last comparison.
                    super.onCreate();
                    return;
                }
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] args = new Object[2];
                    args[1] = identityHashCode;
                    args[0] = baseContext;
                    Object method = ReflectionCache.methodCache.get(502401396);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holder = (Class) ReflectionCache.loadClass((char) (37264
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0') + 20, KeyEvent.normalizeMetaState(0) + 637);
                        byte seed = (byte) (table[13] + 1);
                        byte offset = (byte) table[9];
                        Object[] nameOut = new Object[1];
                        decodeReflectionName(seed, offset, (byte) (offset & 0xc), nameOut);
                        // Resolves a static (Context, int) method and caches it under 502401396
                        // for later calls.
                        method = holder.getMethod((String) nameOut[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(502401396, method);
                    }
                    result = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 37265),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 19, 636 - TextUtils.indexOf("", '0', 0, 0));
                byte seed = (byte) (table[13] - 1);
                byte offset = (byte) table[9];
                Object[] nameOut = new Object[1];
                decodeReflectionName(seed, offset, (byte) 5, nameOut);
                // Same storage order as in the other checks: the result first, then a new reading
                // as the timestamp.
                holder.getField((String) nameOut[0]).set(null, result);
                long now;
                try {
                    now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                char timestampClassKey = (char) (KeyEvent.normalizeMetaState(0) + 37265);
                int timestampClassIndex = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class timestampHolder = (Class) ReflectionCache.loadClass(timestampClassKey, timestampClassIndex,
                        638 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                byte timestampStart = (byte) (table[13] - 1);
                Object[] timestampNameOut = new Object[1];
                decodeReflectionName(fieldSeed, fieldOffset, timestampStart, timestampNameOut);
                timestampHolder.getField((String) timestampNameOut[0]).set(null, timestamp);
            }
            int secondValue = ((int[]) result[1])[0];
            int firstValue = ((int[]) result[0])[0];
            // Reports code 128 through ReflectiveLoader's cache and class loading rather than
            // Class.forName; the method name is decoded as in the other reports.
            if (firstValue != secondValue) {
                CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 128);
                try {
                    Object[] args = {report};
                    Object method = ReflectiveLoader.methodCache.get(204093907);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class reporter = (Class) ReflectiveLoader.loadClass((char) (complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1),
                                57 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                19 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte[] reporterTable = REPORTER_NAMES;
                        byte methodSeed = (byte) -reporterTable[54];
                        byte methodOffset = (byte) -reporterTable[29];
                        Object[] methodNameOut = new Object[1];
                        decodeReporterName(methodSeed, methodOffset, (byte) 34, methodNameOut);
                        method = reporter.getMethod((String) methodNameOut[0], SecurityDetection.class);
                        ReflectiveLoader.methodCache.put(204093907, method);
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
            // Reached after all three checks, whether or not any report was sent.
            super.onCreate();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked throwable passes the compiler unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(e), though the
        // method never returns normally.
        throw (T) thrown;
    }
}
