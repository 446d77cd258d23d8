/*
 * Tracks whether the device has a connected active network and tells a weakly held listener and a
 * weakly held callback whenever that state flips. reset reads the application context and the
 * connectivity service, register installs a broadcast receiver and takes a first reading, and
 * unregister removes the receiver and re-reads with no manager, which drives the state to
 * disconnected. Before forwarding a broadcast to updateConnectivity, the nested receiver runs
 * three reflective comparison checks. Each check caches a result array and a timestamp in static
 * fields of resolved classes and reports a coded detection when the two compared values differ.
 * The receiver reaches its monitor only through a weak reference and unregisters itself once the
 * monitor is gone.
 */
package dalrolia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Tracks network connectivity through a broadcast receiver and notifies a weakly held listener and
 * callback when the connected state changes.
 */
public class ConnectivityMonitor {

  private static final String TAG = "ConnectivityManager";

  /**
   * Last computed state; it starts false, so a first reading that finds no connected network
   * notifies nobody.
   */
  private volatile boolean connected;

  /**
   * Package-private and held weakly, so registering a listener does not keep it reachable; reset
   * sets it back to null, and a caller must assign it again after each reset.
   */
  volatile WeakReference<ConnectivityListener> listener;
  /**
   * Run with no arguments after the listener on every state change; a cleared reference is
   * skipped.
   */
  private volatile WeakReference<Runnable> callback;

  /**
   * Null when DependencyManager supplies no context, in which case register and unregister do
   * nothing and connectivityManager is null too.
   */
  private Context context;
  private ConnectivityManager connectivityManager;
  /**
   * Non-null exactly while a registration made by register is live; isRegistered relies on this.
   */
  private BroadcastReceiver receiver;

  public ConnectivityMonitor() {
    // At construction context is still null, so the unregister inside reset does nothing and only
    // the lookups take effect.
    reset();
  }

  /** Unregisters and re-reads the app context and the connectivity service. */
  void reset() {
    // Must run before context is replaced, because the receiver has to be unregistered from the
    // same context it was registered with.
    unregister();
    listener = null;

    context = DependencyManager.getAppContext();
    // Stays null without a context, which makes updateConnectivity treat the device as
    // disconnected.
    connectivityManager =
        (context != null)
            ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)
            : null;
  }

  /**
   * Recomputes the connected flag and notifies only on a change, so repeated broadcasts with an
   * unchanged state are swallowed.
   */
  private void updateConnectivity(ConnectivityManager connectivityManager) {
    SafetyUtil.assertOnMain();

    boolean wasConnected = connected;
    // The active network is read only while registered and given a manager; otherwise it is taken
    // as null, which unregister uses to force the state to false.
    NetworkInfo activeNetwork =
        isRegistered() && connectivityManager != null
            ? connectivityManager.getActiveNetworkInfo()
            : null;
    // For example, with wasConnected true and no active network, connected becomes false and the
    // listener receives false.
    connected = activeNetwork != null && activeNetwork.isConnected();

    if (connected == wasConnected) {
      return;
    }

    // The field is volatile and may be swapped between the null check and get, so the referent is
    // read into a local once; a collected referent is simply skipped.
    if (listener != null) {
      ConnectivityListener listener = this.listener.get();
      if (listener != null) {
        listener.onConnectivityChange(connected);
      }
    }
    // Runs whether or not a listener was present or notified.
    if (callback != null) {
      Runnable callback = this.callback.get();
      if (callback != null) {
        callback.run();
      }
    }
  }

  /** Registers the connectivity receiver and reads the current state. */
  void register() {
    SafetyUtil.assertOnMain();
    // A second register while already registered is ignored, so the receiver is never registered
    // twice.
    if (context != null && !isRegistered()) {
      IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
      // The receiver gets only a weak reference, so the registration with the context does not
      // keep this monitor reachable.
      receiver = new ActivityRetainedBuilder(new WeakReference<>(this));
      context.registerReceiver(receiver, filter);
      // receiver is assigned before this call, so isRegistered is true and the current active
      // network is actually read.
      updateConnectivity(connectivityManager);
    }
  }

  /** Unregisters the connectivity receiver and resets the connected state. */
  void unregister() {
    // Does nothing when never registered, so reset and repeated unregister calls are harmless.
    if (context != null && isRegistered()) {
      context.unregisterReceiver(receiver);
      // Cleared before updateConnectivity so that call sees the monitor as unregistered and resets
      // connected to false, notifying if it had been true.
      receiver = null;
      updateConnectivity(null);
    }
  }

  boolean isRegistered() {
    return receiver != null;
  }

  /**
   * Broadcast receiver that runs three cached checks on each broadcast and then forwards
   * connectivity broadcasts to its monitor. The static tables below feed the decode helpers:
   * decodeBytes reads byteTable, decodeShorts reads shortTable, decodeBytesAlt reads byteTableG,
   * and decodeChars reads charKey and longKey.
   */
  static class ActivityRetainedBuilder extends BroadcastReceiver {
    public static final byte[] byteTableG = {};
    public static final int seedH;
    public static final short[] shortTable;
    public static final int seedE;
    public static final byte[] byteTable;
    public static final int seedB;
    private static long longKey;
    private static char[] charKey;
    /**
     * Weak so the receiver does not keep a discarded monitor alive; a cleared reference makes
     * onReceive unregister the receiver.
     */
    private final WeakReference<ConnectivityMonitor> owner;

    static {
      seedH = 18;
      shortTable = new short[]{};
      seedE = 183;
      byteTable = new byte[]{};
      seedB = 25;
      longKey = -5985792739395463268L;
      charKey = new char[]{};
    }

    ActivityRetainedBuilder(WeakReference<ConnectivityMonitor> connectivityMonitor) {
      owner = connectivityMonitor;
    }

    /**
     * Each check follows the same pattern. It reads a stored timestamp; -1 means nothing is
     * stored. If the timestamp is still within its window, the stored result array is reused.
     * Otherwise the result is recomputed reflectively, stored, and a fresh timestamp is written.
     * The first int of result[0] is then compared with the first int of result[1]. After the three
     * checks, only connectivity broadcasts reach updateConnectivity.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
      // Every throwable from the body goes through rethrowUnchecked, so checked exceptions from
      // the reflective calls propagate unchanged without being declared.
      try {
        // Fallback context for the checks when the broadcast context is null; the third check
        // overwrites it with the application context.
        Context appContext = context;
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The start, length and key passed to decodeChars come from platform calls, and the
        // decoded class and method names are used by every check to obtain a long "now" value
        // reflectively.
        int timeClassStart = -1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
        int timeClassLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
        long uptime = SystemClock.uptimeMillis();
        char timeClassKey = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 16585);
        Object[] timeClassOut = new Object[1];
        decodeChars(timeClassStart, timeClassLength, timeClassKey, timeClassOut);
        String timeClassName = (String) timeClassOut[0];
        int timeMethodStart = 22 - Gravity.getAbsoluteGravity(0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int timeMethodLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 15;
        char timeMethodKey = (char) (View.resolveSize(0, 0) + 4181);
        Object[] timeMethodOut = new Object[1];
        decodeChars(timeMethodStart, timeMethodLength, timeMethodKey, timeMethodOut);
        String timeMethodName = (String) timeMethodOut[0];
        // Each check reuses its stored result while the stored timestamp is fresh, otherwise it
        // recomputes and stores the result; a mismatch in the result is reported.
        byte[] table;
        // firstRecompute is left when the stamp is unset; falling out of it also happens when the
        // stamp has expired. firstResultReady is left when the cached result is reused, and
        // firstCheck is left when no context is available.
        firstCheck: {
          Object[] result;
          firstResultReady: {
            firstRecompute: {
              long validUntil;
              long now;
              try {
                // The resolved class holds the stamp in a static long field whose name comes from
                // decodeBytes.
                Class holder = (Class) DexClassResolver.resolveClass((char) (-1 - TextUtils.indexOf("", '0')),
                    19 - TextUtils.indexOf("", "", 0, 0), View.getDefaultSize(0, 0) + 114);
                table = byteTable;
                byte offset = (byte) (table[13] + 1);
                byte seed = (byte) table[9];
                Object[] nameOut = new Object[1];
                decodeBytes(offset, (byte) offset, seed, nameOut);
                long stamp = holder.getField((String) nameOut[0]).getLong(null);
                // -1 marks that no result has been stored yet, so the check goes straight to
                // recomputing.
                if (stamp == -1L) {
                  break firstRecompute;
                }
                // The stored result counts as fresh while now is at most the stamp plus 1987. For
                // example, a stamp of 10000 stays fresh through a now of 11987 and expires at
                // 11988.
                validUntil = stamp + 1987L;
                now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
              } catch (Exception e) {
                throw new RuntimeException();
              }
              // Equality still counts as fresh, so the cached result is reused on the last value
              // of the window.
              if (validUntil >= now) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float minVolume = AudioTrack.getMinVolume();
                Class holder = (Class) DexClassResolver.resolveClass((char) ((scrollFriction > 0.0F ? 1
                    : scrollFriction == 0.0F ? 0 : -1) - 1),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                    (ViewConfiguration.getScrollBarSize() >> 8) + 114);
                byte length = (byte) 3;
                byte start = (byte) (length - 3);
                Object[] nameOut = new Object[1];
                decodeBytes(length, start, (byte) start, nameOut);
                // The cached array holds an int array at index 0 (actual) and index 1 (expected);
                // only their first elements are compared below.
                result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                break firstResultReady;
              }
            }
            Context applicationContext;
            if (context != null) {
              applicationContext = context.getApplicationContext();
            } else {
              applicationContext = appContext;
            }
            // With no context the whole check is skipped, with no report and no new timestamp.
            if (applicationContext == null) {
              break firstCheck;
            }
            // The identity hash of this receiver instance is passed as an argument, so a new
            // receiver instance may produce a different value.
            int receiverId = System.identityHashCode(this);
            float complexValue = TypedValue.complexToFloat(0);
            int pathStart = 37 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            int pathLength = TextUtils.getOffsetBefore("", 0) + 64;
            char pathKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            String[] paths = new String[1];
            Object[] pathOut = new Object[1];
            decodeChars(pathStart, pathLength, pathKey, pathOut);
            paths[0] = (String) pathOut[0];
            try {
              // The argument order must match the parameter types looked up below: Context,
              // String[], int, int.
              Object[] args = new Object[4];
              args[3] = 1;
              args[2] = receiverId;
              args[1] = paths;
              args[0] = applicationContext;
              // The method is resolved once and kept in methodCache under this key, so later
              // broadcasts skip the class resolution and the name decoding.
              Object cached = DexClassResolver.methodCache.get(1574826886);
              if (cached == null) {
                Class holder = (Class) DexClassResolver.resolveClass((char) TextUtils.indexOf("", "", 0),
                    (byte) KeyEvent.getModifierMetaStateMask() + 20,
                    114 - View.MeasureSpec.getMode(0));
                byte length = (byte) 3;
                byte start = (byte) (length - 3);
                Object[] nameOut = new Object[1];
                decodeBytes(length, start, (byte) start, nameOut);
                cached = holder.getMethod((String) nameOut[0], Context.class, String[].class, int.class, int.class);
                DexClassResolver.methodCache.put(1574826886, cached);
              }
              result = (Object[]) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int computedExpected = ((int[]) result[1])[0];
            int computedActual = ((int[]) result[0])[0];
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            long cpuTime = android.os.Process.getElapsedCpuTime();
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            Class holder = (Class) DexClassResolver.resolveClass((char) ((zoomTimeout < 0L ? -1
                : zoomTimeout == 0L ? 0 : 1) - 1),
                20 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 114);
            byte length = (byte) 3;
            byte start = (byte) (length - 3);
            Object[] nameOut = new Object[1];
            decodeBytes(length, start, (byte) start, nameOut);
            // The new result is stored before the timestamp, so a fresh timestamp is written only
            // after its result is in place.
            holder.getField((String) nameOut[0]).set(null, result);
            long now;
            try {
              // now is read again after recomputing, so the freshness window starts when the
              // result is stored rather than when the check began.
              now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
            } catch (Exception e) {
              throw new RuntimeException();
            }
            Long timestamp = now;
            Class stampHolder = (Class) DexClassResolver.resolveClass((char) View.MeasureSpec.getMode(0), 19 - Color.blue(0),
                114 - TextUtils.getCapsMode("", 0, 0));
            // These are the same decodeBytes arguments as the stamp read at the top of this check,
            // so both name the same field.
            byte offset = (byte) (table[13] + 1);
            byte seed = (byte) table[9];
            Object[] stampNameOut = new Object[1];
            decodeBytes(offset, (byte) offset, seed, stampNameOut);
            stampHolder.getField((String) stampNameOut[0]).set(null, timestamp);
          }
          // This comparison runs for both cached and recomputed results, so a mismatching cached
          // result is reported again on every broadcast within its window.
          int expected = ((int[]) result[1])[0];
          int actual = ((int[]) result[0])[0];
          if (actual != expected) {
            // Each check passes its own code: 64 here, 256 for the second check and 128 for the
            // third.
            CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
            try {
              Object[] args = {report};
              byte shortSeed = (byte) shortTable[0];
              Object[] classOut = new Object[1];
              // The reporter class name comes from decodeShorts; its static method taking a
              // SecurityDetection is invoked with the report.
              decodeShorts((byte) 0, shortSeed, (byte) (shortSeed >>> 2), classOut);
              Class<?> reporter = Class.forName((String) classOut[0]);
              byte methodOffset = (byte) (seedE & 0x5c);
              Object[] methodOut = new Object[1];
              decodeShorts(methodOffset, (byte) 41, (byte) 26, methodOut);
              reporter.getMethod((String) methodOut[0], SecurityDetection.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        }
        // Assigned inside the second check's stamp read and then reused by the stamp reads and
        // writes of the second and third checks.
        byte nameLengthOffset;
        secondCheck: {
          Object[] result;
          secondResultReady: {
            secondRecompute: {
              long validUntil;
              long now;
              try {
                char key = (char) Drawable.resolveOpacity(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float complexValue = TypedValue.complexToFloat(0);
                Class holder = (Class) DexClassResolver.resolveClass(key,
                    20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    171 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                nameLengthOffset = (byte) 3;
                byte start = (byte) table[14];
                Object[] nameOut = new Object[1];
                decodeBytes(nameLengthOffset, start, (byte) (start | 0x65), nameOut);
                long stamp = holder.getField((String) nameOut[0]).getLong(null);
                if (stamp == -1L) {
                  break secondRecompute;
                }
                // The second check uses a window of 1958 past its stored stamp, with the same -1
                // and equality rules as the first.
                validUntil = stamp + 1958L;
                now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
              } catch (Exception e) {
                throw new RuntimeException();
              }
              if (validUntil >= now) {
                Class holder = (Class) DexClassResolver.resolveClass((char) TextUtils.indexOf("", ""),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                    171 - (ViewConfiguration.getTouchSlop() >> 8));
                byte offset = (byte) (table[13] - 1);
                byte seed = (byte) table[9];
                Object[] nameOut = new Object[1];
                decodeBytes(offset, (byte) (offset + 5), seed, nameOut);
                result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                break secondResultReady;
              }
            }
            Context applicationContext;
            if (context != null) {
              applicationContext = context.getApplicationContext();
            } else {
              applicationContext = appContext;
            }
            if (applicationContext == null) {
              break secondCheck;
            }
            // Built through a Context constructor that is resolved once and cached; the comparison
            // method below is an instance method called on it.
            Object scanner;
            try {
              Object[] args = {applicationContext};
              Object cached = DexClassResolver.methodCache.get(123226327);
              if (cached == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                cached = ((Class) DexClassResolver.resolveClass((char) ((scrollFriction > 0.0F ? 1
                    : scrollFriction == 0.0F ? 0 : -1) - 1), 19 - TextUtils.getCapsMode("", 0, 0),
                    171 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                    .getDeclaredConstructor(Context.class);
                DexClassResolver.methodCache.put(123226327, cached);
              }
              scanner = ((Constructor) cached).newInstance(args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int receiverId = System.identityHashCode(this);
            // The list holds seven dex entry names and one asset path; it is passed with the
            // receiver's identity hash.
            String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
                "classes6.dex", "classes7.dex", "assets/containers/GTM-MGD5GKG.json"};
            try {
              Object[] args = new Object[2];
              args[1] = receiverId;
              args[0] = entries;
              Object cached = DexClassResolver.methodCache.get(-1406115532);
              if (cached == null) {
                float minVolume = AudioTrack.getMinVolume();
                Class holder = (Class) DexClassResolver.resolveClass((char) (minVolume > 0.0F ? 1
                    : minVolume == 0.0F ? 0 : -1), 18 - TextUtils.indexOf("", '0', 0, 0),
                    171 - View.combineMeasuredStates(0, 0));
                byte offset = (byte) (table[13] + 1);
                byte seed = (byte) table[9];
                Object[] nameOut = new Object[1];
                decodeBytes(offset, (byte) offset, seed, nameOut);
                cached = holder.getMethod((String) nameOut[0], String[].class, int.class);
                DexClassResolver.methodCache.put(-1406115532, cached);
              }
              // Unlike the other checks, this method is invoked on the scanner instance rather
              // than statically.
              result = (Object[]) ((Method) cached).invoke(scanner, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class holder = (Class) DexClassResolver.resolveClass(key,
                20 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                170 - TextUtils.indexOf("", '0', 0));
            byte offset = (byte) (table[13] - 1);
            byte seed = (byte) table[9];
            Object[] nameOut = new Object[1];
            decodeBytes(offset, (byte) (offset + 5), seed, nameOut);
            // These are the same decodeBytes arguments as the cached-result read above, so the
            // recomputed array replaces the one reused on fresh stamps.
            holder.getField((String) nameOut[0]).set(null, result);
            long now;
            try {
              now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
            } catch (Exception e) {
              throw new RuntimeException();
            }
            Long timestamp = now;
            Class stampHolder = (Class) DexClassResolver.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                KeyEvent.keyCodeFromString("") + 19, 171 - TextUtils.indexOf("", "", 0, 0));
            byte stampStart = (byte) table[14];
            Object[] stampNameOut = new Object[1];
            // Uses nameLengthOffset and table[14] like the stamp read at the top of this check, so
            // it writes the field that read consults.
            decodeBytes(nameLengthOffset, stampStart, (byte) (stampStart | 0x65), stampNameOut);
            stampHolder.getField((String) stampNameOut[0]).set(null, timestamp);
          }
          int expected = ((int[]) result[1])[0];
          int actual = ((int[]) result[0])[0];
          if (actual != expected) {
            new ArrayList<>().add((String) result[2]);
            CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
            try {
              Object[] args = {report};
              // The reporter class and method names are computed from seedE and constants before
              // decoding.
              byte classOffset = (byte) (seedE & 0xd);
              byte classStart = (byte) (classOffset | 0x22);
              Object[] classOut = new Object[1];
              decodeShorts(classOffset, classStart, (byte) (classStart & 0x1d), classOut);
              Class<?> reporter = Class.forName((String) classOut[0]);
              byte zero = (byte) 0;
              Object[] methodOut = new Object[1];
              decodeShorts((byte) 11, zero, (byte) zero, methodOut);
              reporter.getMethod((String) methodOut[0], SecurityDetection.class).invoke(null, args);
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
          thirdResultReady: {
            thirdRecompute: {
              long validUntil;
              long now;
              try {
                Class holder = (Class) DexClassResolver.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                    >> 16) + 37265), TextUtils.getOffsetBefore("", 0) + 19,
                    View.MeasureSpec.getMode(0) + 637);
                byte start = (byte) table[14];
                Object[] nameOut = new Object[1];
                decodeBytes(nameLengthOffset, start, (byte) (start | 0x65), nameOut);
                long stamp = holder.getField((String) nameOut[0]).getLong(null);
                if (stamp == -1L) {
                  break thirdRecompute;
                }
                // The third check uses a window of 1970 past its stored stamp.
                validUntil = stamp + 1970L;
                now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
              } catch (Exception e) {
                throw new RuntimeException();
              }
              if (validUntil >= now) {
                Class holder = (Class) DexClassResolver.resolveClass((char) (37264 - TextUtils.lastIndexOf("", '0')),
                    19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    637 - TextUtils.getCapsMode("", 0, 0));
                byte offset = (byte) (table[13] - 1);
                byte seed = (byte) table[9];
                Object[] nameOut = new Object[1];
                decodeBytes(offset, (byte) (offset + 5), seed, nameOut);
                result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                break thirdResultReady;
              }
            }
            // Unlike the first two checks, this overwrites appContext itself, so the application
            // context replaces the broadcast context from here on.
            if (context != null) {
              appContext = context.getApplicationContext();
            }
            if (appContext == null) {
              break thirdCheck;
            }
            int receiverId = System.identityHashCode(this);
            try {
              Object[] args = new Object[2];
              args[1] = receiverId;
              args[0] = appContext;
              Object cached = DexClassResolver.methodCache.get(502401396);
              if (cached == null) {
                Class holder = (Class) DexClassResolver.resolveClass((char) (37265
                    - ExpandableListView.getPackedPositionType(0L)),
                    KeyEvent.keyCodeFromString("") + 19,
                    (byte) KeyEvent.getModifierMetaStateMask() + 638);
                byte offset = (byte) (table[13] + 1);
                byte seed = (byte) table[9];
                Object[] nameOut = new Object[1];
                decodeBytes(offset, (byte) offset, seed, nameOut);
                cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                DexClassResolver.methodCache.put(502401396, cached);
              }
              // A static method taking the context and the receiver's identity hash, resolved once
              // and cached under its own key.
              result = (Object[]) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            Class holder = (Class) DexClassResolver.resolveClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 37265),
                TextUtils.indexOf("", "", 0) + 19, (android.os.Process.myTid() >> 22) + 637);
            byte offset = (byte) (table[13] - 1);
            byte seed = (byte) table[9];
            Object[] nameOut = new Object[1];
            decodeBytes(offset, (byte) (offset + 5), seed, nameOut);
            holder.getField((String) nameOut[0]).set(null, result);
            long now;
            try {
              now = (Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null);
            } catch (Exception e) {
              throw new RuntimeException();
            }
            Long timestamp = now;
            Class stampHolder = (Class) DexClassResolver.resolveClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 37265),
                18 - TextUtils.indexOf("", '0', 0),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 637);
            byte stampStart = (byte) table[14];
            Object[] stampNameOut = new Object[1];
            decodeBytes(nameLengthOffset, stampStart, (byte) (stampStart | 0x65), stampNameOut);
            stampHolder.getField((String) stampNameOut[0]).set(null, timestamp);
          }
          int expected = ((int[]) result[1])[0];
          int actual = ((int[]) result[0])[0];
          if (actual != expected) {
            CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
            try {
              Object[] args = {report};
              // The reporter method is cached in ReportClassResolver.methodCache, so later
              // mismatches skip resolving and decoding; the first check resolves its reporter
              // again on every mismatch.
              Object cached = ReportClassResolver.methodCache.get(204093907);
              if (cached == null) {
                char key = (char) Color.red(0);
                float minVolume = AudioTrack.getMinVolume();
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class reporter = (Class) ReportClassResolver.resolveClass(key,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 57,
                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 18);
                byte methodOffset = (byte) (seedE & 0x5c);
                Object[] methodOut = new Object[1];
                decodeShorts(methodOffset, (byte) 41, (byte) 26, methodOut);
                cached = reporter.getMethod((String) methodOut[0], SecurityDetection.class);
                ReportClassResolver.methodCache.put(204093907, cached);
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
        }
        SafetyUtil.assertOnMain();
        // A cleared reference means the monitor was collected, so the receiver logs and
        // unregisters itself so that it does not keep receiving broadcasts.
        ConnectivityMonitor monitor = owner.get();
        if (monitor == null) {
          Logger.log(2000, "ConnectivityManager", null, "Unexpected onReceive, will unregisterReceiver");
          context.unregisterReceiver(this);
          return;
        }
        // Any other action is ignored after the checks. The literal is on the left, so a null
        // action simply fails the test.
        if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
          return;
        }
        // The monitor's own manager is passed, so a monitor without a context is read as
        // disconnected.
        monitor.updateConnectivity(monitor.connectivityManager);
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * For each position, the char at charKey[start + position] goes through one cached static
     * method to give a long. A second method combines that long with the position, longKey and key
     * to produce the plain value. A third method, called with the counter twice, advances the
     * counter. A second loop then narrows each value to a char and stores the string in out[0].
     */
    private static void decodeChars(int start, int length, char key, Object[] out) {
      try {
        Counter counter = new Counter();
        // Holds one decoded long for each of the length positions.
        long[] decoded = new long[length];
        counter.value = 0;
        while (counter.value < length) {
          int index = counter.value;
          char encoded = charKey[start + counter.value];
          long mixed;
          try {
            Object[] args = {(int) encoded};
            Object cached = DexClassResolver.methodCache.get(825494033);
            if (cached == null) {
              cached = ((Class) DexClassResolver.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                  19 - View.getDefaultSize(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 1440))
                  .getMethod("", int.class);
              DexClassResolver.methodCache.put(825494033, cached);
            }
            mixed = (Long) ((Method) cached).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long position = counter.value;
          long seedKey = longKey;
          long plain;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seedKey;
            args[1] = position;
            args[0] = mixed;
            Object cached = DexClassResolver.methodCache.get(-1034398185);
            if (cached == null) {
              char classKey = (char) (android.os.Process.myPid() >> 22);
              int classStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class holder = (Class) DexClassResolver.resolveClass(classKey, classStart,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 923);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] nameOut = new Object[1];
              decodeBytesAlt(first, second, (byte) second, nameOut);
              cached = holder.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
              DexClassResolver.methodCache.put(-1034398185, cached);
            }
            plain = (Long) ((Method) cached).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Uses the index captured before the reflective calls, so the counter's advance cannot
          // shift where the value lands.
          decoded[index] = plain;
          try {
            // The counter only changes through this reflective call; the loop relies on it to
            // reach length and end.
            Object[] args = {counter, counter};
            Object cached = DexClassResolver.methodCache.get(1112356880);
            if (cached == null) {
              char classKey = (char) (2568 - TextUtils.lastIndexOf("", '0', 0));
              int classStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class holder = (Class) DexClassResolver.resolveClass(classKey, classStart,
                  464 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
              byte first = (byte) 1;
              byte second = (byte) (first - 1);
              Object[] nameOut = new Object[1];
              decodeBytesAlt(first, second, (byte) second, nameOut);
              cached = holder.getMethod((String) nameOut[0], Object.class, Object.class);
              DexClassResolver.methodCache.put(1112356880, cached);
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
        char[] chars = new char[length];
        counter.value = 0;
        while (counter.value < length) {
          // The narrowing keeps only the low 16 bits of each decoded long.
          chars[counter.value] = (char) (int) decoded[counter.value];
          try {
            Object[] args = {counter, counter};
            Object cached = DexClassResolver.methodCache.get(1112356880);
            if (cached == null) {
              char classKey = (char) (2569 - KeyEvent.keyCodeFromString(""));
              long uptime = SystemClock.uptimeMillis();
              long realtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class holder = (Class) DexClassResolver.resolveClass(classKey,
                  20 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                  (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 462);
              byte first = (byte) 1;
              byte second = (byte) (first - 1);
              Object[] nameOut = new Object[1];
              decodeBytesAlt(first, second, (byte) second, nameOut);
              cached = holder.getMethod((String) nameOut[0], Object.class, Object.class);
              DexClassResolver.methodCache.put(1112356880, cached);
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
        // A zero length yields an empty string without any reflective call.
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * Builds a string of 6 - lengthOffset chars. The first char is seed + 12414, and each
     * following char adds table[index] - 11, with index starting at startIndex + 4. For example,
     * lengthOffset 3 and startIndex 0 give 3 chars built from table[4] and table[5].
     */
    private static void decodeBytes(short lengthOffset, byte startIndex, short seed, Object[] out) {
      int length = 6 - lengthOffset;
      byte[] table = byteTable;
      int index = startIndex + 4;
      int value = seed + 12414;
      char[] chars = new char[length];
      int position;
      if (table == null) {
        int previousIndex = index;
        position = 0;
        index++;
        value = length + previousIndex - 11;
      } else {
        position = 0;
      }
      while (true) {
        chars[position] = (char) value;
        // The first char is written before any table read, so a length of 1 reads nothing from the
        // table.
        if (++position == length) {
          out[0] = new String(chars);
          return;
        }
        byte delta = table[index];
        index++;
        value = value + delta - 11;
      }
    }

    /**
     * Builds a string of 23 - lengthOffset chars starting from 114 - 3 * seed, adding table[index]
     * + 6171 for each following char. index starts at 44 - startOffset and is incremented before
     * each read, so the first entry read is at 45 - startOffset. For example, lengthOffset 11
     * gives 12 chars and reads 11 entries.
     */
    private static void decodeShorts(short lengthOffset, short startOffset, short seed, Object[] out) {
      short[] table = shortTable;
      int index = 44 - startOffset;
      int value = 114 - seed * 3;
      char[] chars = new char[23 - lengthOffset];
      int last = 22 - lengthOffset;
      int position;
      if (table == null) {
        value = index + value + 6171;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        chars[position] = (char) value;
        int next = position + 1;
        // Compares the current position with last = 22 - lengthOffset, so the string is returned
        // right after its final char is written.
        if (position == last) {
          out[0] = new String(chars);
          return;
        }
        value = value + table[index] + 6171;
        position = next;
      }
    }

    /**
     * Builds a byte string of 1 - 3 * lengthOffset bytes, starting from 6 * seed + 105 and then
     * adding table entries from index 4 - 4 * startOffset on. Every shown caller passes 0 for
     * lengthOffset, so length is 1 and the loop returns after writing one byte, without reading
     * the table.
     */
    private static void decodeBytesAlt(int seed, short lengthOffset, short startOffset, Object[] out) {
      int length = 1 - lengthOffset * 3;
      int value = seed * 6 + 105;
      int index = 3 - startOffset * 4;
      byte[] table = byteTableG;
      byte[] bytes = new byte[length];
      int position;
      if (table == null) {
        value = length + index;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        int next = position + 1;
        bytes[position] = (byte) value;
        if (next == length) {
          // The hibyte constructor sets each char's high byte to 0 and its low byte to the stored
          // byte.
          out[0] = new String(bytes, 0);
          return;
        }
        index++;
        value += table[index];
        position = next;
      }
    }

    /**
     * An unchecked generic cast lets any throwable escape without being declared. The method never
     * returns; the RuntimeException return type only lets callers write throw
     * rethrowUnchecked(...) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Receives the new connected state each time updateConnectivity detects a change.
   */
  interface ConnectivityListener {
    void onConnectivityChange(boolean isOnline);
  }
}
