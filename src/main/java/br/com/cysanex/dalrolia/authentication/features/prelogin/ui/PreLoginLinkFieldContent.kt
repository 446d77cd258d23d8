/*
 * Lets a composable restart with the same arguments. It stores the event callback, modifier, text
 * and changed flags, and each invoke calls a static access$PreLoginLinkField method with them,
 * adding the Composer it receives. The Method is found by reflection once and then kept in
 * ReflectionRegistry.methodCache under its own key.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import android.text.TextUtils
import android.view.KeyEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginAction
import dalrolia.ReflectionRegistry
import java.lang.reflect.Method

/**
 * Recompõe o PreLoginLinkField com os mesmos parâmetros, chamando o acessor por reflexão.
 */
class PreLoginLinkFieldContent(
    private val onUiEvent: (PreLoginAction) -> Unit,
    private val modifier: Modifier,
    private val text: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The low bit is set (for example, 2 becomes 3) before updateChangedFlags, and the
        // incoming flags are ignored.
        val updatedFlags = updateChangedFlags(changed or 1)
        try {
            // O método resolvido fica guardado no cache para as próximas recomposições
            var method = ReflectionRegistry.methodCache.get(-903430435)
            // Only a cache miss leads to class resolution and getMethod.
            if (method == null) {
                // Parameter order here must match the invoke call below: callback, modifier, text,
                // Composer, then Int.
                method = (ReflectionRegistry.resolveClass(
                    TextUtils.lastIndexOf("", '0', 0) + 19,
                    KeyEvent.keyCodeFromString("") + 92,
                    TextUtils.getOffsetBefore("", 0).toChar()
                ) as Class<*>).getMethod(
                    "access\$PreLoginLinkField",
                    Function1::class.java,
                    Modifier::class.java,
                    String::class.java,
                    Composer::class.java,
                    Int::class.java
                )
                ReflectionRegistry.methodCache.put(-903430435, method)
            }
            (method as Method).invoke(null, onUiEvent, modifier, text, composer, updatedFlags)
        } catch (e: Throwable) {
            // An exception from inside the composable comes back out of its
            // InvocationTargetException wrapper, while errors with no cause are rethrown as they
            // are.
            throw e.cause ?: e
        }
    }
}
