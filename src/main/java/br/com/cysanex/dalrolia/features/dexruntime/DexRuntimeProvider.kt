/*
 * Answers device-integrity questions by combining checks that are each switched on by a boolean
 * key from RemoteConfigManager and report false when their key is off. Three checks look up a
 * static method by reflection, cache it in ReflectiveLoader.methodCache under a fixed integer key
 * so the lookup runs once per key, call it with the context and compare the returned code with OK.
 * The root check calls the same way but receives its verdict through a RootDetectionListener
 * callback. The three tamper checks read flags from TamperDetector.
 */
package br.com.cysanex.dalrolia.features.dexruntime

import android.content.Context
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dalrolia.DeviceIntegrityChecker
import dalrolia.RemoteConfigManager
import dalrolia.ReflectiveLoader
import dalrolia.RootDetectionListener
import dalrolia.TamperDetector
import javax.inject.Inject
import java.lang.reflect.Method

class DexRuntimeProvider @Inject constructor(
    private val context: Context,
    private val customRemoteConfig: RemoteConfigManager,
) : DeviceIntegrityChecker {

    /**
     * The || operators short-circuit in this order, so the first check that reports true skips
     * every later one, including its reflective lookup. The lock-screen check is not part of this
     * combination.
     */
    override fun hasVulnerabilities(): Boolean = isDeviceEmulated() ||
        isDebuggerAttached() ||
        isApplicationHooked() ||
        isDeviceRooted() ||
        isFileTempered() ||
        isCertificateSigned() ||
        isApplicationTampered()

    override fun isApplicationHooked(): Boolean {
        if (!customRemoteConfig.getBooleanKey("ft_security_rasp_app_hooked_check")) {
            return false
        }
        val result = try {
            // A cache hit skips class loading and method lookup, so the loadClass arguments and
            // decodeName below only run on the first call that finds no entry.
            var method = ReflectiveLoader.methodCache[-1764313020]
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val checkerClass = ReflectiveLoader.loadClass(
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 18,
                    View.getDefaultSize(0, 0) + 190,
                ) as Class<*>
                // The offset comes from the shared table and also feeds the seed argument, so
                // changing DECODE_TABLE alters which method name is built here.
                val offset = (DECODE_TABLE[9] - 1).toByte().toInt()
                method = checkerClass.getMethod(
                    decodeName(offset, offset, (offset or 0x13).toByte().toInt()),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                // Writing the method back under the same key it was read from is what lets later
                // calls take the fast path.
                ReflectiveLoader.methodCache[-1764313020] = method
            }
            (method as Method).invoke(null, context, 1, 1) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the called method in an
            // InvocationTargetException, so rethrowing the cause surfaces the original error.
            // Failures with no cause, such as a failed cast, are rethrown as they are. No failure
            // is turned into a false result.
            throw e.cause ?: e
        }
        // Any result other than OK means the check failed
        return result != OK
    }

    override fun isDebuggerAttached(): Boolean {
        if (!customRemoteConfig.getBooleanKey("ft_security_rasp_debugger_check")) {
            return false
        }
        val result = try {
            var method = ReflectiveLoader.methodCache[-1471919415]
            if (method == null) {
                val checkerClass = ReflectiveLoader.loadClass(
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 19,
                    TextUtils.indexOf("", "") + 133,
                ) as Class<*>
                val offset = DECODE_TABLE[9].toInt()
                method = checkerClass.getMethod(
                    decodeName(offset, offset, (offset - 1).toByte().toInt()),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                )
                ReflectiveLoader.methodCache[-1471919415] = method
            }
            (method as Method).invoke(null, context, 1) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Only the exact code OK (1) counts as a pass, so any other returned number reports a
        // debugger.
        return result != OK
    }

    override fun isDeviceEmulated(): Boolean {
        if (!customRemoteConfig.getBooleanKey("ft_security_rasp_emulate_check")) {
            return false
        }
        val result = try {
            var method = ReflectiveLoader.methodCache[-1091306976]
            if (method == null) {
                val checkerClass = ReflectiveLoader.loadClass(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 43534).toChar(),
                    Color.argb(0, 0, 0, 0) + 19,
                    152 - ExpandableListView.getPackedPositionType(0L),
                ) as Class<*>
                method = checkerClass.getMethod(
                    decodeName(3, 4, 4 or 0x19),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                )
                ReflectiveLoader.methodCache[-1091306976] = method
            }
            (method as Method).invoke(null, context, 1) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // As in the other reflective checks, a code other than OK means the device is treated as
        // emulated.
        return result != OK
    }

    override fun isDeviceRooted(): Boolean {
        // Stays false when the root key is off or when the listener is never called.
        var rooted = false
        if (customRemoteConfig.getBooleanKey("ft_security_rasp_root_check")) {
            // The device counts as rooted when the two reported codes differ
            val listener = RootDetectionListener { firstCode, secondCode ->
                rooted = firstCode != secondCode
            }
            try {
                var method = ReflectiveLoader.methodCache[-754247602]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val checkerClass = ReflectiveLoader.loadClass(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19,
                        TextUtils.lastIndexOf("", '0') + 210,
                    ) as Class<*>
                    method = checkerClass.getMethod(
                        decodeName(3, 4, 4 or 0x19),
                        Context::class.java,
                        RootDetectionListener::class.java,
                    )
                    ReflectiveLoader.methodCache[-754247602] = method
                }
                (method as Method).invoke(null, context, listener)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // rooted is read straight after invoke returns, so it reflects only listener calls made
        // before then. A later callback would change the local variable too late to affect this
        // result.
        return rooted
    }

    override fun isLockedScreenEnabled() = customRemoteConfig.getBooleanKey(
        "ft_security_rasp_locked_screen",
    )

    /**
     * Despite its name, this returns true when TamperDetector reports the certificate as tampered
     * and the signing key is on.
     */
    override fun isCertificateSigned() =
        if (customRemoteConfig.getBooleanKey("ft_security_rasp_signing_check")) {
            TamperDetector.isCertificateTampered
        } else {
            false
        }

    override fun isApplicationTampered(): Boolean {
        return if (customRemoteConfig.getBooleanKey(
                "ft_security_rasp_app_tempered_check",
            )
        ) {
            TamperDetector.isAppTampered
        } else {
            false
        }
    }

    override fun isFileTempered() =
        if (customRemoteConfig.getBooleanKey("ft_security_rasp_file_tempered_check")) {
            TamperDetector.isFileTampered
        } else {
            false
        }

    companion object {
        /**
         * The code that the reflected check methods return when they pass.
         */
        private const val OK = 1

        @JvmField
        val DECODE_TABLE = byteArrayOf()

        const val DECODE_TABLE_KEY = 21

        // Builds a reflected method name from the bytes of DECODE_TABLE
        private fun decodeName(offset: Int, length: Int, seed: Int): String {
            val table = DECODE_TABLE
            // The first code is seed * 2 + 12414. For example, seed 4 or 0x19 = 29 gives 12472.
            var value = seed * 2 + 12414
            // Table reading starts four bytes past offset. With offset 3 and length 4, the loop
            // reads table[7] through table[11].
            var index = offset + 4
            // The result always has length + 2 characters: one start code plus length + 1 steps.
            val chars = CharArray(length + 2)
            val last = length + 1
            var position = 0
            while (true) {
                chars[position] = value.toChar()
                // Return happens right after the final slot at index length + 1 is filled, so the
                // loop never writes past the array.
                if (position == last) {
                    return String(chars)
                }
                position++
                val step = table[index]
                // Each following code is the previous code plus the signed table byte plus one. A
                // byte of -1 therefore repeats the previous character.
                index++
                value = value + step + 1
            }
        }
    }
}
