/*
 * Shows a bottom sheet with a title, a description and one button; its visibility follows
 * isDisplayed, and dismissal and the button click go back to the caller through the two callbacks.
 */
package dalrolia

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet

@Composable
fun BenefitsDetailsRedirectBottomSheet(
    isDisplayed: Boolean,
    onCloseClicked: () -> Unit,
    onButtonClick: (String) -> Unit
) {
    val title = stringResource(AppResources.Strings.benefits_redirect_bottom_sheet_title)
    // handleVisibility runs on every recomposition, so the sheet state follows the current
    // isDisplayed value.
    val state = rememberOverlayState().apply { handleVisibility(isDisplayed) }
    // On dismiss, the sheet hides itself before telling the caller through onCloseClicked.
    AnnecyBottomSheet(
        state = state,
        onDismissListener = {
            state.hide()
            onCloseClicked()
        },
    ) {
        header(title, false)
        contentBased {
            Text(
                text = stringResource(
                    R.string.benefits_redirect_bottom_sheet_complete_account_description
                ),
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        }
        footer {
            val buttonText = stringResource(AppResources.Strings.benefits_redirect_bottom_sheet_button)
            // The click handler gets the same buttonText that the label shows.
            Button(onClick = RedirectButtonClickAction(onButtonClick, buttonText)) {
                Text(text = buttonText)
            }
        }
    }
}
