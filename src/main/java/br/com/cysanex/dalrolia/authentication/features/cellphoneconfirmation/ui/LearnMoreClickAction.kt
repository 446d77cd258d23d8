/*
 * Sends a learn-more click to the screen's action callback. invoke hands off to dispatchClick,
 * which resolves a singleton action class at runtime and passes its INSTANCE on.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import android.text.TextUtils
import android.view.ViewConfiguration

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction

import dalrolia.ResourceLoader2

class LearnMoreClickAction internal constructor(private val onUiEvent: (CellPhoneConfirmationAction) -> Unit) : () -> Unit {
    override fun invoke() {
        dispatchClick()
    }

    fun dispatchClick() {
        // The dispatched action is a singleton whose class is resolved at runtime
        val actionClass = ResourceLoader2.invokeWithChar(
            (41320 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            487 - TextUtils.getOffsetAfter("", 0),
            (ViewConfiguration.getTapTimeout() shr 16) + 114
        ) as Class<*>
        // Reads the static INSTANCE field with a null receiver; a missing field throws
        // NoSuchFieldException, and a value that is not an action fails the cast.
        onUiEvent(actionClass.getField("INSTANCE").get(null) as CellPhoneConfirmationAction)
    }
}
