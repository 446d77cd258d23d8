/*
 * Holds a caller-supplied Dialog in a DialogFragment and, when the fragment is created, runs three
 * reflective checks before the framework's own onCreate. newInstance stores the dialog and an
 * optional cancel listener, onCreateDialog hands that dialog to the framework, and onCancel
 * forwards cancellation to the listener. For each check, onCreate reuses a cached Object[] while
 * its stored time is inside a window. Otherwise it recomputes the array through a reflected method
 * and stores it with a new time. When the two int values in a result differ, a
 * CodedDetectionReport goes to a static method whose class and method are named at run time. The
 * private helpers a, b, c and d build, from stored character or byte data, the class, method and
 * field names these calls need.
 */
package com.google.android.gms.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import dalrolia.CharShuffle;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Instances made through the public no-argument constructor, including ones the framework
 * re-creates, start with zaa null, and onCreateDialog answers that case with a placeholder dialog.
 */
public class ErrorDialogFragment extends DialogFragment {
    /**
     * Key for helper a: XORed with a constant to seed CharShuffle.shuffleChars, and passed
     * unchanged as the third long to the per-character method.
     */
    private static long e$s69$84 = -8336821314250475591L;
    /**
     * Byte table read by b, where each step adds table[i] - 11 to the running character code.
     */
    public static final byte[] $$a = {};
    /**
     * Copied into baseValue in onCreate, where its low bits set the lengths handed to b: 155 & 7 =
     * 3 and 155 & 6 = 2.
     */
    public static final int $$b = 155;
    /**
     * Byte table read by c, where each step subtracts table[i] + 1 from the running byte.
     */
    public static final byte[] $$d = {};
    /**
     * Byte table read by d, where each step adds table[i] to the running byte.
     */
    public static final byte[] $$g = {};
    public static final int $$e = 89;
    public static final int $$h = 57;
    /**
     * Dialog supplied through newInstance and returned by onCreateDialog; it lives only in this
     * field and is never written to a Bundle.
     */
    private Dialog zaa = null;
    /**
     * Listener that onCancel forwards to; it stays null when newInstance is given no listener.
     */
    private DialogInterface.OnCancelListener zab = null;
    /**
     * Placeholder built lazily when zaa is null, so repeated onCreateDialog calls return the same
     * object.
     */
    private Dialog zac = null;

    /**
     * Leaves zaa and zab null, so a fragment made this way shows the placeholder from
     * onCreateDialog.
     */
    public ErrorDialogFragment() {
    }

    /**
     * Passes a null listener, so cancelling the dialog runs no caller code through onCancel.
     */
    public static ErrorDialogFragment newInstance(Dialog dialog) {
        return newInstance(dialog, null);
    }

    // Decodes an obfuscated character array into a string stored in resultHolder[0].
    private static void a(char[] encodedArray, int offset, java.lang.Object[] resultHolder) {
        try {
            CharShuffle shuffler = new CharShuffle();
            // The first four shuffled characters act as keys: each index i from 4 up is mixed with
            // the character at i % 4, and its position argument is i - 4. For i = 6, the partner
            // is index 2 and the position is 2.
            char[] decodedChars = CharShuffle.shuffleChars(e$s69$84 ^ 0xf39e5acfc04d7ee4L, encodedArray, offset);
            // Starting at 4 skips the four key characters, which are never overwritten.
            shuffler.secondaryIndex = 4;
            // The index is advanced by the reflective call at the end of each pass.
            while (shuffler.secondaryIndex < decodedChars.length) {
                // primaryIndex is the position within the output string, four less than the array
                // index.
                shuffler.primaryIndex = shuffler.secondaryIndex - 4;
                int index = shuffler.secondaryIndex;
                // XOR of the current character with one of the key characters, widened to long to
                // fit the reflected signature.
                long mixed = decodedChars[shuffler.secondaryIndex] ^ decodedChars[shuffler.secondaryIndex % 4];
                long position = shuffler.primaryIndex;
                long key = e$s69$84;
                char result;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The reflected Method is looked up once and kept in
                    // ReflectiveLoader.objectCache under a fixed integer key, so later passes and
                    // later calls skip the class and name lookup.
                    Object cached = ReflectiveLoader.objectCache.get(1775340344);
                    if (cached == null) {
                        // The owning class comes from ReflectiveLoader.invokeWithCharAndInts,
                        // whose arguments combine fixed numbers with platform query results.
                        Class clazz = (Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.keyCodeFromString(""),
                                21 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 770);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        // With all-zero arguments, d builds a name of 0 * 2 + 1 = 1 byte, and its
                        // table is never read.
                        d(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                        // The target must be static, take three longs and return a Character,
                        // since the invoke below passes a null receiver and casts the result.
                        cached = clazz.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectiveLoader.objectCache.put(1775340344, cached);
                    }
                    result = (Character) ((Method) cached).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Throwing getCause passes the target's own
                    // exception up, while lookup or access failures have no cause and are rethrown
                    // as they are.
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                // Each decoded character replaces its encoded one in place, while indices 0 to 3
                // keep their key characters for later passes.
                decodedChars[index] = result;
                try {
                    // The step method receives the shuffler twice, and it is what advances
                    // secondaryIndex; the while loop has no other increment.
                    Object[] stepArgs = {shuffler, shuffler};
                    Object cached = ReflectiveLoader.objectCache.get(-794106173);
                    if (cached == null) {
                        // These values feed only the class lookup, which runs once because the
                        // Method is cached under the key below.
                        char loaderChar = (char) (15389 - (android.os.Process.myPid() >> 22));
                        int loaderLength = 18 - TextUtils.lastIndexOf("", '0');
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) ReflectiveLoader.invokeWithCharAndInts(loaderChar, loaderLength,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1401))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLoader.objectCache.put(-794106173, cached);
                    }
                    ((Method) cached).invoke(null, stepArgs);
                } catch (java.lang.Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // Drops the four key characters, so an array of n characters yields a string of n - 4.
            resultHolder[0] = (java.lang.Object) new java.lang.String(decodedChars, 4, decodedChars.length - 4);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow$ without wrapping.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a string of 6 - tableIndex characters from $$a. The first code is 12414 + tableByte1,
     * and each later one adds table[i] - 11, where i runs from 14 - tableByte2 upward. With
     * tableIndex 3, the result has 3 characters and reads table[14 - tableByte2] and table[15 -
     * tableByte2]. A tableIndex of 6 gives a zero-length array and fails on the first store, and
     * larger values fail on allocation.
     */
    private static void b(int tableIndex, byte tableByte1, byte tableByte2, java.lang.Object[] resultHolder) {
        byte[] table = $$a;
        int length = 6 - tableIndex;
        int startIndex = 13 - tableByte2;
        int key = 12414 + tableByte1;
        char[] chars = new char[length];
        int counter = 0;
        if (table == null) {
            key += startIndex - 11;
        }
        // The length test sits before the table read, so the last character never reads the table
        // and a one-character name reads none.
        for (; ; ) {
            startIndex++;
            chars[counter] = (char) key;
            if (counter + 1 == length) {
                resultHolder[0] = (java.lang.Object) new java.lang.String(chars);
                return;
            }
            key += table[startIndex] - 11;
            counter++;
        }
    }

    /**
     * Builds a string of 94 - tableShort bytes from $$d. The first byte is 114 - tableByte1, and
     * each later one subtracts table[i] + 1, where i starts at tableByte2 + 5. A tableShort of 76
     * gives 18 bytes, and 82 gives 12.
     */
    private static void c(byte tableByte1, byte tableByte2, short tableShort, java.lang.Object[] resultHolder) {
        byte[] table = $$d;
        int startIndex = tableByte2 + 4;
        int key = 114 - tableByte1;
        int length = 94 - tableShort;
        byte[] bytes = new byte[length];
        int counter = 0;
        if (table == null) {
            key = startIndex + -key - 1;
        }
        for (; ; ) {
            startIndex++;
            bytes[counter] = (byte) key;
            if (counter + 1 == length) {
                // new String(bytes, 0) is the legacy constructor with high byte 0. Each byte
                // becomes the char of its low 8 bits, so negative bytes land in 128 to 255.
                java.lang.String resultStr = new java.lang.String(bytes, 0);
                resultHolder[0] = (java.lang.Object) resultStr;
                return;
            }
            key += -table[startIndex] - 1;
            counter++;
        }
    }

    /**
     * Builds a string of tableByte1 * 2 + 1 bytes from $$g. The first byte is tableIndex * 4 +
     * 118, and each later one adds table[i], where i starts at 4 - tableByte2 * 3. Unlike b and c,
     * the index moves after the length test.
     */
    private static void d(int tableIndex, byte tableByte1, byte tableByte2, java.lang.Object[] resultHolder) {
        byte[] table = $$g;
        int key = tableIndex * 4 + 118;
        int length = tableByte1 * 2 + 1;
        int startIndex = 3 - tableByte2 * 3;
        byte[] bytes = new byte[length];
        int counter = 0;
        if (table == null) {
            key += length - 1;
        }
        for (; ; ) {
            bytes[counter] = (byte) key;
            if (counter == length - 1) {
                java.lang.String resultStr = new java.lang.String(bytes, 0);
                resultHolder[0] = resultStr;
                return;
            }
            startIndex++;
            key += table[startIndex];
            counter++;
        }
    }

    /**
     * The cast to the type variable T is unchecked, so any Throwable is thrown as it is without
     * being declared. The RuntimeException return type lets callers write throw rethrow$(t), which
     * the compiler treats as ending the branch.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Clears the dialog's own cancel and dismiss listeners before storing it, so cancellation
     * reaches caller code only through this fragment's onCancel and zab.
     */
    public static ErrorDialogFragment newInstance(Dialog initialDialog, DialogInterface.OnCancelListener cancelListener) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        // checkNotNull returns its argument when non-null; a null dialog fails here with the given
        // message, after the fragment object already exists.
        Dialog dialog = (Dialog) Preconditions.checkNotNull(initialDialog, "Cannot display null dialog");
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.zaa = dialog;
        // A null listener leaves zab at its null default, so onCancel then does nothing.
        if (cancelListener != null) {
            fragment.zab = cancelListener;
        }
        return fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Reads zab once, so the null test and the call use the same reference.
        DialogInterface.OnCancelListener cancelListener = zab;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // zaa is null when the fragment did not come from newInstance, for example after
        // re-creation through the public constructor.
        Dialog result = zaa;
        if (result == null) {
            // Clears the showsDialog flag because there is no real dialog to present, only the
            // placeholder below.
            setShowsDialog(false);
            if (zac == null) {
                // getActivity must be non-null here; the empty AlertDialog is built once and kept
                // in zac.
                zac = new AlertDialog.Builder((Context) Preconditions.checkNotNull(getActivity())).create();
            }
            result = zac;
        }
        return result;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable raised below leaves through rethrow$ unchanged, including checked
        // reflection exceptions and the causes unwrapped from failed invocations.
        try {
            // string1 and string2 name a class and its no-argument static method returning a Long.
            // All three checks call that method both to test cache freshness and to stamp new
            // results, so it is built first.
            char[] chars1 = {};
            int offset1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
            Object[] holder1 = new Object[1];
            a(chars1, offset1, holder1);
            String string1 = (String) holder1[0];
            char[] chars2 = {};
            int offset2 = -16777215 - Color.rgb(0, 0, 0);
            Object[] holder2 = new Object[1];
            a(chars2, offset2, holder2);
            String string2 = (String) holder2[0];
            // baseValue and table are assigned in the first check's try block before any branch
            // can leave it. The second and third checks read both values, so those assignments
            // must keep running first.
            int baseValue;
            byte[] table;
            // First check: reuse the cached result while it is fresh, otherwise recompute it.
            firstCheck: {
                Object[] result;
                firstResultReady: {
                    firstRefresh: {
                        try {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (-1
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    19 - KeyEvent.keyCodeFromString(""), 114 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            baseValue = $$b;
                            table = $$a;
                            byte tableByte = (byte) table[9];
                            Object[] nameHolder = new Object[1];
                            // 155 & 6 = 2, so b builds a name of 6 - 2 = 4 characters for the long
                            // field holding this check's last stamp.
                            b((byte) (baseValue & 6), tableByte, (byte) (tableByte & 0xc), nameHolder);
                            long storedTime = holderClass.getField((String) nameHolder[0]).getLong(null);
                            // A stamp of -1 forces a recompute, so a holder that starts at -1 is
                            // refreshed on first use.
                            if (storedTime == -1L) {
                                break firstRefresh;
                            }
                            // The cache goes stale once the clock passes the stamp by more than
                            // 1962 units. A stamp of 10000 stays valid through a clock reading of
                            // 11962 and is refreshed at 11963.
                            if (storedTime + 1962L < (Long) Class.forName(string1).getDeclaredMethod(string2).invoke(null)) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stamp or the clock becomes a bare
                            // RuntimeException, and the original cause is dropped.
                            throw new RuntimeException();
                        }
                        // Fresh path: reads the Object[] stored by an earlier recompute.
                        Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) Color.blue(0),
                                View.combineMeasuredStates(0, 0) + 19, Drawable.resolveOpacity(0, 0) + 114);
                        byte lengthByte = (byte) (baseValue & 7);
                        byte indexByte = (byte) table[14];
                        Object[] nameHolder = new Object[1];
                        // The length is 155 & 7 = 3 and lengthByte - 3 is 0. The same three
                        // arguments also name the checker method further down and the field that
                        // receives a new result.
                        b(lengthByte, (byte) (lengthByte - 3), indexByte, nameHolder);
                        result = (Object[]) holderClass.getField((String) nameHolder[0]).get(null);
                        // The jump skips the recompute, so result holds the cached array for the
                        // comparison.
                        break firstResultReady;
                    }
                    // Recompute path: a builds a class name and the name of its no-argument static
                    // method that returns a Context.
                    char[] contextClassChars = {};
                    int contextClassOffset = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] contextClassHolder = new Object[1];
                    a(contextClassChars, contextClassOffset, contextClassHolder);
                    Class<?> contextClass = Class.forName((String) contextClassHolder[0]);
                    char[] contextMethodChars = {};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int contextMethodOffset = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] contextMethodHolder = new Object[1];
                    a(contextMethodChars, contextMethodOffset, contextMethodHolder);
                    // Invoking with a null receiver and a null argument array calls the static
                    // method with no arguments.
                    Context context = (Context) contextClass.getMethod((String) contextMethodHolder[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no Context, the first check is skipped entirely: nothing is stored
                        // or compared, and control moves to the second check.
                        break firstCheck;
                    }
                    // The fragment's identity hash code goes to the checker together with the
                    // Context, a one-name array and the constant 1.
                    int identityHashCode = System.identityHashCode(this);
                    char[] argChars = {};
                    int argOffset = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                    String[] names = new String[1];
                    Object[] argHolder = new Object[1];
                    a(argChars, argOffset, argHolder);
                    names[0] = (String) argHolder[0];
                    try {
                        // The argument order must match the reflected signature (Context,
                        // String[], int, int).
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = identityHashCode;
                        args[1] = names;
                        args[0] = context;
                        Object cached = ReflectiveLoader.objectCache.get(1574826886);
                        if (cached == null) {
                            Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.keyCodeFromString(""),
                                    TextUtils.indexOf("", "", 0, 0) + 19, Color.alpha(0) + 114);
                            byte lengthByte = (byte) (baseValue & 7);
                            byte indexByte = (byte) table[14];
                            Object[] nameHolder = new Object[1];
                            b(lengthByte, (byte) (lengthByte - 3), indexByte, nameHolder);
                            cached = checkClass.getMethod((String) nameHolder[0], Context.class, String[].class, int.class, int.class);
                            ReflectiveLoader.objectCache.put(1574826886, cached);
                        }
                        // The checker is static and returns an Object[] whose first two slots hold
                        // int arrays.
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    int checkedReference = ((int[]) result[1])[0];
                    int checkedObserved = ((int[]) result[0])[0];
                    char holderChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(holderChar,
                            20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            114 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte lengthByte = (byte) (baseValue & 7);
                    byte indexByte = (byte) table[14];
                    Object[] nameHolder = new Object[1];
                    b(lengthByte, (byte) (lengthByte - 3), indexByte, nameHolder);
                    // The new result goes into the same field the fresh path reads, and the stamp
                    // is written after it.
                    holderClass.getField((String) nameHolder[0]).set(null, result);
                    long now;
                    try {
                        // The stamp comes from the same clock the freshness test compares against,
                        // so the 1962-unit window counts from here.
                        now = (Long) Class.forName(string1).getDeclaredMethod(string2).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char timeChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int timeLength = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeChar, timeLength,
                            115 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte timeTableByte = (byte) table[9];
                    Object[] timeNameHolder = new Object[1];
                    // The same arguments as the freshness read (length 2, so 4 characters) name
                    // the stamp field, so the next onCreate sees this time.
                    b((byte) (baseValue & 6), timeTableByte, (byte) (timeTableByte & 0xc), timeNameHolder);
                    timeClass.getField((String) timeNameHolder[0]).set(null, timestamp);
                }
                // result[1][0] is passed to the report as the reference and result[0][0] as the
                // observed value; equal values report nothing.
                int referenceValue = ((int[]) result[1])[0];
                int observedValue = ((int[]) result[0])[0];
                if (observedValue != referenceValue) {
                    // The third constructor argument, 64, tags this check; the other checks use
                    // 256 and 128.
                    CodedDetectionReport report = new CodedDetectionReport(observedValue, referenceValue, 64);
                    try {
                        Object[] reportArgs = {report};
                        byte[] reportTable = $$d;
                        byte classByte1 = (byte) -reportTable[19];
                        byte classByte2 = (byte) -reportTable[49];
                        Object[] reportClassHolder = new Object[1];
                        // c builds an 18-byte class name (94 - 76), and the call below builds a
                        // 12-byte method name (94 - 82), both from $$d.
                        c(classByte1, classByte2, (byte) 76, reportClassHolder);
                        Class<?> reportClass = Class.forName((String) reportClassHolder[0]);
                        byte methodByte = (byte) reportTable[34];
                        Object[] reportMethodHolder = new Object[1];
                        c(methodByte, (byte) (methodByte | 0x44), (byte) 82, reportMethodHolder);
                        // The receiving method is static and takes one SecurityDetection; the
                        // report is passed to it and its return value is ignored.
                        reportClass.getMethod((String) reportMethodHolder[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (java.lang.Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
            }
            // Second check: inspects the listed package entries.
            secondCheck: {
                Object[] result;
                secondResultReady: {
                    secondRefresh: {
                        try {
                            // Same scheme as the first check, with a different holder class, field
                            // names and window.
                            Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", '0') + 1),
                                    19 - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.argb(0, 0, 0, 0) + 171);
                            byte lengthByte = (byte) (baseValue & 7);
                            byte indexByte = (byte) (table[13] - 1);
                            Object[] nameHolder = new Object[1];
                            // The length is 155 & 7 = 3 again, and 3 | 0x6c = 111 is added to the
                            // 12414 base. The start index is 13 - (table[13] - 1).
                            b(lengthByte, (byte) (lengthByte | 0x6c), indexByte, nameHolder);
                            long storedTime = holderClass.getField((String) nameHolder[0]).getLong(null);
                            if (storedTime == -1L) {
                                break secondRefresh;
                            }
                            // The window here is 2016 units past the stored stamp.
                            if (storedTime + 2016L < (Long) Class.forName(string1).getDeclaredMethod(string2).invoke(null)) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (MotionEvent.axisFromString("") + 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 20, TextUtils.getOffsetAfter("", 0) + 171);
                        byte lengthByte = (byte) (table[13] - 1);
                        byte charByte = (byte) table[9];
                        Object[] nameHolder = new Object[1];
                        // The length comes from table[13] - 1, and the start index is 13 - 5 = 8,
                        // so the first entry read is table[9].
                        b(lengthByte, charByte, (byte) 5, nameHolder);
                        result = (Object[]) holderClass.getField((String) nameHolder[0]).get(null);
                        break secondResultReady;
                    }
                    char[] contextClassChars = {};
                    int contextClassOffset = Color.blue(0) + 1;
                    Object[] contextClassHolder = new Object[1];
                    a(contextClassChars, contextClassOffset, contextClassHolder);
                    Class<?> contextClass = Class.forName((String) contextClassHolder[0]);
                    char[] contextMethodChars = {};
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int contextMethodOffset = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 1;
                    Object[] contextMethodHolder = new Object[1];
                    a(contextMethodChars, contextMethodOffset, contextMethodHolder);
                    Context context = (Context) contextClass.getMethod((String) contextMethodHolder[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no Context, control moves straight to the third check.
                        break secondCheck;
                    }
                    // Unlike the first check, this one builds an object through a constructor
                    // taking a single Context and calls an instance method on it; the Constructor
                    // is cached the same way as the Methods.
                    Object checker;
                    try {
                        Object[] constructorArgs = {context};
                        Object cached = ReflectiveLoader.objectCache.get(123226327);
                        if (cached == null) {
                            cached = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) (KeyEvent.getMaxKeyCode() >> 16),
                                    18 - ImageFormat.getBitsPerPixel(0), 171 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getDeclaredConstructor(Context.class);
                            ReflectiveLoader.objectCache.put(123226327, cached);
                        }
                        checker = ((Constructor) cached).newInstance(constructorArgs);
                    } catch (java.lang.Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    int identityHashCode = System.identityHashCode(this);
                    // Eight names go to the checker: the dex entries classes.dex through
                    // classes7.dex and one asset path, along with the identity hash code.
                    String[] entryNames = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                            "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = identityHashCode;
                        args[0] = entryNames;
                        Object cached = ReflectiveLoader.objectCache.get(-1406115532);
                        if (cached == null) {
                            Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.keyCodeFromString(""),
                                    AndroidCharacter.getMirror('0') - 29, 171 - Color.green(0));
                            byte tableByte = (byte) table[9];
                            Object[] nameHolder = new Object[1];
                            b((byte) (baseValue & 6), tableByte, (byte) (tableByte & 0xc), nameHolder);
                            cached = checkClass.getMethod((String) nameHolder[0], String[].class, int.class);
                            ReflectiveLoader.objectCache.put(-1406115532, cached);
                        }
                        // Invoked on checker, so the cached Method is an instance method taking
                        // (String[], int).
                        result = (Object[]) ((Method) cached).invoke(checker, args);
                    } catch (java.lang.Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) TextUtils.indexOf("", "", 0),
                            19 - TextUtils.getTrimmedLength(""), 171 - (ViewConfiguration.getTouchSlop() >> 8));
                    byte lengthByte = (byte) (table[13] - 1);
                    byte charByte = (byte) table[9];
                    Object[] nameHolder = new Object[1];
                    b(lengthByte, charByte, (byte) 5, nameHolder);
                    // Stores the new result in the field the fresh path reads, named with the same
                    // arguments as that read.
                    holderClass.getField((String) nameHolder[0]).set(null, result);
                    long now;
                    try {
                        now = (Long) Class.forName(string1).getDeclaredMethod(string2).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char timeChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int timeLength = TextUtils.lastIndexOf("", '0', 0) + 20;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeChar, timeLength,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 171);
                    byte timeLengthByte = (byte) (baseValue & 7);
                    byte timeIndexByte = (byte) (table[13] - 1);
                    Object[] timeNameHolder = new Object[1];
                    // The stamp field is named exactly as in the freshness read above, with length
                    // 3 and 3 | 0x6c.
                    b(timeLengthByte, (byte) (timeLengthByte | 0x6c), timeIndexByte, timeNameHolder);
                    timeClass.getField((String) timeNameHolder[0]).set(null, timestamp);
                }
                int referenceValue = ((int[]) result[1])[0];
                int observedValue = ((int[]) result[0])[0];
                // Same comparison as the first check; a mismatch here is tagged 256.
                if (observedValue != referenceValue) {
                    // result[2] is cast to String, so on a mismatch the third slot must hold a
                    // String or null.
                    new ArrayList<>().add((String) result[2]);
                    CodedDetectionReport report = new CodedDetectionReport(observedValue, referenceValue, 256);
                    try {
                        Object[] reportArgs = {report};
                        byte[] reportTable = $$d;
                        byte classByte1 = (byte) -reportTable[19];
                        byte classByte2 = (byte) reportTable[62];
                        Object[] reportClassHolder = new Object[1];
                        // The class-name length is 94 - (classByte2 & 0x2b), and the start index
                        // is classByte2 + 5.
                        c(classByte1, classByte2, (byte) (classByte2 & 0x2b), reportClassHolder);
                        Class<?> reportClass = Class.forName((String) reportClassHolder[0]);
                        byte methodByte1 = (byte) 78;
                        // 78 is 0x4e, and 0x4e & 0x1f3 = 0x42 = 66. Then 66 | 0x19 = 0x5b = 91, so
                        // c builds a 94 - 91 = 3-byte name starting at 114 - 78 = 36 and first
                        // reads table[71].
                        byte methodByte2 = (byte) (methodByte1 & 0x1f3);
                        Object[] reportMethodHolder = new Object[1];
                        c(methodByte1, methodByte2, (byte) (methodByte2 | 0x19), reportMethodHolder);
                        reportClass.getMethod((String) reportMethodHolder[0], SecurityDetection.class).invoke(null, reportArgs);
                    } catch (java.lang.Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
            }
            // Third check: same pattern with another cached holder.
            Object[] result;
            thirdResultReady: {
                thirdRefresh: {
                    try {
                        // The window here is 2011 units. This check has no outer labeled block, so
                        // once a result exists its comparison always runs.
                        char holderChar = (char) (37265 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int holderLength = (android.os.Process.myTid() >> 22) + 19;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(holderChar, holderLength,
                                638 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte lengthByte = (byte) (baseValue & 7);
                        byte indexByte = (byte) (table[13] - 1);
                        Object[] nameHolder = new Object[1];
                        b(lengthByte, (byte) (lengthByte | 0x6c), indexByte, nameHolder);
                        long storedTime = holderClass.getField((String) nameHolder[0]).getLong(null);
                        if (storedTime == -1L) {
                            break thirdRefresh;
                        }
                        if (storedTime + 2011L < (Long) Class.forName(string1).getDeclaredMethod(string2).invoke(null)) {
                            break thirdRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    char holderChar = (char) (37265 - (android.os.Process.myTid() >> 22));
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(holderChar,
                            (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 19,
                            637 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    byte lengthByte = (byte) (table[13] - 1);
                    byte charByte = (byte) table[9];
                    Object[] nameHolder = new Object[1];
                    // The length is table[13] - 1 and the start index is 8, as in the second
                    // check's cached read.
                    b(lengthByte, charByte, (byte) 5, nameHolder);
                    result = (Object[]) holderClass.getField((String) nameHolder[0]).get(null);
                    break thirdResultReady;
                }
                char[] contextClassChars = {};
                int contextClassOffset = TextUtils.getOffsetAfter("", 0) + 1;
                Object[] contextClassHolder = new Object[1];
                a(contextClassChars, contextClassOffset, contextClassHolder);
                Class<?> contextClass = Class.forName((String) contextClassHolder[0]);
                char[] contextMethodChars = {};
                int contextMethodOffset = 1 - ExpandableListView.getPackedPositionType(0L);
                Object[] contextMethodHolder = new Object[1];
                a(contextMethodChars, contextMethodOffset, contextMethodHolder);
                Context context = (Context) contextClass.getMethod((String) contextMethodHolder[0]).invoke(null, null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // With no Context, the method calls super.onCreate and returns here. Every
                    // other path reaches super.onCreate at the end, so it runs once either way.
                    super.onCreate(savedInstanceState);
                    return;
                }
                // This checker is static and takes (Context, int): the application context and the
                // identity hash code.
                int identityHashCode = System.identityHashCode(this);
                try {
                    Object[] args = new Object[2];
                    args[1] = identityHashCode;
                    args[0] = context;
                    Object cached = ReflectiveLoader.objectCache.get(502401396);
                    if (cached == null) {
                        Class checkClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (View.combineMeasuredStates(0, 0) + 37265),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                                View.resolveSizeAndState(0, 0, 0) + 637);
                        byte tableByte = (byte) table[9];
                        Object[] nameHolder = new Object[1];
                        b((byte) (baseValue & 6), tableByte, (byte) (tableByte & 0xc), nameHolder);
                        cached = checkClass.getMethod((String) nameHolder[0], Context.class, int.class);
                        ReflectiveLoader.objectCache.put(502401396, cached);
                    }
                    result = (Object[]) ((Method) cached).invoke(null, args);
                } catch (java.lang.Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                char holderChar = (char) (View.combineMeasuredStates(0, 0) + 37265);
                int holderLength = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class holderClass = (Class) ReflectiveLoader.invokeWithCharAndInts(holderChar, holderLength,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 636);
                byte lengthByte = (byte) (table[13] - 1);
                byte charByte = (byte) table[9];
                Object[] nameHolder = new Object[1];
                b(lengthByte, charByte, (byte) 5, nameHolder);
                // Stores the new result before stamping the time, in the field the fresh path
                // reads.
                holderClass.getField((String) nameHolder[0]).set(null, result);
                long now;
                try {
                    now = (Long) Class.forName(string1).getDeclaredMethod(string2).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                char timeChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 37265);
                long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                Class timeClass = (Class) ReflectiveLoader.invokeWithCharAndInts(timeChar,
                        (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 18,
                        637 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte timeLengthByte = (byte) (baseValue & 7);
                byte timeIndexByte = (byte) (table[13] - 1);
                Object[] timeNameHolder = new Object[1];
                // Named with the same arguments as the freshness read at the top of this check, so
                // the stamp lands where the next onCreate looks.
                b(timeLengthByte, (byte) (timeLengthByte | 0x6c), timeIndexByte, timeNameHolder);
                timeClass.getField((String) timeNameHolder[0]).set(null, timestamp);
            }
            int referenceValue = ((int[]) result[1])[0];
            int observedValue = ((int[]) result[0])[0];
            // A mismatch in the third check is tagged 128.
            if (observedValue != referenceValue) {
                CodedDetectionReport report = new CodedDetectionReport(observedValue, referenceValue, 128);
                try {
                    Object[] reportArgs = {report};
                    byte[] reportTable = $$d;
                    byte classByte1 = (byte) reportTable[9];
                    byte classByte2 = (byte) reportTable[34];
                    Object[] reportClassHolder = new Object[1];
                    // The length comes from reportTable[34], and the start index is 79 + 4, so the
                    // first table entry read is table[84]; the method name is built as in the
                    // second check.
                    c(classByte1, (byte) 79, classByte2, reportClassHolder);
                    Class<?> reportClass = Class.forName((String) reportClassHolder[0]);
                    byte methodByte1 = (byte) 78;
                    byte methodByte2 = (byte) (methodByte1 & 0x1f3);
                    Object[] reportMethodHolder = new Object[1];
                    c(methodByte1, methodByte2, (byte) (methodByte2 | 0x19), reportMethodHolder);
                    reportClass.getMethod((String) reportMethodHolder[0], SecurityDetection.class).invoke(null, reportArgs);
                } catch (java.lang.Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // DialogFragment.onCreate runs only after all three checks finish or report.
            super.onCreate(savedInstanceState);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
