/*
 * Runs checks of the call stack and of entries in the installed package during Application
 * startup, and only then starts the injected and third-party services. attachBaseContext and
 * onCreate each scan the current stack against a list of class names fetched by reflection, and
 * record the outcome in two static int fields. onCreate then runs three checks loaded by
 * reflection. Each check stores its report array and a time stamp in static fields, so a recent
 * report is reused instead of recomputed. When the first two entries of a report differ, they are
 * wrapped in a CodedDetectionReport and passed to a handler resolved by reflection, while the
 * companion object builds the class and member names these reflective calls use.
 */
package br.com.cysanex.dalrolia

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dalrolia.AppConfig
import dalrolia.ClickTracker
import dalrolia.CodedDetectionReport
import dalrolia.IntPair
import dalrolia.MarketingCloudPushManager
import dalrolia.PreferencesStorage
import dalrolia.PushNotificationManager
import dalrolia.ReflectionCache
import dalrolia.ReflectiveLoader
import dalrolia.RemoteConfigManager
import dalrolia.SecurityDetection
import dalrolia.UserIdentityManager
import javax.inject.Inject
import com.appsflyer.AppsFlyerLib
import com.ds.annecy.brands.core.setup.AnnecyLauncher
import com.melvalor.android.Melvalor
import com.google.firebase.installations.FirebaseInstallations
import dagger.hilt.android.HiltAndroidApp
import java.lang.reflect.Constructor
import java.lang.reflect.Method

@HiltAndroidApp
class CustomApplication : Hilt_CustomApplication() {
    /**
     * Started by initAnnecy with the brand taken from appConfig.
     */
    @Inject
    lateinit var annecyLauncher: AnnecyLauncher

    /**
     * Receives the Firebase installation id under the key FIREBASE_ID once fetchFirebaseId
     * completes.
     */
    @Inject
    lateinit var customSharedPreferences: PreferencesStorage

    @Inject
    lateinit var dma: PushNotificationManager

    @Inject
    lateinit var dynatrace: UserIdentityManager

    @Inject
    lateinit var sfMarketingCloudHandler: MarketingCloudPushManager

    @Inject
    lateinit var firebaseRemoteConfigHandler: RemoteConfigManager

    /**
     * Supplies the AppsFlyer token and the brand; both are read only inside initAll, after
     * injection has run.
     */
    @Inject
    lateinit var appConfig: AppConfig

    /**
     * AppsFlyer needs init before start; no conversion listener is registered because null is
     * passed in its place.
     */
    private fun initAppsFlyer() {
        AppsFlyerLib.getInstance().apply {
            init(appConfig.appsFlyerToken, null, this@CustomApplication)
        }
        AppsFlyerLib.getInstance().start(this@CustomApplication)
    }

    private fun initAnnecy() {
        annecyLauncher.initWith(appConfig.brand)
    }

    private fun initFirebaseConfig() {
        firebaseRemoteConfigHandler.init()
    }

    private fun initSfMarketing() {
        sfMarketingCloudHandler.init()
    }

    private fun initDynatrace() {
        dynatrace.init()
    }

    private fun initDma() {
        dma.init()
    }

    /**
     * Asynchronous: the id is written only when the task succeeds, so a failed fetch leaves any
     * earlier FIREBASE_ID value in place, and startup never waits for it.
     */
    private fun fetchFirebaseId() {
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task -> // Obtém o ID quando a tarefa for concluída
                if (task.isSuccessful) {
                    customSharedPreferences.putString("FIREBASE_ID", task.result)
                }
            }
    }

    private fun initMelvalor() {
        Melvalor.initialize(this)
    }

    /**
     * Order matters here: ClickTracker runs before injection, the stack scan and the three checks
     * run after super.onCreate(), and initAll runs last, so an exception from a check or a
     * detection handler ends startup before any service is initialized.
     */
    override fun onCreate() {
        // variant and method name a class and a static no-argument method; each check invokes it
        // by reflection and casts the result to Long, using it as the current time for stamp
        // comparisons.
        val variant = decryptChars(charArrayOf(), 0x3299 - (KeyEvent.getMaxKeyCode() shr 16))
        val method = decryptChars(
            charArrayOf(),
            super.getResources().getString(R.string.app_version_name).substring(0, 2).codePointAt(0) + 1320,
        )

        // Called before super.onCreate(), so it runs before Hilt has injected any field of this
        // class.
        ClickTracker.onCreate(this)

        super.onCreate()

        // Captured after super.onCreate(), so the scan below sees the frames of this call rather
        // than those of attachBaseContext.
        val trace = Thread.currentThread().stackTrace

        // The class name list comes from a static no-argument method that is resolved once and
        // kept in ReflectionCache under the same key attachBaseContext uses, so whichever runs
        // first pays for the lookup.
        val allowedTraces: Array<String> = try {
            var cached = ReflectionCache.cache.get(806692792)
            if (cached == null) {
                // The arguments are fixed in practice: for example, a non-negative thread time
                // compared with -1L gives 1, so the first argument is the char 37265.
                cached = (ReflectionCache.loadClass(
                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 37264).toChar(),
                    18 - MotionEvent.axisFromString(""),
                    638 - SystemClock.elapsedRealtime().compareTo(0L),
                ) as Class<*>).getMethod(
                    decodeMemberName(
                        memberNameMask and 0xb,
                        (memberNameMask and 0xb) or 0x65,
                        (-memberNameDeltas[12]).toByte().toInt(),
                    ),
                )
                ReflectionCache.cache.put(806692792, cached)
            }
            (cached as Method).invoke(null) as Array<String>
        } catch (e: Throwable) {
            // Reflection wraps errors in InvocationTargetException; rethrowing the cause surfaces
            // the original error, or the reflective error itself when it has no cause.
            throw e.cause ?: e
        }
        (ReflectionCache.loadClass(
            (37266 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
            19 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            638 - SystemClock.elapsedRealtime().compareTo(0L),
        ) as Class<*>).getField(decodeMemberName(memberNameMask and 8, 53, memberNameDeltas[15].toInt()))
            .setInt(null, 0)
        // The two setInt(null, 0) calls around this line reset both static flags, so a 1 seen
        // after the scan is not left over from attachBaseContext. sourceDir is the installed APK
        // path, matched below against class loader descriptions.
        val sourceDir = applicationInfo.sourceDir
        (ReflectionCache.loadClass(
            (Gravity.getAbsoluteGravity(0, 0) + 37265).toChar(),
            19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            637 - View.MeasureSpec.makeMeasureSpec(0, 0),
        ) as Class<*>).getField(
            decodeMemberName(memberNameDeltas[14].toInt(), 73, (memberNameDeltas[12] + 1).toByte().toInt()),
        ).setInt(null, 0)

        // flags a listed caller, or a second frame loaded from the installed APK, on the call stack
        var throwTagState = false
        for (element in trace) {
            // A listed class name sets the first flag and ends the scan, so the loader test is
            // skipped for the rest of the stack.
            if (allowedTraces.contains(element.className)) {
                (ReflectionCache.loadClass(
                    (37266 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                    19 - TextUtils.indexOf("", ""),
                    TypedValue.complexToFloat(0).compareTo(0f) + 637,
                ) as Class<*>).getField(
                    decodeMemberName(memberNameDeltas[14].toInt(), 73, (memberNameDeltas[12] + 1).toByte().toInt()),
                ).setInt(null, 1)
                break
            }
            try {
                // Class.forName also initializes the class if that has not happened yet; the
                // loader's text form is searched for the APK path.
                val thisTag = Class.forName(element.className).classLoader.toString()
                if (thisTag.contains(sourceDir)) {
                    // With frames loaded from the APK at stack positions 3 and 5, position 3 only
                    // sets throwTagState, and position 5 sets the second flag and stops.
                    if (throwTagState) {
                        (ReflectionCache.loadClass(
                            (37265 - TextUtils.indexOf("", "", 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19,
                            637 - TypedValue.complexToFloat(0).compareTo(0f),
                        ) as Class<*>).getField(
                            decodeMemberName(memberNameMask and 8, 53, memberNameDeltas[15].toInt()),
                        ).setInt(null, 1)
                        break
                    }
                    throwTagState = true
                }
            } catch (e: ClassNotFoundException) {
                // frames whose class cannot be loaded are skipped
            }
        }

        // Reads the stamp of the stored first report; any reflective failure becomes a bare
        // RuntimeException, and the original cause is dropped.
        val expected = try {
            (ReflectionCache.loadClass(
                TextUtils.getOffsetBefore("", 0).toChar(),
                67 - AndroidCharacter.getMirror('0').code,
                114 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            ) as Class<*>).getField(decodeMemberName(memberNameMask and 8, 53, memberNameDeltas[15].toInt()))
                .getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // the stored result is reused unless its stamp is unset (-1) or out of range
        val firstReport: Array<Any?>? = run {
            if (expected != -1L) {
                val now = try {
                    Class.forName(variant).getDeclaredMethod(method).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The window is 1980 in the clock method's units. With a stamp of 10000 and now at
                // 11500, 11980 >= 11500 holds and the stored array is returned; with now at 12000,
                // the check runs again.
                if (expected + 1980L >= now) {
                    return@run (ReflectionCache.loadClass(
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        Color.alpha(0) + 19,
                        115 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    ) as Class<*>).getField(
                        decodeMemberName(
                            memberNameMask and 0xb,
                            (memberNameMask and 0xb) or 0x65,
                            (-memberNameDeltas[12]).toByte().toInt(),
                        ),
                    ).get(null) as Array<Any?>
                }
            }
            // getBaseContext is declared nullable here; when no base context is attached, a static
            // method named by decryptChars supplies one.
            var baseContext = getBaseContext()
            if (baseContext == null) {
                val currentContext = Class.forName(decryptChars(charArrayOf(), 11311 - TextUtils.indexOf("", "")))
                    .getMethod(decryptChars(charArrayOf(), KeyEvent.keyCodeFromString("") + 0x79ff))
                baseContext = currentContext.invoke(null) as Context?
            }
            if (baseContext != null) {
                // Replaced by its application context, so the check receives the process-wide
                // context rather than the wrapper.
                baseContext = baseContext.applicationContext
            }
            // Without a context, the block yields null, nothing is stored, and no detection is
            // raised for this check.
            if (baseContext == null) {
                return@run null
            }
            // Identity hash of this Application instance, passed to the check with the context.
            val identityHashCode = System.identityHashCode(this@CustomApplication)
            // One-element name list. The resource string must hold at least 20 characters or
            // substring throws; when it does, the length term adds exactly 20 to the seed.
            val names = arrayOf(
                decryptChars(
                    charArrayOf(),
                    super.getResources().getString(2131952151).substring(0, 20).length + 0xbe8b,
                ),
            )
            // A static method taking the context, the name list, the identity hash and the
            // constant 1, resolved once and cached. Its result holds IntArrays at entries 0 and 1,
            // which are compared after the block.
            val report = try {
                var cached = ReflectionCache.cache.get(1574826886)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (1 - ViewConfiguration.getScrollFriction().compareTo(0f)).toChar(),
                        18 - TextUtils.lastIndexOf("", '0'),
                        114 - View.MeasureSpec.getMode(0),
                    ) as Class<*>).getMethod(
                        decodeMemberName(
                            memberNameMask and 0xb,
                            (memberNameMask and 0xb) or 0x65,
                            (-memberNameDeltas[12]).toByte().toInt(),
                        ),
                        Context::class.java,
                        Array<String>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.cache.put(1574826886, cached)
                }
                (cached as Method).invoke(null, baseContext, names, identityHashCode, 1) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // both result arrays must hold a value
            (report[1] as IntArray)[0]
            (report[0] as IntArray)[0]
            (ReflectionCache.loadClass(
                View.getDefaultSize(0, 0).toChar(),
                TextUtils.indexOf("", "") + 19,
                114 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ) as Class<*>).getField(
                decodeMemberName(
                    memberNameMask and 0xb,
                    (memberNameMask and 0xb) or 0x65,
                    (-memberNameDeltas[12]).toByte().toInt(),
                ),
            ).set(null, report)
            // Time is read after the report is stored, so the reuse window starts when the report
            // is saved, not when the check began.
            val now = try {
                Class.forName(variant).getDeclaredMethod(method).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            (ReflectionCache.loadClass(
                (android.os.Process.myPid() shr 22).toChar(),
                19 - (KeyEvent.getMaxKeyCode() shr 16),
                114 - View.resolveSize(0, 0),
            ) as Class<*>).getField(decodeMemberName(memberNameMask and 8, 53, memberNameDeltas[15].toInt()))
                .set(null, now)
            report
        }
        // A null report means no context was found; nothing is compared.
        if (firstReport != null) {
            val argsPattern = (firstReport[1] as IntArray)[0]
            val argsTag = (firstReport[0] as IntArray)[0]
            // Only the first int of each array is compared; equal values raise nothing.
            if (argsTag != argsPattern) {
                // Code 64 marks this first check; the archive entry check uses 256 and the third
                // check uses 128.
                val detection = CodedDetectionReport(argsTag, argsPattern, 64)
                try {
                    // Class and method names come from decodeReportName. The handler is a static
                    // method taking a SecurityDetection, looked up again on every mismatch rather
                    // than cached.
                    Class.forName(
                        decodeReportName(
                            reportNameBytes[25].toInt(),
                            (reportNameBytes[49] + 1).toByte().toInt(),
                            reportNameBytes[25].toInt(),
                        ),
                    ).getMethod(
                        decodeReportName(
                            reportNameBytes[36].toInt(),
                            (-reportNameBytes[68]).toByte().toInt(),
                            reportNameBytes[62].toInt(),
                        ),
                        SecurityDetection::class.java,
                    ).invoke(null, detection)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Stamp of the stored second report, kept in a different static field from the first
        // check's stamp.
        val dexStamp = try {
            (ReflectionCache.loadClass(
                (1 - AudioTrack.getMaxVolume().compareTo(0f)).toChar(),
                View.getDefaultSize(0, 0) + 19,
                SystemClock.uptimeMillis().compareTo(0L) + 170,
            ) as Class<*>).getField(
                decodeMemberName(
                    (memberNameDeltas[12] + 1).toByte().toInt(),
                    (memberNameDeltas[12] + 1).toByte().toInt(),
                    (-memberNameDeltas[12]).toByte().toInt(),
                ),
            ).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val secondReport: Array<Any?>? = run {
            if (dexStamp != -1L) {
                val now = try {
                    Class.forName(variant).getDeclaredMethod(method).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Same reuse rule with a window of 1861: a stamp of 5000 stays valid until the
                // clock passes 6861.
                if (dexStamp + 1861L >= now) {
                    return@run (ReflectionCache.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        18 - TextUtils.lastIndexOf("", '0', 0),
                        171 - TextUtils.getOffsetBefore("", 0),
                    ) as Class<*>).getField(decodeMemberName(5, 53, 4)).get(null) as Array<Any?>
                }
            }
            var baseContext = getBaseContext()
            if (baseContext == null) {
                // The resource string needs at least 10 characters for substring(0, 10); when it
                // has them, the length term adds 10 to the seed.
                val currentContext = Class.forName(
                    decryptChars(
                        charArrayOf(),
                        super.getResources().getString(2131951795).substring(0, 10).length + 11301,
                    ),
                ).getMethod(decryptChars(charArrayOf(), 31231 - TextUtils.getCapsMode("", 0, 0)))
                baseContext = currentContext.invoke(null) as Context?
            }
            if (baseContext != null) {
                baseContext = baseContext.applicationContext
            }
            if (baseContext == null) {
                return@run null
            }
            // Unlike the first check, this one runs on an instance. The constructor taking a
            // Context is cached, but a new instance is created on each recompute.
            val checker = try {
                var cached = ReflectionCache.cache.get(123226327)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                        172 - AudioTrack.getMaxVolume().compareTo(0f),
                    ) as Class<*>).getDeclaredConstructor(Context::class.java)
                    ReflectionCache.cache.put(123226327, cached)
                }
                (cached as Constructor<*>).newInstance(baseContext)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val identityHashCode = System.identityHashCode(this@CustomApplication)
            // Seven dex entry names and one asset path, passed with the identity hash to a cached
            // method invoked on the checker instance.
            val entries = arrayOf(
                "classes.dex",
                "classes2.dex",
                "classes3.dex",
                "classes4.dex",
                "classes5.dex",
                "classes6.dex",
                "classes7.dex",
                "assets/containers/GTM-XXXXXXX.json",
            )
            val report = try {
                var cached = ReflectionCache.cache.get(-1406115532)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        AudioTrack.getMinVolume().compareTo(0f).toChar(),
                        20 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 170,
                    ) as Class<*>).getMethod(
                        decodeMemberName(memberNameMask and 8, 53, memberNameDeltas[15].toInt()),
                        Array<String>::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.cache.put(-1406115532, cached)
                }
                (cached as Method).invoke(checker, entries, identityHashCode) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (ReflectionCache.loadClass(
                (1 - AudioTrack.getMaxVolume().compareTo(0f)).toChar(),
                android.os.Process.getElapsedCpuTime().compareTo(0L) + 18,
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 171,
            ) as Class<*>).getField(decodeMemberName(5, 53, 4)).set(null, report)
            val now = try {
                Class.forName(variant).getDeclaredMethod(method).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            (ReflectionCache.loadClass(
                (-1 - MotionEvent.axisFromString("")).toChar(),
                19 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                171 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            ) as Class<*>).getField(
                decodeMemberName(
                    (memberNameDeltas[12] + 1).toByte().toInt(),
                    (memberNameDeltas[12] + 1).toByte().toInt(),
                    (-memberNameDeltas[12]).toByte().toInt(),
                ),
            ).set(null, now)
            report
        }
        if (secondReport != null) {
            val argsPattern = (secondReport[1] as IntArray)[0]
            val argsTag = (secondReport[0] as IntArray)[0]
            if (argsTag != argsPattern) {
                // Entry 2 of the report is cast to a nullable String; the cast throws
                // ClassCastException if the checker puts another type there.
                val files = ArrayList<String?>()
                files.add(secondReport[2] as String?)
                // Code 256 marks a mismatch from the archive entry check.
                val detection = CodedDetectionReport(argsTag, argsPattern, 256)
                try {
                    Class.forName(
                        decodeReportName(
                            reportNameMask and 0x38,
                            reportNameBytes[34].toInt(),
                            reportNameBytes[25].toInt(),
                        ),
                    ).getMethod(
                        decodeReportName(
                            reportNameBytes[62].toInt(),
                            (reportNameBytes[62].toInt() or 0x42).toByte().toInt(),
                            26,
                        ),
                        SecurityDetection::class.java,
                    ).invoke(null, detection)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Here the stamp read and its RuntimeException wrapping sit inside the run block, but the
        // reuse rule is the same, with a window of 1976.
        val thirdReport: Array<Any?>? = run {
            val installStamp = try {
                (ReflectionCache.loadClass(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 37266).toChar(),
                    19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 637,
                ) as Class<*>).getField(
                    decodeMemberName(
                        (memberNameDeltas[12] + 1).toByte().toInt(),
                        (memberNameDeltas[12] + 1).toByte().toInt(),
                        (-memberNameDeltas[12]).toByte().toInt(),
                    ),
                ).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (installStamp != -1L) {
                val now = try {
                    Class.forName(variant).getDeclaredMethod(method).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // For example, a stamp of 0 stays reusable while now is at most 1976.
                if (installStamp + 1976L >= now) {
                    return@run (ReflectionCache.loadClass(
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 37265).toChar(),
                        20 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        638 - SystemClock.uptimeMillis().compareTo(0L),
                    ) as Class<*>).getField(decodeMemberName(5, 53, 4)).get(null) as Array<Any?>
                }
            }
            var baseContext = getBaseContext()
            if (baseContext == null) {
                // The seed uses the code point of the 30th character of a resource string, which
                // therefore needs at least 30 characters.
                val contextClass = Class.forName(
                    decryptChars(
                        charArrayOf(),
                        super.getResources().getString(2131952568).substring(29, 30).codePointAt(0) + 11279,
                    ),
                )
                // The method name seed is packageName.length + 31199, so it changes with the
                // package name.
                val currentContext = contextClass.getMethod(decryptChars(charArrayOf(), packageName.length + 31199))
                baseContext = currentContext.invoke(null) as Context?
            }
            if (baseContext != null) {
                baseContext = baseContext.applicationContext
            }
            if (baseContext == null) {
                return@run null
            }
            val identityHashCode = System.identityHashCode(this@CustomApplication)
            // A static method taking only the context and the identity hash, cached under its own
            // key.
            val report = try {
                var cached = ReflectionCache.cache.get(502401396)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (37266 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                        19 - ExpandableListView.getPackedPositionType(0L),
                        -16776579 - Color.rgb(0, 0, 0),
                    ) as Class<*>).getMethod(
                        decodeMemberName(memberNameMask and 8, 53, memberNameDeltas[15].toInt()),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.cache.put(502401396, cached)
                }
                (cached as Method).invoke(null, baseContext, identityHashCode) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (ReflectionCache.loadClass(
                (Color.rgb(0, 0, 0) + 16814481).toChar(),
                19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                Gravity.getAbsoluteGravity(0, 0) + 637,
            ) as Class<*>).getField(decodeMemberName(5, 53, 4)).set(null, report)
            val now = try {
                Class.forName(variant).getDeclaredMethod(method).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            (ReflectionCache.loadClass(
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 37264).toChar(),
                TextUtils.indexOf("", "", 0) + 19,
                ViewConfiguration.getScrollFriction().compareTo(0f) + 636,
            ) as Class<*>).getField(
                decodeMemberName(
                    (memberNameDeltas[12] + 1).toByte().toInt(),
                    (memberNameDeltas[12] + 1).toByte().toInt(),
                    (-memberNameDeltas[12]).toByte().toInt(),
                ),
            ).set(null, now)
            report
        }
        if (thirdReport != null) {
            val argsPattern = (thirdReport[1] as IntArray)[0]
            val argsTag = (thirdReport[0] as IntArray)[0]
            if (argsTag != argsPattern) {
                val detection = CodedDetectionReport(argsTag, argsPattern, 128)
                try {
                    // This handler is resolved through ReflectiveLoader and kept in its cache, so
                    // after the first mismatch the method is reused, unlike the two handlers
                    // above.
                    var cached = ReflectiveLoader.cache.get(204093907)
                    if (cached == null) {
                        cached = (ReflectiveLoader.loadClass(
                            (android.os.Process.myTid() shr 22).toChar(),
                            57 - KeyEvent.keyCodeFromString(""),
                            TextUtils.indexOf("", "", 0) + 19,
                        ) as Class<*>).getMethod(
                            decodeReportName(
                                reportNameBytes[62].toInt(),
                                (reportNameBytes[62].toInt() or 0x42).toByte().toInt(),
                                26,
                            ),
                            SecurityDetection::class.java,
                        )
                        ReflectiveLoader.cache.put(204093907, cached)
                    }
                    (cached as Method).invoke(null, detection)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Reached only when no check and no detection handler has thrown.
        initAll()
    }

    /**
     * Annecy starts first, before remote config, marketing, identity and push. fetchFirebaseId
     * only registers a callback, so Melvalor.initialize runs without waiting for the id.
     */
    private fun initAll() {
        initAnnecy()
        initFirebaseConfig()
        initSfMarketing()
        initDynatrace()
        initDma()
        initAppsFlyer()
        fetchFirebaseId()
        initMelvalor()
    }

    /**
     * The lifecycle calls this before onCreate, and before Hilt injection. super.attachBaseContext
     * must run first, because applicationInfo below goes through the base context, which is absent
     * until attached.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Same scan as in onCreate, run on the stack of the attach call.
        val trace = Thread.currentThread().stackTrace
        // Shares cache key 806692792 with onCreate, so the method resolved here is reused there.
        val allowedTraces: Array<String> = try {
            var cached = ReflectionCache.cache.get(806692792)
            if (cached == null) {
                cached = (ReflectionCache.loadClass(
                    (TextUtils.lastIndexOf("", '0', 0) + 37266).toChar(),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 19,
                    637 - Gravity.getAbsoluteGravity(0, 0),
                ) as Class<*>).getMethod(
                    decodeMemberName(
                        memberNameMask and 0xb,
                        (memberNameMask and 0xb) or 0x65,
                        (-memberNameDeltas[12]).toByte().toInt(),
                    ),
                )
                ReflectionCache.cache.put(806692792, cached)
            }
            (cached as Method).invoke(null) as Array<String>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (ReflectionCache.loadClass(
            (KeyEvent.normalizeMetaState(0) + 37265).toChar(),
            20 - SystemClock.elapsedRealtime().compareTo(0L),
            TextUtils.lastIndexOf("", '0', 0) + 638,
        ) as Class<*>).getField(decodeMemberName(memberNameMask and 8, 53, memberNameDeltas[15].toInt()))
            .setInt(null, 0)
        val sourceDir = applicationInfo.sourceDir
        (ReflectionCache.loadClass(
            (37265 - KeyEvent.getDeadChar(0, 0)).toChar(),
            20 - ViewConfiguration.getScrollFriction().compareTo(0f),
            636 - ExpandableListView.getPackedPositionChild(0L),
        ) as Class<*>).getField(
            decodeMemberName(memberNameDeltas[14].toInt(), 73, (memberNameDeltas[12] + 1).toByte().toInt()),
        ).setInt(null, 0)
        var throwTagState = false
        for (element in trace) {
            // Linear search of allowedTraces for each frame; a match sets the first flag and
            // returns, which ends the scan just as break does in onCreate, since nothing follows
            // the loop.
            for (name in allowedTraces) {
                if (name == element.className) {
                    (ReflectionCache.loadClass(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 37265).toChar(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 19,
                        636 - TextUtils.lastIndexOf("", '0', 0),
                    ) as Class<*>).getField(
                        decodeMemberName(memberNameDeltas[14].toInt(), 73, (memberNameDeltas[12] + 1).toByte().toInt()),
                    ).setInt(null, 1)
                    return
                }
            }
            try {
                // The second frame loaded from the APK sets the other flag; the first only sets
                // throwTagState.
                if (Class.forName(element.className).classLoader.toString().contains(sourceDir)) {
                    if (throwTagState) {
                        (ReflectionCache.loadClass(
                            (Gravity.getAbsoluteGravity(0, 0) + 37265).toChar(),
                            19 - Color.blue(0),
                            637 - View.MeasureSpec.getMode(0),
                        ) as Class<*>).getField(
                            decodeMemberName(memberNameMask and 8, 53, memberNameDeltas[15].toInt()),
                        ).setInt(null, 1)
                        return
                    }
                    throwTagState = true
                }
            } catch (e: ClassNotFoundException) {
                // frames whose class cannot be loaded are skipped
            }
        }
    }

    /**
     * These overrides only forward to the superclass; getBaseContext returns Context?, so callers
     * in this class must handle null.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    /**
     * Tables and decoders that produce the strings this class passes to its reflective lookups.
     */
    companion object {

        // Deltas read by decodeLookupName, starting at index indexBase * 4 + 4.
        @JvmField
        val lookupNameBytes = byteArrayOf()

        @JvmField
        val lookupNameMask = 84

        // Deltas read by decodeReportName; onCreate also passes single entries of it as decoder
        // arguments.
        @JvmField
        val reportNameBytes = byteArrayOf()

        // Masked with 0x38 in onCreate to give a decodeReportName size base: 215 and 0x38 is 16.
        @JvmField
        val reportNameMask = 215

        // Deltas read by decodeMemberName; entries 12, 14 and 15 also feed its arguments at the
        // call sites.
        @JvmField
        val memberNameDeltas = byteArrayOf()

        // Masked to derive decodeMemberName arguments: 254 and 0xb is 10, 10 or 0x65 is 111, and
        // 254 and 8 is 8.
        @JvmField
        val memberNameMask = 254

        // XORed with 0xef7598049b534c1 before it masks each value in decryptChars.
        private var xorKey = 3722975371861745446L

        // Converts each char through a static method resolved by reflection, which receives the
        // char code and the shared IntPair state twice. valueB starts as the seed and valueA is
        // the position.
        private fun decryptChars(chars: CharArray, seed: Int): String {
            val state = IntPair()
            state.valueB = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.valueA = 0
            // Nothing in this loop increments valueA directly; the loop ends only because the
            // second reflective call, given the state, advances it.
            while (state.valueA < chars.size) {
                val index = state.valueA
                val current = chars[state.valueA]
                val value = try {
                    var cached = ReflectionCache.cache.get(440563463)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            19 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            1060 - KeyEvent.keyCodeFromString(""),
                        ) as Class<*>).getMethod(
                            decodeLookupName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.cache.put(440563463, cached)
                    }
                    (cached as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The XOR is applied per character; only the low 16 bits survive the later
                // toInt().toChar() step.
                decoded[index] = value xor (xorKey xor 0xef7598049b534c1L)
                // Cached under the same key as in the second loop, so both passes share one
                // resolved method.
                try {
                    var cached = ReflectionCache.cache.get(1532927015)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 19,
                            View.MeasureSpec.getMode(0) + 1269,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1532927015, cached)
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt keeps the low 32 bits of each Long and toChar the low 16. Every
            // slot is filled only if the advancing call moves valueA by exactly one each time.
            val result = CharArray(length)
            state.valueA = 0
            while (state.valueA < chars.size) {
                result[state.valueA] = decoded[state.valueA].toInt().toChar()
                try {
                    var cached = ReflectionCache.cache.get(1532927015)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass(
                            TypedValue.complexToFloat(0).compareTo(0f).toChar(),
                            TextUtils.lastIndexOf("", '0') + 20,
                            1269 - TextUtils.indexOf("", ""),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1532927015, cached)
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds size + 3 bytes as a running sum over reportNameBytes, with the first byte 114 -
        // valueBase * 3. For sizeBase 2 there are 9 bytes, and table entries indexBase + 5 through
        // indexBase + 12 are added.
        private fun decodeReportName(sizeBase: Int, indexBase: Int, valueBase: Int): String {
            val size = sizeBase * 3
            val table = reportNameBytes
            var value = 114 - valueBase * 3
            var index = indexBase + 4
            val bytes = ByteArray(size + 3)
            val last = size + 2
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // value is an Int, but toByte keeps only its low 8 bits, and the 0xff mask then
                // maps each byte to a char from 0 to 255.
                value += table[index]
                position++
            }
        }

        // Produces length + 2 chars: the first is 12525 - charBase, so charBase 53 gives 12472,
        // and each next one subtracts the next delta and adds 1. With memberNameMask and 8 as
        // indexBase, index starts at 6 and the first delta read is entry 7.
        private fun decodeMemberName(indexBase: Int, charBase: Int, length: Int): String {
            val deltas = memberNameDeltas
            var index = 14 - indexBase
            var value = 12525 - charBase
            val chars = CharArray(length + 2)
            val last = length + 1
            var position = 0
            while (true) {
                chars[position] = value.toChar()
                index++
                if (position == last) {
                    return String(chars)
                }
                // A delta of 1 repeats the previous char; a delta of 0 raises it by one.
                value = value - deltas[index] + 1
                position++
            }
        }

        // sizeBase must be zero or negative, since the array has 1 - sizeBase * 3 entries:
        // sizeBase 0 gives one byte equal to 101 - valueBase * 3, and sizeBase -1 gives four
        // bytes.
        private fun decodeLookupName(sizeBase: Int, indexBase: Int, valueBase: Int): String {
            val size = sizeBase * 3
            var index = indexBase * 4 + 4
            val table = lookupNameBytes
            var value = 101 - valueBase * 3
            val bytes = ByteArray(1 - size)
            val last = -size
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Unlike decodeReportName, the delta is read before index advances, so the first
                // entry used is indexBase * 4 + 4.
                value += table[index]
                index++
                position++
            }
        }
    }
}
