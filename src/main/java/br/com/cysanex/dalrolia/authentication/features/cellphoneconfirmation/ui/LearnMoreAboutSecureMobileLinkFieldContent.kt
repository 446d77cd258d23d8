/*
 * Renders the secure-mobile-link learn-more field by forwarding a Compose call to a static
 * accessor found through reflection. The instance holds the callback, modifier and changed bits.
 * Each invoke builds the arguments, takes the Method from the shared ClassResolver cache or
 * resolves and stores it, and then calls it with a null receiver.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction

import dalrolia.ClassResolver

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1

class LearnMoreAboutSecureMobileLinkFieldContent(private val onUiEvent: (CellPhoneConfirmationAction) -> Unit, private val modifier: Modifier, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Sets the lowest bit of the captured flags; the Int passed to invoke is never used.
        val changedFlags = updateChangedFlags(changed or 1)
        try {
            // Order must match the getMethod parameter list below: callback, modifier, composer,
            // flags.
            val args = arrayOf<Any?>(onUiEvent, modifier, composer, changedFlags)
            // The composable's accessor is looked up once and then cached
            var method: Any? = ClassResolver.methodCache.get(1373620707)
            // On a miss, the method is matched by name and exact parameter types, and getMethod
            // throws NoSuchMethodException if none fits.
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    17 - TextUtils.indexOf("", '0', 0, 0),
                    (-1 - Process.getGidForName("")).toChar()
                ) as Class<*>).getMethod(
                    "access\$LearnMoreAboutSecureMobileLinkField",
                    Function1::class.java,
                    Modifier::class.java,
                    Composer::class.java,
                    Int::class.javaPrimitiveType
                )
                ClassResolver.methodCache.put(1373620707, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's failures in InvocationTargetException, so
            // rethrowing the cause surfaces the composable's own exception; a throwable with no
            // cause is rethrown as is.
            throw e.cause ?: e
        }
    }
}
