/*
 * Runs three reflective checks on every broadcast and then, unless the app reports a stopped state
 * or the intent is null, starts a background task that deletes old files from the media directory.
 * Each check keeps a result array and a refresh time in static fields of classes resolved through
 * ReflectiveLoader. It reuses the stored array while the time is within a fixed window and
 * otherwise recomputes the array by invoking a reflectively resolved member and stores both again.
 * If the first ints of the result's two int arrays differ, a CodedDetectionReport carrying a
 * check-specific code is passed to a reflectively located static method. Class, member and field
 * names come at runtime from the private decode helpers and the static tables below them.
 */
package org.fenberex.dialmyapp.plugins;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.CharBuffer;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectionCache;
import dalrolia.ReflectiveLoader;
import dalrolia.SecurityDetection;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.fenberex.dialmyapp.api.DMAController;

/**
 * Receiver whose onReceive runs the three checks in a fixed order and hands the file cleanup to
 * MediaFilesDeleteTask; the decode helpers and tables it relies on are static members of this
 * class.
 */
public class MediaFilesDeleteReceiver extends BroadcastReceiver {

    /**
     * Labeled blocks steer each check: leaving the Refresh block recomputes the result, leaving
     * the Stored block reuses the cached array, and leaving the Check block skips the comparison
     * entirely.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Everything is wrapped so that any Throwable, checked or not, leaves through rethrow$
        // unchanged.
        try {
            // Starts as the broadcast context; the first two checks use it only when context is
            // null, and the third check overwrites it with the application context.
            Context fallbackContext = context;
            int[] clockClassKeys = {};
            byte[] clockClassMask = {};
            Object[] clockClassResult = new Object[1];
            // With the reversal flag off this yields the clock class name, and the next call, with
            // the flag on, yields its method name; every refresh time in all three checks is read
            // by invoking that static no-argument method and unboxing a Long.
            decodeChars(clockClassKeys, false, clockClassMask, clockClassResult);
            String clockClassName = (String) clockClassResult[0];
            int[] clockMethodKeys = {};
            byte[] clockMethodMask = {};
            Object[] clockMethodResult = new Object[1];
            decodeChars(clockMethodKeys, true, clockMethodMask, clockMethodResult);
            String clockMethodName = (String) clockMethodResult[0];

            // Each check reuses its stored result until it expires, otherwise recomputes and stores it;
            // a mismatch between the two result values is reported.
            byte[] keyBytes;
            // Breaking out of this block skips the comparison and report for the first check,
            // leaving its stored state untouched.
            firstCheck: {
                Object[] checkResult;
                firstStored: {
                    firstRefresh: {
                        long expiry;
                        long now;
                        try {
                            // The lookup arguments for the holder class are built from platform
                            // calls, so the class resolved depends on what those calls return at
                            // runtime.
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    View.combineMeasuredStates(0, 0) + 114);
                            // keyBytes is assigned here and read by later name derivations in all
                            // three checks; every path through the first check passes this line
                            // before any later read.
                            keyBytes = byteKeys;
                            byte nameKey = (byte) (keyBytes[15] + 1);
                            byte nameSeed = (byte) keyBytes[10];
                            Object[] name = new Object[1];
                            // Derives, from keyBytes[15] + 1 and keyBytes[10], the name of the
                            // static long field holding this check's last refresh time; the same
                            // derivation is used when that time is written back.
                            decodeName(nameKey, (byte) nameKey, nameSeed, name);
                            long lastTime = holderClass.getField((String) name[0]).getLong(null);
                            // A stored time of -1 means no result has been kept yet, so control
                            // falls through to the recompute path.
                            if (lastTime == -1L) {
                                break firstRefresh;
                            }
                            // The cached result stays valid for 1869 clock units after it was
                            // stored: with a stored time of 10000 the expiry is 11869, so a
                            // reading of 11869 reuses the result and 11870 recomputes it.
                            expiry = lastTime + 1869L;
                            now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                        } catch (Exception exception) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (-1 - android.os.Process.getGidForName("")),
                                    View.resolveSize(0, 0) + 19, 114 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte nameKey = (byte) 3;
                            byte nameSeed = (byte) (nameKey - 3);
                            Object[] name = new Object[1];
                            // The key triple (3, 0, 0) names the static field holding the cached
                            // result array; the same triple names the compute method and the field
                            // written after a refresh.
                            decodeName(nameKey, nameSeed, (byte) nameSeed, name);
                            checkResult = (Object[]) holderClass.getField((String) name[0]).get(null);
                            break firstStored;
                        }
                    }
                    Context applicationContext;
                    // The check needs an application context; when none can be had the whole check
                    // is skipped rather than failing.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    // The identity hash of this receiver instance is passed along to the compute
                    // method as one of its int arguments.
                    int identityHashCode = System.identityHashCode(this);
                    int[] entryKeys = {};
                    byte[] entryMask = {};
                    String[] entries = new String[1];
                    Object[] entryResult = new Object[1];
                    // The reversal flag is on, so the decoded string is reversed before it becomes
                    // the single entry passed to the compute method.
                    decodeChars(entryKeys, true, entryMask, entryResult);
                    entries[0] = (String) entryResult[0];
                    try {
                        // Argument order matches the looked-up signature (Context, String[], int,
                        // int).
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = applicationContext;
                        // ReflectiveLoader.objectCache is a static map shared by every caller, so
                        // each integer key must stand for exactly one member; the first call
                        // resolves and stores the Method and later calls reuse it.
                        Object cachedMethod = ReflectiveLoader.objectCache.get(1574826886);
                        if (cachedMethod == null) {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) View.combineMeasuredStates(0, 0),
                                    Color.green(0) + 19, 114 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte nameKey = (byte) 3;
                            byte nameSeed = (byte) (nameKey - 3);
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameSeed, (byte) nameSeed, name);
                            cachedMethod = holderClass.getMethod((String) name[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.objectCache.put(1574826886, cachedMethod);
                        }
                        // Invoked with a null receiver, so the resolved member is a static method
                        // whose return value must be an Object array.
                        checkResult = (Object[]) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Unwraps the cause, as an InvocationTargetException carries it, so the
                        // exception thrown inside the invoked method propagates instead of the
                        // reflection wrapper; without a cause the throwable itself is rethrown.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    int expectedValue = ((int[]) checkResult[1])[0];
                    int actualValue = ((int[]) checkResult[0])[0];
                    Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (-1 - TextUtils.lastIndexOf("", '0')),
                            KeyEvent.keyCodeFromString("") + 19, 114 - (android.os.Process.myTid() >> 22));
                    byte nameKey = (byte) 3;
                    byte nameSeed = (byte) (nameKey - 3);
                    Object[] name = new Object[1];
                    decodeName(nameKey, nameSeed, (byte) nameSeed, name);
                    // Stores the fresh result so later broadcasts within the window skip the
                    // recompute.
                    holderClass.getField((String) name[0]).set(null, checkResult);
                    long now;
                    try {
                        // The refresh time is taken after the result is stored, so the window is
                        // measured from the end of the recompute.
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int classSize = ExpandableListView.getPackedPositionGroup(0L) + 19;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class timeHolderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey, classSize,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 113);
                    byte timeNameKey = (byte) (keyBytes[15] + 1);
                    byte timeNameSeed = (byte) keyBytes[10];
                    Object[] timeName = new Object[1];
                    decodeName(timeNameKey, (byte) timeNameKey, timeNameSeed, timeName);
                    // Writes the refresh time into the same field the expiry test reads, which
                    // makes the next broadcast reuse this result.
                    timeHolderClass.getField((String) timeName[0]).set(null, timestamp);
                }
                // Reached both with a cached and with a freshly computed array: index 0 holds the
                // actual value and index 1 the expected one, each as the first element of an int
                // array.
                int expectedValue = ((int[]) checkResult[1])[0];
                int actualValue = ((int[]) checkResult[0])[0];
                if (actualValue != expectedValue) {
                    // Code 64 marks the first check; the second uses 256 and the third 128, so a
                    // report identifies which check it came from.
                    CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 64);
                    try {
                        Object[] args = {report};
                        byte classKey = (byte) 21;
                        byte classLength = (byte) (classKey - 1);
                        Object[] className = new Object[1];
                        // Builds the report class name from shortTable; the following call builds
                        // the name of its static method that accepts a SecurityDetection.
                        decodeShortName(classKey, classLength, (byte) (classLength - 2), className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte methodKey = (byte) 0;
                        byte methodLength = (byte) methodKey;
                        Object[] methodName = new Object[1];
                        decodeShortName(methodKey, methodLength, (byte) (methodLength - 1), methodName);
                        reportClass.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }
            // Declared outside the second check so the third check can reuse it for its time field
            // name; it is assigned first thing inside the second check, before any read.
            byte nameLengthKey;
            secondCheck: {
                Object[] checkResult;
                secondStored: {
                    secondRefresh: {
                        long expiry;
                        long now;
                        try {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    View.getDefaultSize(0, 0) + 19, Color.alpha(0) + 171);
                            nameLengthKey = (byte) 3;
                            byte nameSeed = (byte) -keyBytes[14];
                            Object[] name = new Object[1];
                            // The name of the refresh-time field comes from key 3, -keyBytes[14]
                            // and that value OR'd with 0x65; the third check and the time
                            // write-back use the same derivation.
                            decodeName(nameLengthKey, nameSeed, (byte) (nameSeed | 0x65), name);
                            long lastTime = holderClass.getField((String) name[0]).getLong(null);
                            if (lastTime == -1L) {
                                break secondRefresh;
                            }
                            // This check's window is 1940 clock units, computed the same way as in
                            // the first check.
                            expiry = lastTime + 1940L;
                            now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                        } catch (Exception exception) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) View.resolveSize(0, 0),
                                    android.os.Process.getGidForName("") + 20, TextUtils.indexOf("", "", 0) + 171);
                            byte nameKey = (byte) (keyBytes[15] - 1);
                            byte nameSeed = (byte) keyBytes[10];
                            Object[] name = new Object[1];
                            // Names the static field holding the second check's cached array from
                            // keyBytes[15] - 1, that value plus 5 and keyBytes[10].
                            decodeName(nameKey, (byte) (nameKey + 5), nameSeed, name);
                            checkResult = (Object[]) holderClass.getField((String) name[0]).get(null);
                            break secondStored;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    // Unlike the other checks, this one creates an instance through a cached
                    // constructor taking a Context and invokes an instance method on it.
                    Object checkerInstance;
                    try {
                        Object[] args = {applicationContext};
                        Object cachedConstructor = ReflectiveLoader.objectCache.get(123226327);
                        if (cachedConstructor == null) {
                            cachedConstructor = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 171))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.objectCache.put(123226327, cachedConstructor);
                        }
                        // newInstance failures surface in the catch below, where the cause is
                        // unwrapped just like a failed method call.
                        checkerInstance = ((Constructor) cachedConstructor).newInstance(args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // The archive entry names to be examined are passed as a literal array
                    // together with the receiver's identity hash.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-MGD5GKG.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object cachedMethod = ReflectiveLoader.objectCache.get(-1406115532);
                        if (cachedMethod == null) {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) View.MeasureSpec.getSize(0),
                                    18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    170 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte nameKey = (byte) (keyBytes[15] + 1);
                            byte nameSeed = (byte) keyBytes[10];
                            Object[] name = new Object[1];
                            decodeName(nameKey, (byte) nameKey, nameSeed, name);
                            // The compute method takes (String[], int) and is cached under its own
                            // key, separate from the constructor's key.
                            cachedMethod = holderClass.getMethod((String) name[0], String[].class, int.class);
                            ReflectiveLoader.objectCache.put(-1406115532, cachedMethod);
                        }
                        checkResult = (Object[]) ((Method) cachedMethod).invoke(checkerInstance, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    char classKey = (char) TextUtils.indexOf("", "");
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey,
                            19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            171 - ExpandableListView.getPackedPositionGroup(0L));
                    byte nameKey = (byte) (keyBytes[15] - 1);
                    byte nameSeed = (byte) keyBytes[10];
                    Object[] name = new Object[1];
                    decodeName(nameKey, (byte) (nameKey + 5), nameSeed, name);
                    // Stores the result under the same derived name that the reuse path reads.
                    holderClass.getField((String) name[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class timeHolderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            ExpandableListView.getPackedPositionType(0L) + 19,
                            171 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte timeNameSeed = (byte) -keyBytes[14];
                    Object[] timeName = new Object[1];
                    decodeName(nameLengthKey, timeNameSeed, (byte) (timeNameSeed | 0x65), timeName);
                    // Reuses nameLengthKey from the read path so the write and the expiry test
                    // address the same field.
                    timeHolderClass.getField((String) timeName[0]).set(null, timestamp);
                }
                int expectedValue = ((int[]) checkResult[1])[0];
                int actualValue = ((int[]) checkResult[0])[0];
                if (actualValue != expectedValue) {
                    new ArrayList<>().add((String) checkResult[2]);
                    // Code 256 identifies a mismatch found by the second check.
                    CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 256);
                    try {
                        Object[] args = {report};
                        byte classLength = (byte) 15;
                        Object[] className = new Object[1];
                        // The length argument is 15 and the seed is 15 & 1, which is 1; the method
                        // name is then built from shortTable[1] + 1.
                        decodeShortName((byte) 21, classLength, (byte) (classLength & 1), className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte methodKey = (byte) (shortTable[1] + 1);
                        Object[] methodName = new Object[1];
                        decodeShortName(methodKey, (byte) 9, (byte) 40, methodName);
                        reportClass.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }
            // Third check, with a window of 2023 clock units and a static compute method taking
            // (Context, int).
            thirdCheck: {
                Object[] checkResult;
                thirdStored: {
                    thirdRefresh: {
                        long expiry;
                        long now;
                        try {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37264 - TextUtils.indexOf("", '0', 0, 0)),
                                    18 - TextUtils.indexOf("", '0'), 636 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte nameSeed = (byte) -keyBytes[14];
                            Object[] name = new Object[1];
                            decodeName(nameLengthKey, nameSeed, (byte) (nameSeed | 0x65), name);
                            long lastTime = holderClass.getField((String) name[0]).getLong(null);
                            if (lastTime == -1L) {
                                break thirdRefresh;
                            }
                            expiry = lastTime + 2023L;
                            now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                        } catch (Exception exception) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37313 - AndroidCharacter.getMirror('0')),
                                    19 - ExpandableListView.getPackedPositionGroup(0L),
                                    637 - TextUtils.getOffsetBefore("", 0));
                            byte nameKey = (byte) (keyBytes[15] - 1);
                            byte nameSeed = (byte) keyBytes[10];
                            Object[] name = new Object[1];
                            decodeName(nameKey, (byte) (nameKey + 5), nameSeed, name);
                            checkResult = (Object[]) holderClass.getField((String) name[0]).get(null);
                            break thirdStored;
                        }
                    }
                    // Here the application context is written back into fallbackContext, so it
                    // replaces the broadcast context for the rest of onReceive's uses of that
                    // variable.
                    if (context != null) {
                        fallbackContext = context.getApplicationContext();
                    }
                    // A null context with a null fallback skips this check, as in the first two.
                    if (fallbackContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = fallbackContext;
                        Object cachedMethod = ReflectiveLoader.objectCache.get(502401396);
                        if (cachedMethod == null) {
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - TextUtils.indexOf("", "")),
                                    Color.alpha(0) + 19, TextUtils.indexOf("", "", 0) + 637);
                            byte nameKey = (byte) (keyBytes[15] + 1);
                            byte nameSeed = (byte) keyBytes[10];
                            Object[] name = new Object[1];
                            decodeName(nameKey, (byte) nameKey, nameSeed, name);
                            cachedMethod = holderClass.getMethod((String) name[0], Context.class, int.class);
                            ReflectiveLoader.objectCache.put(502401396, cachedMethod);
                        }
                        // Called statically with the application context and the receiver's
                        // identity hash.
                        checkResult = (Object[]) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37264 - TextUtils.indexOf("", '0', 0, 0)),
                            18 - (byte) KeyEvent.getModifierMetaStateMask(), 636 - ImageFormat.getBitsPerPixel(0));
                    byte nameKey = (byte) (keyBytes[15] - 1);
                    byte nameSeed = (byte) keyBytes[10];
                    Object[] name = new Object[1];
                    decodeName(nameKey, (byte) (nameKey + 5), nameSeed, name);
                    // Keeps the fresh result for reuse until the window expires.
                    holderClass.getField((String) name[0]).set(null, checkResult);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37264 - android.os.Process.getGidForName("")),
                            Color.alpha(0) + 19, KeyEvent.keyCodeFromString("") + 637);
                    byte timeNameSeed = (byte) -keyBytes[14];
                    Object[] timeName = new Object[1];
                    decodeName(nameLengthKey, timeNameSeed, (byte) (timeNameSeed | 0x65), timeName);
                    // Records the refresh time with the same derivation used by the expiry test
                    // above.
                    timeHolderClass.getField((String) timeName[0]).set(null, timestamp);
                }
                int expectedValue = ((int[]) checkResult[1])[0];
                int actualValue = ((int[]) checkResult[0])[0];
                if (actualValue != expectedValue) {
                    // Code 128 identifies a mismatch found by the third check.
                    CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 128);
                    try {
                        Object[] args = {report};
                        // This path caches in ReflectionCache.cache and resolves the class through
                        // ReflectionCache.resolveClass, not ReflectiveLoader, though the method
                        // name is derived with the same keys as in the first check.
                        Object cachedMethod = ReflectionCache.cache.get(204093907);
                        if (cachedMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class reportClass = (Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getTapTimeout() >> 16) + 57,
                                    android.os.Process.getGidForName("") + 20);
                            byte methodKey = (byte) 0;
                            byte methodLength = (byte) methodKey;
                            Object[] methodName = new Object[1];
                            decodeShortName(methodKey, methodLength, (byte) (methodLength - 1), methodName);
                            cachedMethod = reportClass.getMethod((String) methodName[0], SecurityDetection.class);
                            ReflectionCache.cache.put(204093907, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }
            // Runs only after all three checks have finished; a stopped state ends the broadcast
            // without cleanup.
            if(DMAController.getStoppedState(context)){
                return;
            }

            // The null intent test comes after the stopped-state query, so that query runs even
            // for a null intent.
            if(intent  == null){
                return;
            }

            // The deletion runs off the main thread; onReceive returns as soon as the task is
            // queued.
            new MediaFilesDeleteTask(context).execute();
        } catch (Throwable th) {
            // rethrow$ throws the original throwable itself, and writing it as a throw tells the
            // compiler this path ends.
            throw rethrow$(th);
        }
    }

    /**
     * Background task that sweeps the media directory once per broadcast; it keeps the context it
     * was built with, which is the broadcast context and not necessarily the application context.
     */
    static final class MediaFilesDeleteTask extends AsyncTask<Void, Void, Void>{

        public MediaFilesDeleteTask(Context context) {
            this.appContext = context;
        }

        /**
         * Used only to locate the media directory through MediaPluginsUtils.
         */
        private Context appContext;

        // Deletes media files that are older than one hour.
        @Override
        protected Void doInBackground(Void... params) {
            // Only direct children are examined; subdirectories are not descended into and are
            // never deleted.
            final File mediaFolder = MediaPluginsUtils.getMediaDirFile(appContext);
            final File[] mediaFiles = mediaFolder.listFiles();

            for(File mediaFile : mediaFiles){
                if(mediaFile.isFile()){
                    final long modifiedDate = mediaFile.lastModified();
                    // 3600000 ms is one hour and the test is strict: a file last modified exactly
                    // one hour ago is kept, while one modified 3600001 ms ago is deleted.
                    if(System.currentTimeMillis() - modifiedDate > 3600000){
                        // The boolean result is ignored, so a file that cannot be deleted stays
                        // until a later broadcast tries again.
                        mediaFile.delete();
                    }
                }
            }

            return null;
        }

    }

    public static final int saltOffset = 133;

    /**
     * Read by decodeByteName as the per-byte deltas for method names.
     */
    public static final byte[] byteTable = {};

    /**
     * Read by decodeShortName for per-char deltas and by onReceive when deriving a method-name
     * key.
     */
    public static final short[] shortTable = {};

    /**
     * Read by decodeName for its steps and by onReceive, through keyBytes, to derive decodeName
     * arguments.
     */
    public static final byte[] byteKeys = {};

    public static final int saltKey = 116;

    public static final int keyOffset = 97;

    /**
     * Source characters for decodeChars, mapped one by one through a reflective call before
     * slicing.
     */
    private static char[] charTable = {};

    // Decodes a string from charTable using the given keys, mask and reversal flag.
    private static void decodeChars(int[] intKeys, boolean flag, byte bytes[], Object target[])
    {
        try{
            CharBuffer charBuffer = new CharBuffer();
            // The four keys are the start offset, the length, a value subtracted from every char,
            // and a rotation count; all four must be present.
            int firstIntegerKey = intKeys[0];
            int secondIntegerKey = intKeys[1];
            int thirdIntegerKey = intKeys[2];
            int fourthIntegerKey = intKeys[3];
            char source[] = charTable;
            // The whole table is mapped through a cached static int-to-Character method before the
            // slice is taken, so the mapping cost grows with the table, not the result.
            if(source != null)
            {
                int size = source.length;
                char temp[] = new char[size];
                for(int i = 0; i < size;i++)
                {
                    char offset = source[i];
                    char f1;
                    try {
                        Object[] args = {(int) offset};
                        Method invokeMethod = (Method) ReflectiveLoader.objectCache.get(-949006882);
                        if(invokeMethod == null){
                            invokeMethod = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), (TextUtils.lastIndexOf("", '0', 0) + 20), (57 - Color.blue(0)))).getMethod("", Integer.TYPE);
                            ReflectiveLoader.objectCache.put(-949006882, invokeMethod);
                        }
                        f1 = (Character) invokeMethod.invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null){
                            throw cause;
                        }
                        throw throwable;
                    }
                    temp[i] = f1;
                }

                source = temp;
            }
            char slice[] = new char[secondIntegerKey];
            // Copies length chars starting at the offset; an offset plus length beyond the table
            // throws IndexOutOfBoundsException, which leaves through rethrow$.
            System.arraycopy(source, firstIntegerKey, slice, 0, secondIntegerKey);
            char buffer[] = slice;
            // The mask picks, per position, one of two cached combining methods: a byte of 1
            // selects the first, any other value the second.
            if(bytes != null)
            {
                char cachedBuffer[] = new char[secondIntegerKey];
                charBuffer.position = 0;
                // Each output char is combined with the previous output char, starting from '\0',
                // so positions must be processed left to right and one changed char alters every
                // char after it.
                char previousChar = '\0';
                do
                {
                    char currentXorChar;
                    if(charBuffer.position >= secondIntegerKey)
                        break;

                    if(bytes[charBuffer.position] == '\001')
                    {
                        try {
                            Method xorMethod = (Method) ReflectiveLoader.objectCache.get(-249429587);
                            if(xorMethod == null){
                                Class xorClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ExpandableListView.getPackedPositionGroup(0L), (Color.rgb(0, 0, 0) + 0x1000013), (((android.os.Process.myTid() >> 22) + 1022)));
                                byte nameKey = (byte) 0;
                                byte nameSeed = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeByteName(nameKey, nameSeed, (byte) nameSeed, name);
                                xorMethod = xorClass.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                                ReflectiveLoader.objectCache.put(-249429587, xorMethod);
                            }
                            // Both combining methods take the current sliced char and the previous
                            // output char as ints and return a Character.
                            currentXorChar = ((Character)xorMethod.invoke(null, new Object[] {(int)buffer[charBuffer.position],(int)previousChar})).charValue();
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if(cause != null){
                                throw cause;
                            }
                            throw throwable;
                        }

                        cachedBuffer[charBuffer.position] = currentXorChar;
                    } else
                    {
                        try {
                            Method xorMethod2 = (Method)ReflectiveLoader.objectCache.get(107238450);
                            if(xorMethod2 == null){
                                Class xorClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.getCapsMode("", 0, 0) + 43223), (19 - (ViewConfiguration.getFadingEdgeLength() >> 16)), (905 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                byte nameKey = (byte) 0;
                                byte nameSeed = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeByteName(nameKey, nameSeed, (byte) (nameSeed | 0x31), name);
                                xorMethod2 = xorClass.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                                ReflectiveLoader.objectCache.put(107238450, xorMethod2);
                            }
                            currentXorChar = ((Character)xorMethod2.invoke(null, new Object[] {(int)buffer[charBuffer.position],(int)previousChar})).charValue();
                        } catch (Throwable throwable2) {
                            Throwable cause = throwable2.getCause();
                            if(cause != null){
                                throw cause;
                            }
                            throw throwable2;
                        }
                        cachedBuffer[charBuffer.position] = currentXorChar;
                    }
                    // The chain uses the decoded output, not the input char, as the next
                    // position's partner.
                    previousChar = cachedBuffer[charBuffer.position];
                    try {
                        Method advanceMethod = (Method) ReflectiveLoader.objectCache.get(1976689329);
                        if(advanceMethod == null){
                            Class advanceClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((KeyEvent.getMaxKeyCode() >> 16) + 46537), (21 - TextUtils.indexOf("", "")), (482 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                            byte nameKey = (byte) 0;
                            byte nameSeed = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeByteName(nameKey, nameSeed, (byte) (nameSeed | 0x34), name);
                            advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveLoader.objectCache.put(1976689329, advanceMethod);
                        }
                        // The loop only ends once the shared position reaches the length, so this
                        // reflective call must move charBuffer.position forward on every pass.
                        advanceMethod.invoke(null, new Object[]{charBuffer,charBuffer});
                    } catch (Throwable throwable3) {
                        Throwable cause = throwable3.getCause();
                        if(cause != null){
                            throw cause;
                        }
                        throw throwable3;
                    }
                } while(true);

                buffer = cachedBuffer;
            }
            // Rotates left by the fourth key: with length 5 and a count of 2, the chars abcde
            // become cdeab, since the first two are copied to the end and the rest moved to the
            // front.
            if(fourthIntegerKey > 0)
            {
                char copyBuffer[] = new char[secondIntegerKey];
                System.arraycopy(buffer, 0, copyBuffer, 0, secondIntegerKey);
                int newLength = secondIntegerKey - fourthIntegerKey;
                // The rotation writes back into buffer in place, which is why the original order
                // is copied to copyBuffer first.
                System.arraycopy(copyBuffer, 0, buffer, newLength, fourthIntegerKey);
                System.arraycopy(copyBuffer, fourthIntegerKey, buffer, 0, newLength);
            }
            // Reversal runs after rotation, so the cdeab example becomes baedc.
            if(flag)
            {
                char reverseBuffer[] = new char[secondIntegerKey];
                charBuffer.position = 0;
                while(charBuffer.position < secondIntegerKey)
                {
                    reverseBuffer[charBuffer.position] = buffer[secondIntegerKey - charBuffer.position - 1];
                    charBuffer.position++;
                }

                buffer = reverseBuffer;
            }
            // Subtracts intKeys[2] from every char, so with a key of 4 the char e (101) becomes a
            // (97); a key of zero or less leaves the chars unchanged.
            if(thirdIntegerKey > 0)
            {
                for(charBuffer.position = 0; charBuffer.position < secondIntegerKey; charBuffer.position++)
                    buffer[charBuffer.position] = (char)(buffer[charBuffer.position] - intKeys[2]);

            }
            // Results are returned through the one-element target array, the same convention the
            // other decode helpers use.
            target[0] = new String(buffer);
        } catch(Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Builds 6 - firstInteger chars: the first char is secondByteKey + 12414, and each later char
     * is the previous one minus 11 minus a step read from byteKeys, starting at index firstByteKey
     * + 4 and moving up one per char; with firstInteger 3 the name has three chars and reads two
     * steps.
     */
    private static void decodeName(int firstInteger, byte firstByteKey, byte secondByteKey, Object target[])
    {
        int naturalVar = secondByteKey + 12414;
        byte bytes[] = byteKeys;
        int byteVar = firstByteKey + 4;
        // firstInteger must be at most 5, otherwise the array length is zero or negative and the
        // first write fails.
        char charVar[] = new char[6 - firstInteger];
        int lastIndex = 5 - firstInteger;
        decode: {
            int step;
            int index;
            if(bytes == null)
            {
                step = naturalVar;
                index = 0;
                naturalVar = byteVar;
            } else
            {
                index = 0;
                // The first char is written before any step is read, so a one-char name reads
                // nothing from byteKeys.
                charVar[index] = (char)naturalVar;
                if(index == lastIndex)
                    break decode;
                index++;
                step = bytes[byteVar];
            }
            do
            {
                byteVar++;
                // With hypothetical steps 2 and 5 after a first char c, the chars are c, c - 13
                // and c - 29, since each step adds the fixed 11.
                naturalVar = (naturalVar + -step) - 11;
                charVar[index] = (char)naturalVar;
                if(index == lastIndex)
                    break;
                index++;
                step = bytes[byteVar];
            }
            while(true);
        }
        final String result = new String(charVar);

        target[0] = result;
    }

    /**
     * Builds firstByteKey2 + 3 chars: the first char is firstByteKey * 3 + 36, and each later char
     * adds shortTable[firstShortKey + 5 + i] plus 6171 to the previous one, for i counting from
     * zero.
     */
    private static void decodeShortName(byte firstByteKey, byte firstByteKey2, short firstShortKey, Object target[])
    {
        short bytes[] = shortTable;
        int naturalVar = firstByteKey * 3 + 36;
        int length = firstByteKey2 + 3;
        // byteVar is advanced before each table read, so with firstShortKey -1 the first delta
        // comes from index 4.
        int byteVar = firstShortKey + 4;
        char charVar[] = new char[length];
        int index;
        if(bytes == null)
        {
            naturalVar = byteVar + naturalVar + 6171;
            index = 0;
        } else
        {
            index = 0;
        }
        do
        {
            int nextIndex = index + 1;
            charVar[index] = (char)naturalVar;
            byteVar++;
            if(nextIndex == length)
            {
                String result = new String(charVar);
                target[0] = result;
                return;
            }
            // The char cast keeps only the low 16 bits, so a running sum that overflows that range
            // wraps around.
            naturalVar = naturalVar + bytes[byteVar] + 6171;
            index = nextIndex;
        } while(true);
    }

    /**
     * Builds 1 - 2 * secondInteger bytes, so secondInteger must be zero or negative; the first
     * byte is 117 - firstByteKey and each later byte subtracts the next byteTable entry, starting
     * at index 4 - 2 * firstInteger.
     */
    private static void decodeByteName(int firstInteger, int secondInteger, byte firstByteKey, Object target[])
    {
        int byteVar = 3 - firstInteger * 2;
        int length = 1 - secondInteger * 2;
        int naturalVar = 117 - firstByteKey;
        byte bytes[] = byteTable;
        byte byteArray[] = new byte[length];
        int index;
        if(bytes == null)
        {
            index = 0;
            naturalVar += -length;
        } else
        {
            index = 0;
        }
        do
        {
            byteVar++;
            byteArray[index] = (byte)naturalVar;
            if(++index == length)
            {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same low eight bits, so the result uses only chars 0 to 255.
                String result = new String(byteArray, 0);

                target[0] = result;
                return;
            }
            naturalVar += -bytes[byteVar];
        } while(true);
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown as-is
     * without being declared or wrapped; the RuntimeException return type exists only so callers
     * can write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
