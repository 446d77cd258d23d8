/*
 * Runs three integrity checks when the provider starts, then hands off to the startup library's
 * initializer. Each check reads a stored timestamp and result from static fields of reflectively
 * resolved classes. If the result is missing or older than its interval, the check obtains the
 * application Context, invokes a checker, and stores the new result and time. A mismatch between
 * the first ints of a result's two slots is reported through a static method taking a
 * SecurityDetection. Later checks reuse seeds set while probing earlier ones, so the checks must
 * keep their order.
 */
package androidx.startup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.RangePair;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * As a ContentProvider, its onCreate is called by the platform when the provider starts. Every
 * data entry point below throws, so it serves no content.
 */
public class InitializationProvider extends ContentProvider {
    
    /**
     * Source of the low three bits used as both start and length when decoding names in the first
     * check. That check copies it into seedBits, which the second and third checks reuse.
     */
    public static final int seedB = 186;
    
    /**
     * Key byte when decoding the reporter class name in the first check. Minus 3, it is the start
     * byte when decoding the reporter method name in the second check.
     */
    public static final int seedE = 29;

    
    public static final int seedH = 251;
    
    /**
     * Step table for decodeStringD. Its length is also the seed byte passed to decodeStringD when
     * the cursor-advance helper's name is decoded.
     */
    public static final byte[] decodeKeyG = {};

    
    /**
     * Step table for decodeStringC. Single entries are also read, sometimes negated, to build the
     * start, key and seed bytes for the reporter class and method names.
     */
    public static final byte[] dataBytes = {};

    
    /**
     * Step table for decodeStringB. Entries 6, 14 and 15 are read to derive the start bytes for
     * the field names used in the checks.
     */
    public static final byte[] dataBytesA = {};

    /**
     * Chooses the char-array branch of decodeString over the int-array one. It is consulted only
     * when reverseOrder is false.
     */
    private static boolean int2Order = true;
    /**
     * Encoded alphabet for decodeString. Each char is mapped through a reflective helper before
     * use, and a null value skips that mapping.
     */
    private static char[] keyCharArr = {};
    /**
     * Passed through a reflective helper in decodeString; the result is subtracted from every
     * looked-up alphabet char.
     */
    private static int keyInt = -244522629;
    /**
     * When true, decodeString reads its byte-array input. Nothing in this class assigns it, so
     * that branch is the one taken.
     */
    private static boolean reverseOrder = true;

    /**
     * Runs the three checks in order, each inside nested labelled blocks. Breaking out of the
     * refresh block means the stored result is missing or stale. Breaking out of the result-ready
     * block jumps to the comparison with a cached result. Breaking out of the outer block skips
     * the check when no Context is found. Any throwable, checked or not, leaves through rethrow.
     */
    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        try {
            // The time source is a static no-argument method looked up by decoded class and method
            // names. Its Long return is compared against the stored timestamps in all three
            // checks.
            byte[] timeClassData = {};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // complexToFraction with a zero complex value yields zero, so the sign term is 0 and
            // the offset is 127.
            int timeClassOffset = 127 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
            Object[] timeClassOut = new Object[1];
            // decodeString writes its result into out[0]. Passing null for the int and char arrays
            // relies on reverseOrder selecting the byte branch.
            decodeString(null, null, timeClassData, timeClassOffset, timeClassOut);
            String timeClassName = (String) timeClassOut[0];
            byte[] timeMethodData = {};
            // Gravity.getAbsoluteGravity(0, 0) returns 0, so this offset is also 127.
            int timeMethodOffset = Gravity.getAbsoluteGravity(0, 0) + 127;
            Object[] timeMethodOut = new Object[1];
            decodeString(null, null, timeMethodData, timeMethodOffset, timeMethodOut);
            String timeMethodName = (String) timeMethodOut[0];
            int seedBits;
            byte nameSeed;
            // First check: reuses a stored result if it is fresh. Otherwise it calls a static
            // checker with the Context, a one-element String array, this provider's identity hash
            // and 1. A mismatch is reported with code 64.
            firstCheck: {
                Object[] firstResult;
                firstResultReady: {
                    firstRefresh: {
                        // Reuse the stored result unless it was never set or has expired.
                        try {
                            // View.MeasureSpec.getSize(0) is 0, so the second argument to
                            // resolveClass is 19.
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ReflectiveLoader.resolveClass((char) (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1), 19 - View.MeasureSpec.getSize(0),
                                    114 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            // seedBits and nameSeed are assigned only here, yet the second and
                            // third checks reuse them to decode their checker method names. This
                            // probe must therefore run before those checks.
                            seedBits = seedB;
                            byte nameStart = (byte) (seedBits & 7);
                            nameSeed = (byte) 53;
                            Object[] nameOut = new Object[1];
                            decodeStringB(nameStart, (byte) nameStart, nameSeed, nameOut);
                            // Reads the stored timestamp as a static long field named by the
                            // decoded string. A value of -1 marks a result that was never stored.
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                break firstRefresh;
                            }
                            // Refreshes once now exceeds lastRun + 2013 in the time source's
                            // units. For example, a lastRun of 1000 stays fresh until now reaches
                            // 3014.
                            if (lastRun + 2013L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            // Any reflective failure in the probe becomes a bare RuntimeException;
                            // the original exception is not attached as its cause.
                            throw new RuntimeException();
                        }
                        // Fresh path: loads the stored result array from a static field and jumps
                        // to the comparison, skipping the Context lookup and the checker call.
                        // TextUtils.indexOf on an empty string returns -1, so the third argument
                        // is 114.
                        Class holder = (Class) ReflectiveLoader.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                19 - View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0) + 115);
                        byte nameStart = (byte) (dataBytesA[15] - 1);
                        byte nameKey = (byte) (nameStart + 3);
                        Object[] nameOut = new Object[1];
                        decodeStringB(nameStart, nameKey, (byte) (nameKey | 0x6c), nameOut);
                        firstResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break firstResultReady;
                    }
                    // Stale path: resolves a Context through a static no-argument getter on a
                    // class named by decodeString, then narrows it to the application Context.
                    byte[] providerData = {};
                    int providerOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                    Object[] providerOut = new Object[1];
                    decodeString(null, null, providerData, providerOffset, providerOut);
                    Class<?> contextClass = Class.forName((String) providerOut[0]);
                    byte[] getterData = {};
                    int getterOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                    Object[] getterOut = new Object[1];
                    decodeString(null, null, getterData, getterOffset, getterOut);
                    // invoke(null, null) passes a null argument array, which reflection accepts
                    // for a method with no parameters.
                    Context context = (Context) contextClass.getMethod((String) getterOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a Context the whole first check is skipped, including the comparison
                    // and the report. No new result or timestamp is stored.
                    if (context == null) {
                        break firstCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    byte[] argData = {};
                    int argOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                    String[] args = new String[1];
                    Object[] argOut = new Object[1];
                    decodeString(null, null, argData, argOffset, argOut);
                    args[0] = (String) argOut[0];
                    try {
                        // Slots are filled from the end, but invoke passes them by index: Context,
                        // String array, this provider's identity hash, then the literal 1.
                        Object[] params = new Object[4];
                        params[3] = 1;
                        params[2] = identityHashCode;
                        params[1] = args;
                        params[0] = context;
                        // Method lookups are cached in ReflectiveLoader.cache under a fixed int
                        // key, so name decoding and getMethod run only on the first miss. Each key
                        // must stay tied to one method signature.
                        Object method = ReflectiveLoader.cache.get(1574826886);
                        if (method == null) {
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            Class checkClass = (Class) ReflectiveLoader.resolveClass((char) ((packedChild < 0L ? -1
                                    : packedChild == 0L ? 0 : 1) + 1),
                                    19 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1),
                                    114 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte nameStart = (byte) (dataBytesA[15] - 1);
                            byte nameKey = (byte) (nameStart + 3);
                            Object[] nameOut = new Object[1];
                            decodeStringB(nameStart, nameKey, (byte) (nameKey | 0x6c), nameOut);
                            method = checkClass.getMethod((String) nameOut[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.cache.put(1574826886, method);
                        }
                        // Static call, hence the null receiver. The result is an Object[] whose
                        // slots 0 and 1 hold int arrays.
                        firstResult = (Object[]) ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        // Reflection wraps a checker's exception in InvocationTargetException, and
                        // rethrowing the cause surfaces the checker's own exception. A throwable
                        // without a cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int storedExpected = ((int[]) firstResult[1])[0];
                    int storedActual = ((int[]) firstResult[0])[0];
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char classKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int classIndex = 19 - KeyEvent.normalizeMetaState(0);
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    Class holder = (Class) ReflectiveLoader.resolveClass(classKey, classIndex,
                            114 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1));
                    byte nameStart = (byte) (dataBytesA[15] - 1);
                    byte nameKey = (byte) (nameStart + 3);
                    Object[] nameOut = new Object[1];
                    decodeStringB(nameStart, nameKey, (byte) (nameKey | 0x6c), nameOut);
                    // Stores the new result in the field the fresh path reads, then records the
                    // time so the next probe can measure its age.
                    holder.getField((String) nameOut[0]).set(null, firstResult);
                    long now;
                    try {
                        // The clock is read after the result is stored. If this read fails, the
                        // new result stays stored with the old timestamp.
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ReflectiveLoader.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 19, 114 - Color.green(0));
                    // Uses the same start, length and seed as the probe at the top, so the
                    // timestamp is written under the field name the probe reads.
                    byte timeNameStart = (byte) (seedBits & 7);
                    Object[] timeNameOut = new Object[1];
                    decodeStringB(timeNameStart, (byte) timeNameStart, nameSeed, timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                // Equal first ints in slots 1 and 0 end the check silently. A mismatch builds a
                // report carrying both values and the check code 64.
                int expected = ((int[]) firstResult[1])[0];
                int actual = ((int[]) firstResult[0])[0];
                if (actual != expected) {
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
                    try {
                        Object[] reportArgs = {report};
                        byte[] data = dataBytes;
                        // The reporter's class and method names are decoded from dataBytes on
                        // every mismatch. The class is loaded by name, and its static method
                        // taking a SecurityDetection receives the report, so the
                        // CodedDetectionReport must be assignable to that type.
                        byte classStart = (byte) -data[24];
                        byte classKey = (byte) seedE;
                        Object[] reporterNameOut = new Object[1];
                        decodeStringC(classStart, classKey, (byte) 122, reporterNameOut);
                        Class<?> reporterClass = Class.forName((String) reporterNameOut[0]);
                        byte methodStart = data[19];
                        byte methodKey = (byte) data[6];
                        Object[] methodNameOut = new Object[1];
                        decodeStringC((byte) methodStart, methodKey, (byte) methodStart, methodNameOut);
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
            // seedData, shortNameKey and shortNameSeed are set only in the second check's probe.
            // The third check's probe and timestamp write reuse them, so the second check must run
            // first.
            byte[] seedData;
            byte shortNameKey;
            byte shortNameSeed;
            // Second check: same cache-or-refresh pattern with an interval of 1936. The checker is
            // an instance built from the Context and is called with a list of file names. A
            // mismatch is reported with code 256.
            secondCheck: {
                Object[] secondResult;
                secondResultReady: {
                    secondRefresh: {
                        // Reuse the stored result unless it was never set or has expired.
                        try {
                            // TextUtils.getTrimmedLength on an empty string is 0. Shifting
                            // getMaxKeyCode right by 16 gives 0 for any value below 65536, so this
                            // resolves with 19 and 171.
                            Class holder = (Class) ReflectiveLoader.resolveClass((char) Color.red(0), TextUtils.getTrimmedLength("") + 19,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 171);
                            seedData = dataBytesA;
                            byte nameStart = (byte) -seedData[14];
                            shortNameKey = (byte) 3;
                            shortNameSeed = (byte) (shortNameKey - 3);
                            Object[] nameOut = new Object[1];
                            decodeStringB(nameStart, shortNameKey, shortNameSeed, nameOut);
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                break secondRefresh;
                            }
                            // Stale once now passes lastRun + 1936.
                            if (lastRun + 1936L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ReflectiveLoader.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 171);
                        // Field name for the stored result: the start is dataBytesA[6] minus 1,
                        // the length byte is five less, and the seed ORs that with 0x35. The third
                        // check decodes its result field name with the same three values.
                        byte nameStart = (byte) (seedData[6] - 1);
                        byte nameKey = (byte) (nameStart - 5);
                        Object[] nameOut = new Object[1];
                        decodeStringB(nameStart, nameKey, (byte) (nameKey | 0x35), nameOut);
                        secondResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break secondResultReady;
                    }
                    byte[] providerData = {};
                    int providerOffset = Drawable.resolveOpacity(0, 0) + 127;
                    Object[] providerOut = new Object[1];
                    decodeString(null, null, providerData, providerOffset, providerOut);
                    Class<?> contextClass = Class.forName((String) providerOut[0]);
                    byte[] getterData = {};
                    // getMirror returns '0' unchanged because digits have no mirror form, giving
                    // 48 + 79 = 127 like the other offsets.
                    int getterOffset = AndroidCharacter.getMirror('0') + 79;
                    Object[] getterOut = new Object[1];
                    decodeString(null, null, getterData, getterOffset, getterOut);
                    Context context = (Context) contextClass.getMethod((String) getterOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondCheck;
                    }
                    // The checker object is created anew on each refresh through a cached
                    // constructor taking a Context. Only the constructor lookup is cached, not the
                    // instance.
                    Object checker;
                    try {
                        Object[] constructorArgs = {context};
                        Object constructor = ReflectiveLoader.cache.get(123226327);
                        if (constructor == null) {
                            char classKey = (char) (android.os.Process.myPid() >> 22);
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            constructor = ((Class) ReflectiveLoader.resolveClass(classKey,
                                    (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1)
                                    + 19, TextUtils.getOffsetBefore("", 0) + 171)).getDeclaredConstructor(Context.class);
                            ReflectiveLoader.cache.put(123226327, constructor);
                        }
                        checker = ((Constructor) constructor).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // File names handed to the checker: seven numbered dex entries followed by one
                    // asset path.
                    String[] fileNames = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] params = new Object[2];
                        params[1] = identityHashCode;
                        params[0] = fileNames;
                        // Unlike the other checkers, this method takes a String array and an int.
                        // Its name is decoded with the first check's seedBits and nameSeed.
                        Object method = ReflectiveLoader.cache.get(-1406115532);
                        if (method == null) {
                            Class checkClass = (Class) ReflectiveLoader.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                                    View.getDefaultSize(0, 0) + 171);
                            byte nameStart = (byte) (seedBits & 7);
                            Object[] nameOut = new Object[1];
                            decodeStringB(nameStart, (byte) nameStart, nameSeed, nameOut);
                            method = checkClass.getMethod((String) nameOut[0], String[].class, int.class);
                            ReflectiveLoader.cache.put(-1406115532, method);
                        }
                        // Instance call on checker. The cached method must be declared by a type
                        // the constructed object belongs to; otherwise invoke throws
                        // IllegalArgumentException.
                        secondResult = (Object[]) ((Method) method).invoke(checker, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the fresh result under the same decoded field name the fast path
                    // reads, then writes the timestamp, in the same order as the first check.
                    char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class holder = (Class) ReflectiveLoader.resolveClass(classKey,
                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 19,
                            TextUtils.indexOf("", '0', 0, 0) + 172);
                    byte nameStart = (byte) (seedData[6] - 1);
                    byte nameKey = (byte) (nameStart - 5);
                    Object[] nameOut = new Object[1];
                    decodeStringB(nameStart, nameKey, (byte) (nameKey | 0x35), nameOut);
                    holder.getField((String) nameOut[0]).set(null, secondResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char timeClassKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class timeHolder = (Class) ReflectiveLoader.resolveClass(timeClassKey,
                            (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 18,
                            172 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1));
                    // The timestamp field name reuses the probe's start, key and seed, so the
                    // write targets the name the probe reads.
                    byte timeNameStart = (byte) -seedData[14];
                    Object[] timeNameOut = new Object[1];
                    decodeStringB(timeNameStart, shortNameKey, shortNameSeed, timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int expected = ((int[]) secondResult[1])[0];
                int actual = ((int[]) secondResult[0])[0];
                if (actual != expected) {
                    new ArrayList<>().add((String) secondResult[2]);
                    // The reporter's names are decoded from different dataBytes entries than in
                    // the first check, and the report carries code 256.
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte[] data = dataBytes;
                        byte classStart = (byte) -data[24];
                        byte classKey = (byte) data[70];
                        byte classSeed = (byte) -data[34];
                        Object[] reporterNameOut = new Object[1];
                        decodeStringC(classStart, classKey, classSeed, reporterNameOut);
                        Class<?> reporterClass = Class.forName((String) reporterNameOut[0]);
                        byte methodStart = (byte) (seedE - 3);
                        byte methodKey = (byte) data[107];
                        byte methodSeed = (byte) data[11];
                        Object[] methodNameOut = new Object[1];
                        decodeStringC(methodStart, methodKey, methodSeed, methodNameOut);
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
            // Third check: interval 1983, a static checker called with the Context and this
            // provider's identity hash, and report code 128. Its probe reuses the second check's
            // timestamp-name inputs, and its checker lookup reuses the first check's name inputs.
            thirdCheck: {
                Object[] thirdResult;
                thirdResultReady: {
                    thirdRefresh: {
                        // Reuse the stored result unless it was never set or has expired.
                        try {
                            // ImageFormat.getBitsPerPixel returns -1 for the unknown format 0, so
                            // the char key is 37265.
                            Class holder = (Class) ReflectiveLoader.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 37266),
                                    19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    637 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte nameStart = (byte) -seedData[14];
                            Object[] nameOut = new Object[1];
                            decodeStringB(nameStart, shortNameKey, shortNameSeed, nameOut);
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                break thirdRefresh;
                            }
                            // Stale once now passes lastRun + 1983.
                            if (lastRun + 1983L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                                break thirdRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37265);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holder = (Class) ReflectiveLoader.resolveClass(classKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                                637 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte nameStart = (byte) (seedData[6] - 1);
                        byte nameKey = (byte) (nameStart - 5);
                        Object[] nameOut = new Object[1];
                        decodeStringB(nameStart, nameKey, (byte) (nameKey | 0x35), nameOut);
                        thirdResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break thirdResultReady;
                    }
                    byte[] providerData = {};
                    int providerOffset = ExpandableListView.getPackedPositionType(0L) + 127;
                    Object[] providerOut = new Object[1];
                    decodeString(null, null, providerData, providerOffset, providerOut);
                    Class<?> contextClass = Class.forName((String) providerOut[0]);
                    byte[] getterData = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int getterOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
                    Object[] getterOut = new Object[1];
                    decodeString(null, null, getterData, getterOffset, getterOut);
                    Context context = (Context) contextClass.getMethod((String) getterOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdCheck;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    try {
                        Object[] params = new Object[2];
                        params[1] = identityHashCode;
                        params[0] = context;
                        Object method = ReflectiveLoader.cache.get(502401396);
                        if (method == null) {
                            Class checkClass = (Class) ReflectiveLoader.resolveClass((char) (37265 - Gravity.getAbsoluteGravity(0, 0)),
                                    (android.os.Process.myPid() >> 22) + 19, 637 - Color.alpha(0));
                            byte nameStart = (byte) (seedBits & 7);
                            Object[] nameOut = new Object[1];
                            decodeStringB(nameStart, (byte) nameStart, nameSeed, nameOut);
                            method = checkClass.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectiveLoader.cache.put(502401396, method);
                        }
                        // Static call, like the first check's, but with only the Context and the
                        // identity hash.
                        thirdResult = (Object[]) ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is written before the timestamp, under the name the fresh path
                    // decodes with the same inputs.
                    Class holder = (Class) ReflectiveLoader.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 37266),
                            (android.os.Process.myPid() >> 22) + 19, View.MeasureSpec.getMode(0) + 637);
                    byte nameStart = (byte) (seedData[6] - 1);
                    byte nameKey = (byte) (nameStart - 5);
                    Object[] nameOut = new Object[1];
                    decodeStringB(nameStart, nameKey, (byte) (nameKey | 0x35), nameOut);
                    holder.getField((String) nameOut[0]).set(null, thirdResult);
                    long now;
                    try {
                        now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char timeClassKey = (char) (Color.green(0) + 37265);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class timeHolder = (Class) ReflectiveLoader.resolveClass(timeClassKey,
                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 19,
                            637 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte timeNameStart = (byte) -seedData[14];
                    Object[] timeNameOut = new Object[1];
                    decodeStringB(timeNameStart, shortNameKey, shortNameSeed, timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int expected = ((int[]) thirdResult[1])[0];
                int actual = ((int[]) thirdResult[0])[0];
                if (actual != expected) {
                    CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
                    try {
                        Object[] reportArgs = {report};
                        // This reporter method is cached in ReflectionCache rather than
                        // ReflectiveLoader's cache, under its own key. Its class is resolved there
                        // instead of being loaded by a decoded name.
                        Object method = ReflectionCache.cache.get(204093907);
                        if (method == null) {
                            Class reporterClass = (Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 1), ExpandableListView.getPackedPositionType(0L) + 57, Color.red(0) + 19);
                            byte[] data = dataBytes;
                            byte methodStart = data[19];
                            byte methodKey = (byte) data[6];
                            Object[] methodNameOut = new Object[1];
                            decodeStringC((byte) methodStart, methodKey, (byte) methodStart, methodNameOut);
                            method = reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class);
                            ReflectionCache.cache.put(204093907, method);
                        }
                        ((Method) method).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Startup initialization runs only after all three checks finish without throwing. A
            // null Context is fatal, while a missing application Context only defers
            // initialization with a warning.
            Context context = getContext();
            if (context == null) {
                throw new StartupException("Context cannot be null");
            }
            if (context.getApplicationContext() != null) {
                AppInitializer.getInstance(context).discoverAndInitialize();
            } else {
                StartupLogger.w("Deferring initialization because `applicationContext` is null.");
            }
            // Returning true tells the platform the provider loaded.
            return true;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from reflection leave onCreate, which declares none.
            // The throw keyword only satisfies the compiler, since rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Every data operation is refused, so clients cannot read or write through this provider.
     */
    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    /**
     * Builds a string by mapping input codes through the alphabet. Result index i takes the code
     * at the mirrored position n-1-i, adjusts it by offset, looks it up in the alphabet and
     * subtracts keyValue. The byte branch adds offset; the char and int branches subtract it. For
     * example, bytes {2, 5} with offset 1 give result[0] = alphabet[6] - keyValue and result[1] =
     * alphabet[3] - keyValue.
     */
    private static void decodeString(int[] codes, char[] chars, byte[] bytes, int offset, Object[] out) {
        try {
            // RangePair serves as the loop cursor: minValue holds the input length and maxValue
            // the current index.
            RangePair cursor = new RangePair();
            char[] alphabet = keyCharArr;
            // Each alphabet char is converted by a reflective helper taking an int. The converted
            // copy replaces the local reference, and keyCharArr itself is not modified.
            if (alphabet != null) {
                int length = alphabet.length;
                char[] decodedAlphabet = new char[length];
                for (int index = 0; index < length; index++) {
                    char encoded = alphabet[index];
                    char charValue;
                    try {
                        Object[] params = {(int) encoded};
                        Object method = ReflectiveLoader.cache.get(-691880761);
                        if (method == null) {
                            Class helperClass = (Class) ReflectiveLoader.resolveClass((char) (-1 - TextUtils.indexOf("", '0')),
                                    18 - TextUtils.lastIndexOf("", '0', 0), 190 - TextUtils.getOffsetAfter("", 0));
                            byte nameStart = (byte) 0;
                            byte nameKey = (byte) nameStart;
                            Object[] nameOut = new Object[1];
                            decodeStringD(nameStart, nameKey, (byte) (nameKey + 1), nameOut);
                            // The helper's method name comes from decodeStringD, whose output
                            // depends only on its arguments and decodeKeyG.
                            method = helperClass.getMethod((String) nameOut[0], int.class);
                            ReflectiveLoader.cache.put(-691880761, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedAlphabet[index] = charValue;
                }
                alphabet = decodedAlphabet;
            }
            // keyValue comes from a second reflective helper applied to keyInt and is subtracted
            // from every looked-up char.
            int key = keyInt;
            int keyValue;
            try {
                Object[] params = {key};
                Object method = ReflectiveLoader.cache.get(567772092);
                if (method == null) {
                    Class helperClass = (Class) ReflectiveLoader.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 9419),
                            TextUtils.indexOf("", '0') + 20, 1174 - KeyEvent.keyCodeFromString(""));
                    byte nameStart = (byte) 0;
                    byte nameKey = (byte) nameStart;
                    Object[] nameOut = new Object[1];
                    decodeStringD(nameStart, nameKey, (byte) nameKey, nameOut);
                    method = helperClass.getMethod((String) nameOut[0], int.class);
                    ReflectiveLoader.cache.put(567772092, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, params);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (reverseOrder) {
                cursor.minValue = bytes.length;
                char[] result = new char[cursor.minValue];
                cursor.maxValue = 0;
                // The loop ends only if the reflective helper raises cursor.maxValue to minValue;
                // the body never changes maxValue directly.
                while (cursor.maxValue < cursor.minValue) {
                    result[cursor.maxValue] = (char) (alphabet[bytes[cursor.minValue - 1 - cursor.maxValue] + offset] - keyValue);
                    // The cursor is advanced by a reflective call.
                    try {
                        Object[] params = {cursor, cursor};
                        // This cache key is shared with the char branch below, so whichever branch
                        // misses first stores the method both use.
                        Object method = ReflectiveLoader.cache.get(-1953082923);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int classIndex = 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class helperClass = (Class) ReflectiveLoader.resolveClass(classKey, classIndex,
                                    270 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                            byte nameStart = (byte) 0;
                            byte nameSeed = (byte) decodeKeyG.length;
                            Object[] nameOut = new Object[1];
                            decodeStringD(nameStart, (byte) nameStart, nameSeed, nameOut);
                            method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveLoader.cache.put(-1953082923, method);
                        }
                        ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when reverseOrder is false; int2Order then picks the char-array input
            // over the int-array one.
            int position = 0;
            if (int2Order) {
                cursor.minValue = chars.length;
                char[] result = new char[cursor.minValue];
                cursor.maxValue = 0;
                while (cursor.maxValue < cursor.minValue) {
                    result[cursor.maxValue] = (char) (alphabet[chars[cursor.minValue - 1 - cursor.maxValue] - offset] - keyValue);
                    // The cursor is advanced by a reflective call.
                    try {
                        Object[] params = {cursor, cursor};
                        Object method = ReflectiveLoader.cache.get(-1953082923);
                        if (method == null) {
                            char classKey = (char) Color.argb(0, 0, 0, 0);
                            int classIndex = 21 - TextUtils.getTrimmedLength("");
                            float length = PointF.length(0.0f, 0.0f);
                            Class helperClass = (Class) ReflectiveLoader.resolveClass(classKey, classIndex,
                                    (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 270);
                            byte nameStart = (byte) 0;
                            byte nameSeed = (byte) decodeKeyG.length;
                            Object[] nameOut = new Object[1];
                            decodeStringD(nameStart, (byte) nameStart, nameSeed, nameOut);
                            method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveLoader.cache.put(-1953082923, method);
                        }
                        ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Int-array branch: the index advances locally through position rather than through
            // the helper, stepping maxValue from 0 to length - 1.
            cursor.minValue = codes.length;
            char[] result = new char[cursor.minValue];
            while (true) {
                cursor.maxValue = position;
                if (cursor.maxValue >= cursor.minValue) {
                    break;
                }
                result[cursor.maxValue] = (char) (alphabet[codes[cursor.minValue - 1 - cursor.maxValue] - offset] - keyValue);
                position = cursor.maxValue + 1;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds 6 - length chars. The first char code is 12525 - seed, and each next code subtracts
     * the next dataBytesA entry and 11, reading from index start + 4 upward. For example, start 0,
     * length 3 and seed 25 give three chars: 12500, then 12500 - data[4] - 11, then that minus
     * data[5] - 11.
     */
    private static void decodeStringB(short start, int length, byte seed, Object[] out) {
        int dataIndex = start + 4;
        int value = 12525 - seed;
        byte[] data = dataBytesA;
        char[] chars = new char[6 - length];
        int last = 5 - length;
        int position = -1;
        if (data == null) {
            int nextIndex = dataIndex;
            nextIndex++;
            position = -1;
            value = value + -dataIndex - 11;
            dataIndex = nextIndex;
        }
        while (true) {
            position++;
            chars[position] = (char) value;
            if (position == last) {
                out[0] = new String(chars);
                return;
            }
            byte step = data[dataIndex];
            dataIndex++;
            value = value + -step - 11;
        }
    }

    /**
     * Builds length + 3 bytes. The first is seed * 3 + 36, and each next subtracts the following
     * dataBytes entry and 3. Reads begin at index + 5 because the index is advanced before each
     * read. The String constructor with high byte 0 makes each char the byte's unsigned value, so
     * a value of -56 yields char 200.
     */
    private static void decodeStringC(short seed, int index, int length, Object[] out) {
        int dataIndex = index + 4;
        int value = seed * 3 + 36;
        byte[] data = dataBytes;
        byte[] bytes = new byte[length + 3];
        int last = length + 2;
        int position;
        if (data == null) {
            value = value + -dataIndex - 3;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            dataIndex++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value + -data[dataIndex] - 3;
        }
    }

    /**
     * Builds 1 - 4 * length bytes, so length must be zero or negative: length 0 gives one byte,
     * length -1 gives five. The first byte is seed + 102, and each next adds the next decodeKeyG
     * entry, reading from index 4 - 4 * start upward. With length 0 the table is never read.
     */
    private static void decodeStringD(int start, int length, byte seed, Object[] out) {
        int scaledLength = length * 4;
        int dataIndex = 3 - start * 4;
        byte[] data = decodeKeyG;
        int value = seed + 102;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (data == null) {
            position = 0;
            value = dataIndex + last;
        } else {
            position = 0;
        }
        while (true) {
            dataIndex++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[dataIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // throwable leaves unchanged, checked or not. The declared RuntimeException return only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
