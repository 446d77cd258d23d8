/*
 * Bridges a login button composable, which takes view state, an action callback and a modifier, to
 * a two-argument Compose function object. Each invocation recomputes change flags and builds the
 * argument array. The target Method comes from a shared cache under its own integer key and is
 * resolved from a class and a method name only on a miss. The method is invoked statically, and
 * any thrown error is replaced by its cause when one exists.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

import dalrolia.ReflectiveLoader2

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
import kotlin.math.sign

internal class LoginButtonFieldContent(
    private val uiState: LoginViewState,
    private val onUiEvent: (LoginAction) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        // changedArg is unused; the flags are derived from the captured changed value with bit 1
        // ORed in.
        val changedFlags = updateChangedFlags(changed or 1)
        try {
            // The element order mirrors the five parameter types passed to getMethod, with the
            // primitive int last.
            val args = arrayOf<Any?>(uiState, onUiEvent, modifier, composer, changedFlags)
            // The target composable is looked up reflectively and cached by key.
            var method = ReflectiveLoader2.methodCache.get(-236391399)
            if (method == null) {
                // Uptime is read only when resolving, and only its sign is used, in the first
                // resolveClass argument.
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectiveLoader2.resolveClass(
                    19 - uptimeMillis.sign,
                    Color.alpha(0) + 18,
                    TextUtils.indexOf("", "").toChar(),
                ) as Class<*>).getMethod(
                    "access\$LoginButtonField",
                    LoginViewState::class.java,
                    Function1::class.java,
                    Modifier::class.java,
                    Composer::class.java,
                    Int::class.javaPrimitiveType,
                )
                // After this put, the same key returns the Method, so the branch above is skipped.
                ReflectiveLoader2.methodCache.put(-236391399, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrow the underlying failure instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }
}
