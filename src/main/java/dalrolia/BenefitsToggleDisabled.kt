/*
 * Shows a full-page modal with empty content and a footer holding one primary button, labelled
 * from a string resource, that calls onCloseClicked when pressed.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.modal.AnnecyModalFullPage

@Composable
fun BenefitsToggleDisabled(onCloseClicked: () -> Unit) {
    val buttonLabel = stringResource(R.string.benefits_toggle_disable_button)
    AnnecyModalFullPage(
        builder = {
            content(true) { }

            footer {
                primaryButton(
                    buttonLabel,
                    true,
                ) {
                    onCloseClicked()
                }
            }
        },
    )
}
