/*
 * When called with no arguments, it loads a class through PayloadLoader, reads that class's static
 * INSTANCE field, and sends the object to onUiEvent as a PreLoginAction.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import android.os.Process
import android.view.KeyEvent
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginAction
import dalrolia.PayloadLoader

/**
 * Envia para onUiEvent a ação carregada dinamicamente.
 */
class PreLoginLinkFieldAction(
    private val onUiEvent: (PreLoginAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        // get(null) works only because INSTANCE is static; if the object is not a PreLoginAction,
        // the cast throws ClassCastException before onUiEvent runs.
        onUiEvent(
            (PayloadLoader.invokeObjectMethod(
                KeyEvent.getModifierMetaStateMask().toByte() + 1312,
                (Process.myPid() shr 22).toChar(),
                91 - KeyEvent.normalizeMetaState(0)
            ) as Class<*>).getField("INSTANCE").get(null) as PreLoginAction
        )
    }
}
