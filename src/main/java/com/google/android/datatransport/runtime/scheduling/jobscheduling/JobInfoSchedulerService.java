/*
 * Runs scheduled upload jobs and, when the service is created, runs three result checks before the
 * normal service start. onStartJob rebuilds a TransportContext from the job's extras and hands it
 * to the runtime uploader, which finishes the job through a callback. onCreate runs the checks in
 * a fixed order. Each one reads a cached Object[] result and a timestamp from static fields on
 * reflectively resolved classes, recomputes and stores both when the timestamp is -1 or stale,
 * then compares two ints in the result and passes a CodedDetectionReport to a reflectively found
 * static method when they differ. Class, method and field names are built at runtime by the
 * private decode helpers from the static key arrays, and resolved Method and Constructor objects
 * are memoised in shared int-keyed objectCache maps.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.CodedDetectionReport;
import dalrolia.ReflectionCache;
import dalrolia.RangePair;
import dalrolia.ReflectiveLoader;
import dalrolia.SecurityDetection;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Throwables from the decoders and from onCreate are rethrown unchecked through rethrow, so
 * neither method declares checked exceptions.
 */
public class JobInfoSchedulerService extends JobService {
	/**
	 * keyB feeds decode inputs in the second and third checks as keyB & 0x17: 204 is 0b11001100,
	 * 0x17 is 0b00010111, so the result is 0b00000100 = 4.
	 */
	public static final int keyE = 176;
	public static final int keyH = 79;
	public static final int keyB = 204;
	/**
	 * Tables read by the decoders: dataBytesA by decodeStringShortKey, dataBytesD by
	 * decodeStringFromBytes, and dataBytesG by decodeStringFromByteKey. The length of dataBytesG
	 * is also passed as an argument in decryptStringWithKeys.
	 */
	public static final byte[] dataBytesA = new byte[]{};
	public static final byte[] dataBytesD = new byte[]{};
	public static final byte[] dataBytesG = new byte[]{};

	/**
	 * keyInt goes through a reflected int-to-int method to produce the keyOffset that
	 * decryptStringWithKeys subtracts from every output char.
	 */
	private static int keyInt = -244522601;
	/**
	 * Alphabet indexed by decryptStringWithKeys. Each char is first mapped through a reflected
	 * char method into a new array, so this field itself is not modified.
	 */
	private static char[] keyChars = new char[]{};
	/**
	 * These flags pick which key array decryptStringWithKeys reads: byteKeys when useFirstPath is
	 * set, otherwise charKeys when useSecondPath is set, otherwise intKeys. With both true as
	 * initialised, the byteKeys branch runs and the others are not reached.
	 */
	private static boolean useSecondPath = true;
	private static boolean useFirstPath = true;

	@Override
	public boolean onStartJob(JobParameters params) {
		// Bundle.getInt returns 0 when the key is absent, so a missing priority or attempt number
		// arrives as 0. A missing string arrives as null.
		String backendName = params.getExtras().getString("backendName");
		String extras = params.getExtras().getString("extras");
		int priority = params.getExtras().getInt("priority");
		int attemptNumber = params.getExtras().getInt("attemptNumber");

		// The runtime is initialised with the application context before getInstance is called on
		// the next statement, so the instance used for the upload exists in this process.
		TransportRuntime.initialize(getApplicationContext());

		// The priority travels as an int in the extras and is turned back into a Priority by
		// PriorityMapping.valueOf.
		TransportContext.Builder builder =
				TransportContext.builder()
						.setBackendName(backendName)
						.setPriority(PriorityMapping.valueOf(priority));

		// Extras are stored in the bundle as Base64 text. Null means none were set, and the
		// builder's extras are then left untouched.
		if (extras != null) {
			builder.setExtras(Base64.decode(extras, Base64.DEFAULT));
		}

		// The upload runs asynchronously. Its callback calls jobFinished with needsReschedule
		// false, which is why onStartJob returns true: under the JobService contract, that keeps
		// the job alive until jobFinished is called.
		TransportRuntime.getInstance()
				.getUploader()
				.upload(
						builder.build(), attemptNumber, () -> jobFinished(params, /* needsReschedule= */ false));

		return true;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		// Under the JobService contract, returning true asks JobScheduler to reschedule a job that
		// was stopped before jobFinished ran.
		return true;
	}

	/**
	 * Produces a string in result[0], which the caller supplies as a one-element Object[]. It
	 * first builds an alphabet by mapping keyChars through a reflected method, then gets keyOffset
	 * from keyInt. It walks the chosen key array from its last element to its first: for each
	 * element k it takes alphabet[k + varIndex] (byte path) or alphabet[k - varIndex] (char and
	 * int paths), subtracts keyOffset and stores the char. Example: for a key array of length 3,
	 * output position 0 uses element 2 and position 2 uses element 0.
	 */
	private static void decryptStringWithKeys(int[] intKeys, char[] charKeys, byte[] byteKeys, int varIndex, Object[] result) {
		try {
			// RangePair is used as a loop cursor here: minValue holds the array length and
			// maxValue holds the current output index.
			RangePair rangePair = new RangePair();
			char[] alphabet = keyChars;
			// A null keyChars skips the mapping, and the unmapped reference is used as the
			// alphabet.
			if (alphabet != null) {
				int length = alphabet.length;
				char[] mapped = new char[length];
				for (int charIndex = 0; charIndex < length; charIndex++) {
					char keyChar = alphabet[charIndex];
					char charValue;
					try {
						Object[] args = {(int) keyChar};
						// The reflected Method is looked up under a fixed key and resolved only on
						// a cache miss, so later calls reuse the stored Method.
						Object method = ReflectiveLoader.objectCache.get(-691880761);
						if (method == null) {
							// The three arguments are computed at runtime.
							// getMaximumFlingVelocity() >> 16 is 0 for any velocity below 65536.
							// TextUtils.lastIndexOf on an empty string returns -1, giving 190 for
							// the third argument.
							Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(
									(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
									(KeyEvent.getMaxKeyCode() >> 16) + 19,
									TextUtils.lastIndexOf("", '0', 0, 0) + 191);
							byte byteKeyIndex = (byte) 0;
							byte byteKeyStart = (byte) (byteKeyIndex - 1);
							Object[] methodName = new Object[1];
							// The method name comes from decodeStringFromByteKey with a first
							// argument of 0. That makes its output one byte long, taken from the
							// third argument, without reading dataBytesG.
							decodeStringFromByteKey(byteKeyIndex, byteKeyStart, (byte) -byteKeyStart, methodName);
							method = holder.getMethod((String) methodName[0], int.class);
							ReflectiveLoader.objectCache.put(-691880761, method);
						}
						// The method is static (invoked on null) and takes an int, so keyChar is
						// passed boxed as an Integer and the Character result is unboxed.
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
					mapped[charIndex] = charValue;
				}
				alphabet = mapped;
			}

			// The same lookup-then-cache pattern as the alphabet mapping, under its own cache key,
			// resolving a static int-to-int method applied to keyInt.
			int longKeyValue = keyInt;
			int keyOffset;
			try {
				Object[] args = {longKeyValue};
				Object method = ReflectiveLoader.objectCache.get(567772092);
				if (method == null) {
					Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(
							(char) ((ViewConfiguration.getTapTimeout() >> 16) + 9419),
							19 - Drawable.resolveOpacity(0, 0),
							1174 - ExpandableListView.getPackedPositionType(0L));
					byte byteKeyIndex = (byte) 0;
					byte byteKeyStart = (byte) (byteKeyIndex - 1);
					Object[] methodName = new Object[1];
					decodeStringFromByteKey(byteKeyIndex, byteKeyStart, (byte) (byteKeyStart + 1), methodName);
					method = holder.getMethod((String) methodName[0], int.class);
					ReflectiveLoader.objectCache.put(567772092, method);
				}
				keyOffset = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}

			// Only one branch runs. The first two return right after filling result[0], so the
			// intKeys loop runs only when both flags are false.
			char[] charsR;
			if (useFirstPath) {
				rangePair.minValue = byteKeys.length;
				charsR = new char[rangePair.minValue];
				rangePair.maxValue = 0;
				while (rangePair.maxValue < rangePair.minValue) {
					// Example: if byteKeys has length 3 and maxValue is 0, this reads byteKeys[2],
					// adds varIndex, indexes the alphabet and subtracts keyOffset. The byte is
					// sign-extended, so negative key bytes lower the alphabet index.
					charsR[rangePair.maxValue] =
							(char) (alphabet[byteKeys[rangePair.minValue - 1 - rangePair.maxValue] + varIndex] - keyOffset);
					// the reflected helper advances the position held in rangePair
					try {
						Object[] args = {rangePair, rangePair};
						Object method = ReflectiveLoader.objectCache.get(-1953082923);
						if (method == null) {
							Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(
									(char) ExpandableListView.getPackedPositionType(0L),
									(ViewConfiguration.getFadingEdgeLength() >> 16) + 21,
									KeyEvent.getDeadChar(0, 0) + 270);
							byte byteKeyIndex = (byte) 0;
							// The length of dataBytesG is passed as the third decode argument.
							// That argument alone decides the single decoded byte, because the
							// first argument is 0.
							byte byteKeyFlag = (byte) dataBytesG.length;
							Object[] methodName = new Object[1];
							decodeStringFromByteKey(byteKeyIndex, (byte) (byteKeyIndex - 1), byteKeyFlag, methodName);
							// This helper takes two Object parameters and receives the same
							// RangePair twice. It is cached under the same key the char path uses,
							// so whichever branch resolves it first serves both.
							method = holder.getMethod((String) methodName[0], Object.class, Object.class);
							ReflectiveLoader.objectCache.put(-1953082923, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
				}
				// The array is fully filled before the String is built, because the loop runs
				// until maxValue reaches minValue.
				result[0] = new String(charsR);
				return;
			}
			if (useSecondPath) {
				rangePair.minValue = charKeys.length;
				charsR = new char[rangePair.minValue];
				rangePair.maxValue = 0;
				while (rangePair.maxValue < rangePair.minValue) {
					charsR[rangePair.maxValue] =
							(char) (alphabet[charKeys[rangePair.minValue - 1 - rangePair.maxValue] - varIndex] - keyOffset);
					// the reflected helper advances the position held in rangePair
					try {
						Object[] args = {rangePair, rangePair};
						Object method = ReflectiveLoader.objectCache.get(-1953082923);
						if (method == null) {
							// For any positive uptime the sign expression gives 1, so the first
							// argument is (char) 0, the same value the byte path passes.
							long uptimeMillis = SystemClock.uptimeMillis();
							Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(
									(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
									(ViewConfiguration.getEdgeSlop() >> 16) + 21,
									270 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
							byte byteKeyIndex = (byte) 0;
							byte byteKeyFlag = (byte) dataBytesG.length;
							Object[] methodName = new Object[1];
							decodeStringFromByteKey(byteKeyIndex, (byte) (byteKeyIndex - 1), byteKeyFlag, methodName);
							method = holder.getMethod((String) methodName[0], Object.class, Object.class);
							ReflectiveLoader.objectCache.put(-1953082923, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
				}
				result[0] = new String(charsR);
				return;
			}
			// Unlike the other two branches, this one advances the index itself instead of calling
			// the reflected helper.
			rangePair.minValue = intKeys.length;
			charsR = new char[rangePair.minValue];
			rangePair.maxValue = 0;
			while (rangePair.maxValue < rangePair.minValue) {
				charsR[rangePair.maxValue] =
						(char) (alphabet[intKeys[rangePair.minValue - 1 - rangePair.maxValue] - varIndex] - keyOffset);
				rangePair.maxValue = rangePair.maxValue + 1;
			}
			result[0] = new String(charsR);
		} catch (Throwable throwable) {
			// Any failure in mapping, lookup or indexing leaves the method through rethrow, and
			// result[0] stays unset.
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds a String of keyShort3 + 3 chars into outArray[0]. The first char is keyInt + 12414.
	 * Each following char equals the previous one minus a dataBytesA byte minus 11, with bytes
	 * read from index keyShort1 + 5 upward. Example: keyShort1 0 and keyShort3 0 give 3 chars,
	 * using table bytes 5 and 6.
	 */
	private static void decodeStringShortKey(short keyShort1, int keyInt, int keyShort3, Object[] outArray) {
		int length = keyShort3 + 3;
		int keyOffset = keyShort1 + 4;
		int keyBase = keyInt + 12414;
		byte[] keyBytes = dataBytesA;
		char[] charArray = new char[length];
		int charIndex;

		// With a null table, the starting value is lowered by keyShort1 + 4 + 11 before the loop.
		if (keyBytes == null) {
			charIndex = 0;
			keyBase = keyBase + -keyOffset - 11;
		} else {
			charIndex = 0;
		}

		while (true) {
			// The position is incremented before the first read, so the first byte used is at
			// keyShort1 + 5 and not keyShort1 + 4.
			keyOffset = keyOffset + 1;
			charArray[charIndex] = (char) keyBase;
			int nextCharIndex = charIndex + 1;
			// The loop stores a char, then stops once length chars are written, so it reads length
			// - 1 table bytes in total.
			if (nextCharIndex == length) {
				break;
			}
			int keyIndex = keyBytes[keyOffset];
			keyBase = keyBase + -keyIndex - 11;
			charIndex = nextCharIndex;
		}
		outArray[0] = new String(charArray);
	}

	/**
	 * Fills 37 - keyShort2 bytes into out[0] as a String. The first byte is 99 - 63 * keyShort1,
	 * and each later byte is the previous value minus dataBytesD[pos] minus 9, with pos starting
	 * at keyInt + 4. Example: keyShort1 1 and keyShort2 34 give 3 bytes starting from 36.
	 */
	private static void decodeStringFromBytes(short keyShort1, short keyShort2, int keyInt, Object[] out) {
		int current = 99 - (keyShort1 * 63);
		int keyPosition = keyInt + 4;
		byte[] charBytes = dataBytesD;
		byte[] byteArray = new byte[37 - keyShort2];
		int byteLength = byteArray.length;
		int byteCount = 0;
		// For a null table, the start becomes position - current - 9 and reading begins one index
		// later.
		if (charBytes == null) {
			current = keyPosition + -current - 9;
			keyPosition = keyPosition + 1;
		}
		while (true) {
			byteArray[byteCount] = (byte) current;
			if (byteCount == byteLength - 1) {
				// The String(byte[], int hibyte) constructor makes each char's high byte 0, so
				// each byte becomes one char from 0 to 255.
				String decodedString = new String(byteArray, 0);
				out[0] = decodedString;
				break;
			}
			int keyIndex = charBytes[keyPosition];
			byteCount = byteCount + 1;
			current = current + -keyIndex - 9;
			keyPosition = keyPosition + 1;
		}
	}

	/**
	 * Fills 1 - 4 * keyByte1 bytes into out[0]. The first byte is keyShort3 + 102, and each later
	 * byte subtracts the next dataBytesG byte, read from keyByte2 + 5 upward. With keyByte1 0, as
	 * at every call in this class, only one byte is produced and the loop stops before reading the
	 * table.
	 */
	private static void decodeStringFromByteKey(byte keyByte1, byte keyByte2, int keyShort3, Object[] out) {
		int scaledKey = keyByte1 * 4;
		int position = keyByte2 + 4;
		int current = keyShort3 + 102;
		byte[] byteArray = dataBytesG;
		byte[] decodedBytes = new byte[1 - scaledKey];
		int lastIndex = 0 - scaledKey;
		int index = 0;
		// With a null table, the single value is replaced by position minus current.
		if (byteArray == null) {
			current = position - current;
		}
		while (true) {
			decodedBytes[index] = (byte) current;
			position = position + 1;
			if (index == lastIndex) {
				break;
			}
			int nextByte = byteArray[position];
			int nextByteIndex = index + 1;
			current = current - nextByte;
			index = nextByteIndex;
		}
		out[0] = new String(decodedBytes, 0);
	}

	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	/**
	 * onStartJob relies on this override to pass the application context to
	 * TransportRuntime.initialize. It delegates unchanged.
	 */
	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	/**
	 * Runs the three checks in order, then calls super.onCreate. The third check's no-context case
	 * also calls super.onCreate before returning early. Any Throwable from the checks or from
	 * reporting propagates through rethrow, and in that case super.onCreate is not reached.
	 */
	@Override
	public void onCreate() {
		try {

			// This decoded class name and the fieldNameString decoded next name a static no-arg
			// method returning a Long. Each check calls it as its current time, both to judge a
			// cached timestamp and to stamp a new result.
			byte[] contextClassFrag = {};
			int offset = Color.green(0) + 127;
			Object[] contextClassDataArray = new Object[1];
			decryptStringWithKeys(null, null, contextClassFrag, offset, contextClassDataArray);
			String fullyQualifiedClassNameString = (String) contextClassDataArray[0];
			byte[] applicationIdFrag = {};
			Resources resources = super.getResources();
			Object[] ignoreStringArray = new Object[1];
			// The offset is derived from the first code point of an app string resource plus 59,
			// so the decoded name depends on that resource's text.
			decryptStringWithKeys(null, null, applicationIdFrag, resources.getString(2131952443).substring(0, 9).codePointAt(0) + 59, ignoreStringArray);
			String fieldNameString = (String) ignoreStringArray[0];

			// First check: reuse a cached result while its timestamp is fresh, otherwise recompute and store it
			byte[] keyBytes;
			// Labelled blocks steer control. Breaking firstRefresh goes to recomputation. Falling
			// out of the try reads the cached result and breaks firstResultReady to reach the
			// comparison. Breaking firstCheck skips the comparison and moves on to the second
			// check.
			firstCheck: {
				Object[] checkResult;
				firstResultReady: {
					firstRefresh: {
						try {
							Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) View.MeasureSpec.getSize(0),
									TextUtils.lastIndexOf("", '0') + 20, 114 - Color.green(0));
							keyBytes = dataBytesA;
							byte fieldKey = keyBytes[15];
							byte fieldFlag = (byte) keyBytes[10];
							Object[] fieldName = new Object[1];
							decodeStringShortKey((byte) fieldKey, fieldFlag, (byte) fieldKey, fieldName);
							// A stored timestamp of -1 means no result has been cached yet.
							long cachedAt = holder.getField((String) fieldName[0]).getLong(null);
							if (cachedAt == -1L) {
								break firstRefresh;
							}
							// The cache is stale when it is more than 2029 units older than now.
							// Example: cachedAt 1000 refreshes when now is 3030 (3029 < 3030) but
							// not when now is 3029.
							if (cachedAt + 2029L < (Long) Class.forName(fullyQualifiedClassNameString).getDeclaredMethod(fieldNameString).invoke(null)) {
								break firstRefresh;
							}
						} catch (Exception e) {
							throw new RuntimeException();
						}
						Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) KeyEvent.normalizeMetaState(0),
								18 - TextUtils.lastIndexOf("", '0'), TextUtils.lastIndexOf("", '0') + 115);
						// The cached Object[] is read from a static field on a second resolved
						// class. Its name is decoded from dataBytesA[13] and the value one above
						// it.
						byte resultKey = (byte) keyBytes[13];
						byte resultFlag = (byte) (resultKey + 1);
						Object[] resultFieldName = new Object[1];
						decodeStringShortKey(resultKey, resultFlag, (byte) resultFlag, resultFieldName);
						checkResult = (Object[]) holder.getField((String) resultFieldName[0]).get(null);
						break firstResultReady;
					}
					// If the service has no base context yet, one is fetched through a static
					// no-arg method on a class named at runtime. Either way it is then narrowed to
					// the application context.
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] appClassKeys = {};
						int appClassOffset = super.getResources().getString(2131952640).substring(23, 24).length() + 126;
						Object[] appClassName = new Object[1];
						decryptStringWithKeys(null, null, appClassKeys, appClassOffset, appClassName);
						Class<?> appClass = Class.forName((String) appClassName[0]);
						byte[] appMethodKeys = {};
						int appMethodOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
						Object[] appMethodName = new Object[1];
						decryptStringWithKeys(null, null, appMethodKeys, appMethodOffset, appMethodName);
						baseContext = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					// Without any context the first check is skipped entirely and no result or
					// timestamp is written.
					if (baseContext == null) {
						break firstCheck;
					}
					int identityHashCode = System.identityHashCode(this);
					byte[] entryKeys = {};
					int entryOffset = getApplicationInfo().targetSdkVersion + 94;
					String[] entries = new String[1];
					Object[] entryName = new Object[1];
					decryptStringWithKeys(null, null, entryKeys, entryOffset, entryName);
					entries[0] = (String) entryName[0];
					try {
						// Argument order must match the getMethod signature on the cache-miss
						// path: Context, String[], int, int. The identity hash of this service and
						// a constant 1 fill the int slots.
						Object[] args = new Object[4];
						args[3] = 1;
						args[2] = identityHashCode;
						args[1] = entries;
						args[0] = baseContext;
						Object method = ReflectiveLoader.objectCache.get(1574826886);
						if (method == null) {
							Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (Color.rgb(0, 0, 0) + 16777216),
									Gravity.getAbsoluteGravity(0, 0) + 19,
									(ViewConfiguration.getWindowTouchSlop() >> 8) + 114);
							byte methodKey = (byte) keyBytes[13];
							byte methodFlag = (byte) (methodKey + 1);
							Object[] methodName = new Object[1];
							decodeStringShortKey(methodKey, methodFlag, (byte) methodFlag, methodName);
							method = holder.getMethod((String) methodName[0], Context.class, String[].class, int.class, int.class);
							ReflectiveLoader.objectCache.put(1574826886, method);
						}
						checkResult = (Object[]) ((Method) method).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
					int refreshedExpected = ((int[]) checkResult[1])[0];
					int refreshedActual = ((int[]) checkResult[0])[0];
					Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (TextUtils.indexOf("", '0') + 1),
							(ViewConfiguration.getPressedStateDuration() >> 16) + 19, KeyEvent.getDeadChar(0, 0) + 114);
					byte resultKey = (byte) keyBytes[13];
					byte resultFlag = (byte) (resultKey + 1);
					Object[] resultFieldName = new Object[1];
					decodeStringShortKey(resultKey, resultFlag, (byte) resultFlag, resultFieldName);
					// The fresh result is stored before the timestamp. A later onCreate within the
					// window therefore reads this result instead of recomputing.
					holder.getField((String) resultFieldName[0]).set(null, checkResult);
					long longValue;
					try {
						longValue = (Long) Class.forName(fullyQualifiedClassNameString).getDeclaredMethod(fieldNameString).invoke(null);
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Long now = longValue;
					Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getLongPressTimeout() >> 16),
							Color.red(0) + 19, View.MeasureSpec.getMode(0) + 114);
					byte timeKey = keyBytes[15];
					byte timeFlag = (byte) keyBytes[10];
					Object[] timeFieldName = new Object[1];
					decodeStringShortKey((byte) timeKey, timeFlag, (byte) timeKey, timeFieldName);
					timeHolder.getField((String) timeFieldName[0]).set(null, now);
				}
				// Result layout relied on by all three checks: element 0 is an int[] holding the
				// actual value and element 1 an int[] holding the expected value, each read at
				// index 0.
				int expected = ((int[]) checkResult[1])[0];
				int actual = ((int[]) checkResult[0])[0];
				if (actual != expected) {
					// The third constructor argument identifies the check: 64 here, 256 in the
					// second check and 128 in the third.
					CodedDetectionReport detection = new CodedDetectionReport(actual, expected, 64);
					try {
						Object[] args = {detection};
						byte[] reportKeys = dataBytesD;
						byte classKey = (byte) reportKeys[1];
						byte classFlag = (byte) -reportKeys[54];
						Object[] reporterClassName = new Object[1];
						// The reporter class and its method name are decoded from dataBytesD. The
						// method is static and takes one SecurityDetection, which
						// CodedDetectionReport must be assignable to.
						decodeStringFromBytes(classKey, (byte) classKey, classFlag, reporterClassName);
						Class<?> reporter = Class.forName((String) reporterClassName[0]);
						byte methodKey = (byte) -reportKeys[29];
						byte methodFlag = (byte) reportKeys[1];
						Object[] reportMethodName = new Object[1];
						decodeStringFromBytes(methodKey, (byte) 34, methodFlag, reportMethodName);
						reporter.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
				}
			}

			// Second check: scans the listed package entries
			byte timeFieldKey;
			byte timeFieldFlag;
			secondCheck: {
				Object[] checkResult;
				secondResultReady: {
					secondRefresh: {
						try {
							char holderKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(holderKey,
									18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
									171 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
							// timeFieldFlag is 9 | 0x66, which is 0x6F or 111.
							timeFieldKey = (byte) 9;
							timeFieldFlag = (byte) (timeFieldKey | 0x66);
							byte timeFieldLength = (byte) (keyBytes[15] - 1);
							Object[] fieldName = new Object[1];
							decodeStringShortKey(timeFieldKey, timeFieldFlag, timeFieldLength, fieldName);
							long cachedAt = holder.getField((String) fieldName[0]).getLong(null);
							if (cachedAt == -1L) {
								break secondRefresh;
							}
							// This check's freshness window is 1998 units, compared strictly in
							// the same way as the first check's.
							if (cachedAt + 1998L < (Long) Class.forName(fullyQualifiedClassNameString).getDeclaredMethod(fieldNameString).invoke(null)) {
								break secondRefresh;
							}
						} catch (Exception e) {
							throw new RuntimeException();
						}
						char holderKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
						int holderLength = 19 - Color.green(0);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(holderKey, holderLength,
								(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 170);
						byte resultKey = (byte) (keyB & 0x17);
						byte resultFlag = (byte) keyBytes[10];
						Object[] resultFieldName = new Object[1];
						decodeStringShortKey(resultKey, resultFlag, (byte) 3, resultFieldName);
						checkResult = (Object[]) holder.getField((String) resultFieldName[0]).get(null);
						break secondResultReady;
					}
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] appClassKeys = {};
						int appClassOffset = super.getResources().getString(2131952151).substring(0, 20).length() + 107;
						Object[] appClassName = new Object[1];
						decryptStringWithKeys(null, null, appClassKeys, appClassOffset, appClassName);
						Class<?> appClass = Class.forName((String) appClassName[0]);
						byte[] appMethodKeys = {};
						int appMethodOffset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
						Object[] appMethodName = new Object[1];
						decryptStringWithKeys(null, null, appMethodKeys, appMethodOffset, appMethodName);
						baseContext = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break secondCheck;
					}
					// Unlike the first check, this one instantiates an object from a constructor
					// taking a Context, cached under its own key, and calls an instance method on
					// it.
					Object scanner;
					try {
						Object[] args = {baseContext};
						Object constructor = ReflectiveLoader.objectCache.get(123226327);
						if (constructor == null) {
							constructor = ((Class) ReflectiveLoader.invokeWithCharAndInts((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
									ExpandableListView.getPackedPositionChild(0L) + 20,
									(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 171))
									.getDeclaredConstructor(Context.class);
							ReflectiveLoader.objectCache.put(123226327, constructor);
						}
						scanner = ((Constructor) constructor).newInstance(args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
					int identityHashCode = System.identityHashCode(this);
					// Archive entry names handed to the scanner method together with the identity
					// hash. Its signature is String[] followed by int.
					String[] entries = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
							"classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
					try {
						Object[] args = new Object[2];
						args[1] = identityHashCode;
						args[0] = entries;
						Object method = ReflectiveLoader.objectCache.get(-1406115532);
						if (method == null) {
							char holderKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts(holderKey,
									20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 171);
							byte methodKey = keyBytes[15];
							byte methodFlag = (byte) keyBytes[10];
							Object[] methodName = new Object[1];
							decodeStringShortKey((byte) methodKey, methodFlag, (byte) methodKey, methodName);
							method = holder.getMethod((String) methodName[0], String[].class, int.class);
							ReflectiveLoader.objectCache.put(-1406115532, method);
						}
						checkResult = (Object[]) ((Method) method).invoke(scanner, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
					Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (48 - AndroidCharacter.getMirror('0')),
							ExpandableListView.getPackedPositionChild(0L) + 20,
							(ViewConfiguration.getJumpTapTimeout() >> 16) + 171);
					byte resultKey = (byte) (keyB & 0x17);
					byte resultFlag = (byte) keyBytes[10];
					Object[] resultFieldName = new Object[1];
					decodeStringShortKey(resultKey, resultFlag, (byte) 3, resultFieldName);
					holder.getField((String) resultFieldName[0]).set(null, checkResult);
					long longValue;
					try {
						longValue = (Long) Class.forName(fullyQualifiedClassNameString).getDeclaredMethod(fieldNameString).invoke(null);
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Long now = longValue;
					Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
							19 - Color.red(0), Color.rgb(0, 0, 0) + 16777387);
					byte timeFieldLength = (byte) (keyBytes[15] - 1);
					Object[] timeFieldName = new Object[1];
					decodeStringShortKey(timeFieldKey, timeFieldFlag, timeFieldLength, timeFieldName);
					timeHolder.getField((String) timeFieldName[0]).set(null, now);
				}
				// After a mismatch, element 2 of this check's result is read as a String.
				int expected = ((int[]) checkResult[1])[0];
				int actual = ((int[]) checkResult[0])[0];
				if (actual != expected) {
					new ArrayList<>().add((String) checkResult[2]);
					CodedDetectionReport detection = new CodedDetectionReport(actual, expected, 256);
					try {
						Object[] args = {detection};
						byte[] reportKeys = dataBytesD;
						byte classKey = (byte) reportKeys[1];
						byte classFlag = (byte) -reportKeys[54];
						byte classOffset = (byte) -reportKeys[31];
						Object[] reporterClassName = new Object[1];
						// This call passes classFlag and classOffset as the second and third
						// arguments. The first check passes classKey and classFlag.
						decodeStringFromBytes(classKey, classFlag, classOffset, reporterClassName);
						Class<?> reporter = Class.forName((String) reporterClassName[0]);
						byte methodKey = (byte) -reportKeys[29];
						byte methodFlag = (byte) reportKeys[1];
						Object[] reportMethodName = new Object[1];
						decodeStringFromBytes(methodKey, (byte) 34, methodFlag, reportMethodName);
						reporter.getMethod((String) reportMethodName[0], SecurityDetection.class).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
				}
			}

			// Third check: on a missing context the service is created without it
			Object[] checkResult;
			// Same cache-or-refresh structure with a 1976-unit window. Here a cache hit breaks
			// thirdCheck directly to the comparison, because no outer check block follows.
			thirdCheck: {
				thirdRefresh: {
					try {
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((packedPositionForGroup < 0L ? -1
								: packedPositionForGroup == 0L ? 0 : 1) + 37265), -16777197 - Color.rgb(0, 0, 0),
								637 - KeyEvent.keyCodeFromString(""));
						byte timeFieldLength = (byte) (keyBytes[15] - 1);
						Object[] fieldName = new Object[1];
						decodeStringShortKey(timeFieldKey, timeFieldFlag, timeFieldLength, fieldName);
						long cachedAt = holder.getField((String) fieldName[0]).getLong(null);
						if (cachedAt == -1L) {
							break thirdRefresh;
						}
						if (cachedAt + 1976L < (Long) Class.forName(fullyQualifiedClassNameString).getDeclaredMethod(fieldNameString).invoke(null)) {
							break thirdRefresh;
						}
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (KeyEvent.getDeadChar(0, 0) + 37265),
							19 - KeyEvent.normalizeMetaState(0), Drawable.resolveOpacity(0, 0) + 637);
					byte resultKey = (byte) (keyB & 0x17);
					byte resultFlag = (byte) keyBytes[10];
					Object[] resultFieldName = new Object[1];
					decodeStringShortKey(resultKey, resultFlag, (byte) 3, resultFieldName);
					checkResult = (Object[]) holder.getField((String) resultFieldName[0]).get(null);
					break thirdCheck;
				}
				Context baseContext = getBaseContext();
				if (baseContext == null) {
					byte[] appClassKeys = {};
					int appClassOffset = getPackageName().codePointAt(5) + 18;
					Object[] appClassName = new Object[1];
					decryptStringWithKeys(null, null, appClassKeys, appClassOffset, appClassName);
					Class<?> appClass = Class.forName((String) appClassName[0]);
					byte[] appMethodKeys = {};
					int appMethodOffset = super.getResources().getString(2131952151).substring(0, 20).length() + 107;
					Object[] appMethodName = new Object[1];
					decryptStringWithKeys(null, null, appMethodKeys, appMethodOffset, appMethodName);
					baseContext = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
				}
				if (baseContext != null) {
					baseContext = baseContext.getApplicationContext();
				}
				if (baseContext == null) {
					super.onCreate();
					return;
				}
				// The computing method here is static and takes the context and the identity hash
				// of this service, in that order.
				int identityHashCode = System.identityHashCode(this);
				try {
					Object[] args = new Object[2];
					args[1] = identityHashCode;
					args[0] = baseContext;
					Object method = ReflectiveLoader.objectCache.get(502401396);
					if (method == null) {
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) ((currentThreadTimeMillis < -1L ? -1
								: currentThreadTimeMillis == -1L ? 0 : 1) + 37264),
								AndroidCharacter.getMirror('0') - 29, (KeyEvent.getMaxKeyCode() >> 16) + 637);
						byte methodKey = keyBytes[15];
						byte methodFlag = (byte) keyBytes[10];
						Object[] methodName = new Object[1];
						decodeStringShortKey((byte) methodKey, methodFlag, (byte) methodKey, methodName);
						method = holder.getMethod((String) methodName[0], Context.class, int.class);
						ReflectiveLoader.objectCache.put(502401396, method);
					}
					checkResult = (Object[]) ((Method) method).invoke(null, args);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				Class holder = (Class) ReflectiveLoader.invokeWithCharAndInts((char) (View.resolveSizeAndState(0, 0, 0) + 37265),
						ExpandableListView.getPackedPositionType(0L) + 19,
						(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 637);
				byte resultKey = (byte) (keyB & 0x17);
				byte resultFlag = (byte) keyBytes[10];
				Object[] resultFieldName = new Object[1];
				decodeStringShortKey(resultKey, resultFlag, (byte) 3, resultFieldName);
				// The result and then the timestamp are stored under the names the cache read
				// above decodes, so the next onCreate within the window reuses them.
				holder.getField((String) resultFieldName[0]).set(null, checkResult);
				long longValue;
				try {
					longValue = (Long) Class.forName(fullyQualifiedClassNameString).getDeclaredMethod(fieldNameString).invoke(null);
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long now = longValue;
				char timeHolderKey = (char) (TextUtils.getTrimmedLength("") + 37265);
				int timeHolderLength = 19 - (android.os.Process.myPid() >> 22);
				float minVolume = AudioTrack.getMinVolume();
				Class timeHolder = (Class) ReflectiveLoader.invokeWithCharAndInts(timeHolderKey, timeHolderLength,
						(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 637);
				byte timeFieldLength = (byte) (keyBytes[15] - 1);
				Object[] timeFieldName = new Object[1];
				decodeStringShortKey(timeFieldKey, timeFieldFlag, timeFieldLength, timeFieldName);
				timeHolder.getField((String) timeFieldName[0]).set(null, now);
			}
			// The third result is compared the same way as the other two, but the reporter is
			// resolved through ReflectionCache.lookupClass and cached in
			// ReflectionCache.objectCache. That map is separate from the ReflectiveLoader cache.
			int expected = ((int[]) checkResult[1])[0];
			int actual = ((int[]) checkResult[0])[0];
			if (actual != expected) {
				CodedDetectionReport detection = new CodedDetectionReport(actual, expected, 128);
				try {
					Object[] args = {detection};
					Object method = ReflectionCache.objectCache.get(204093907);
					if (method == null) {
						char holderKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
						int holderLength = 57 - View.MeasureSpec.getSize(0);
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						Class holder = (Class) ReflectionCache.lookupClass(holderKey, holderLength,
								20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
						byte[] reportKeys = dataBytesD;
						byte methodKey = (byte) -reportKeys[29];
						byte methodFlag = (byte) reportKeys[1];
						Object[] reportMethodName = new Object[1];
						decodeStringFromBytes(methodKey, (byte) 34, methodFlag, reportMethodName);
						method = holder.getMethod((String) reportMethodName[0], SecurityDetection.class);
						ReflectionCache.objectCache.put(204093907, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
			}
			// Reached only when every check finished without throwing. A mismatch only sends a
			// report; it does not stop creation.
			super.onCreate();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * At each throw rethrow(...) call, T is inferred as RuntimeException, so a checked Throwable
	 * passes through without a throws clause. The cast is erased at runtime. The method never
	 * returns normally, and the caller's throw keyword only satisfies the compiler's flow
	 * analysis.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
