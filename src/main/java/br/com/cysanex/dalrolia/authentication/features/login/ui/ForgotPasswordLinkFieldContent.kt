/*
 * Wraps a call to a composable that takes the login view state, an action callback and a modifier,
 * and exposes it as a two-argument Compose function object. On invoke it computes change flags and
 * builds the argument array. It then takes the target Method from a shared cache keyed by an
 * integer, or resolves and stores it on a miss, and calls it statically. Failures are unwrapped so
 * callers see the composable's own exception.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.graphics.Color
import android.view.ViewConfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

import dalrolia.ReflectiveLoader2

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

internal class ForgotPasswordLinkFieldContent(
    private val uiState: LoginViewState,
    private val onUiEvent: (LoginAction) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        // The captured changed mask is ORed with 1 before updateChangedFlags, so the low bit is
        // set and the incoming changedArg plays no part.
        val changedFlags = updateChangedFlags(changed or 1)
        try {
            // The order must match the getMethod parameter types below: state, callback, modifier,
            // composer, flags.
            val args = arrayOf<Any?>(uiState, onUiEvent, modifier, composer, changedFlags)
            // The target composable is looked up reflectively and cached by key.
            var method = ReflectiveLoader2.methodCache.get(199862776)
            if (method == null) {
                method = (ReflectiveLoader2.resolveClass(
                    -16777198 - Color.rgb(0, 0, 0),
                    android.os.Process.getGidForName("") + 19,
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                ) as Class<*>).getMethod(
                    "access\$ForgotPasswordLinkField",
                    LoginViewState::class.java,
                    Function1::class.java,
                    Modifier::class.java,
                    Composer::class.java,
                    Int::class.javaPrimitiveType,
                )
                // Storing under the same key as the lookup lets later invocations skip both class
                // resolution and getMethod.
                ReflectiveLoader2.methodCache.put(199862776, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrow the underlying failure instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }
}
