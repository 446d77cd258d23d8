/*
 * Click handler for the login button. When the state is not loading, it reads the INSTANCE field
 * of a reflectively resolved class and sends that object to the action callback as a LoginAction.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.graphics.drawable.Drawable
import android.view.ViewConfiguration

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

import dalrolia.ReflectionHelper

import kotlin.jvm.internal.Lambda

@Suppress("MagicNumber", "ComplexMethod")
internal class LoginButtonFieldClick(
    private val uiState: LoginViewState,
    private val onUiEvent: (LoginAction) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The function-object entry point and direct callers both go through onClick.
     */
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        // While a request is loading, clicks are dropped and no action is emitted.
        if (uiState.isLoading) {
            return
        }
        // Sends the singleton action object resolved reflectively.
        onUiEvent(
            (ReflectionHelper.resolveClass(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                4037 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                87 - Drawable.resolveOpacity(0, 0),
            ) as Class<*>).getField("INSTANCE").get(null) as LoginAction,
        )
    }
}
