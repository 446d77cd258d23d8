package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

/**
 * Content of the card field's nested layout: the card link field, pinned to the parent's start.
 */
internal class CardFieldContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val cardLinkRef: ConstrainedLayoutReference,
    private val uiState: LoginViewState,
    private val onUiEvent: (LoginAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        CardLinkField(
            uiState = uiState,
            modifier = with(scope) { Modifier.constrainAs(cardLinkRef, CardFieldFooterConstraints) },
            onUiEvent = onUiEvent
        )
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
