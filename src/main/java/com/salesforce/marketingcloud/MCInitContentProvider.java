/*
 * A content provider whose onCreate runs three checks in a fixed order and then registers a
 * lifecycle observer. Each check keeps its last result and a timestamp in static fields of a class
 * returned by ReflectiveLoader.invokeWithCharAndInts. A check reuses that result while the
 * timestamp is fresh. Otherwise it gets an application Context, calls a reflected checker, and
 * stores the new result and a new timestamp. When slots 0 and 1 of the result hold different ints,
 * a CodedDetectionReport is passed to a reflected reporting method. Class, method and field names
 * come from the decode helpers, which read the static key arrays and the char table.
 */
package com.salesforce.marketingcloud;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import dalrolia.ReflectionCache;
import dalrolia.SymbolEntry;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import com.salesforce.marketingcloud.behaviors.LifecycleManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Does all of its work in onCreate. The query, getType, insert, delete and update overrides return
 * null or 0 and keep no data.
 */
public final class MCInitContentProvider extends ContentProvider {

  //region ContentProvider Overrides

  @Override
  public boolean onCreate() {
    // The whole body sits in one try. Any throwable, including checked ones rethrown from
    // reflective calls, leaves through sneakyThrow, because onCreate cannot declare checked
    // exceptions.
    try {
      char[] timeClassData = {};
      // MeasureSpec.getSize(0) is 0, so the offset passed to decodeCharCipher is 11.
      byte timeClassOffset = (byte) (View.MeasureSpec.getSize(0) + 11);
      int timeClassLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      Object[] timeClassOut = new Object[1];
      decodeCharCipher(timeClassData, timeClassOffset, timeClassLength, timeClassOut);
      // This class name and the method name decoded next are reused by every freshness test and
      // every timestamp write below. The method is invoked statically with no arguments, and its
      // result is cast to Long.
      String timeClassName = (String) timeClassOut[0];
      char[] timeMethodData = {};
      byte timeMethodOffset = (byte) (107 - (ViewConfiguration.getTouchSlop() >> 8));
      // TextUtils.getOffsetAfter on an empty string at offset 0 gives 0, so the decoded length is
      // 15.
      int timeMethodLength = TextUtils.getOffsetAfter("", 0) + 15;
      Object[] timeMethodOut = new Object[1];
      decodeCharCipher(timeMethodData, timeMethodOffset, timeMethodLength, timeMethodOut);
      String timeMethodName = (String) timeMethodOut[0];

      // Each check reuses its stored result unless the stored timestamp is missing or stale.
      int keyMask;
      // The labels steer control flow. Breaking firstRefresh recomputes the result. Breaking
      // firstResult skips to the comparison with the stored result. Breaking firstCheck skips this
      // check entirely, including the comparison.
      firstCheck: {
        Object[] result;
        firstResult: {
          firstRefresh: {
            try {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((scrollFriction > 0.0F ? 1
                      : scrollFriction == 0.0F ? 0 : -1) - 1), 19 - Drawable.resolveOpacity(0, 0),
                      TextUtils.indexOf("", "") + 114);
              // keyMask takes keyIntB, which the static initializer sets to 63. The masks used
              // below give keyMask & 2 = 2, keyMask & 0xf5 = 53 and keyMask & 3 = 3.
              keyMask = keyIntB;
              Object[] fieldName = new Object[1];
              // A first argument of 2 makes decodeKeyA build a 4-character name (6 - 2). The same
              // three arguments are used at 173 when the timestamp is written, so the read and the
              // write resolve the same field.
              decodeKeyA((byte) (keyMask & 2), (byte) (keyMask & 0xf5), (byte) (keyMask & 2), fieldName);
              long timestamp = holder.getField((String) fieldName[0]).getLong(null);
              // -1 in the timestamp field means no result has been stored yet, so the check must
              // run.
              if (timestamp == -1L) {
                break firstRefresh;
              }
              // The stored result counts as stale once more than 2047 units of the reflected clock
              // have passed. For example, a stamp of 10000 is stale when the clock reads 12048 or
              // more.
              if (timestamp + 2047L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                break firstRefresh;
              }
            } catch (Exception e) {
              // Any reflective failure while testing freshness becomes a bare RuntimeException
              // with no cause attached.
              throw new RuntimeException();
            }
            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) Color.argb(0, 0, 0, 0),
                    View.combineMeasuredStates(0, 0) + 19, 114 - TextUtils.getOffsetAfter("", 0));
            byte nameIndex = (byte) (keyMask & 3);
            byte nameOffset = (byte) (keyBytesA[15] - 1);
            Object[] fieldName = new Object[1];
            // A first argument of 3 gives a 3-character name (6 - 3). These decode arguments
            // differ from the timestamp field's, so the cached Object[] lives in a separate field.
            decodeKeyA(nameIndex, (byte) (nameIndex | 0x6c), nameOffset, fieldName);
            result = (Object[]) holder.getField((String) fieldName[0]).get(null);
            break firstResult;
          }
          char[] providerClassData = {};
          byte providerClassOffset = (byte) (110 - (ViewConfiguration.getFadingEdgeLength() >> 16));
          int providerClassLength = 26 - Gravity.getAbsoluteGravity(0, 0);
          Object[] providerClassName = new Object[1];
          decodeCharCipher(providerClassData, providerClassOffset, providerClassLength, providerClassName);
          // The Context comes from a static no-argument method on a class named at run time. The
          // call invoke(null, null) passes an empty argument list.
          Class<?> contextSource = Class.forName((String) providerClassName[0]);
          char[] accessorData = {};
          byte accessorOffset = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 39);
          int accessorLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
          Object[] accessorName = new Object[1];
          decodeCharCipher(accessorData, accessorOffset, accessorLength, accessorName);
          Context context = (Context) contextSource.getMethod((String) accessorName[0]).invoke(null, null);
          // The application context is preferred. If no context is available at all, the check is
          // skipped without a comparison or a report.
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break firstCheck;
          }
          // The provider's identity hash is passed to the checker as an int argument.
          int identityHashCode = System.identityHashCode(this);
          char[] entryData = {};
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          byte entryOffset = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29);
          float length = PointF.length(0.0F, 0.0F);
          int entryLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 64;
          // A single-element String[] carries the one decoded entry that matches the checker's
          // String[] parameter.
          String[] entries = new String[1];
          Object[] entryName = new Object[1];
          decodeCharCipher(entryData, entryOffset, entryLength, entryName);
          entries[0] = (String) entryName[0];
          try {
            // The slots are filled in the order of the parameter types given to getMethod at 136:
            // Context, String[], int, int. The last int is fixed at 1.
            Object[] args = new Object[4];
            args[3] = 1;
            args[2] = identityHashCode;
            args[1] = entries;
            args[0] = context;
            // The resolved Method is kept in ReflectiveLoader.cache under a fixed int key, so
            // getMethod runs only while the cache has no entry for that key.
            Object method = ReflectiveLoader.cache.get(1574826886);
            if (method == null) {
              Class checker = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                      19 - ExpandableListView.getPackedPositionType(0L),
                      114 - (ViewConfiguration.getTouchSlop() >> 8));
              byte nameIndex = (byte) (keyMask & 3);
              byte nameOffset = (byte) (keyBytesA[15] - 1);
              Object[] methodName = new Object[1];
              // These are the same decode arguments used for the result field at 89, so the method
              // name equals that field's name.
              decodeKeyA(nameIndex, (byte) (nameIndex | 0x6c), nameOffset, methodName);
              method = checker.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
              ReflectiveLoader.cache.put(1574826886, method);
            }
            result = (Object[]) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Reading slots 0 and 1 here fails with a cast or index error before anything is stored,
          // if the result does not start with two non-empty int arrays.
          int secondValue = ((int[]) result[1])[0];
          int firstValue = ((int[]) result[0])[0];
          char holderKey = (char) TextUtils.getOffsetAfter("", 0);
          long uptimeMillis = SystemClock.uptimeMillis();
          Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(holderKey,
                  (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                  (KeyEvent.getMaxKeyCode() >> 16) + 114);
          byte nameIndex = (byte) (keyMask & 3);
          byte nameOffset = (byte) (keyBytesA[15] - 1);
          Object[] fieldName = new Object[1];
          decodeKeyA(nameIndex, (byte) (nameIndex | 0x6c), nameOffset, fieldName);
          // The new result is stored in the static field so that later runs within the freshness
          // window reuse it.
          holder.getField((String) fieldName[0]).set(null, result);
          long now;
          try {
            // The timestamp is taken after the checker returns, so the freshness window starts
            // when the check finishes rather than when it starts.
            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          char timestampHolderKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
          long uptimeMillis1 = SystemClock.uptimeMillis();
          long uptimeMillis2 = SystemClock.uptimeMillis();
          Class timestampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(timestampHolderKey,
                  20 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                  115 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1));
          Object[] timestampField = new Object[1];
          decodeKeyA((byte) (keyMask & 2), (byte) (keyMask & 0xf5), (byte) (keyMask & 2), timestampField);
          timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
        }
        // Both paths, cached and fresh, reach this comparison with result set. Equal first
        // elements produce no report.
        int secondValue = ((int[]) result[1])[0];
        int firstValue = ((int[]) result[0])[0];
        if (firstValue != secondValue) {
          // The third argument, 64, marks this check. The second and third checks pass 256 and
          // 128.
          CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 64);
          try {
            Object[] args = {report};
            byte[] key = keyBytesD;
            byte classIndex = (byte) key[19];
            byte classOffset = (byte) key[8];
            Object[] reporterName = new Object[1];
            // The reporter class name and method name are decoded from keyBytesD. The method is
            // looked up again on each report, without caching.
            decodeKeyD(classIndex, (byte) (classIndex | 0x7a), classOffset, reporterName);
            Class<?> reporter = Class.forName((String) reporterName[0]);
            byte methodIndex = (byte) -key[101];
            byte methodLength = (byte) key[19];
            Object[] reportMethodName = new Object[1];
            decodeKeyD(methodIndex, methodLength, (byte) (methodLength | 0x1a), reportMethodName);
            // The reporting method is declared with a SecurityDetection parameter. invoke accepts
            // the CodedDetectionReport only if it is assignable to that type; otherwise invoke
            // throws.
            reporter.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      }

      // keyBytes is assigned keyBytesA at 216 and then read by the rest of this check and by the
      // third check for its name offsets.
      byte[] keyBytes;
      secondCheck: {
        Object[] result;
        secondResult: {
          secondRefresh: {
            try {
              char holderKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(holderKey,
                      19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                      170 - TextUtils.lastIndexOf("", '0', 0));
              byte nameIndex = (byte) (keyMask & 3);
              keyBytes = keyBytesA;
              byte nameOffset = (byte) -keyBytes[14];
              Object[] fieldName = new Object[1];
              // With keyMask & 3 = 3, the arguments are (3, 0, -keyBytes[14]), giving a
              // 3-character timestamp field name. The stamp written at 327 uses the same
              // arguments.
              decodeKeyA(nameIndex, (byte) (nameIndex - 3), nameOffset, fieldName);
              long timestamp = holder.getField((String) fieldName[0]).getLong(null);
              if (timestamp == -1L) {
                break secondRefresh;
              }
              // This check has a window of 1919 clock units, slightly shorter than the first
              // check's 2047.
              if (timestamp + 1919L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                break secondRefresh;
              }
            } catch (Exception e) {
              throw new RuntimeException();
            }
            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ExpandableListView.getPackedPositionGroup(0L),
                    19 - (ViewConfiguration.getScrollBarSize() >> 8),
                    171 - TextUtils.getOffsetBefore("", 0));
            byte nameIndex = (byte) (keyBytes[15] - 1);
            byte nameSeed = (byte) (nameIndex | 0x35);
            Object[] fieldName = new Object[1];
            // The result field name is seeded from keyBytes[15] - 1, OR-ed with 0x35 and masked
            // with 0xf. The write at 312 repeats the same arguments, so the read and the write
            // target the same field.
            decodeKeyA(nameIndex, nameSeed, (byte) (nameSeed & 0xf), fieldName);
            result = (Object[]) holder.getField((String) fieldName[0]).get(null);
            break secondResult;
          }
          char[] providerClassData = {};
          byte providerClassOffset = (byte) (110 - Color.alpha(0));
          float complexToFloat = TypedValue.complexToFloat(0);
          int providerClassLength = 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          Object[] providerClassName = new Object[1];
          decodeCharCipher(providerClassData, providerClassOffset, providerClassLength, providerClassName);
          // Like the first check, this obtains a Context from a run-time-named static accessor.
          // Here, though, the Context builds a checker instance rather than being passed to a
          // static method.
          Class<?> contextSource = Class.forName((String) providerClassName[0]);
          char[] accessorData = {};
          byte accessorOffset = (byte) (37 - TextUtils.indexOf("", '0'));
          int accessorLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
          Object[] accessorName = new Object[1];
          decodeCharCipher(accessorData, accessorOffset, accessorLength, accessorName);
          Context context = (Context) contextSource.getMethod((String) accessorName[0]).invoke(null, null);
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break secondCheck;
          }
          // Unlike the other two checks, this checker is an object. Its Context constructor is
          // found with getDeclaredConstructor, so it need not be public, and it is cached under
          // key 123226327.
          Object checker;
          try {
            Object[] args = {context};
            Object constructor = ReflectiveLoader.cache.get(123226327);
            if (constructor == null) {
              char checkerKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
              long uptimeMillis = SystemClock.uptimeMillis();
              constructor = ((Class) ReflectiveLoader.invokeWithCharAndInts(checkerKey,
                      20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                      (ViewConfiguration.getPressedStateDuration() >> 16) + 171))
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
          // Seven dex entry names and one asset path form the String[] argument of the instance
          // method resolved at 293.
          String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                  "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
          try {
            Object[] args = new Object[2];
            args[1] = identityHashCode;
            args[0] = entries;
            Object method = ReflectiveLoader.cache.get(-1406115532);
            if (method == null) {
              Class checkerClass = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                      KeyEvent.getDeadChar(0, 0) + 19, 170 - TextUtils.lastIndexOf("", '0', 0, 0));
              Object[] methodName = new Object[1];
              // The method name uses the same decode arguments as the first check's timestamp
              // field at 73, so the two strings are equal.
              decodeKeyA((byte) (keyMask & 2), (byte) (keyMask & 0xf5), (byte) (keyMask & 2), methodName);
              method = checkerClass.getMethod((String) methodName[0], String[].class, int.class);
              ReflectiveLoader.cache.put(-1406115532, method);
            }
            // The method is invoked on the checker instance, not statically. Its Object[] result
            // has the same shape as in the first check.
            result = (Object[]) ((Method) method).invoke(checker, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          char holderKey = (char) Color.argb(0, 0, 0, 0);
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(holderKey,
                  20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                  KeyEvent.normalizeMetaState(0) + 171);
          byte nameIndex = (byte) (keyBytes[15] - 1);
          byte nameSeed = (byte) (nameIndex | 0x35);
          Object[] fieldName = new Object[1];
          decodeKeyA(nameIndex, nameSeed, (byte) (nameSeed & 0xf), fieldName);
          holder.getField((String) fieldName[0]).set(null, result);
          long now;
          try {
            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          Class timestampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (android.os.Process.myTid() >> 22),
                  (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                  171 - View.resolveSizeAndState(0, 0, 0));
          byte timestampIndex = (byte) (keyMask & 3);
          byte timestampOffset = (byte) -keyBytes[14];
          Object[] timestampField = new Object[1];
          decodeKeyA(timestampIndex, (byte) (timestampIndex - 3), timestampOffset, timestampField);
          timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
        }
        // Besides the two int arrays, this result is read at slot 2 as a String below. A shorter
        // array or another type there fails before the report is made.
        int secondValue = ((int[]) result[1])[0];
        int firstValue = ((int[]) result[0])[0];
        if (firstValue != secondValue) {
          new ArrayList<>().add((String) result[2]);
          // Code 256 marks a mismatch found by the second check.
          CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 256);
          try {
            Object[] args = {report};
            byte[] key = keyBytesD;
            byte classLength = (byte) key[34];
            byte classOffset = (byte) key[8];
            Object[] reporterName = new Object[1];
            // The reporter class name is decoded here with a literal first argument of 28 and
            // different key indexes than in the first check, so the two calls need not name the
            // same class.
            decodeKeyD((byte) 28, classLength, classOffset, reporterName);
            Class<?> reporter = Class.forName((String) reporterName[0]);
            byte methodIndex = (byte) key[33];
            byte methodLength = (byte) key[18];
            byte methodOffset = (byte) key[19];
            Object[] reportMethodName = new Object[1];
            decodeKeyD(methodIndex, methodLength, methodOffset, reportMethodName);
            reporter.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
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
        Object[] result;
        thirdResult: {
          thirdRefresh: {
            try {
              // The third check's holder class is selected with a char key of 37265 and a third
              // argument near 636, unlike the first two checks.
              Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ExpandableListView.getPackedPositionType(0L) + 37265),
                      19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                      636 - TextUtils.indexOf("", '0', 0, 0));
              byte nameIndex = (byte) (keyMask & 3);
              byte nameOffset = (byte) -keyBytes[14];
              Object[] fieldName = new Object[1];
              decodeKeyA(nameIndex, (byte) (nameIndex - 3), nameOffset, fieldName);
              long timestamp = holder.getField((String) fieldName[0]).getLong(null);
              if (timestamp == -1L) {
                break thirdRefresh;
              }
              // The freshness window here is 1925 units of the reflected clock.
              if (timestamp + 1925L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                break thirdRefresh;
              }
            } catch (Exception e) {
              throw new RuntimeException();
            }
            char holderKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37265);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(holderKey,
                    20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    636 - TextUtils.lastIndexOf("", '0'));
            byte nameIndex = (byte) (keyBytes[15] - 1);
            byte nameSeed = (byte) (nameIndex | 0x35);
            Object[] fieldName = new Object[1];
            decodeKeyA(nameIndex, nameSeed, (byte) (nameSeed & 0xf), fieldName);
            result = (Object[]) holder.getField((String) fieldName[0]).get(null);
            break thirdResult;
          }
          char[] providerClassData = {};
          float scrollFriction = ViewConfiguration.getScrollFriction();
          byte providerClassOffset = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 109);
          int providerClassLength = 25 - (byte) KeyEvent.getModifierMetaStateMask();
          Object[] providerClassName = new Object[1];
          decodeCharCipher(providerClassData, providerClassOffset, providerClassLength, providerClassName);
          Class<?> contextSource = Class.forName((String) providerClassName[0]);
          char[] accessorData = {};
          float length = PointF.length(0.0F, 0.0F);
          byte accessorOffset = (byte) (38 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
          int accessorLength = 18 - View.combineMeasuredStates(0, 0);
          Object[] accessorName = new Object[1];
          decodeCharCipher(accessorData, accessorOffset, accessorLength, accessorName);
          Context context = (Context) contextSource.getMethod((String) accessorName[0]).invoke(null, null);
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break thirdCheck;
          }
          // This checker is a static method taking the Context and the provider's identity hash,
          // with no entry list.
          int identityHashCode = System.identityHashCode(this);
          try {
            Object[] args = new Object[2];
            args[1] = identityHashCode;
            args[0] = context;
            Object method = ReflectiveLoader.cache.get(502401396);
            if (method == null) {
              Class checker = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.getCapsMode("", 0, 0) + 37265),
                      19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                      TextUtils.indexOf("", "", 0, 0) + 637);
              Object[] methodName = new Object[1];
              // The method name again uses the decode arguments (2, 53, 2), the same string as the
              // first check's timestamp field name.
              decodeKeyA((byte) (keyMask & 2), (byte) (keyMask & 0xf5), (byte) (keyMask & 2), methodName);
              method = checker.getMethod((String) methodName[0], Context.class, int.class);
              ReflectiveLoader.cache.put(502401396, method);
            }
            result = (Object[]) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The fresh result is stored in the same field name the cached path reads at 389, and
          // the timestamp is refreshed afterwards.
          Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (Gravity.getAbsoluteGravity(0, 0) + 37265),
                  19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 637 - View.getDefaultSize(0, 0));
          byte nameIndex = (byte) (keyBytes[15] - 1);
          byte nameSeed = (byte) (nameIndex | 0x35);
          Object[] fieldName = new Object[1];
          decodeKeyA(nameIndex, nameSeed, (byte) (nameSeed & 0xf), fieldName);
          holder.getField((String) fieldName[0]).set(null, result);
          long now;
          try {
            now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          char timestampHolderKey = (char) (37265 - View.resolveSizeAndState(0, 0, 0));
          // The timestamp holder's second argument is 18 minus the gid returned for an empty name.
          int timestampHolderLength = 18 - android.os.Process.getGidForName("");
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          Class timestampHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(timestampHolderKey, timestampHolderLength,
                  638 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
          byte timestampIndex = (byte) (keyMask & 3);
          byte timestampOffset = (byte) -keyBytes[14];
          Object[] timestampField = new Object[1];
          decodeKeyA(timestampIndex, (byte) (timestampIndex - 3), timestampOffset, timestampField);
          timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
        }
        int secondValue = ((int[]) result[1])[0];
        int firstValue = ((int[]) result[0])[0];
        // Code 128 marks a mismatch from the third check. Unlike the other reports, the reporter
        // method here is cached.
        if (firstValue != secondValue) {
          CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 128);
          try {
            Object[] args = {report};
            // The reporter is resolved through ReflectionCache rather than ReflectiveLoader. Its
            // Method is stored under key 204093907, so later mismatches skip the class load and
            // the name decode.
            Object method = ReflectionCache.cache.get(204093907);
            if (method == null) {
              char reporterKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class reporter = (Class) ReflectionCache.loadClass(reporterKey,
                      57 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 19);
              byte[] key = keyBytesD;
              byte methodIndex = (byte) -key[101];
              byte methodLength = (byte) key[19];
              Object[] reportMethodName = new Object[1];
              decodeKeyD(methodIndex, methodLength, (byte) (methodLength | 0x1a), reportMethodName);
              method = reporter.getMethod((String) reportMethodName[0], SecurityDetection.class);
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

      // This is the provider's own Context, separate from the contexts the checks obtained
      // reflectively.
      Context context = getContext();

      if (context != null) {
        // The cast assumes the application context is an Application; any other type fails here
        // with ClassCastException.
        Application application = (Application) context.getApplicationContext();
        LifecycleManager manager = LifecycleManager.a(application);
        // Registering with ProcessLifecycleOwner gives the manager process-wide lifecycle events,
        // not events for a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
      }

      // false is returned whenever the checks and the registration complete without throwing.
      return false;
    } catch (Throwable thrown) {
      // The throwable is rethrown unchanged; sneakyThrow only hides it from checked-exception
      // rules.
      throw sneakyThrow(thrown);
    }
  }

  //endregion

  //region Unused ContentProvider Methods

  @Nullable @Override
  public Cursor query(@Nullable Uri uri, @Nullable String[] projection, @Nullable String selection,
                      @Nullable String[] selectionArgs, @Nullable String sortOrder) {
    // Returns no cursor for any URI.
    return null;
  }

  @Nullable @Override public String getType(@Nullable Uri uri) {
    // No MIME type is reported for any URI.
    return null;
  }

  @Nullable @Override public Uri insert(@Nullable Uri uri, @Nullable ContentValues values) {
    // Inserts are not stored, and null is returned as the new row's URI.
    return null;
  }

  @Override public int delete(@Nullable Uri uri, @Nullable String selection,
                              @Nullable String[] selectionArgs) {
    // Deletes affect no rows, so the count is 0.
    return 0;
  }

  @Override public int update(@Nullable Uri uri, @Nullable ContentValues values,
                              @Nullable String selection, @Nullable String[] selectionArgs) {
    // Updates affect no rows, so the count is 0.
    return 0;
  }



  // Keys for decoding
  public static final byte[] keyBytesG = new byte[] {
  };
  /**
   * Assigned 192 in the static initializer.
   */
  public static final int keyIntH;

  // Keys for decoding
  public static final byte[] keyBytesD = new byte[] {
  };
  /**
   * Assigned 233 in the static initializer.
   */
  public static final int keyIntE;
  // Keys for decoding
  public static final byte[] keyBytesA = new byte[] {
  };
  /**
   * Set to 63 in the static initializer. onCreate copies it into keyMask, whose masked values seed
   * the name decodes.
   */
  public static final int keyIntB;

  /**
   * Substitution table for decodeCharCipher. Every entry is passed through a reflected int-to-char
   * method before use, and the mapped copy is used in place of the original.
   */
  private static char[] charTableE;
  /**
   * This key is mapped through the same reflected method, and the result becomes the row width in
   * the table index arithmetic.
   */
  private static char charKeyD;


  // Decodes a string stored as character pairs substituted through the character table.
  private static void decodeCharCipher(char[] input, byte offset, int length, Object[] out) {
    try {
      // The helper methods called below read and update this SymbolEntry. codeB is the pair
      // cursor; codeA, countA, countB and total feed the row-times-width-plus-column index
      // formulas.
      SymbolEntry state = new SymbolEntry();
      char[] table = charTableE;
      // Both the table mapping and the width mapping share this cache key, so whichever resolves
      // the method first saves the lookup for the other.
      Integer tableLookupKey = 2120947869;
      // A null table is skipped and used as it is; otherwise each entry is mapped into a new
      // array, and charTableE itself is left unchanged.
      if (table != null) {
        int tableLength = table.length;
        char[] decodedTable = new char[tableLength];
        for (int index = 0; index < tableLength; index++) {
          char entry = table[index];
          char decoded;
          try {
            Object[] args = {(int) entry};
            Object method = ReflectiveLoader.cache.get(tableLookupKey);
            if (method == null) {
              Class loaded = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (MotionEvent.axisFromString("") + 1),
                      24 - Drawable.resolveOpacity(0, 0),
                      337 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
              byte first = (byte) 1;
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeKeyG(first, second, (byte) second, name);
              method = loaded.getMethod((String) name[0], int.class);
              ReflectiveLoader.cache.put(tableLookupKey, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedTable[index] = decoded;
        }
        table = decodedTable;
      }
      char keyChar = charKeyD;
      char width;
      try {
        Object[] args = {(int) keyChar};
        Object method = ReflectiveLoader.cache.get(tableLookupKey);
        if (method == null) {
          float maxVolume = AudioTrack.getMaxVolume();
          Class loaded = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                  Gravity.getAbsoluteGravity(0, 0) + 24, 337 - Color.alpha(0));
          byte first = (byte) 1;
          byte second = (byte) (first - 1);
          Object[] name = new Object[1];
          decodeKeyG(first, second, (byte) second, name);
          method = loaded.getMethod((String) name[0], int.class);
          ReflectiveLoader.cache.put(tableLookupKey, method);
        }
        width = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // With an odd length, the last char is decoded alone by subtracting the offset. For example,
      // length 5 gives pairedLength 4 and output[4] = input[4] - offset. The loop then handles
      // indexes 0 to 3.
      char[] output = new char[length];
      int pairedLength;
      if (length % 2 != 0) {
        pairedLength = length - 1;
        output[pairedLength] = (char) (input[pairedLength] - offset);
      } else {
        pairedLength = length;
      }
      if (pairedLength > 1) {
        state.codeB = 0;
        while (state.codeB < pairedLength) {
          state.letterB = input[state.codeB];
          state.letterA = input[state.codeB + 1];
          // Two identical characters bypass the table, and each is shifted down by the offset.
          if (state.letterB == state.letterA) {
            output[state.codeB] = (char) (state.letterB - offset);
            output[state.codeB + 1] = (char) (state.letterA - offset);
          } else {
            int locatedColumn;
            try {
              // The 13-argument helper receives the shared state and the width in alternating
              // slots. Its int return is compared with state.total to choose one of three
              // branches.
              Object[] args = new Object[13];
              args[12] = state;
              args[11] = (int) width;
              args[10] = state;
              args[9] = state;
              args[8] = (int) width;
              args[7] = state;
              args[6] = state;
              args[5] = (int) width;
              args[4] = state;
              args[3] = state;
              args[2] = (int) width;
              args[1] = state;
              args[0] = state;
              Object method = ReflectiveLoader.cache.get(-1007266079);
              if (method == null) {
                method = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16)
                        + 15389), Color.blue(0) + 19, View.MeasureSpec.makeMeasureSpec(0, 0) + 1402))
                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class);
                ReflectiveLoader.cache.put(-1007266079, method);
              }
              locatedColumn = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // If the helper's column equals state.total, the first output index comes from a
            // second reflected helper. The second index is countA * width + total.
            if (locatedColumn == state.total) {
              int firstIndex;
              try {
                Object[] args = new Object[11];
                args[10] = state;
                args[9] = (int) width;
                args[8] = state;
                args[7] = (int) width;
                args[6] = (int) width;
                args[5] = state;
                args[4] = state;
                args[3] = (int) width;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = ReflectiveLoader.cache.get(756843204);
                if (method == null) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  char loaderKey = (char) ((elapsedRealtimeNanos < 0L ? -1
                          : elapsedRealtimeNanos == 0L ? 0 : 1) + 43532);
                  int loaderLength = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class loaded = (Class) ReflectiveLoader.invokeWithCharAndInts(loaderKey, loaderLength,
                          (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 152);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeKeyG(first, second, (byte) second, name);
                  method = loaded.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class, int.class,
                          Object.class);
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
              int secondIndex = state.countA * width + state.total;
              output[state.codeB] = table[firstIndex];
              output[state.codeB + 1] = table[secondIndex];
            } else if (state.codeA == state.countA) {
              state.countB = (state.countB + width - 1) % width;
              state.total = (state.total + width - 1) % width;
              int firstIndex = state.codeA * width + state.countB;
              int secondIndex = state.countA * width + state.total;
              output[state.codeB] = table[firstIndex];
              output[state.codeB + 1] = table[secondIndex];
            } else {
              // Otherwise the columns are exchanged between the two rows: row codeA takes column
              // total, and row countA takes column countB.
              int firstIndex = state.codeA * width + state.total;
              int secondIndex = state.countA * width + state.countB;
              output[state.codeB] = table[firstIndex];
              output[state.codeB + 1] = table[secondIndex];
            }
          }
          // The cursor moves by two because each iteration fills a pair of output slots.
          state.codeB += 2;
        }
      }
      // The XOR with 0x359a is applied last to every char, including the odd tail and the
      // identical pairs. Every path above therefore produces values still masked by this key.
      for (int index = 0; index < length; index++) {
        output[index] ^= 0x359a;
      }
      out[0] = new String(output);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a byte string of 1 - 2 * lengthSeed bytes. The first byte comes from valueSeed, and
   * each later byte subtracts the next keyBytesG element, starting at index 2 * keyIndexSeed + 4.
   * Both callers pass a lengthSeed of 0, so the array holds one byte, and the loop returns at
   * index 0 without reading the key.
   */
  private static void decodeKeyG(final byte valueSeed, final int keyIndexSeed, final byte lengthSeed, final Object[] out) {
    int position = keyIndexSeed * 2 + 4;
    int value = 73 - valueSeed * 6;
    int doubledLength = lengthSeed * 2;
    byte[] key = keyBytesG;
    byte[] bytes = new byte[1 - doubledLength];
    int last = 0 - doubledLength;
    int index;
    // A null key array shifts the start value by the position and advances the position by one
    // before the loop.
    if (key == null) {
      value = position + -value;
      position++;
      index = 0;
    } else {
      index = 0;
    }

    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        // String(byte[], int) puts the given high byte above each byte, so a high byte of 0 yields
        // chars 0 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      value += -key[position];
      position++;
    }
  }

  /**
   * Builds a byte string of lengthSeed + 3 bytes. The start value is 114 - 3 * valueSeed, and each
   * step adds keyBytesD[position] - 3, with position starting at 34 - keyIndexSeed. Because each
   * byte is truncated, sums outside the byte range wrap around.
   */
  private static void decodeKeyD(final byte keyIndexSeed, final short lengthSeed, final int valueSeed, final Object[] out) {
    int position = 34 - keyIndexSeed;
    int value = 114 - valueSeed * 3;
    byte[] key = keyBytesD;
    byte[] bytes = new byte[lengthSeed + 3];
    int last = lengthSeed + 2;
    int index;
    if (key == null) {
      int previousPosition = position;
      index = 0;
      position++;
      value = value + previousPosition - 3;
    } else {
      index = 0;
    }

    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      byte next = key[position];
      position++;
      value = value + next - 3;
    }
  }

  /**
   * Builds a char string of 6 - lengthSeed chars. The start value is 12525 - valueSeed, and each
   * step subtracts keyBytesA[position] + 11, with position starting at keyIndexSeed + 4. For
   * example, onCreate's first arguments of 3 and 2 give 3-char and 4-char names.
   */
  private static void decodeKeyA(final int lengthSeed, final byte valueSeed, final int keyIndexSeed, final Object[] out) {
    byte[] key = keyBytesA;
    int value = 12525 - valueSeed;
    int position = keyIndexSeed + 4;
    char[] chars = new char[6 - lengthSeed];
    int last = 5 - lengthSeed;
    int index;
    if (key == null) {
      value = value + -position - 11;
      position++;
      index = 0;
    } else {
      index = 0;
    }

    while (true) {
      // The (char) cast keeps the low 16 bits, so a running value that goes negative wraps into
      // the high char range.
      chars[index] = (char) value;
      if (index == last) {
        out[0] = new String(chars);
        return;
      }
      index++;
      value = value + -key[position] - 11;
      position++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no cast happens at run time. Callers write throw
    // sneakyThrow(...) so the compiler treats the statement as ending the method.
    throw (T) thrown;
  }

  static {
    // The key ints, char table and char key are assigned here. Class initialization finishes
    // before onCreate or any decode method can read them.
    keyIntH = 192;
    keyIntE = 233;
    keyIntB = 63;
    charTableE = new char[]{};
    charKeyD = 0x3E9A;

  }

}
