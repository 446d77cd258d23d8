/*
 * Turns a call to a header composable that needs only an action callback into a two-argument
 * Compose function object. Invocation builds a three-element argument array and fetches the static
 * Method from the shared cache by integer key. On a miss it resolves a class and looks up
 * LoginHeader. It then calls the method with a null receiver, and errors surface as their cause
 * when one is present.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.view.View
import android.view.ViewConfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction

import dalrolia.ReflectiveLoader2

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

internal class LoginHeaderContent(
    private val onUiEvent: (LoginAction) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        // As in the sibling wrappers, the low change bit is forced on and the passed changedArg is
        // not consulted.
        val changedFlags = updateChangedFlags(changed or 1)
        try {
            // There is no modifier here, so the callback, composer and flags must line up with the
            // three getMethod parameter types.
            val args = arrayOf<Any?>(onUiEvent, composer, changedFlags)
            // The target composable is looked up reflectively and cached by key.
            var method = ReflectiveLoader2.methodCache.get(-190973257)
            if (method == null) {
                // Unlike the other wrappers, the lookup uses the plain name LoginHeader rather
                // than an access-prefixed one.
                method = (ReflectiveLoader2.resolveClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 18,
                    View.MeasureSpec.getSize(0) + 18,
                    (android.os.Process.myPid() shr 22).toChar(),
                ) as Class<*>).getMethod(
                    "LoginHeader",
                    Function1::class.java,
                    Composer::class.java,
                    Int::class.javaPrimitiveType,
                )
                // Caching under this key spares later invocations the class resolution and method
                // lookup.
                ReflectiveLoader2.methodCache.put(-190973257, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrow the underlying failure instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }
}
