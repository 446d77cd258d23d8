/*
 * Adapts a call to a header composable that takes only an action callback and a modifier into a
 * two-argument Compose function object. Invoking it computes change flags and looks up the static
 * target Method in the shared cache under its own integer key. On the first miss it resolves the
 * declaring class and method. It then calls the method with no receiver and strips reflection
 * wrappers from any thrown error.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.text.TextUtils
import android.view.ViewConfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction

import dalrolia.ReflectiveLoader2

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
import kotlin.math.sign

internal class HeaderFlowContent(
    private val onUiEvent: (LoginAction) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        // changedArg is ignored; the flags come from the captured changed value with its low bit
        // forced on.
        val changedFlags = updateChangedFlags(changed or 1)
        try {
            // There are four arguments, in the order of the getMethod parameter list, and no view
            // state is passed here.
            val args = arrayOf<Any?>(onUiEvent, modifier, composer, changedFlags)
            // The target composable is looked up reflectively and cached by key.
            var method = ReflectiveLoader2.methodCache.get(-2014690328)
            if (method == null) {
                // This is read only on a cache miss, and its sign feeds the first resolveClass
                // argument.
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (ReflectiveLoader2.resolveClass(
                    19 - globalActionKeyTimeout.sign,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                ) as Class<*>).getMethod(
                    "access\$HeaderFlow",
                    Function1::class.java,
                    Modifier::class.java,
                    Composer::class.java,
                    Int::class.javaPrimitiveType,
                )
                // The key matches the get above, so the resolution branch runs only while the
                // cache holds nothing for it.
                ReflectiveLoader2.methodCache.put(-2014690328, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrow the underlying failure instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }
}
