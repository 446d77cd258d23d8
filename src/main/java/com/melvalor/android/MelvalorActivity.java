/*
 * Runs three checks before the activity is set up, then passes the launching intent to the
 * Melvalor singleton and finishes. Each check first looks at a stored timestamp in a static field
 * of a class returned by ReflectiveLoader.invokeWithCharAndInts. If that timestamp is set and
 * recent, the check reuses a stored result; otherwise it computes a new result through a method it
 * loads by reflection and writes back both the result and the current time. A result whose first
 * int differs from its second is wrapped in a CodedDetectionReport and passed to a reporter method
 * found by reflection. Class, method and field names come from the private decode helpers, which
 * read the static tables and keys, and looked-up methods and constructors are kept in
 * ReflectiveLoader.cache under fixed integer keys.
 */
package com.melvalor.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.RangePair;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * All state is static: the tables, keys and flags below are shared by every call to the decode
 * helpers. The activity itself holds no fields, so each onCreate starts from the static caches in
 * ReflectiveLoader and the holder classes.
 */
public class MelvalorActivity extends Activity {
    /**
     * Byte table that decodeStringFromBytesG steps through. Its length is also used as a seed when
     * the position-advancing method's name is decoded.
     */
    public static final byte[] emptyKeyTable = new byte[]{};
    public static final int keyLengthH = 60;
    /**
     * Table walked by decodeStringFromBytesD. onCreate also reads single entries from it, for
     * example at indexes 9, 19, 34, 59, 76, 132 and 170, as keys and seeds for the reporter class
     * and method names, so it must be at least 171 entries long.
     */
    public static final byte[] stringTableD = new byte[]{};
    /**
     * Masked to give a length and a seed for reporter names: 115 & 0x1de is 82 and 115 & 0x1dc is
     * 80.
     */
    public static final int keyOffsetE = 115;
    /**
     * Table walked by decodeStringFromBytesA. onCreate also reads entries 13 and 14 directly as
     * name lengths and keys, so it needs at least 15 entries.
     */
    public static final byte[] stringTableA = new byte[]{};
    public static final int keyOffsetB = 160;
    /**
     * When true, decodeStringFromInts decodes from its byte array and returns before the other two
     * paths are reached.
     */
    private static boolean useForwardBytes = true;
    /**
     * Lookup table for decodeStringFromInts. On each call every entry is first passed through a
     * loaded mapping method, and decoded indexes then select entries from the mapped copy.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed through a loaded method on every decodeStringFromInts call. The int it returns is
     * subtracted from each looked-up char.
     */
    private static int charKey = (-244522569);
    /**
     * Consulted only when useForwardBytes is false. It picks the char-array path over the
     * int-array path.
     */
    private static boolean useReversedChars = true;

    /**
     * Runs the three checks before super.onCreate, so a report or an exception from a check
     * happens before the activity is initialized. Any Throwable, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            byte[] classNameIndexes = {};
            // Needs a package name of at least 16 chars; a shorter one makes codePointAt throw,
            // and the exception escapes through sneakyThrow.
            int classNameOffset = getPackageName().codePointAt(15) + 13;
            Object[] classNameResult = new Object[1];
            decodeStringFromInts(null, null, classNameIndexes, classNameOffset, classNameResult);
            // timeClassName and timeMethodName name a static no-argument method whose result is
            // cast to Long. Every freshness test and every new timestamp in the three checks calls
            // it.
            String timeClassName = (String) classNameResult[0];
            byte[] methodNameIndexes = {};
            int methodNameOffset = getPackageName().length() + 95;
            Object[] methodNameResult = new Object[1];
            decodeStringFromInts(null, null, methodNameIndexes, methodNameOffset, methodNameResult);
            String timeMethodName = (String) methodNameResult[0];
            // Set during the first check's freshness lookup and read again by the second and third
            // checks to decode names. The later checks therefore depend on that step having run
            // first.
            byte[] table;
            byte stampKey;
            byte stampSeed;
            // Each check reuses a recent cached result or recomputes and caches it, then reports a mismatch.
            firstCheck: {
                Object[] firstResult;
                // Labeled blocks steer each check. Breaking out of firstRecompute goes to the
                // recompute path. Falling through the try reads the cached result and breaks out
                // of firstResultReady. Either way, control reaches the comparison with firstResult
                // set.
                firstResultReady: {
                    firstRecompute: {
                        try {
                            char loaderKey = (char) (android.os.Process.getGidForName("") + 1);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // ReflectiveLoader chooses the holder class from a char and two ints.
                            // Here the arguments are platform calls on zero or empty input. For
                            // example, complexToFloat(0) is 0.0, so the second argument is 19, and
                            // getMirror('0') returns '0' (48), so the third is 114.
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
                                    162 - AndroidCharacter.getMirror('0'));
                            table = stringTableA;
                            // The timestamp field name is table[13] chars long plus the padding
                            // added by decodeStringFromBytesA. The result field name below uses
                            // table[13] - 1, so the two names differ by one in length.
                            byte stampLength = (byte) table[13];
                            stampKey = (byte) 8;
                            stampSeed = (byte) 53;
                            Object[] stampFieldName = new Object[1];
                            decodeStringFromBytesA(stampLength, stampKey, stampSeed, stampFieldName);
                            // Reads a static long. The value -1 marks a timestamp that has never
                            // been written.
                            long timestamp = holderClass.getField((String) stampFieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break firstRecompute;
                            }
                            // The cached result is stale once the stored time plus 2006 is less
                            // than now. With a stored 10000, now 12006 still reuses the result,
                            // and now 12007 recomputes.
                            if (timestamp + 2006L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break firstRecompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // myPid() >> 22 is 0 for any pid below 2^22.
                        char cachedKey = (char) (android.os.Process.myPid() >> 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cachedClass = (Class) ReflectiveLoader.invokeWithCharAndInts(cachedKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19,
                                114 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte resultLength = (byte) (table[13] - 1);
                        byte resultKey = (byte) table[14];
                        Object[] resultFieldName = new Object[1];
                        // Same decode inputs as the later write of a fresh result, so this read
                        // and that write use the same field name.
                        decodeStringFromBytesA(resultLength, resultKey, (byte) (resultKey | 0x65), resultFieldName);
                        firstResult = (Object[]) cachedClass.getField((String) resultFieldName[0]).get(null);
                        break firstResultReady;
                    }
                    // The context comes from getBaseContext first, then from a static getter found
                    // by name, and is narrowed to the application context. If all of these give
                    // null, the whole check is skipped and nothing is compared or reported.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] sourceClassIndexes = {};
                        int sourceClassOffset = getApplicationInfo().targetSdkVersion + 94;
                        Object[] sourceClassName = new Object[1];
                        decodeStringFromInts(null, null, sourceClassIndexes, sourceClassOffset, sourceClassName);
                        Class<?> contextSourceClass = Class.forName((String) sourceClassName[0]);
                        byte[] getterIndexes = {};
                        // substring(42, 43) always has length 1, so the offset is 127; a string
                        // shorter than 43 chars makes substring throw.
                        int getterOffset = super.getResources().getString(2131952467).substring(42, 43).length() + 126;
                        Object[] getterName = new Object[1];
                        decodeStringFromInts(null, null, getterIndexes, getterOffset, getterName);
                        // invoke with a null argument array calls the method with no arguments, as
                        // Method.invoke allows for a no-parameter method.
                        baseContext = (Context) contextSourceClass.getMethod((String) getterName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    // Identity hash of this activity, passed to the checker as its third argument.
                    int identityHashCode = System.identityHashCode(this);
                    byte[] argumentIndexes = {};
                    int argumentOffset = getPackageName().codePointAt(5) + 18;
                    String[] arguments = new String[1];
                    Object[] argumentResult = new Object[1];
                    decodeStringFromInts(null, null, argumentIndexes, argumentOffset, argumentResult);
                    arguments[0] = (String) argumentResult[0];
                    try {
                        // Filled in the order of the looked-up signature: Context, String[], int,
                        // int. The last int is fixed at 1.
                        Object[] invokeArgs = new Object[4];
                        invokeArgs[3] = 1;
                        invokeArgs[2] = identityHashCode;
                        invokeArgs[1] = arguments;
                        invokeArgs[0] = baseContext;
                        // Only the first call does the lookup, because the method found is cached
                        // under this key.
                        Object method = ReflectiveLoader.cache.get(1574826886);
                        if (method == null) {
                            char loaderKey = (char) TextUtils.getTrimmedLength("");
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 19, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 113);
                            byte methodLength = (byte) (table[13] - 1);
                            byte methodKey = (byte) table[14];
                            Object[] methodName = new Object[1];
                            // Decode inputs match those of the result field name, so the method
                            // name and the field name are the same string.
                            decodeStringFromBytesA(methodLength, methodKey, (byte) (methodKey | 0x65), methodName);
                            method = checkerClass.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.cache.put(1574826886, method);
                        }
                        firstResult = (Object[]) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expected = ((int[]) firstResult[1])[0];
                    int actual = ((int[]) firstResult[0])[0];
                    Class resultHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (-1 - TextUtils.lastIndexOf("", '0')),
                            19 - KeyEvent.normalizeMetaState(0), Drawable.resolveOpacity(0, 0) + 114);
                    byte resultLength = (byte) (table[13] - 1);
                    byte resultKey = (byte) table[14];
                    Object[] resultFieldName = new Object[1];
                    decodeStringFromBytesA(resultLength, resultKey, (byte) (resultKey | 0x65), resultFieldName);
                    // The fresh result is stored first, and the timestamp second. The next call's
                    // freshness test then finds a result that was written before its timestamp.
                    resultHolder.getField((String) resultFieldName[0]).set(null, firstResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    Class stampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (AndroidCharacter.getMirror('0') - 48),
                            TextUtils.lastIndexOf("", '0', 0) + 20, 113 - TextUtils.indexOf("", '0', 0, 0));
                    byte stampLength = (byte) table[13];
                    Object[] stampFieldName = new Object[1];
                    // Uses stampKey and stampSeed from the freshness lookup, matching the name
                    // read there.
                    decodeStringFromBytesA(stampLength, stampKey, stampSeed, stampFieldName);
                    stampHolder.getField((String) stampFieldName[0]).set(null, timestamp);
                }
                // Result layout: element 0 holds an int[] whose first entry is the actual value,
                // and element 1 an int[] with the expected value.
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                if (actual != expected) {
                    // The third argument tells the checks apart: 64 here, 256 for the second check
                    // and 128 for the third.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] reportArgs = {report};
                        byte[] codes = stringTableD;
                        // Class key and seed are the negated entries 19 and 170 of stringTableD,
                        // and the length is fixed at 76.
                        byte classKey = (byte) -codes[19];
                        byte classSeed = (byte) -codes[170];
                        Object[] reporterClassName = new Object[1];
                        decodeStringFromBytesD((byte) 76, classKey, classSeed, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodLength = (byte) (keyOffsetE & 0x1de);
                        byte methodKey = (byte) codes[34];
                        byte methodSeed = (byte) codes[59];
                        Object[] reportMethodName = new Object[1];
                        decodeStringFromBytesD(methodLength, methodKey, methodSeed, reportMethodName);
                        // The reporter is a static method with one SecurityDetection parameter,
                        // and the CodedDetectionReport is passed as that argument.
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same pattern as the first check, with a 1945 window and its own cache keys and field
            // names. The result field name here is decoded from length 3, key 5 and seed 5 | 0x30
            // = 53.
            secondCheck: {
                Object[] secondResult;
                secondResultReady: {
                    secondRecompute: {
                        try {
                            Class stampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    -16777197 - Color.rgb(0, 0, 0),
                                    171 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte stampLength = (byte) (table[13] - 1);
                            byte stampFieldKey = (byte) stampLength;
                            Object[] stampFieldName = new Object[1];
                            // Length, key and seed are all table[13] - 1. The timestamp write at
                            // the end of this check uses the same inputs.
                            decodeStringFromBytesA(stampLength, stampFieldKey, (byte) stampFieldKey, stampFieldName);
                            long timestamp = stampHolder.getField((String) stampFieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break secondRecompute;
                            }
                            // Stale once the stored time plus 1945 is below now. For example,
                            // stored 5000 with now 6946 recomputes.
                            if (timestamp + 1945L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break secondRecompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class cachedClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.getOffsetBefore("", 0),
                                19 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 171);
                        byte resultLength = (byte) 3;
                        byte resultKey = (byte) (resultLength + 2);
                        Object[] resultFieldName = new Object[1];
                        decodeStringFromBytesA(resultLength, resultKey, (byte) (resultKey | 0x30), resultFieldName);
                        secondResult = (Object[]) cachedClass.getField((String) resultFieldName[0]).get(null);
                        break secondResultReady;
                    }
                    // If no application context can be found, this check is skipped just as in the
                    // first check.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] sourceClassIndexes = {};
                        int sourceClassOffset = getApplicationInfo().targetSdkVersion + 94;
                        Object[] sourceClassName = new Object[1];
                        decodeStringFromInts(null, null, sourceClassIndexes, sourceClassOffset, sourceClassName);
                        Class<?> contextSourceClass = Class.forName((String) sourceClassName[0]);
                        byte[] getterIndexes = {};
                        int getterOffset = getApplicationInfo().targetSdkVersion + 94;
                        Object[] getterName = new Object[1];
                        decodeStringFromInts(null, null, getterIndexes, getterOffset, getterName);
                        baseContext = (Context) contextSourceClass.getMethod((String) getterName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    // This check uses an instance: a scanner is built with the application
                    // context, and its scan method is then called on it.
                    Object scanner;
                    try {
                        Object[] constructorArgs = {baseContext};
                        Object constructor = ReflectiveLoader.cache.get(123226327);
                        if (constructor == null) {
                            char loaderKey = (char) Color.alpha(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // Only the first call looks up the constructor; the one taking a
                            // Context is cached under this key.
                            constructor = ((Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                    18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    KeyEvent.normalizeMetaState(0) + 171)).getDeclaredConstructor(Context.class);
                            ReflectiveLoader.cache.put(123226327, constructor);
                        }
                        scanner = ((Constructor) constructor).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // Entry names handed to the scanner together with the identity hash. The
                    // result's element 2 is read as a String if the values differ.
                    String[] checkedFiles = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] invokeArgs = new Object[2];
                        invokeArgs[1] = identityHashCode;
                        invokeArgs[0] = checkedFiles;
                        Object method = ReflectiveLoader.cache.get(-1406115532);
                        if (method == null) {
                            char loaderKey = (char) View.MeasureSpec.getMode(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class scannerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                    20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    171 - View.resolveSize(0, 0));
                            byte methodLength = (byte) table[13];
                            Object[] methodName = new Object[1];
                            // Decoded with the same inputs as the first check's timestamp field
                            // name, so the method name equals that string. This relies on stampKey
                            // and stampSeed set by the first check.
                            decodeStringFromBytesA(methodLength, stampKey, stampSeed, methodName);
                            method = scannerClass.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, method);
                        }
                        // Called on the scanner instance; the signature is String[] then int.
                        secondResult = (Object[]) ((Method) method).invoke(scanner, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result is written to the field read at the start of this check.
                    // Both use decode inputs 3, 5 and 53.
                    Class resultHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            TextUtils.indexOf("", '0', 0) + 20, 170 - ExpandableListView.getPackedPositionChild(0L));
                    byte resultLength = (byte) 3;
                    byte resultKey = (byte) (resultLength + 2);
                    Object[] resultFieldName = new Object[1];
                    decodeStringFromBytesA(resultLength, resultKey, (byte) (resultKey | 0x30), resultFieldName);
                    resultHolder.getField((String) resultFieldName[0]).set(null, secondResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    Class stampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.indexOf("", "", 0),
                            MotionEvent.axisFromString("") + 20, 171 - View.getDefaultSize(0, 0));
                    byte stampLength = (byte) (table[13] - 1);
                    byte stampFieldKey = (byte) stampLength;
                    Object[] stampFieldName = new Object[1];
                    decodeStringFromBytesA(stampLength, stampFieldKey, (byte) stampFieldKey, stampFieldName);
                    stampHolder.getField((String) stampFieldName[0]).set(null, timestamp);
                }
                int expected = ((int[]) secondResult[1])[0];
                int actual = ((int[]) secondResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) secondResult[2]);
                    // Code 256 marks a mismatch from this check.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte[] codes = stringTableD;
                        // Class name inputs come from stringTableD entry 76 minus one, the negated
                        // entry 19 and keyOffsetE & 0x1dc (80).
                        byte classLength = (byte) (codes[76] - 1);
                        byte classKey = (byte) -codes[19];
                        byte classSeed = (byte) (keyOffsetE & 0x1dc);
                        Object[] reporterClassName = new Object[1];
                        decodeStringFromBytesD(classLength, classKey, classSeed, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodSeed = (byte) codes[132];
                        Object[] reportMethodName = new Object[1];
                        // The method name uses fixed length 91 and key 78; decodeStringFromBytesD
                        // then yields 94 - 91 = 3 bytes, the first being 114 - 78 = 36. The third
                        // check passes the same inputs, so both checks resolve the same method
                        // name.
                        decodeStringFromBytesD((byte) 91, (byte) 78, methodSeed, reportMethodName);
                        reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The third check has no enclosing label. When it finds no context, it returns early
            // after doing the same setup and finish steps as the normal end of onCreate.
            Object[] thirdResult;
            thirdResultReady: {
                // Uses a 1851 window. Its timestamp field name has the same decode inputs as the
                // second check's, but the holder class comes from different loader arguments.
                thirdRecompute: {
                    try {
                        Class stampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.lastIndexOf("", '0', 0) + 37266),
                                KeyEvent.keyCodeFromString("") + 19, 636 - android.os.Process.getGidForName(""));
                        byte stampLength = (byte) (table[13] - 1);
                        byte stampFieldKey = (byte) stampLength;
                        Object[] stampFieldName = new Object[1];
                        decodeStringFromBytesA(stampLength, stampFieldKey, (byte) stampFieldKey, stampFieldName);
                        long timestamp = stampHolder.getField((String) stampFieldName[0]).getLong(null);
                        if (timestamp == -1L) {
                            break thirdRecompute;
                        }
                        // Stale once the stored time plus 1851 is below now. For example, stored
                        // 100 with now 1952 recomputes.
                        if (timestamp + 1851L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                            break thirdRecompute;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    char loaderKey = (char) (37264 - (byte) KeyEvent.getModifierMetaStateMask());
                    int loaderLength = TextUtils.getTrimmedLength("") + 19;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class cachedClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, loaderLength,
                            637 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte resultLength = (byte) 3;
                    byte resultKey = (byte) (resultLength + 2);
                    Object[] resultFieldName = new Object[1];
                    decodeStringFromBytesA(resultLength, resultKey, (byte) (resultKey | 0x30), resultFieldName);
                    thirdResult = (Object[]) cachedClass.getField((String) resultFieldName[0]).get(null);
                    break thirdResultReady;
                }
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    byte[] sourceClassIndexes = {};
                    // substring(0, 10) has length 10 whenever the string has at least 10 chars,
                    // which gives an offset of 127.
                    int sourceClassOffset = super.getResources().getString(2131951795).substring(0, 10).length() + 117;
                    Object[] sourceClassName = new Object[1];
                    decodeStringFromInts(null, null, sourceClassIndexes, sourceClassOffset, sourceClassName);
                    Class<?> contextSourceClass = Class.forName((String) sourceClassName[0]);
                    byte[] getterIndexes = {};
                    int getterOffset = getPackageName().codePointAt(14) + 10;
                    Object[] getterName = new Object[1];
                    decodeStringFromInts(null, null, getterIndexes, getterOffset, getterName);
                    baseContext = (Context) contextSourceClass.getMethod((String) getterName[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // Without a context the comparison is skipped, but the activity is still created,
                // hidden and finished.
                if (baseContext == null) {
                    super.onCreate(savedInstanceState);
                    setVisible(false);
                    processIntentAndFinish(getIntent());
                    return;
                }
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = identityHashCode;
                    invokeArgs[0] = baseContext;
                    Object method = ReflectiveLoader.cache.get(502401396);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char loaderKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 37264);
                        int loaderLength = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, loaderLength,
                                637 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte methodLength = (byte) table[13];
                        Object[] methodName = new Object[1];
                        // As in the second check, the name matches the first check's timestamp
                        // field name. This checker is static and takes a Context and an int.
                        decodeStringFromBytesA(methodLength, stampKey, stampSeed, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectiveLoader.cache.put(502401396, method);
                    }
                    thirdResult = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the fresh result under the name decoded from 3, 5 and 53, which is the
                // field read when the result is still fresh.
                Class resultHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((android.os.Process.myPid() >> 22) + 37265),
                        19 - Color.argb(0, 0, 0, 0), ExpandableListView.getPackedPositionChild(0L) + 638);
                byte resultLength = (byte) 3;
                byte resultKey = (byte) (resultLength + 2);
                Object[] resultFieldName = new Object[1];
                decodeStringFromBytesA(resultLength, resultKey, (byte) (resultKey | 0x30), resultFieldName);
                resultHolder.getField((String) resultFieldName[0]).set(null, thirdResult);
                long longValue;
                try {
                    longValue = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = longValue;
                Class stampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - Drawable.resolveOpacity(0, 0)),
                        19 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        636 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte stampLength = (byte) (table[13] - 1);
                byte stampFieldKey = (byte) stampLength;
                Object[] stampFieldName = new Object[1];
                decodeStringFromBytesA(stampLength, stampFieldKey, (byte) stampFieldKey, stampFieldName);
                stampHolder.getField((String) stampFieldName[0]).set(null, timestamp);
            }
            int expected = ((int[]) thirdResult[1])[0];
            int actual = ((int[]) thirdResult[0])[0];
            if (actual != expected) {
                // Code 128 marks a mismatch from this check.
                CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                try {
                    Object[] reportArgs = {report};
                    byte[] codes = stringTableD;
                    byte classLength = codes[34];
                    byte classKey = (byte) codes[9];
                    Object[] reporterClassName = new Object[1];
                    // The class name uses stringTableD entry 34 as both length and seed and entry
                    // 9 as key.
                    decodeStringFromBytesD((byte) classLength, classKey, (byte) classLength, reporterClassName);
                    Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                    byte methodSeed = (byte) codes[132];
                    Object[] reportMethodName = new Object[1];
                    decodeStringFromBytesD((byte) 91, (byte) 78, methodSeed, reportMethodName);
                    reporterClass.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached only after every check has passed or reported. The activity stays invisible
            // because it exists only to hand over the intent and finish.
            super.onCreate(savedInstanceState);
            setVisible(false);
            processIntentAndFinish(getIntent());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A new intent delivered to a running instance is handed over and finishes the activity as
     * well. No checks run on this path.
     */
    @Override // android.app.Activity
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntentAndFinish(intent);
    }

    /**
     * finishAndRemoveTask finishes the activity and also removes its task from the recent-tasks
     * list.
     */
    private void processIntentAndFinish(Intent intent) {
        Melvalor.getInstance().processIntent(intent);
        finishAndRemoveTask();
    }

    /**
     * Builds a string from one of three index arrays, chosen by the flags, and stores it in
     * results[0]. Indexes are read from last to first. Each index is adjusted by offset (added on
     * the byte path, subtracted on the char and int paths), used to pick an entry of the mapped
     * table, and reduced by the mapped key. For example, on the int path with ints {5, 3} and
     * offset 1, the output starts with table[2] - key and then table[4] - key.
     */
    private static void decodeStringFromInts(int[] ints, char[] chars, byte[] bytes, int offset, Object[] results) {
        try {
            RangePair range = new RangePair();
            char[] table = charTable;
            // Maps each table char through a loaded helper before decoding.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char value = table[index];
                    char charValue;
                    try {
                        Object[] invokeArgs = {(int) value};
                        Object method = ReflectiveLoader.cache.get(-691880761);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char loaderKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int loaderLength = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class mapperClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, loaderLength,
                                    190 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte nameLength = (byte) 0;
                            byte nameKey = (byte) nameLength;
                            Object[] methodName = new Object[1];
                            decodeStringFromBytesG(nameLength, nameKey, (byte) (nameKey + 1), methodName);
                            method = mapperClass.getMethod((String) methodName[0], int.class);
                            ReflectiveLoader.cache.put(-691880761, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                // Only the local reference is replaced and charTable keeps its raw entries, so the
                // mapping runs again on every call.
                table = mapped;
            }
            // The key goes through its own loaded method; the int it returns is subtracted from
            // each char.
            int key = charKey;
            int intValue;
            try {
                Object[] invokeArgs = {key};
                Object method = ReflectiveLoader.cache.get(567772092);
                if (method == null) {
                    char loaderKey = (char) (View.resolveSizeAndState(0, 0, 0) + 9419);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class keyClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                            20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), Color.blue(0) + 1174);
                    byte nameLength = (byte) 0;
                    byte nameKey = (byte) nameLength;
                    Object[] methodName = new Object[1];
                    decodeStringFromBytesG(nameLength, nameKey, (byte) nameKey, methodName);
                    method = keyClass.getMethod((String) methodName[0], int.class);
                    ReflectiveLoader.cache.put(567772092, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useForwardBytes) {
                // RangePair is reused as a counter: minValue holds the length and maxValue the
                // current output position.
                range.minValue = bytes.length;
                char[] decoded = new char[range.minValue];
                range.maxValue = 0;
                // The loop ends only when the loaded call below moves range.maxValue up to
                // range.minValue.
                while (range.maxValue < range.minValue) {
                    decoded[range.maxValue] = (char) (table[bytes[range.minValue - 1 - range.maxValue] + offset] - intValue);
                    // the loaded method advances the position
                    try {
                        Object[] invokeArgs = {range, range};
                        Object method = ReflectiveLoader.cache.get(-1953082923);
                        if (method == null) {
                            Class counterClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.indexOf("", "", 0),
                                    KeyEvent.normalizeMetaState(0) + 21,
                                    270 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte nameLength = (byte) 0;
                            byte nameSeed = (byte) emptyKeyTable.length;
                            Object[] methodName = new Object[1];
                            decodeStringFromBytesG(nameLength, (byte) nameLength, nameSeed, methodName);
                            // Looked up with two Object parameters; the same RangePair is passed
                            // as both arguments.
                            method = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectiveLoader.cache.put(-1953082923, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                results[0] = new String(decoded);
                return;
            }
            if (useReversedChars) {
                // Reads the chars array in reverse, subtracting offset from each entry before the
                // table lookup.
                range.minValue = chars.length;
                char[] decoded = new char[range.minValue];
                range.maxValue = 0;
                while (range.maxValue < range.minValue) {
                    decoded[range.maxValue] = (char) (table[chars[range.minValue - 1 - range.maxValue] - offset] - intValue);
                    // the loaded method advances the position
                    try {
                        Object[] invokeArgs = {range, range};
                        // Shares the cache key used on the byte path, so whichever path runs first
                        // stores the method for both.
                        Object method = ReflectiveLoader.cache.get(-1953082923);
                        if (method == null) {
                            char loaderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class counterClass = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey,
                                    22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    271 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte nameLength = (byte) 0;
                            byte nameSeed = (byte) emptyKeyTable.length;
                            Object[] methodName = new Object[1];
                            decodeStringFromBytesG(nameLength, (byte) nameLength, nameSeed, methodName);
                            method = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectiveLoader.cache.put(-1953082923, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                results[0] = new String(decoded);
                return;
            }
            // The int path advances the position itself instead of through a loaded method.
            range.minValue = ints.length;
            char[] decoded = new char[range.minValue];
            range.maxValue = 0;
            while (range.maxValue < range.minValue) {
                decoded[range.maxValue] = (char) (table[ints[range.minValue - 1 - range.maxValue] - offset] - intValue);
                range.maxValue++;
            }
            results[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces length + 3 chars. The first is 12525 - seed, and each later char adds table[index]
     * - 11, with index starting at 14 - key. For example, length 0, key 8 and seed 53 give three
     * chars: 12472, then additions from table[6] and table[7].
     */
    private static void decodeStringFromBytesA(byte length, int key, byte seed, Object[] results) {
        int index = (13 - key);
        int value = 12525 - seed;
        byte[] table = stringTableA;
        char[] chars = new char[length + 3];
        int last = length + 2;
        int position = 0;
        if (table == null) {
            value += index - 11;
            position = 0;
        }
        while (true) {
            chars[position] = (char) value;
            if (position == last) {
                results[0] = new String(chars);
                return;
            }
            position++;
            index++;
            // index is incremented before each read, so the first table entry used is 14 - key.
            value = value + table[index] - 11;
        }
    }

    /**
     * Produces 94 - length bytes. The first is 114 - key, and each later byte subtracts
     * table[index] + 1, with index starting at 84 - seed and incremented after each read.
     */
    private static void decodeStringFromBytesD(short length, int key, byte seed, Object[] results) {
        int value = (114 - key);
        int index = 84 - seed;
        byte[] table = stringTableD;
        byte[] decoded = new byte[94 - length];
        int last = 93 - length;
        int position = -1;
        if (table == null) {
            int negated = -value;
            value = last + negated - 1;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into a char
                // from 0 to 255.
                results[0] = new String(decoded, 0);
                return;
            } else {
                value = value + (-table[index]) - 1;
                index++;
            }
        }
    }

    /**
     * With length 0, which every call here passes, the array holds one byte of value seed + 102.
     * Position 0 then equals last, so the loop returns before any table entry is read.
     */
    private static void decodeStringFromBytesG(int length, byte key, byte seed, Object[] results) {
        int scaled = length * 3;
        int value = seed + 102;
        byte[] table = emptyKeyTable;
        int index = 3 - (key * 2);
        // The size is 1 - 3 * length, so a positive length gives a negative size and throws
        // NegativeArraySizeException.
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = 0;
        if (table == null) {
            position = 0;
            value = index + (-last);
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                results[0] = new String(decoded, 0);
                return;
            }
            position++;
            value += -table[index];
        }
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.view.ContextThemeWrapper
    public Resources getResources() {
        return super.getResources();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(x), so
     * the compiler sees the statement ending the block, although the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
