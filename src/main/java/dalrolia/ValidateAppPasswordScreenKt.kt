/*
 * Lays out the app-password validation screen in Compose, plus a separate header that sends a
 * dismiss action. The screen fills the page with a neutral background and stacks a content block
 * just above a button block pinned to the bottom. Both blocks get the same view state and the same
 * onUiEvent callback, so user actions go back through one channel.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordAction
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordViewState
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun HeaderValidateAppPasswordScreen(
    onUiEvent: (ValidateAppPasswordAction) -> Unit,
    headerTitle: String,
) {
    // Keying remember on onUiEvent keeps one click lambda across recompositions and rebuilds it
    // only when the callback changes.
    val onDismissAction = remember(onUiEvent) {
        { onUiEvent(ValidateAppPasswordAction.DismissAction) }
    }
    AnnecyHeaderFlow(
        modifier = Modifier,
        title = headerTitle,
        leftIconIsVisible = true,
        leftClick = onDismissAction
    )
}

@Composable
fun ValidateAppPasswordScreen(
    uiState: ValidateAppPasswordViewState,
    onUiEvent: (ValidateAppPasswordAction) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()
    ) {
        val (contentElement, header, description, button, btnElement) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(contentElement) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Tying the content's bottom to the button block's top keeps the fields just
                    // above the buttons, whatever height the buttons take.
                    bottom.linkTo(btnElement.top)
                }
        ) {
            val (titleField, passwordField) = createRefs()
            ValidateAppPasswordLayoutContent(this, {}, titleField, passwordField, uiState, onUiEvent)
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(btnElement) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            // The trailing () calls the value that ValidateAppPasswordButtonContent returns,
            // inside this block's constraint scope.
            ValidateAppPasswordButtonContent(this, 0, {}, uiState, onUiEvent, 0)()
        }

    }
}
