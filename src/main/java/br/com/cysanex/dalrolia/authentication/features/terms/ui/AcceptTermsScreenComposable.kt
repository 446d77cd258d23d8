package br.com.cysanex.dalrolia.authentication.features.terms.ui

import android.text.AndroidCharacter
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsAction
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsViewState
import dalrolia.PayloadLoader2
import java.lang.reflect.Method

class AcceptTermsScreenComposable(
    private val onUiEvent: (AcceptTermsAction) -> Unit,
    private val uiState: AcceptTermsViewState,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The incoming flags are ignored. The captured mask gets its lowest bit set and is
        // adjusted for the restarted call.
        val changedFlags = updateChangedFlags(changed or 1)
        try {
            // The screen composable is looked up reflectively and the lookup is cached.
            var method: Any? = PayloadLoader2.methodCache.get(561996499)
            // On a miss the method is resolved once and cached under the same key for later calls.
            if (method == null) {
                // The lookup needs an exact static signature: Function1, AcceptTermsViewState,
                // Composer, primitive int.
                method = (PayloadLoader2.loadClass(
                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                    17 - MotionEvent.axisFromString(""),
                    View.MeasureSpec.getSize(0),
                ) as Class<*>).getMethod(
                    "AcceptTermsScreen",
                    Function1::class.java,
                    AcceptTermsViewState::class.java,
                    Composer::class.java,
                    Int::class.javaPrimitiveType,
                )
                PayloadLoader2.methodCache.put(561996499, method)
            }
            (method as Method).invoke(null, onUiEvent, uiState, composer, changedFlags)
        } catch (e: Throwable) {
            // Method.invoke wraps failures. Rethrowing the cause surfaces the screen's own
            // exception.
            throw e.cause ?: e
        }
    }
}
