/*
 * Draws a login card: a Surface holding a ConstraintLayout with an icon spacer, a body box, a link
 * field and a link button, each tied to its own remembered reference. The card reads uiState and
 * sends every user action out through onUiEvent.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

@Composable
internal fun CardField(uiState: LoginViewState, onUiEvent: (LoginAction) -> Unit) {
    // The references are created here and captured by the inner ConstraintLayout
    val cardIconRef = remember { ConstrainedLayoutReference("cardIcon") }
    // remember keeps the same reference object across recompositions, and each reference gets a
    // distinct name.
    val cardBodyRef = remember { ConstrainedLayoutReference("cardBody") }
    val cardLinkFieldRef = remember { ConstrainedLayoutReference("cardLinkField") }
    val cardLinkRef = remember { ConstrainedLayoutReference("cardLink") }

    Surface {
        ConstraintLayout {
            Spacer(modifier = Modifier.constrainAs(cardIconRef) {})

            Box(modifier = Modifier.constrainAs(cardBodyRef) {})

            // The field gets the same uiState and callback, so its actions reach the caller
            // unchanged.
            CardLinkField(
                uiState = uiState,
                modifier = Modifier.constrainAs(cardLinkFieldRef) {},
                onUiEvent = onUiEvent
            )

            // The click always sends NavigateToLost, whatever uiState holds.
            LinkButton(
                modifier = Modifier.constrainAs(cardLinkRef) {},
                onClick = { onUiEvent(LoginAction.NavigatorAction.NavigateToLost) }
            )
        }
    }
}
