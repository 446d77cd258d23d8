/*
 * Handles an incoming broadcast in two stages: first three guarded security checks, then lazy
 * creation of a GCMManager when the intent carries extras. Each check loads a holder class through
 * ReflectiveLoader and reads a stored timestamp. If that timestamp is still within its window, the
 * stored counter array is reused. Otherwise a checker method is invoked reflectively, and the new
 * counters and the current time are written back into the holder. Each check then compares the
 * actual and expected counters, and a mismatch sends a CodedDetectionReport to a reporting method
 * found by name. Class, method and field names come from decryptString or one of three delta
 * decoders at run time, and resolved members are memoized in integer-keyed caches.
 */
package org.fenberex.dialmyapp.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.BlockCipher;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Receiver entry point. The static tables and seeds below feed the name decoders, and gcmManager
 * is the only per-instance state.
 */
public class DMAGCMBroadcastReceiver extends BroadcastReceiver
{
	/**
	 * Key words read by decryptString. Each one passes through a reflectively resolved int-to-int
	 * transform before use as a round key, and indices 16 and 17 of the result are read after the
	 * rounds.
	 */
	private static int[] decodeKeys = { }
	;
	/**
	 * Delta bytes read by decodeWithBytesG, starting at index offset * 3 + 4.
	 */
	public static final byte[] bytesG = { }
	;
	/**
	 * Delta values read by decodeWithShortsD, starting at index offset + 4.
	 */
	public static final short[] shortsD = { }
	;
	/**
	 * Delta bytes read by decodeWithBytesA, starting at index offset + 4. onReceive also reads
	 * entries 13 and 14 directly as decoder arguments.
	 */
	public static final byte[] bytesA = { }
	;
	/**
	 * Copied into the local seed during the first check. seed - 4 is the base handed to
	 * decodeWithBytesA for many names across all three checks.
	 */
	public static final int seedB = 57;
	/**
	 * Read only by the second check's reporter lookup, where its low 3 bits and low 6 bits become
	 * decoder arguments.
	 */
	public static final int seedE = 90;
	public static final int seedH = 105;
	/**
	 * Created on the first broadcast whose intent has extras, then kept for later broadcasts
	 * delivered to the same receiver instance.
	 */
	private GCMManager gcmManager;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Every throwable raised below, checked or not, reaches the outer catch and is rethrown
        // unchanged by rethrow. Reflective and checker failures therefore leave onReceive as they
        // are.
        try {
            // Starts as a copy of context, so it is null whenever context is null. The third check
            // later overwrites it with the application context.
            Context fallbackContext = context;
            int[] timeClassData = {};
            int timeClassLength = 22 - TextUtils.indexOf("", "");
            Object[] classNameOut = new Object[1];
            // The decoders return through a one-element Object array. The time class and method
            // names decoded here are reused by every freshness test and every timestamp store in
            // the three checks.
            decryptString(timeClassData, timeClassLength, classNameOut);
            String timeClassName = (String) classNameOut[0];
            int[] timeMethodData = {};
            int timeMethodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
            Object[] methodNameOut = new Object[1];
            decryptString(timeMethodData, timeMethodLength, methodNameOut);
            String timeMethodName = (String) methodNameOut[0];
            // Both are assigned only inside the first check's freshness lookup and are then read
            // by the second and third checks as well.
            int seed;
            byte[] nameBytes;
            // Each check reuses its stored result while it is still fresh; otherwise it runs
            // again and stores the new result together with the current time.
            firstCheck: {
                // Result array of a check. Element 0 wraps the actual count and element 1 the
                // expected count, each as a one-element int array. The second check's array also
                // carries an element 2.
                Object[] counters;
                // Leaving firstResult by break skips the refresh and both stores and goes straight
                // to the comparison with cached counters. Leaving firstCheck by break skips the
                // comparison too.
                firstResult: {
                    // Leaving firstRefresh, through the -1 sentinel or a stale timestamp, falls
                    // through to running the checker again.
                    firstRefresh: {
                        long deadline;
                        long now;
                        try {
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) (android.os.Process.getGidForName("") + 1),
                                    19 - TextUtils.getOffsetBefore("", 0), View.resolveSizeAndState(0, 0, 0) + 114);
                            seed = seedB;
                            nameBytes = bytesA;
                            byte offset = (byte) (nameBytes[13] + 1);
                            Object[] name = new Object[1];
                            decodeWithBytesA((byte) (seed - 4), offset, (byte) offset, name);
                            // A static long in the holder records the time of the last refresh. -1
                            // means no result has been stored yet and forces a refresh.
                            long lastTime = holderClass.getField((String) name[0]).getLong(null);
                            if (lastTime == -1L) {
                                break firstRefresh;
                            }
                            // A stored result stays valid for 1931 units of the reflectively
                            // resolved clock. For a stored time of 10000 it is reused for readings
                            // up to 11931 inclusive.
                            deadline = lastTime + 1931L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            // Any failure in this lookup becomes a bare RuntimeException, so the
                            // underlying cause is not carried along.
                            throw new RuntimeException();
                        }
                        if (deadline >= now) {
                            char cachedKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int cachedClassArg = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cachedClass = (Class) ReflectiveLoader.loadClass(cachedKey, cachedClassArg,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 113);
                            byte cachedOffset = (byte) (nameBytes[13] - 1);
                            Object[] cachedName = new Object[1];
                            decodeWithBytesA((byte) 111, cachedOffset, (byte) (cachedOffset + 3), cachedName);
                            // Reads the cached counters from the same static field that the
                            // refresh path writes at the store below.
                            counters = (Object[]) cachedClass.getField((String) cachedName[0]).get(null);
                            break firstResult;
                        }
                    }
                    Context applicationContext;
                    // A null context leaves fallbackContext null here as well, so the check is
                    // skipped entirely. It is also skipped when getApplicationContext returns
                    // null.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    int[] targetData = {};
                    // Color.alpha(0) is 0, so the decrypted target string keeps its first 64
                    // characters.
                    int targetLength = 64 - Color.alpha(0);
                    String[] targets = new String[1];
                    Object[] decrypted = new Object[1];
                    decryptString(targetData, targetLength, decrypted);
                    targets[0] = (String) decrypted[0];
                    try {
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = targets;
                        args[0] = applicationContext;
                        // The Method is memoized in ReflectiveLoader.memberCache under a fixed
                        // key. The class load and name decoding therefore run only while that key
                        // has no entry.
                        Object method = ReflectiveLoader.memberCache.get(1574826886);
                        if (method == null) {
                            Class checkerClass = (Class) ReflectiveLoader.loadClass((char) View.combineMeasuredStates(0, 0),
                                    19 - ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 114);
                            byte offset = (byte) (nameBytes[13] - 1);
                            Object[] name = new Object[1];
                            decodeWithBytesA((byte) 111, offset, (byte) (offset + 3), name);
                            method = checkerClass.getMethod((String) name[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.memberCache.put(1574826886, method);
                        }
                        // Static call with the application context, a one-element target array,
                        // this receiver's identity hash and the value 1.
                        counters = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int computedExpected = ((int[]) counters[1])[0];
                    int computedActual = ((int[]) counters[0])[0];
                    char loaderKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    float minVolume = AudioTrack.getMinVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class holderClass = (Class) ReflectiveLoader.loadClass(loaderKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                            115 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    byte offset = (byte) (nameBytes[13] - 1);
                    Object[] name = new Object[1];
                    decodeWithBytesA((byte) 111, offset, (byte) (offset + 3), name);
                    // Publishes the fresh counters to the holder's static field, so calls within
                    // the next window take the cached path.
                    holderClass.getField((String) name[0]).set(null, counters);
                    long now;
                    try {
                        // The clock is read after the checker returns, so the validity window
                        // starts when the check completes.
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char timeKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int timeClassArg = View.resolveSizeAndState(0, 0, 0) + 19;
                    float minVolumeAgain = AudioTrack.getMinVolume();
                    Class timeHolderClass = (Class) ReflectiveLoader.loadClass(timeKey, timeClassArg,
                            (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 114);
                    byte timeOffset = (byte) (nameBytes[13] + 1);
                    Object[] timeName = new Object[1];
                    decodeWithBytesA((byte) (seed - 4), timeOffset, (byte) timeOffset, timeName);
                    // Writing the timestamp replaces the -1 sentinel, so the next call runs the
                    // freshness comparison.
                    timeHolderClass.getField((String) timeName[0]).set(null, timestamp);
                }
                int expected = ((int[]) counters[1])[0];
                int actual = ((int[]) counters[0])[0];
                // Reached from both the cached and the fresh path. Equal counters produce no
                // report.
                if (actual != expected) {
                    // Code 64 marks this first check in the report. The second check uses 256 and
                    // the third 128.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] args = {report};
                        byte start = (byte) 0;
                        byte lengthByte = (byte) (start | 0x15);
                        Object[] className = new Object[1];
                        decodeWithShortsD(start, lengthByte, (byte) (lengthByte - 2), className);
                        // The reporter class is found by Class.forName on every mismatch, with no
                        // caching here, unlike the third check.
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeWithShortsD((byte) 20, start, (byte) start, methodName);
                        // Static call to a reporter method whose single parameter is
                        // SecurityDetection, passing the report.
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
            // Assigned in the second check's freshness lookup. It is reused as the length
            // adjustment for the timestamp field name in both the second and third checks.
            byte lengthAdjust;
            secondCheck: {
                Object[] counters;
                secondResult: {
                    secondRefresh: {
                        long deadline;
                        long now;
                        try {
                            char loaderKey = (char) Color.green(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holderClass = (Class) ReflectiveLoader.loadClass(loaderKey,
                                    18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    171 - View.getDefaultSize(0, 0));
                            byte start = (byte) (nameBytes[13] - 1);
                            byte offset = (byte) nameBytes[14];
                            // With decodeWithBytesA producing 6 - lengthAdjust characters, an
                            // adjustment of 3 gives 3-character names.
                            lengthAdjust = (byte) 3;
                            Object[] name = new Object[1];
                            decodeWithBytesA(start, offset, lengthAdjust, name);
                            long lastTime = holderClass.getField((String) name[0]).getLong(null);
                            if (lastTime == -1L) {
                                break secondRefresh;
                            }
                            // This check's window is 1862 clock units, compared in the same way as
                            // the first check's 1931.
                            deadline = lastTime + 1862L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (deadline >= now) {
                            Class cachedClass = (Class) ReflectiveLoader.loadClass((char) (android.os.Process.myPid() >> 22),
                                    TextUtils.lastIndexOf("", '0', 0) + 20, 171 - Color.blue(0));
                            byte cachedStart = (byte) (seed - 4);
                            // With seed 57 the base is 53, the offset 53 & 0xf is 5, and the
                            // length adjustment 5 - 5 is 0. The resulting name has 6 characters.
                            byte cachedOffset = (byte) (cachedStart & 0xf);
                            Object[] cachedName = new Object[1];
                            decodeWithBytesA(cachedStart, cachedOffset, (byte) (cachedOffset - 5), cachedName);
                            counters = (Object[]) cachedClass.getField((String) cachedName[0]).get(null);
                            break secondResult;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    // As in the first check, a null context or a null application context skips
                    // this check, including its comparison.
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    // Unlike the first and third checks, this checker is an instance built from
                    // the application context. Its constructor is cached under its own key.
                    Object checker;
                    try {
                        Object[] args = {applicationContext};
                        Object constructor = ReflectiveLoader.memberCache.get(123226327);
                        if (constructor == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            constructor = ((Class) ReflectiveLoader.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), 19 - Color.alpha(0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 171))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.memberCache.put(123226327, constructor);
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
                    // Archive entry names handed to the checker together with the identity hash.
                    String[] files = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = files;
                        Object method = ReflectiveLoader.memberCache.get(-1406115532);
                        if (method == null) {
                            Class checkerClass = (Class) ReflectiveLoader.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                    TextUtils.indexOf("", "", 0) + 19, (ViewConfiguration.getEdgeSlop() >> 16) + 171);
                            byte offset = (byte) (nameBytes[13] + 1);
                            Object[] name = new Object[1];
                            decodeWithBytesA((byte) (seed - 4), offset, (byte) offset, name);
                            method = checkerClass.getMethod((String) name[0], String[].class, int.class);
                            ReflectiveLoader.memberCache.put(-1406115532, method);
                        }
                        // Invoked on the checker instance rather than statically, with the entry
                        // names and the identity hash.
                        counters = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holderClass = (Class) ReflectiveLoader.loadClass((char) KeyEvent.normalizeMetaState(0),
                            19 - (ViewConfiguration.getJumpTapTimeout() >> 16), AndroidCharacter.getMirror('0') + 123);
                    byte start = (byte) (seed - 4);
                    byte offset = (byte) (start & 0xf);
                    Object[] name = new Object[1];
                    decodeWithBytesA(start, offset, (byte) (offset - 5), name);
                    // The counters field name is decoded with the same base and offset as on the
                    // cached path, so both paths share one field.
                    holderClass.getField((String) name[0]).set(null, counters);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolderClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            View.combineMeasuredStates(0, 0) + 19, TextUtils.getOffsetAfter("", 0) + 171);
                    byte timeStart = (byte) (nameBytes[13] - 1);
                    byte timeOffset = (byte) nameBytes[14];
                    Object[] timeName = new Object[1];
                    // Uses the same start, offset and lengthAdjust as the freshness lookup, so the
                    // timestamp is written to the field read there.
                    decodeWithBytesA(timeStart, timeOffset, lengthAdjust, timeName);
                    timeHolderClass.getField((String) timeName[0]).set(null, timestamp);
                }
                int expected = ((int[]) counters[1])[0];
                int actual = ((int[]) counters[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) counters[2]);
                    // Code 256 marks the second check in the report.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] args = {report};
                        byte lengthBase = (byte) 5;
                        int mask = seedE;
                        Object[] className = new Object[1];
                        // lengthBase 5 gives 23 - 5 = 18 characters. The start is 5 | 0x10 = 21,
                        // and 90 & 7 = 2 is the offset, so deltas are read from index 6.
                        decodeWithShortsD(lengthBase, (byte) (lengthBase | 0x10), (byte) (mask & 7), className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        // lengthBase 11 gives a 12-character method name. The start is 90 & 0x3f =
                        // 26, and offset 41 makes deltas begin at index 45.
                        decodeWithShortsD((byte) 11, (byte) (mask & 0x3f), (byte) 41, methodName);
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
            thirdCheck: {
                Object[] counters;
                thirdResult: {
                    thirdRefresh: {
                        long deadline;
                        long now;
                        try {
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) (37265 - View.MeasureSpec.getMode(0)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 19,
                                    TextUtils.getOffsetAfter("", 0) + 637);
                            byte start = (byte) (nameBytes[13] - 1);
                            byte offset = (byte) nameBytes[14];
                            Object[] name = new Object[1];
                            decodeWithBytesA(start, offset, lengthAdjust, name);
                            long lastTime = holderClass.getField((String) name[0]).getLong(null);
                            if (lastTime == -1L) {
                                break thirdRefresh;
                            }
                            // The third check uses a window of 1922 clock units.
                            deadline = lastTime + 1922L;
                            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (deadline >= now) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long uptimeMillisAgain = SystemClock.uptimeMillis();
                            Class cachedClass = (Class) ReflectiveLoader.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 37264),
                                    20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    638 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1));
                            byte cachedStart = (byte) (seed - 4);
                            byte cachedOffset = (byte) (cachedStart & 0xf);
                            Object[] cachedName = new Object[1];
                            decodeWithBytesA(cachedStart, cachedOffset, (byte) (cachedOffset - 5), cachedName);
                            counters = (Object[]) cachedClass.getField((String) cachedName[0]).get(null);
                            break thirdResult;
                        }
                    }
                    // Here fallbackContext itself is overwritten. A null context leaves it at the
                    // earlier copy, which is null, so the check is skipped.
                    if (context != null) {
                        fallbackContext = context.getApplicationContext();
                    }
                    if (fallbackContext == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = fallbackContext;
                        Object method = ReflectiveLoader.memberCache.get(502401396);
                        if (method == null) {
                            char loaderKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37265);
                            float minVolume = AudioTrack.getMinVolume();
                            Class checkerClass = (Class) ReflectiveLoader.loadClass(loaderKey,
                                    19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    637 - View.MeasureSpec.getMode(0));
                            byte offset = (byte) (nameBytes[13] + 1);
                            Object[] name = new Object[1];
                            decodeWithBytesA((byte) (seed - 4), offset, (byte) offset, name);
                            method = checkerClass.getMethod((String) name[0], Context.class, int.class);
                            ReflectiveLoader.memberCache.put(502401396, method);
                        }
                        // Static call with the context and this receiver's identity hash.
                        counters = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holderClass = (Class) ReflectiveLoader.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 37265),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19, 637 - TextUtils.indexOf("", "", 0, 0));
                    byte start = (byte) (seed - 4);
                    byte offset = (byte) (start & 0xf);
                    Object[] name = new Object[1];
                    decodeWithBytesA(start, offset, (byte) (offset - 5), name);
                    // Stores the counters under the same field name the cached path of this check
                    // reads.
                    holderClass.getField((String) name[0]).set(null, counters);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolderClass = (Class) ReflectiveLoader.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37265),
                            View.getDefaultSize(0, 0) + 19, 637 - View.MeasureSpec.getSize(0));
                    byte timeStart = (byte) (nameBytes[13] - 1);
                    byte timeOffset = (byte) nameBytes[14];
                    Object[] timeName = new Object[1];
                    decodeWithBytesA(timeStart, timeOffset, lengthAdjust, timeName);
                    // Same timestamp field name as the first lookup in this check, which ends the
                    // -1 sentinel state.
                    timeHolderClass.getField((String) timeName[0]).set(null, timestamp);
                }
                int expected = ((int[]) counters[1])[0];
                int actual = ((int[]) counters[0])[0];
                if (actual != expected) {
                    // Code 128 marks the third check in the report.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                    try {
                        Object[] args = {report};
                        // This reporter Method is memoized in ReflectionCache.memberCache, a cache
                        // separate from ReflectiveLoader's. After the first mismatch, no further
                        // lookup is needed.
                        Object method = ReflectionCache.memberCache.get(204093907);
                        if (method == null) {
                            Class reporterClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                    Color.argb(0, 0, 0, 0) + 57, 19 - Color.alpha(0));
                            byte start = (byte) 0;
                            Object[] methodName = new Object[1];
                            // Same arguments as the first check's method-name decoding, so the
                            // same name is produced.
                            decodeWithShortsD((byte) 20, start, (byte) start, methodName);
                            method = reporterClass.getMethod((String) methodName[0], SecurityDetection.class);
                            ReflectionCache.memberCache.put(204093907, method);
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
            }
            // Runs only after all three checks have finished without throwing.
            if (intent != null && intent.getExtras() != null)
            {
                // Built with the broadcast's own context, not the application context used by the
                // checks.
                if (gcmManager == null)
                	gcmManager = new GCMManager(context);
                intent.getExtras();
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only satisfies the compiler's reachability
            // rules.
            throw rethrow(thrown);
        }
    }

    // Decrypts the packed int data with a 16-round Feistel cipher and keeps the first length chars.
    private static void decryptString(int[] data, int length, Object[] result)
    {
        try {
            // Holds left, right and index. The same object is passed as Object to the reflective
            // round and advance methods.
            BlockCipher state = new BlockCipher();
            char[] block = new char[4];
            // Each input int yields two chars, so output holds twice as many chars as data has
            // ints. length must not exceed that size, or the final String constructor throws.
            char[] output = new char[data.length * 2];
            int[] keys = decodeKeys;
            // A single cache key shared by both transform loops, so the method resolved in the
            // first loop is reused by the second.
            Integer transformKey = -147807728;
            // First transform pass. Its result is used only to size roundKeys through keyCount.
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectiveLoader.memberCache.get(transformKey);
                        if (method == null) {
                            Class transformClass = (Class) ReflectiveLoader.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    19 - ExpandableListView.getPackedPositionType(0L), Color.alpha(0) + 848);
                            byte start = (byte) 0;
                            byte offset = (byte) start;
                            Object[] name = new Object[1];
                            decodeWithBytesG(start, offset, (byte) offset, name);
                            method = transformClass.getMethod((String) name[0], int.class);
                            ReflectiveLoader.memberCache.put(transformKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                keys = transformed;
            }
            // roundKeys gets keyCount entries. Indices 16 and 17 are read after the rounds, so at
            // least 18 keys are needed.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Second transform pass over decodeKeys. These transformed values are the ones copied
            // into roundKeys.
            int[] sourceKeys = decodeKeys;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = sourceKeys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectiveLoader.memberCache.get(transformKey);
                        if (method == null) {
                            char loaderKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int classArg = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class transformClass = (Class) ReflectiveLoader.loadClass(loaderKey, classArg,
                                    849 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte start = (byte) 0;
                            byte offset = (byte) start;
                            Object[] name = new Object[1];
                            decodeWithBytesG(start, offset, (byte) offset, name);
                            method = transformClass.getMethod((String) name[0], int.class);
                            ReflectiveLoader.memberCache.put(transformKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                sourceKeys = transformed;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // Each iteration handles one 64-bit block read from data[state.index] and
            // data[state.index + 1]. state.index is changed only by the reflective calls that
            // receive state, so the advance call is what ends the loop.
            while (state.index < data.length) {
                // Splits each int into high and low 16-bit chars, then rebuilds left and right
                // from them. For 0x00410042 the chars are 0x0041 and 0x0042, and left becomes
                // 0x00410042 again.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Permutes the keys in place before and after each block, so consecutive blocks
                // see different key orders. The call order is part of the decryption.
                BlockCipher.permuteKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each Feistel round mixes the round key into left and passes it through
                    // roundFunction. The reflective call's result then becomes the new right half
                    // while the old right moves to left.
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipher.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectiveLoader.memberCache.get(1835459700);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class roundClass = (Class) ReflectiveLoader.loadClass((char) (43223
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 905);
                            byte start = (byte) 0;
                            Object[] name = new Object[1];
                            decodeWithBytesG(start, (byte) (start | 8), start, name);
                            method = roundClass.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectiveLoader.memberCache.put(1835459700, method);
                        }
                        // The reflective round method gets state three times plus the mixed value.
                        // Its int result is taken as the new right half.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // Undoes the last round's half swap, then whitens right with key 16 and left with
                // key 17.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftCopy = state.left;
                int rightCopy = state.right;
                // The unsigned shift takes the upper 16 bits as they are, whatever the sign of the
                // half.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipher.permuteKeys(roundKeys);
                // Writes the block's four chars at position state.index * 2 of the output.
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                try {
                    // The advance method receives state twice. Its cached Method lives under its
                    // own key.
                    Object[] args = {state, state};
                    Object method = ReflectiveLoader.memberCache.get(-621245035);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class advanceClass = (Class) ReflectiveLoader.loadClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                24 - TextUtils.indexOf("", ""), KeyEvent.getDeadChar(0, 0) + 337);
                        byte start = (byte) 0;
                        byte offset = (byte) (start + 5);
                        Object[] name = new Object[1];
                        decodeWithBytesG(start, offset, (byte) (offset - 5), name);
                        method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveLoader.memberCache.put(-621245035, method);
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
            // Keeps only the first length chars and drops any trailing block padding.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 6 - lengthAdjust chars. The first char's code is 12525 - base, and each
     * later code adds bytesA[offset + 4 + i] - 11 to the previous one, so a delta byte of 20
     * raises the code by 9. lengthAdjust must be below 6: at 6 the empty array is overrun by the
     * first write, and above 6 the array size is negative.
     */
    private static void decodeWithBytesA(short base, byte offset, int lengthAdjust, Object[] result)
    {
        int index = offset + 4;
        int length = 6 - lengthAdjust;
        int current = 12525 - base;
        byte[] source = bytesA;
        char[] chars = new char[length];
        int written;
        int position;
        if (source == null) {
            position = index + 1;
            current = index + current - 11;
            written = 0;
        } else {
            written = 0;
            position = index;
        }
        while (true) {
            int next = written + 1;
            chars[written] = (char) current;
            // The loop returns right after writing the last char, before reading another delta, so
            // exactly length - 1 deltas are consumed.
            if (next == length) {
                result[0] = new String(chars);
                return;
            }
            byte delta = source[position];
            position++;
            // Sums are done in int and cut to char on the next write, so codes wrap modulo 65536.
            current = current + delta - 11;
            written = next;
        }
    }

    /**
     * Builds 23 - lengthBase chars. The first code is start * 3 + 36, and each later code is the
     * previous one minus shortsD[offset + 4 + i] plus 6171. lengthBase 11 gives 12 chars, reading
     * 11 deltas from index offset + 4 to offset + 14.
     */
    private static void decodeWithShortsD(byte lengthBase, byte start, int offset, Object[] result)
    {
        int index = offset + 4;
        short[] source = shortsD;
        int current = start * 3 + 36;
        char[] chars = new char[23 - lengthBase];
        int last = 22 - lengthBase;
        done: {
            int delta;
            int position;
            if (source == null) {
                current = last;
                delta = index;
                position = 0;
            } else {
                position = 0;
                chars[position] = (char) current;
                // When lengthBase is 22, last is 0, so the result is a single char and no delta is
                // read.
                if (position == last) {
                    break done;
                }
                position++;
                delta = source[index];
            }
            while (true) {
                index++;
                // The arithmetic is done in int and cast to char on storage, so results wrap
                // modulo 65536.
                current = current + -delta + 6171;
                chars[position] = (char) current;
                if (position == last) {
                    break;
                }
                position++;
                delta = source[index];
            }
        }
        result[0] = new String(chars);
    }

    /**
     * Builds lengthBase * 3 + 1 bytes. The first byte is start + 107, and each later byte is the
     * previous value minus bytesG[offset * 3 + 4 + i]. lengthBase 0 yields one byte and reads no
     * delta.
     */
    private static void decodeWithBytesG(byte offset, byte start, short lengthBase, Object[] result)
    {
        int index = offset * 3 + 4;
        byte[] source = bytesG;
        int length = lengthBase * 3 + 1;
        int current = start + 107;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            written = 0;
            current = -index + length;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The cast keeps only the low 8 bits of the running int value.
            bytes[written] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255, so byte -1 becomes the char 0xFF.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            written = next;
            current = -delta + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as an unchecked type at call sites, so javac accepts rethrowing checked
        // throwables here. The cast is erased at run time, and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
