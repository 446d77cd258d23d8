/*
 * Provides networking helpers: HTTP date conversion, bounded or unbounded stream reading, building
 * query strings in a fixed order, classifying network errors, and opening a URL with an intent.
 * Every method is static. The only shared state is a single date formatter fixed to GMT, and it is
 * locked on each use.
 */
package com.melvalor.android.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvalor.android.internal.Constants;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

public class NetworkingUtil {
  private static final String TAG = "NetworkingUtil";

  /**
   * SimpleDateFormat is not thread-safe, so this one shared instance is used only while locking on
   * it.
   */
  private static final SimpleDateFormat httpDateFormat =
      // e.g.: Thu, 15 Apr 2010 20:42:31 GMT
      new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Constants.EN_US_POSIX_LOCALE);
  static {
    httpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
  }

  public static String httpDateStringFromMillis(Long millis) {
    if (millis == null) {
      return null;
    }
    synchronized (httpDateFormat) {
      return httpDateFormat.format(new Date(millis));
    }
  }

  /**
   * Returns null, without throwing, when the input is rejected by StringUtil.isValid or does not
   * match the "EEE, dd MMM yyyy HH:mm:ss zzz" pattern.
   */
  public static Long millisFromHttpDateString(String httpDateString) {
    if (!StringUtil.isValid(httpDateString)) {
      return null;
    }
    long result;
    try {
      synchronized (httpDateFormat) {
        result = httpDateFormat.parse(httpDateString).getTime();
      }
    } catch (Exception e) {
      // ParseException, etc.
      Logger.log(2000, TAG, e,
          "Error parsing httpDateString");
      return null;
    }
    return result;
  }

  // With a very large contentLength, allocating the buffer may throw an
  // OutOfMemoryError, which callers should keep in mind.
  public static byte[] byteArrayFromInputStream(InputStream input, int contentLength)
      throws IOException {
    // The stream is never closed here; closing it stays with the caller.
    if (input == null) {
      return new byte[0];
    }
    byte[] output = null;
    if (contentLength <= 0) {
      // Unknown length: read in chunks until end of stream.
      ByteArrayOutputStream bytearray = new ByteArrayOutputStream();
      final int bufferSize = 8 * 1024;
      byte[] buffer = new byte[bufferSize];
      int bytesRead;
      while ((bytesRead = input.read(buffer, 0, bufferSize)) != -1) {
        bytearray.write(buffer, 0, bytesRead);
      }
      bytearray.flush();
      output = bytearray.toByteArray();
    } else {
      // A known length allocates the exact buffer once and loops, because a single read may return
      // fewer bytes than requested. Bytes that come after contentLength are left unread in the
      // stream.
      byte[] buffer = new byte[contentLength];
      int totalBytesRead = 0;
      while (totalBytesRead < contentLength) {
        int bytesRead = input.read(buffer, totalBytesRead,
            (contentLength - totalBytesRead));
        // When the stream ends early, an EOFException is thrown rather than returning a partly
        // filled array.
        if (bytesRead < 0) {
          throw new EOFException("less bytes than reported contentLength");
        }
        totalBytesRead += bytesRead;
      }
      output = buffer;
    }
    return output;
  }

  /**
   * Sorts the keys before appending them, so the same map always gives the same URL. For example,
   * {b=2, a=1} is appended as ?a=1&b=2 after any query the base URI already has.
   */
  public static Uri addQueryParams(Map<String, String> params, Uri base) {
    if (params == null || params.isEmpty()
        || base == null) {
      return base;
    }
    // The keys are copied into a separate list, so invalid keys can be removed from it while the
    // map's own key set is iterated.
    ArrayList<String> sortedKeys = new ArrayList<String>(
        params.keySet());
    Uri.Builder result = base.buildUpon();

    // Clean up invalid keys.
    for (String key : params.keySet()) {
      if (!StringUtil.isValid(key)) {
        Logger.log(2000, TAG, null,
            "Ignoring URL param key, is empty or null");
        sortedKeys.remove(key);
      }
    }

    Collections.sort(sortedKeys, new Comparator<String>() {
      @Override
      public int compare(String lhs, String rhs) {
        return String.valueOf(lhs).compareTo(String.valueOf(rhs));
      }
    });

    for (String key : sortedKeys) {
      String value = params.get(key);

      // Entries whose value is rejected by StringUtil.isValid are skipped and logged, not appended
      // with an empty value.
      if (StringUtil.isValid(value)) {
        result.appendQueryParameter(key, value);
      } else {
        Logger.log(2000, TAG, null,
            "Ignoring URL param value, is empty or null: ", value);
      }

    }
    try {
      return result.build();
    } catch (Exception e) {
      Logger.log(2000, TAG, e,
          "Error building URL: ", result.toString());
      return null;
    }
  }

  /**
   * Looks only at the exception and its direct cause. It returns 2 for a timeout or an unknown
   * host, 1 for any other SocketException, and 0 for everything else. Only results 2 and 1 are
   * logged.
   */
  public static int connectivityProblemForError(Exception e) {
    if (e instanceof SocketTimeoutException
        || e.getCause() instanceof SocketTimeoutException
        || e instanceof UnknownHostException
        || e.getCause() instanceof UnknownHostException) {
      Logger.log(2000, TAG, null,
          "Could not send request. Could not contact Melvalor: ",
          e.toString());
      return 2;
    } else if (e instanceof SocketException
        || e.getCause() instanceof SocketException) {
      Logger.log(2000, TAG, null,
          "Could not send request. General network connectivity problem: ",
          e.toString());
      return 1;
    } else {
      return 0;
    }
  }

  public static boolean openURLFromString(Context context, String urlString) {
    if (!StringUtil.isValid(urlString)) {
      return false;
    }
    try {
      Uri uri = Uri.parse(urlString);
      // A string with no scheme is given "http" before the intent is built.
      if (!StringUtil.isValid(uri.getScheme())) {
        uri = uri.buildUpon().scheme("http").build();
      }
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity. Without it,
      // startActivity would throw.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
          Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
      // Checking resolveActivity first avoids an ActivityNotFoundException when no app can handle
      // the URI. In that case the method logs and returns false.
      if (intent.resolveActivity(context.getPackageManager()) == null) {
        Logger.log(2000, TAG, null,
            "Could not resolve Activity for url: ", urlString);
        return false;
      }
      context.startActivity(intent);
      Logger.log(3000, TAG, null,
          "Started Activity for url: ", urlString);
      return true;
    } catch (Exception e) {
      Logger.log(2000, TAG, e,
          "Could not start Activity for url: ", urlString);
    }
    return false;
  }
}
