/*
 * Runs three checks at the start of onCreate and only then does the usual activity setup, handing
 * the launching intent to zzbo.zzf. Each check reuses a result array kept in a static field of a
 * class located through ReflectiveLoader, provided a stored timestamp is set and recent enough.
 * Otherwise it computes a fresh array with a reflectively found member and stores both the array
 * and the time. If element 0 and element 1 disagree, a CodedDetectionReport goes to a reflectively
 * found static method. The four decode helpers build all class, method and field names at runtime,
 * and reflected members are cached in ReflectiveLoader.methodCache.
 */
package com.google.android.gms.tagmanager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.CharIntRecord;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * All decoding inputs are static and shared by every instance. The stored results and timestamps
 * live in static fields of other classes, so they carry over from one instance to the next within
 * the process.
 */
public class TagManagerPreviewActivity extends Activity {
    public static final int seedE = 158;
    /**
     * Delta table read by decodeNameChars. onCreate also reads its entries 13 and 14 to build the
     * arguments passed to that helper.
     */
    public static final byte[] encodedTableA = {};
    /**
     * Masked with 0x3a in onCreate to form the startIndex argument of decodeNameChars. It is used
     * for the first check's timestamp field and for the method names of the second and third
     * checks.
     */
    public static final int seedB = 140;
    /**
     * When non-null, decodeWithShorts reads encoded characters from this array backwards. When
     * null, it reads them from shortTable instead.
     */
    private static byte[] encodedBytes = {};
    /**
     * XORed with the 64-bit constant used throughout decodeWithShorts and narrowed to int, then
     * added to offset to place the reads in the encoded source.
     */
    private static int encodedOffset = 2069866015;
    /**
     * Passed with lengthSeed to the reflective length method. It is also XORed with the constant
     * and added to the raw length when that method returns -1.
     */
    private static int decodeKey = -1188656478;
    /**
     * Passed unchanged as the int seed of the reflective call that produces the first character of
     * each string decoded by decodeWithShorts.
     */
    private static int startIndexB = 292897115;
    /**
     * Encoded characters read as shorts. decodeWithShorts uses this table only when encodedBytes
     * is null.
     */
    private static short[] shortTable = null;
    /**
     * Delta table read only by decodeNameFromTableG, starting at index startIndex * 2 + 4.
     */
    public static final byte[] encodedTableG = {};
    public static final int seedH = 207;
    /**
     * Delta table for decodeNameBytes. onCreate reads its entries 9, 18, 19, 34 and 68 to derive
     * the arguments for the reporter class and method names.
     */
    public static final byte[] encodedTableD = {};

    /**
     * Runs the three checks in order, each in its own labelled block, before calling
     * super.onCreate. Any Throwable, checked or not, leaves through sneakyThrow, so a failed
     * reflective lookup aborts creation rather than being swallowed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Object[] timeClass = new Object[1];
            // Decodes the class name of the time source, which every check calls as a static
            // no-argument method returning a Long. The inputs come from the package name length
            // and targetSdkVersion, so the decoded text follows those runtime values.
            decodeWithShorts(getPackageName().length() + 1032246000,
                    (byte) (getApplicationInfo().targetSdkVersion - 33),
                    getApplicationInfo().targetSdkVersion - 111,
                    (short) (getApplicationInfo().targetSdkVersion - 142),
                    getPackageName().length() + 1470903437, timeClass);
            String timeClassName = (String) timeClass[0];
            Object[] timeMethod = new Object[1];
            // Decodes the time method name. substring(0, 20).length() is 20 whenever the resource
            // string has at least 20 characters; a shorter string throws
            // StringIndexOutOfBoundsException before decoding starts.
            decodeWithShorts(ExpandableListView.getPackedPositionType(0L) + 1032246054,
                    (byte) (-1 - TextUtils.indexOf("", '0')),
                    super.getResources().getString(2131952151).substring(0, 20).length() - 98,
                    (short) (-80 - Gravity.getAbsoluteGravity(0, 0)),
                    getApplicationInfo().targetSdkVersion + 1470903440, timeMethod);
            String timeMethodName = (String) timeMethod[0];
            // seed, charBase and table are assigned inside the first check's try block and are
            // read again by the second and third checks for their own name decoding.
            int seed;
            byte charBase;
            byte[] table;
            // Leaving this block by break skips the comparison. That happens only when no context
            // can be found for a fresh computation.
            firstCheck: {
                Object[] firstResult;
                firstStored: {
                    // A stored result is reused unless no timestamp is stored or it has expired.
                    firstRefresh: {
                        // Reads the stored timestamp from a static long field. Its name comes from
                        // decodeNameChars with table entry 13 as digit, so the name is entry 13
                        // plus 3 characters long.
                        try {
                            Class cls = (Class) ReflectiveLoader.invokeMehotd((char) View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                                    113 - TextUtils.indexOf("", '0', 0, 0));
                            seed = seedB;
                            charBase = (byte) 53;
                            table = encodedTableA;
                            byte digit = (byte) table[13];
                            Object[] fieldName = new Object[1];
                            decodeNameChars((byte) (seed & 0x3a), charBase, digit, fieldName);
                            long lastCheck = cls.getField((String) fieldName[0]).getLong(null);
                            // -1 marks that nothing has been stored yet, so control jumps straight
                            // to the fresh computation.
                            if (lastCheck == -1L) {
                                break firstRefresh;
                            }
                            // Expiry check. With lastCheck 1000, the stored result is kept while
                            // the time source returns up to 2995 and is refreshed once it returns
                            // 2996 or more, because only 1000 + 1995 < now triggers.
                            if (lastCheck + 1995L < (Long) Class.forName(timeClassName)
                                    .getDeclaredMethod(timeMethodName).invoke(null)) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Reuse path: reads the stored result array from a static field whose name
                        // is decoded from table entries 14 and 13, then leaves firstStored so
                        // nothing is recomputed.
                        Class cls = (Class) ReflectiveLoader.invokeMehotd(
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                18 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 114);
                        byte start = (byte) table[14];
                        Object[] fieldName = new Object[1];
                        decodeNameChars(start, (byte) (start | 0x65), (byte) (table[13] - 1), fieldName);
                        firstResult = (Object[]) cls.getField((String) fieldName[0]).get(null);
                        break firstStored;
                    }
                    // Fresh path, which needs a Context. getBaseContext returns null until a base
                    // context is attached. In that case a decoded static no-argument method on a
                    // decoded class is asked to supply one.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Object[] className = new Object[1];
                        decodeWithShorts(getApplicationInfo().targetSdkVersion + 1032246036,
                                (byte) (ImageFormat.getBitsPerPixel(0) + 1),
                                getPackageName().length() - 110,
                                (short) (getApplicationInfo().targetSdkVersion - 9),
                                getApplicationInfo().targetSdkVersion + 1470903436, className);
                        Class<?> holderClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeWithShorts(super.getResources().getString(2131952137).substring(0, 21).codePointAt(0)
                                        + 1032245996,
                                (byte) (getApplicationInfo().targetSdkVersion - 33),
                                super.getResources().getString(2131952443).substring(0, 9).length() - 87,
                                (short) (super.getResources().getString(2131952839).substring(0, 4).length() - 90),
                                getApplicationInfo().targetSdkVersion + 1470903438, methodName);
                        baseContext = (Context) holderClass.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    // Passing the application context means the checker receives the process-wide
                    // context rather than this activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the check cannot run, so the whole first check is
                    // skipped, comparison included.
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    // The identity hash of this activity is passed to the checker as one of its
                    // int arguments.
                    int identityHashCode = System.identityHashCode(this);
                    float minVolume = AudioTrack.getMinVolume();
                    String[] names = new String[1];
                    Object[] decodedName = new Object[1];
                    // Decodes the single name placed in the String[] argument. One input depends
                    // on the code point at index 27 of the package name, so a shorter package name
                    // throws here.
                    decodeWithShorts(1032246113 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (byte) KeyEvent.getDeadChar(0, 0),
                            TextUtils.getTrimmedLength("") - 78,
                            (short) (getPackageName().codePointAt(27) - 81),
                            1470903421 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), decodedName);
                    names[0] = (String) decodedName[0];
                    try {
                        // Argument order matches the reflected signature (Context, String[], int,
                        // int): context, names, identity hash, then 1.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = names;
                        args[0] = baseContext;
                        // The reflected Method is resolved once and cached under a fixed key.
                        // Later runs, including those from later instances, skip the class lookup
                        // and name decoding.
                        Object method = ReflectiveLoader.methodCache.get(1574826886);
                        if (method == null) {
                            // AndroidCharacter.getMirror('0') returns '0' (48), because digits
                            // have no mirror form, so the last argument is 162 - 48 = 114,
                            // matching the other lookups for this check.
                            Class cls = (Class) ReflectiveLoader.invokeMehotd(
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 19, 162 - AndroidCharacter.getMirror('0'));
                            byte start = (byte) table[14];
                            Object[] methodName = new Object[1];
                            decodeNameChars(start, (byte) (start | 0x65), (byte) (table[13] - 1), methodName);
                            method = cls.getMethod((String) methodName[0], Context.class, String[].class, int.class,
                                    int.class);
                            ReflectiveLoader.methodCache.put(1574826886, method);
                        }
                        firstResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expectedValue = ((int[]) firstResult[1])[0];
                    int actualValue = ((int[]) firstResult[0])[0];
                    // Stores the fresh array into the same static field the reuse path reads, so a
                    // call inside the expiry window skips the computation.
                    Class resultHolder = (Class) ReflectiveLoader.invokeMehotd(
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            19 - KeyEvent.getDeadChar(0, 0), 114 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte start = (byte) table[14];
                    Object[] fieldName = new Object[1];
                    decodeNameChars(start, (byte) (start | 0x65), (byte) (table[13] - 1), fieldName);
                    resultHolder.getField((String) fieldName[0]).set(null, firstResult);
                    long now;
                    try {
                        // The time is read only after the result is stored, and the timestamp is
                        // written last. A failure while storing the result therefore leaves the
                        // previous timestamp in place.
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int classLength = 19 - ExpandableListView.getPackedPositionGroup(0L);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class timeHolder = (Class) ReflectiveLoader.invokeMehotd(classKey, classLength,
                            114 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                    Object[] timeField = new Object[1];
                    decodeNameChars((byte) (seed & 0x3a), charBase, (byte) table[13], timeField);
                    // Writes the timestamp to the field the refresh test reads, so the next run
                    // compares against this time.
                    timeHolder.getField((String) timeField[0]).set(null, checkTime);
                }
                // Compares the first int of element 1 (expected) with the first int of element 0
                // (actual). Both elements must be int arrays with at least one entry, or the casts
                // and indexing throw.
                int expectedValue = ((int[]) firstResult[1])[0];
                int actualValue = ((int[]) firstResult[0])[0];
                if (actualValue != expectedValue) {
                    // On a mismatch, both values and 64 go into a CodedDetectionReport. It is
                    // passed to a static method whose parameter type is SecurityDetection, on a
                    // class whose name is built by decodeNameBytes.
                    CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 64);
                    try {
                        Object[] args = {report};
                        byte[] tableD = encodedTableD;
                        byte digit = (byte) -tableD[19];
                        Object[] className = new Object[1];
                        // digit is the negated entry 19, so the decoded class name is that value
                        // plus 3 bytes long.
                        decodeNameBytes((byte) 50, digit, (byte) digit, className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte first = (byte) tableD[18];
                        byte second = (byte) tableD[34];
                        Object[] methodName = new Object[1];
                        decodeNameBytes((byte) 69, first, second, methodName);
                        reporterClass.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Follows the same reuse-or-refresh pattern with an expiry window of 2008 and
            // different holder classes. Here the checker is an object built from a constructor
            // rather than a static method.
            secondCheck: {
                Object[] secondResult;
                secondStored: {
                    secondRefresh: {
                        try {
                            char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int classLength = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectiveLoader.invokeMehotd(classKey, classLength,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 170);
                            // All three arguments equal table entry 13 minus 1. Reading therefore
                            // starts at index 14 - digit, and the name is entry 13 plus 2
                            // characters long.
                            byte digit = (byte) (table[13] - 1);
                            Object[] fieldName = new Object[1];
                            decodeNameChars(digit, digit, (byte) digit, fieldName);
                            long lastCheck = cls.getField((String) fieldName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break secondRefresh;
                            }
                            if (lastCheck + 2008L < (Long) Class.forName(timeClassName)
                                    .getDeclaredMethod(timeMethodName).invoke(null)) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class cls = (Class) ReflectiveLoader.invokeMehotd(
                                (char) ExpandableListView.getPackedPositionType(0L),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 171);
                        // Fixed arguments for the stored-result field name: startIndex 5 makes
                        // reading start at index 9, and digit 3 yields a 6-character name. The
                        // third check reuses the same arguments.
                        byte start = (byte) 5;
                        Object[] fieldName = new Object[1];
                        decodeNameChars(start, (byte) (start | 0x30), (byte) 3, fieldName);
                        secondResult = (Object[]) cls.getField((String) fieldName[0]).get(null);
                        break secondStored;
                    }
                    // Obtains a context the same way as the first check, including the fallback
                    // static method when getBaseContext returns null.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Object[] className = new Object[1];
                        decodeWithShorts(1032246070 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                                (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                super.getResources().getString(2131952467).substring(42, 43).length() - 79,
                                (short) (super.getResources().getString(2131951795).substring(0, 10).codePointAt(0)
                                        - 44),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1470903469, className);
                        Class<?> holderClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeWithShorts(super.getResources().getString(2131951795).substring(0, 10).codePointAt(1)
                                        + 1032245990,
                                (byte) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                super.getResources().getString(2131952137).substring(0, 21).codePointAt(4) - 173,
                                (short) (super.getResources().getString(2131952151).substring(0, 20).codePointAt(2)
                                        - 183),
                                ExpandableListView.getPackedPositionChild(0L) + 1470903472, methodName);
                        baseContext = (Context) holderClass.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    // The checker is created through a cached Constructor taking Context.
                    // Exceptions thrown during construction are unwrapped the same way as
                    // method-call failures.
                    Object checker;
                    try {
                        Object[] args = {baseContext};
                        Object constructor = ReflectiveLoader.methodCache.get(123226327);
                        if (constructor == null) {
                            constructor = ((Class) ReflectiveLoader.invokeMehotd(
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    TextUtils.lastIndexOf("", '0', 0) + 20,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 171))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.methodCache.put(123226327, constructor);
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
                    // Entry names handed to the checker: seven classesN.dex names and one asset
                    // path under assets/containers, passed together with the identity hash.
                    String[] files = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = files;
                        Object method = ReflectiveLoader.methodCache.get(-1406115532);
                        if (method == null) {
                            Class cls = (Class) ReflectiveLoader.invokeMehotd(
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 19,
                                    171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            Object[] methodName = new Object[1];
                            decodeNameChars((byte) (seed & 0x3a), charBase, (byte) table[13], methodName);
                            method = cls.getMethod((String) methodName[0], String[].class, int.class);
                            ReflectiveLoader.methodCache.put(-1406115532, method);
                        }
                        // Unlike the first check, the cached method is invoked on the checker
                        // instance rather than statically.
                        secondResult = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    int classLength = 19 - View.MeasureSpec.getSize(0);
                    Class resultHolder = (Class) ReflectiveLoader.invokeMehotd(classKey, classLength,
                            171 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)));
                    byte start = (byte) 5;
                    Object[] fieldName = new Object[1];
                    decodeNameChars(start, (byte) (start | 0x30), (byte) 3, fieldName);
                    resultHolder.getField((String) fieldName[0]).set(null, secondResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    char timeKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int timeLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                    Class timeHolder = (Class) ReflectiveLoader.invokeMehotd(timeKey, timeLength,
                            172 - Long.signum(SystemClock.uptimeMillis()));
                    byte digit = (byte) (table[13] - 1);
                    Object[] timeField = new Object[1];
                    decodeNameChars(digit, digit, (byte) digit, timeField);
                    timeHolder.getField((String) timeField[0]).set(null, checkTime);
                }
                // Mismatch test for the second check. The third report argument is 256 here, 64 in
                // the first check and 128 in the third, so each check passes a distinct value.
                int expectedValue = ((int[]) secondResult[1])[0];
                int actualValue = ((int[]) secondResult[0])[0];
                if (actualValue != expectedValue) {
                    new ArrayList<>().add((String) secondResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 256);
                    try {
                        Object[] args = {report};
                        byte[] tableD = encodedTableD;
                        byte first = (byte) tableD[34];
                        byte second = (byte) -tableD[19];
                        Object[] className = new Object[1];
                        // Class name arguments: first is entry 34 and digit is first | 0x30, so
                        // the name is (entry 34 | 0x30) + 3 bytes long.
                        decodeNameBytes(first, (byte) (first | 0x30), second, className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte methodStart = (byte) tableD[68];
                        byte methodDigit = (byte) tableD[34];
                        Object[] methodName = new Object[1];
                        // The method name comes from entries 68 and 34 with mirror methodDigit |
                        // 0x4e. The third check passes identical arguments, so both checks decode
                        // the same method name.
                        decodeNameBytes(methodStart, methodDigit, (byte) (methodDigit | 0x4e), methodName);
                        reporterClass.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Third repetition, with an expiry window of 1989 and a static checker method taking
            // (Context, int).
            thirdCheck: {
                Object[] thirdResult;
                thirdStored: {
                    thirdRefresh: {
                        try {
                            // getMirror('0') returns '0' (48), so the key is 48 + 37217 = 37265.
                            // That is the same key used at the later store of the result for this
                            // check.
                            char classKey = (char) (AndroidCharacter.getMirror('0') + 37217);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectiveLoader.invokeMehotd(classKey,
                                    19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 637);
                            byte digit = (byte) (table[13] - 1);
                            Object[] fieldName = new Object[1];
                            decodeNameChars(digit, digit, (byte) digit, fieldName);
                            long lastCheck = cls.getField((String) fieldName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break thirdRefresh;
                            }
                            // Refreshes once stored time plus 1989 falls below the current time.
                            // For example, a stored 500 expires when now reaches 2490.
                            if (lastCheck + 1989L < (Long) Class.forName(timeClassName)
                                    .getDeclaredMethod(timeMethodName).invoke(null)) {
                                break thirdRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class cls = (Class) ReflectiveLoader.invokeMehotd((char) (Color.rgb(0, 0, 0) + 16814481),
                                TextUtils.getTrimmedLength("") + 19, TextUtils.lastIndexOf("", '0') + 638);
                        byte start = (byte) 5;
                        Object[] fieldName = new Object[1];
                        decodeNameChars(start, (byte) (start | 0x30), (byte) 3, fieldName);
                        thirdResult = (Object[]) cls.getField((String) fieldName[0]).get(null);
                        break thirdStored;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Object[] className = new Object[1];
                        decodeWithShorts(super.getResources().getString(2131952467).substring(42, 43).codePointAt(0)
                                        + 1032246037,
                                (byte) (super.getResources().getString(2131952467).substring(42, 43).codePointAt(0)
                                        - 32),
                                getPackageName().codePointAt(6) - 124,
                                (short) (Gravity.getAbsoluteGravity(0, 0) + 24),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1470903469, className);
                        Class<?> holderClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeWithShorts(super.getResources().getString(2131952443).substring(0, 9).length()
                                        + 1032246086,
                                (byte) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                getPackageName().length() - 110,
                                (short) (super.getResources().getString(2131952442).substring(22, 23).codePointAt(0)
                                        - 118),
                                getPackageName().length() + 1470903439, methodName);
                        baseContext = (Context) holderClass.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        // Argument order matches the reflected (Context, int) signature: the
                        // application context, then this activity's identity hash.
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = baseContext;
                        Object method = ReflectiveLoader.methodCache.get(502401396);
                        if (method == null) {
                            char classKey = (char) (37266 - Long.signum(ViewConfiguration.getZoomControlsTimeout()));
                            int classLength = 19 - View.getDefaultSize(0, 0);
                            float scale = TypedValue.complexToFloat(0);
                            Class cls = (Class) ReflectiveLoader.invokeMehotd(classKey, classLength,
                                    637 - (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1));
                            Object[] methodName = new Object[1];
                            decodeNameChars((byte) (seed & 0x3a), charBase, (byte) table[13], methodName);
                            method = cls.getMethod((String) methodName[0], Context.class, int.class);
                            ReflectiveLoader.methodCache.put(502401396, method);
                        }
                        thirdResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultHolder = (Class) ReflectiveLoader.invokeMehotd(
                            (char) (View.MeasureSpec.getMode(0) + 37265),
                            19 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 637);
                    byte start = (byte) 5;
                    Object[] fieldName = new Object[1];
                    decodeNameChars(start, (byte) (start | 0x30), (byte) 3, fieldName);
                    resultHolder.getField((String) fieldName[0]).set(null, thirdResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    char timeKey = (char) (37265 - TextUtils.getOffsetAfter("", 0));
                    int timeLength = TextUtils.getCapsMode("", 0, 0) + 19;
                    Class timeHolder = (Class) ReflectiveLoader.invokeMehotd(timeKey, timeLength,
                            638 - Long.signum(SystemClock.uptimeMillis()));
                    byte digit = (byte) (table[13] - 1);
                    Object[] timeField = new Object[1];
                    decodeNameChars(digit, digit, (byte) digit, timeField);
                    timeHolder.getField((String) timeField[0]).set(null, checkTime);
                }
                int expectedValue = ((int[]) thirdResult[1])[0];
                int actualValue = ((int[]) thirdResult[0])[0];
                if (actualValue != expectedValue) {
                    // The third report argument is 128. The class name starts from a fixed byte
                    // 80, so digit is 80 | 0xb = 91 and the decoded name is 94 bytes long.
                    CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 128);
                    try {
                        Object[] args = {report};
                        byte first = (byte) 80;
                        byte[] tableD = encodedTableD;
                        byte second = (byte) tableD[9];
                        Object[] className = new Object[1];
                        decodeNameBytes(first, (byte) (first | 0xb), second, className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte methodStart = (byte) tableD[68];
                        byte methodDigit = (byte) tableD[34];
                        Object[] methodName = new Object[1];
                        decodeNameBytes(methodStart, methodDigit, (byte) (methodDigit | 0x4e), methodName);
                        reporterClass.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Normal activity work begins only after all three checks have completed or been
            // skipped; super.onCreate runs after them.
            Log.v("GoogleTagManager", "TagManagerPreviewActivity created.");
            super.onCreate(savedInstanceState);
            // An intent without a data URI stops here after logging, so the activity stays created
            // but the intent is not passed on.
            if (getIntent().getData() == null) {
                Log.e("GoogleTagManager", "Activity intent has no data.");
                return;
            }
            // zzbo.zzf receives the launching intent together with this activity.
            zzbo.zzf(getIntent(), this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes a string from encodedBytes or shortTable into out[0]. */
    private static void decodeWithShorts(int offset, byte xorKey, int lengthSeed, short addend, int charSeed,
            Object[] out) {
        // The characters are collected in stringBuilder, which is also handed to the reflective
        // start method. A computed length of 0 or less leaves the builder empty, so out[0] becomes
        // an empty string.
        try {
            CharIntRecord charIntRecord = new CharIntRecord();
            StringBuilder stringBuilder = new StringBuilder();
            int key = decodeKey;
            int length;
            // The length comes from a cached static (int, int) method applied to lengthSeed and
            // decodeKey. A return value of -1 means the length must be read from the encoded data
            // instead.
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                Object method = ReflectiveLoader.methodCache.get(-1272312612);
                if (method == null) {
                    Class cls = (Class) ReflectiveLoader.invokeMehotd((char) (43223 - KeyEvent.keyCodeFromString("")),
                            19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            905 - KeyEvent.keyCodeFromString(""));
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    decodeNameFromTableG(zero, zero, (byte) zero, methodName);
                    method = cls.getMethod((String) methodName[0], int.class, int.class);
                    ReflectiveLoader.methodCache.put(-1272312612, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // unset is 1 when the length came from the data. It is later added to the start
            // position, moving every read one place further along.
            int unset;
            if (length == -1) {
                unset = 1;
            } else {
                unset = 0;
            }
            if (unset != 0) {
                // When encodedBytes exists, each byte is passed through a cached static (int)
                // method returning Byte, one reflective call per byte.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int index = 0; index < count; index++) {
                        byte value = bytes[index];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectiveLoader.methodCache.get(768354895);
                            if (method == null) {
                                method = ((Class) ReflectiveLoader.invokeMehotd(
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 37657),
                                        19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1288))
                                        .getMethod("", int.class);
                                ReflectiveLoader.methodCache.put(768354895, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = decodedValue;
                    }
                    bytes = decoded;
                }
                // With a byte source, the length byte's position comes reflectively from offset
                // and encodedOffset. The length is that byte XORed and narrowed, plus the narrowed
                // decodeKey, and the sum is narrowed to a byte, so it lies in -128..127.
                if (bytes != null) {
                    byte[] source = encodedBytes;
                    int offsetKey = encodedOffset;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = offset;
                        Object method = ReflectiveLoader.methodCache.get(-1272312612);
                        if (method == null) {
                            Class cls = (Class) ReflectiveLoader.invokeMehotd(
                                    (char) (ImageFormat.getBitsPerPixel(0) + 43224),
                                    18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    905 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeNameFromTableG(zero, zero, (byte) zero, methodName);
                            method = cls.getMethod((String) methodName[0], int.class, int.class);
                            ReflectiveLoader.methodCache.put(-1272312612, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (source[position] ^ 0x6aadb08bb9268aefL)
                            + (int) (decodeKey ^ 0x6aadb08bb9268aefL));
                } else {
                    length = (short) ((short) (int) (shortTable[offset + (int) (encodedOffset ^ 0x6aadb08bb9268aefL)]
                            ^ 0x6aadb08bb9268aefL) + (int) (decodeKey ^ 0x6aadb08bb9268aefL));
                }
            }
            // A length of 0 or less skips all decoding.
            if (length > 0) {
                // The start index for backward reading is offset + length - 2 + narrowed
                // encodedOffset + unset. For example, offset 10, length 4 and unset 0 read 12, 11
                // and 10 past the narrowed encodedOffset, three values for characters two to four.
                charIntRecord.rightValue = offset + length - 2 + (int) (encodedOffset ^ 0x6aadb08bb9268aefL) + unset;
                int seed = startIndexB;
                Object result;
                // A cached static method taking (Object, int, int, Object) receives the record,
                // charSeed, startIndexB and the builder, and returns a StringBuilder. The first
                // character appended is whatever record.rightChar holds after that call.
                try {
                    Object[] args = new Object[4];
                    args[3] = stringBuilder;
                    args[2] = seed;
                    args[1] = charSeed;
                    args[0] = charIntRecord;
                    Object method = ReflectiveLoader.methodCache.get(-1404002926);
                    if (method == null) {
                        method = ((Class) ReflectiveLoader.invokeMehotd(
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                18 - TextUtils.indexOf("", '0', 0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1269))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectiveLoader.methodCache.put(-1404002926, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(charIntRecord.rightChar);
                // leftChar holds the previous character, and each later character is computed
                // relative to it.
                charIntRecord.leftChar = charIntRecord.rightChar;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int index = 0; index < count; index++) {
                        decoded[index] = (byte) (int) (bytes[index] ^ 0x6aadb08bb9268aefL);
                    }
                    bytes = decoded;
                }
                // useBytes is 1 exactly when encodedBytes is non-null; it decides which array the
                // loop reads.
                int useBytes = bytes != null ? 1 : 0;
                charIntRecord.leftValue = 1;
                // Produces length - 1 further characters. Each one takes the next source value
                // backwards, XORs it with the constant, adds addend, XORs with xorKey and adds the
                // result to the previous character. For example, previous 97 plus a transformed
                // value of 2 gives 99.
                while (charIntRecord.leftValue < length) {
                    if (useBytes != 0) {
                        byte next = (byte) (int) (encodedBytes[charIntRecord.rightValue--] ^ 0x6aadb08bb9268aefL);
                        charIntRecord.rightChar = (char) (charIntRecord.leftChar + ((byte) (next + addend) ^ xorKey));
                    } else {
                        short next = (short) (int) (shortTable[charIntRecord.rightValue--] ^ 0x6aadb08bb9268aefL);
                        charIntRecord.rightChar = (char) (charIntRecord.leftChar + ((short) (next + addend) ^ xorKey));
                    }
                    stringBuilder.append(charIntRecord.rightChar);
                    charIntRecord.leftChar = charIntRecord.rightChar;
                    charIntRecord.leftValue++;
                }
            }
            // out[0] is the only output. Callers pass a one-element array and cast its element to
            // String.
            out[0] = stringBuilder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes a string from encodedTableA into out[0]. */
    private static void decodeNameChars(int startIndex, int offset, int digit, Object[] out) {
        // Table reading starts at index 14 - startIndex, so startIndex 5 starts at 9 and
        // startIndex 14 starts at 0.
        int index = 14 - startIndex;
        byte[] table = encodedTableA;
        // Produces digit + 3 characters; digit 3 gives 6.
        int length = digit + 3;
        // The first character code is 12525 - offset, so offset 25 gives 12500.
        int value = 12525 - offset;
        char[] chars = new char[length];
        done: {
            int delta;
            int count;
            // With no table, the first character is written inside the loop rather than before it,
            // and its code is 12525 - offset + length - 11.
            if (table == null) {
                delta = length;
                count = 0;
            } else {
                int pos = 0;
                count = pos + 1;
                chars[pos] = (char) value;
                if (count == length) {
                    break done;
                }
                delta = table[index];
            }
            while (true) {
                // Each next code is the previous code plus the table entry minus 11, so an entry
                // of 11 repeats the previous character and 12 advances it by one.
                value = value + delta - 11;
                index++;
                int pos = count;
                count = pos + 1;
                chars[pos] = (char) value;
                // Stops as soon as length characters are written, so the table is read at most
                // length - 1 times from the start index.
                if (count == length) {
                    break;
                }
                delta = table[index];
            }
        }
        out[0] = new String(chars);
    }

    /** Decodes a string from encodedTableD into out[0]. */
    private static void decodeNameBytes(byte startIndex, byte digit, int mirror, Object[] out) {
        byte[] table = encodedTableD;
        // Writes digit + 3 bytes. The first is 114 - mirror, and deltas are read from index
        // startIndex + 4.
        int length = digit + 3;
        int value = startIndex + 4;
        int first = 114 - mirror;
        byte[] bytes = new byte[length];
        done: {
            int index;
            int delta;
            int count;
            if (table == null) {
                index = value;
                delta = length;
                count = 0;
            } else {
                int pos = 0;
                index = value;
                value = first;
                count = pos + 1;
                bytes[pos] = (byte) value;
                if (count == length) {
                    break done;
                }
                delta = table[index];
            }
            while (true) {
                // Each next byte is the previous value minus the entry minus 1, so an entry of -1
                // repeats the previous byte and 0 lowers it by one.
                value = value + -delta - 1;
                index++;
                int pos = count;
                count = pos + 1;
                // The (byte) cast keeps only the low 8 bits, so the value 300 is stored as 44.
                bytes[pos] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = table[index];
            }
        }
        // String(byte[], int) builds each char as (hibyte << 8) | (b & 0xff). With hibyte 0, each
        // byte becomes the char with the same unsigned value.
        out[0] = new String(bytes, 0);
    }

    /** Decodes a string from encodedTableG into out[0]. */
    private static void decodeNameFromTableG(byte lengthSeed, short startIndex, int base, Object[] out) {
        // The output holds 1 - lengthSeed * 4 bytes, so 0 gives one byte and -1 gives five. A
        // positive lengthSeed gives a negative size and throws NegativeArraySizeException.
        int scaled = lengthSeed * 4;
        byte[] table = encodedTableG;
        // The first byte value is 110 - base * 3. When lengthSeed is 0, last is 0, so the loop
        // writes that one byte and returns without reading the table.
        int value = 110 - base * 3;
        int index = startIndex * 2 + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        // With no table, the first value becomes the start index plus last, and the index moves
        // forward one place.
        if (table == null) {
            int previous = index;
            pos = 0;
            index++;
            value = previous + last;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            // Each later byte is the running value plus the next table entry, read forward one
            // entry at a time.
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    /**
     * Delegates unchanged. Until this runs, the getBaseContext call in onCreate returns null and
     * triggers the fallback context lookup.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Delegates to the platform. onCreate treats a null return as the cue to get a context from a
     * decoded static method.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Delegates unchanged. onCreate reads its resource strings through super.getResources
     * directly.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Lifecycle calls pass straight to the platform, with nothing added before or after.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The unchecked cast to T, inferred at call sites, lets any Throwable, checked ones included,
     * be thrown without a throws clause. The method never returns; its RuntimeException return
     * type only lets callers write throw sneakyThrow(t) so the compiler sees the path end.
     */
    @SuppressWarnings({"unchecked", "cast"})
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
