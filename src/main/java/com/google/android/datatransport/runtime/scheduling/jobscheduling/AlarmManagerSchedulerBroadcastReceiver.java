/*
 * Handles an alarm broadcast that starts an upload through the transport runtime, but first runs
 * three runtime checks whose classes, methods and field names are resolved by reflection from
 * encoded static data. Each check keeps its last result and the clock time of that result in
 * static fields of reflectively loaded holder classes. It reuses the result while it is still
 * inside a fixed window, and otherwise recomputes and stores both. When a check's result pair
 * disagrees, a CodedDetectionReport is passed to a reflectively found static handler that takes a
 * SecurityDetection. After the checks, the intent's URI query parameters and extras build a
 * TransportContext for the uploader, and any Throwable is rethrown unchecked.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import dalrolia.ReflectionCache;
import dalrolia.CharCursor;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * As a BroadcastReceiver, onReceive runs on the application's main thread, so every check and the
 * upload request below start from that thread.
 */
public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // The outer try lets checked reflection exceptions and the unwrapped causes rethrown inside
    // escape through sneakyThrow without a throws clause on onReceive.
    try {
      // Decode the class and method used to read the current time.
      char[] encodedClassName = {};
      // The sign of the thread CPU time adds 0 when that time is zero and 1 when it is positive,
      // so the rotation given to decodeChars is 17 or 18.
      long threadTime = SystemClock.currentThreadTimeMillis();
      int classNameShift = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 17;
      int classNameOffset = TextUtils.lastIndexOf("", '0', 0) + 138;
      int classNameLength = View.MeasureSpec.getSize(0) + 22;
      Object[] classNameResult = new Object[1];
      // Passing true makes decodeChars reverse the characters after rotating them; the method-name
      // call below passes false and skips the reversal.
      decodeChars(encodedClassName, classNameShift, classNameOffset, classNameLength, true, classNameResult);
      // This name and the one decoded next are used with Class.forName and getDeclaredMethod. The
      // method is invoked as a static no-argument method returning a Long, and it timestamps every
      // check.
      String clockClassName = (String) classNameResult[0];
      char[] encodedMethodName = {};
      int methodNameShift = KeyEvent.keyCodeFromString("") + 9;
      float zeroLength = PointF.length(0.0F, 0.0F);
      int methodNameOffset = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 141;
      int methodNameLength = 14 - android.os.Process.getGidForName("");
      Object[] methodNameResult = new Object[1];
      decodeChars(encodedMethodName, methodNameShift, methodNameOffset, methodNameLength, false, methodNameResult);
      String clockMethodName = (String) methodNameResult[0];
      // Both keys are assigned at the start of the first check's lookup and then reused to decode
      // field and method names in all three checks.
      byte fieldKeyByte;
      int fieldKeySeed;
      // Each check reuses its stored result while it is still fresh, otherwise recomputes and stores it.
      firstCheck: {
        // Holds the check's outcome; indexes 0 and 1 must be int arrays, whose first elements are
        // compared below as the actual and expected values.
        Object[] firstResult;
        // Breaking out of this block skips the recomputation and goes straight to the comparison.
        // Breaking out of firstRefresh falls into the recomputation instead.
        firstResultReady: {
          firstRefresh: {
            long expiry;
            long now;
            try {
              Class holderClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                  18 - TextUtils.lastIndexOf("", '0', 0, 0), View.getDefaultSize(0, 0) + 114);
              fieldKeyByte = (byte) 53;
              fieldKeySeed = byteKeySeed;
              byte nameKey = (byte) (fieldKeySeed >>> 2);
              Object[] nameHolder = new Object[1];
              decodeBytesToNameA(fieldKeyByte, nameKey, (byte) (nameKey >>> 2), nameHolder);
              // The static long field read here is the timestamp written at the end of this check,
              // because the same decoding arguments are used there.
              long lastCheck = holderClass.getField((String) nameHolder[0]).getLong(null);
              // A stored value of -1 means no result has been recorded yet, so the check is always
              // recomputed.
              if (lastCheck == -1L) {
                break firstRefresh;
              }
              // The window is 2035 units of the decoded clock. For example, a check recorded at
              // 10000 is reused up to and including a clock reading of 12035.
              expiry = lastCheck + 2035L;
              now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
            } catch (Exception e) {
              // Any reflective failure while reading the timestamp or the clock becomes a
              // RuntimeException with no cause. The outer catch rethrows it and aborts the
              // broadcast before the upload.
              throw new RuntimeException();
            }
            if (expiry >= now) {
              Class holderClass = (Class) ReflectiveLoader.loadClass((char) TextUtils.getOffsetAfter("", 0),
                  18 - MotionEvent.axisFromString(""), 114 - Color.red(0));
              byte nameKey = (byte) -encodedBytes[14];
              Object[] nameHolder = new Object[1];
              decodeBytesToNameA((byte) (fieldKeySeed | 0x4d), nameKey, (byte) 3, nameHolder);
              firstResult = (Object[]) holderClass.getField((String) nameHolder[0]).get(null);
              break firstResultReady;
            }
          }
          Context applicationContext;
          // A null context stays null, and so does a context whose getApplicationContext returns
          // null. Either way the whole check, including its report, is skipped, but the upload
          // below still runs.
          if (context != null) {
            applicationContext = context.getApplicationContext();
          } else {
            applicationContext = context;
          }
          if (applicationContext == null) {
            break firstCheck;
          }
          // The receiver's identity hash is passed as the last-but-one argument to the check
          // method.
          int identityHashCode = System.identityHashCode(this);
          char[] encodedValue = {};
          int valueShift = AndroidCharacter.getMirror('0') - 34;
          int valueOffset = 107 - (ViewConfiguration.getJumpTapTimeout() >> 16);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int valueLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63;
          String[] expectedValues = new String[1];
          Object[] decodedValue = new Object[1];
          decodeChars(encodedValue, valueShift, valueOffset, valueLength, false, decodedValue);
          expectedValues[0] = (String) decodedValue[0];
          try {
            Object[] args = new Object[4];
            args[3] = 1;
            args[2] = identityHashCode;
            args[1] = expectedValues;
            args[0] = applicationContext;
            // The Method is memoised in a static map shared by every caller under a fixed integer
            // key, so the name decoding and lookup below run only on a cache miss.
            Object method = ReflectiveLoader.methodCache.get(1574826886);
            if (method == null) {
              char classKey = (char) TextUtils.getOffsetBefore("", 0);
              int classIndex = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              float friction = ViewConfiguration.getScrollFriction();
              Class checkerClass = (Class) ReflectiveLoader.loadClass(classKey, classIndex,
                  (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 113);
              byte nameKey = (byte) -encodedBytes[14];
              Object[] nameHolder = new Object[1];
              decodeBytesToNameA((byte) (fieldKeySeed | 0x4d), nameKey, (byte) 3, nameHolder);
              method = checkerClass.getMethod((String) nameHolder[0], Context.class, String[].class, int.class, int.class);
              ReflectiveLoader.methodCache.put(1574826886, method);
            }
            // A null receiver invokes the method statically.
            firstResult = (Object[]) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the target in an InvocationTargetException.
            // Rethrowing the cause surfaces the target's own exception, and a throwable without a
            // cause is rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int storedExpected = ((int[]) firstResult[1])[0];
          int storedActual = ((int[]) firstResult[0])[0];
          Class resultHolder = (Class) ReflectiveLoader.loadClass((char) Color.argb(0, 0, 0, 0), ImageFormat.getBitsPerPixel(0) + 20,
              TextUtils.lastIndexOf("", '0', 0, 0) + 115);
          byte resultKey = (byte) -encodedBytes[14];
          Object[] resultName = new Object[1];
          decodeBytesToNameA((byte) (fieldKeySeed | 0x4d), resultKey, (byte) 3, resultName);
          resultHolder.getField((String) resultName[0]).set(null, firstResult);
          long checkTime;
          try {
            // The recompute path reads the clock after the check finishes, so the reuse window
            // starts from the end of the check rather than from the start of the broadcast.
            checkTime = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long boxedTime = checkTime;
          Class timeHolder = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
              View.combineMeasuredStates(0, 0) + 19, android.os.Process.getGidForName("") + 115);
          byte timeKey = (byte) (fieldKeySeed >>> 2);
          Object[] timeName = new Object[1];
          decodeBytesToNameA(fieldKeyByte, timeKey, (byte) (timeKey >>> 2), timeName);
          // Writing the timestamp replaces the -1 sentinel, so later broadcasts within the window
          // take the reuse path.
          timeHolder.getField((String) timeName[0]).set(null, boxedTime);
        }
        int expectedValue = ((int[]) firstResult[1])[0];
        int actualValue = ((int[]) firstResult[0])[0];
        // A report is raised only when the actual value at index 0 differs from the expected value
        // at index 1. Equal values fall through to the next check.
        if (actualValue != expectedValue) {
          // The third argument is a per-check code: 64 here, 256 for the second check and 128 for
          // the third.
          CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 64);
          try {
            Object[] args = {report};
            byte classKey = (byte) 21;
            byte zeroKey = (byte) 0;
            Object[] classNameHolder = new Object[1];
            decodeShortsToName(classKey, (byte) (classKey + 1), zeroKey, classNameHolder);
            // Unlike the third check, this handler class and method are looked up again on every
            // mismatch rather than cached.
            Class<?> handlerClass = Class.forName((String) classNameHolder[0]);
            byte methodKey = (byte) (zeroKey | 0x29);
            Object[] methodNameHolder = new Object[1];
            decodeShortsToName(zeroKey, methodKey, (byte) (methodKey >>> 1), methodNameHolder);
            handlerClass.getMethod((String) methodNameHolder[0], SecurityDetection.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      }
      // Assigned inside the second check's lookup and read again by the third check for its
      // timestamp field names.
      byte[] keyBytes;
      secondCheck: {
        Object[] secondResult;
        secondResultReady: {
          secondRefresh: {
            long expiry;
            long now;
            try {
              Class holderClass = (Class) ReflectiveLoader.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                  18 - android.os.Process.getGidForName(""), 171 - KeyEvent.normalizeMetaState(0));
              keyBytes = encodedBytes;
              // The timestamp field name here is built from the 16th element of encodedBytes, so
              // this check's timestamp lives in a different holder than the first check's.
              byte nameKey = (byte) (keyBytes[15] - 1);
              byte nameOffset = (byte) nameKey;
              Object[] nameHolder = new Object[1];
              decodeBytesToNameA(nameKey, nameOffset, (byte) (nameOffset + 3), nameHolder);
              long lastCheck = holderClass.getField((String) nameHolder[0]).getLong(null);
              if (lastCheck == -1L) {
                break secondRefresh;
              }
              // This check uses a window of 1966 clock units, which differs from the other two.
              expiry = lastCheck + 1966L;
              now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
            } catch (Exception e) {
              throw new RuntimeException();
            }
            if (expiry >= now) {
              Class holderClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                  19 - TextUtils.indexOf("", "", 0), 171 - Color.red(0));
              byte nameKey = (byte) (fieldKeyByte & 0xf);
              Object[] nameHolder = new Object[1];
              decodeBytesToNameA(fieldKeyByte, nameKey, (byte) (nameKey - 5), nameHolder);
              secondResult = (Object[]) holderClass.getField((String) nameHolder[0]).get(null);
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
          // Unlike the other two checks, this one calls an instance method, so an object is
          // constructed from the application context first.
          Object integrityChecker;
          try {
            Object[] args = {applicationContext};
            // The Constructor is cached under its own fixed key in the same shared map that stores
            // Method objects. A miss resolves it through getDeclaredConstructor(Context).
            Object constructor = ReflectiveLoader.methodCache.get(123226327);
            if (constructor == null) {
              constructor = ((Class) ReflectiveLoader.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                  (ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                  (ViewConfiguration.getScrollBarSize() >> 8) + 171))
                  .getDeclaredConstructor(Context.class);
              ReflectiveLoader.methodCache.put(123226327, constructor);
            }
            integrityChecker = ((Constructor) constructor).newInstance(args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int identityHashCode = System.identityHashCode(this);
          // Eight archive entry names are passed to the checker: seven numbered dex files and one
          // asset path.
          String[] checkedEntries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
              "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
          try {
            Object[] args = new Object[2];
            args[1] = identityHashCode;
            args[0] = checkedEntries;
            Object method = ReflectiveLoader.methodCache.get(-1406115532);
            if (method == null) {
              char classKey = (char) View.resolveSizeAndState(0, 0, 0);
              int classIndex = AndroidCharacter.getMirror('0') - 29;
              float pointLength = PointF.length(0.0F, 0.0F);
              Class checkerClass = (Class) ReflectiveLoader.loadClass(classKey, classIndex,
                  (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 171);
              byte nameKey = (byte) (fieldKeySeed >>> 2);
              Object[] nameHolder = new Object[1];
              decodeBytesToNameA(fieldKeyByte, nameKey, (byte) (nameKey >>> 2), nameHolder);
              method = checkerClass.getMethod((String) nameHolder[0], String[].class, int.class);
              ReflectiveLoader.methodCache.put(-1406115532, method);
            }
            // The method is invoked on integrityChecker, since it was resolved as an instance
            // method.
            secondResult = (Object[]) ((Method) method).invoke(integrityChecker, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          Class resultHolder = (Class) ReflectiveLoader.loadClass((char) Drawable.resolveOpacity(0, 0),
              18 - TextUtils.lastIndexOf("", '0', 0),
              (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 171);
          byte resultKey = (byte) (fieldKeyByte & 0xf);
          Object[] resultName = new Object[1];
          decodeBytesToNameA(fieldKeyByte, resultKey, (byte) (resultKey - 5), resultName);
          resultHolder.getField((String) resultName[0]).set(null, secondResult);
          long checkTime;
          try {
            checkTime = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long boxedTime = checkTime;
          Class timeHolder = (Class) ReflectiveLoader.loadClass((char) KeyEvent.getDeadChar(0, 0),
              MotionEvent.axisFromString("") + 20, KeyEvent.normalizeMetaState(0) + 171);
          byte timeKey = (byte) (keyBytes[15] - 1);
          byte timeOffset = (byte) timeKey;
          Object[] timeName = new Object[1];
          decodeBytesToNameA(timeKey, timeOffset, (byte) (timeOffset + 3), timeName);
          timeHolder.getField((String) timeName[0]).set(null, boxedTime);
        }
        // Same comparison rule as the first check: index 0 holds the actual value and index 1 the
        // expected one.
        int expectedValue = ((int[]) secondResult[1])[0];
        int actualValue = ((int[]) secondResult[0])[0];
        if (actualValue != expectedValue) {
          new ArrayList<>().add((String) secondResult[2]);
          CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 256);
          try {
            Object[] args = {report};
            byte classKey = (byte) 39;
            Object[] classNameHolder = new Object[1];
            // The handler class and method names here are decoded with different arguments from
            // the first check's, so this report may reach a different handler.
            decodeShortsToName((byte) 21, classKey, (byte) (classKey & 0x1d), classNameHolder);
            Class<?> handlerClass = Class.forName((String) classNameHolder[0]);
            byte zeroKey = (byte) 0;
            Object[] methodNameHolder = new Object[1];
            decodeShortsToName((byte) 26, zeroKey, (byte) (zeroKey | 0xb), methodNameHolder);
            handlerClass.getMethod((String) methodNameHolder[0], SecurityDetection.class).invoke(null, args);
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
          thirdRefresh: {
            long expiry;
            long now;
            try {
              Class holderClass = (Class) ReflectiveLoader.loadClass((char) (37264 - ImageFormat.getBitsPerPixel(0)),
                  Color.rgb(0, 0, 0) + 16777235, (ViewConfiguration.getEdgeSlop() >> 16) + 637);
              byte nameKey = (byte) (keyBytes[15] - 1);
              byte nameOffset = (byte) nameKey;
              Object[] nameHolder = new Object[1];
              decodeBytesToNameA(nameKey, nameOffset, (byte) (nameOffset + 3), nameHolder);
              long lastCheck = holderClass.getField((String) nameHolder[0]).getLong(null);
              if (lastCheck == -1L) {
                break thirdRefresh;
              }
              // This check's window is 2046 clock units.
              expiry = lastCheck + 2046L;
              now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
            } catch (Exception e) {
              throw new RuntimeException();
            }
            // The comparison is inclusive, as in the other checks: a clock reading equal to the
            // expiry still reuses the stored result.
            if (expiry >= now) {
              double zeroDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class holderClass = (Class) ReflectiveLoader.loadClass((char) (37265 - (zeroDegrees > 0.0 ? 1
                  : zeroDegrees == 0.0 ? 0 : -1)),
                  19 - (ViewConfiguration.getPressedStateDuration() >> 16),
                  TextUtils.indexOf("", '0', 0, 0) + 638);
              byte nameKey = (byte) (fieldKeyByte & 0xf);
              Object[] nameHolder = new Object[1];
              decodeBytesToNameA(fieldKeyByte, nameKey, (byte) (nameKey - 5), nameHolder);
              thirdResult = (Object[]) holderClass.getField((String) nameHolder[0]).get(null);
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
            Object[] args = new Object[2];
            args[1] = identityHashCode;
            args[0] = applicationContext;
            Object method = ReflectiveLoader.methodCache.get(502401396);
            if (method == null) {
              float pointLength = PointF.length(0.0F, 0.0F);
              char classKey = (char) (37265 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
              int classIndex = Drawable.resolveOpacity(0, 0) + 19;
              float maxVolume = AudioTrack.getMaxVolume();
              Class checkerClass = (Class) ReflectiveLoader.loadClass(classKey, classIndex,
                  638 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              byte nameKey = (byte) (fieldKeySeed >>> 2);
              Object[] nameHolder = new Object[1];
              decodeBytesToNameA(fieldKeyByte, nameKey, (byte) (nameKey >>> 2), nameHolder);
              method = checkerClass.getMethod((String) nameHolder[0], Context.class, int.class);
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
          Class resultHolder = (Class) ReflectiveLoader.loadClass((char) (Color.green(0) + 37265),
              19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
              (ViewConfiguration.getScrollBarSize() >> 8) + 637);
          byte resultKey = (byte) (fieldKeyByte & 0xf);
          Object[] resultName = new Object[1];
          decodeBytesToNameA(fieldKeyByte, resultKey, (byte) (resultKey - 5), resultName);
          resultHolder.getField((String) resultName[0]).set(null, thirdResult);
          long checkTime;
          try {
            checkTime = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long boxedTime = checkTime;
          Class timeHolder = (Class) ReflectiveLoader.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 37265),
              19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
              (ViewConfiguration.getWindowTouchSlop() >> 8) + 637);
          byte timeKey = (byte) (keyBytes[15] - 1);
          byte timeOffset = (byte) timeKey;
          Object[] timeName = new Object[1];
          decodeBytesToNameA(timeKey, timeOffset, (byte) (timeOffset + 3), timeName);
          timeHolder.getField((String) timeName[0]).set(null, boxedTime);
        }
        int expectedValue = ((int[]) thirdResult[1])[0];
        int actualValue = ((int[]) thirdResult[0])[0];
        if (actualValue != expectedValue) {
          // Code 128 identifies this check's reports.
          CodedDetectionReport report = new CodedDetectionReport(actualValue, expectedValue, 128);
          try {
            Object[] args = {report};
            // This handler lookup is memoised in ReflectionCache under its own key, separate from
            // the ReflectiveLoader cache used above. The class is likewise loaded through
            // ReflectionCache.
            Object method = ReflectionCache.methodCache.get(204093907);
            if (method == null) {
              Class handlerClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                  TextUtils.indexOf("", "") + 57, 18 - ImageFormat.getBitsPerPixel(0));
              byte zeroKey = (byte) 0;
              byte methodKey = (byte) (zeroKey | 0x29);
              Object[] methodNameHolder = new Object[1];
              decodeShortsToName(zeroKey, methodKey, (byte) (methodKey >>> 1), methodNameHolder);
              method = handlerClass.getMethod((String) methodNameHolder[0], SecurityDetection.class);
              ReflectionCache.methodCache.put(204093907, method);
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
      // The backend name, extras and priority all come from the intent's data URI query. If the
      // intent has no data URI, getData returns null and this line throws a NullPointerException,
      // which the outer catch rethrows.
      String backendName = intent.getData().getQueryParameter("backendName");
      String encodedPayload = intent.getData().getQueryParameter("extras");
      // Integer.valueOf throws NumberFormatException when the priority parameter is missing or not
      // a decimal integer, and that ends the broadcast without an upload.
      int priority =
          Integer.valueOf(intent.getData().getQueryParameter("priority"));
      // Bundle.getInt returns 0 when the key is absent. getExtras returns null when the intent
      // carries no extras, which throws here.
      int attemptNumber =
          intent.getExtras().getInt("attemptNumber");
      TransportRuntime.initialize(context);
      TransportContext.Builder contextBuilder =
          TransportContext.builder().setBackendName(backendName).setPriority(PriorityMapping.valueOf(priority));
      // Extras are optional. Base64.decode with flag 0 uses the default alphabet and throws
      // IllegalArgumentException on malformed input.
      if (encodedPayload != null) {
        contextBuilder.setExtras(Base64.decode(encodedPayload, 0));
      }
      // The completion callback is empty, so the receiver neither waits for the upload nor reacts
      // to its outcome.
      TransportRuntime.getInstance()
          .getUploader()
          .upload(contextBuilder.build(), attemptNumber, () -> {});
    } catch (Throwable thrown) {
      // Rethrows the original throwable unwrapped; the throw statement only satisfies the
      // compiler, because sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

   public static final int keyMask = 49;
   public static final int stringKeySeed = 141;
   public static final int byteKeySeed = 34;
   /**
    * Passed as the second int argument to the per-character mapping method in decodeChars.
    */
   private static int cachedHashKey = -1936673861;
   /**
    * Read by decodeBytesToNameA and indexed directly by the checks; its 15th and 16th elements
    * feed name keys.
    */
   public static final byte[] encodedBytes = {};
   public static final byte[] encodedBytesEmpty = {};
   public static final short[] encodedShorts = {};

   /** Decodes charString into a string and stores it in outputArray[0]. */
   private static void decodeChars(char[] charString, int kMask, int kSeed, int keyLength, boolean order, Object[] outputArray) {
      // Each character is built from the encoded character plus kSeed and then replaced by a
      // reflective mapping call. The result is rotated when kMask is positive and reversed when
      // order is true.
      try {
         CharCursor cursor = new CharCursor();
         char[] outChars = new char[keyLength];
         cursor.position = 0;

         // Nothing in this method increments cursor.position, so the loop advances only because
         // the second reflective call below, which receives cursor, changes it.
         while (cursor.position < keyLength) {
            // The source array must hold at least keyLength characters, or indexing throws
            // ArrayIndexOutOfBoundsException, which sneakyThrow rethrows.
            cursor.current = charString[cursor.position];
            outChars[cursor.position] = (char) (kSeed + cursor.current);
            int index = cursor.position;
            char currentChar = outChars[index];
            int hashKey = cachedHashKey;
            char charValue;

            try {
               Object[] args = new Object[2];
               args[1] = hashKey;
               args[0] = (int) currentChar;
               // The mapping Method is cached under a fixed key, so only the first decode in the
               // process pays for the class load and name decoding.
               Object method = ReflectiveLoader.methodCache.get(-805040419);
               if (method == null) {
                  Class loadedClass = (Class) ReflectiveLoader.loadClass((char) Color.green(0),
                          (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                          656 - TextUtils.indexOf("", "", 0));
                  byte nameSeed = (byte) (keyMask & 7);
                  byte nameOffset = (byte) -nameSeed;
                  Object[] nameHolder = new Object[1];
                  decodeBytesToNameB(nameSeed, nameOffset, (byte) (nameOffset + 1), nameHolder);
                  method = loadedClass.getMethod((String) nameHolder[0], int.class, int.class);
                  ReflectiveLoader.methodCache.put(-805040419, method);
               }
               // The mapped value must come back as a Character, because the cast to Character
               // fails otherwise.
               charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable invokeError) {
               Throwable cause = invokeError.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw invokeError;
            }

            outChars[index] = charValue;

            try {
               // The same cursor object is passed as both arguments. This call is the one that
               // advances cursor.position for the loop.
               Object[] args = {cursor, cursor};
               Object method = ReflectiveLoader.methodCache.get(638178202);
               if (method == null) {
                  float zeroLength = PointF.length(0.0F, 0.0F);
                  Class loadedClass = (Class) ReflectiveLoader.loadClass((char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 23679),
                          22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                          943 - TextUtils.indexOf("", "", 0, 0));
                  byte nameSeed = (byte) 0;
                  byte nameOffset = (byte) (nameSeed - 1);
                  Object[] nameHolder = new Object[1];
                  decodeBytesToNameB(nameSeed, nameOffset, (byte) (nameOffset + 1), nameHolder);
                  method = loadedClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                  ReflectiveLoader.methodCache.put(638178202, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable invokeError) {
               Throwable cause = invokeError.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw invokeError;
            }
         }

         // Rotate the decoded characters left by kMask positions.
         if (kMask > 0) {
            // With keyLength 5, kMask 2 and characters a, b, c, d, e, the first copy puts a and b
            // at indexes 3 and 4 and the second puts c, d and e at 0 to 2, giving c, d, e, a, b. A
            // kMask larger than keyLength makes System.arraycopy throw.
            cursor.shift = kMask;
            char[] tempArr = new char[keyLength];
            System.arraycopy(outChars, 0, tempArr, 0, keyLength);
            System.arraycopy(tempArr, 0, outChars, keyLength - cursor.shift, cursor.shift);
            System.arraycopy(tempArr, cursor.shift, outChars, 0, keyLength - cursor.shift);
         }

         // Reversal reads from the end: for c, d, e, a, b the output becomes b, a, e, d, c.
         if (order) {
            char[] outputTemp = new char[keyLength];
            cursor.position = 0;

            // As in the first loop, progress depends on the reflective call changing
            // cursor.position.
            while (cursor.position < keyLength) {
               outputTemp[cursor.position] = outChars[keyLength - cursor.position - 1];

               try {
                  Object[] args = {cursor, cursor};
                  Object method = ReflectiveLoader.methodCache.get(638178202);
                  if (method == null) {
                     char classKey = (char) (23678 - TextUtils.lastIndexOf("", '0'));
                     int classIndex = 21 - android.os.Process.getGidForName("");
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     Class loadedClass = (Class) ReflectiveLoader.loadClass(classKey, classIndex,
                             (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 942);
                     byte nameSeed = (byte) 0;
                     byte nameOffset = (byte) (nameSeed - 1);
                     Object[] nameHolder = new Object[1];
                     decodeBytesToNameB(nameSeed, nameOffset, (byte) (nameOffset + 1), nameHolder);
                     method = loadedClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                     ReflectiveLoader.methodCache.put(638178202, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable invokeError) {
                  Throwable cause = invokeError.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw invokeError;
               }
            }

            outChars = outputTemp;
         }

         // The result is returned through the caller-supplied one-element array rather than a
         // return value.
         outputArray[0] = new String(outChars);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a string of 23 minus lenBytes characters. The first character is offSet times 3 plus
    * 36, and each later character is the previous one minus the next element of encodedShorts plus
    * 6171, reading upward from index 45 minus keyLen. With lenBytes 0 the string has 23 characters
    * and the loop stops once insertIndex reaches 22.
    */
   private static void decodeShortsToName(byte offSet, byte keyLen, short lenBytes, Object[] output) {
      int shiftKey = 45 - keyLen;
      int shiftValue = offSet * 3 + 36;
      short[] shortArr = encodedShorts;
      char[] moreShort = new char[23 - lenBytes];
      int arrayLength = 22 - lenBytes;
      int insertIndex = 0;
      // When the short table is null, the start value is adjusted once from the key, and the read
      // index is advanced, instead of reading a table element.
      if (shortArr == null) {
         int previousKey = shiftKey;
         shiftKey++;
         shiftValue = previousKey + -shiftValue + 6171;
      }

      while (true) {
         moreShort[insertIndex] = (char) shiftValue;
         // The character at the current index is written before the length test, so the last slot
         // is filled before the string is built.
         if (insertIndex == arrayLength) {
            output[0] = new String(moreShort);
            return;
         }
         insertIndex++;
         short current = shortArr[shiftKey];
         shiftKey++;
         // The char cast keeps only the low 16 bits, so the running value may go outside char
         // range without error.
         shiftValue = shiftValue + -current + 6171;
      }
   }

   /**
    * Builds a string of 6 minus keyByteLength characters. The first is 12525 minus keyByteSeed,
    * and each later one is the previous value minus the next element of encodedBytes minus 11.
    * Reading starts one past index 13 minus offSet, so keyByteLength 3 gives three characters read
    * from two table elements.
    */
   private static void decodeBytesToNameA(byte keyByteSeed, int offSet, byte keyByteLength, Object[] outputBuffer) {
      int codeValue = 12525 - keyByteSeed;
      byte[] keyByteSection = encodedBytes;
      int blockSize = 6 - keyByteLength;
      int varCode = 13 - offSet;
      char[] decoded = new char[blockSize];
      int bufferIndex = 0;
      if (keyByteSection == null) {
         codeValue = codeValue + -blockSize - 11;
      }

      while (true) {
         decoded[bufferIndex] = (char) codeValue;
         // The pre-increment means blockSize characters are written and only blockSize minus 1
         // table elements are read.
         if (++bufferIndex == blockSize) {
            outputBuffer[0] = new String(decoded);
            return;
         }
         varCode++;
         codeValue = codeValue + -keyByteSection[varCode] - 11;
      }
   }

   /**
    * Produces 1 minus 4 times keyByteSplitter bytes. The first byte is keyNumber times 56 plus 66,
    * and each later byte adds the next element of encodedBytesEmpty, starting at index baseBuffer
    * plus 5. For example, keyByteSplitter 0 gives a single byte and no table read, and -1 gives
    * five bytes.
    */
   private static void decodeBytesToNameB(byte keyNumber, int baseBuffer, byte keyByteSplitter, Object[] outBuffer) {
      int keyByteMaskSrc = baseBuffer + 4;
      byte[] keyByteEncoded = encodedBytesEmpty;
      int easyKey = 1 - keyByteSplitter * 4;
      int keyMask = keyNumber * 56 + 66;
      byte[] decoded = new byte[easyKey];
      int newValue = 0;
      if (keyByteEncoded == null) {
         keyMask = keyByteMaskSrc + easyKey;
      }

      while (true) {
         decoded[newValue] = (byte) keyMask;
         newValue++;
         keyByteMaskSrc++;
         if (newValue == easyKey) {
            // The String(byte[], int) constructor with high byte 0 maps each byte to a char from 0
            // to 255 without any charset decoding.
            outBuffer[0] = new String(decoded, 0);
            return;
         }
         keyMask += keyByteEncoded[keyByteMaskSrc];
      }
   }

   /** Rethrows any throwable without declaring it. */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so the throwable propagates with its original
      // type, checked or not, and is never wrapped.
      throw (T) thrown;
   }
}
