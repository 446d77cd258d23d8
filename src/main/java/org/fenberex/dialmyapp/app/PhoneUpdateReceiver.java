/*
 * Handles two custom broadcast actions, but first runs three integrity checks in a fixed order,
 * each built the same way. A check reads a stored timestamp from a static long field of a
 * reflectively resolved class. If that timestamp is not -1 and, plus a window, is still at or past
 * the current time, the check reuses a stored result array. Otherwise it computes a fresh array
 * through a reflectively invoked method and stores both the array and a new timestamp. When the
 * array's two counts differ, a CodedDetectionReport is handed to a reflectively found static
 * method before the action is dispatched.
 */
package org.fenberex.dialmyapp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.CharShuffle;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.util.IntercommunicationHelper;

/**
 * Receiver whose work happens entirely in onReceive. Strings used by the checks come from four
 * static decoders fed by the static tables and keys below.
 */
public class PhoneUpdateReceiver extends BroadcastReceiver {
	/**
	 * Matched case-insensitively against the incoming action in onReceive. Neither constant is
	 * final, so both can be reassigned at run time.
	 */
	public static String ACTION_UPDATE_PN = "org.fenberex.dialmyapp.ACTION_UPDATE_PN";
	public static String ACTION_INTERCOMMUNICATION = "org.fenberex.dialmyapp.ACTION_INTERCOMMUNICATION";
	/**
	 * Delta table read only by decodeBytes, which subtracts one entry per output byte after the
	 * first.
	 */
	public static final byte[] encodedBytesG = {};
	public static final int keyH;
	/**
	 * Delta table read only by decodeSafeSecureContent.
	 */
	public static final short[] encodedShortsD;
	/**
	 * Masked with 0xd and 0x1c to derive the seed and length arguments passed to
	 * decodeSafeSecureContent in the report step of each check.
	 */
	public static final int keyE;
	/**
	 * Delta table read by decryptCompact. onReceive also copies it into fieldTable and takes
	 * entries 9, 13 and 14 as decoder arguments.
	 */
	public static final byte[] encodedBytesA;
	/**
	 * Copied into fieldSeed; the mask fieldSeed & 0x18 becomes the offset argument of several
	 * decryptCompact calls.
	 */
	public static final int keyB;
	/**
	 * Used twice by decodeSecureContent: XORed with a constant to seed the character shuffle, and
	 * passed unchanged as the third argument of the per-character decode call.
	 */
	private static long charKey;

	static {
		keyH = 183;
		encodedShortsD = new short[]{};
		keyE = 119;
		encodedBytesA = new byte[]{};
		keyB = 110;
		charKey = -2033467836422642848L;
	}

	/**
	 * Runs the three checks in the order first, second, third, then dispatches on the action. A
	 * failure inside a check propagates out of this method through rethrow. A failure during
	 * dispatch is only logged.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Everything below, including checked exceptions surfaced by reflection, is rethrown
		// unchecked by rethrow at the end, so the receiver does not declare them.
		try {
			char[] encodedClassName = {};
			int classNameOffset = View.getDefaultSize(0, 0);
			Object[] decodedClassName = new Object[1];
			// The class name and method name decoded here are reused by every timestamp read in
			// all three checks, both the freshness test and the write after a recompute.
			decodeSecureContent(encodedClassName, classNameOffset, decodedClassName);
			String hostListClassName = (String) decodedClassName[0];
			char[] encodedMethodName = {};
			int methodNameOffset = ExpandableListView.getPackedPositionType(0L);
			Object[] decodedMethodName = new Object[1];
			decodeSecureContent(encodedMethodName, methodNameOffset, decodedMethodName);
			String hostListClassMethod = (String) decodedMethodName[0];
			int fieldSeed;
			byte[] fieldTable;
			// Three nested labels shape the control flow. Breaking firstRefresh skips the
			// freshness test and recomputes. Breaking firstCached skips the recompute and goes
			// straight to the count comparison. Breaking firstCheck abandons this check entirely,
			// comparison included.
			firstCheck: {
				Object[] hostListAll;
				firstCached: {
					firstRefresh: {
						long expiry;
						long now;
						try {
							char classKey = (char) (android.os.Process.getGidForName("") + 1);
							int classLength = 19 - Color.blue(0);
							long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
							Class<?> flagsConnectedClass = (Class<?>) ReflectiveLoader.resolveClass(classKey, classLength,
									(groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 114);
							// fieldSeed and fieldTable are assigned here, before any break can
							// happen, and the second and third checks read them as well. The first
							// check's try block must therefore run before the others.
							fieldSeed = keyB;
							fieldTable = encodedBytesA;
							byte tableByte = (byte) fieldTable[9];
							Object[] fieldName = new Object[1];
							// Field name for the stored timestamp, decoded from table entry 9 with
							// offset fieldSeed & 0x18 and length adjust tableByte & 7.
							decryptCompact((byte) (fieldSeed & 0x18), tableByte, (byte) (tableByte & 7), fieldName);
							long flagsConnected = flagsConnectedClass.getField((String) fieldName[0]).getLong(null);
							// A stored value of -1 means no result has been recorded yet. The
							// freshness test is skipped and a new result is computed.
							if (flagsConnected == -1L) {
								break firstRefresh;
							}
							// The result stays fresh for 1898 clock units after it was stored. For
							// example, a stored 10000 gives an expiry of 11898: a current time of
							// 11898 reuses the result, while 11899 recomputes it.
							expiry = flagsConnected + 1898L;
							now = (Long) Class.forName(hostListClassName).getDeclaredMethod(hostListClassMethod).invoke(null);
						} catch (Exception ejp) {
							// Any reflection failure here is replaced by a bare RuntimeException,
							// so the original cause is not carried along.
							throw new RuntimeException();
						}
						// Reuse the stored result while it is still fresh
						if (expiry >= now) {
							// Reads the stored Object[] result from a static field. This path
							// performs no computation and no stores.
							Class<?> resultClass = (Class<?>) ReflectiveLoader.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
									19 - ExpandableListView.getPackedPositionGroup(0L),
									113 - ExpandableListView.getPackedPositionChild(0L));
							byte resultOffset = (byte) fieldTable[14];
							byte resultSeed = (byte) (fieldTable[13] - 1);
							Object[] resultField = new Object[1];
							decryptCompact(resultOffset, resultSeed, (byte) (resultSeed + 3), resultField);
							hostListAll = (Object[]) resultClass.getField((String) resultField[0]).get(null);
							break firstCached;
						}
					}
					Context tempContext;
					// The application context is used so the computation does not hold on to the
					// receiver's own context. A null incoming context, or a null application
					// context, ends this check without comparing counts.
					if (context != null) {
						tempContext = context.getApplicationContext();
					} else {
						tempContext = context;
					}
					if (tempContext == null) {
						break firstCheck;
					}
					// The identity hash of this receiver instance is passed through as an int
					// argument to the computing method.
					int hostHandle = System.identityHashCode(this);
					char[] encodedFileName = {};
					int fileNameOffset = Color.green(0);
					String[] fileNames = new String[1];
					Object[] decodedFileName = new Object[1];
					decodeSecureContent(encodedFileName, fileNameOffset, decodedFileName);
					fileNames[0] = (String) decodedFileName[0];
					try {
						// The argument order matches the looked-up signature (Context, String[],
						// int, int). The final int is fixed at 1.
						Object[] args = new Object[4];
						args[3] = 1;
						args[2] = hostHandle;
						args[1] = fileNames;
						args[0] = tempContext;
						// The resolved Method is cached under a fixed int key, so class resolution
						// and name decoding happen only on the first miss.
						Object method = ReflectiveLoader.cache.get(1574826886);
						if (method == null) {
							Class<?> hostListLoadFromAssetsClass = (Class<?>) ReflectiveLoader.resolveClass((char) TextUtils.getOffsetBefore("", 0),
									View.MeasureSpec.getSize(0) + 19,
									113 - ExpandableListView.getPackedPositionChild(0L));
							byte methodOffset = (byte) fieldTable[14];
							byte methodSeed = (byte) (fieldTable[13] - 1);
							Object[] methodName = new Object[1];
							decryptCompact(methodOffset, methodSeed, (byte) (methodSeed + 3), methodName);
							method = hostListLoadFromAssetsClass.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
							ReflectiveLoader.cache.put(1574826886, method);
						}
						hostListAll = (Object[]) ((Method) method).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					int hostsTotal = ((int[]) hostListAll[1])[0];
					int hostsSize = ((int[]) hostListAll[0])[0];
					long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
					Class<?> hostListClass = (Class<?>) ReflectiveLoader.resolveClass((char) (-1
							- (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
							67 - AndroidCharacter.getMirror('0'),
							(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 114);
					byte hostListOffset = (byte) fieldTable[14];
					byte hostListSeed = (byte) (fieldTable[13] - 1);
					Object[] hostListField = new Object[1];
					decryptCompact(hostListOffset, hostListSeed, (byte) (hostListSeed + 3), hostListField);
					// The fresh result is stored before the timestamp. The timestamp therefore
					// only advances once a result is in place for the reuse path to read.
					hostListClass.getField((String) hostListField[0]).set(null, hostListAll);
					long targetTime;
					try {
						// The timestamp is taken after the computation finishes, so the freshness
						// window counts from completion rather than from the start.
						targetTime = (Long) Class.forName(hostListClassName).getDeclaredMethod(hostListClassMethod).invoke(null);
					} catch (Exception ejp) {
						throw new RuntimeException();
					}
					Long checkTime = targetTime;
					long threadTime = SystemClock.currentThreadTimeMillis();
					float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Class<?> targetTimeClass = (Class<?>) ReflectiveLoader.resolveClass((char) (1
							- (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
							(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19,
							114 - View.getDefaultSize(0, 0));
					byte timeSeed = (byte) fieldTable[9];
					Object[] timeField = new Object[1];
					decryptCompact((byte) (fieldSeed & 0x18), timeSeed, (byte) (timeSeed & 7), timeField);
					targetTimeClass.getField((String) timeField[0]).set(null, checkTime);
				}
				// In the result array, element 1 holds an int[] whose first entry is the expected
				// total, and element 0 holds an int[] whose first entry is the observed count.
				// Equal counts mean nothing is reported.
				int hostsTotal = ((int[]) hostListAll[1])[0];
				int hostsSize = ((int[]) hostListAll[0])[0];
				if (hostsSize != hostsTotal) {
					// The third constructor argument tells the checks apart: 64 for this check,
					// 256 for the second, 128 for the third.
					CodedDetectionReport report = new CodedDetectionReport(hostsSize, hostsTotal, 64);
					try {
						Object[] args = {report};
						int classSeed = keyE;
						byte nameOffset = (byte) (classSeed & 0xd);
						byte nameLength = (byte) (nameOffset - 5);
						Object[] className = new Object[1];
						// Class and method names for the report sink are decoded from
						// encodedShortsD. The method is looked up with a single SecurityDetection
						// parameter and invoked statically.
						decodeSafeSecureContent(nameOffset, nameLength, (byte) (nameLength | 0x16), className);
						Class<?> securityResultClass = Class.forName((String) className[0]);
						Object[] methodName = new Object[1];
						decodeSafeSecureContent((byte) 26, (byte) (classSeed & 0x1c), (byte) 41, methodName);
						securityResultClass.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
				}
			}
			// Same reuse-or-recompute shape as the first check, but with a 1868-unit window,
			// different holder classes, and an instance-based computation.
			secondCheck: {
				Object[] hostListAll;
				secondCached: {
					secondRefresh: {
						long expiry;
						long now;
						try {
							Class<?> flagsConnectedClass = (Class<?>) ReflectiveLoader.resolveClass((char) (-1 - TextUtils.indexOf("", '0')),
									18 - TextUtils.indexOf("", '0', 0),
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 171);
							// Timestamp field name: the offset is entry 13 minus 1, the seed is
							// that offset OR 0x6f, and the length adjust is the seed & 3.
							byte nameOffset = (byte) (fieldTable[13] - 1);
							byte nameSeed = (byte) (nameOffset | 0x6f);
							Object[] fieldName = new Object[1];
							decryptCompact(nameOffset, nameSeed, (byte) (nameSeed & 3), fieldName);
							long flagsConnected = flagsConnectedClass.getField((String) fieldName[0]).getLong(null);
							if (flagsConnected == -1L) {
								break secondRefresh;
							}
							expiry = flagsConnected + 1868L;
							now = (Long) Class.forName(hostListClassName).getDeclaredMethod(hostListClassMethod).invoke(null);
						} catch (Exception ejp) {
							throw new RuntimeException();
						}
						// Reuse the stored result while it is still fresh
						if (expiry >= now) {
							long cpuTime = android.os.Process.getElapsedCpuTime();
							Class<?> resultClass = (Class<?>) ReflectiveLoader.resolveClass((char) (1
									- (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
									19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
									171 - (ViewConfiguration.getJumpTapTimeout() >> 16));
							byte resultSeed = (byte) fieldTable[9];
							byte resultLength = (byte) (fieldTable[13] - 1);
							Object[] resultField = new Object[1];
							decryptCompact((byte) 5, resultSeed, resultLength, resultField);
							hostListAll = (Object[]) resultClass.getField((String) resultField[0]).get(null);
							break secondCached;
						}
					}
					Context tempContext;
					if (context != null) {
						tempContext = context.getApplicationContext();
					} else {
						tempContext = context;
					}
					if (tempContext == null) {
						break secondCheck;
					}
					// The computation object is built through a cached constructor that takes the
					// application context. Its method is then invoked on this instance, not
					// statically.
					Object checker;
					try {
						Object[] args = {tempContext};
						Object constructor = ReflectiveLoader.cache.get(123226327);
						if (constructor == null) {
							constructor = ((Class<?>) ReflectiveLoader.resolveClass((char) Drawable.resolveOpacity(0, 0),
									18 - ImageFormat.getBitsPerPixel(0), MotionEvent.axisFromString("") + 172))
									.getDeclaredConstructor(Context.class);
							ReflectiveLoader.cache.put(123226327, constructor);
						}
						checker = ((Constructor<?>) constructor).newInstance(args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					int hostHandle = System.identityHashCode(this);
					// This file list and the receiver's identity hash are the two arguments,
					// matching the (String[], int) signature looked up below.
					String[] fileNames = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
							"classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
					try {
						Object[] args = new Object[2];
						args[1] = hostHandle;
						args[0] = fileNames;
						Object method = ReflectiveLoader.cache.get(-1406115532);
						if (method == null) {
							Class<?> checkerClass = (Class<?>) ReflectiveLoader.resolveClass((char) TextUtils.indexOf("", ""), Color.blue(0) + 19,
									View.resolveSizeAndState(0, 0, 0) + 171);
							byte methodSeed = (byte) fieldTable[9];
							Object[] methodName = new Object[1];
							decryptCompact((byte) (fieldSeed & 0x18), methodSeed, (byte) (methodSeed & 7), methodName);
							method = checkerClass.getMethod((String) methodName[0], String[].class, int.class);
							ReflectiveLoader.cache.put(-1406115532, method);
						}
						hostListAll = (Object[]) ((Method) method).invoke(checker, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					Class<?> dispatcherClass = (Class<?>) ReflectiveLoader.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
							18 - TextUtils.indexOf("", '0', 0, 0),
							171 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
					byte dispatcherSeed = (byte) fieldTable[9];
					byte dispatcherLength = (byte) (fieldTable[13] - 1);
					Object[] dispatcherField = new Object[1];
					decryptCompact((byte) 5, dispatcherSeed, dispatcherLength, dispatcherField);
					// Stores the fresh result before the timestamp, for the same reason as in the
					// first check.
					dispatcherClass.getField((String) dispatcherField[0]).set(null, hostListAll);
					long targetTime;
					try {
						targetTime = (Long) Class.forName(hostListClassName).getDeclaredMethod(hostListClassMethod).invoke(null);
					} catch (Exception ejp) {
						throw new RuntimeException();
					}
					Long checkTime = targetTime;
					Class<?> targetTimeClass = (Class<?>) ReflectiveLoader.resolveClass((char) (TextUtils.indexOf("", '0') + 1),
							18 - android.os.Process.getGidForName(""),
							(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 171);
					byte timeOffset = (byte) (fieldTable[13] - 1);
					byte timeSeed = (byte) (timeOffset | 0x6f);
					Object[] timeField = new Object[1];
					decryptCompact(timeOffset, timeSeed, (byte) (timeSeed & 3), timeField);
					targetTimeClass.getField((String) timeField[0]).set(null, checkTime);
				}
				int hostsTotal = ((int[]) hostListAll[1])[0];
				int hostsSize = ((int[]) hostListAll[0])[0];
				if (hostsSize != hostsTotal) {
					new ArrayList<>().add((String) hostListAll[2]);
					// Code 256 marks a mismatch from the second check.
					CodedDetectionReport report = new CodedDetectionReport(hostsSize, hostsTotal, 256);
					try {
						Object[] args = {report};
						byte nameOffset = (byte) (keyE & 0xd);
						byte nameLength = (byte) nameOffset;
						Object[] className = new Object[1];
						decodeSafeSecureContent(nameOffset, nameLength, (byte) (nameLength | 0x22), className);
						Class<?> securityResultClass = Class.forName((String) className[0]);
						byte methodOffset = (byte) 0;
						Object[] methodName = new Object[1];
						decodeSafeSecureContent(methodOffset, (byte) (methodOffset | 0xb), methodOffset, methodName);
						securityResultClass.getMethod((String) methodName[0], SecurityDetection.class).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
				}
			}
			// Same shape again, with a 1892-unit window. Here the computation is a static method
			// taking (Context, int).
			thirdCheck: {
				Object[] hostListAll;
				thirdCached: {
					thirdRefresh: {
						long expiry;
						long now;
						try {
							Class<?> flagsConnectedClass = (Class<?>) ReflectiveLoader.resolveClass((char) (37265 - TextUtils.indexOf("", "")),
									-16777197 - Color.rgb(0, 0, 0), 636 - TextUtils.indexOf("", '0', 0, 0));
							byte nameOffset = (byte) (fieldTable[13] - 1);
							byte nameSeed = (byte) (nameOffset | 0x6f);
							Object[] fieldName = new Object[1];
							decryptCompact(nameOffset, nameSeed, (byte) (nameSeed & 3), fieldName);
							long flagsConnected = flagsConnectedClass.getField((String) fieldName[0]).getLong(null);
							if (flagsConnected == -1L) {
								break thirdRefresh;
							}
							expiry = flagsConnected + 1892L;
							now = (Long) Class.forName(hostListClassName).getDeclaredMethod(hostListClassMethod).invoke(null);
						} catch (Exception ejp) {
							throw new RuntimeException();
						}
						// Reuse the stored result while it is still fresh
						if (expiry >= now) {
							Class<?> resultClass = (Class<?>) ReflectiveLoader.resolveClass((char) (TextUtils.indexOf("", '0') + 37266),
									TextUtils.indexOf("", '0', 0, 0) + 20, 637 - View.MeasureSpec.makeMeasureSpec(0, 0));
							byte resultSeed = (byte) fieldTable[9];
							byte resultLength = (byte) (fieldTable[13] - 1);
							Object[] resultField = new Object[1];
							decryptCompact((byte) 5, resultSeed, resultLength, resultField);
							hostListAll = (Object[]) resultClass.getField((String) resultField[0]).get(null);
							break thirdCached;
						}
					}
					Context tempContext;
					if (context != null) {
						tempContext = context.getApplicationContext();
					} else {
						tempContext = context;
					}
					if (tempContext == null) {
						break thirdCheck;
					}
					int hostHandle = System.identityHashCode(this);
					try {
						Object[] args = new Object[2];
						args[1] = hostHandle;
						args[0] = tempContext;
						Object method = ReflectiveLoader.cache.get(502401396);
						if (method == null) {
							char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 37265);
							int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class<?> checkerClass = (Class<?>) ReflectiveLoader.resolveClass(classKey, classLength,
									(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 636);
							byte methodSeed = (byte) fieldTable[9];
							Object[] methodName = new Object[1];
							decryptCompact((byte) (fieldSeed & 0x18), methodSeed, (byte) (methodSeed & 7), methodName);
							method = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
							ReflectiveLoader.cache.put(502401396, method);
						}
						// Static call, so the receiver argument is null. The arguments are the
						// application context and the identity hash.
						hostListAll = (Object[]) ((Method) method).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					char resultKey = (char) (TextUtils.indexOf("", "", 0, 0) + 37265);
					float pointLength = PointF.length(0.0F, 0.0F);
					Class<?> resultClass = (Class<?>) ReflectiveLoader.resolveClass(resultKey, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19,
							TextUtils.indexOf("", "", 0, 0) + 637);
					byte resultSeed = (byte) fieldTable[9];
					byte resultLength = (byte) (fieldTable[13] - 1);
					Object[] resultField = new Object[1];
					decryptCompact((byte) 5, resultSeed, resultLength, resultField);
					resultClass.getField((String) resultField[0]).set(null, hostListAll);
					long targetTime;
					try {
						targetTime = (Long) Class.forName(hostListClassName).getDeclaredMethod(hostListClassMethod).invoke(null);
					} catch (Exception ejp) {
						throw new RuntimeException();
					}
					Long checkTime = targetTime;
					float timePointLength = PointF.length(0.0F, 0.0F);
					Class<?> targetTimeClass = (Class<?>) ReflectiveLoader.resolveClass((char) ((timePointLength > 0.0F ? 1 : timePointLength == 0.0F ? 0 : -1) + 37265),
							ExpandableListView.getPackedPositionChild(0L) + 20,
							637 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
					byte timeOffset = (byte) (fieldTable[13] - 1);
					byte timeSeed = (byte) (timeOffset | 0x6f);
					Object[] timeField = new Object[1];
					decryptCompact(timeOffset, timeSeed, (byte) (timeSeed & 3), timeField);
					targetTimeClass.getField((String) timeField[0]).set(null, checkTime);
				}
				int hostsTotal = ((int[]) hostListAll[1])[0];
				int hostsSize = ((int[]) hostListAll[0])[0];
				if (hostsSize != hostsTotal) {
					// Code 128 marks a mismatch from the third check.
					CodedDetectionReport report = new CodedDetectionReport(hostsSize, hostsTotal, 128);
					try {
						Object[] args = {report};
						// Unlike the other lookups, this one uses ReflectionCache and its own
						// cache, under its own key.
						Object method = ReflectionCache.cache.get(204093907);
						if (method == null) {
							char classKey = (char) View.MeasureSpec.getMode(0);
							long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
							Class<?> securityResultClass = (Class<?>) ReflectionCache.resolveClass(classKey,
									(childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 58,
									KeyEvent.getDeadChar(0, 0) + 19);
							byte nameLength = (byte) (keyE & 0x1c);
							Object[] methodName = new Object[1];
							decodeSafeSecureContent((byte) 26, nameLength, (byte) 41, methodName);
							method = securityResultClass.getMethod((String) methodName[0], SecurityDetection.class);
							ReflectionCache.cache.put(204093907, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
				}
			}
			// Dispatch failures are caught and logged here, so the checks above are the only
			// source of exceptions escaping onReceive.
			try {
				String action = intent.getAction();
				// TextUtils.isEmpty treats a null action as empty, so an intent without an action
				// is logged as unknown. A non-empty action matching neither constant is silently
				// ignored.
				if (!TextUtils.isEmpty(action)) {
					if (ACTION_UPDATE_PN.equalsIgnoreCase(action)) {
						// Update actions are routed to the PhoneManager obtained from the
						// injection manager for this context.
						InjectingRef.getManager(context).get(PhoneManager.class).receiveBroadcast(intent);
					} else if (ACTION_INTERCOMMUNICATION.equalsIgnoreCase(action)) {
						IntercommunicationHelper.processIntent(context, intent);
					}
				} else {
					BaseApplication.i("PhoneUpdateReceiver: unknown onReceive action!");
				}
			} catch (Throwable er) {
				BaseApplication.i("Exception in PhoneUpdateReceiver: " + er);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Writes the decoded string into out[0]. The encoded chars are first shuffled with a key
	 * derived from charKey. Then each character from index 4 onward is replaced with the result of
	 * a reflectively invoked static method, given (chars[i] ^ chars[i % 4], i - 4, charKey). The
	 * result has chars.length - 4 characters.
	 */
	private static void decodeSecureContent(char[] encoded, int offset, Object[] out) {
		try {
			CharShuffle state = new CharShuffle();
			char[] chars = CharShuffle.shuffleChars(charKey ^ 0xf39e5acfc04d7ee4L, encoded, offset);
			// Decoding starts at index 4 because positions 0 to 3 are only mixed into the later
			// characters by XOR.
			state.secondaryIndex = 4;
			while (state.secondaryIndex < chars.length) {
				state.primaryIndex = state.secondaryIndex - 4;
				int position = state.secondaryIndex;
				// Position i is mixed with position i % 4. For example, index 9 is XORed with
				// index 1, and its output index is 5.
				long mixed = chars[state.secondaryIndex] ^ chars[state.secondaryIndex % 4];
				long outputIndex = state.primaryIndex;
				long key = charKey;
				char decodedChar;
				try {
					Object[] args = new Object[3];
					args[2] = key;
					args[1] = outputIndex;
					args[0] = mixed;
					Object method = ReflectiveLoader.cache.get(1775340344);
					if (method == null) {
						float length = PointF.length(0.0F, 0.0F);
						float length1 = PointF.length(0.0F, 0.0F);
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						Class<?> decoderClass = (Class<?>) ReflectiveLoader.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
								21 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
								(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 770);
						byte nameOffset = (byte) 0;
						byte nameStart = (byte) nameOffset;
						Object[] methodName = new Object[1];
						decodeBytes(nameOffset, nameStart, (byte) nameStart, methodName);
						method = decoderClass.getMethod((String) methodName[0], long.class, long.class, long.class);
						ReflectiveLoader.cache.put(1775340344, method);
					}
					decodedChar = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				chars[position] = decodedChar;
				try {
					// The loop body never increments secondaryIndex itself. Termination depends on
					// this call, which receives the shared state object, advancing it.
					Object[] args = {state, state};
					Object method = ReflectiveLoader.cache.get(-794106173);
					if (method == null) {
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						method = ((Class<?>) ReflectiveLoader.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
								: zoomControlsTimeout == 0L ? 0 : 1) + 15388),
								19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
								1402 - (ViewConfiguration.getTouchSlop() >> 8)))
								.getMethod("", Object.class, Object.class);
						ReflectiveLoader.cache.put(-794106173, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
			}
			// The first four characters are the key, not part of the result
			out[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Builds a string of 6 - lengthAdjust chars into out[0]. The first char is seed + 12414, and
	 * each later char is the previous one plus table[index] - 11, with the index starting at 14 -
	 * offset. For example, offset 3 and lengthAdjust 4 give two chars, where the second is the
	 * first plus table[11] - 11.
	 */
	private static void decryptCompact(byte offset, short seed, byte lengthAdjust, Object[] out) {
		byte[] table = encodedBytesA;
		int tableIndex = 13 - offset;
		int current = seed + 12414;
		char[] chars = new char[6 - lengthAdjust];
		int last = 5 - lengthAdjust;
		int pos;
		if (table == null) {
			current = tableIndex + current - 11;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			// tableIndex is incremented before the exit test, so the first delta is read at 13 -
			// offset + 1. When lengthAdjust is 5, no table entry is read at all.
			chars[pos] = (char) current;
			tableIndex++;
			if (pos == last) {
				out[0] = new String(chars);
				return;
			}
			byte delta = table[tableIndex];
			pos++;
			current = current + delta - 11;
		}
	}

	/**
	 * Builds a string of 23 - lengthAdjust chars into out[0]. The first char is 114 - 3 * seed,
	 * and each later char is the previous one minus table[index] plus 6171, with the index
	 * starting at 45 - offset. For example, lengthAdjust 20 yields three chars that read entries
	 * 45 - offset and 46 - offset.
	 */
	private static void decodeSafeSecureContent(short seed, short lengthAdjust, short offset, Object[] out) {
		int tableIndex = 44 - offset;
		int current = 114 - seed * 3;
		short[] table = encodedShortsD;
		char[] chars = new char[23 - lengthAdjust];
		int last = 22 - lengthAdjust;
		int pos;
		if (table == null) {
			pos = 0;
			current = tableIndex + -last + 6171;
		} else {
			pos = 0;
		}
		while (true) {
			chars[pos] = (char) current;
			if (pos == last) {
				out[0] = new String(chars);
				return;
			}
			tableIndex++;
			pos++;
			current = current + -table[tableIndex] + 6171;
		}
	}

	/**
	 * Builds 1 - 2 * lengthAdjust bytes into out[0]. The first byte is 118 - 3 * seed, and each
	 * later byte subtracts table[index], with the index starting at 4 - 4 * offset. For example,
	 * lengthAdjust -1 gives three bytes, using entries at 4 - 4 * offset and the one after it.
	 */
	private static void decodeBytes(short lengthAdjust, int seed, short offset, Object[] out) {
		int doubledLength = lengthAdjust * 2;
		int current = 118 - seed * 3;
		byte[] table = encodedBytesG;
		int tableIndex = 4 - offset * 4;
		byte[] bytes = new byte[1 - doubledLength];
		int last = 0 - doubledLength;
		int pos;
		if (table == null) {
			int nextIndex = tableIndex;
			pos = 0;
			nextIndex++;
			current = tableIndex + -last;
			tableIndex = nextIndex;
		} else {
			pos = 0;
		}
		while (true) {
			bytes[pos] = (byte) current;
			if (pos == last) {
				// The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
				// byte to the char with that low 8 bits. A byte of -1, for instance, becomes char
				// 255.
				out[0] = new String(bytes, 0);
				return;
			}
			pos++;
			byte delta = table[tableIndex];
			tableIndex++;
			current += -delta;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because generics are erased, the cast to T is unchecked and the original throwable,
		// checked or not, is thrown unchanged. The RuntimeException return type lets callers write
		// throw rethrow(...) so the compiler sees that path end.
		throw (T) thrown;
	}
}
