package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import android.graphics.Color
import android.media.AudioTrack
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginAction
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginViewState
import dalrolia.PayloadBootstrap
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class PreLoginScreenLambda3(
    private val showAnimation: Boolean,
    private val uiState: PreLoginViewState,
    private val onUiEvent: (PreLoginAction) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The low bit is forced on before updateChangedFlags normalizes the caller's flags, and
        // the result is passed as PreLoginScreen's changed argument.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        try {
            val args = arrayOf<Any?>(showAnimation, uiState, onUiEvent, composer, updatedFlags, defaultFlags)
            // PreLoginScreen is resolved reflectively and the Method is cached
            var method: Any? = PayloadBootstrap.methodCache.get(-507180189)
            if (method == null) {
                // The three resolveClass arguments are computed from platform calls at this point.
                // Changing any of them changes which class resolveClass returns.
                val classIndex = 18 - ExpandableListView.getPackedPositionGroup(0L)
                val classOffset = Color.argb(0, 0, 0, 0) + 92
                val maxVolume = AudioTrack.getMaxVolume()
                method = (
                    PayloadBootstrap.resolveClass(
                        classIndex,
                        classOffset,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    ) as Class<*>
                    ).getMethod(
                        "PreLoginScreen",
                        Boolean::class.javaPrimitiveType,
                        PreLoginViewState::class.java,
                        Function1::class.java,
                        Composer::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                // The Method is stored under the same key used for the lookup, so getMethod runs
                // only on a call that finds the cache empty.
                PayloadBootstrap.methodCache.put(-507180189, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by PreLoginScreen in an
            // InvocationTargetException. Rethrowing the cause surfaces the original error, and an
            // exception without a cause is rethrown unchanged.
            throw e.cause ?: e
        }
    }
}
