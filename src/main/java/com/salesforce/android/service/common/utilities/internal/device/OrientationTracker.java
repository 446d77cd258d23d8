/*
 * Tracks screen orientation by registering a BroadcastReceiver for configuration-change broadcasts
 * on a context supplied through Builder, and reports a PORTRAIT or LANDSCAPE value to an
 * OrientationListener. Before notifying, onReceive runs three integrity checks. Each check either
 * reuses an Object[] result held in a static field of a reflectively loaded class while its stored
 * timestamp is inside a fixed window, or recomputes the result through a reflectively found method
 * and stores both result and timestamp. A check whose actual and expected values differ builds a
 * CodedDetectionReport and hands it to a reflectively found static method. Class and member names
 * come from the private decode helpers, and failures leave unchecked through rethrow.
 */
package com.salesforce.android.service.common.utilities.internal.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.CharCursor;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectionCache;
import dalrolia.ReflectiveLoader;
import dalrolia.ScreenOrientation;
import dalrolia.SecurityDetection;

import com.salesforce.android.service.common.utilities.internal.android.IntentFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * This is an orientation tracker for devices. It listens for configuration changes and reports
 * the current screen orientation to its listener.
 */
public class OrientationTracker extends BroadcastReceiver {
    /**
     * Delta table read by decodeAsciiString; each entry is added to the running byte value to form
     * the next byte after the first.
     */
    public static final byte[] emptyBytesG = {};
    public static final int emptyBytesGKey;
    /**
     * Delta table for decodeShortString; each entry read is added, together with 6171, to the
     * previous character value.
     */
    public static final short[] shortTable;
    /**
     * Only its low bits are used: in the second check's report, 149 & 3 gives 1, 1 | 0xe gives 15
     * and 149 & 0x7f gives 21, which become the start, length and seed passed to
     * decodeShortString.
     */
    public static final int shortTableKey;
    /**
     * Delta table for decodeByteString; onReceive also reads entries 13 and 14 directly to derive
     * the lengths and offsets it passes to that decoder.
     */
    public static final byte[] byteTable;
    public static final int byteTableKey;
    /**
     * Source characters for decodeChars, each passed through a reflected unmask method before a
     * slice is taken; unlike the other tables it is not final.
     */
    private static char[] encodedChars;
    /**
     * Context the receiver is registered on in the constructor; teardown unregisters from this
     * same context.
     */
    private final Context context;
    /**
     * Receives orientation updates; Builder.build rejects a null listener, so onReceive calls it
     * without a null test.
     */
    private final OrientationListener listener;

    static {
        emptyBytesGKey = 177;
        shortTable = new short[]{};
        shortTableKey = 149;
        byteTable = new byte[]{};
        byteTableKey = 81;
        encodedChars = new char[]{};
    }

    /**
     * Creates the orientation tracker and registers it for configuration changes on the given
     * context.
     *
     * @param builder builder for settings
     */
    protected OrientationTracker(Builder builder) {
        // Both values are copied from the builder before registration, so the receiver is fully
        // set up when it starts listening.
        context = builder.context;
        listener = builder.listener;

        // Registration happens in the constructor, so every built tracker listens at once; the
        // filter comes from the builder's IntentFactory, which build creates when none was set.
        context.registerReceiver(this, builder.intentFactory
                .createIntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
    }

    /**
     * Unregisters the tracker from configuration changes.
     */
    public void teardown() {
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so only one teardown call per tracker succeeds.
        context.unregisterReceiver(this);
    }

    /**
     * Retrieves the orientation of the current device.
     *
     * @return {@link ScreenOrientation}
     */
    public ScreenOrientation getOrientation() {
        // Only ORIENTATION_PORTRAIT maps to PORTRAIT; every other configuration value, including
        // undefined or square, is reported as LANDSCAPE.
        return (context.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) ?
                ScreenOrientation.PORTRAIT :
                ScreenOrientation.LANDSCAPE;
    }

    /**
     * Runs the reflective integrity checks, then notifies the listener if the intent reports a
     * configuration change.
     *
     * @param context the given context
     * @param intent the given intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Everything thrown below, including checked exceptions from reflective calls, is caught
        // at the end and passed through rethrow, so it propagates unchanged without a throws
        // clause.
        try {
            int[] timeSourceClassArgs = {};
            byte[] timeSourceClassMask = {};
            Object[] timeSourceClassOut = new Object[1];
            // decodeChars writes its result into element 0 of the out array; the two strings built
            // here name the class and static no-argument method whose Long return value each check
            // uses as the current time.
            decodeChars(timeSourceClassArgs, true, timeSourceClassMask, timeSourceClassOut);
            String timeSourceClass = (String) timeSourceClassOut[0];
            int[] timeSourceMethodArgs = {};
            byte[] timeSourceMethodMask = {};
            Object[] timeSourceMethodOut = new Object[1];
            decodeChars(timeSourceMethodArgs, true, timeSourceMethodMask, timeSourceMethodOut);
            String timeSourceMethod = (String) timeSourceMethodOut[0];
            // These three locals are assigned only inside the first check's opening try, whose
            // catch always throws; the second and third checks read them, so that try must stay
            // first and keep running.
            byte[] table;
            byte nameOffset;
            byte nameSeed;
            // Each check reuses its stored result until it expires, otherwise recomputes and stores it.
            firstCheck: {
                // Holds the result compared below: element 0 is an int[] whose first entry is the
                // actual value, element 1 an int[] whose first entry is the expected value.
                Object[] firstResult;
                // Breaking out of the innermost block forces a recompute, out of this block skips
                // straight to the comparison, and out of firstCheck skips the check entirely; the
                // second and third checks repeat this shape.
                firstResultReady: {
                    firstCacheMissing: {
                        long expiry;
                        long now;
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The key and offsets given to loadClass come from platform calls
                            // rather than literals; each ternary reduces a value to -1, 0 or 1, so
                            // this key is 1 minus the sign of the scroll friction.
                            char classKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int classOffset = 19 - (android.os.Process.myTid() >> 22);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) ReflectiveLoader.loadClass(classKey, classOffset,
                                    115 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            table = byteTable;
                            byte nameLength = (byte) table[13];
                            nameOffset = (byte) 8;
                            nameSeed = (byte) 53;
                            Object[] nameOut = new Object[1];
                            decodeByteString(nameLength, nameOffset, nameSeed, nameOut);
                            // Reads a static long holding the time the result was last stored; its
                            // name is decoded with table byte 13 as length, offset 8 and seed 53.
                            long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            // -1 marks that no result has been stored yet, so the check goes
                            // directly to recomputing it.
                            if (timestamp == -1L) {
                                break firstCacheMissing;
                            }
                            // A stored result stays valid for 1954 units of the time source after
                            // its timestamp: with a stored 10000, a time of 11954 still reuses it
                            // while 11955 recomputes.
                            expiry = timestamp + 1954L;
                            now = (Long) Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null);
                        } catch (Exception e) {
                            // Any reflective failure in this block becomes a bare RuntimeException
                            // with no cause, unlike the later blocks, which rethrow the underlying
                            // exception.
                            throw new RuntimeException();
                        }
                        // Reuse path: the stored Object[] is read back from a static field and
                        // becomes this check's result without calling the check method.
                        if (expiry >= now) {
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) Color.alpha(0),
                                    19 - ExpandableListView.getPackedPositionGroup(0L),
                                    android.os.Process.getGidForName("") + 115);
                            // The result field's name uses a length one less than the timestamp's,
                            // the offset from table byte 14 and that offset ORed with 0x65 as
                            // seed.
                            byte nameLength = (byte) (table[13] - 1);
                            byte resultNameOffset = (byte) table[14];
                            Object[] nameOut = new Object[1];
                            decodeByteString(nameLength, resultNameOffset, (byte) (resultNameOffset | 0x65), nameOut);
                            firstResult = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
                            break firstResultReady;
                        }
                    }
                    Context applicationContext;
                    // This uses the onReceive parameter, which shadows the field; a null context
                    // or a null application context skips the whole check without comparing or
                    // reporting.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    // The receiver's identity hash is one of four arguments to the check method,
                    // alongside the application context, a one-element path array and the constant
                    // 1.
                    int identityHashCode = System.identityHashCode(this);
                    int[] pathArgs = {};
                    byte[] pathMask = {};
                    String[] paths = new String[1];
                    Object[] pathOut = new Object[1];
                    decodeChars(pathArgs, false, pathMask, pathOut);
                    paths[0] = (String) pathOut[0];
                    try {
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = identityHashCode;
                        checkArgs[1] = paths;
                        checkArgs[0] = applicationContext;
                        // Reflected members are memoised in ReflectiveLoader.cache under fixed
                        // integer keys, so the class load and name decoding run only while the
                        // cache has no entry for the key.
                        Object checkMethod = ReflectiveLoader.cache.get(1574826886);
                        if (checkMethod == null) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            int classOffset = 19 - TextUtils.getCapsMode("", 0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class checkClass = (Class) ReflectiveLoader.loadClass(classKey, classOffset,
                                    114 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte nameLength = (byte) (table[13] - 1);
                            byte methodNameOffset = (byte) table[14];
                            Object[] nameOut = new Object[1];
                            decodeByteString(nameLength, methodNameOffset, (byte) (methodNameOffset | 0x65), nameOut);
                            // Found with getMethod and invoked with a null receiver, so the target
                            // must be a public static method taking (Context, String[], int, int)
                            // and returning an Object[].
                            checkMethod = checkClass.getMethod((String) nameOut[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.cache.put(1574826886, checkMethod);
                        }
                        firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps what the target throws in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception, and a throwable
                        // with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expectedValue = ((int[]) firstResult[1])[0];
                    int actualValue = ((int[]) firstResult[0])[0];
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class holderClass = (Class) ReflectiveLoader.loadClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 20, 113 - android.os.Process.getGidForName(""));
                    byte nameLength = (byte) (table[13] - 1);
                    byte resultNameOffset = (byte) table[14];
                    Object[] nameOut = new Object[1];
                    decodeByteString(nameLength, resultNameOffset, (byte) (resultNameOffset | 0x65), nameOut);
                    // The fresh result is stored before the timestamp, so the next broadcast
                    // inside the window finds both and reuses this result.
                    holderClass.getField((String) nameOut[0]).set(null, firstResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; reflection unboxes it when writing
                    // the static long field.
                    Long timestamp = now;
                    char stampClassKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class stampClass = (Class) ReflectiveLoader.loadClass(stampClassKey,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
                            114 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    byte stampNameLength = (byte) table[13];
                    Object[] stampNameOut = new Object[1];
                    // Uses the same length, offset and seed as the read at the start of this
                    // check, so the decoded name matches the field read there.
                    decodeByteString(stampNameLength, nameOffset, nameSeed, stampNameOut);
                    stampClass.getField((String) stampNameOut[0]).set(null, timestamp);
                }
                int expectedValue = ((int[]) firstResult[1])[0];
                int actualValue = ((int[]) firstResult[0])[0];
                // Equal values end the check silently; any difference is reported.
                if (actualValue != expectedValue) {
                    // Each check passes its own constant as the third argument: 64 here, 256 in
                    // the second check and 128 in the third.
                    CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 64);
                    try {
                        Object[] reportArgs = {report};
                        byte classNameStart = (byte) 18;
                        byte classNameLength = (byte) (classNameStart + 2);
                        Object[] classNameOut = new Object[1];
                        // With start 18 and length 20 the decoder builds 23 characters, reading
                        // table entries 23 through 44 after the seed-derived first value.
                        decodeShortString(classNameStart, classNameLength, (byte) (classNameLength + 1), classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodNameStart = (byte) -1;
                        byte methodNameLength = (byte) (methodNameStart + 1);
                        Object[] methodNameOut = new Object[1];
                        // Start -1, length 0 and seed 0 give a three-character name that reads
                        // only table entries 4 and 5.
                        decodeShortString(methodNameStart, methodNameLength, (byte) methodNameLength, methodNameOut);
                        // The class is located by Class.forName and must expose a public static
                        // method taking a SecurityDetection, which receives the report.
                        reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, reportArgs);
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
                    secondCacheMissing: {
                        long expiry;
                        long now;
                        try {
                            // Same reuse-or-recompute structure as the first check, with a window
                            // of 1886 units and an instance method called on a freshly constructed
                            // object.
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 171);
                            // Here length, offset and seed are all table byte 13 minus one, the
                            // same arguments used again when this timestamp is written back.
                            byte nameLength = (byte) (table[13] - 1);
                            byte stampNameOffset = (byte) nameLength;
                            Object[] nameOut = new Object[1];
                            decodeByteString(nameLength, stampNameOffset, (byte) stampNameOffset, nameOut);
                            long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            if (timestamp == -1L) {
                                break secondCacheMissing;
                            }
                            // With a stored timestamp of 5000 the result is reused while the time
                            // is at most 6886.
                            expiry = timestamp + 1886L;
                            now = (Long) Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int classOffset = TextUtils.getOffsetAfter("", 0) + 19;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holderClass = (Class) ReflectiveLoader.loadClass(classKey, classOffset,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 171);
                            // The result field name has fixed length 3, offset 5 and seed 5 |
                            // 0x30, which is 0x35, giving six characters.
                            byte nameLength = (byte) 3;
                            byte resultNameOffset = (byte) (nameLength + 2);
                            Object[] nameOut = new Object[1];
                            decodeByteString(nameLength, resultNameOffset, (byte) (resultNameOffset | 0x30), nameOut);
                            secondResult = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
                            break secondResultReady;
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
                    // Unlike the other checks, this one creates an object through a declared
                    // (Context) constructor, cached under its own key, and calls the check method
                    // on that instance.
                    Object checker;
                    try {
                        Object[] constructorArgs = {applicationContext};
                        Object checkerConstructor = ReflectiveLoader.cache.get(123226327);
                        if (checkerConstructor == null) {
                            char classKey = (char) (MotionEvent.axisFromString("") + 1);
                            int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            checkerConstructor = ((Class) ReflectiveLoader.loadClass(classKey, classOffset,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 171))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.cache.put(123226327, checkerConstructor);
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
                    // A fixed list of entry paths, passed to the check together with the
                    // receiver's identity hash.
                    String[] paths = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = identityHashCode;
                        checkArgs[0] = paths;
                        Object checkMethod = ReflectiveLoader.cache.get(-1406115532);
                        if (checkMethod == null) {
                            Class checkerClass = (Class) ReflectiveLoader.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                                    171 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte nameLength = (byte) table[13];
                            Object[] nameOut = new Object[1];
                            decodeByteString(nameLength, nameOffset, nameSeed, nameOut);
                            // Found with getMethod, so the target must be a public instance method
                            // taking (String[], int) and returning an Object[].
                            checkMethod = checkerClass.getMethod((String) nameOut[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, checkMethod);
                        }
                        secondResult = (Object[]) ((Method) checkMethod).invoke(checker, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class holderClass = (Class) ReflectiveLoader.loadClass(classKey,
                            20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            172 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    byte nameLength = (byte) 3;
                    byte resultNameOffset = (byte) (nameLength + 2);
                    Object[] nameOut = new Object[1];
                    decodeByteString(nameLength, resultNameOffset, (byte) (resultNameOffset | 0x30), nameOut);
                    // Stores the fresh result under the same length 3, offset 5 name used on the
                    // reuse path above.
                    holderClass.getField((String) nameOut[0]).set(null, secondResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class stampClass = (Class) ReflectiveLoader.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                            - 1), 18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            170 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte stampNameLength = (byte) (table[13] - 1);
                    byte stampNameOffset = (byte) stampNameLength;
                    Object[] stampNameOut = new Object[1];
                    decodeByteString(stampNameLength, stampNameOffset, (byte) stampNameOffset, stampNameOut);
                    // Uses the same decode arguments as the timestamp read at the start of this
                    // check, so later broadcasts see this time.
                    stampClass.getField((String) stampNameOut[0]).set(null, timestamp);
                }
                int expectedValue = ((int[]) secondResult[1])[0];
                int actualValue = ((int[]) secondResult[0])[0];
                if (actualValue != expectedValue) {
                    new ArrayList<>().add((String) secondResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 256);
                    try {
                        Object[] reportArgs = {report};
                        int key = shortTableKey;
                        byte classNameStart = (byte) (key & 3);
                        Object[] classNameOut = new Object[1];
                        // From shortTableKey 149 this gives start 1, length 15 and seed 21, so the
                        // class name has 18 characters built from table entries 6 through 22.
                        decodeShortString(classNameStart, (byte) (classNameStart | 0xe), (byte) (key & 0x7f), classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        Object[] methodNameOut = new Object[1];
                        // Start 40, length 9 and seed 26 give a 12-character method name built
                        // from table entries 45 through 55.
                        decodeShortString((byte) 40, (byte) 9, (byte) 26, methodNameOut);
                        reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            thirdCheck: {
                Object[] thirdResult;
                thirdResultReady: {
                    thirdCacheMissing: {
                        long expiry;
                        long now;
                        try {
                            // The third check's classes are loaded with their own computed key and
                            // third argument, and its results are kept for 2013 units.
                            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 37266);
                            int classOffset = Color.green(0) + 19;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holderClass = (Class) ReflectiveLoader.loadClass(classKey, classOffset,
                                    638 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte nameLength = (byte) (table[13] - 1);
                            byte stampNameOffset = (byte) nameLength;
                            Object[] nameOut = new Object[1];
                            decodeByteString(nameLength, stampNameOffset, (byte) stampNameOffset, nameOut);
                            long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            if (timestamp == -1L) {
                                break thirdCacheMissing;
                            }
                            // With a stored timestamp of 5000 the result is reused while the time
                            // is at most 7013.
                            expiry = timestamp + 2013L;
                            now = (Long) Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) (37265
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    Color.alpha(0) + 19, View.MeasureSpec.getMode(0) + 637);
                            byte nameLength = (byte) 3;
                            byte resultNameOffset = (byte) (nameLength + 2);
                            Object[] nameOut = new Object[1];
                            decodeByteString(nameLength, resultNameOffset, (byte) (resultNameOffset | 0x30), nameOut);
                            thirdResult = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
                            break thirdResultReady;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = identityHashCode;
                        checkArgs[0] = applicationContext;
                        Object checkMethod = ReflectiveLoader.cache.get(502401396);
                        if (checkMethod == null) {
                            Class checkClass = (Class) ReflectiveLoader.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16)
                                    + 37265), 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.getTrimmedLength("") + 637);
                            byte nameLength = (byte) table[13];
                            Object[] nameOut = new Object[1];
                            decodeByteString(nameLength, nameOffset, nameSeed, nameOut);
                            // Found with getMethod and invoked with a null receiver, so the target
                            // must be a public static method taking (Context, int), called with
                            // the application context and identity hash.
                            checkMethod = checkClass.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectiveLoader.cache.put(502401396, checkMethod);
                        }
                        thirdResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holderClass = (Class) ReflectiveLoader.loadClass((char) (37265 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            View.resolveSizeAndState(0, 0, 0) + 19, 637 - KeyEvent.getDeadChar(0, 0));
                    byte nameLength = (byte) 3;
                    byte resultNameOffset = (byte) (nameLength + 2);
                    Object[] nameOut = new Object[1];
                    decodeByteString(nameLength, resultNameOffset, (byte) (resultNameOffset | 0x30), nameOut);
                    // Stores the fresh result under the fixed length 3, offset 5 name read on the
                    // reuse path.
                    holderClass.getField((String) nameOut[0]).set(null, thirdResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char stampClassKey = (char) (ExpandableListView.getPackedPositionType(0L) + 37265);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stampClass = (Class) ReflectiveLoader.loadClass(stampClassKey, 20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            637 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    byte stampNameLength = (byte) (table[13] - 1);
                    byte stampNameOffset = (byte) stampNameLength;
                    Object[] stampNameOut = new Object[1];
                    decodeByteString(stampNameLength, stampNameOffset, (byte) stampNameOffset, stampNameOut);
                    // Written with the same decode arguments as the read at the start of this
                    // check.
                    stampClass.getField((String) stampNameOut[0]).set(null, timestamp);
                }
                int expectedValue = ((int[]) thirdResult[1])[0];
                int actualValue = ((int[]) thirdResult[0])[0];
                if (actualValue != expectedValue) {
                    CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 128);
                    try {
                        Object[] reportArgs = {report};
                        // This report method is memoised in ReflectionCache.cache and its class
                        // comes from ReflectionCache.loadClass, not ReflectiveLoader as in the
                        // other checks.
                        Object reportMethod = ReflectionCache.cache.get(204093907);
                        if (reportMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char classKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1);
                            int classOffset = KeyEvent.getDeadChar(0, 0) + 57;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class reporterClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte methodNameStart = (byte) -1;
                            byte methodNameLength = (byte) (methodNameStart + 1);
                            Object[] methodNameOut = new Object[1];
                            // Same arguments as the first report's method name (start -1, length
                            // 0, seed 0), so both decode to the same name.
                            decodeShortString(methodNameStart, methodNameLength, (byte) methodNameLength, methodNameOut);
                            reportMethod = reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class);
                            ReflectionCache.cache.put(204093907, reportMethod);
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
            }
            // The checks run on every broadcast before this point, so an exception from any check
            // stops delivery; the listener hears getOrientation's value only when the action is
            // ACTION_CONFIGURATION_CHANGED.
            if (intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
                listener.onOrientationChange(getOrientation());
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never executes; it only tells the
            // compiler the path ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string from the encoded character table: selects a slice, optionally mixes it
     * with the mask, rotates, optionally reverses and shifts it.
     */
    private static void decodeChars(int[] decoderArgsIn, boolean enableExpFilter, byte[] len, Object[] result) {
        try {
            // The cursor's position field drives the mix, reverse and shift loops below.
            CharCursor cursor = new CharCursor();
            // decoderArgsIn holds start, count, shift and rotation in that order.
            int start = decoderArgsIn[0];
            int count = decoderArgsIn[1];
            int shift = decoderArgsIn[2];
            int rotation = decoderArgsIn[3];
            char[] source = encodedChars;
            // Each source character is passed to a reflected static method taking an int and
            // returning a Character; the resulting array replaces source before the slice is
            // taken.
            if (source != null) {
                int sourceLength = source.length;
                char[] unmasked = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char encoded = source[index];
                    char charValue;
                    try {
                        Object[] unmaskArgs = {(int) encoded};
                        Object unmaskMethod = ReflectiveLoader.cache.get(-949006882);
                        if (unmaskMethod == null) {
                            char classKey = (char) (android.os.Process.getGidForName("") + 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            unmaskMethod = ((Class) ReflectiveLoader.loadClass(classKey,
                                    20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    58 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectiveLoader.cache.put(-949006882, unmaskMethod);
                        }
                        charValue = (Character) ((Method) unmaskMethod).invoke(null, unmaskArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[index] = charValue;
                }
                source = unmasked;
            }
            char[] chars = new char[count];
            // Copies count characters beginning at start; arraycopy throws when start plus count
            // exceeds the source length.
            System.arraycopy(source, start, chars, 0, count);
            // The byte array acts as a per-position selector: a value of 1 picks one reflected mix
            // method and any other value picks the second; both take the current character and the
            // previously produced character, starting from the null character.
            if (len != null) {
                char[] mixed = new char[count];
                cursor.position = 0;
                char previous = '\0';
                while (cursor.position < count) {
                    if (len[cursor.position] == 1) {
                        int target = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) previous;
                            mixArgs[0] = (int) current;
                            Object mixMethod = ReflectiveLoader.cache.get(-249429587);
                            if (mixMethod == null) {
                                char classKey = (char) Color.green(0);
                                int classOffset = 19 - (android.os.Process.myTid() >> 22);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class mixClass = (Class) ReflectiveLoader.loadClass(classKey, classOffset,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1021);
                                byte nameStart = (byte) -1;
                                Object[] nameOut = new Object[1];
                                // nameStart -1 ANDed with 0x34 gives base 52, and lengthFactor 0
                                // makes decodeAsciiString build a one-byte name without reading
                                // its table.
                                decodeAsciiString(nameStart, (byte) (nameStart & 0x34), (byte) 0, nameOut);
                                mixMethod = mixClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectiveLoader.cache.put(-249429587, mixMethod);
                            }
                            charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[target] = charValue;
                    } else {
                        int target = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) previous;
                            mixArgs[0] = (int) current;
                            Object mixMethod = ReflectiveLoader.cache.get(107238450);
                            if (mixMethod == null) {
                                char classKey = (char) (43223 - KeyEvent.getDeadChar(0, 0));
                                int classOffset = TextUtils.getOffsetBefore("", 0) + 19;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class mixClass = (Class) ReflectiveLoader.loadClass(classKey, classOffset,
                                        906 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte nameStart = (byte) -1;
                                byte nameBase = (byte) (nameStart + 4);
                                Object[] nameOut = new Object[1];
                                // nameStart -1 gives base 3 and lengthFactor 0, so this name is
                                // also a single byte.
                                decodeAsciiString(nameStart, nameBase, (byte) (nameBase - 3), nameOut);
                                mixMethod = mixClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectiveLoader.cache.put(107238450, mixMethod);
                            }
                            charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[target] = charValue;
                    }
                    // Chains the output: the next position is mixed against the character just
                    // produced, so each output depends on all earlier ones.
                    previous = mixed[cursor.position];
                    try {
                        // Nothing else in this loop changes cursor.position, so the loop ends only
                        // if this reflected call, given the cursor twice, moves the position
                        // forward.
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = ReflectiveLoader.cache.get(1976689329);
                        if (advanceMethod == null) {
                            // Color.rgb(0, 0, 0) is -16777216 and MeasureSpec.getSize(0) is 0, so
                            // the key is 46537, the offset 21 and the last argument 482.
                            Class advanceClass = (Class) ReflectiveLoader.loadClass((char) (-16730679 - Color.rgb(0, 0, 0)),
                                    View.MeasureSpec.getSize(0) + 21, -16776734 - Color.rgb(0, 0, 0));
                            byte nameStart = (byte) -1;
                            byte nameBase = (byte) (nameStart + 1);
                            Object[] nameOut = new Object[1];
                            decodeAsciiString(nameStart, nameBase, (byte) nameBase, nameOut);
                            advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveLoader.cache.put(1976689329, advanceMethod);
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
                chars = mixed;
            }
            // Rotates left by rotation places: with count 5 and rotation 2, split is 3, so "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // When enableExpFilter is true the characters are reversed, so "cdeab" would become
            // "baedc".
            if (enableExpFilter) {
                char[] reversed = new char[count];
                cursor.position = 0;
                while (cursor.position < count) {
                    reversed[cursor.position] = chars[count - cursor.position - 1];
                    cursor.position++;
                }
                chars = reversed;
            }
            // Each character is lowered by shift, so a shift of 3 turns 'd' into 'a'; a zero or
            // negative shift leaves them unchanged.
            if (shift > 0) {
                cursor.position = 0;
                while (cursor.position < count) {
                    chars[cursor.position] = (char) (chars[cursor.position] - decoderArgsIn[2]);
                    cursor.position++;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string by accumulating deltas from the byte table.
     */
    private static void decodeByteString(short length, int offset, short seed, Object[] result) {
        // Produces length + 3 characters: the first is 12525 - seed, and each later one adds
        // table[position] - 11 to the previous, with position starting at 14 - offset; onReceive's
        // offset 8 and seed 53 start at 12472 and read from entry 6 on.
        byte[] table = byteTable;
        int value = 12525 - seed;
        int position = 13 - offset;
        char[] chars = new char[length + 3];
        int lastIndex = length + 2;
        int index;
        // The null-table branch moves the start value by position - 11; with a table present the
        // value computed above is used.
        if (table == null) {
            index = 0;
            value = position + value - 11;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (char) value;
            // Stops right after writing index length + 2, so a length of 0 still yields three
            // characters and the table is never read after the last one.
            if (index == lastIndex) {
                result[0] = new String(chars);
                return;
            }
            index++;
            value = value + table[position] - 11;
        }
    }

    /**
     * Builds a string by accumulating deltas from the short table.
     */
    private static void decodeShortString(short start, int length, int seed, Object[] result) {
        // Produces length + 3 characters starting from seed * 3 + 36; each later value adds
        // table[position] + 6171 with position starting at start + 5.
        short[] table = shortTable;
        int value = seed * 3 + 36;
        int position = start + 4;
        int size = length + 3;
        char[] chars = new char[size];
        int index;
        // The null-table branch adds size + 6171 to the start value; with a table present the
        // computed start is used.
        if (table == null) {
            index = 0;
            value = size + value + 6171;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (char) value;
            // The pre-increment test stops as soon as size characters are written, so no entry is
            // read beyond the one for the last character.
            if (++index == size) {
                result[0] = new String(chars);
                return;
            }
            position++;
            value = value + table[position] + 6171;
        }
    }

    /**
     * Builds a single-byte string by accumulating deltas from the byte table.
     */
    private static void decodeAsciiString(int start, short base, short lengthFactor, Object[] result) {
        // Produces 1 - 3 * lengthFactor bytes, so lengthFactor 0 gives one byte and -1 gives four;
        // the first byte is base + 65 and later bytes add table entries from index start + 5 on.
        byte[] table = emptyBytesG;
        int value = base + 65;
        int position = start + 4;
        int scaled = lengthFactor * 3;
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value = position + lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // The String(byte[], int) constructor with high byte 0 makes each char the byte's
                // unsigned value, so a byte of -1 becomes character 255.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value += table[position];
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so a checked throwable passes without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(x) so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }

    /**
     * Builder for the orientation tracker
     */
    public static class Builder {
        protected OrientationListener listener;
        protected Context context;
        /**
         * Neither with nor listener sets this field; build creates a default IntentFactory while
         * it is still null.
         */
        protected IntentFactory intentFactory;

        /**
         * Sets the context for the orientation tracker
         *
         * @param context the context
         * @return the builder
         */
        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Sets the listener for the orientation tracker
         *
         * @param listener the listener
         * @return the builder
         */
        public Builder listener(OrientationListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds the tracker
         *
         * @return the orientation tracker
         */
        public OrientationTracker build() {
            // A null context or listener fails here, before the constructor registers anything.
            Arguments.checkNotNull(context);
            Arguments.checkNotNull(listener);

            if (intentFactory == null) {
                intentFactory = new IntentFactory();
            }

            // The constructor registers the receiver, so each build call creates a separately
            // registered tracker that needs its own teardown.
            return new OrientationTracker(this);
        }
    }

    /**
     * Called from onReceive on the thread Android uses for this receiver, with the value
     * getOrientation returns at that moment.
     */
    public interface OrientationListener {
        void onOrientationChange(ScreenOrientation orientationLayoutTest);
    }
}
