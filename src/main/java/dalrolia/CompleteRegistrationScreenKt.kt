/*
 * Shows a full-page modal that asks the user to complete registration, with a heading and body
 * text. It reports the user's choices to the caller only as CompleteRegistrationAction values. Two
 * of the callbacks send ContinueAction and one sends DismissAction.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi.CompleteRegistrationAction

import com.ds.annecy.core_components.annecy_drawer.modal.AnnecyModalFullPage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun CompleteRegistrationScreen(onUiEvent: (CompleteRegistrationAction) -> Unit) {

    // Both button labels are resolved before the modal is built, because stringResource can only
    // be called during composition.
    val primaryButton = stringResource(id = AppResources3.StringResources.complete_registration_primary_button)
    val secondaryButton = stringResource(id = AppResources3.StringResources.complete_registration_secondary_button)

    // Arguments are passed by position, so their order must match AnnecyModalFullPage's parameter
    // list; swapping two lambdas would send the wrong action.
    AnnecyModalFullPage(
        {
            CompleteRegistrationText()
        },

        true,
        true,

        {
            onUiEvent(CompleteRegistrationAction.ContinueAction)
        },

        primaryButton,
        secondaryButton,

        true,

        {
            onUiEvent(CompleteRegistrationAction.DismissAction)
        },

        {
            // Sends ContinueAction, the same action as the earlier callback, so both paths give
            // the caller the same result.
            onUiEvent(CompleteRegistrationAction.ContinueAction)
        }
    )
}

// Title and body of the complete-registration page.
@Composable
private fun CompleteRegistrationText() {
    // Tags the text block with the id textCompleteRegistration, so the heading and body can be
    // found as one element.
    Column(modifier = Modifier.padding(AnnecyDimens.spacingXXXS).resourceId("textCompleteRegistration")) {
        AnnecyHeading(text = stringResource(id = AppResources3.StringResources.complete_registration_title))
        AnnecyBody(
            text = stringResource(id = AppResources3.StringResources.complete_registration_body),
            modifier = Modifier.padding(top = AnnecyDimens.spacingXXS)
        )
    }
}
