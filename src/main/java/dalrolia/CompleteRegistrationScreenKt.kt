package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi.CompleteRegistrationAction

import com.ds.annecy.core_components.annecy_drawer.modal.AnnecyModalFullPage

@Composable
fun CompleteRegistrationScreen(onUiEvent: (CompleteRegistrationAction) -> Unit) {

    // Resolved inside the composable so the labels follow the current configuration and locale.
    val primaryButton = stringResource(id = AppResources3.StringResources.complete_registration_primary_button)
    val secondaryButton = stringResource(id = AppResources3.StringResources.complete_registration_secondary_button)

    AnnecyModalFullPage(
        {
            CompleteRegistrationText()
        },

        true,
        true,

        {
            // This and the final lambda both send ContinueAction, so either callback continues the
            // flow.
            onUiEvent(CompleteRegistrationAction.ContinueAction)
        },

        primaryButton,
        secondaryButton,

        true,

        {
            // The only callback that sends DismissAction.
            onUiEvent(CompleteRegistrationAction.DismissAction)
        },

        {
            onUiEvent(CompleteRegistrationAction.ContinueAction)
        }
    )
}
