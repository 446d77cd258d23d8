package com.facebook.ads;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;
import dalrolia.SymbolEntry;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AudienceNetworkContentProvider extends ContentProvider {

    public static final byte[] PAD_BYTES = {};

    public static final int SHIFT_H;

    public static final byte[] KEY_BYTES_D;

    public static final int SHIFT_E;

    public static final byte[] KEY_BYTES_A;

    public static final int SHIFT_B;

    private static char[] PLAYFAIR_TABLE;

    private static char XOR_KEY_CHAR;

    static {
        SHIFT_H = 14;
        KEY_BYTES_D = new byte[]{};
        SHIFT_E = 81;
        KEY_BYTES_A = new byte[]{};
        SHIFT_B = 45;
        PLAYFAIR_TABLE = new char[]{};
        XOR_KEY_CHAR = '\u3e9a';
    }

    @Override
    public boolean onCreate() {
        try {
            char[] clockClassChars = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            byte clockClassShift = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18);
            int clockClassLength = Color.argb(0, 0, 0, 0) + 22;
            Object[] clockClassOut = new Object[1];
            playfairDecode(clockClassChars, clockClassShift, clockClassLength, clockClassOut);
            String clockClassName = (String) clockClassOut[0];
            char[] clockMethodChars = {};
            byte clockMethodShift = (byte) (android.os.Process.getGidForName("") + 35);
            int clockMethodLength = 14 - MotionEvent.axisFromString("");
            Object[] clockMethodOut = new Object[1];
            playfairDecode(clockMethodChars, clockMethodShift, clockMethodLength, clockMethodOut);
            String clockMethodName = (String) clockMethodOut[0];
            byte[] keyBytes;
            byte timeSeed;
            int timeMask;
            // Each check reuses its stored result unless the stored timestamp is missing or stale.
            firstCheck: {
                Object[] checkResult;
                firstResultReady: {
                    firstRecompute: {
                        try {
                            Class stateClass = (Class) ReflectiveLoader.invokeWithCharAndInts(
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 114);
                            keyBytes = KEY_BYTES_A;
                            byte timeFieldStart = (byte) (keyBytes[15] + 1);
                            timeSeed = (byte) 53;
                            timeMask = SHIFT_B;
                            Object[] timeFieldOut = new Object[1];
                            decodeWithKeyA(timeFieldStart, timeSeed, (byte) (timeMask & 0x1a), timeFieldOut);
                            long lastCheck = stateClass.getField((String) timeFieldOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break firstRecompute;
                            }
                            if (lastCheck + 1902L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                    .invoke(null)) {
                                break firstRecompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                        Class stateClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19,
                                114 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1));
                        byte resultFieldStart = (byte) 3;
                        byte resultFieldOffset = (byte) -keyBytes[14];
                        Object[] resultFieldOut = new Object[1];
                        decodeWithKeyA(resultFieldStart, (byte) (resultFieldStart | 0x6c), resultFieldOffset, resultFieldOut);
                        checkResult = (Object[]) stateClass.getField((String) resultFieldOut[0]).get(null);
                        break firstResultReady;
                    }
                    char[] contextClassChars = {};
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    byte contextClassShift = (byte) ((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 59);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int contextClassLength = 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] contextClassOut = new Object[1];
                    playfairDecode(contextClassChars, contextClassShift, contextClassLength, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    char[] contextMethodChars = {};
                    float complexToFloat2 = TypedValue.complexToFloat(0);
                    byte contextMethodShift = (byte) (76 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1));
                    int contextMethodLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
                    Object[] contextMethodOut = new Object[1];
                    playfairDecode(contextMethodChars, contextMethodShift, contextMethodLength, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break firstCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    char[] entryChars = {};
                    byte entryShift = (byte) (6 - View.MeasureSpec.getMode(0));
                    int entryLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 64;
                    String[] entries = new String[1];
                    Object[] entryOut = new Object[1];
                    playfairDecode(entryChars, entryShift, entryLength, entryOut);
                    entries[0] = (String) entryOut[0];
                    try {
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = context;
                        Object method = ReflectiveLoader.cache.get(1574826886);
                        if (method == null) {
                            char classKey = (char) TextUtils.getOffsetBefore("", 0);
                            int classLength = TextUtils.getOffsetAfter("", 0) + 19;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey, classLength,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 113);
                            byte methodNameStart = (byte) 3;
                            byte methodNameOffset = (byte) -keyBytes[14];
                            Object[] methodNameOut = new Object[1];
                            decodeWithKeyA(methodNameStart, (byte) (methodNameStart | 0x6c), methodNameOffset, methodNameOut);
                            method = checkClass.getMethod((String) methodNameOut[0], Context.class, String[].class,
                                    int.class, int.class);
                            ReflectiveLoader.cache.put(1574826886, method);
                        }
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int computedExpected = ((int[]) checkResult[1])[0];
                    int computedActual = ((int[]) checkResult[0])[0];
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts(
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19, TextUtils.indexOf("", "", 0, 0) + 114);
                    byte resultFieldStart = (byte) 3;
                    byte resultFieldOffset = (byte) -keyBytes[14];
                    Object[] resultFieldOut = new Object[1];
                    decodeWithKeyA(resultFieldStart, (byte) (resultFieldStart | 0x6c), resultFieldOffset, resultFieldOut);
                    resultClass.getField((String) resultFieldOut[0]).set(null, checkResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    char timeClassKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeClassKey,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
                            114 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte timeFieldStart = (byte) (keyBytes[15] + 1);
                    Object[] timeFieldOut = new Object[1];
                    decodeWithKeyA(timeFieldStart, timeSeed, (byte) (timeMask & 0x1a), timeFieldOut);
                    timeClass.getField((String) timeFieldOut[0]).set(null, now);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] args = {report};
                        byte[] classKeyBytes = KEY_BYTES_D;
                        byte classNameSeed = (byte) classKeyBytes[24];
                        byte classNameOffset = (byte) classKeyBytes[19];
                        Object[] classNameOut = new Object[1];
                        decodeWithKeyD(classNameSeed, classNameOffset, (byte) (classNameOffset | 0x7a), classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodNameSeed = classKeyBytes[19];
                        byte methodNameOffset = (byte) -classKeyBytes[101];
                        Object[] methodNameOut = new Object[1];
                        decodeWithKeyD((byte) methodNameSeed, methodNameOffset, (byte) methodNameSeed, methodNameOut);
                        reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            byte stampStart;
            byte stampSeed;
            byte stampOffset;
            secondCheck: {
                Object[] checkResult;
                secondResultReady: {
                    secondRecompute: {
                        try {
                            Class stateClass = (Class) ReflectiveLoader.invokeWithCharAndInts(
                                    (char) View.combineMeasuredStates(0, 0),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 19, 171 - View.resolveSizeAndState(0, 0, 0));
                            stampStart = (byte) 3;
                            stampSeed = (byte) (stampStart - 3);
                            stampOffset = (byte) stampSeed;
                            Object[] stampFieldOut = new Object[1];
                            decodeWithKeyA(stampStart, stampSeed, stampOffset, stampFieldOut);
                            long lastCheck = stateClass.getField((String) stampFieldOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break secondRecompute;
                            }
                            if (lastCheck + 1867L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                    .invoke(null)) {
                                break secondRecompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class stateClass = (Class) ReflectiveLoader.invokeWithCharAndInts(
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19, 171 - Color.red(0));
                        byte resultFieldStart = (byte) (keyBytes[15] - 1);
                        byte resultFieldSeed = (byte) (resultFieldStart | 0x35);
                        Object[] resultFieldOut = new Object[1];
                        decodeWithKeyA(resultFieldStart, resultFieldSeed, (byte) (resultFieldSeed & 0xf), resultFieldOut);
                        checkResult = (Object[]) stateClass.getField((String) resultFieldOut[0]).get(null);
                        break secondResultReady;
                    }
                    char[] contextClassChars = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte contextClassShift = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 59);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int contextClassLength = 27
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] contextClassOut = new Object[1];
                    playfairDecode(contextClassChars, contextClassShift, contextClassLength, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    char[] contextMethodChars = {};
                    byte contextMethodShift = (byte) (KeyEvent.getDeadChar(0, 0) + 76);
                    int contextMethodLength = TextUtils.getTrimmedLength("") + 18;
                    Object[] contextMethodOut = new Object[1];
                    playfairDecode(contextMethodChars, contextMethodShift, contextMethodLength, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondCheck;
                    }
                    Object checker;
                    try {
                        Object[] args = {context};
                        Object constructor = ReflectiveLoader.cache.get(123226327);
                        if (constructor == null) {
                            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                            constructor = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) (1
                                    - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)),
                                    19 - Color.red(0), View.MeasureSpec.getSize(0) + 171))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.cache.put(123226327, constructor);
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
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object method = ReflectiveLoader.cache.get(-1406115532);
                        if (method == null) {
                            char classKey = (char) (MotionEvent.axisFromString("") + 1);
                            float minVolume = AudioTrack.getMinVolume();
                            Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 171);
                            byte methodNameStart = (byte) (keyBytes[15] + 1);
                            Object[] methodNameOut = new Object[1];
                            decodeWithKeyA(methodNameStart, timeSeed, (byte) (timeMask & 0x1a), methodNameOut);
                            method = checkerClass.getMethod((String) methodNameOut[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, method);
                        }
                        checkResult = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.indexOf("", "", 0),
                            Color.rgb(0, 0, 0) + 16777235, (android.os.Process.myTid() >> 22) + 171);
                    byte resultFieldStart = (byte) (keyBytes[15] - 1);
                    byte resultFieldSeed = (byte) (resultFieldStart | 0x35);
                    Object[] resultFieldOut = new Object[1];
                    decodeWithKeyA(resultFieldStart, resultFieldSeed, (byte) (resultFieldSeed & 0xf), resultFieldOut);
                    resultClass.getField((String) resultFieldOut[0]).set(null, checkResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    char timeClassKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                    int timeClassLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeClassKey, timeClassLength,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 170);
                    Object[] stampFieldOut = new Object[1];
                    decodeWithKeyA(stampStart, stampSeed, stampOffset, stampFieldOut);
                    timeClass.getField((String) stampFieldOut[0]).set(null, now);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) checkResult[2]);
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] args = {report};
                        byte[] classKeyBytes = KEY_BYTES_D;
                        byte classNameSeed = (byte) classKeyBytes[24];
                        byte classNameLength = (byte) classKeyBytes[34];
                        Object[] classNameOut = new Object[1];
                        decodeWithKeyD(classNameSeed, (byte) 28, classNameLength, classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodNameOffset = (byte) classKeyBytes[33];
                        byte methodNameLength = (byte) classKeyBytes[18];
                        Object[] methodNameOut = new Object[1];
                        decodeWithKeyD((byte) 26, methodNameOffset, methodNameLength, methodNameOut);
                        reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, args);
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
                Object[] checkResult;
                thirdResultReady: {
                    thirdRecompute: {
                        try {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char classKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 37264);
                            int classLength = View.resolveSize(0, 0) + 19;
                            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                            Class stateClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey, classLength,
                                    638
                                    - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1));
                            Object[] stampFieldOut = new Object[1];
                            decodeWithKeyA(stampStart, stampSeed, stampOffset, stampFieldOut);
                            long lastCheck = stateClass.getField((String) stampFieldOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break thirdRecompute;
                            }
                            if (lastCheck + 1890L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                    .invoke(null)) {
                                break thirdRecompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char classKey = (char) (37266 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int classLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stateClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey, classLength,
                                638 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte resultFieldStart = (byte) (keyBytes[15] - 1);
                        byte resultFieldSeed = (byte) (resultFieldStart | 0x35);
                        Object[] resultFieldOut = new Object[1];
                        decodeWithKeyA(resultFieldStart, resultFieldSeed, (byte) (resultFieldSeed & 0xf), resultFieldOut);
                        checkResult = (Object[]) stateClass.getField((String) resultFieldOut[0]).get(null);
                        break thirdResultReady;
                    }
                    char[] contextClassChars = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte contextClassShift = (byte) (60 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int contextClassLength = AndroidCharacter.getMirror('0') - 22;
                    Object[] contextClassOut = new Object[1];
                    playfairDecode(contextClassChars, contextClassShift, contextClassLength, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    char[] contextMethodChars = {};
                    byte contextMethodShift = (byte) (75 - android.os.Process.getGidForName(""));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int contextMethodLength = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] contextMethodOut = new Object[1];
                    playfairDecode(contextMethodChars, contextMethodShift, contextMethodLength, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = context;
                        Object method = ReflectiveLoader.cache.get(502401396);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 37266),
                                    ImageFormat.getBitsPerPixel(0) + 20,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 637);
                            byte methodNameStart = (byte) (keyBytes[15] + 1);
                            Object[] methodNameOut = new Object[1];
                            decodeWithKeyA(methodNameStart, timeSeed, (byte) (0x1a & timeMask), methodNameOut);
                            method = checkClass.getMethod((String) methodNameOut[0], Context.class, int.class);
                            ReflectiveLoader.cache.put(502401396, method);
                        }
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultClass = (Class) ReflectiveLoader.invokeWithCharAndInts(
                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 37265),
                            19 - View.getDefaultSize(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 637);
                    byte resultFieldStart = (byte) (keyBytes[15] - 1);
                    byte resultFieldSeed = (byte) (resultFieldStart | 0x35);
                    Object[] resultFieldOut = new Object[1];
                    decodeWithKeyA(resultFieldStart, resultFieldSeed, (byte) (resultFieldSeed & 0xf), resultFieldOut);
                    resultClass.getField((String) resultFieldOut[0]).set(null, checkResult);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (37265 - Color.argb(0, 0, 0, 0)),
                            19 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            637 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Object[] stampFieldOut = new Object[1];
                    decodeWithKeyA(stampStart, stampSeed, stampOffset, stampFieldOut);
                    timeClass.getField((String) stampFieldOut[0]).set(null, now);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                    try {
                        Object[] args = {report};
                        Object method = ReflectionCache.cache.get(204093907);
                        if (method == null) {
                            Class reporterClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                    56 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getEdgeSlop() >> 16) + 19);
                            byte[] classKeyBytes = KEY_BYTES_D;
                            byte methodNameSeed = classKeyBytes[19];
                            byte methodNameOffset = (byte) -classKeyBytes[101];
                            Object[] methodNameOut = new Object[1];
                            decodeWithKeyD((byte) methodNameSeed, methodNameOffset, (byte) methodNameSeed, methodNameOut);
                            method = reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class);
                            ReflectionCache.cache.put(204093907, method);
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
            Context context = getContext();
            if (context != null) {
                DynamicLoaderFactory.initialize(context, null, null, true);
            }
            return false;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Decodes an obfuscated string by digraph substitution over a decoded table, then an XOR mask.
    private static void playfairDecode(char[] input, byte shift, int length, Object[] out) {
        try {
            SymbolEntry symbolEntry = new SymbolEntry();
            char[] table = PLAYFAIR_TABLE;
            Integer charMethodKey = 2120947869;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        Object method = ReflectiveLoader.cache.get(charMethodKey);
                        if (method == null) {
                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class charClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey,
                                    24 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    337 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte nameStart = (byte) -1;
                            byte nameSeed = (byte) (nameStart + 1);
                            Object[] nameOut = new Object[1];
                            decodeWithPad(nameStart, nameSeed, (byte) nameSeed, nameOut);
                            method = charClass.getMethod((String) nameOut[0], int.class);
                            ReflectiveLoader.cache.put(charMethodKey, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            char sizeKey = XOR_KEY_CHAR;
            char gridSize;
            try {
                Object[] args = {(int) sizeKey};
                Object method = ReflectiveLoader.cache.get(charMethodKey);
                if (method == null) {
                    char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 25;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class charClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey, classLength,
                            338 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    byte nameStart = (byte) -1;
                    byte nameSeed = (byte) (nameStart + 1);
                    Object[] nameOut = new Object[1];
                    decodeWithPad(nameStart, nameSeed, (byte) nameSeed, nameOut);
                    method = charClass.getMethod((String) nameOut[0], int.class);
                    ReflectiveLoader.cache.put(charMethodKey, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                symbolEntry.codeB = 0;
                while (symbolEntry.codeB < pairedLength) {
                    symbolEntry.letterB = input[symbolEntry.codeB];
                    symbolEntry.letterA = input[symbolEntry.codeB + 1];
                    if (symbolEntry.letterB == symbolEntry.letterA) {
                        result[symbolEntry.codeB] = (char) (symbolEntry.letterB - shift);
                        result[symbolEntry.codeB + 1] = (char) (symbolEntry.letterA - shift);
                    } else {
                        int positionCode;
                        try {
                            Object[] args = new Object[13];
                            args[12] = symbolEntry;
                            args[11] = (int) gridSize;
                            args[10] = symbolEntry;
                            args[9] = symbolEntry;
                            args[8] = (int) gridSize;
                            args[7] = symbolEntry;
                            args[6] = symbolEntry;
                            args[5] = (int) gridSize;
                            args[4] = symbolEntry;
                            args[3] = symbolEntry;
                            args[2] = (int) gridSize;
                            args[1] = symbolEntry;
                            args[0] = symbolEntry;
                            Object method = ReflectiveLoader.cache.get(-1007266079);
                            if (method == null) {
                                method = ((Class) ReflectiveLoader.invokeWithCharAndInts(
                                        (char) (15388 - ExpandableListView.getPackedPositionChild(0L)),
                                        TextUtils.lastIndexOf("", '0') + 20,
                                        1402 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectiveLoader.cache.put(-1007266079, method);
                            }
                            positionCode = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (positionCode == symbolEntry.total) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = symbolEntry;
                                args[9] = (int) gridSize;
                                args[8] = symbolEntry;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = symbolEntry;
                                args[4] = symbolEntry;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = symbolEntry;
                                args[0] = symbolEntry;
                                Object method = ReflectiveLoader.cache.get(756843204);
                                if (method == null) {
                                    char classKey = (char) (43532 - TextUtils.indexOf("", '0'));
                                    int classLength = KeyEvent.getDeadChar(0, 0) + 19;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class indexClass = (Class) ReflectiveLoader.invokeWithCharAndInts(classKey, classLength,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 151);
                                    byte nameStart = (byte) -1;
                                    byte nameSeed = (byte) -nameStart;
                                    Object[] nameOut = new Object[1];
                                    decodeWithPad(nameStart, nameSeed, (byte) (nameSeed - 1), nameOut);
                                    method = indexClass.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectiveLoader.cache.put(756843204, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = symbolEntry.countA * gridSize + symbolEntry.total;
                            result[symbolEntry.codeB] = table[firstIndex];
                            result[symbolEntry.codeB + 1] = table[secondIndex];
                        } else if (symbolEntry.codeA == symbolEntry.countA) {
                            symbolEntry.countB = (symbolEntry.countB + gridSize - 1) % gridSize;
                            symbolEntry.total = (symbolEntry.total + gridSize - 1) % gridSize;
                            int firstIndex = symbolEntry.codeA * gridSize + symbolEntry.countB;
                            int secondIndex = symbolEntry.countA * gridSize + symbolEntry.total;
                            result[symbolEntry.codeB] = table[firstIndex];
                            result[symbolEntry.codeB + 1] = table[secondIndex];
                        } else {
                            int firstIndex = symbolEntry.codeA * gridSize + symbolEntry.total;
                            int secondIndex = symbolEntry.countA * gridSize + symbolEntry.countB;
                            result[symbolEntry.codeB] = table[firstIndex];
                            result[symbolEntry.codeB + 1] = table[secondIndex];
                        }
                    }
                    symbolEntry.codeB += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Builds a string whose characters step through KEY_BYTES_A.
    private static void decodeWithKeyA(short lengthArg, int seedArg, short offsetArg, Object[] out) {
        int index = 13 - offsetArg;
        int length = 6 - lengthArg;
        byte[] key = KEY_BYTES_A;
        int value = 12525 - seedArg;
        char[] chars = new char[length];
        int pos;
        if (key == null) {
            value = value + -length - 11;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            chars[pos] = (char) value;
            index++;
            if (next == length) {
                out[0] = new String(chars);
                return;
            }
            value = value + -key[index] - 11;
            pos = next;
        }
    }

    // Builds a string whose bytes step through KEY_BYTES_D.
    private static void decodeWithKeyD(int seedArg, int offsetArg, byte lengthArg, Object[] out) {
        int index = 33 - offsetArg;
        byte[] key = KEY_BYTES_D;
        int value = seedArg * 3 + 36;
        byte[] bytes = new byte[lengthArg + 3];
        int last = lengthArg + 2;
        int pos;
        if (key == null) {
            value = last + value - 3;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + key[index] - 3;
            pos = next;
        }
    }

    // Builds a string whose bytes step through PAD_BYTES.
    private static void decodeWithPad(byte offsetArg, short seedArg, short lengthArg, Object[] out) {
        byte[] pad = PAD_BYTES;
        int value = seedArg * 6 + 67;
        int index = offsetArg + 4;
        int last = lengthArg * 2;
        byte[] bytes = new byte[last + 1];
        int pos = -1;
        if (pad == null) {
            value = -value + last;
            pos = -1;
        }
        while (true) {
            pos++;
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -pad[index] + value;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
