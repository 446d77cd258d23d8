/*
 * Holds a composable that renders ValidateSmsTokenScreen with a default view state, a header from
 * string resources and a pin controller, for use inside a Column.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState

import dalrolia.R
import dalrolia.ValidateSmsTokenScreen

import com.ds.annecy.core_components.annecy_input_text.pin.rememberInputPinController

object ComposableSingletons {
    /**
     * Both callbacks are empty and the state is a newly built default ValidateSmsTokenViewState,
     * so the screen shows only its initial state and its actions reach nothing.
     */
    val lambda1: @Composable ColumnScope.() -> Unit = {
        val validateTokenText = stringResource(R.string.validate_token_header)
        val controller = rememberInputPinController()
        ValidateSmsTokenScreen(
            state = ValidateSmsTokenViewState(),
            dispatchAction = { },
            inputPinController = controller,
            headerTitle = validateTokenText,
            finishLoggedInFlow = { },
        )
    }
}
