/*
 * Shows a full-page error modal on a neutral background: its one footer button hides the modal and
 * then calls the retry callback, while the close button only hides it.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.utils.annecyColors

@Composable
fun ErrorModalComponent(
    onTryAgain: () -> Unit
) {
    // Remembered across recompositions and starting true, so the modal shows on first composition;
    // nothing in this function sets it back to true.
    val showModal = remember { mutableStateOf(true) }

    AnnecyContentScaffold(header = {}, content = {
        Box(Modifier.background(annecyColors.neutralLightPure)) {
            // Once hidden, the Box still draws the background but shows nothing.
            if (showModal.value) {
            // The try-again click hides the modal before calling onTryAgain, and the trailing
            // empty lambda leaves the modal body empty.
            AnnecyModals.FullPage(
                footerSingleButton = FooterSingleButton(text =
                stringResource(R.string.account_management_try_again_label),
                    onClick = {
                        showModal.value = false
                        onTryAgain()
                    }
                ), onClickCloseButton = { showModal.value = false }
            ) {}
            }
        }
    })
}
