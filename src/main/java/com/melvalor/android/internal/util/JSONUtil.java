/*
 * Wraps org.json reads and writes so that failures come back as null or do nothing, and never as
 * exceptions. Parsers and put helpers log through Logger at severity 2000. The typed getters
 * return null when a key is missing or a value can't be converted. jsonObjectsEqual and
 * jsonArraysEqual call each other to compare nested structures element by element.
 */
package com.melvalor.android.internal.util;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONUtil {
  private static final String TAG = "JSONUtil";

  /**
   * Returns null for a string that StringUtil.isValid rejects, and also for text that does not
   * parse as a JSON object. Both cases are logged.
   */
  public static JSONObject jsonObjectFromString(String string) {
    if (!StringUtil.isValid(string)) {
      Logger.log(2000, TAG, null,
          "JSONObject: string null/empty");
      return null;
    }
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(string);
    } catch (Exception e) {
      Logger.log(2000, TAG, e,
          "JSONObject: Couldn't deserialize : ", string);
    }
    return jsonObject;
  }

  /**
   * When source has no keys, names() is null, so the same instance is returned and not a new one.
   * Otherwise the top-level keys are copied into a new object, and any nested objects or arrays
   * are shared with the source.
   */
  public static JSONObject shallowCopy(JSONObject source) {
    if (source == null) {
      return null;
    }
    JSONArray sourceKeys = source.names();
    if (sourceKeys == null) {
      return source;
    }
    JSONObject newJson = null;
    try {
      final int total = sourceKeys.length();
      String[] keys = new String[total];
      for (int i = 0; i < total; i++) {
        keys[i] = sourceKeys.optString(i);
      }
      newJson = new JSONObject(source, keys);
    } catch (Exception e) {
      Logger.log(2000, TAG, e,
          "JSONObject: Error making shallow copy of ", source.toString());
    }
    return newJson;
  }

  /**
   * Refuses keys that StringUtil.isValid rejects, before it calls put. Errors thrown by
   * JSONObject.put, such as a NaN double, are logged and the value is not inserted.
   */
  public static void put(JSONObject json, String key, Object value) {
    if (!StringUtil.isValid(key)) {
      Logger.log(2000, TAG, null,
          "JSONObject: Not allowing inserting null/empty key for value [",
          (value == null ? null : value.toString()), "]");
      return;
    }
    try {
      json.put(key, value);
    } catch (Exception e) {
      Logger.log(2000, TAG, e,
          "JSONObject: Error inserting [", key, "] into value [",
          (value != null ? value.toString() : null), "]");
    }
  }

  /**
   * Copies each top-level entry of fields into toObject through put, so keys that already exist
   * are overwritten. Nested values are shared, not copied.
   */
  public static void putAll(JSONObject toObject, JSONObject fields) {
    if (toObject == null || fields == null) {
      Logger.log(2000, TAG, null,
          "JSONObject: Put all: ",
          (toObject == null ? "toObject null " : ""),
          (fields == null ? "fields null" : ""));
      return;
    }

    Iterator<String> keyIt = fields.keys();
    while (keyIt.hasNext()) {
      String key = keyIt.next();
      put(toObject, key, get(fields, key));
    }
  }

  /**
   * Each getter below swallows the exception from org.json and returns null. A missing key and a
   * value of the wrong type therefore look the same to the caller.
   */
  public static Object get(JSONObject json, String key) {
    Object result = null;
    try {
      result = json.get(key);
    } catch (Exception e) {
    }
    return result;
  }

  public static String getString(JSONObject json, String key) {
    String result = null;
    try {
      result = json.getString(key);
    } catch (Exception e) {
    }
    return result;
  }

  /**
   * The typed getters rely on org.json coercion, so a string "12" read with getInteger gives 12.
   * They return a boxed null rather than a default primitive when this fails.
   */
  public static Boolean getBoolean(JSONObject json, String key) {
    boolean result;
    try {
      result = json.getBoolean(key);
    } catch (Exception e) {
      return null;
    }
    return result;
  }

  public static Integer getInteger(JSONObject json, String key) {
    int result;
    try {
      result = json.getInt(key);
    } catch (Exception e) {
      return null;
    }
    return result;
  }

  public static Double getDouble(JSONObject json, String key) {
    double result;
    try {
      result = json.getDouble(key);
    } catch (Exception e) {
      return null;
    }
    return result;
  }

  public static Long getLong(JSONObject json, String key) {
    long result;
    try {
      result = json.getLong(key);
    } catch (Exception e) {
      return null;
    }
    return result;
  }

  public static JSONObject getJSONObject(JSONObject json, String key) {
    JSONObject result = null;
    try {
      result = json.getJSONObject(key);
    } catch (Exception e) {
    }
    return result;
  }

  public static JSONArray getJSONArray(JSONObject json, String key) {
    JSONArray result = null;
    try {
      result = json.getJSONArray(key);
    } catch (Exception e) {
    }
    return result;
  }

  public static Object objectOfType(Class<?> aClass, String keyPath, JSONObject container) {
    return checkedObjectOfType(aClass, keyPath, container, false);
  }

  /**
   * keyPath is looked up as one key of container through get, with no splitting. The value is
   * returned only when its class is aClass or a subclass of it. For example, an Integer is
   * returned when Number is asked for, but null is returned when Long is asked for.
   */
  private static Object checkedObjectOfType(Class<?> aClass, String keyPath,
      JSONObject container, boolean shouldLog) {
    if (!StringUtil.isValid(keyPath)
        || container == null
        || aClass == null) {
      return null;
    }
    // A value that is present but of the wrong class gives the same null result as a missing key.
    // The only difference is the optional log line below.
    Object result = JSONUtil.get(container, keyPath);
    if (result == null) {
      return null;
    } else if (!result.getClass().equals(aClass)
        && !aClass.isAssignableFrom(result.getClass())) {
      if (shouldLog) {
        Logger.log(1000, TAG, null,
            "keyPath: ", keyPath, " expected class: ",
            aClass.getSimpleName(), " but found class: ",
            result.getClass().getSimpleName());
      }
      return null;
    }
    return result;
  }

  // Support for nested JSON objects and arrays.
  public static boolean jsonObjectsEqual(JSONObject obj1, JSONObject obj2) {
    // Identity and equals are cheap shortcut checks. After them, the method compares lengths and
    // then each key's value, recursing into nested objects and arrays.
    if (obj1 == obj2) {
      return true;
    }
    if (obj1 == null || obj2 == null) {
      return false;
    }
    if (obj1.equals(obj2)) {
      return true;
    }
    // Because the lengths match and every key of obj1 must then be found in obj2, passing the loop
    // means both objects have the same set of keys.
    if (obj1.length() != obj2.length()) {
      return false;
    }
    Iterator<String> keyIterator = obj1.keys();
    while (keyIterator.hasNext()) {
      String key = keyIterator.next();
      Object obj1Obj = JSONUtil.get(obj1, key);
      Object obj2Obj = JSONUtil.get(obj2, key);
      if (obj1Obj == obj2Obj) {
        continue;
      }
      // A key that is missing from obj2 makes get return null here, so the objects are reported as
      // unequal.
      if (obj1Obj == null || obj2Obj == null) {
        return false;
      }
      if ((obj1Obj instanceof JSONObject)
          && (obj2Obj instanceof JSONObject)) {
        if (!jsonObjectsEqual((JSONObject) obj1Obj,
            (JSONObject) obj2Obj)) {
          return false;
        }
      } else if ((obj1Obj instanceof JSONArray)
          && (obj2Obj instanceof JSONArray)) {
        if (!jsonArraysEqual((JSONArray) obj1Obj,
            (JSONArray) obj2Obj)) {
          return false;
        }
      } else if (!obj1Obj.equals(obj2Obj)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Mirrors jsonObjectFromString for arrays: it returns null, after logging, when the text is
   * empty or can't be parsed.
   */
  public static JSONArray jsonArrayFromString(String string) {
    if (!StringUtil.isValid(string)) {
      Logger.log(2000, TAG, null,
          "JSONArray: string null/empty");
      return null;
    }
    JSONArray jsonArray = null;
    try {
      jsonArray = new JSONArray(string);
    } catch (Exception e) {
      Logger.log(2000, TAG, e,
          "JSONArray: Couldn't deserialize : ", string);
    }
    return jsonArray;
  }

  /**
   * The shouldLog flag only controls whether a failed put is logged. A failure never throws to the
   * caller.
   */
  public static void arrayPut(JSONArray array, Object value, boolean shouldLog) {
    try {
      array.put(value);
    } catch (Exception e) {
      if (shouldLog) {
        Logger.log(2000, TAG, e,
            "JSONArray: Error putting ",
            (value == null ? null : value.toString()));
      }
    }
  }

  /**
   * Returns null when the index is out of range, so a length mismatch that slips past a caller
   * does not throw.
   */
  public static Object arrayGet(JSONArray array, int index) {
    Object result = null;
    try {
      result = array.get(index);
    } catch (Exception e) {
    }
    return result;
  }

  public static String arrayGetString(JSONArray array, int index) {
    String result = null;
    try {
      result = array.getString(index);
    } catch (Exception e) {
    }
    return result;
  }

  public static JSONObject arrayGetJSONObject(JSONArray array, int index) {
    JSONObject result = null;
    try {
      result = array.getJSONObject(index);
    } catch (Exception e) {
    }
    return result;
  }

  // Support for nested JSON objects and arrays.
  public static boolean jsonArraysEqual(JSONArray array1, JSONArray array2) {
    if (array1 == array2) {
      return true;
    }
    if (array1 == null || array2 == null) {
      return false;
    }
    if (array1.equals(array2)) {
      return true;
    }
    // Elements are compared by position, so two arrays holding the same values in a different
    // order are reported as unequal.
    if (array1.length() != array2.length()) {
      return false;
    }
    for (int i = 0; i < array1.length(); i++) {
      Object obj1Obj = JSONUtil.arrayGet(array1, i);
      Object obj2Obj = JSONUtil.arrayGet(array2, i);
      if (obj1Obj == obj2Obj) {
        continue;
      }
      if (obj1Obj == null || obj2Obj == null) {
        return false;
      }
      if ((obj1Obj instanceof JSONObject)
          && (obj2Obj instanceof JSONObject)) {
        if (!jsonObjectsEqual((JSONObject) obj1Obj,
            (JSONObject) obj2Obj)) {
          return false;
        }
      } else if ((obj1Obj instanceof JSONArray)
          && (obj2Obj instanceof JSONArray)) {
        if (!jsonArraysEqual((JSONArray) obj1Obj,
            (JSONArray) obj2Obj)) {
          return false;
        }
      } else if (!obj1Obj.equals(obj2Obj)) {
        return false;
      }
    }
    return true;
  }
}
