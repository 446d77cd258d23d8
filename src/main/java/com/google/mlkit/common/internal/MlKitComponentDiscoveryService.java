/*
 * A Service that runs three integrity checks when it is created and then finishes normal creation.
 * Each check reads a stored timestamp and a stored result array through reflection. If the
 * timestamp is unset or too old, the check gets a Context, calls a check routine through
 * reflection, and stores the new result and the current time. The check then compares the first
 * int of the result's element 0 with the first int of its element 1, and sends a coded report to a
 * reflectively resolved handler when they differ. Every class, method and field name used is built
 * at run time by the four private decode helpers.
 */
package com.google.mlkit.common.internal;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.SymbolEntry;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Does all its work in onCreate and returns no binder, so it runs only when started. The overrides
 * further down delegate unchanged to the Service superclass.
 */
public class MlKitComponentDiscoveryService extends Service {
  /**
   * Byte deltas for decodeMethodName. With a length offset of 0, which every caller passes, the
   * helper never reads this array.
   */
  public static final byte[] METHOD_NAME_DATA = {};
  public static final int METHOD_NAME_SEED;
  public static final byte[] CLASS_NAME_DATA;
  public static final int CLASS_NAME_SEED;
  /**
   * Signed byte deltas and a seed for decodeFieldName. onCreate takes its name offsets from
   * indexes 13, 14 and 15, and it takes the seed base (71) from FIELD_NAME_SEED.
   */
  public static final byte[] FIELD_NAME_DATA;
  public static final int FIELD_NAME_SEED;
  /**
   * Substitution table for decodeChars. Each call maps every entry through a reflective char
   * mapper into a local copy, so this array is never overwritten and is mapped again on every
   * call.
   */
  private static char[] cipherTable;
  /**
   * After the same mapping, this gives the table's row width. decodeChars finds a table cell at
   * row * width + column.
   */
  private static char cipherWidth;

  static {
    METHOD_NAME_SEED = 72;
    CLASS_NAME_DATA = new byte[] {};
    CLASS_NAME_SEED = 92;
    FIELD_NAME_DATA = new byte[] {};
    FIELD_NAME_SEED = 71;
    cipherTable = new char[] {};
    cipherWidth = '\u3e9a';
  }

  public MlKitComponentDiscoveryService() {
  }

  /**
   * Returns null, so bindService calls cannot connect to this service.
   */
  @Override
  public final IBinder onBind(Intent paramIntent) {
    return null;
  }

  @Override
  public void onCreate() {
    // Any Throwable from the three checks ends up in the catch at the bottom and is rethrown
    // unchanged, without being wrapped or declared.
    try {
      char[] timeClassChars = {};
      byte timeClassOffset = (byte) (Color.alpha(0) + 94);
      // The decoded length comes from the app's targetSdkVersion minus 11. Changing the target SDK
      // changes the length of this name.
      int timeClassLength = getApplicationInfo().targetSdkVersion - 11;
      Object[] timeClassOut = new Object[1];
      // decodeChars returns its string through the one-slot array. Index 0 holds the result after
      // the call.
      decodeChars(timeClassChars, timeClassOffset, timeClassLength, timeClassOut);
      String timeClassName = (String) timeClassOut[0];
      char[] timeMethodChars = {};
      // codePointAt(25) needs a package name of at least 26 chars. A shorter name throws
      // StringIndexOutOfBoundsException out of onCreate.
      byte timeMethodOffset = (byte) (getPackageName().codePointAt(25) - 90);
      int timeMethodLength = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      Object[] timeMethodOut = new Object[1];
      decodeChars(timeMethodChars, timeMethodOffset, timeMethodLength, timeMethodOut);
      String timeMethodName = (String) timeMethodOut[0];
      byte fieldSeed;
      int fieldSeedBase;
      byte[] fieldData;
      // Breaking out of firstCheck skips both the recompute and the comparison, and control moves
      // on to the second check.
      firstCheck: {
        Object[] firstResult;
        firstResultReady: {
          firstRecompute: {
            // Reuses the stored result unless its timestamp is unset or stale.
            try {
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class stateClass = (Class) ReflectiveLoader.resolveClass((char) (1
                  - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                  19 - Color.blue(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 114);
              // fieldSeedBase is 71, and 71 & 0xa is 2. The name given to decodeFieldName is
              // therefore 6 - 2 = 4 chars long.
              fieldSeed = (byte) 53;
              fieldSeedBase = FIELD_NAME_SEED;
              fieldData = FIELD_NAME_DATA;
              byte fieldPosition = (byte) fieldData[13];
              Object[] fieldNameOut = new Object[1];
              decodeFieldName(fieldSeed, (byte) (fieldSeedBase & 0xa), fieldPosition, fieldNameOut);
              long lastCheck = stateClass.getField((String) fieldNameOut[0]).getLong(null);
              // A stored value of -1 means no result has been computed yet, so the check runs.
              if (lastCheck == -1L) {
                break firstRecompute;
              }
              // The stored result is stale once the current time is more than 1865 units past it.
              // For example, with lastCheck = 1000 the stored result is reused until the time
              // source passes 2865.
              if (lastCheck + 1865L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                break firstRecompute;
              }
            } catch (Exception e) {
              // Any reflection failure in the freshness test becomes a bare RuntimeException with
              // no cause, and it escapes onCreate.
              throw new RuntimeException();
            }
            Class stateClass = (Class) ReflectiveLoader.resolveClass((char) View.resolveSizeAndState(0, 0, 0),
                19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                114 - ExpandableListView.getPackedPositionType(0L));
            byte resultSeed = (byte) (fieldSeedBase | 0x28);
            byte resultPosition = (byte) fieldData[15];
            Object[] fieldNameOut = new Object[1];
            decodeFieldName(resultSeed, (byte) (resultSeed & 3), resultPosition, fieldNameOut);
            // Fresh path. The stored Object[] from an earlier run is reused and the check routine
            // is not called.
            firstResult = (Object[]) stateClass.getField((String) fieldNameOut[0]).get(null);
            break firstResultReady;
          }
          // Recompute path. A Context is needed to call the check routine.
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            // Fallback when no base context is attached. A class and a no-argument static method
            // are resolved by name and invoked to obtain a Context.
            char[] contextClassChars = {};
            // substring(42, 43) always has length 1, so the offset is 40. The resource string must
            // have at least 43 chars or substring throws.
            byte contextClassOffset = (byte) (super.getResources().getString(2131952467).substring(42, 43).length() + 39);
            int contextClassLength = getPackageName().length() - 6;
            Object[] contextClassOut = new Object[1];
            decodeChars(contextClassChars, contextClassOffset, contextClassLength, contextClassOut);
            Class<?> contextClass = Class.forName((String) contextClassOut[0]);
            char[] contextMethodChars = {};
            byte contextMethodOffset = (byte) (ExpandableListView.getPackedPositionChild(0L) + 20);
            int contextMethodLength = 18 - Color.argb(0, 0, 0, 0);
            Object[] contextMethodOut = new Object[1];
            decodeChars(contextMethodChars, contextMethodOffset, contextMethodLength, contextMethodOut);
            // invoke(null, null) calls a static method with an empty argument list.
            baseContext = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
          }
          if (baseContext != null) {
            // The application context is used instead of the service's own context.
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            // With no Context at all, the first check is skipped, including its comparison.
            break firstCheck;
          }
          // The service's identity hash is passed to the check routine, together with a
          // one-element String array and the constant 1.
          int identityHashCode = System.identityHashCode(this);
          char[] argumentChars = {};
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          byte argumentOffset = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 38);
          int argumentLength = getApplicationInfo().targetSdkVersion + 31;
          String[] arguments = new String[1];
          Object[] argumentOut = new Object[1];
          decodeChars(argumentChars, argumentOffset, argumentLength, argumentOut);
          arguments[0] = (String) argumentOut[0];
          try {
            Object[] callArgs = new Object[4];
            callArgs[3] = 1;
            callArgs[2] = identityHashCode;
            callArgs[1] = arguments;
            callArgs[0] = baseContext;
            // The resolved Method is kept in ReflectiveLoader.cache under a fixed int key, so
            // later runs skip the lookup. The key must stay unique within that cache.
            Object check = ReflectiveLoader.cache.get(1574826886);
            if (check == null) {
              Class checkClass = (Class) ReflectiveLoader.resolveClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                  19 - (ViewConfiguration.getTapTimeout() >> 16),
                  Gravity.getAbsoluteGravity(0, 0) + 114);
              byte resultSeed = (byte) (fieldSeedBase | 0x28);
              byte resultPosition = (byte) fieldData[15];
              Object[] nameOut = new Object[1];
              decodeFieldName(resultSeed, (byte) (resultSeed & 3), resultPosition, nameOut);
              check = checkClass.getMethod((String) nameOut[0], Context.class, String[].class, int.class, int.class);
              ReflectiveLoader.cache.put(1574826886, check);
            }
            // A null receiver means the resolved method must be static.
            firstResult = (Object[]) ((Method) check).invoke(null, callArgs);
          } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int secondValue = ((int[]) firstResult[1])[0];
          int firstValue = ((int[]) firstResult[0])[0];
          float scrollFriction = ViewConfiguration.getScrollFriction();
          Class stateClass = (Class) ReflectiveLoader.resolveClass((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
              - 1), TextUtils.indexOf("", "", 0, 0) + 19, 114 - (ViewConfiguration.getEdgeSlop() >> 16));
          byte resultSeed = (byte) (fieldSeedBase | 0x28);
          byte resultPosition = (byte) fieldData[15];
          Object[] fieldNameOut = new Object[1];
          decodeFieldName(resultSeed, (byte) (resultSeed & 3), resultPosition, fieldNameOut);
          // The new result is written first and the timestamp second. A later run inside the
          // freshness window then reads this result.
          stateClass.getField((String) fieldNameOut[0]).set(null, firstResult);
          long currentTime;
          try {
            currentTime = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long checkTime = currentTime;
          char classKey = (char) (android.os.Process.myPid() >> 22);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          Class timeStateClass = (Class) ReflectiveLoader.resolveClass(classKey,
              20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
              115 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
          byte fieldPosition = (byte) fieldData[13];
          Object[] timeFieldOut = new Object[1];
          decodeFieldName(fieldSeed, (byte) (fieldSeedBase & 0xa), fieldPosition, timeFieldOut);
          timeStateClass.getField((String) timeFieldOut[0]).set(null, checkTime);
        }
        // Both paths meet here. Elements 0 and 1 must be int arrays with at least one element,
        // otherwise the casts or indexes throw.
        int secondValue = ((int[]) firstResult[1])[0];
        int firstValue = ((int[]) firstResult[0])[0];
        if (firstValue != secondValue) {
          // The third argument, 64, tags this report as coming from the first check. The second
          // check uses 256 and the third uses 128.
          CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 64);
          try {
            Object[] reportArgs = {report};
            byte[] classData = CLASS_NAME_DATA;
            byte reporterStart = (byte) classData[1];
            byte reporterSeed = (byte) -classData[29];
            Object[] reporterClassOut = new Object[1];
            // The reporter class name and method name are rebuilt from CLASS_NAME_DATA on every
            // failed comparison. Unlike the check routines, they are not cached.
            decodeClassName(reporterStart, (byte) (reporterStart | 0x22), reporterSeed, reporterClassOut);
            Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
            byte methodStart = (byte) -classData[54];
            byte methodLength = (byte) classData[1];
            Object[] methodNameOut = new Object[1];
            decodeClassName(methodStart, methodLength, (byte) methodLength, methodNameOut);
            // The static reporter method takes a SecurityDetection, so the CodedDetectionReport
            // passed here must be assignable to that type.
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
      // The second check follows the same read, recompute and store pattern, with its own state
      // class, field names and a freshness window of 1929.
      secondCheck: {
        Object[] secondResult;
        secondResultReady: {
          secondRecompute: {
            try {
              char classKey = (char) TextUtils.getCapsMode("", 0, 0);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class stateClass = (Class) ReflectiveLoader.resolveClass(classKey,
                  (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20,
                  170 - (byte) KeyEvent.getModifierMetaStateMask());
              // The timestamp field name uses seed fieldData[13] - 1, a length offset of that seed
              // plus 3, and position fieldData[14] - 1. The third check repeats these arguments.
              byte timeFieldSeed = (byte) (fieldData[13] - 1);
              byte timeFieldPosition = (byte) (fieldData[14] - 1);
              Object[] fieldNameOut = new Object[1];
              decodeFieldName(timeFieldSeed, (byte) (timeFieldSeed + 3), timeFieldPosition, fieldNameOut);
              long lastCheck = stateClass.getField((String) fieldNameOut[0]).getLong(null);
              if (lastCheck == -1L) {
                break secondRecompute;
              }
              if (lastCheck + 1929L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
                break secondRecompute;
              }
            } catch (Exception e) {
              throw new RuntimeException();
            }
            char classKey = (char) (-1 - android.os.Process.getGidForName(""));
            int classLength = 19 - (ViewConfiguration.getTouchSlop() >> 8);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class stateClass = (Class) ReflectiveLoader.resolveClass(classKey, classLength,
                172 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            byte resultLengthOffset = (byte) (fieldData[13] - 1);
            Object[] fieldNameOut = new Object[1];
            // The result-field name uses fieldSeed 53, a length offset of fieldData[13] - 1, and a
            // position 4 higher than that offset.
            decodeFieldName(fieldSeed, resultLengthOffset, (byte) (resultLengthOffset + 4), fieldNameOut);
            secondResult = (Object[]) stateClass.getField((String) fieldNameOut[0]).get(null);
            break secondResultReady;
          }
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            char[] contextClassChars = {};
            byte contextClassOffset = (byte) (getApplicationInfo().targetSdkVersion + 7);
            int contextClassLength = getPackageName().codePointAt(15) - 88;
            Object[] contextClassOut = new Object[1];
            decodeChars(contextClassChars, contextClassOffset, contextClassLength, contextClassOut);
            Class<?> contextClass = Class.forName((String) contextClassOut[0]);
            char[] contextMethodChars = {};
            byte contextMethodOffset = (byte) (getApplicationInfo().targetSdkVersion - 14);
            float complexToFloat = TypedValue.complexToFloat(0);
            int contextMethodLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18;
            Object[] contextMethodOut = new Object[1];
            decodeChars(contextMethodChars, contextMethodOffset, contextMethodLength, contextMethodOut);
            baseContext = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            // With no Context, the second check is skipped, including its comparison.
            break secondCheck;
          }
          Object scanner;
          try {
            // Unlike the other two checks, this one calls an instance method. The object is built
            // through a cached constructor that takes a Context, and a new instance is made on
            // every recompute.
            Object[] constructorArgs = {baseContext};
            Object constructor = ReflectiveLoader.cache.get(123226327);
            if (constructor == null) {
              char classKey = (char) View.getDefaultSize(0, 0);
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              constructor = ((Class) ReflectiveLoader.resolveClass(classKey,
                  (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                  TextUtils.indexOf("", "", 0) + 171)).getDeclaredConstructor(Context.class);
              ReflectiveLoader.cache.put(123226327, constructor);
            }
            scanner = ((Constructor) constructor).newInstance(constructorArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int identityHashCode = System.identityHashCode(this);
          // The dex entry names and the asset path are passed as the String[] argument, together
          // with the identity hash.
          String[] files = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
              "classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
          try {
            Object[] callArgs = new Object[2];
            callArgs[1] = identityHashCode;
            callArgs[0] = files;
            Object check = ReflectiveLoader.cache.get(-1406115532);
            if (check == null) {
              Class checkClass = (Class) ReflectiveLoader.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                  (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                  (byte) KeyEvent.getModifierMetaStateMask() + 172);
              byte namePosition = (byte) fieldData[13];
              Object[] nameOut = new Object[1];
              decodeFieldName(fieldSeed, (byte) (fieldSeedBase & 0xa), namePosition, nameOut);
              check = checkClass.getMethod((String) nameOut[0], String[].class, int.class);
              ReflectiveLoader.cache.put(-1406115532, check);
            }
            // The method is invoked on the constructed instance instead of statically.
            secondResult = (Object[]) ((Method) check).invoke(scanner, callArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          Class stateClass = (Class) ReflectiveLoader.resolveClass((char) Gravity.getAbsoluteGravity(0, 0), Color.blue(0) + 19,
              (ViewConfiguration.getJumpTapTimeout() >> 16) + 171);
          byte resultLengthOffset = (byte) (fieldData[13] - 1);
          Object[] fieldNameOut = new Object[1];
          decodeFieldName(fieldSeed, resultLengthOffset, (byte) (resultLengthOffset + 4), fieldNameOut);
          stateClass.getField((String) fieldNameOut[0]).set(null, secondResult);
          long currentTime;
          try {
            currentTime = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long checkTime = currentTime;
          float minVolume = AudioTrack.getMinVolume();
          float scrollFriction = ViewConfiguration.getScrollFriction();
          Class timeStateClass = (Class) ReflectiveLoader.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
              (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18,
              171 - Color.argb(0, 0, 0, 0));
          byte timeFieldSeed = (byte) (fieldData[13] - 1);
          byte timeFieldPosition = (byte) (fieldData[14] - 1);
          Object[] timeFieldOut = new Object[1];
          decodeFieldName(timeFieldSeed, (byte) (timeFieldSeed + 3), timeFieldPosition, timeFieldOut);
          timeStateClass.getField((String) timeFieldOut[0]).set(null, checkTime);
        }
        int secondValue = ((int[]) secondResult[1])[0];
        int firstValue = ((int[]) secondResult[0])[0];
        if (firstValue != secondValue) {
          new ArrayList<>().add((String) secondResult[2]);
          CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 256);
          try {
            Object[] reportArgs = {report};
            byte[] classData = CLASS_NAME_DATA;
            byte reporterStart = (byte) -classData[27];
            byte reporterLength = (byte) -classData[18];
            byte reporterSeed = (byte) -classData[29];
            Object[] reporterClassOut = new Object[1];
            decodeClassName(reporterStart, reporterLength, reporterSeed, reporterClassOut);
            Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
            byte methodStart = (byte) -classData[54];
            byte methodLength = (byte) classData[1];
            Object[] methodNameOut = new Object[1];
            decodeClassName(methodStart, methodLength, (byte) methodLength, methodNameOut);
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
      // The third check is not inside a labelled outer block. When it has no Context, it finishes
      // creation and returns early.
      Object[] thirdResult;
      thirdResultReady: {
        thirdRecompute: {
          try {
            long uptimeMillis = SystemClock.uptimeMillis();
            Class stateClass = (Class) ReflectiveLoader.resolveClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                + 37264), TextUtils.getTrimmedLength("") + 19, 637 - Gravity.getAbsoluteGravity(0, 0));
            byte timeFieldSeed = (byte) (fieldData[13] - 1);
            byte timeFieldPosition = (byte) (fieldData[14] - 1);
            Object[] fieldNameOut = new Object[1];
            decodeFieldName(timeFieldSeed, (byte) (timeFieldSeed + 3), timeFieldPosition, fieldNameOut);
            long lastCheck = stateClass.getField((String) fieldNameOut[0]).getLong(null);
            if (lastCheck == -1L) {
              break thirdRecompute;
            }
            // The freshness window here is 1935 units.
            if (lastCheck + 1935L < (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)) {
              break thirdRecompute;
            }
          } catch (Exception e) {
            throw new RuntimeException();
          }
          float maxVolume = AudioTrack.getMaxVolume();
          Class stateClass = (Class) ReflectiveLoader.resolveClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 37264),
              19 - Drawable.resolveOpacity(0, 0), (android.os.Process.myPid() >> 22) + 637);
          byte resultLengthOffset = (byte) (fieldData[13] - 1);
          Object[] fieldNameOut = new Object[1];
          decodeFieldName(fieldSeed, resultLengthOffset, (byte) (resultLengthOffset + 4), fieldNameOut);
          thirdResult = (Object[]) stateClass.getField((String) fieldNameOut[0]).get(null);
          break thirdResultReady;
        }
        Context baseContext = getBaseContext();
        if (baseContext == null) {
          char[] contextClassChars = {};
          byte contextClassOffset = (byte) (super.getResources().getString(2131953561).substring(6, 7).codePointAt(0) + 8);
          int contextClassLength = getPackageName().codePointAt(27) - 75;
          Object[] contextClassOut = new Object[1];
          decodeChars(contextClassChars, contextClassOffset, contextClassLength, contextClassOut);
          Class<?> contextClass = Class.forName((String) contextClassOut[0]);
          char[] contextMethodChars = {};
          byte contextMethodOffset = (byte) (super.getResources().getString(2131952443).substring(0, 9).codePointAt(7) - 93);
          int contextMethodLength = getApplicationInfo().targetSdkVersion - 15;
          Object[] contextMethodOut = new Object[1];
          decodeChars(contextMethodChars, contextMethodOffset, contextMethodLength, contextMethodOut);
          baseContext = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
        }
        if (baseContext != null) {
          baseContext = baseContext.getApplicationContext();
        }
        if (baseContext == null) {
          // This call is needed because the early return skips the super.onCreate call at the end
          // of the method.
          super.onCreate();
          return;
        }
        int identityHashCode = System.identityHashCode(this);
        try {
          Object[] callArgs = new Object[2];
          callArgs[1] = identityHashCode;
          callArgs[0] = baseContext;
          Object check = ReflectiveLoader.cache.get(502401396);
          if (check == null) {
            Class checkClass = (Class) ReflectiveLoader.resolveClass((char) (Gravity.getAbsoluteGravity(0, 0) + 37265),
                KeyEvent.normalizeMetaState(0) + 19,
                637 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            byte namePosition = (byte) fieldData[13];
            Object[] nameOut = new Object[1];
            decodeFieldName(fieldSeed, (byte) (fieldSeedBase & 0xa), namePosition, nameOut);
            // The check routine here is a static method taking (Context, int): the application
            // context and the identity hash.
            check = checkClass.getMethod((String) nameOut[0], Context.class, int.class);
            ReflectiveLoader.cache.put(502401396, check);
          }
          thirdResult = (Object[]) ((Method) check).invoke(null, callArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        char classKey = (char) (View.resolveSize(0, 0) + 37265);
        int classLength = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float pointLength = PointF.length(0.0F, 0.0F);
        Class stateClass = (Class) ReflectiveLoader.resolveClass(classKey, classLength, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 637);
        byte resultLengthOffset = (byte) (fieldData[13] - 1);
        Object[] fieldNameOut = new Object[1];
        decodeFieldName(fieldSeed, resultLengthOffset, (byte) (resultLengthOffset + 4), fieldNameOut);
        stateClass.getField((String) fieldNameOut[0]).set(null, thirdResult);
        long currentTime;
        try {
          currentTime = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long checkTime = currentTime;
        Class timeStateClass = (Class) ReflectiveLoader.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 37266),
            TextUtils.getCapsMode("", 0, 0) + 19, View.MeasureSpec.getSize(0) + 637);
        byte timeFieldSeed = (byte) (fieldData[13] - 1);
        byte timeFieldPosition = (byte) (fieldData[14] - 1);
        Object[] timeFieldOut = new Object[1];
        decodeFieldName(timeFieldSeed, (byte) (timeFieldSeed + 3), timeFieldPosition, timeFieldOut);
        timeStateClass.getField((String) timeFieldOut[0]).set(null, checkTime);
      }
      int secondValue = ((int[]) thirdResult[1])[0];
      int firstValue = ((int[]) thirdResult[0])[0];
      if (firstValue != secondValue) {
        CodedDetectionReport report = new CodedDetectionReport(firstValue, secondValue, 128);
        try {
          Object[] reportArgs = {report};
          // This reporter lookup uses ReflectionCache rather than ReflectiveLoader, and it caches
          // the resolved Method, so only the first failure rebuilds the method name.
          Object reporter = ReflectionCache.cache.get(204093907);
          if (reporter == null) {
            Class reporterClass = (Class) ReflectionCache.resolveClass((char) KeyEvent.getDeadChar(0, 0), Color.red(0) + 57,
                19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            byte[] classData = CLASS_NAME_DATA;
            byte methodStart = (byte) -classData[54];
            byte methodLength = (byte) classData[1];
            Object[] methodNameOut = new Object[1];
            decodeClassName(methodStart, methodLength, (byte) methodLength, methodNameOut);
            reporter = reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class);
            ReflectionCache.cache.put(204093907, reporter);
          }
          ((Method) reporter).invoke(null, reportArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Normal Service creation runs only after all three checks have finished without throwing.
      super.onCreate();
    } catch (Throwable localThrowable3) {
      // sneakyThrow rethrows the original Throwable, including checked exceptions, without
      // wrapping it.
      throw sneakyThrow(localThrowable3);
    }
  }

  // Decodes a pair-substituted string using the remapped cipher table, then unmasks each char.
  private static void decodeChars(char[] paramArrayOfChar, byte paramByte, int paramInt1, Object[]
      paramArrayOfObject) {
    try {
      // This single state object is passed repeatedly in the locator and shifter argument arrays.
      // The branches below read its codeA, countA, countB and total fields after those calls.
      SymbolEntry state = new SymbolEntry();
      char[] table = cipherTable;
      Integer charMapperKey = 2120947869;
      if (table != null) {
        int tableLength = table.length;
        char[] mappedTable = new char[tableLength];
        for (int index = 0; index < tableLength; index++) {
          char tableChar = table[index];
          char mappedChar;
          try {
            Object[] mapperArgs = {(int) tableChar};
            // The char mapper is a static method taking an int and returning a Character. It is
            // resolved once, cached under charMapperKey, and then shared with the width lookup
            // below.
            Object mapper = ReflectiveLoader.cache.get(charMapperKey);
            if (mapper == null) {
              Class mapperClass = (Class) ReflectiveLoader.resolveClass((char) TextUtils.indexOf("", "", 0),
                  TextUtils.indexOf("", "", 0) + 24, 337 - View.resolveSizeAndState(0, 0, 0));
              byte nameSeed = (byte) 1;
              byte nameOffset = (byte) (nameSeed - 1);
              Object[] nameOut = new Object[1];
              decodeMethodName(nameSeed, nameOffset, (byte) nameOffset, nameOut);
              mapper = mapperClass.getMethod((String) nameOut[0], int.class);
              ReflectiveLoader.cache.put(charMapperKey, mapper);
            }
            mappedChar = (Character) ((Method) mapper).invoke(null, mapperArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mappedTable[index] = mappedChar;
        }
        // Only the local reference is replaced, so cipherTable keeps its unmapped contents.
        table = mappedTable;
      }
      char widthKey = cipherWidth;
      char width;
      try {
        Object[] mapperArgs = {(int) widthKey};
        Object mapper = ReflectiveLoader.cache.get(charMapperKey);
        if (mapper == null) {
          Class mapperClass = (Class) ReflectiveLoader.resolveClass((char) View.getDefaultSize(0, 0),
              (ViewConfiguration.getLongPressTimeout() >> 16) + 24, 337 - KeyEvent.normalizeMetaState(0));
          byte nameSeed = (byte) 1;
          byte nameOffset = (byte) (nameSeed - 1);
          Object[] nameOut = new Object[1];
          decodeMethodName(nameSeed, nameOffset, (byte) nameOffset, nameOut);
          mapper = mapperClass.getMethod((String) nameOut[0], int.class);
          ReflectiveLoader.cache.put(charMapperKey, mapper);
        }
        width = (Character) ((Method) mapper).invoke(null, mapperArgs);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // paramArrayOfChar must hold at least paramInt1 chars. The loop reads pairs up to index
      // paramInt1 - 1.
      char[] decoded = new char[paramInt1];
      int pairedLength;
      // An odd length leaves one unpaired char, which is only shifted by paramByte. For paramInt1
      // = 7, pairs cover indexes 0 to 5 and index 6 is shifted.
      if (paramInt1 % 2 != 0) {
        pairedLength = paramInt1 - 1;
        decoded[pairedLength] = (char) (paramArrayOfChar[pairedLength] - paramByte);
      } else {
        pairedLength = paramInt1;
      }
      if (pairedLength > 1) {
        state.codeB = 0;
        while (state.codeB < pairedLength) {
          state.letterB = paramArrayOfChar[state.codeB];
          state.letterA = paramArrayOfChar[state.codeB + 1];
          // A pair of identical chars is not looked up in the table. Each char is only shifted by
          // paramByte.
          if (state.letterB == state.letterA) {
            decoded[state.codeB] = (char) (state.letterB - paramByte);
            decoded[state.codeB + 1] = (char) (state.letterA - paramByte);
          } else {
            int locatedColumn;
            try {
              Object[] locateArgs = new Object[13];
              locateArgs[12] = state;
              locateArgs[11] = (int) width;
              locateArgs[10] = state;
              locateArgs[9] = state;
              locateArgs[8] = (int) width;
              locateArgs[7] = state;
              locateArgs[6] = state;
              locateArgs[5] = (int) width;
              locateArgs[4] = state;
              locateArgs[3] = state;
              locateArgs[2] = (int) width;
              locateArgs[1] = state;
              locateArgs[0] = state;
              Object locator = ReflectiveLoader.cache.get(-1007266079);
              if (locator == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                locator = ((Class) ReflectiveLoader.resolveClass((char) (15390
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1402))
                    .getMethod("", Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class);
                ReflectiveLoader.cache.put(-1007266079, locator);
              }
              // The locator's int result is compared with state.total to choose one of three table
              // lookups.
              locatedColumn = (Integer) ((Method) locator).invoke(null, locateArgs);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // First case: the shifter gives the first char's table index, and the second char
            // comes from row countA and column total.
            if (locatedColumn == state.total) {
              int shiftedIndex;
              try {
                Object[] shiftArgs = new Object[11];
                shiftArgs[10] = state;
                shiftArgs[9] = (int) width;
                shiftArgs[8] = state;
                shiftArgs[7] = (int) width;
                shiftArgs[6] = (int) width;
                shiftArgs[5] = state;
                shiftArgs[4] = state;
                shiftArgs[3] = (int) width;
                shiftArgs[2] = (int) width;
                shiftArgs[1] = state;
                shiftArgs[0] = state;
                Object shifter = ReflectiveLoader.cache.get(756843204);
                if (shifter == null) {
                  char classKey = (char) (43532 - TextUtils.lastIndexOf("", '0'));
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class shifterClass = (Class) ReflectiveLoader.resolveClass(classKey,
                      20 - (currentThreadTimeMillis < -1L ? -1
                      : currentThreadTimeMillis == -1L ? 0 : 1),
                      (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 152);
                  byte nameSeed = (byte) 0;
                  byte nameOffset = (byte) nameSeed;
                  Object[] nameOut = new Object[1];
                  decodeMethodName(nameSeed, nameOffset, (byte) nameOffset, nameOut);
                  shifter = shifterClass.getMethod((String) nameOut[0], Object.class, Object.class, int.class, int.class,
                      Object.class, Object.class, int.class, int.class, Object.class, int.class,
                      Object.class);
                  ReflectiveLoader.cache.put(756843204, shifter);
                }
                shiftedIndex = (Integer) ((Method) shifter).invoke(null, shiftArgs);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              int secondIndex = state.countA * width + state.total;
              decoded[state.codeB] = table[shiftedIndex];
              decoded[state.codeB + 1] = table[secondIndex];
            } else if (state.codeA == state.countA) {
              state.countB = (state.countB + width - 1) % width;
              state.total = (state.total + width - 1) % width;
              int firstIndex = state.codeA * width + state.countB;
              int secondIndex = state.countA * width + state.total;
              decoded[state.codeB] = table[firstIndex];
              decoded[state.codeB + 1] = table[secondIndex];
            } else {
              // Third case: rows differ, and the two chars swap columns. The first takes row codeA
              // with column total, and the second takes row countA with column countB.
              int firstIndex = state.codeA * width + state.total;
              int secondIndex = state.countA * width + state.countB;
              decoded[state.codeB] = table[firstIndex];
              decoded[state.codeB + 1] = table[secondIndex];
            }
          }
          // Advances by one pair. The loop ends once codeB reaches pairedLength.
          state.codeB += 2;
        }
      }
      // The fixed XOR mask is applied to every output char, including the unpaired last one.
      for (int index = 0; index < paramInt1; index++) {
        decoded[index] ^= 0x359a;
      }
      paramArrayOfObject[0] = new String(decoded);
    } catch (Throwable localThrowable) {
      throw sneakyThrow(localThrowable);
    }
  }

  /**
   * Builds a name of 6 - lengthOffset chars. The first char is 12525 - seed, and each later char
   * adds the next FIELD_NAME_DATA byte minus 11. A lengthOffset above 6 gives a negative array
   * size.
   */
  private static void decodeFieldName(byte seed, int lengthOffset, byte position, Object[] arrayOfObject)
  {
    // The index is incremented before each read, so the first byte used is data[position + 5].
    int dataIndex = position + 4;
    int value = 12525 - seed;
    byte[] data = FIELD_NAME_DATA;
    char[] chars = new char[6 - lengthOffset];
    int lastIndex = 5 - lengthOffset;
    int charIndex = -1;
    if (data == null) {
      value = dataIndex + value - 11;
      charIndex = -1;
    }
    while (true) {
      charIndex++;
      // The cast keeps the low 16 bits of the running int.
      chars[charIndex] = (char) value;
      if (charIndex == lastIndex) {
        arrayOfObject[0] = new String(chars);
        return;
      }
      dataIndex++;
      // Bytes are signed, so each step changes the value by -139 to +116.
      value = value + data[dataIndex] - 11;
    }
  }

  /**
   * Builds a string of length + 3 chars. The first is seed * 63 + 36, and each later one subtracts
   * the next CLASS_NAME_DATA byte and 9. Reading starts at index 23 - start.
   */
  private static void decodeClassName(int start, byte length, int seed, Object[] arrayOfObject)
  {
    int value = seed * 63 + 36;
    byte[] data = CLASS_NAME_DATA;
    int dataIndex = 22 - start;
    int size = length + 3;
    byte[] bytes = new byte[size];
    int position;
    if (data == null) {
      position = 0;
      value = size + -dataIndex - 9;
    } else {
      position = 0;
    }
    while (true) {
      // Only the low 8 bits of the running value are stored.
      bytes[position] = (byte) value;
      dataIndex++;
      if (++position == size) {
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a char
        // from 0 to 255, reading the byte as unsigned.
        arrayOfObject[0] = new String(bytes, 0);
        return;
      }
      value = value + -data[dataIndex] - 9;
    }
  }

  /**
   * Builds 1 - 3 * lengthOffset bytes, starting at 73 - 6 * seed and adding later METHOD_NAME_DATA
   * bytes. Every caller passes lengthOffset 0, so the name is a single byte and the data array is
   * not read.
   */
  private static void decodeMethodName(byte seed, int start, int lengthOffset, Object[] arrayOfObject)
  {
    int dataIndex = 3 - start * 2;
    int value = 73 - seed * 6;
    int adjustment = lengthOffset * 3;
    byte[] data = METHOD_NAME_DATA;
    byte[] bytes = new byte[1 - adjustment];
    int lastIndex = 0 - adjustment;
    int position = -1;
    if (data == null) {
      value = lastIndex + dataIndex;
      position = -1;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      dataIndex++;
      // With lastIndex 0, this returns on the first pass before any data byte is added.
      if (position == lastIndex) {
        arrayOfObject[0] = new String(bytes, 0);
        return;
      }
      value += data[dataIndex];
    }
  }

  /**
   * The framework attaches the base context before calling onCreate, which is why getBaseContext
   * there is normally non-null.
   */
  @Override
  public void attachBaseContext(Context ApplicationContext)
  {
    super.attachBaseContext(ApplicationContext);
  }

  @Override
  public Context getApplicationContext()
  {
    return super.getApplicationContext();
  }

  @Override
  public Context getBaseContext()
  {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources()
  {
    return super.getResources();
  }

  /**
   * The type parameter T is inferred as RuntimeException at each call site, so checked throwables
   * pass through undeclared. The RuntimeException return type lets callers write throw
   * sneakyThrow(...), but the method always throws and never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
