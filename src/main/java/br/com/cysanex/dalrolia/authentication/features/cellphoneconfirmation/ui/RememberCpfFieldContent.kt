/*
 * Renders the remember-CPF field by forwarding a Compose call, with the captured view state,
 * callback, modifier and changed bits, to a static accessor found through reflection. Each invoke
 * builds the arguments, reuses the Method stored under a fixed key in the shared ClassResolver
 * cache or resolves and stores it, and then calls it with a null receiver. It works the same way
 * as the learn-more field, with the view state added as the first argument.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import android.text.TextUtils
import android.view.ViewConfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState

import dalrolia.ClassResolver

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1

class RememberCpfFieldContent(private val uiState: CellPhoneConfirmationViewState, private val onUiEvent: (CellPhoneConfirmationAction) -> Unit, private val modifier: Modifier, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Sets the lowest bit of the captured flags; the Int passed to invoke is never used.
        val changedFlags = updateChangedFlags(changed or 1)
        try {
            // Order must match the getMethod signature below, with the view state first; wrong
            // argument types make Method.invoke throw IllegalArgumentException.
            val args = arrayOf<Any?>(uiState, onUiEvent, modifier, composer, changedFlags)
            // The composable's accessor is looked up once and then cached
            var method: Any? = ClassResolver.methodCache.get(1474859775)
            // On a miss, the method is matched by name and exact parameter types, and getMethod
            // throws NoSuchMethodException if none fits.
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    TextUtils.getTrimmedLength(""),
                    18 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                ) as Class<*>).getMethod(
                    "access\$RememberCpfField",
                    CellPhoneConfirmationViewState::class.java,
                    Function1::class.java,
                    Modifier::class.java,
                    Composer::class.java,
                    Int::class.javaPrimitiveType
                )
                ClassResolver.methodCache.put(1474859775, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Unwraps InvocationTargetException so that callers see the accessor's original
            // exception rather than the reflection wrapper.
            throw e.cause ?: e
        }
    }
}
