package br.com.cysanex.dalrolia.authentication.features.terms.ui

import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsAction
import dalrolia.EncodedClassLoader

/**
 * Takes no arguments, so it fits a click callback. Each call sends exactly one action.
 */
class AcceptTermsNavigate(private val onUiEvent: (AcceptTermsAction) -> Unit) : Function0<Unit> {
    /**
     * The loaded class needs a public static INSTANCE that is an AcceptTermsAction, or the call
     * throws.
     */
    override fun invoke() {
        // The action object is resolved reflectively through its singleton field.
        onUiEvent(
            (EncodedClassLoader.loadClass(
                (TextUtils.getOffsetAfter("", 0) + 17421).toChar(),
                6566 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 88,
            ) as Class<*>).getField("INSTANCE").get(null) as AcceptTermsAction
        )
    }
}
