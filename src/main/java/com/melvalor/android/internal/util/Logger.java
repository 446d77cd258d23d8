/*
 * Sends library log lines to android.util.Log under a single tag, filtered by a numeric severity.
 * Severities from 1000 to 4000 map to error, warning, info and debug. The volatile threshold
 * decides which of those are printed, and Integer.MAX_VALUE is printed at error level no matter
 * what the threshold is.
 */
package com.melvalor.android.internal.util;

import android.util.Log;

public class Logger {

  /**
   * Starts at -1, so until a threshold is set only Integer.MAX_VALUE messages get through.
   */
  private static volatile int logThreshold = -1;

  /**
   * When preserveExisting is true and a threshold of 0 or more is already set, that threshold is
   * kept. Otherwise a debug or debuggable app gets 2000, which prints the 1000 and 2000 levels,
   * and any other app gets 0, which prints only Integer.MAX_VALUE.
   */
  public static void setLogThresholdToDefault(boolean preserveExisting) {
    if (preserveExisting && logThreshold >= 0) {
      return;
    }
    setLogThreshold(HostAppUtil.appIsDebugBuildOrDebuggable() ?
        2000 : 0);
  }

  public static void setLogThreshold(int newThreshold) {
    logThreshold = newThreshold;
  }

  // Severities below 1000 are never logged; Integer.MAX_VALUE is always logged.
  public static void log(int severity, String phase, Throwable e,
      String... msg) {
    if (severity < 1000) {
      return;
    }
    // With a threshold of 2000, a severity-4000 message is dropped and a severity-2000 message
    // goes to Log.w.
    if (severity <= logThreshold || severity == Integer.MAX_VALUE) {
      StringBuilder output = new StringBuilder(" [").append(phase).append(
          "] ");
      if (msg != null) {
        for (int i = 0; i < msg.length; i++) {
          output.append(msg[i]);
        }
      }
      if (severity == Integer.MAX_VALUE) {
        Log.e("Melvalor", output.toString(), e);
      } else {
        if (severity >= 4000) {
          Log.d("Melvalor", output.toString(), e);
        } else if (severity >= 3000) {
          Log.i("Melvalor", output.toString(), e);
        } else if (severity >= 2000) {
          Log.w("Melvalor", output.toString(), e);
        } else if (severity >= 1000) {
          Log.e("Melvalor", output.toString(), e);
        }
      }
    }
  }
}
