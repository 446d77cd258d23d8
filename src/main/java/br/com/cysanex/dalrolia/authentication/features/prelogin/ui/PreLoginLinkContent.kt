/*
 * Lets a composable restart with the same arguments it first received. The constructor keeps the
 * view state, event callback, modifier and changed flags, and each invoke passes them, with the
 * runtime's Composer, to a static access$PreLoginLink method. That method is looked up by
 * reflection on the first call and then reused from ReflectionRegistry.methodCache.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginAction
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginViewState
import dalrolia.ReflectionRegistry
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Recompõe o PreLoginLink com os mesmos parâmetros, chamando o acessor por reflexão.
 */
class PreLoginLinkContent(
    private val uiState: PreLoginViewState,
    private val onUiEvent: (PreLoginAction) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The "or 1" sets the low bit of the stored flags (for example, 6 becomes 7), and
        // updateChangedFlags adjusts the result before it is passed on; the flags argument of
        // invoke is not used.
        val updatedFlags = updateChangedFlags(changed or 1)
        try {
            // O método resolvido fica guardado no cache para as próximas recomposições
            var method = ReflectionRegistry.methodCache.get(1034512772)
            // A lookup only happens when the cache has no entry for this key, so on later calls
            // the argument calculations and getMethod are skipped.
            if (method == null) {
                // The result of resolveClass is cast to Class, and the parameter types must match
                // the accessor exactly or getMethod throws NoSuchMethodException.
                method = (ReflectionRegistry.resolveClass(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                    92 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getZoomControlsTimeout().sign - 1).toChar()
                ) as Class<*>).getMethod(
                    "access\$PreLoginLink",
                    PreLoginViewState::class.java,
                    Function1::class.java,
                    Modifier::class.java,
                    Composer::class.java,
                    Int::class.java
                )
                ReflectionRegistry.methodCache.put(1034512772, method)
            }
            (method as Method).invoke(null, uiState, onUiEvent, modifier, composer, updatedFlags)
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the composable in
            // InvocationTargetException, so rethrowing its cause brings back the original error; a
            // failure with no cause, such as a failed lookup, is rethrown unchanged.
            throw e.cause ?: e
        }
    }
}
