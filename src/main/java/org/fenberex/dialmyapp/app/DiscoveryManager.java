/*
 * Coordinates discovery among installed apps that use this code. On setup it registers for four
 * broadcast actions. When the version read from the bundled config has not yet been announced, it
 * sends an ordered discovery broadcast carrying a capability bundle built by every
 * DiscoverableSubsystem. Other apps answer by adding their own bundle to the result extras; the
 * final receiver first runs three cached checks through reflectively resolved classes and reports
 * any mismatch, then passes each reply to onReceivedOtherData and records the announced version.
 * Package info and the version come from a task scheduled in the constructor, so the getters and
 * broadcastDiscovery depend on that task having run.
 */
package org.fenberex.dialmyapp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import dalrolia.ReflectionCache;
import dalrolia.SymbolEntry;
import dalrolia.SecurityDetection;
import dalrolia.CodedDetectionReport;
import dalrolia.ReflectiveLoader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.util.StreamUtils;

public class DiscoveryManager extends ReceivingSubsystem implements Receiver {
	/**
	 * Preference key holding the autoVersion last announced; broadcastDiscovery sends only while
	 * this stored value is below autoVersion.
	 */
	public static final String LAST_INTRODUCTION = "last-introduction";
	/**
	 * Key used both in the bundled config JSON and in capability bundles for the version number.
	 */
	final public static String AUTO_VERSION = "auto-version";
	public static final String ORG_MBTE_DIALMYAPP_DISCOVERY = "org.fenberex.dialmyapp.DISCOVERY";
	/**
	 * Key for the capability bundle extra in a discovery intent, and also for the sender's package
	 * name inside that bundle.
	 */
	public static final String PACKAGE = "package";

	/**
	 * Action that makes onReceive rerun configure.
	 */
	public static final String ORG_MBTE_DIALMYAPP_VERSION_RE_INIT = "org.fenberex.dialmyapp.VERSION_RE_INIT";
	private static final String LUCY_ME_PACKAGE_NAME = "lucy.me";
	/**
	 * This name and the next are passed to application.debugBroadcast after the matching action
	 * has been handled.
	 */
	public static final String ORG_MBTE_DIALMYAPP_VERSION_RE_INIT_TEST_HANDLED = "ORG_MBTE_DIALMYAPP_VERSION_RE_INIT_TEST_HANDLED";
	public static final String PACKAGE_REMOVED_TEST_HANDLED = "PACKAGE_REMOVED_TEST_HANDLED";

	
	/**
	 * This app's package name; onReceive compares it with the sender in a discovery bundle to skip
	 * its own broadcast, and it keys this app's reply in the result extras.
	 */
	protected final String packageName;
	private static final String VERSION_FILE_NAME = ".version.ver";
	private PackageManager packageManager = null;
	/**
	 * Set by the constructor's delayed task; it is null until then or when the lookup fails, and
	 * in that case the version getters return their fallbacks.
	 */
	private PackageInfo packageInfo = null;

	/**
	 * Value of auto-version from native/config.json; stays 0 if the task has not run, the asset is
	 * missing, the JSON is invalid or the key is absent, since optInt returns 0 then.
	 */
	private int autoVersion;

	/**
	 * Stores the package manager and name at once, but defers the package lookup and the config
	 * read to a task run about one millisecond later through executeDelayed.
	 */
	public DiscoveryManager(Context context) {
		super(context, DiscoveryManager.class.getName());
		packageManager = context.getPackageManager();
		packageName = application.getPackageName();

		executeDelayed(new Runnable(){
			@Override
			public void run() {
				PackageInfo pInfo = null;
				// A NameNotFoundException leaves pInfo null, which the getters report as unknown
				// or 0.
				try {
					pInfo = packageManager.getPackageInfo(packageName, 0);
				} catch (PackageManager.NameNotFoundException e) {
				}
				DiscoveryManager.this.packageInfo = pInfo;
				try {
					// Reads the whole asset as one string before parsing; IO and JSON errors are
					// swallowed, so autoVersion keeps its earlier value.
					final InputStream inputStream = application.getAssets().open("native/config.json");
					final String config = StreamUtils.getStreamContents(inputStream);

					try {
						final JSONObject configObject = new JSONObject(config);
						autoVersion= configObject.optInt(AUTO_VERSION);
					} catch (JSONException e) {
					}

					inputStream.close();
				} catch (IOException e) {
				}

			}
		}, 1, TimeUnit.MILLISECONDS);


	}
	@Override
	protected void configure(){
		super.configure();
	}
	/**
	 * Always reports the version as latest and only logs the call.
	 */
	public boolean isVersionLatest(){
		application.d("@DiscoveryManager isVersionLatest");

		return true;
	}

	public String getAppVersion(){
		// Returns the manifest versionName, or unknown while packageInfo is null.
		return   (packageInfo != null)?packageInfo.versionName :"unknown";
	}

	/**
	 * Returns the manifest versionCode, or 0 while packageInfo is null.
	 */
	public int getAppVersionNumber(){
		return   (packageInfo != null)?packageInfo.versionCode :0;
	}

	public int getTargetSdkVersion(){
    // The catch maps any failure reading applicationInfo to 0, the same as a null packageInfo.
    try {
      return (packageInfo != null)?packageInfo.applicationInfo.targetSdkVersion: 0;
    } catch (Exception x){
      return 0;
    }
	}


	public String getMyPackage(){
		return packageName;
	}

	@Override
	protected void configureReceivers() {
		// Registers this object for the discovery, package-replaced, package-removed and re-init
		// actions, then attempts the discovery broadcast.
		super.configureReceivers();
		registerReceiver(Arrays.asList(
				ORG_MBTE_DIALMYAPP_DISCOVERY,
				"android.intent.action.MY_PACKAGE_REPLACED",
				"android.intent.action.PACKAGE_REMOVED",
				ORG_MBTE_DIALMYAPP_VERSION_RE_INIT
				), this);
		broadcastDiscovery();
	}

	private void broadcastDiscovery() {
		// Example: stored 3 and autoVersion 4 sends; once the final receiver stores 4, nothing
		// more goes out until the config's auto-version rises. With autoVersion still 0, nothing
		// is sent, since the stored default is also 0.
		if (preferences.getInt(LAST_INTRODUCTION, 0) < autoVersion) {
			final Intent intent = new Intent(ORG_MBTE_DIALMYAPP_DISCOVERY);
			// The extra carries this app's own capability bundle, so receivers can merge it and
			// identify the sender.
			intent.putExtra(PACKAGE, fillCapabilities());
			// Ordered, so each receiver can add its reply to the shared result extras; the
			// anonymous receiver below runs last as the result receiver, with no permission,
			// scheduler, initial data or initial extras.
			application.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
				// Static tables and seeds read by the decode helpers below; each helper reads one
				// table.
				public static final byte[] methodNameTable = {};
				public static final int methodNameSeed;
				public static final short[] classNameTable;
				public static final int classNameSeed;
				public static final byte[] fieldNameTable;
				public static final int fieldNameSeed;
				private static char[] encodedAlphabet;
				private static char encodedGridWidth;

				static {
					methodNameSeed = 160;
					classNameTable = new short[]{};
					classNameSeed = 186;
					fieldNameTable = new byte[]{};
					fieldNameSeed = 101;
					encodedAlphabet = new char[]{};
					encodedGridWidth = '\u3e9a';
				}

				// Runs three checks in order, then hands every reply in the result extras to
				// onReceivedOtherData and records the announced version; any throwable is rethrown
				// unchanged through rethrow.
				@Override
				public void onReceive(Context context, Intent intent) {
					try {
						// Resolves a class name and a method name that every check below uses to
						// read the current clock value by reflection.
						char[] clockClassData = {};
						byte clockClassKey = (byte) (112 - (ViewConfiguration.getTapTimeout() >> 16));
						long elapsedRealtime = SystemClock.elapsedRealtime();
						int clockClassLength = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
						Object[] clockClassResult = new Object[1];
						decryptString(clockClassData, clockClassKey, clockClassLength, clockClassResult);
						String clockClassName = (String) clockClassResult[0];
						char[] clockMethodData = {};
						byte clockMethodKey = (byte) (48 - TextUtils.lastIndexOf("", '0', 0, 0));
						int clockMethodLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
						Object[] clockMethodResult = new Object[1];
						decryptString(clockMethodData, clockMethodKey, clockMethodLength, clockMethodResult);
						String clockMethodName = (String) clockMethodResult[0];
						byte[] fieldNames;
						byte fieldNameKey;
						// each check reuses its stored result while the stored timestamp is recent enough
						firstCheck: {
							Object[] firstResult;
							// Labeled blocks steer the flow: breaking firstRefresh recomputes the
							// result, breaking firstResultReady reuses the stored one, and
							// breaking firstCheck skips this check altogether.
							firstResultReady: {
								firstRefresh: {
									long validUntil;
									long now;
									try {
										char classKey = (char) TextUtils.getTrimmedLength("");
										int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 20;
										float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
										Class stateClass = (Class) ReflectiveLoader.loadClass(classKey, classLength,
												(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
												+ 114);
										fieldNames = fieldNameTable;
										byte tableByte = fieldNames[15];
										fieldNameKey = (byte) 53;
										Object[] decoded = new Object[1];
										decodeFromByteTable((byte) (tableByte + 1), fieldNameKey, (byte) tableByte, decoded);
										// Reads the stored timestamp from a static long field; -1
										// means nothing is stored yet and forces a refresh.
										long lastCheck = stateClass.getField((String) decoded[0]).getLong(null);
										if (lastCheck == -1L) {
											break firstRefresh;
										}
										// Example: a stored timestamp of 1000 gives 2870, so a
										// clock value of 2000 reuses the stored result and 3000
										// recomputes it.
										validUntil = lastCheck + 1870L;
										// now comes from the static no-argument method named by
										// the strings resolved at the top of onReceive.
										now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
									} catch (Exception e) {
										// Any reflection failure here becomes a bare
										// RuntimeException, which the outer catch rethrows.
										throw new RuntimeException();
									}
									if (validUntil >= now) {
										char classKey = (char) KeyEvent.getDeadChar(0, 0);
										long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
										Class stateClass = (Class) ReflectiveLoader.loadClass(classKey,
												(currentThreadTimeMillis < -1L ? -1
												: currentThreadTimeMillis == -1L ? 0 : 1) + 18,
												114 - Drawable.resolveOpacity(0, 0));
										byte tableByte = fieldNames[15];
										byte adjusted = (byte) (tableByte - 1);
										Object[] decoded = new Object[1];
										decodeFromByteTable(adjusted, (byte) (adjusted | 0x6f), (byte) (tableByte - 1), decoded);
										// Loads the stored result array from a static field and
										// skips the refresh.
										firstResult = (Object[]) stateClass.getField((String) decoded[0]).get(null);
										break firstResultReady;
									}
								}
								Context applicationContext;
								// context may be null for the result receiver; a null application
								// context skips this check without reporting anything.
								if (context != null) {
									applicationContext = context.getApplicationContext();
								} else {
									applicationContext = context;
								}
								if (applicationContext == null) {
									break firstCheck;
								}
								// The receiver's identity hash is one of the arguments passed to
								// the check method.
								int identityHashCode = System.identityHashCode(this);
								char[] argumentData = {};
								byte argumentKey = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 79);
								float minVolume = AudioTrack.getMinVolume();
								int argumentLength = 64 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
								String[] arguments = new String[1];
								Object[] decodedArgument = new Object[1];
								decryptString(argumentData, argumentKey, argumentLength, decodedArgument);
								arguments[0] = (String) decodedArgument[0];
								try {
									Object[] callArguments = new Object[4];
									callArguments[3] = 1;
									callArguments[2] = identityHashCode;
									callArguments[1] = arguments;
									callArguments[0] = applicationContext;
									// The resolved Method is cached under a fixed integer key, so
									// the class load and name lookup happen once per process and
									// later runs only invoke it.
									Object method = ReflectiveLoader.cache.get(1574826886);
									if (method == null) {
										Class checkClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
												>> 16), (ViewConfiguration.getLongPressTimeout() >> 16) + 19,
												114 - View.combineMeasuredStates(0, 0));
										byte tableByte = fieldNames[15];
										byte adjusted = (byte) (tableByte - 1);
										Object[] decoded = new Object[1];
										decodeFromByteTable(adjusted, (byte) (adjusted | 0x6f), (byte) (tableByte - 1), decoded);
										method = checkClass.getMethod((String) decoded[0], Context.class, String[].class, int.class,
												int.class);
										ReflectiveLoader.cache.put(1574826886, method);
									}
									// Calls the static check with the application context, the
									// one-element string array, the identity hash and 1; the
									// result holds int arrays at indexes 0 and 1.
									firstResult = (Object[]) ((Method) method).invoke(null, callArguments);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								int freshSecond = ((int[]) firstResult[1])[0];
								int freshFirst = ((int[]) firstResult[0])[0];
								long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
								Class stateClass = (Class) ReflectiveLoader.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
										: currentThreadTimeMillis == -1L ? 0 : 1) - 1),
										19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
										114 - (ViewConfiguration.getLongPressTimeout() >> 16));
								byte tableByte = fieldNames[15];
								byte adjusted = (byte) (tableByte - 1);
								Object[] decoded = new Object[1];
								decodeFromByteTable(adjusted, (byte) (adjusted | 0x6f), (byte) (tableByte - 1), decoded);
								// Stores the new result before its timestamp, so the next run
								// within the window reads this array.
								stateClass.getField((String) decoded[0]).set(null, firstResult);
								long now;
								try {
									now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
								} catch (Exception e) {
									throw new RuntimeException();
								}
								Long timestamp = now;
								Class timeClass = (Class) ReflectiveLoader.loadClass((char) View.combineMeasuredStates(0, 0),
										android.os.Process.getGidForName("") + 20,
										114 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
								byte timeTableByte = fieldNames[15];
								Object[] decodedTimeField = new Object[1];
								decodeFromByteTable((byte) (timeTableByte + 1), fieldNameKey, (byte) timeTableByte, decodedTimeField);
								// Writes the timestamp last; from here on, runs inside the window
								// reuse the stored result.
								timeClass.getField((String) decodedTimeField[0]).set(null, timestamp);
							}
							// A report is made only when the first int differs from the second;
							// equal values end the check silently.
							int resultSecond = ((int[]) firstResult[1])[0];
							int resultFirst = ((int[]) firstResult[0])[0];
							if (resultFirst != resultSecond) {
								// The last constructor argument is 64 here and 256 and 128 in the
								// other two checks, so the three reports carry distinct values.
								CodedDetectionReport report = new CodedDetectionReport(resultFirst, resultSecond, 64);
								try {
									Object[] reportArguments = {report};
									byte nameLength = (byte) 20;
									byte nameKey = (byte) (nameLength + 1);
									Object[] decodedClass = new Object[1];
									decodeFromShortTable(nameLength, nameKey, (byte) (nameKey + 1), decodedClass);
									// The reporter class and method are resolved by name on each
									// report, without caching, and the static method taking
									// SecurityDetection is invoked with the report.
									Class<?> reporterClass = Class.forName((String) decodedClass[0]);
									byte methodLength = (byte) 0;
									byte methodOffset = (byte) classNameTable[1];
									Object[] decodedMethod = new Object[1];
									decodeFromShortTable(methodLength, (byte) methodLength, methodOffset, decodedMethod);
									reporterClass.getMethod((String) decodedMethod[0], SecurityDetection.class).invoke(null, reportArguments);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						}
						// Same cache-or-refresh pattern as the first check, with its own state
						// class and window; its refresh first constructs a checker object from the
						// application context.
						secondCheck: {
							Object[] secondResult;
							secondResultReady: {
								secondRefresh: {
									long validUntil;
									long now;
									try {
										char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
										int classLength = 19 - View.combineMeasuredStates(0, 0);
										float minVolume = AudioTrack.getMinVolume();
										Class stateClass = (Class) ReflectiveLoader.loadClass(classKey, classLength,
												(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 171);
										byte nameOffset = (byte) -fieldNames[14];
										byte nameKey = (byte) (fieldNames[15] - 1);
										Object[] decoded = new Object[1];
										decodeFromByteTable(nameOffset, nameKey, (byte) nameKey, decoded);
										long lastCheck = stateClass.getField((String) decoded[0]).getLong(null);
										if (lastCheck == -1L) {
											break secondRefresh;
										}
										// Example: a stored 500 gives 2427, so a clock value up to
										// 2427 reuses the stored array.
										validUntil = lastCheck + 1927L;
										now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
									} catch (Exception e) {
										throw new RuntimeException();
									}
									if (validUntil >= now) {
										char classKey = (char) KeyEvent.normalizeMetaState(0);
										long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
										Class stateClass = (Class) ReflectiveLoader.loadClass(classKey,
												(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
												+ 18, 171 - TextUtils.getTrimmedLength(""));
										byte nameOffset = (byte) (fieldNameSeed & 0x1f);
										Object[] decoded = new Object[1];
										decodeFromByteTable(nameOffset, (byte) (nameOffset | 0x30), (byte) 3, decoded);
										secondResult = (Object[]) stateClass.getField((String) decoded[0]).get(null);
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
								Object checker;
								try {
									Object[] constructorArguments = {applicationContext};
									// The constructor taking a Context is cached under its own
									// key, so it is looked up once per process.
									Object constructor = ReflectiveLoader.cache.get(123226327);
									if (constructor == null) {
										constructor = ((Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getLongPressTimeout()
												>> 16), 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
												171 - View.MeasureSpec.getMode(0)))
												.getDeclaredConstructor(Context.class);
										ReflectiveLoader.cache.put(123226327, constructor);
									}
									checker = ((Constructor) constructor).newInstance(constructorArguments);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								int identityHashCode = System.identityHashCode(this);
								// Names of the archive entries handed to the checker together with
								// the identity hash.
								String[] entryNames = {"classes.dex", "classes2.dex", "classes3.dex", "classes4.dex",
										"classes5.dex", "classes6.dex", "classes7.dex",
										"assets/containers/GTM-MGD5GKG.json"};
								try {
									Object[] callArguments = new Object[2];
									callArguments[1] = identityHashCode;
									callArguments[0] = entryNames;
									Object method = ReflectiveLoader.cache.get(-1406115532);
									if (method == null) {
										Class checkClass = (Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
												>> 16), ExpandableListView.getPackedPositionGroup(0L) + 19,
												TextUtils.lastIndexOf("", '0') + 172);
										byte tableByte = fieldNames[15];
										Object[] decoded = new Object[1];
										decodeFromByteTable((byte) (tableByte + 1), fieldNameKey, (byte) tableByte, decoded);
										method = checkClass.getMethod((String) decoded[0], String[].class, int.class);
										ReflectiveLoader.cache.put(-1406115532, method);
									}
									// Unlike the first check, this method is invoked on the
									// checker instance rather than statically.
									secondResult = (Object[]) ((Method) method).invoke(checker, callArguments);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								float maxVolume = AudioTrack.getMaxVolume();
								Class stateClass = (Class) ReflectiveLoader.loadClass(classKey,
										19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
										(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 170);
								byte nameOffset = (byte) (fieldNameSeed & 0x1f);
								Object[] decoded = new Object[1];
								decodeFromByteTable(nameOffset, (byte) (nameOffset | 0x30), (byte) 3, decoded);
								stateClass.getField((String) decoded[0]).set(null, secondResult);
								long now;
								try {
									now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
								} catch (Exception e) {
									throw new RuntimeException();
								}
								Long timestamp = now;
								char timeClassKey = (char) (-1 - TextUtils.indexOf("", '0'));
								long uptimeMillis = SystemClock.uptimeMillis();
								Class timeClass = (Class) ReflectiveLoader.loadClass(timeClassKey,
										(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
										(android.os.Process.myTid() >> 22) + 171);
								byte timeNameOffset = (byte) -fieldNames[14];
								byte timeNameKey = (byte) (fieldNames[15] - 1);
								Object[] decodedTimeField = new Object[1];
								decodeFromByteTable(timeNameOffset, timeNameKey, (byte) timeNameKey, decodedTimeField);
								timeClass.getField((String) decodedTimeField[0]).set(null, timestamp);
							}
							int resultSecond = ((int[]) secondResult[1])[0];
							int resultFirst = ((int[]) secondResult[0])[0];
							if (resultFirst != resultSecond) {
								new ArrayList<>().add((String) secondResult[2]);
								CodedDetectionReport report = new CodedDetectionReport(resultFirst, resultSecond, 256);
								try {
									Object[] reportArguments = {report};
									byte classNameLength = (byte) (classNameTable[0] - 1);
									Object[] decodedClass = new Object[1];
									decodeFromShortTable(classNameLength, (byte) 21, (byte) 39, decodedClass);
									Class<?> reporterClass = Class.forName((String) decodedClass[0]);
									byte methodKey = (byte) (classNameSeed & 0x5f);
									Object[] decodedMethod = new Object[1];
									decodeFromShortTable((byte) 9, methodKey, (byte) 0, decodedMethod);
									reporterClass.getMethod((String) decodedMethod[0], SecurityDetection.class).invoke(null, reportArguments);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						}
						// Third check, same pattern: a static method called with the application
						// context and the identity hash; a mismatch is reported with 128.
						thirdCheck: {
							Object[] thirdResult;
							thirdResultReady: {
								thirdRefresh: {
									long validUntil;
									long now;
									try {
										Class stateClass = (Class) ReflectiveLoader.loadClass((char) (AndroidCharacter.getMirror('0') + 37217),
												19 - TextUtils.getOffsetAfter("", 0),
												(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 637);
										byte nameOffset = (byte) -fieldNames[14];
										byte nameKey = (byte) (fieldNames[15] - 1);
										Object[] decoded = new Object[1];
										decodeFromByteTable(nameOffset, nameKey, (byte) nameKey, decoded);
										long lastCheck = stateClass.getField((String) decoded[0]).getLong(null);
										if (lastCheck == -1L) {
											break thirdRefresh;
										}
										// Example: a stored 0 gives 1899, so any clock value above
										// 1899 forces a refresh.
										validUntil = lastCheck + 1899L;
										now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
									} catch (Exception e) {
										throw new RuntimeException();
									}
									if (validUntil >= now) {
										Class stateClass = (Class) ReflectiveLoader.loadClass((char) (37265
												- (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
												TextUtils.indexOf("", '0', 0, 0) + 20,
												(ViewConfiguration.getFadingEdgeLength() >> 16) + 637);
										byte nameOffset = (byte) (fieldNameSeed & 0x1f);
										Object[] decoded = new Object[1];
										decodeFromByteTable(nameOffset, (byte) (nameOffset | 0x30), (byte) 3, decoded);
										thirdResult = (Object[]) stateClass.getField((String) decoded[0]).get(null);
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
									Object[] callArguments = new Object[2];
									callArguments[1] = identityHashCode;
									callArguments[0] = applicationContext;
									Object method = ReflectiveLoader.cache.get(502401396);
									if (method == null) {
										Class checkClass = (Class) ReflectiveLoader.loadClass((char) (37265
												- (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
												View.resolveSize(0, 0) + 19,
												637 - ExpandableListView.getPackedPositionGroup(0L));
										byte tableByte = fieldNames[15];
										Object[] decoded = new Object[1];
										decodeFromByteTable((byte) (tableByte + 1), fieldNameKey, (byte) tableByte, decoded);
										method = checkClass.getMethod((String) decoded[0], Context.class, int.class);
										ReflectiveLoader.cache.put(502401396, method);
									}
									thirdResult = (Object[]) ((Method) method).invoke(null, callArguments);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class stateClass = (Class) ReflectiveLoader.loadClass((char) (37266
										- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
										19 - View.combineMeasuredStates(0, 0),
										637 - (ViewConfiguration.getJumpTapTimeout() >> 16));
								byte nameOffset = (byte) (fieldNameSeed & 0x1f);
								Object[] decoded = new Object[1];
								decodeFromByteTable(nameOffset, (byte) (nameOffset | 0x30), (byte) 3, decoded);
								stateClass.getField((String) decoded[0]).set(null, thirdResult);
								long now;
								try {
									now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
								} catch (Exception e) {
									throw new RuntimeException();
								}
								Long timestamp = now;
								char timeClassKey = (char) (37265 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
								double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								float scrollFriction = ViewConfiguration.getScrollFriction();
								Class timeClass = (Class) ReflectiveLoader.loadClass(timeClassKey,
										(convertQuartSecToDecDegrees > 0.0 ? 1
										: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
										638 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
								byte timeNameOffset = (byte) -fieldNames[14];
								byte timeNameKey = (byte) (fieldNames[15] - 1);
								Object[] decodedTimeField = new Object[1];
								decodeFromByteTable(timeNameOffset, timeNameKey, (byte) timeNameKey, decodedTimeField);
								timeClass.getField((String) decodedTimeField[0]).set(null, timestamp);
							}
							int resultSecond = ((int[]) thirdResult[1])[0];
							int resultFirst = ((int[]) thirdResult[0])[0];
							if (resultFirst != resultSecond) {
								CodedDetectionReport report = new CodedDetectionReport(resultFirst, resultSecond, 128);
								try {
									Object[] reportArguments = {report};
									// This reporter Method is cached in ReflectionCache, unlike
									// the first two reports, which look it up each time.
									Object method = ReflectionCache.cache.get(204093907);
									if (method == null) {
										Class reporterClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
												>> 8), 57 - (android.os.Process.myTid() >> 22),
												19 - ExpandableListView.getPackedPositionGroup(0L));
										byte methodLength = (byte) 0;
										byte methodOffset = (byte) classNameTable[1];
										Object[] decodedMethod = new Object[1];
										decodeFromShortTable(methodLength, (byte) methodLength, methodOffset, decodedMethod);
										method = reporterClass.getMethod((String) decodedMethod[0], SecurityDetection.class);
										ReflectionCache.cache.put(204093907, method);
									}
									((Method) method).invoke(null, reportArguments);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						}
						// Reached only when all three checks finish without throwing. false
						// returns null when no receiver added extras; otherwise each key is a
						// replying package name mapped to its capability bundle.
						Bundle extras = getResultExtras(false);
						if (extras != null) {
							for (String key : extras.keySet()) {
								DiscoveryManager.this.onReceivedOtherData(extras.getBundle(key));
							}
						}
						// Recording autoVersion after the replies are processed stops
						// configureReceivers from broadcasting again for the same version.
						DiscoveryManager.this.preferences.putInt(LAST_INTRODUCTION, DiscoveryManager.this.autoVersion);
					} catch (Throwable undeclared) {
						throw rethrow(undeclared);
					}
				}

				// pairwise grid cipher over a decoded alphabet, followed by a fixed xor
				private static void decryptString(char[] data, byte key, int length, Object[] out) throws Throwable {
					// state carries pair data between the reflective helpers and the branches
					// below: codeB is the pair start, letterB and letterA are the two input chars,
					// and codeA, countA, countB and total are read after the locate call as rows
					// and columns.
					SymbolEntry state = new SymbolEntry();
					char[] alphabet = encodedAlphabet;
					// One cache key serves both the alphabet and the grid-width conversion, so
					// they share a single resolved int-to-char method.
					Integer lookupKey = 2120947869;
					// Each encoded alphabet char is converted through that method; a null alphabet
					// is used without conversion.
					if (alphabet != null) {
						int alphabetLength = alphabet.length;
						char[] decodedAlphabet = new char[alphabetLength];
						for (int index = 0; index < alphabetLength; index++) {
							char symbol = alphabet[index];
							char charValue;
							try {
								Object[] callArguments = {(int) symbol};
								Object method = ReflectiveLoader.cache.get(lookupKey);
								if (method == null) {
									Class converterClass = (Class) ReflectiveLoader.loadClass((char) TextUtils.indexOf("", "", 0),
											24 - (android.os.Process.myPid() >> 22),
											337 - View.MeasureSpec.makeMeasureSpec(0, 0));
									byte nameLength = (byte) 0;
									byte nameKey = (byte) nameLength;
									Object[] decoded = new Object[1];
									decodeFromMethodTable(nameLength, nameKey, (byte) nameKey, decoded);
									method = converterClass.getMethod((String) decoded[0], int.class);
									ReflectiveLoader.cache.put(lookupKey, method);
								}
								charValue = (Character) ((Method) method).invoke(null, callArguments);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							decodedAlphabet[index] = charValue;
						}
						alphabet = decodedAlphabet;
					}
					char encodedWidth = encodedGridWidth;
					char gridWidth;
					try {
						Object[] callArguments = {(int) encodedWidth};
						Object method = ReflectiveLoader.cache.get(lookupKey);
						if (method == null) {
							char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
							long elapsedRealtime = SystemClock.elapsedRealtime();
							Class converterClass = (Class) ReflectiveLoader.loadClass(classKey,
									25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
									337 - ExpandableListView.getPackedPositionGroup(0L));
							byte nameLength = (byte) 0;
							byte nameKey = (byte) nameLength;
							Object[] decoded = new Object[1];
							decodeFromMethodTable(nameLength, nameKey, (byte) nameKey, decoded);
							method = converterClass.getMethod((String) decoded[0], int.class);
							ReflectiveLoader.cache.put(lookupKey, method);
						}
						gridWidth = (Character) ((Method) method).invoke(null, callArguments);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// An odd length leaves a trailing char outside any pair, decoded by
					// subtracting the key; for example, length 5 pairs indexes 0 to 3 and decodes
					// index 4 alone.
					char[] result = new char[length];
					int pairedLength;
					if (length % 2 != 0) {
						pairedLength = length - 1;
						result[pairedLength] = (char) (data[pairedLength] - key);
					} else {
						pairedLength = length;
					}
					if (pairedLength > 1) {
						state.codeB = 0;
						while (state.codeB < pairedLength) {
							state.letterB = data[state.codeB];
							state.letterA = data[state.codeB + 1];
							// Two equal chars in a pair are each decoded by subtracting the key
							// instead of going through the grid.
							if (state.letterB == state.letterA) {
								result[state.codeB] = (char) (state.letterB - key);
								result[state.codeB + 1] = (char) (state.letterA - key);
							} else {
								int locateResult;
								try {
									Object[] callArguments = new Object[13];
									callArguments[12] = state;
									callArguments[11] = (int) gridWidth;
									callArguments[10] = state;
									callArguments[9] = state;
									callArguments[8] = (int) gridWidth;
									callArguments[7] = state;
									callArguments[6] = state;
									callArguments[5] = (int) gridWidth;
									callArguments[4] = state;
									callArguments[3] = state;
									callArguments[2] = (int) gridWidth;
									callArguments[1] = state;
									callArguments[0] = state;
									Object method = ReflectiveLoader.cache.get(-1007266079);
									if (method == null) {
										char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15389);
										long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
										method = ((Class) ReflectiveLoader.loadClass(classKey,
												(currentThreadTimeMillis < -1L ? -1
												: currentThreadTimeMillis == -1L ? 0 : 1) + 18, 1402 - Color.green(0)))
												.getMethod("", Object.class, Object.class, int.class, Object.class,
												Object.class, int.class, Object.class, Object.class, int.class,
												Object.class, Object.class, int.class, Object.class);
										ReflectiveLoader.cache.put(-1007266079, method);
									}
									locateResult = (Integer) ((Method) method).invoke(null, callArguments);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								// When locateResult equals total, a second reflective call gives
								// the first char's index, while the second char keeps row countA
								// and column total.
								if (locateResult == state.total) {
									int firstIndex;
									try {
										Object[] callArguments = new Object[11];
										callArguments[10] = state;
										callArguments[9] = (int) gridWidth;
										callArguments[8] = state;
										callArguments[7] = (int) gridWidth;
										callArguments[6] = (int) gridWidth;
										callArguments[5] = state;
										callArguments[4] = state;
										callArguments[3] = (int) gridWidth;
										callArguments[2] = (int) gridWidth;
										callArguments[1] = state;
										callArguments[0] = state;
										Object method = ReflectiveLoader.cache.get(756843204);
										if (method == null) {
											Class indexClass = (Class) ReflectiveLoader.loadClass((char) (43533
													- (ViewConfiguration.getLongPressTimeout() >> 16)),
													TextUtils.indexOf("", "", 0, 0) + 19,
													152 - (ViewConfiguration.getJumpTapTimeout() >> 16));
											byte nameLength = (byte) 0;
											byte nameKey = (byte) (nameLength + 1);
											Object[] decoded = new Object[1];
											decodeFromMethodTable(nameLength, nameKey, (byte) (nameKey - 1), decoded);
											method = indexClass.getMethod((String) decoded[0], Object.class, Object.class, int.class,
													int.class, Object.class, Object.class, int.class, int.class,
													Object.class, int.class, Object.class);
											ReflectiveLoader.cache.put(756843204, method);
										}
										firstIndex = (Integer) ((Method) method).invoke(null, callArguments);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									int secondIndex = state.countA * gridWidth + state.total;
									result[state.codeB] = alphabet[firstIndex];
									result[state.codeB + 1] = alphabet[secondIndex];
								} else if (state.codeA == state.countA) {
									state.countB = (state.countB + gridWidth - 1) % gridWidth;
									state.total = (state.total + gridWidth - 1) % gridWidth;
									int firstIndex = state.codeA * gridWidth + state.countB;
									int secondIndex = state.countA * gridWidth + state.total;
									result[state.codeB] = alphabet[firstIndex];
									result[state.codeB + 1] = alphabet[secondIndex];
								} else {
									int firstIndex = state.codeA * gridWidth + state.total;
									int secondIndex = state.countA * gridWidth + state.countB;
									result[state.codeB] = alphabet[firstIndex];
									result[state.codeB + 1] = alphabet[secondIndex];
								}
							}
							// Advances to the next pair; pairedLength is even, so codeB+1 never
							// passes the paired region.
							state.codeB += 2;
						}
					}
					// The xor with 0x359a applies to every char, including the unpaired last one
					// and equal-char pairs.
					for (int index = 0; index < length; index++) {
						result[index] ^= 0x359a;
					}
					out[0] = new String(result);
				}

				// Builds length+3 chars: the first is 12525-key, and each next one is the previous
				// minus the next table byte minus 11, reading from offset+4. Example: key 53
				// starts at 12472, and a table byte d gives 12461-d next.
				private static void decodeFromByteTable(short offset, int key, int length, Object[] out) {
					int start = 12525 - key;
					byte[] table = fieldNameTable;
					int cursor = offset + 4;
					char[] chars = new char[length + 3];
					int lastIndex = length + 2;
					decode: {
						int readPosition;
						int delta;
						int index;
						if (table == null) {
							readPosition = cursor;
							delta = lastIndex;
							index = 0;
						} else {
							index = 0;
							chars[index] = (char) start;
							if (index == lastIndex) {
								break decode;
							}
							delta = table[cursor];
							index++;
							readPosition = cursor;
							cursor = start;
						}
						while (true) {
							readPosition++;
							cursor = cursor + -delta - 11;
							chars[index] = (char) cursor;
							if (index == lastIndex) {
								break;
							}
							delta = table[readPosition];
							index++;
						}
					}
					out[0] = new String(chars);
				}

				// Builds length+3 chars: the first is key*3+36, and each next one is the previous
				// plus the next short plus 6171, reading from 45-offset. Example: key 21 starts at
				// 99.
				private static void decodeFromShortTable(byte length, byte key, byte offset, Object[] out) {
					int cursor = 45 - offset;
					int start = key * 3 + 36;
					short[] table = classNameTable;
					char[] chars = new char[length + 3];
					int lastIndex = length + 2;
					decode: {
						int delta;
						int readPosition;
						int index;
						if (table == null) {
							delta = lastIndex;
							readPosition = cursor;
							index = 0;
						} else {
							int current = 0;
							readPosition = cursor;
							cursor = start;
							chars[current] = (char) cursor;
							index = current + 1;
							if (current == lastIndex) {
								break decode;
							}
							delta = table[readPosition];
						}
						while (true) {
							cursor = cursor + delta + 6171;
							readPosition++;
							int current = index;
							chars[current] = (char) cursor;
							index = current + 1;
							if (current == lastIndex) {
								break;
							}
							delta = table[readPosition];
						}
					}
					out[0] = new String(chars);
				}

				// Builds length*3+1 bytes: the first is key*6+67, and each next one is the
				// previous minus the next table byte, reading from 4-offset*4; new String(bytes,
				// 0) turns each byte into a char with a zero high byte. Example: key 0 starts at
				// 67.
				private static void decodeFromMethodTable(int length, short key, byte offset, Object[] out) {
					int current = key * 6 + 67;
					byte[] table = methodNameTable;
					int readPosition = 3 - offset * 4;
					int lastIndex = length * 3;
					byte[] bytes = new byte[lastIndex + 1];
					int index;
					if (table == null) {
						current += -readPosition;
						index = 0;
					} else {
						index = 0;
					}
					while (true) {
						bytes[index] = (byte) current;
						readPosition++;
						if (index == lastIndex) {
							out[0] = new String(bytes, 0);
							return;
						}
						index++;
						current += -table[readPosition];
					}
				}

				// The cast to the type parameter is erased, so any Throwable, checked or not,
				// leaves onReceive unchanged and unwrapped; the return type only lets callers
				// write throw.
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			}, null, 0, null, null);
		}
	}

	/**
	 * Logs the sender's package and version, then forwards the bundle to every
	 * DiscoverableSubsystem; it is called both for incoming discovery broadcasts and for replies
	 * collected by the result receiver.
	 */
	protected void onReceivedOtherData(Bundle pt) {
		i("Other: "+pt.getString(PACKAGE)+":"+pt.getInt(AUTO_VERSION));
		for(Subsystem s : application.subsystems){
			if (s instanceof DiscoverableSubsystem)
				((DiscoverableSubsystem)s).onReceivedOtherData(pt);
		}
	}

	/**
	 * Starts with the package name and autoVersion, then lets every DiscoverableSubsystem add
	 * entries to the same bundle, so a subsystem reusing these keys would overwrite them.
	 */
	protected Bundle fillCapabilities() {
		Bundle pt = new Bundle();
		pt.putString(PACKAGE, packageName);
		pt.putInt(AUTO_VERSION, autoVersion);
		for(Subsystem s : application.subsystems){
			if (s instanceof DiscoverableSubsystem)
				((DiscoverableSubsystem)s).fillCapabilities(pt);
		}

		return pt;
	}

	@Override
	public void onReceive(ReceivingManager receivingManager,
                          AppReceiver receiver, Intent intent) {
		// Dispatches on the action; for ordered broadcasts the AppReceiver supplies the result
		// extras.
		final String action = intent.getAction();

		if (ORG_MBTE_DIALMYAPP_DISCOVERY.equals(action)) {
			final Bundle pt = intent.getBundleExtra(PACKAGE);
			// The sender's package identifies this app's own broadcast, which also reaches this
			// receiver.
			final String pkg = pt.getString(PACKAGE);

			if (!packageName.equals(pkg)) { // ignore its own discovery broadcast
				onReceivedOtherData(pt);
				// true creates the result extras if none exist yet; the reply is keyed by this
				// package name, which the sender's final receiver iterates.
				receiver.getResultExtras(true).putBundle(packageName, fillCapabilities());
			}
		} else if ("android.intent.action.MY_PACKAGE_REPLACED".equals(action)) {
			// Notifies every DiscoverableSubsystem that this app's package was replaced.
			for (Subsystem s : application.subsystems) {
				if (s instanceof DiscoverableSubsystem)
					((DiscoverableSubsystem) s).onPackageReplaced();
			}
		} else if ("android.intent.action.PACKAGE_REMOVED".equals(action)){
			// replacing extra
			boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
			// Removals that are part of an update are ignored; for a real removal the package name
			// comes from the data URI's scheme-specific part and is only logged.
			if (! replacing) { // if NOT replacing
				application.debugBroadcast(PACKAGE_REMOVED_TEST_HANDLED);
				Uri data=intent.getData();
				String packageNameRemoved = data.getSchemeSpecificPart();
				application.d("@DiscoveryManager packageNameRemoved: "+packageNameRemoved);
			}
		} else if (ORG_MBTE_DIALMYAPP_VERSION_RE_INIT.equals(action)){
			application.d("@DiscoveryManager ORG_MBTE_DIALMYAPP_VERSION_RE_INIT");
			application.debugBroadcast(ORG_MBTE_DIALMYAPP_VERSION_RE_INIT_TEST_HANDLED);
			// Reruns configure, which in this class only delegates to the superclass.
			configure();
		}
	}

	
	
}
