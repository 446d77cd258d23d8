package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet

@Composable
private fun AnticipationPeriodBottomSheet(
    state: OverlayState,
    prepayInstallmentNumber: Int,
    onConfirmClick: () -> Unit
) {

    // Only exactly one installment takes the singular wording; zero or any larger count falls
    // through to the plural message.
    val isSingle = prepayInstallmentNumber == 1
    val modifier: Modifier = Modifier.fillMaxSize()
    // The header is built without a close icon, so dismissal goes through this action, which hides
    // the given state.
    val dismissAction = { state.hide() }

    val title = stringResource(id = R.string.prepay_installment_summary_prepay_anticipation_period_title)

    // Both variants receive the count as their format argument, so the resource text decides where
    // the number appears.
    val message = if (isSingle) {
        stringResource(
            id = R.string.prepay_installment_summary_prepay_anticipation_period_message_single_installment,
            formatArgs = arrayOf(
                prepayInstallmentNumber
            )
        )
    } else {
        stringResource(
            id = R.string.prepay_installment_summary_prepay_anticipation_period_message,
            formatArgs = arrayOf(
                prepayInstallmentNumber
            )
        )
    }

    val buttonText = stringResource(id = R.string.ok_understood)

    AnnecyBottomSheet(
        modifier = modifier,
        drawerState = state,
        dismissAction = dismissAction,
        content = {
            header(
                title = title,
                hasCloseIcon = false
            )
            contentBased {
                AnticipationPeriodMessageContent(
                    message = message
                )
            }
            footer(true) {
                PrepayButtonContent(
                    text = buttonText,
                    onClick = onConfirmClick,
                    drawerState = state,
                )
            }
        }
    )
}
