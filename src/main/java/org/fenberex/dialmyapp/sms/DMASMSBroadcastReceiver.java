/*
 * Receives SMS Retriever broadcasts and passes the retrieved message, or a timeout or error, to
 * the static callback that startSMSRetriever stores, so that call must come first or results have
 * no receiver. Before handling a broadcast, onReceive runs three integrity checks in order. Each
 * check reads a last-check time from a static field of a reflectively loaded class, reuses the
 * cached result while it is fresh, and otherwise calls a checker reflectively and stores the new
 * result and time. When a result's two values differ, a CodedDetectionReport goes to a reporting
 * method. The class, method and field names used here are built at runtime by decryptString and
 * three table decoders from the static tables and keyWords.
 */
package org.fenberex.dialmyapp.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.BlockCipher;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.fenberex.dialmyapp.util.ITypedCallback;

public class DMASMSBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Filled by initKeyWords in the static initializer. decryptString passes every word through a
	 * reflectively found int-to-int method before using the words as cipher keys, and it needs at
	 * least 18 of them because it reads index 17.
	 */
	private static int[] keyWords;
	/**
	 * Shared by every receiver instance and by the failure listener. Each call to
	 * startSMSRetriever replaces it, so only the most recent caller gets results.
	 */
	private static ITypedCallback<String> smsCallback;
	/**
	 * Source table for decodeBytesToString. Each byte after the first is subtracted from the
	 * running value.
	 */
	public static final byte[] encodedBytes = {};
	/**
	 * Masked with 0x2c in decryptString to seed the name of the per-round method.
	 */
	public static final int xorMask;
	/**
	 * Source table for decodeShortsToString, and its first element is also used directly as a
	 * decoder argument in the second check.
	 */
	public static final short[] encodedShorts;
	/**
	 * Masked with 0x57 and 0xeb to build decoder arguments for the reporter class and method
	 * names.
	 */
	public static final int keyMask;
	/**
	 * Source table for decodeCharsToString. Its elements 2, 10, 14 and 15 also serve as seeds and
	 * offsets for field and method names.
	 */
	public static final byte[] encodedChars;
	public static final int seedOffset;

	static {
		xorMask = 155;
		encodedShorts = new short[] {};
		keyMask = 61;
		encodedChars = new byte[] {};
		seedOffset = 48;
		initKeyWords();
	}

	/**
	 * Passed as codes to onError. startSMSRetriever uses -1 when the retriever fails to start.
	 */
	final static int SMSR_TIMEOUT = -2;
	final static int SMSR_ERROR = -3;

	/**
	 * Android creates manifest-declared receivers through this public no-argument constructor.
	 */
	public DMASMSBroadcastReceiver() {
	}

	/**
	 * Runs the three checks, then the SMS handling. A check is skipped only when no application
	 * context is available. An exception from a check ends the call before the SMS part runs, so
	 * no callback fires.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Every Throwable, checked ones included, leaves through rethrow unchanged, so the
		// signature needs no throws clause.
		try {
			int[] encodedClockClass = {};
			// Any jump-tap timeout below 65536 shifts to 0, which makes the length 22.
			int clockClassLength = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
			Object[] decodedClockClass = new Object[1];
			decryptString(encodedClockClass, clockClassLength, decodedClockClass);
			String clockClassName = (String) decodedClockClass[0];
			int[] encodedClockMethod = {};
			// '0' has no mirror character, so getMirror returns it unchanged (48), and 48 - 33
			// gives a length of 15.
			int clockMethodLength = AndroidCharacter.getMirror('0') - 33;
			Object[] decodedClockMethod = new Object[1];
			decryptString(encodedClockMethod, clockMethodLength, decodedClockMethod);
			String clockMethodName = (String) decodedClockMethod[0];
			byte nameSeed;
			byte[] charTable;
			// Each check reuses its cached result while it is fresh, otherwise recomputes and caches it,
			// then reports when the two values of the result differ.
			firstCheck: {
				Object[] checkResult;
				// break recompute runs a fresh check, break haveResult skips to the comparison
				// with the cached result, and break firstCheck drops this check entirely.
				haveResult: {
					recompute: {
						long nextCheck;
						long now;
						try {
							Class holder = (Class) ReflectiveLoader.loadClass((char) Color.red(0),
									19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
									113 - MotionEvent.axisFromString(""));
							nameSeed = (byte) 8;
							charTable = encodedChars;
							byte nameOffset = (byte) charTable[10];
							Object[] name = new Object[1];
							decodeCharsToString(nameSeed, nameOffset, (byte) (nameOffset & 7), name);
							// A stored value of -1 means no check has run yet, so it forces a
							// recompute.
							long lastCheck = holder.getField((String) name[0]).getLong(null);
							if (lastCheck == -1L) {
								break recompute;
							}
							// The cached result is reused while now is no later than lastCheck +
							// 1864. For example, lastCheck 10000 and now 11000 give 11864 >=
							// 11000, so the cache is used, while now 12000 forces a recompute.
							nextCheck = lastCheck + 1864L;
							now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
						} catch (Exception e) {
							// Any reflection failure here surfaces as a RuntimeException with no
							// cause and no message.
							throw new RuntimeException();
						}
						if (nextCheck >= now) {
							Class holder = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
									AndroidCharacter.getMirror('0') - 29,
									114 - ExpandableListView.getPackedPositionType(0L));
							byte seed = (byte) -charTable[14];
							byte offset = (byte) (charTable[15] - 1);
							Object[] name = new Object[1];
							decodeCharsToString(seed, offset, (byte) (offset + 3), name);
							checkResult = (Object[]) holder.getField((String) name[0]).get(null);
							break haveResult;
						}
					}
					Context applicationContext;
					// When context is null, applicationContext stays null and the check below is
					// skipped rather than failing.
					if (context != null) {
						applicationContext = context.getApplicationContext();
					} else {
						applicationContext = context;
					}
					if (applicationContext == null) {
						break firstCheck;
					}
					// The receiver's identity hash is passed along with the context to the
					// checker.
					int identityHashCode = System.identityHashCode(this);
					int[] encodedEntry = {};
					int entryLength = TextUtils.getCapsMode("", 0, 0) + 64;
					String[] entries = new String[1];
					Object[] decodedEntry = new Object[1];
					decryptString(encodedEntry, entryLength, decodedEntry);
					entries[0] = (String) decodedEntry[0];
					try {
						Object[] args = new Object[4];
						args[3] = 1;
						args[2] = identityHashCode;
						args[1] = entries;
						args[0] = applicationContext;
						// The Method is found once and kept in methodCache under this key, so
						// later broadcasts skip loading the class and decoding its name.
						Object method = ReflectiveLoader.methodCache.get(1574826886);
						if (method == null) {
							Class holder = (Class) ReflectiveLoader.loadClass((char) Color.argb(0, 0, 0, 0),
									19 - TextUtils.getTrimmedLength(""), TextUtils.lastIndexOf("", '0', 0, 0) + 115);
							byte seed = (byte) -charTable[14];
							byte offset = (byte) (charTable[15] - 1);
							Object[] name = new Object[1];
							decodeCharsToString(seed, offset, (byte) (offset + 3), name);
							method = holder.getMethod((String) name[0], Context.class, String[].class, int.class, int.class);
							ReflectiveLoader.methodCache.put(1574826886, method);
						}
						// A static call that returns an array whose element 0 holds the actual
						// value in an int[] and element 1 the expected value.
						checkResult = (Object[]) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Reflection wraps the checker's exceptions, so the cause is thrown when
						// present so the checker's own exception propagates. Otherwise the
						// reflection error itself is thrown.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					int computedExpected = ((int[]) checkResult[1])[0];
					int computedActual = ((int[]) checkResult[0])[0];
					float complexToFloat = TypedValue.complexToFloat(0);
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					// Each ternary reduces a value to -1, 0 or 1. The zero inputs give 0 here, so
					// the arguments reduce to small constant offsets.
					Class resultHolder = (Class) ReflectiveLoader.loadClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
							20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
							(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 114);
					byte resultSeed = (byte) -charTable[14];
					byte resultOffset = (byte) (charTable[15] - 1);
					Object[] resultName = new Object[1];
					decodeCharsToString(resultSeed, resultOffset, (byte) (resultOffset + 3), resultName);
					// The fresh result is cached first and the time afterwards (188). A later
					// broadcast inside the window then reads both fields instead of calling the
					// checker.
					resultHolder.getField((String) resultName[0]).set(null, checkResult);
					long now;
					try {
						now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Long checkTime = now;
					Class timeHolder = (Class) ReflectiveLoader.loadClass((char) TextUtils.getOffsetBefore("", 0),
							(ViewConfiguration.getDoubleTapTimeout() >> 16) + 19,
							Gravity.getAbsoluteGravity(0, 0) + 114);
					byte timeOffset = (byte) charTable[10];
					Object[] timeName = new Object[1];
					decodeCharsToString(nameSeed, timeOffset, (byte) (timeOffset & 7), timeName);
					timeHolder.getField((String) timeName[0]).set(null, checkTime);
				}
				int expected = ((int[]) checkResult[1])[0];
				int actual = ((int[]) checkResult[0])[0];
				// Only a mismatch is reported. Matching values end the check silently.
				if (actual != expected) {
					// The third argument is 64 here, 256 in the second check and 128 in the third.
					CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
					try {
						Object[] args = {report};
						int mask = keyMask;
						byte seed = (byte) 0;
						Object[] className = new Object[1];
						decodeShortsToString((byte) (mask & 0x57), seed, (byte) (seed | 0x16), className);
						Class<?> reporter = Class.forName((String) className[0]);
						Object[] methodName = new Object[1];
						decodeShortsToString(seed, (byte) (seed | 0x14), (byte) (mask & 0xeb), methodName);
						// The reporter is a static method taking a SecurityDetection, and the
						// report is passed as that argument.
						reporter.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			}
			// Unlike the first check, this one builds a checker instance from the application
			// context, then calls an instance method with a fixed list of archive entry names and
			// the identity hash. Its freshness window is 1963.
			secondCheck: {
				Object[] checkResult;
				haveResult: {
					recompute: {
						long nextCheck;
						long now;
						try {
							char classKey = (char) Color.green(0);
							int classSize = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							Class holder = (Class) ReflectiveLoader.loadClass(classKey, classSize,
									(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 171);
							byte seed = (byte) (charTable[15] - 1);
							byte offset = (byte) (seed | 0x6f);
							Object[] name = new Object[1];
							decodeCharsToString(seed, offset, (byte) (offset & 3), name);
							long lastCheck = holder.getField((String) name[0]).getLong(null);
							if (lastCheck == -1L) {
								break recompute;
							}
							// With lastCheck 5000, the cached result holds while now is at most
							// 6963.
							nextCheck = lastCheck + 1963L;
							now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
						} catch (Exception e) {
							throw new RuntimeException();
						}
						if (nextCheck >= now) {
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							long uptimeMillis = SystemClock.uptimeMillis();
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							Class holder = (Class) ReflectiveLoader.loadClass((char) (packedPositionForGroup < 0L ? -1
									: packedPositionForGroup == 0L ? 0 : 1),
									(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
									172 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
							byte seed = (byte) (charTable[2] - 1);
							byte offset = (byte) charTable[10];
							byte size = (byte) (charTable[15] - 1);
							Object[] name = new Object[1];
							decodeCharsToString(seed, offset, size, name);
							checkResult = (Object[]) holder.getField((String) name[0]).get(null);
							break haveResult;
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
					Object checker;
					try {
						Object[] args = {applicationContext};
						Object constructor = ReflectiveLoader.methodCache.get(123226327);
						if (constructor == null) {
							constructor = ((Class) ReflectiveLoader.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
									View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
									171 - (ViewConfiguration.getTapTimeout() >> 16)))
									.getDeclaredConstructor(Context.class);
							ReflectiveLoader.methodCache.put(123226327, constructor);
						}
						// The Constructor is cached like the Methods, so each recompute builds a
						// new checker without further lookups.
						checker = ((Constructor) constructor).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					int identityHashCode = System.identityHashCode(this);
					// Seven numbered dex entries plus one asset path. The checker receives this
					// list as its String[] argument.
					String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
							"classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
					try {
						Object[] args = new Object[2];
						args[1] = identityHashCode;
						args[0] = entries;
						Object method = ReflectiveLoader.methodCache.get(-1406115532);
						if (method == null) {
							Class holder = (Class) ReflectiveLoader.loadClass((char) View.MeasureSpec.getSize(0),
									TextUtils.indexOf("", '0', 0, 0) + 20, 170 - TextUtils.indexOf("", '0', 0));
							byte offset = (byte) charTable[10];
							Object[] name = new Object[1];
							decodeCharsToString(nameSeed, offset, (byte) (offset & 7), name);
							method = holder.getMethod((String) name[0], String[].class, int.class);
							ReflectiveLoader.methodCache.put(-1406115532, method);
						}
						// Invoked on the checker instance, not statically, which is why the
						// constructor step must run first.
						checkResult = (Object[]) ((Method) method).invoke(checker, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					char resultKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
					long uptimeMillis = SystemClock.uptimeMillis();
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					Class resultHolder = (Class) ReflectiveLoader.loadClass(resultKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
							171 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
					byte resultSeed = (byte) (charTable[2] - 1);
					byte resultOffset = (byte) charTable[10];
					byte resultSize = (byte) (charTable[15] - 1);
					Object[] resultName = new Object[1];
					decodeCharsToString(resultSeed, resultOffset, resultSize, resultName);
					resultHolder.getField((String) resultName[0]).set(null, checkResult);
					long now;
					try {
						now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Long checkTime = now;
					Class timeHolder = (Class) ReflectiveLoader.loadClass((char) View.resolveSizeAndState(0, 0, 0), Color.red(0) + 19,
							android.os.Process.getGidForName("") + 172);
					byte timeSeed = (byte) (charTable[15] - 1);
					byte timeOffset = (byte) (timeSeed | 0x6f);
					Object[] timeName = new Object[1];
					decodeCharsToString(timeSeed, timeOffset, (byte) (timeOffset & 3), timeName);
					timeHolder.getField((String) timeName[0]).set(null, checkTime);
				}
				int expected = ((int[]) checkResult[1])[0];
				int actual = ((int[]) checkResult[0])[0];
				if (actual != expected) {
					new ArrayList<>().add((String) checkResult[2]);
					CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
					try {
						Object[] args = {report};
						byte seed = (byte) (keyMask & 0x57);
						byte offset = (byte) encodedShorts[0];
						Object[] className = new Object[1];
						// Unlike the first check, the decoder arguments here come from keyMask and
						// the first element of encodedShorts.
						decodeShortsToString(seed, (byte) (seed >>> 2), offset, className);
						Class<?> reporter = Class.forName((String) className[0]);
						Object[] methodName = new Object[1];
						decodeShortsToString((byte) 26, (byte) 11, (byte) 0, methodName);
						reporter.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			}
			// Same pattern as the first check: a static method taking the context and identity
			// hash, a window of 1905 and report code 128.
			thirdCheck: {
				Object[] checkResult;
				haveResult: {
					recompute: {
						long nextCheck;
						long now;
						try {
							float length = PointF.length(0.0F, 0.0F);
							Class holder = (Class) ReflectiveLoader.loadClass((char) (37265
									- (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
									(ViewConfiguration.getPressedStateDuration() >> 16) + 19,
									685 - AndroidCharacter.getMirror('0'));
							byte seed = (byte) (charTable[15] - 1);
							byte offset = (byte) (seed | 0x6f);
							Object[] name = new Object[1];
							decodeCharsToString(seed, offset, (byte) (offset & 3), name);
							long lastCheck = holder.getField((String) name[0]).getLong(null);
							if (lastCheck == -1L) {
								break recompute;
							}
							nextCheck = lastCheck + 1905L;
							now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
						} catch (Exception e) {
							throw new RuntimeException();
						}
						if (nextCheck >= now) {
							Class holder = (Class) ReflectiveLoader.loadClass((char) (KeyEvent.normalizeMetaState(0) + 37265),
									19 - TextUtils.indexOf("", "", 0), 637 - View.combineMeasuredStates(0, 0));
							byte seed = (byte) (charTable[2] - 1);
							byte offset = (byte) charTable[10];
							byte size = (byte) (charTable[15] - 1);
							Object[] name = new Object[1];
							decodeCharsToString(seed, offset, size, name);
							checkResult = (Object[]) holder.getField((String) name[0]).get(null);
							break haveResult;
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
							long uptimeMillis = SystemClock.uptimeMillis();
							Class holder = (Class) ReflectiveLoader.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
									+ 37264), 19 - (android.os.Process.myTid() >> 22), Color.blue(0) + 637);
							byte offset = (byte) charTable[10];
							Object[] name = new Object[1];
							decodeCharsToString(nameSeed, offset, (byte) (offset & 7), name);
							method = holder.getMethod((String) name[0], Context.class, int.class);
							ReflectiveLoader.methodCache.put(502401396, method);
						}
						checkResult = (Object[]) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					char resultKey = (char) (ExpandableListView.getPackedPositionType(0L) + 37265);
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Class resultHolder = (Class) ReflectiveLoader.loadClass(resultKey,
							19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
							TextUtils.getOffsetBefore("", 0) + 637);
					byte resultSeed = (byte) (charTable[2] - 1);
					byte resultOffset = (byte) charTable[10];
					byte resultSize = (byte) (charTable[15] - 1);
					Object[] resultName = new Object[1];
					decodeCharsToString(resultSeed, resultOffset, resultSize, resultName);
					resultHolder.getField((String) resultName[0]).set(null, checkResult);
					long now;
					try {
						now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Long checkTime = now;
					Class timeHolder = (Class) ReflectiveLoader.loadClass((char) (37265 - TextUtils.getTrimmedLength("")), 19 - Color.red(0),
							Drawable.resolveOpacity(0, 0) + 637);
					byte timeSeed = (byte) (charTable[15] - 1);
					byte timeOffset = (byte) (timeSeed | 0x6f);
					Object[] timeName = new Object[1];
					decodeCharsToString(timeSeed, timeOffset, (byte) (timeOffset & 3), timeName);
					timeHolder.getField((String) timeName[0]).set(null, checkTime);
				}
				int expected = ((int[]) checkResult[1])[0];
				int actual = ((int[]) checkResult[0])[0];
				if (actual != expected) {
					CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
					try {
						Object[] args = {report};
						// The reporter Method is cached in ReflectionCache.methodCache, whereas
						// the first two checks call Class.forName and getMethod on every mismatch.
						Object method = ReflectionCache.methodCache.get(204093907);
						if (method == null) {
							char classKey = (char) Color.red(0);
							int classSize = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57;
							float minVolume = AudioTrack.getMinVolume();
							Class holder = (Class) ReflectionCache.loadClass(classKey, classSize,
									19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
							byte seed = (byte) 0;
							byte size = (byte) (keyMask & 0xeb);
							Object[] name = new Object[1];
							decodeShortsToString(seed, (byte) (seed | 0x14), size, name);
							method = holder.getMethod((String) name[0], SecurityDetection.class);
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

			// Reached only after all three checks finish without throwing.
			try {
				// Broadcasts with any other action are ignored.
				if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
					Bundle bundle = intent.getExtras();
					// Missing extras or a missing status cause a NullPointerException, which the
					// catch below reports as SMSR_ERROR.
					Status status = (Status) bundle.get(SmsRetriever.EXTRA_STATUS);
					// Status codes other than SUCCESS and TIMEOUT are ignored, with no callback.
					switch (status.getStatusCode()) {
					case CommonStatusCodes.SUCCESS:
						// EXTRA_SMS_MESSAGE holds the full text of the retrieved message.
						String msg = (String) bundle.get(SmsRetriever.EXTRA_SMS_MESSAGE);
						if (smsCallback != null)
							smsCallback.onSucceed(msg);
						break;
					case CommonStatusCodes.TIMEOUT:
						if (smsCallback != null)
							smsCallback.onError(SMSR_TIMEOUT, "SMSRetriever timeout");
						break;
					}
				}
			} catch (Exception e) {
				if (smsCallback != null)
					smsCallback.onError(SMSR_ERROR, "SMSRetriever err: " + e.getLocalizedMessage());
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Starts the SMS Retriever; the retrieved message arrives through onReceive.
	public static void startSMSRetriever(Context context, final ITypedCallback<String> callback) {
		// Stored before the retriever starts, so both the failure listener and a later onReceive
		// find it. An earlier caller's callback is dropped.
		smsCallback = callback;

		SmsRetrieverClient client = SmsRetriever.getClient(context);
		Task<Void> task = client.startSmsRetriever();
		// Success only means the retriever is listening. The message itself arrives later as a
		// broadcast to onReceive.
		task.addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(Void aVoid) {}
		});
		task.addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				// Reads the static field at failure time, so if another start call has run since,
				// its callback gets the error.
				if (smsCallback != null)
					smsCallback.onError(-1, "Cannot start SMSRetriever");
			}
		});
	}

	/**
	 * Writes the decrypted text into decrypted[0]. The cipher key is built from keyWords, with
	 * each word mapped through a reflective int method; the mapping loop appears twice and only
	 * the second result is kept. The input is then processed two ints at a time as a 64-bit block
	 * with left and right halves over 16 Feistel-style rounds. After the rounds the halves are
	 * swapped and XORed with keys 16 and 17, and four chars land in buffer. A reflective call then
	 * moves cipher.index to the next block. Input of odd length fails at crypted[index + 1].
	 */
	private static void decryptString(int[] crypted, int length, Object[] decrypted) {
		try {
			BlockCipher cipher = new BlockCipher();
			char[] key = new char[4];
			// Room for two chars per input int. length must not exceed crypted.length * 2, or the
			// String constructor throws.
			char[] buffer = new char[crypted.length * 2];
			int[] keys = keyWords;
			Integer keyMethodId = -147807728;
			if (keys != null) {
				int count = keys.length;
				int[] decodedKeys = new int[count];
				for (int k = 0; k < count; k++) {
					int word = keys[k];
					int value;
					try {
						Object[] args = {word};
						// Both key loops share one cache key, so the second loop reuses the Method
						// the first one found.
						Object method = ReflectiveLoader.methodCache.get(keyMethodId);
						if (method == null) {
							Class holder = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
									19 - TextUtils.getOffsetAfter("", 0), KeyEvent.normalizeMetaState(0) + 848);
							byte seed = (byte) 0;
							byte offset = (byte) seed;
							Object[] name = new Object[1];
							decodeBytesToString(seed, offset, (byte) (offset - 1), name);
							method = holder.getMethod((String) name[0], int.class);
							ReflectiveLoader.methodCache.put(keyMethodId, method);
						}
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					decodedKeys[k] = value;
				}
				keys = decodedKeys;
			}
			int keyCount = keys.length;
			int[] encrypted = new int[keyCount];
			int[] roundKeys = keyWords;
			if (roundKeys != null) {
				int count = roundKeys.length;
				int[] decodedKeys = new int[count];
				for (int k = 0; k < count; k++) {
					int word = roundKeys[k];
					int value;
					try {
						Object[] args = {word};
						Object method = ReflectiveLoader.methodCache.get(keyMethodId);
						if (method == null) {
							char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							Class holder = (Class) ReflectiveLoader.loadClass(classKey,
									(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
									848 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
							byte seed = (byte) 0;
							byte offset = (byte) seed;
							Object[] name = new Object[1];
							decodeBytesToString(seed, offset, (byte) (offset - 1), name);
							method = holder.getMethod((String) name[0], int.class);
							ReflectiveLoader.methodCache.put(keyMethodId, method);
						}
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					decodedKeys[k] = value;
				}
				roundKeys = decodedKeys;
			}
			// Copies exactly keyCount words, so encrypted has as many entries as keyWords.
			System.arraycopy(roundKeys, 0, encrypted, 0, keyCount);
			cipher.index = 0;
			while (cipher.index < crypted.length) {
				// Each int is split into its high and low 16 bits to fill the four key chars.
				key[0] = (char) (crypted[cipher.index] >> 16);
				key[1] = (char) crypted[cipher.index];
				key[2] = (char) (crypted[cipher.index + 1] >> 16);
				key[3] = (char) crypted[cipher.index + 1];
				cipher.left = (key[0] << 16) + key[1];
				cipher.right = (key[2] << 16) + key[3];
				BlockCipher.expandKey(encrypted);
				// Each round XORs the left half with round key i, transforms it, and passes it to
				// a reflective method that returns the new right half while the old right becomes
				// the left.
				for (int i = 0; i < 16; i++) {
					cipher.left ^= encrypted[i];
					int transformed = BlockCipher.transform(cipher.left);
					int next;
					try {
						Object[] args = new Object[4];
						args[3] = cipher;
						args[2] = cipher;
						args[1] = transformed;
						args[0] = cipher;
						Object method = ReflectiveLoader.methodCache.get(1835459700);
						if (method == null) {
							Class holder = (Class) ReflectiveLoader.loadClass((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 43223),
									TextUtils.getOffsetBefore("", 0) + 19, 904 - TextUtils.indexOf("", '0', 0, 0));
							byte seed = (byte) (xorMask & 0x2c);
							byte offset = (byte) 0;
							Object[] name = new Object[1];
							decodeBytesToString(seed, offset, (byte) (offset - 1), name);
							method = holder.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
							ReflectiveLoader.methodCache.put(1835459700, method);
						}
						next = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cipher.left = cipher.right;
					cipher.right = next;
				}
				// The final swap undoes the last round's exchange before the output whitening with
				// keys 16 and 17.
				int tmp = cipher.left;
				cipher.left = cipher.right;
				cipher.right = tmp;
				cipher.right ^= encrypted[16];
				cipher.left ^= encrypted[17];
				int left = cipher.left;
				int right = cipher.right;
				key[0] = (char) (cipher.left >>> 16);
				key[1] = (char) cipher.left;
				key[2] = (char) (cipher.right >>> 16);
				key[3] = (char) cipher.right;
				BlockCipher.expandKey(encrypted);
				// Output for the block starting at cipher.index goes to positions index*2 through
				// index*2+3.
				buffer[cipher.index * 2] = key[0];
				buffer[cipher.index * 2 + 1] = key[1];
				buffer[cipher.index * 2 + 2] = key[2];
				buffer[cipher.index * 2 + 3] = key[3];
				// Advances the cipher to the next block
				try {
					Object[] args = {cipher, cipher};
					Object method = ReflectiveLoader.methodCache.get(-621245035);
					if (method == null) {
						Class holder = (Class) ReflectiveLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
								24 - KeyEvent.keyCodeFromString(""),
								(ViewConfiguration.getPressedStateDuration() >> 16) + 337);
						byte seed = (byte) 5;
						byte offset = (byte) (seed - 5);
						Object[] name = new Object[1];
						decodeBytesToString(seed, offset, (byte) (offset - 1), name);
						method = holder.getMethod((String) name[0], Object.class, Object.class);
						ReflectiveLoader.methodCache.put(-621245035, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e1) {
					Throwable cause = e1.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e1;
				}
			}

			// Chars beyond length are discarded, which trims padding from the last block.
			decrypted[0] = new String(buffer, 0, length);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds 6 - SMALLx chars. The first char is SMALLt + 12414, and each later char is the
	 * previous one minus (table byte + 11). The read position starts at 13 - SMALL and advances
	 * before each read. For example, SMALL 8 and SMALLx 2 give four chars that read enc[6], enc[7]
	 * and enc[8].
	 */
	private static void decodeCharsToString(int SMALL, byte SMALLt, short SMALLx, Object[] data) {
		byte[] enc = encodedChars;
		int small = 13 - SMALL;
		int smallI = SMALLt + 12414;
		char[] chars = new char[6 - SMALLx];
		int last = 5 - SMALLx;
		int index = -1;
		if (enc == null) {
			index = -1;
			smallI = smallI + -small - 11;
		}
		while (true) {
			index++;
			chars[index] = (char) smallI;
			small++;
			if (index == last) {
				data[0] = new String(chars);
				return;
			}
			// Table bytes are signed, so a negative byte raises the next char instead of lowering
			// it.
			smallI = smallI + -enc[small] - 11;
		}
	}

	/**
	 * Builds 23 - SMALLt chars. The first char is SMALL * 3 + 36, and each later char is the
	 * previous one minus a table short plus 6171. Reads start at 45 - SMALLx and move forward one
	 * per char. For example, SMALLt 20 gives three chars and reads two shorts.
	 */
	private static void decodeShortsToString(int SMALL, short SMALLt, byte SMALLx, Object[] data) {
		int small = SMALL * 3 + 36;
		short[] enc = encodedShorts;
		int smallI = 45 - SMALLx;
		int smallT = 23 - SMALLt;
		char[] chars = new char[smallT];
		decode: {
			int delta;
			int pos;
			int index;
			if (enc == null) {
				delta = smallT;
				pos = smallI;
				index = 0;
			} else {
				int first = 0;
				index = first + 1;
				chars[first] = (char) small;
				// A one-char result returns here without reading the table.
				if (index == smallT) {
					break decode;
				}
				delta = enc[smallI];
				pos = smallI;
				smallI = small;
			}
			while (true) {
				pos++;
				int current = index;
				smallI = smallI + -delta + 6171;
				index = current + 1;
				chars[current] = (char) smallI;
				if (index == smallT) {
					break;
				}
				delta = enc[pos];
			}
		}
		data[0] = new String(chars);
	}

	/**
	 * Builds 1 - 4 * BTSXA bytes, starting from BTSX + 107 and subtracting enc[BTSY + 5], enc[BTSY
	 * + 6] and so on for the following bytes. Every call in this class passes BTSXA 0, so the
	 * result is a single byte and the table is never read.
	 */
	private static void decodeBytesToString(short BTSX, short BTSXA, int BTSY, Object[] data) {
		int btsy = BTSY + 4;
		int btsxa = BTSXA * 4;
		byte[] enc = encodedBytes;
		int btsx = BTSX + 107;
		byte[] bytes = new byte[1 - btsxa];
		int last = 0 - btsxa;
		int index = -1;
		if (enc == null) {
			btsx = last + -btsy;
			index = -1;
		}
		while (true) {
			index++;
			bytes[index] = (byte) btsx;
			if (index == last) {
				// This String constructor puts 0 in each char's high byte, so bytes are taken as
				// unsigned: -1 becomes char 255.
				data[0] = new String(bytes, 0);
				return;
			}
			btsy++;
			btsx += -enc[btsy];
		}
	}

	/**
	 * Called from the static initializer, so keyWords is ready before any decryptString call.
	 */
	static void initKeyWords() {
		keyWords = new int[] {  };
	}

	/**
	 * T is inferred as RuntimeException at the call sites, and the erased cast does no check, so
	 * checked exceptions pass through unchanged without a throws clause. The return type lets
	 * callers write throw rethrow(...) so the compiler treats the path as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
