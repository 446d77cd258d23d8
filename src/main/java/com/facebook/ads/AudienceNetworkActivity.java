/*
 * Runs three cached integrity checks when the activity is created, then hands every later
 * lifecycle callback to a delegate built by DynamicLoaderFactory. Each check loads a holder class
 * through ReflectiveLoader and reuses the Object[] result stored there while its stored timestamp
 * is fresh. Otherwise it recomputes the result from the application context and writes the result
 * and the current time back into static fields of the holder. If a result holds two differing
 * ints, the check builds a CodedDetectionReport and passes it to a static reporting method
 * resolved by reflection. Class, method and field names come from private decoders over static
 * tables and char arrays, and resolved members are cached in ReflectiveLoader.methodCache. The
 * delegate reaches the platform's own lifecycle code through delegateBridge, and the forwarded
 * callbacks need onCreate to have assigned the delegate first.
 */
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.CharShuffle;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;
import dalrolia.SecurityDetection;

import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AudienceNetworkActivity extends Activity {
    /**
     * Byte table read only by decodeOffsetsC. This table, the three others and the seeds below are
     * set once during class initialization and never reassigned.
     */
    public static final byte[] encodedTableG = {};
    public static final int tableSeedH;
    /**
     * Byte table walked by decodeOffsetsB. onCreate also reads single entries of it (indexes 34,
     * 69, 72 and 116) to use as start, length and end arguments for that decoder.
     */
    public static final byte[] encodedTableD;
    /**
     * Used only as a bit-mask source in onCreate. The arguments derived from it are 254 & 0x33 =
     * 50, 254 & 0x14d = 76, 254 & 0x153 = 82 and 254 & 0x150 = 80.
     */
    public static final int tableSeedE;
    /**
     * Byte table walked by decodeOffsetsA. Its entries 2 and 15 also supply start offsets for the
     * names of holder fields and methods in onCreate.
     */
    public static final byte[] encodedTableA;
    public static final int tableSeedB;

    static {
        tableSeedH = 58;
        encodedTableD = new byte[]{};
        tableSeedE = 254;
        encodedTableA = new byte[]{};
        tableSeedB = 200;
    }

    /**
     * Assigned near the end of onCreate and dereferenced by every forwarded callback. If onCreate
     * throws before the assignment, those callbacks fail with a NullPointerException.
     */
    private AudienceNetworkActivityApi delegate;

    /**
     * Gives the delegate a route back to Activity's own implementations. It cannot use this
     * activity's overrides for that, because each override forwards to the delegate again and the
     * two would call each other without end.
     */
    private final AudienceNetworkActivityApi delegateBridge = new AudienceNetworkActivityApi() {
        @Override
        public void onCreate(Bundle bundle) {
            AudienceNetworkActivity.super.onCreate(bundle);
        }

        @Override
        public void onStart() {
            AudienceNetworkActivity.super.onStart();
        }

        @Override
        public void onPause() {
            AudienceNetworkActivity.super.onPause();
        }

        @Override
        public void onResume() {
            AudienceNetworkActivity.super.onResume();
        }

        @Override
        public void onStop() {
            AudienceNetworkActivity.super.onStop();
        }

        @Override
        public void onSaveInstanceState(Bundle bundle) {
            AudienceNetworkActivity.super.onSaveInstanceState(bundle);
        }

        @Override
        public void finish(int reason) {
            AudienceNetworkActivity.super.finish();
        }

        @Override
        public void onDestroy() {
            AudienceNetworkActivity.super.onDestroy();
        }

        @Override
        public void onBackPressed() {
            AudienceNetworkActivity.super.onBackPressed();
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            AudienceNetworkActivity.super.onConfigurationChanged(configuration);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return AudienceNetworkActivity.super.onTouchEvent(event);
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            AudienceNetworkActivity.super.onActivityResult(requestCode, resultCode, data);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // Any Throwable raised by the checks, checked or unchecked, is caught at the bottom and
        // rethrown unchanged. A failing check therefore ends onCreate before the delegate exists.
        try {
            char[] clockClassChars = {};
            // getPackedPositionGroup(0L) is 0, so the decoder base here is 1.
            int clockClassBase = 1 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] decodedClockClass = new Object[1];
            // Decodes the name of the class that supplies the clock. Together with the method name
            // decoded next, it names a no-argument static method returning a Long, which each
            // check reads to judge freshness and to stamp new results.
            decodeXorChars(clockClassChars, clockClassBase, decodedClockClass);
            String clockClassName = (String) decodedClockClass[0];
            char[] clockMethodChars = {};
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so this base is
            // also 1.
            int clockMethodBase = -TextUtils.indexOf("", '0', 0);
            Object[] decodedClockMethod = new Object[1];
            decodeXorChars(clockMethodChars, clockMethodBase, decodedClockMethod);
            String clockMethodName = (String) decodedClockMethod[0];

            // Each check reuses a stored result while it is fresh, otherwise recomputes and stores it,
            // then reports when the two compared values differ.
            byte fieldKey;
            byte[] table;
            firstCheck: {
                Object[] result;
                firstResult: {
                    firstStored: {
                        try {
                            // Loads a holder class whose static long field records when this check
                            // last ran.
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) Color.green(0),
                                    TextUtils.getOffsetAfter("", 0) + 19, android.os.Process.getGidForName("") + 115);
                            // fieldKey stays 53 for the whole method. The second and third checks
                            // reuse it, and 53 & 0xe = 4 gives them their start offset of 4.
                            fieldKey = (byte) 53;
                            table = encodedTableA;
                            byte start = (byte) table[2];
                            Object[] decoded = new Object[1];
                            decodeOffsetsA(fieldKey, start, (byte) (start + 1), decoded);
                            // The stored time is read as a static long. A value of -1 is treated
                            // as no stored time and forces a recompute.
                            long lastCheck = holderClass.getField((String) decoded[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break firstStored;
                            }
                            // The stored result counts as stale once the clock passes the stored
                            // time plus 1887. For example, a stored time of 1000 stays fresh while
                            // the clock reads 2887 or less.
                            if (lastCheck + 1887L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break firstStored;
                            }
                        } catch (Exception e) {
                            // Any reflection failure while reading the stored time ends onCreate
                            // with a bare RuntimeException, which drops the original cause.
                            throw new RuntimeException();
                        }
                        // Fresh path: reads the stored Object[] result from the holder and jumps
                        // straight to the comparison, with no context lookup and no new timestamp.
                        Class holderClass = (Class) ReflectiveLoader.loadClass((char) TextUtils.indexOf("", ""),
                                19 - TextUtils.indexOf("", "", 0), Drawable.resolveOpacity(0, 0) + 114);
                        byte start = (byte) table[15];
                        Object[] decoded = new Object[1];
                        decodeOffsetsA((byte) 111, start, (byte) (start + 4), decoded);
                        result = (Object[]) holderClass.getField((String) decoded[0]).get(null);
                        break firstResult;
                    }
                    // Stale or missing path: the result is recomputed, and that needs a Context.
                    Context baseContext = getBaseContext();
                    // getBaseContext returns null until attachBaseContext has run. In that case a
                    // class name and a static no-argument getter are decoded and called to obtain
                    // a Context instead.
                    if (baseContext == null) {
                        char[] supplierChars = {};
                        int supplierBase = -TextUtils.lastIndexOf("", '0');
                        Object[] decodedSupplier = new Object[1];
                        decodeXorChars(supplierChars, supplierBase, decodedSupplier);
                        Class<?> supplierClass = Class.forName((String) decodedSupplier[0]);
                        char[] getterChars = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the sign term is 0 and the base is 1.
                        int getterBase = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
                        Object[] decodedGetter = new Object[1];
                        decodeXorChars(getterChars, getterBase, decodedGetter);
                        baseContext = (Context) supplierClass.getMethod((String) decodedGetter[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        // The check method is handed the application context, not the activity
                        // itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context from either source, the first check is skipped entirely
                        // and control moves on to the second check.
                        break firstCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    char[] entryChars = {};
                    // This base depends on the length of the app's package name, so the decoded
                    // entry name is tied to the package that is running.
                    int entryBase = getPackageName().length() - 31;
                    String[] entries = new String[1];
                    Object[] decodedEntry = new Object[1];
                    decodeXorChars(entryChars, entryBase, decodedEntry);
                    entries[0] = (String) decodedEntry[0];
                    try {
                        // Arguments for a static (Context, String[], int, int) method: the
                        // context, the one decoded entry, this activity's identity hash, and the
                        // constant 1.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = entries;
                        args[0] = baseContext;
                        // Resolved members are cached under a fixed integer key. The holder lookup
                        // and the name decoding run only while nothing is stored under that key.
                        Object cached = ReflectiveLoader.methodCache.get(1574826886);
                        if (cached == null) {
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) TextUtils.indexOf("", ""),
                                    18 - ExpandableListView.getPackedPositionChild(0L),
                                    TextUtils.getOffsetBefore("", 0) + 114);
                            byte start = (byte) table[15];
                            Object[] decoded = new Object[1];
                            decodeOffsetsA((byte) 111, start, (byte) (start + 4), decoded);
                            cached = holderClass.getMethod((String) decoded[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.methodCache.put(1574826886, cached);
                        }
                        // The returned Object[] must hold int[] arrays at indexes 0 and 1, and
                        // only their first elements are compared.
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondValue = ((int[]) result[1])[0];
                    int firstValue = ((int[]) result[0])[0];
                    Class holderClass = (Class) ReflectiveLoader.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                            113 - android.os.Process.getGidForName(""));
                    byte start = (byte) table[15];
                    Object[] decoded = new Object[1];
                    decodeOffsetsA((byte) 111, start, (byte) (start + 4), decoded);
                    // Stores the new result in the same holder field that the fresh path reads, so
                    // later calls inside the window reuse it.
                    holderClass.getField((String) decoded[0]).set(null, result);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Class timeHolderClass = (Class) ReflectiveLoader.loadClass((char) Drawable.resolveOpacity(0, 0),
                            18 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 114);
                    byte timeStart = (byte) table[2];
                    Object[] decodedTime = new Object[1];
                    decodeOffsetsA(fieldKey, timeStart, (byte) (timeStart + 1), decodedTime);
                    // Stamps the time of this run, which restarts the freshness window that the
                    // next onCreate measures against.
                    timeHolderClass.getField((String) decodedTime[0]).set(null, now);
                }
                // Both paths arrive here with result set. Two differing first elements mean the
                // check failed.
                int secondValue = ((int[]) result[1])[0];
                int firstValue = ((int[]) result[0])[0];
                if (firstValue != secondValue) {
                    // The code 64 marks a report from this first check. The second check uses 256
                    // and the third uses 128.
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 64);
                    try {
                        Object[] reportArgs = {report};
                        int seed = tableSeedE;
                        byte classEnd = (byte) encodedTableD[69];
                        Object[] decodedClass = new Object[1];
                        // With tableSeedE equal to 254, this is decodeOffsetsB(50, 76, classEnd).
                        // It yields a 94 - 76 = 18 byte class name, read from encodedTableD
                        // starting at index 54.
                        decodeOffsetsB((byte) (seed & 0x33), (byte) (seed & 0x14d), classEnd, decodedClass);
                        Class<?> reporterClass = Class.forName((String) decodedClass[0]);
                        byte methodLength = (byte) (seed & 0x153);
                        Object[] decodedMethod = new Object[1];
                        // This call is decodeOffsetsB(69, 82, 78). It yields a 94 - 82 = 12 byte
                        // method name, read from the table starting at index 73.
                        decodeOffsetsB((byte) 69, methodLength, (byte) (methodLength - 4), decodedMethod);
                        // The reporter is a static method taking a SecurityDetection. The report
                        // object is passed as that one argument.
                        reporterClass.getMethod((String) decodedMethod[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Set to 3 inside the second check and reused as the name-length argument when the
            // third check reads and writes its time field.
            byte fieldLength;
            secondCheck: {
                Object[] result;
                secondResult: {
                    secondStored: {
                        try {
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    Color.red(0) + 19, 170 - ImageFormat.getBitsPerPixel(0));
                            // start is one below table[2], and start | 9 becomes the addl
                            // argument. With fieldLength 3 the decoded field name is 6 - 3 = 3
                            // chars long.
                            byte start = (byte) (table[2] - 1);
                            fieldLength = (byte) 3;
                            Object[] decoded = new Object[1];
                            decodeOffsetsA(start, (byte) (start | 9), fieldLength, decoded);
                            long lastCheck = holderClass.getField((String) decoded[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break secondStored;
                            }
                            // This check allows a freshness window of 1972 clock units before it
                            // recomputes.
                            if (lastCheck + 1972L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                                break secondStored;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // uptimeMillis is positive on a running device, so the sign term is 1 and
                        // the key comes out as 0.
                        char holderKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                        int holderLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) ReflectiveLoader.loadClass(holderKey, holderLength,
                                171 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte start = (byte) (fieldKey & 0xe);
                        Object[] decoded = new Object[1];
                        // Because 53 & 0xe is 4, this is decodeOffsetsA(53, 4, 0). It produces a
                        // 6-char field name whose deltas start at encodedTableA[9].
                        decodeOffsetsA(fieldKey, start, (byte) (start - 4), decoded);
                        result = (Object[]) holderClass.getField((String) decoded[0]).get(null);
                        break secondResult;
                    }
                    // Recompute path. It uses the same context lookup and fallback supplier as the
                    // first check, each with its own decoder seeds.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] supplierChars = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int supplierBase = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                        Object[] decodedSupplier = new Object[1];
                        decodeXorChars(supplierChars, supplierBase, decodedSupplier);
                        Class<?> supplierClass = Class.forName((String) decodedSupplier[0]);
                        char[] getterChars = {};
                        // This base is taken from the second character of the package name.
                        int getterBase = getPackageName().codePointAt(1) - 113;
                        Object[] decodedGetter = new Object[1];
                        decodeXorChars(getterChars, getterBase, decodedGetter);
                        baseContext = (Context) supplierClass.getMethod((String) decodedGetter[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without a context the second check is skipped, and the third check runs
                        // next.
                        break secondCheck;
                    }
                    // Unlike the other two checks, this one calls an instance method. The checker
                    // object is built from the context through a cached (Context) constructor.
                    Object checker;
                    try {
                        Object[] constructorArgs = {baseContext};
                        Object cachedConstructor = ReflectiveLoader.methodCache.get(123226327);
                        if (cachedConstructor == null) {
                            cachedConstructor = ((Class) ReflectiveLoader.loadClass((char) View.resolveSize(0, 0),
                                    TextUtils.getTrimmedLength("") + 19, 171 - TextUtils.getCapsMode("", 0, 0)))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.methodCache.put(123226327, cachedConstructor);
                        }
                        checker = ((Constructor) cachedConstructor).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // The checker receives seven dex entry names and one asset path, together with
                    // this activity's identity hash.
                    String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entries;
                        Object cached = ReflectiveLoader.methodCache.get(-1406115532);
                        if (cached == null) {
                            Class holderClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    19 - View.resolveSize(0, 0), View.combineMeasuredStates(0, 0) + 171);
                            byte start = (byte) table[2];
                            Object[] decoded = new Object[1];
                            decodeOffsetsA(fieldKey, start, (byte) (start + 1), decoded);
                            // The method is resolved with the signature (String[], int) and
                            // invoked on the checker instance rather than statically.
                            cached = holderClass.getMethod((String) decoded[0], String[].class, int.class);
                            ReflectiveLoader.methodCache.put(-1406115532, cached);
                        }
                        result = (Object[]) ((Method) cached).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char holderKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int holderLength = TextUtils.indexOf("", '0') + 20;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class holderClass = (Class) ReflectiveLoader.loadClass(holderKey, holderLength,
                            172 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte start = (byte) (fieldKey & 0xe);
                    Object[] decoded = new Object[1];
                    decodeOffsetsA(fieldKey, start, (byte) (start - 4), decoded);
                    // Saves the result first and then the time into the holder, in the same order
                    // as the first check.
                    holderClass.getField((String) decoded[0]).set(null, result);
                    long longValue;
                    try {
                        longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Class timeHolderClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            19 - TextUtils.indexOf("", ""), 171 - Gravity.getAbsoluteGravity(0, 0));
                    byte timeStart = (byte) (table[2] - 1);
                    Object[] decodedTime = new Object[1];
                    decodeOffsetsA(timeStart, (byte) (timeStart | 9), fieldLength, decodedTime);
                    timeHolderClass.getField((String) decodedTime[0]).set(null, now);
                }
                int secondValue = ((int[]) result[1])[0];
                int firstValue = ((int[]) result[0])[0];
                // A mismatch in this check is reported with code 256.
                if (firstValue != secondValue) {
                    new ArrayList<>().add((String) result[2]);
                    CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte[] tableD = encodedTableD;
                        byte classStart = (byte) tableD[34];
                        byte classEnd = (byte) tableD[69];
                        Object[] decodedClass = new Object[1];
                        // classStart | 0x2b is the func argument, so the decoded class name is 94
                        // minus that value bytes long.
                        decodeOffsetsB(classStart, (byte) (classStart | 0x2b), classEnd, decodedClass);
                        Class<?> reporterClass = Class.forName((String) decodedClass[0]);
                        byte methodStart = (byte) tableD[116];
                        byte methodEnd = (byte) tableD[34];
                        Object[] decodedMethod = new Object[1];
                        decodeOffsetsB(methodStart, (byte) (methodStart | 0x18), methodEnd, decodedMethod);
                        reporterClass.getMethod((String) decodedMethod[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The third check has no enclosing block to break out of. When no context is found,
            // onCreate finishes early instead.
            Object[] result;
            thirdResult: {
                thirdStored: {
                    try {
                        Class holderClass = (Class) ReflectiveLoader.loadClass((char) (Drawable.resolveOpacity(0, 0) + 37265),
                                19 - (ViewConfiguration.getEdgeSlop() >> 16), View.resolveSizeAndState(0, 0, 0) + 637);
                        byte start = (byte) (table[2] - 1);
                        Object[] decoded = new Object[1];
                        decodeOffsetsA(start, (byte) (start | 9), fieldLength, decoded);
                        long lastCheck = holderClass.getField((String) decoded[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break thirdStored;
                        }
                        // This check allows a freshness window of 1889 clock units.
                        if (lastCheck + 1889L < (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)) {
                            break thirdStored;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    float length = PointF.length(0.0F, 0.0F);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class holderClass = (Class) ReflectiveLoader.loadClass((char) (37265 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            637 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    byte start = (byte) (fieldKey & 0xe);
                    Object[] decoded = new Object[1];
                    decodeOffsetsA(fieldKey, start, (byte) (start - 4), decoded);
                    result = (Object[]) holderClass.getField((String) decoded[0]).get(null);
                    break thirdResult;
                }
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    char[] supplierChars = {};
                    // This base is derived from the app's targetSdkVersion, so the decoded
                    // supplier class name depends on that setting.
                    int supplierBase = getApplicationInfo().targetSdkVersion - 32;
                    Object[] decodedSupplier = new Object[1];
                    decodeXorChars(supplierChars, supplierBase, decodedSupplier);
                    Class<?> supplierClass = Class.forName((String) decodedSupplier[0]);
                    char[] getterChars = {};
                    int getterBase = getApplicationInfo().targetSdkVersion - 32;
                    Object[] decodedGetter = new Object[1];
                    decodeXorChars(getterChars, getterBase, decodedGetter);
                    baseContext = (Context) supplierClass.getMethod((String) decodedGetter[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    // With no context the third check is abandoned. The delegate is still created
                    // and given the bundle before returning, just as on the normal path.
                    this.delegate = DynamicLoaderFactory.makeLoader(this).createAudienceNetworkActivity(this, this.delegateBridge);
                    this.delegate.onCreate(bundle);
                    return;
                }
                int identityHashCode = System.identityHashCode(this);
                try {
                    // Arguments for a static (Context, int) method: the application context and
                    // this activity's identity hash.
                    Object[] args = new Object[2];
                    args[1] = identityHashCode;
                    args[0] = baseContext;
                    Object cached = ReflectiveLoader.methodCache.get(502401396);
                    if (cached == null) {
                        char holderKey = (char) (37264 - TextUtils.indexOf("", '0'));
                        float length = PointF.length(0.0F, 0.0F);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectiveLoader.loadClass(holderKey, 19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 637);
                        byte start = (byte) table[2];
                        Object[] decoded = new Object[1];
                        decodeOffsetsA(fieldKey, start, (byte) (start + 1), decoded);
                        cached = holderClass.getMethod((String) decoded[0], Context.class, int.class);
                        ReflectiveLoader.methodCache.put(502401396, cached);
                    }
                    result = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectiveLoader.loadClass((char) (37265 - (ViewConfiguration.getTapTimeout() >> 16)),
                        19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.lastIndexOf("", '0') + 638);
                byte start = (byte) (fieldKey & 0xe);
                Object[] decoded = new Object[1];
                decodeOffsetsA(fieldKey, start, (byte) (start - 4), decoded);
                // Stores the recomputed result where the fresh path of the next call will look for
                // it.
                holderClass.getField((String) decoded[0]).set(null, result);
                long longValue;
                try {
                    longValue = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = longValue;
                Class timeHolderClass = (Class) ReflectiveLoader.loadClass((char) (37265 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        19 - (ViewConfiguration.getTouchSlop() >> 8), Gravity.getAbsoluteGravity(0, 0) + 637);
                byte timeStart = (byte) (table[2] - 1);
                Object[] decodedTime = new Object[1];
                decodeOffsetsA(timeStart, (byte) (timeStart | 9), fieldLength, decodedTime);
                // Stamps the run time into the holder, using the 3-char field name that the second
                // check also decodes.
                timeHolderClass.getField((String) decodedTime[0]).set(null, now);
            }
            // The result from either path is compared in the same way as in the other two checks.
            int secondValue = ((int[]) result[1])[0];
            int firstValue = ((int[]) result[0])[0];
            if (firstValue != secondValue) {
                // The code 128 marks a report from the third check.
                CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 128);
                try {
                    Object[] reportArgs = {report};
                    // 254 & 0x150 is 80, so the class name is read from encodedTableD starting at
                    // index 84.
                    byte classStart = (byte) (tableSeedE & 0x150);
                    byte[] tableD = encodedTableD;
                    byte classLength = (byte) tableD[34];
                    byte classEnd = (byte) tableD[72];
                    Object[] decodedClass = new Object[1];
                    decodeOffsetsB(classStart, classLength, classEnd, decodedClass);
                    Class<?> reporterClass = Class.forName((String) decodedClass[0]);
                    byte methodStart = (byte) tableD[116];
                    byte methodEnd = (byte) tableD[34];
                    Object[] decodedMethod = new Object[1];
                    decodeOffsetsB(methodStart, (byte) (methodStart | 0x18), methodEnd, decodedMethod);
                    reporterClass.getMethod((String) decodedMethod[0], SecurityDetection.class).invoke(null, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable th) {
            // sneakyRethrow lets checked exceptions from reflection leave onCreate, which declares
            // none, without being wrapped.
            throw sneakyRethrow(th);
        }
        // Reached once all three checks have finished without throwing. The delegate is built with
        // delegateBridge and receives the original bundle.
        this.delegate = DynamicLoaderFactory.makeLoader(this).createAudienceNetworkActivity(this, this.delegateBridge);
        this.delegate.onCreate(bundle);
    }

    @Override
    public void onStart() {
        // Forwards the callback to the delegate, which can come back to Activity.onStart() through
        // delegateBridge.
        this.delegate.onStart();
    }

    @Override
    public void onResume() {
        this.delegate.onResume();
    }

    @Override
    public void onPause() {
        this.delegate.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        this.delegate.onSaveInstanceState(bundle);
    }

    @Override
    public void finish() {
        // Passes reason 0 to the delegate. delegateBridge.finish ignores the reason and calls
        // Activity.finish().
        this.delegate.finish(0);
    }

    @Override
    protected void onStop() {
        this.delegate.onStop();
    }

    @Override
    protected void onDestroy() {
        this.delegate.onDestroy();
    }

    @Override
    public void onBackPressed() {
        this.delegate.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        this.delegate.onConfigurationChanged(configuration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.delegate.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the other callbacks, activity results go straight to Activity and never reach the
        // delegate.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Mutable static key shared by every decodeXorChars call. XOR-ed with a constant, it seeds
     * CharShuffle, and unchanged it is passed to each per-character decode call.
     */
    private static long xorKey = -2218518293648843173L;

    // Decodes an obfuscated string from the offset table into out[0].
    private static void decodeOffsetsA(int base, short addl, int ptr1, Object[] out) {
        // The first char is 12525 - base. Each later char is the previous one plus the next table
        // byte minus 11, so a delta byte d moves the char by d - 11.
        int elem = 12525 - base;
        int offset = addl + 4;
        byte[] arr = encodedTableA;
        // The result is 6 - ptr1 chars long. For ptr1 = 0 that is 6 chars, and the loop stops
        // after writing index 5.
        char[] res = new char[6 - ptr1];
        int arrLen = 5 - ptr1;
        int ptr;
        if (arr == null) {
            ptr = 0;
            elem = offset + arrLen - 11;
        } else {
            ptr = 0;
        }
        while (true) {
            res[ptr] = (char) elem;
            // The exit test runs after each write, so exactly arrLen + 1 chars are filled and no
            // table byte is read past the last delta needed.
            if (ptr == arrLen) {
                out[0] = new String(res);
                return;
            }
            // offset is increased before the read, so the first delta comes from index addl + 5.
            offset++;
            byte delta = arr[offset];
            ptr++;
            elem = elem + delta - 11;
        }
    }

    // Decodes an obfuscated string from the offset table into out[0].
    private static void decodeOffsetsB(int base, byte func, int ptr, Object[] out) {
        // The first byte is ptr + 36. Each later byte is the previous one plus the next table byte
        // minus 1, with reads starting at index base + 4.
        int value = base + 4;
        int step = ptr + 36;
        byte[] arr = encodedTableD;
        // The result is 94 - func bytes long, so func must stay below 94. For example, func 76
        // gives 18 bytes.
        byte[] res = new byte[94 - func];
        int arrLen = 93 - func;
        done: {
            int written;
            int offset;
            if (arr == null) {
                written = 0;
                offset = value;
            } else {
                int index = 0;
                offset = value;
                value = step;
                // With a table present, the first byte is written before any table read. For a
                // one-byte result the loop below is never entered.
                res[index] = (byte) value;
                written = index + 1;
                if (index == arrLen) {
                    break done;
                }
                step = arr[offset];
            }
            while (true) {
                value = value + step - 1;
                offset++;
                int index = written;
                res[index] = (byte) value;
                written = index + 1;
                if (index == arrLen) {
                    break;
                }
                step = arr[offset];
            }
        }
        // String(byte[], int hibyte) with a hibyte of 0 turns each byte into a char from 0 to 255,
        // masking off sign extension.
        out[0] = new String(res, 0);
    }

    // Decodes an obfuscated string from the offset table into out[0].
    private static void decodeOffsetsC(byte func, byte base, byte addl, Object[] out) {
        // The first byte is addl * 3 + 118. Each later byte subtracts the next table byte from the
        // previous one, with reads starting at index 4 - base * 3.
        int elem = addl * 3 + 118;
        byte[] arr = encodedTableG;
        int scaled = func * 4;
        int offset = 3 - base * 3;
        // The result is 1 - 4 * func bytes long, so func must be zero or below. func 0 gives one
        // byte and reads no table entry, while func -1 gives five bytes.
        byte[] res = new byte[1 - scaled];
        int arrLen = 0 - scaled;
        int ptr;
        if (arr == null) {
            ptr = 0;
            elem = -offset + arrLen;
        } else {
            ptr = 0;
        }
        while (true) {
            res[ptr] = (byte) elem;
            if (ptr == arrLen) {
                out[0] = new String(res, 0);
                return;
            }
            offset++;
            ptr++;
            elem = -arr[offset] + elem;
        }
    }

    // Decodes an obfuscated string; the first four chars are the key and are dropped from the result.
    private static void decodeXorChars(char[] words, int base, Object[] out) {
        // CharShuffle first rearranges the input. The four leading chars of the shuffled array
        // then serve as a key, and every char from index 4 on is replaced through a static (long,
        // long, long) method returning Character.
        try {
            CharShuffle shuffle = new CharShuffle();
            // The shuffle seed is xorKey XOR a fixed constant, and base is passed straight through
            // to the shuffle.
            char[] arr = CharShuffle.shuffleChars(xorKey ^ 0xf39e5acfc04d7ee4L, words, base);
            shuffle.secondaryIndex = 4;
            while (shuffle.secondaryIndex < arr.length) {
                // primaryIndex is the zero-based position in the output string, four places behind
                // the array index.
                shuffle.primaryIndex = shuffle.secondaryIndex - 4;
                // The array index is saved before the two calls, because the second call receives
                // the shuffle object whose indexes the loop uses.
                int position = shuffle.secondaryIndex;
                // Each char is XOR-ed with one of the four key chars in turn. For example, index 6
                // pairs with arr[2] and index 9 pairs with arr[1].
                long mixed = arr[shuffle.secondaryIndex] ^ arr[shuffle.secondaryIndex % 4];
                long index = shuffle.primaryIndex;
                long key = xorKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = mixed;
                    Object cached = ReflectiveLoader.methodCache.get(1775340344);
                    if (cached == null) {
                        Class holderClass = (Class) ReflectiveLoader.loadClass((char) Color.blue(0), 21 - View.MeasureSpec.getSize(0),
                                770 - ExpandableListView.getPackedPositionGroup(0L));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] decoded = new Object[1];
                        decodeOffsetsC(zero, zeroCopy, (byte) zeroCopy, decoded);
                        cached = holderClass.getMethod((String) decoded[0], long.class, long.class, long.class);
                        ReflectiveLoader.methodCache.put(1775340344, cached);
                    }
                    // The decode call receives the mixed value, the output position and the raw
                    // xorKey, and its Character result overwrites the same array slot.
                    decodedChar = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                arr[position] = decodedChar;
                try {
                    // Nothing else in the loop changes shuffle.secondaryIndex, so the loop ends
                    // only if this call moves it forward.
                    Object[] args = {shuffle, shuffle};
                    Object cached = ReflectiveLoader.methodCache.get(-794106173);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLoader.loadClass((char) (15388 - MotionEvent.axisFromString("")),
                                View.MeasureSpec.getMode(0) + 19,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1402))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLoader.methodCache.put(-794106173, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(arr, 4, arr.length - 4);
        } catch (Throwable th) {
            // Failures from either reflective call leave through sneakyRethrow unchanged, so
            // callers see the original Throwable.
            throw sneakyRethrow(th);
        }
    }

    @Override
    public void attachBaseContext(Context invalidParam) {
        // Sets the context that getBaseContext returns. Until this runs, the checks in onCreate
        // find null and use their fallback supplier.
        super.attachBaseContext(invalidParam);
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

    /**
     * T is inferred as RuntimeException at each call site and the cast is erased, so the original
     * Throwable is thrown unchanged. The declared return type only exists so callers can write
     * throw sneakyRethrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable any) throws T {
        throw (T) any;
    }
}
