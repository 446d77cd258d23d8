/*
 * Fills the screen with a Compose surface that holds a full-page modal, whose single footer button
 * takes its label from a string resource and which reports dismissal through one optional
 * callback.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton

const val CONCLUSION_MODAL_ILLUSTRATION = "conclusion_modal_illustration"

const val CONCLUSION_MODAL_HEADING_TEXT = "conclusion_modal_heading_text"

const val CONCLUSION_MODAL_BODY_TEXT = "conclusion_modal_body_text"

@Composable
fun CardDuplicateConclusionModal(
    onPrimaryClick: (() -> Unit)? = null
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // The footer button and the close button share one handler, so the caller cannot tell them
        // apart; with the default null, tapping either does nothing here.
        AnnecyModals.FullPage(
            footerSingleButton = FooterSingleButton(
                stringResource(R.string.conclusion_button_text),
                onClick = { onPrimaryClick?.invoke() }
            ),
            onClickCloseButton = { onPrimaryClick?.invoke() }
        ) {
        }
    }
}
