/*
 * An Android job service that hands its lifecycle and job calls to a zzfp helper, and first runs
 * three integrity checks in onCreate. Each check reads a stored timestamp and result through
 * reflection, and reuses the result while it is recent. Otherwise it gets an application context,
 * calls a checker, and stores the new result and the current clock value. When a result's two int
 * values differ, a CodedDetectionReport is passed to a reporting method found by reflection. The
 * member names used for reflection are built at run time by the helpers a, b, c and d from the
 * static tables.
 */
package com.google.android.gms.analytics;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.CharBuffer;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import com.google.android.gms.internal.gtm.zzfo;
import com.google.android.gms.internal.gtm.zzfp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Job service that hands its work to zzfp; on creation it runs integrity checks
 * before starting the delegate.
 */
public final class AnalyticsJobService extends JobService implements zzfo
{
	/**
	 * Byte table read only by d, whose strings name the mapping and counter-stepping methods that
	 * a calls.
	 */
	public static final byte[] $$g = {};
	/**
	 * Assigned once in the static initializer.
	 */
	public static final int $$h;
	/**
	 * Byte table read by c and also indexed directly in onCreate to build the arguments that c
	 * needs to name the report class and method.
	 */
	public static final byte[] $$d;
	public static final int $$e;
	/**
	 * Byte table read by b; onCreate also reads its elements 9, 13 and 14 as key bytes for b.
	 */
	public static final byte[] $$a;
	public static final int $$b;
	/**
	 * Source characters for a; a maps each one through a reflected method before it takes a slice.
	 */
	private static char[] a$s58$142;
	/**
	 * The delegate, null until zzb first runs; all lifecycle and job methods reach it through zzb.
	 */
	private zzfp zza;

	static {
		$$h = 189;
		$$d = new byte[]{};
		$$e = 131;
		$$a = new byte[]{};
		$$b = 66;
		a$s58$142 = new char[]{};
	}

	/**
	 * Creates the helper on first use, passing this service, and returns that same instance on
	 * every later call.
	 */
	private final zzfp zzb()
	{
		if (zza == null) {
			zza = new zzfp(this);
		}
		return zza;
	}

	/**
	 * Lets the helper stop the service for one start request; stopSelfResult returns true only
	 * when startId matches the most recent start.
	 */
	@Override
	public boolean callServiceStopSelfResult(int startId)
	{
		return stopSelfResult(startId);
	}

	@Override
	public final void onCreate()
	{
		try
		{
			// The clock class and method names are built once and reused by every freshness test
			// and timestamp write; the method is invoked as a static no-argument call returning a
			// Long.
			int[] clockClassKeys = {};
			byte[] clockClassMask = {};
			Object[] clockClassOut = new Object[1];
			a(clockClassKeys, false, clockClassMask, clockClassOut);
			String clockClass = (String) clockClassOut[0];
			int[] clockMethodKeys = {};
			byte[] clockMethodMask = {};
			Object[] clockMethodOut = new Object[1];
			a(clockMethodKeys, false, clockMethodMask, clockMethodOut);
			String clockMethod = (String) clockMethodOut[0];
			// Both are assigned in the first check's lookup and read again by the second and third
			// checks, so the first check has to stay first.
			byte nameKey;
			byte[] table;
			// Each check reuses its stored result unless it is missing or stale; otherwise it is recomputed and stored.
			firstCheck:
			{
				Object[] result;
				firstResultReady:
				{
					firstRefresh:
					{
						try
						{
							// Finds the class that holds the first check's last-run time and reads
							// it as a static long field, named by b.
							Class holderClass = (Class) ReflectiveLoader.resolveClass((char) Color.argb(0, 0, 0, 0),
									19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
									Gravity.getAbsoluteGravity(0, 0) + 114);
							nameKey = (byte) 8;
							table = $$a;
							byte key1 = (byte) table[9];
							byte key2 = (byte) table[13];
							Object[] nameOut = new Object[1];
							b(nameKey, key1, key2, nameOut);
							long lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
							// A stored value of -1 marks "never run", which forces a fresh check.
							if (lastCheck == -1L)
							{
								break firstRefresh;
							}
							// The stored result counts as stale once the clock has moved more than
							// 1885 past it; for example, a stored 1000 with a clock of 3000
							// refreshes (2885 < 3000), while a clock of 2800 reuses the result.
							if (lastCheck + 1885L < (Long) Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null))
							{
								break firstRefresh;
							}
						}
						catch (Exception e)
						{
							// Any reflection failure here becomes an unchecked exception with no
							// cause attached, which aborts onCreate.
							throw new RuntimeException();
						}
						// Fresh path: reads the cached Object[] result from a static field on the
						// same holder class, then jumps straight to the comparison.
						Class holderClass = (Class) ReflectiveLoader.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
								TextUtils.indexOf("", "", 0) + 19, View.resolveSizeAndState(0, 0, 0) + 114);
						byte key1 = (byte) table[14];
						byte key2 = (byte) (table[13] - 1);
						Object[] nameOut = new Object[1];
						b(key1, key2, (byte) key2, nameOut);
						result = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
						break firstResultReady;
					}
					// Prefers the base context, and falls back to a static no-argument method on a
					// class named by a. If no application context can be obtained either way, the
					// whole first check is skipped, comparison included.
					Context baseContext = getBaseContext();
					if (baseContext == null)
					{
						int[] classKeys = {};
						byte[] classMask = {};
						Object[] classNameOut = new Object[1];
						a(classKeys, false, classMask, classNameOut);
						Class<?> contextHolder = Class.forName((String) classNameOut[0]);
						int[] methodKeys = {};
						byte[] methodMask = {};
						Object[] methodNameOut = new Object[1];
						a(methodKeys, false, methodMask, methodNameOut);
						baseContext = (Context) contextHolder.getMethod((String) methodNameOut[0]).invoke(null, null);
					}
					if (baseContext != null)
					{
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null)
					{
						break firstCheck;
					}
					// The checker receives the application context, a one-element name array, this
					// service's identity hash and the constant 1.
					int identityHashCode = System.identityHashCode(this);
					int[] nameKeys = {};
					byte[] nameMask = {};
					String[] names = new String[1];
					Object[] decodedName = new Object[1];
					a(nameKeys, false, nameMask, decodedName);
					names[0] = (String) decodedName[0];
					try
					{
						Object[] args = new Object[4];
						args[3] = 1;
						args[2] = identityHashCode;
						args[1] = names;
						args[0] = baseContext;
						// The reflected Method is kept in ReflectiveLoader.methodCache under a
						// fixed key, so the class lookup and name building run once per process;
						// each check uses its own key.
						Object cached = ReflectiveLoader.methodCache.get(1574826886);
						if (cached == null)
						{
							Class checkerClass = (Class) ReflectiveLoader.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
									-16777197 - Color.rgb(0, 0, 0), TextUtils.indexOf("", '0', 0) + 115);
							byte key1 = (byte) table[14];
							byte key2 = (byte) (table[13] - 1);
							Object[] methodNameOut = new Object[1];
							b(key1, key2, (byte) key2, methodNameOut);
							cached = checkerClass.getMethod((String) methodNameOut[0], Context.class, String[].class, int.class, int.class);
							ReflectiveLoader.methodCache.put(1574826886, cached);
						}
						result = (Object[]) ((Method) cached).invoke(null, args);
					}
					catch (Throwable e)
					{
						// Unwraps the InvocationTargetException so the checker's own exception
						// propagates; the outer catch rethrows it unchanged.
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					int expected = ((int[]) result[1])[0];
					int actual = ((int[]) result[0])[0];
					Class holderClass = (Class) ReflectiveLoader.resolveClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
							(ViewConfiguration.getTapTimeout() >> 16) + 19, 114 - View.combineMeasuredStates(0, 0));
					byte key1 = (byte) table[14];
					byte key2 = (byte) (table[13] - 1);
					Object[] nameOut = new Object[1];
					b(key1, key2, (byte) key2, nameOut);
					// The new result is stored before the timestamp, so a later onCreate inside
					// the window reads both back instead of calling the checker again.
					holderClass.getField((String) nameOut[0]).set(null, result);
					long longValue;
					try
					{
						longValue = (Long) Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null);
					}
					catch (Exception e)
					{
						throw new RuntimeException();
					}
					Long timestamp = longValue;
					// The timestamp field name is built with the same b arguments as the read at
					// 108, so the write and the later freshness test hit the same field.
					char keyChar = (char) View.MeasureSpec.getSize(0);
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					Class timeHolderClass = (Class) ReflectiveLoader.resolveClass(keyChar,
							20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
							(ViewConfiguration.getKeyRepeatDelay() >> 16) + 114);
					byte key3 = (byte) table[9];
					byte key4 = (byte) table[13];
					Object[] timeNameOut = new Object[1];
					b(nameKey, key3, key4, timeNameOut);
					timeHolderClass.getField((String) timeNameOut[0]).set(null, timestamp);
				}
				// result[0] and result[1] are int arrays, and only their first elements are
				// compared; for example, actual 5 against expected 7 produces a report with those
				// values and code 64.
				int expected = ((int[]) result[1])[0];
				int actual = ((int[]) result[0])[0];
				if (actual != expected)
				{
					CodedDetectionReport report = new CodedDetectionReport(actual, expected, 64);
					try
					{
						Object[] reportArgs = {report};
						// The reporter class and method names come from c over $$d; the method
						// takes one SecurityDetection, so the report object has to be assignable
						// to that type for invoke to accept it.
						byte[] reportTable = $$d;
						byte key1 = (byte) (reportTable[29] - 1);
						byte key2 = (byte) reportTable[54];
						Object[] classNameOut = new Object[1];
						// If the reporter throws, the unwrapped cause escapes onCreate and the
						// helper is never started.
						c(key1, (byte) key1, key2, classNameOut);
						Class<?> reporterClass = Class.forName((String) classNameOut[0]);
						byte key3 = reportTable[29];
						byte key4 = (byte) (reportTable[0] - 1);
						Object[] methodNameOut = new Object[1];
						c((byte) key3, key4, (byte) (key3 - 1), methodNameOut);
						reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, reportArgs);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}
			}
			// Second check: the same cache-or-refresh pattern with a 2015 window, but the checker
			// is an instance built from the context, and its result also carries a string at index
			// 2.
			secondCheck:
			{
				Object[] result;
				secondResultReady:
				{
					secondRefresh:
					{
						try
						{
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class holderClass = (Class) ReflectiveLoader.resolveClass((char) (1
									- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
									19 - KeyEvent.keyCodeFromString(""), Drawable.resolveOpacity(0, 0) + 171);
							byte base = table[13];
							byte key = (byte) (base - 1);
							Object[] nameOut = new Object[1];
							// Builds the second check's timestamp field name; the same call
							// appears at 393 for the write, so both sides agree.
							b(key, (byte) (key | 0x6f), (byte) (base - 1), nameOut);
							long lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
							if (lastCheck == -1L)
							{
								break secondRefresh;
							}
							if (lastCheck + 2015L < (Long) Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null))
							{
								break secondRefresh;
							}
						}
						catch (Exception e)
						{
							throw new RuntimeException();
						}
						// The priority of thread 0 (the calling thread) plus 20, shifted right by
						// 6, supplies the first resolveClass argument for the cached-result
						// holder.
						Class holderClass = (Class) ReflectiveLoader.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
								Color.alpha(0) + 19, 171 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
						byte key1 = (byte) table[9];
						Object[] nameOut = new Object[1];
						b((byte) 5, key1, (byte) 3, nameOut);
						result = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
						break secondResultReady;
					}
					Context baseContext = getBaseContext();
					if (baseContext == null)
					{
						int[] classKeys = {};
						byte[] classMask = {};
						Object[] classNameOut = new Object[1];
						a(classKeys, false, classMask, classNameOut);
						Class<?> contextHolder = Class.forName((String) classNameOut[0]);
						int[] methodKeys = {};
						byte[] methodMask = {};
						Object[] methodNameOut = new Object[1];
						a(methodKeys, false, methodMask, methodNameOut);
						baseContext = (Context) contextHolder.getMethod((String) methodNameOut[0]).invoke(null, null);
					}
					if (baseContext != null)
					{
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null)
					{
						break secondCheck;
					}
					Object checker;
					try
					{
						Object[] args = {baseContext};
						Object cached = ReflectiveLoader.methodCache.get(123226327);
						if (cached == null)
						{
							char keyChar = (char) Color.blue(0);
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							// The checker's Context constructor is cached like a method under its
							// own key, so it is looked up only once.
							cached = ((Class) ReflectiveLoader.resolveClass(keyChar,
									20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
									170 - TextUtils.indexOf("", '0'))).getDeclaredConstructor(Context.class);
							ReflectiveLoader.methodCache.put(123226327, cached);
						}
						checker = ((Constructor) cached).newInstance(args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					int identityHashCode = System.identityHashCode(this);
					// The archive entry names the checker receives, together with this service's
					// identity hash.
					String[] names = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex", "classes5.dex",
							"classes6.dex", "classes7.dex", "assets/containers/GTM-XXXXXXX.json"};
					try
					{
						Object[] args = new Object[2];
						args[1] = identityHashCode;
						args[0] = names;
						Object cached = ReflectiveLoader.methodCache.get(-1406115532);
						if (cached == null)
						{
							Class checkerClass = (Class) ReflectiveLoader.resolveClass((char) View.getDefaultSize(0, 0),
									(ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
									TextUtils.indexOf("", "", 0) + 171);
							byte key1 = (byte) table[9];
							byte key2 = (byte) table[13];
							Object[] methodNameOut = new Object[1];
							b(nameKey, key1, key2, methodNameOut);
							cached = checkerClass.getMethod((String) methodNameOut[0], String[].class, int.class);
							ReflectiveLoader.methodCache.put(-1406115532, cached);
						}
						result = (Object[]) ((Method) cached).invoke(checker, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					Class holderClass = (Class) ReflectiveLoader.resolveClass((char) (packedPositionForGroup < 0L ? -1
							: packedPositionForGroup == 0L ? 0 : 1), TextUtils.lastIndexOf("", '0') + 20,
							Color.alpha(0) + 171);
					byte key1 = (byte) table[9];
					Object[] nameOut = new Object[1];
					b((byte) 5, key1, (byte) 3, nameOut);
					// Stores the second check's result under the field name read at 288, so the
					// fast path finds it.
					holderClass.getField((String) nameOut[0]).set(null, result);
					long longValue;
					try
					{
						longValue = (Long) Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null);
					}
					catch (Exception e)
					{
						throw new RuntimeException();
					}
					Long timestamp = longValue;
					Class timeHolderClass = (Class) ReflectiveLoader.resolveClass((char) View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0) + 20,
							(ViewConfiguration.getWindowTouchSlop() >> 8) + 171);
					byte base = table[13];
					byte key = (byte) (base - 1);
					Object[] timeNameOut = new Object[1];
					b(key, (byte) (key | 0x6f), (byte) (base - 1), timeNameOut);
					timeHolderClass.getField((String) timeNameOut[0]).set(null, timestamp);
				}
				int expected = ((int[]) result[1])[0];
				int actual = ((int[]) result[0])[0];
				if (actual != expected)
				{
					new ArrayList<>().add((String) result[2]);
					// The second check reports under code 256.
					CodedDetectionReport report = new CodedDetectionReport(actual, expected, 256);
					try
					{
						Object[] reportArgs = {report};
						byte[] reportTable = $$d;
						byte key1 = (byte) (reportTable[29] - 1);
						byte key2 = (byte) reportTable[54];
						byte key3 = (byte) reportTable[31];
						Object[] classNameOut = new Object[1];
						// The class-name call passes reportTable[31] as its third argument, where
						// the first check repeats key1.
						c(key1, key2, key3, classNameOut);
						Class<?> reporterClass = Class.forName((String) classNameOut[0]);
						byte key4 = reportTable[29];
						byte key5 = (byte) (reportTable[0] - 1);
						Object[] methodNameOut = new Object[1];
						c((byte) key4, key5, (byte) (key4 - 1), methodNameOut);
						reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class).invoke(null, reportArgs);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}
			}
			// Third check, with a 2040 window and a static checker that takes the context and the
			// identity hash.
			Object[] result;
			thirdResultReady:
			{
				thirdRefresh:
				{
					try
					{
						char keyChar = (char) (AndroidCharacter.getMirror('0') + 37217);
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						Class holderClass = (Class) ReflectiveLoader.resolveClass(keyChar,
								(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18,
								637 - TextUtils.indexOf("", ""));
						byte base = table[13];
						byte key = (byte) (base - 1);
						Object[] nameOut = new Object[1];
						b(key, (byte) (key | 0x6f), (byte) (base - 1), nameOut);
						long lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
						if (lastCheck == -1L)
						{
							break thirdRefresh;
						}
						if (lastCheck + 2040L < (Long) Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null))
						{
							break thirdRefresh;
						}
					}
					catch (Exception e)
					{
						throw new RuntimeException();
					}
					Class holderClass = (Class) ReflectiveLoader.resolveClass((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 37265),
							19 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getTouchSlop() >> 8) + 637);
					byte key1 = (byte) table[9];
					Object[] nameOut = new Object[1];
					b((byte) 5, key1, (byte) 3, nameOut);
					result = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
					break thirdResultReady;
				}
				Context baseContext = getBaseContext();
				if (baseContext == null)
				{
					int[] classKeys = {};
					byte[] classMask = {};
					Object[] classNameOut = new Object[1];
					a(classKeys, false, classMask, classNameOut);
					Class<?> contextHolder = Class.forName((String) classNameOut[0]);
					int[] methodKeys = {};
					byte[] methodMask = {};
					Object[] methodNameOut = new Object[1];
					a(methodKeys, false, methodMask, methodNameOut);
					baseContext = (Context) contextHolder.getMethod((String) methodNameOut[0]).invoke(null, null);
				}
				if (baseContext != null)
				{
					baseContext = baseContext.getApplicationContext();
				}
				// Unlike the first two checks, a missing context here skips straight to starting
				// the service and helper, then returns.
				if (baseContext == null)
				{
					super.onCreate();
					zzb().zze();
					return;
				}
				int identityHashCode = System.identityHashCode(this);
				try
				{
					Object[] args = new Object[2];
					args[1] = identityHashCode;
					args[0] = baseContext;
					Object cached = ReflectiveLoader.methodCache.get(502401396);
					if (cached == null)
					{
						Class checkerClass = (Class) ReflectiveLoader.resolveClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
								+ 37265), View.getDefaultSize(0, 0) + 19, Drawable.resolveOpacity(0, 0) + 637);
						byte key1 = (byte) table[9];
						byte key2 = (byte) table[13];
						Object[] methodNameOut = new Object[1];
						b(nameKey, key1, key2, methodNameOut);
						cached = checkerClass.getMethod((String) methodNameOut[0], Context.class, int.class);
						ReflectiveLoader.methodCache.put(502401396, cached);
					}
					// Static call: the receiver is null and the arguments are the context and the
					// identity hash.
					result = (Object[]) ((Method) cached).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				Class holderClass = (Class) ReflectiveLoader.resolveClass((char) (37265 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
						19 - KeyEvent.normalizeMetaState(0), 637 - View.MeasureSpec.getSize(0));
				byte key1 = (byte) table[9];
				Object[] nameOut = new Object[1];
				b((byte) 5, key1, (byte) 3, nameOut);
				// Stores the result under the same field name the fast path reads at 464.
				holderClass.getField((String) nameOut[0]).set(null, result);
				long longValue;
				try
				{
					longValue = (Long) Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null);
				}
				catch (Exception e)
				{
					throw new RuntimeException();
				}
				Long timestamp = longValue;
				Class timeHolderClass = (Class) ReflectiveLoader.resolveClass((char) (TextUtils.getOffsetAfter("", 0) + 37265),
						18 - TextUtils.lastIndexOf("", '0', 0), ExpandableListView.getPackedPositionGroup(0L) + 637);
				byte base = table[13];
				byte key = (byte) (base - 1);
				Object[] timeNameOut = new Object[1];
				b(key, (byte) (key | 0x6f), (byte) (base - 1), timeNameOut);
				timeHolderClass.getField((String) timeNameOut[0]).set(null, timestamp);
			}
			int expected = ((int[]) result[1])[0];
			int actual = ((int[]) result[0])[0];
			if (actual != expected)
			{
				// The third check reports under code 128. Its reporter Method is looked up through
				// ReflectionCache rather than ReflectiveLoader and cached under its own key.
				CodedDetectionReport report = new CodedDetectionReport(actual, expected, 128);
				try
				{
					Object[] reportArgs = {report};
					Object cached = ReflectionCache.methodCache.get(204093907);
					if (cached == null)
					{
						Class reporterClass = (Class) ReflectionCache.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216),
								KeyEvent.normalizeMetaState(0) + 57, 18 - (byte) KeyEvent.getModifierMetaStateMask());
						byte[] reportTable = $$d;
						byte key1 = reportTable[29];
						byte key2 = (byte) (reportTable[0] - 1);
						Object[] methodNameOut = new Object[1];
						c((byte) key1, key2, (byte) (key1 - 1), methodNameOut);
						cached = reporterClass.getMethod((String) methodNameOut[0], SecurityDetection.class);
						ReflectionCache.methodCache.put(204093907, cached);
					}
					((Method) cached).invoke(null, reportArgs);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
			}
			// Reached only when every check either matched, reported without throwing, or was
			// skipped for lack of a context; the helper is started after the framework's own
			// onCreate.
			super.onCreate();
			zzb().zze();
		}
		catch (Throwable thrown)
		{
			// Lets checked Throwables from the reflective calls leave onCreate, which declares
			// none.
			throw rethrow$(thrown);
		}
	}

	@Override
	public final void onDestroy()
	{
		// The helper is shut down before the framework's onDestroy runs.
		zzb().zzf();
		super.onDestroy();
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId)
	{
		// The return value 2 is Service.START_NOT_STICKY: a killed service is not restarted to
		// redeliver this start.
		zzb().zza(intent, flags, startId);
		return 2;
	}

	@Override
	public boolean onStartJob(JobParameters jobParameters)
	{
		// Returning true tells the scheduler that work continues after this method returns; it
		// ends when the helper calls zza.
		zzb().zzi(jobParameters);
		return true;
	}

	@Override
	public final void zza(JobParameters jobParameters, boolean reschedule)
	{
		// Called by the helper when a job completes; the reschedule flag is ignored and false is
		// always passed to jobFinished.
		jobFinished(jobParameters, false);
	}

	// Decodes a string from the shared char table: maps each char, applies the mask, rotates, optionally reverses and shifts.
	private static void a(int[] keys, boolean reverse, byte[] bytesX, Object[] parray)
	{
		// keys holds the offset, length, shift and rotation, in that order, and must have at least
		// four elements.
		try
		{
			CharBuffer counter = new CharBuffer();
			int offset = keys[0];
			int length = keys[1];
			int shiftKey = keys[2];
			int rotation = keys[3];
			char[] source = a$s58$142;
			if (source != null)
			{
				int sourceLength = source.length;
				char[] mapped = new char[sourceLength];
				// Every source character is mapped through a reflected int-to-Character method on
				// each call, before the slice is taken.
				for (int index = 0; index < sourceLength; index++)
				{
					char ch = source[index];
					char charValue;
					try
					{
						Object[] args = {(int) ch};
						Object cached = ReflectiveLoader.methodCache.get(-949006882);
						if (cached == null)
						{
							float scrollFriction = ViewConfiguration.getScrollFriction();
							cached = ((Class) ReflectiveLoader.resolveClass((char) (1
									- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
									TextUtils.getOffsetBefore("", 0) + 19, KeyEvent.normalizeMetaState(0) + 57))
									.getMethod("", int.class);
							ReflectiveLoader.methodCache.put(-949006882, cached);
						}
						charValue = (Character) ((Method) cached).invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					mapped[index] = charValue;
				}
				source = mapped;
			}
			char[] decoded = new char[length];
			// Copies length characters starting at offset, so offset + length must not exceed the
			// table length.
			System.arraycopy(source, offset, decoded, 0, length);
			// A null mask skips masking; otherwise bytesX needs at least length entries.
			if (bytesX != null)
			{
				char[] masked = new char[length];
				counter.index = 0;
				char previous = '\0';
				while (counter.index < length)
				{
					// A mask byte of 1 selects one reflected (int, int) function and any other
					// value selects the other. Both take the current character and the previous
					// output character, so each output depends on the one before it.
					if (bytesX[counter.index] == 1)
					{
						int position = counter.index;
						char current = decoded[counter.index];
						char charValue;
						try
						{
							Object[] args = new Object[2];
							args[1] = (int) previous;
							args[0] = (int) current;
							Object cached = ReflectiveLoader.methodCache.get(-249429587);
							if (cached == null)
							{
								char keyChar = (char) View.MeasureSpec.getSize(0);
								int classKey = TextUtils.getTrimmedLength("") + 19;
								double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class maskClass = (Class) ReflectiveLoader.resolveClass(keyChar, classKey,
										(convertQuartSecToDecDegrees > 0.0 ? 1
										: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1022);
								byte key = (byte) ($$g[2] + 1);
								byte key2 = (byte) key;
								Object[] nameOut = new Object[1];
								d(key, key2, (byte) key2, nameOut);
								cached = maskClass.getMethod((String) nameOut[0], int.class, int.class);
								ReflectiveLoader.methodCache.put(-249429587, cached);
							}
							charValue = (Character) ((Method) cached).invoke(null, args);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						masked[position] = charValue;
					}
					else
					{
						int position = counter.index;
						char current = decoded[counter.index];
						char charValue;
						try
						{
							Object[] args = new Object[2];
							args[1] = (int) previous;
							args[0] = (int) current;
							Object cached = ReflectiveLoader.methodCache.get(107238450);
							if (cached == null)
							{
								char keyChar = (char) (43271 - AndroidCharacter.getMirror('0'));
								int classKey = 18 - MotionEvent.axisFromString("");
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class maskClass = (Class) ReflectiveLoader.resolveClass(keyChar, classKey,
										906 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
								byte base = $$g[2];
								byte key = (byte) (base + 1);
								Object[] nameOut = new Object[1];
								d(key, (byte) (key | 0x31), (byte) (base + 1), nameOut);
								cached = maskClass.getMethod((String) nameOut[0], int.class, int.class);
								ReflectiveLoader.methodCache.put(107238450, cached);
							}
							charValue = (Character) ((Method) cached).invoke(null, args);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						masked[position] = charValue;
					}
					// The chained value is the masked output, not the input character.
					previous = masked[counter.index];
					// Advances the counter
					try
					{
						// The loop depends on this reflected call, which receives the counter
						// twice, to advance counter.index.
						Object[] args = {counter, counter};
						Object cached = ReflectiveLoader.methodCache.get(1976689329);
						if (cached == null)
						{
							Class stepClass = (Class) ReflectiveLoader.resolveClass((char) (46537
									- (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
									21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
									MotionEvent.axisFromString("") + 483);
							byte base = $$g[2];
							byte key = (byte) (base + 1);
							Object[] nameOut = new Object[1];
							d(key, (byte) (key | 0x34), (byte) (base + 1), nameOut);
							cached = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
							ReflectiveLoader.methodCache.put(1976689329, cached);
						}
						((Method) cached).invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}
				decoded = masked;
			}
			// Moves the first rotation characters to the end; for example, length 5 with rotation
			// 2 gives split 3, so "abcde" becomes "cdeab".
			if (rotation > 0)
			{
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
			}
			// Reverses after rotating, so the two steps do not commute.
			if (reverse)
			{
				char[] reversed = new char[length];
				counter.index = 0;
				while (counter.index < length)
				{
					reversed[counter.index] = decoded[length - counter.index - 1];
					counter.index++;
				}
				decoded = reversed;
			}
			// Subtracts the shift from each character; with a shift of 3, 'd' (100) becomes 'a'
			// (97).
			if (shiftKey > 0)
			{
				counter.index = 0;
				while (counter.index < length)
				{
					decoded[counter.index] = (char) (decoded[counter.index] - keys[2]);
					counter.index++;
				}
			}
			parray[0] = new String(decoded);
		}
		catch (Throwable thrown)
		{
			// Re-raises any failure, checked or not, without wrapping it.
			throw rethrow$(thrown);
		}
	}

	// Builds a string from running sums over $$a.
	private static void b(int total, short offset, short count, Object[] array)
	{
		// Reading starts at index 14 - total in $$a; total 8, for example, starts at index 6.
		int position = 14 - total;
		byte[] table = $$a;
		// The first character is offset + 12414, and each following one adds the next table byte
		// minus 11. The result has count + 3 characters; count 2, for example, gives 5.
		int value = offset + 12414;
		char[] chars = new char[count + 3];
		int last = count + 2;
		int index = -1;
		if (table == null)
		{
			value = position++ + value - 11;
		}
		while (true)
		{
			index++;
			chars[index] = (char) value;
			if (index == last)
			{
				array[0] = new String(chars);
				return;
			}
			byte step = table[position];
			position++;
			value = value + step - 11;
		}
	}

	// Builds a string from running sums over $$d.
	private static void c(short count, byte shift, byte flag, Object[] array)
	{
		// Reading starts at flag + 4 in $$d, and the output has 37 - shift bytes.
		int position = flag + 4;
		// The first byte is 99 - count * 63, truncated to a byte; each following byte adds the
		// next table value minus 9.
		int value = 99 - count * 63;
		byte[] table = $$d;
		int length = 37 - shift;
		byte[] bytes = new byte[length];
		int index;
		int readPos;
		if (table == null)
		{
			readPos = position + 1;
			value = position + value - 9;
			index = 0;
		}
		else
		{
			index = 0;
			readPos = position;
		}
		while (true)
		{
			int next = index + 1;
			bytes[index] = (byte) value;
			if (next == length)
			{
				// The two-argument String(byte[], int) constructor uses the high byte 0, so each
				// output char is the byte value masked to 0–255.
				array[0] = new String(bytes, 0);
				return;
			}
			byte step = table[readPos];
			readPos++;
			value = value + step - 9;
			index = next;
		}
	}

	// Builds a string from running sums over $$g.
	private static void d(byte lengthKey, byte offset, int indexKey, Object[] array)
	{
		// The output has lengthKey * 3 + 1 bytes; the first is 117 - offset.
		int last = lengthKey * 3;
		byte[] table = $$g;
		int value = 117 - offset;
		// readPos is incremented before each read, so the first byte added comes from index 4 - 2
		// * indexKey of $$g.
		int readPos = 3 - indexKey * 2;
		byte[] bytes = new byte[last + 1];
		int index;
		if (table == null)
		{
			index = 0;
			value += last;
		}
		else
		{
			index = 0;
		}
		while (true)
		{
			bytes[index] = (byte) value;
			if (index == last)
			{
				// As in c, the high byte is 0, so each char equals its byte value masked to 0–255.
				array[0] = new String(bytes, 0);
				return;
			}
			index++;
			readPos++;
			value += table[readPos];
		}
	}

	@Override
	public void attachBaseContext(Context context)
	{
		super.attachBaseContext(context);
	}

	@Override
	public Context getApplicationContext()
	{
		return super.getApplicationContext();
	}

	/**
	 * onCreate reads the context through this override before it tries the reflective fallback.
	 */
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
	 * Returning false tells the scheduler not to reschedule a job that is stopped early.
	 */
	@Override
	public boolean onStopJob(JobParameters jobParameters)
	{
		return false;
	}

	/**
	 * At call sites T is inferred as RuntimeException, so the compiler accepts rethrowing any
	 * Throwable. The method never returns normally; its return type only lets callers write throw
	 * rethrow$(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
