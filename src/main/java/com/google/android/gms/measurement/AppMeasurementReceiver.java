/*
 * Runs three cached checks on each broadcast, reports any mismatch they find, and then forwards
 * the broadcast to a zzfm delegate created on first use. Each check keeps a Long timestamp and an
 * Object[] result in public static fields of classes returned by
 * ReflectiveLoader.invokeWithCharAndInts. A stored result is reused while the stored timestamp
 * plus a fixed window is still at least the current reading. Otherwise the check is run again
 * through a reflectively found method, and both the result and the timestamp are stored again.
 * Member names for this reflection are built at run time by the private decode helpers from the
 * static tables. Method and Constructor objects are kept in shared integer-keyed caches so later
 * calls skip the lookup.
 */
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.legacy.content.WakefulBroadcastReceiver;

import dalrolia.ReflectionCache;
import dalrolia.SymbolEntry;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import com.google.android.gms.measurement.internal.zzfm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Extending WakefulBroadcastReceiver gives startWakefulService, which holds a wake lock while the
 * started service runs. Implementing zzfm$zza lets the zzfm delegate built in onReceive call back
 * into doStartService.
 */
public final class AppMeasurementReceiver extends WakefulBroadcastReceiver implements com.google.android.gms.measurement.internal.zzfm$zza {
    /**
     * Step table read by decodeFromByteTable2. Every call in this class passes count 0, which
     * yields a one-byte result, so the table is never indexed by those calls.
     */
    public static final byte[] decodeByteTable2 = {};
    public static final int decodeRounds;
    /**
     * Step table for decodeFromShortTable. Each entry it reads is subtracted from the running
     * character value, and 6171 is added.
     */
    public static final short[] decodeShortTable;
    /**
     * Read only in the second check's report path, where 162 >>> 2 gives 40 as the starting index
     * offset for the reporter method name.
     */
    public static final int decodeShift;
    /**
     * Step table for decodeFromByteTable. Entries 13 and 14 are also read directly in onReceive as
     * length and index offsets, so changing those two entries changes several decoded field and
     * method names at once.
     */
    public static final byte[] decodeByteTable;
    public static final int decodeOffset;
    /**
     * Grid of characters used by decodeChars. Each entry is first passed through a reflectively
     * found int-to-Character method, and the mapping is skipped when the field is null.
     */
    private static char[] decodeCharTable;
    /**
     * Not used as a mask directly: decodeChars passes it through the same int-to-Character method
     * as the grid entries and uses the result as the row width (modulus) when computing grid
     * indices.
     */
    private static char decodeXorKey;
    /**
     * Created on the first onReceive that completes all three checks, then reused for later
     * broadcasts handled by this same receiver instance.
     */
    private zzfm delegate;

    static {
        decodeRounds = 57;
        decodeShortTable = new short[]{};
        decodeShift = 162;
        decodeByteTable = new byte[]{};
        decodeOffset = 98;
        decodeCharTable = new char[]{};
        decodeXorKey = '\u3e9a';
    }

    /**
     * Returns goAsync()'s PendingResult. Under the BroadcastReceiver contract this is only
     * meaningful while onReceive is running, and whoever holds the result must call finish() on
     * it.
     */
    public final BroadcastReceiver.PendingResult doGoAsync() {
        return goAsync();
    }

    /**
     * Serves the zzfm.zza callback by starting the service with startWakefulService. Under that
     * library's contract, the wake lock is tied to the intent and is released when the service
     * calls completeWakefulIntent.
     */
    @Override // com.google.android.gms.measurement.internal.zzfm.zza
    public final void doStartService(Context context, Intent intent) {
        startWakefulService(context, intent);
    }

    /**
     * The three checks run strictly in order, then the delegate is invoked. A throw from any check
     * ends the method before the delegate runs, and the throw is passed out unchanged by rethrow.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        try {
            Context fallbackContext = context;
            char[] classNameChars = {};
            byte classNameShift = (byte) (40 - (ViewConfiguration.getTouchSlop() >> 8));
            int classNameLength = (android.os.Process.myPid() >> 22) + 22;
            Object[] classNameOut = new Object[1];
            decodeChars(classNameChars, classNameShift, classNameLength, classNameOut);
            // className and methodName name a static method whose Long return value serves as the
            // current reading in every freshness test and timestamp update below.
            String className = (String) classNameOut[0];
            char[] methodNameChars = {};
            // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216, so adding 16777255 gives
            // a shift of 39. Any key repeat delay below 65536 leaves the length at 15.
            byte methodNameShift = (byte) (Color.rgb(0, 0, 0) + 16777255);
            int methodNameLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] methodNameOut = new Object[1];
            decodeChars(methodNameChars, methodNameShift, methodNameLength, methodNameOut);
            String methodName = (String) methodNameOut[0];
            byte[] byteTable;
            byte storedIndexOffset;
            byte storedSeed;
            // Each check reuses its stored result unless it is missing or stale; otherwise it recomputes and stores it.
            firstCheck:
            {
                Object[] result;
                firstCached:
                {
                    firstRefresh:
                    {
                        long limit;
                        long current;
                        try {
                            // The holder arguments are built from framework calls that give fixed
                            // results for zero inputs (makeMeasureSpec(0, 0) is 0), so the loader
                            // receives the same constants on every call.
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) ExpandableListView.getPackedPositionType(0L), View.getDefaultSize(0, 0) + 19, View.MeasureSpec.makeMeasureSpec(0, 0) + 114);
                            byteTable = decodeByteTable;
                            byte lengthOffset = (byte) byteTable[13];
                            // storedIndexOffset and storedSeed, together with byteTable, are
                            // assigned here before any break. The second and third checks reuse
                            // them to decode their method names, so this lookup must stay first.
                            storedIndexOffset = (byte) 8;
                            storedSeed = (byte) 53;
                            Object[] fieldNameOut = new Object[1];
                            decodeFromByteTable(lengthOffset, storedIndexOffset, storedSeed, fieldNameOut);
                            long stored = holder.getField((String) fieldNameOut[0]).getLong(null);
                            // A stored value of -1 marks a check that has never run, and it goes
                            // straight to a fresh computation.
                            if (stored == -1L) {
                                break firstRefresh;
                            }
                            // With a stored value of 5000 the limit is 7037: a current reading of
                            // 7037 reuses the cached result, and 7038 forces a recomputation.
                            limit = stored + 2037L;
                            current = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (limit >= current) {
                            char first = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            int second = 19 - KeyEvent.keyCodeFromString("");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts(first, second, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 114);
                            byte lengthOffset = (byte) (byteTable[13] - 1);
                            byte indexOffset = (byte) byteTable[14];
                            Object[] fieldNameOut = new Object[1];
                            decodeFromByteTable(lengthOffset, indexOffset, (byte) (indexOffset | 0x65), fieldNameOut);
                            // The cached Object[] is read from a static field and then compared
                            // exactly like a fresh result.
                            result = (Object[]) holder.getField((String) fieldNameOut[0]).get(null);
                            break firstCached;
                        }
                    }
                    // fallbackContext starts out as the same context, so a null context stays
                    // null. The check is then skipped entirely, with no comparison and no report
                    // for this broadcast.
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    // The receiver's identity hash is passed to the check as its third argument,
                    // so the value differs between receiver instances.
                    int identityHashCode = System.identityHashCode(this);
                    char[] nameChars = {};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte nameShift = (byte) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 72);
                    int nameLength = 64 - (ViewConfiguration.getScrollBarSize() >> 8);
                    String[] names = new String[1];
                    Object[] nameOut = new Object[1];
                    decodeChars(nameChars, nameShift, nameLength, nameOut);
                    // The check method takes a String[]; here it receives a single decoded name.
                    names[0] = (String) nameOut[0];
                    try {
                        Object[] args = {applicationContext, names, identityHashCode, 1};
                        // A Method cached under this key is reused across broadcasts. The class
                        // and name are resolved only on a cache miss.
                        Object cachedMethod = ReflectiveLoader.objectCache.get(1574826886);
                        if (cachedMethod == null) {
                            char first = (char) View.MeasureSpec.getMode(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts(first, 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 114 - TextUtils.indexOf("", "", 0, 0));
                            byte lengthOffset = (byte) (byteTable[13] - 1);
                            byte indexOffset = (byte) byteTable[14];
                            Object[] checkNameOut = new Object[1];
                            decodeFromByteTable(lengthOffset, indexOffset, (byte) (indexOffset | 0x65), checkNameOut);
                            cachedMethod = holder.getMethod((String) checkNameOut[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.objectCache.put(1574826886, cachedMethod);
                        }
                        // The check is static and is invoked with a null receiver. The code below
                        // reads result[0] as an int[] holding the actual value and result[1] as an
                        // int[] holding the expected one.
                        result = (Object[]) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the check's own exceptions in
                        // InvocationTargetException. Unwrapping the cause rethrows the original,
                        // while throwables without a cause propagate as they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int resultExpected = ((int[]) result[1])[0];
                    int resultActual = ((int[]) result[0])[0];
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class<?> resultHolder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19, TextUtils.lastIndexOf("", '0', 0, 0) + 115);
                    byte resultLengthOffset = (byte) (byteTable[13] - 1);
                    byte resultIndexOffset = (byte) byteTable[14];
                    Object[] resultFieldOut = new Object[1];
                    decodeFromByteTable(resultLengthOffset, resultIndexOffset, (byte) (resultIndexOffset | 0x65), resultFieldOut);
                    // The result is stored before the timestamp. If storing the result throws, the
                    // old timestamp stays, and a later broadcast recomputes instead of reusing a
                    // mismatched pair.
                    resultHolder.getField((String) resultFieldOut[0]).set(null, result);
                    long current;
                    try {
                        current = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedCurrent = current;
                    char first = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class<?> storedHolder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts(first, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 113);
                    byte storedLengthOffset = (byte) byteTable[13];
                    Object[] storedFieldOut = new Object[1];
                    decodeFromByteTable(storedLengthOffset, storedIndexOffset, storedSeed, storedFieldOut);
                    storedHolder.getField((String) storedFieldOut[0]).set(null, boxedCurrent);
                }
                // Reached from both the cached path and the fresh path, so a mismatch that is
                // still cached keeps being reported on every broadcast within the window.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // The third argument distinguishes this check's reports: 64 here, 256 for the
                    // second check and 128 for the third.
                    CodedDetectionReport codedDetectionReport = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] reportArgs = {codedDetectionReport};
                        byte classKey = (byte) 0;
                        Object[] reporterClassOut = new Object[1];
                        // decodeFromShortTable produces 23 - 0 = 23 characters here. Its first
                        // table read is at index 18 + 5 = 23, and the starting value comes from
                        // seed 5.
                        decodeFromShortTable((byte) 18, classKey, (byte) (classKey + 5), reporterClassOut);
                        Class<?> reporter = Class.forName((String) reporterClassOut[0]);
                        byte methodKey = (byte) -1;
                        Object[] reporterMethodOut = new Object[1];
                        // -1 & 0x14 is 20, so the method name has 23 - 20 = 3 characters. With
                        // index offset -1, the first table read is at index 4.
                        decodeFromShortTable(methodKey, (byte) (methodKey & 0x14), (byte) 26, reporterMethodOut);
                        // The reporter class and method are resolved again on every mismatch in
                        // this check. Only the third check caches its reporter method.
                        reporter.getMethod((String) reporterMethodOut[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            secondCheck:
            {
                Object[] result;
                secondCached:
                {
                    secondRefresh:
                    {
                        long limit;
                        long current;
                        try {
                            // Same scheme as the first check, but with its own holder classes, a
                            // window of 2000, and a check performed by an instance rather than a
                            // static method.
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) View.MeasureSpec.makeMeasureSpec(0, 0), 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 172);
                            byte lengthOffset = (byte) (byteTable[13] - 1);
                            byte indexOffset = (byte) lengthOffset;
                            Object[] fieldNameOut = new Object[1];
                            decodeFromByteTable(lengthOffset, indexOffset, (byte) indexOffset, fieldNameOut);
                            long stored = holder.getField((String) fieldNameOut[0]).getLong(null);
                            if (stored == -1L) {
                                break secondRefresh;
                            }
                            // A stored value of 5000 reuses the result up to a current reading of
                            // 7000, which is 37 less than the first check allows.
                            limit = stored + 2000L;
                            current = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (limit >= current) {
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", '0') + 1), 19 - View.getDefaultSize(0, 0), 171 - TextUtils.getCapsMode("", 0, 0));
                            byte lengthOffset = (byte) 3;
                            byte indexOffset = (byte) (lengthOffset + 2);
                            Object[] fieldNameOut = new Object[1];
                            decodeFromByteTable(lengthOffset, indexOffset, (byte) (indexOffset | 0x30), fieldNameOut);
                            result = (Object[]) holder.getField((String) fieldNameOut[0]).get(null);
                            break secondCached;
                        }
                    }
                    // Same context rule as the first check: a null context skips this check's
                    // computation and comparison.
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    Object checker;
                    try {
                        Object[] constructorArgs = {applicationContext};
                        // The Constructor taking a Context is cached under its own key. A new
                        // checker instance is still built on every recomputation.
                        Object cachedConstructor = ReflectiveLoader.objectCache.get(123226327);
                        if (cachedConstructor == null) {
                            cachedConstructor = ((Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) View.MeasureSpec.getMode(0), TextUtils.getCapsMode("", 0, 0) + 19, (KeyEvent.getMaxKeyCode() >> 16) + 171)).getDeclaredConstructor(Context.class);
                            ReflectiveLoader.objectCache.put(123226327, cachedConstructor);
                        }
                        checker = ((Constructor<?>) cachedConstructor).newInstance(constructorArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // The entry names passed to the checker: seven dex names from classes.dex to
                    // classes7.dex, plus one asset path.
                    String[] files = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex", "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = {files, identityHashCode};
                        Object cachedMethod = ReflectiveLoader.objectCache.get(-1406115532);
                        if (cachedMethod == null) {
                            char first = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            int second = 19 - (android.os.Process.myPid() >> 22);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts(first, second, 172 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte lengthOffset = (byte) byteTable[13];
                            Object[] checkNameOut = new Object[1];
                            // Decoded with the storedIndexOffset and storedSeed set in the first
                            // check's lookup, so this name matches the first check's timestamp
                            // field name.
                            decodeFromByteTable(lengthOffset, storedIndexOffset, storedSeed, checkNameOut);
                            cachedMethod = holder.getMethod((String) checkNameOut[0], String[].class, int.class);
                            ReflectiveLoader.objectCache.put(-1406115532, cachedMethod);
                        }
                        // Unlike the first check, this method is invoked on the checker instance.
                        // The result uses the same layout at indices 0 and 1, and index 2 is read
                        // as a String below.
                        result = (Object[]) ((Method) cachedMethod).invoke(checker, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Class<?> resultHolder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.getOffsetBefore("", 0) + 19, AndroidCharacter.getMirror('0') + 123);
                    byte resultLengthOffset = (byte) 3;
                    byte resultIndexOffset = (byte) (resultLengthOffset + 2);
                    Object[] resultFieldOut = new Object[1];
                    decodeFromByteTable(resultLengthOffset, resultIndexOffset, (byte) (resultIndexOffset | 0x30), resultFieldOut);
                    // The result is stored before the timestamp, for the same reason as in the
                    // first check.
                    resultHolder.getField((String) resultFieldOut[0]).set(null, result);
                    long current;
                    try {
                        current = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedCurrent = current;
                    Class<?> storedHolder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 19, TextUtils.indexOf("", "", 0) + 171);
                    byte storedLengthOffset = (byte) (byteTable[13] - 1);
                    byte storedFieldIndexOffset = (byte) storedLengthOffset;
                    Object[] storedFieldOut = new Object[1];
                    decodeFromByteTable(storedLengthOffset, storedFieldIndexOffset, (byte) storedFieldIndexOffset, storedFieldOut);
                    storedHolder.getField((String) storedFieldOut[0]).set(null, boxedCurrent);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) result[2]);
                    // Report code 256 marks this check.
                    CodedDetectionReport codedDetectionReport = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] reportArgs = {codedDetectionReport};
                        byte classKey = (byte) 1;
                        byte classLengthOffset = (byte) (classKey + 4);
                        Object[] reporterClassOut = new Object[1];
                        // With classKey 1, the class name has 23 - 5 = 18 characters. Its first
                        // table read is at index 1 + 5 = 6, and the seed is 5.
                        decodeFromShortTable(classKey, classLengthOffset, (byte) classLengthOffset, reporterClassOut);
                        Class<?> reporter = Class.forName((String) reporterClassOut[0]);
                        byte methodKey = (byte) (decodeShift >>> 2);
                        Object[] reporterMethodOut = new Object[1];
                        // With methodKey 40, the first table read is at index 45. A length offset
                        // of 11 gives 23 - 11 = 12 characters, and seed 0 starts the value at 114.
                        decodeFromShortTable(methodKey, (byte) 11, (byte) 0, reporterMethodOut);
                        reporter.getMethod((String) reporterMethodOut[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            thirdCheck:
            {
                Object[] result;
                thirdCached:
                {
                    thirdRefresh:
                    {
                        long limit;
                        long current;
                        try {
                            // The third check uses the same scheme with a window of 1960, the
                            // shortest of the three, and a static check that takes only a Context
                            // and the identity hash.
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - ExpandableListView.getPackedPositionGroup(0L)), (android.os.Process.myTid() >> 22) + 19, (android.os.Process.myPid() >> 22) + 637);
                            byte lengthOffset = (byte) (byteTable[13] - 1);
                            byte indexOffset = (byte) lengthOffset;
                            Object[] fieldNameOut = new Object[1];
                            decodeFromByteTable(lengthOffset, indexOffset, (byte) indexOffset, fieldNameOut);
                            long stored = holder.getField((String) fieldNameOut[0]).getLong(null);
                            if (stored == -1L) {
                                break thirdRefresh;
                            }
                            // A stored value of 5000 reuses the result only up to a current
                            // reading of 6960.
                            limit = stored + 1960L;
                            current = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (limit >= current) {
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) ((byte) KeyEvent.getModifierMetaStateMask() + 37266), 19 - TextUtils.indexOf("", "", 0), View.combineMeasuredStates(0, 0) + 637);
                            byte lengthOffset = (byte) 3;
                            byte indexOffset = (byte) (lengthOffset + 2);
                            Object[] fieldNameOut = new Object[1];
                            decodeFromByteTable(lengthOffset, indexOffset, (byte) (indexOffset | 0x30), fieldNameOut);
                            result = (Object[]) holder.getField((String) fieldNameOut[0]).get(null);
                            break thirdCached;
                        }
                    }
                    // Unlike the other checks, this overwrites fallbackContext itself. Because
                    // that variable began as the same context, a null context still leaves it null
                    // and skips the check.
                    if (context != null) {
                        fallbackContext = context.getApplicationContext();
                    }
                    if (fallbackContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] args = {fallbackContext, identityHashCode};
                        Object cachedMethod = ReflectiveLoader.objectCache.get(502401396);
                        if (cachedMethod == null) {
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) (View.MeasureSpec.getMode(0) + 37265), View.MeasureSpec.makeMeasureSpec(0, 0) + 19, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 637);
                            byte lengthOffset = (byte) byteTable[13];
                            Object[] checkNameOut = new Object[1];
                            decodeFromByteTable(lengthOffset, storedIndexOffset, storedSeed, checkNameOut);
                            cachedMethod = holder.getMethod((String) checkNameOut[0], Context.class, int.class);
                            ReflectiveLoader.objectCache.put(502401396, cachedMethod);
                        }
                        // The method is static, so it is invoked with a null receiver. The same
                        // [0] actual and [1] expected layout is read below.
                        result = (Object[]) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class<?> resultHolder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) (37266 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.indexOf("", "") + 637);
                    byte resultLengthOffset = (byte) 3;
                    byte resultIndexOffset = (byte) (resultLengthOffset + 2);
                    Object[] resultFieldOut = new Object[1];
                    decodeFromByteTable(resultLengthOffset, resultIndexOffset, (byte) (resultIndexOffset | 0x30), resultFieldOut);
                    // The result is stored before the timestamp, as in the other checks.
                    resultHolder.getField((String) resultFieldOut[0]).set(null, result);
                    long current;
                    try {
                        current = (Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedCurrent = current;
                    char first = (char) (37265 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int second = (ViewConfiguration.getEdgeSlop() >> 16) + 19;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class<?> storedHolder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts(first, second, 637 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    byte storedLengthOffset = (byte) (byteTable[13] - 1);
                    byte storedFieldIndexOffset = (byte) storedLengthOffset;
                    Object[] storedFieldOut = new Object[1];
                    decodeFromByteTable(storedLengthOffset, storedFieldIndexOffset, (byte) storedFieldIndexOffset, storedFieldOut);
                    storedHolder.getField((String) storedFieldOut[0]).set(null, boxedCurrent);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // Report code 128 marks this check.
                    CodedDetectionReport codedDetectionReport = new CodedDetectionReport(actual, expected, 128);
                    try {
                        Object[] reportArgs = {codedDetectionReport};
                        // This path uses ReflectionCache.cache, not ReflectiveLoader.objectCache,
                        // so the reporter method is resolved only on the first mismatch. Its name
                        // is decoded with the same arguments as in the first check's report.
                        Object cachedMethod = ReflectionCache.cache.get(204093907);
                        if (cachedMethod == null) {
                            Class<?> reporter = (Class<?>) ReflectionCache.invokeWithCharAndInts((char) (ViewConfiguration.getTapTimeout() >> 16), View.combineMeasuredStates(0, 0) + 57, 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte methodKey = (byte) -1;
                            Object[] reporterMethodOut = new Object[1];
                            decodeFromShortTable(methodKey, (byte) (methodKey & 0x14), (byte) 26, reporterMethodOut);
                            cachedMethod = reporter.getMethod((String) reporterMethodOut[0], SecurityDetection.class);
                            ReflectionCache.cache.put(204093907, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, reportArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // The delegate is created only after all three checks finish without throwing, and it
            // is kept for later broadcasts to this instance.
            if (this.delegate == null) {
                this.delegate = new zzfm(this);
            }
            // The original context and intent are forwarded unchanged. The delegate reaches back
            // into this receiver through doStartService, since it was built with this as its zza.
            this.delegate.zza(context, intent);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onReceive unchanged and without a wrapper.
            throw rethrow(thrown);
        }
    }

    // Decodes the obfuscated characters in input into out[0].
    private static void decodeChars(char[] input, byte shift, int length, Object[] out) {
        // Works in three stages: the grid and row width are prepared through a reflective char
        // method, input characters are decoded two at a time, and every output character is then
        // XORed with a fixed mask. The result is written to out[0] rather than returned.
        try {
            // Shared pair state: codeB is the current position, and letterB and letterA hold the
            // pair. The same object is passed to the reflective lookups, and its codeA, countA,
            // countB and total fields are read after those calls.
            SymbolEntry symbolEntry = new SymbolEntry();
            char[] table = decodeCharTable;
            // A single cache key serves both the grid mapping and the row-width mapping, so the
            // int-to-Character method is resolved at most once across all calls.
            Integer charMethodKey = 2120947869;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char decodedEntry;
                    try {
                        Object[] args = {(int) entry};
                        Object cachedMethod = ReflectiveLoader.objectCache.get(charMethodKey);
                        if (cachedMethod == null) {
                            Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getPressedStateDuration() >> 16), 24 - Color.green(0), Color.red(0) + 337);
                            byte count = (byte) 0;
                            byte indexOffset = (byte) count;
                            Object[] methodNameOut = new Object[1];
                            // A count of 0 makes decodeFromByteTable2 return a one-character name
                            // derived only from the seed.
                            decodeFromByteTable2(count, indexOffset, (byte) indexOffset, methodNameOut);
                            cachedMethod = holder.getMethod((String) methodNameOut[0], int.class);
                            ReflectiveLoader.objectCache.put(charMethodKey, cachedMethod);
                        }
                        decodedEntry = (Character) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[i] = decodedEntry;
                }
                table = decodedTable;
            }
            char rawKey = decodeXorKey;
            char modulus;
            try {
                Object[] args = {(int) rawKey};
                Object cachedMethod = ReflectiveLoader.objectCache.get(charMethodKey);
                if (cachedMethod == null) {
                    Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) ExpandableListView.getPackedPositionType(0L), (KeyEvent.getMaxKeyCode() >> 16) + 24, 337 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte count = (byte) 0;
                    byte indexOffset = (byte) count;
                    Object[] methodNameOut = new Object[1];
                    decodeFromByteTable2(count, indexOffset, (byte) indexOffset, methodNameOut);
                    cachedMethod = holder.getMethod((String) methodNameOut[0], int.class);
                    ReflectiveLoader.objectCache.put(charMethodKey, cachedMethod);
                }
                // The mapped value becomes the row width. Every grid index below is computed as
                // row * modulus + column.
                modulus = (Character) ((Method) cachedMethod).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] decoded = new char[length];
            int pairedLength;
            // An odd length decodes its last character alone by subtracting the shift, so the pair
            // loop sees only full pairs. For length 5, pairedLength is 4: index 4 is done here,
            // and the pairs are (0,1) and (2,3).
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            // Lengths 0 and 1 contain no pair, so the loop is skipped.
            if (pairedLength > 1) {
                symbolEntry.codeB = 0;
                while (symbolEntry.codeB < pairedLength) {
                    symbolEntry.letterB = input[symbolEntry.codeB];
                    symbolEntry.letterA = input[symbolEntry.codeB + 1];
                    // Two identical characters in a pair are each decoded by subtracting the shift
                    // alone, with no grid lookup.
                    if (symbolEntry.letterB == symbolEntry.letterA) {
                        decoded[symbolEntry.codeB] = (char) (symbolEntry.letterB - shift);
                        decoded[symbolEntry.codeB + 1] = (char) (symbolEntry.letterA - shift);
                    } else {
                        int lookupResult;
                        try {
                            Object[] args = new Object[13];
                            args[12] = symbolEntry;
                            args[11] = (int) modulus;
                            args[10] = symbolEntry;
                            args[9] = symbolEntry;
                            args[8] = (int) modulus;
                            args[7] = symbolEntry;
                            args[6] = symbolEntry;
                            args[5] = (int) modulus;
                            args[4] = symbolEntry;
                            args[3] = symbolEntry;
                            args[2] = (int) modulus;
                            args[1] = symbolEntry;
                            args[0] = symbolEntry;
                            Object cachedMethod = ReflectiveLoader.objectCache.get(-1007266079);
                            if (cachedMethod == null) {
                                cachedMethod = ((Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", "", 0) + 15389), 19 - View.resolveSize(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1402)).getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectiveLoader.objectCache.put(-1007266079, cachedMethod);
                            }
                            // The returned int is compared with symbolEntry.total to pick one of
                            // the three index rules below.
                            lookupResult = (Integer) ((Method) cachedMethod).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        if (lookupResult == symbolEntry.total) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = symbolEntry;
                                args[9] = (int) modulus;
                                args[8] = symbolEntry;
                                args[7] = (int) modulus;
                                args[6] = (int) modulus;
                                args[5] = symbolEntry;
                                args[4] = symbolEntry;
                                args[3] = (int) modulus;
                                args[2] = (int) modulus;
                                args[1] = symbolEntry;
                                args[0] = symbolEntry;
                                Object cachedMethod = ReflectiveLoader.objectCache.get(756843204);
                                if (cachedMethod == null) {
                                    Class<?> holder = (Class<?>) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.getOffsetAfter("", 0) + 43533), 19 - (ViewConfiguration.getLongPressTimeout() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 152);
                                    byte count = (byte) 0;
                                    byte indexOffset = (byte) count;
                                    Object[] methodNameOut = new Object[1];
                                    decodeFromByteTable2(count, indexOffset, (byte) (indexOffset + 1), methodNameOut);
                                    cachedMethod = holder.getMethod((String) methodNameOut[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectiveLoader.objectCache.put(756843204, cachedMethod);
                                }
                                firstIndex = (Integer) ((Method) cachedMethod).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Row-major index: with a modulus of 8, countA 2 and total 3 give 2 *
                            // 8 + 3 = 19.
                            int secondIndex = symbolEntry.countA * modulus + symbolEntry.total;
                            decoded[symbolEntry.codeB] = table[firstIndex];
                            decoded[symbolEntry.codeB + 1] = table[secondIndex];
                        } else if (symbolEntry.codeA == symbolEntry.countA) {
                            symbolEntry.countB = (symbolEntry.countB + modulus - 1) % modulus;
                            symbolEntry.total = (symbolEntry.total + modulus - 1) % modulus;
                            int firstIndex = symbolEntry.codeA * modulus + symbolEntry.countB;
                            int secondIndex = symbolEntry.countA * modulus + symbolEntry.total;
                            decoded[symbolEntry.codeB] = table[firstIndex];
                            decoded[symbolEntry.codeB + 1] = table[secondIndex];
                        } else {
                            // In the remaining case, the two positions swap columns: row codeA
                            // takes column total, and row countA takes column countB.
                            int firstIndex = symbolEntry.codeA * modulus + symbolEntry.total;
                            int secondIndex = symbolEntry.countA * modulus + symbolEntry.countB;
                            decoded[symbolEntry.codeB] = table[firstIndex];
                            decoded[symbolEntry.codeB + 1] = table[secondIndex];
                        }
                    }
                    // Advances to the next pair. The loop ends once codeB reaches pairedLength.
                    symbolEntry.codeB += 2;
                }
            }
            // This pass covers the full length, including an odd trailing character, so it must
            // come after both the tail step and the pair loop.
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (decoded[i] ^ 0x359a);
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string as a running sum. The first character is 12525 - seed, and each following
     * character is the previous one plus the next table entry minus 11. The length is lengthOffset
     * + 3. The index starts at 13 - indexOffset and is incremented before each read. For arguments
     * (3, 5, 53), the result has 6 characters, starts from 12472, and reads entries 9 through 13.
     */
    private static void decodeFromByteTable(int lengthOffset, byte indexOffset, int seed, Object[] out) {
        int value = 12525 - seed;
        byte[] table = decodeByteTable;
        int length = lengthOffset + 3;
        int tableIndex = 13 - indexOffset;
        char[] chars = new char[length];
        int position = 0;
        if (table == null) {
            value = (length + value) - 11;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (char) value;
            // The character is written before the length test, so a length of 1 reads no table
            // entry. A length of 0 or less fails at array creation or on the first write.
            if (next == length) {
                out[0] = new String(chars);
                return;
            } else {
                tableIndex++;
                value = (value + table[tableIndex]) - 11;
                position = next;
            }
        }
    }

    /**
     * Also a running sum: the first character is 114 - 3 * seed, and each following character is
     * the previous one minus a table entry plus 6171. The length is 23 - lengthOffset. The index
     * starts at indexOffset + 4 and is incremented at the top of each pass, so the first entry
     * read is at indexOffset + 5.
     */
    private static void decodeFromShortTable(byte indexOffset, byte lengthOffset, short seed, Object[] out) {
        int value = 114 - (seed * 3);
        int length = 23 - lengthOffset;
        int tableIndex = indexOffset + 4;
        short[] table = decodeShortTable;
        char[] chars = new char[length];
        int position = 0;
        if (table == null) {
            value = length + -tableIndex + 6171;
        }
        while (true) {
            tableIndex++;
            int next = position + 1;
            chars[position] = (char) value;
            if (next == length) {
                out[0] = new String(chars);
                return;
            } else {
                short step = table[tableIndex];
                position = next;
                value = value + -step + 6171;
            }
        }
    }

    /**
     * The length is count * 3 + 1, the starting byte is seed * 6 + 67, and each following byte
     * adds the table entry after the previous index. The index starts at 3 - 2 * indexOffset. With
     * count 0, as in every call here, the result is one byte set by the seed alone.
     */
    private static void decodeFromByteTable2(byte count, int indexOffset, short seed, Object[] out) {
        int length = count * 3 + 1;
        int tableIndex = 3 - (indexOffset * 2);
        byte[] table = decodeByteTable2;
        int value = (seed * 6) + 67;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            value = length + value;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte b to the character (b &
                // 0xff).
                out[0] = new String(bytes, 0);
                return;
            } else {
                tableIndex++;
                value += table[tableIndex];
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The cast to T is erased at run
     * time, so no ClassCastException arises. The RuntimeException return type lets callers write
     * throw rethrow(x) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
