package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.getAnnecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Shows the entry bank slip's digital line with copy and share actions. A missing slip or digital
 * line leaves the code text empty; copy then does nothing, while share still runs with a null
 * text.
 */
@Composable
fun BankSlipContent(
    uiState: BankSlipUiState,
    onCopyToClipboardClicked: () -> Unit
) {
    // Read here during composition because the click lambdas below are not composable and cannot
    // read LocalContext themselves.
    val context = LocalContext.current
    // Remembered at this level so the copy handler can open the toast rendered below.
    val toastState = rememberToastState()
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Toasts(state = toastState)

        val scrollState = rememberScrollState()
        // As the only weighted child, this column takes all height left after the toast, divider
        // and buttons. Only this area scrolls and the buttons stay pinned at the bottom.
        // Background is set before scrolling so it fills the viewport; padding after it applies to
        // the scrolled content.
        Column(
            modifier = Modifier
                .weight(0.8f)
                .background(getAnnecyTheme().colors.neutralLight01)
                .verticalScroll(scrollState)
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingXXXS
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(AnnecyDimens.spacingNano))
            AnnecyHeading(
                text = stringResource(R.string.parcele_we_are_almost_there),
                modifier = resourceId(Modifier
                    .padding(horizontal = AnnecyDimens.noneDp), "titleBankSlip"),
                headingType = HeadingType.MD
            )
            Spacer(Modifier.height(AnnecyDimens.spacingNano))
            // The highlighted phrase is a fixed literal, so it must stay in step with the wording
            // of the string resource, including translations.
            AnnecyFormattedText(
                text = stringResource(R.string.parcele_now_you_just_need_to_pay_the_entry_fee),
                modifier = resourceId(Modifier, "titleSubBankSlip"),
                formattedTexts = listOf(
                    FormattedArea(
                        text = "fazer o pagamento da entrada do seu Parcele Fácil!",
                        spanStyle = getAnnecyTheme().caption150HighLight,
                    )
                ),
                style = getAnnecyTheme().caption150
            )
            Spacer(Modifier.height(AnnecyDimens.spacingXXS))
            AnnecyCardBase(
                backgroundColor = getAnnecyTheme().colors.neutralLightPure
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AnnecyHeading(
                        text = stringResource(R.string.parcele_entry_barcode),
                        modifier = Modifier.padding(
                            start = AnnecyDimens.spacingXXXS,
                            end = AnnecyDimens.spacingXXXS
                        ),
                        headingType = HeadingType.SM,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(AnnecyDimens.spacingNano))
                    AnnecyTextCaption(
                        modifier = Modifier.padding(
                            start = AnnecyDimens.spacingXXXS,
                            end = AnnecyDimens.spacingXXXS
                        ),
                        text = uiState.installmentsPaymentType?.bankSlip?.digitalLine ?: "",
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(Modifier.height(AnnecyDimens.spacingXXS))
            // Reloaded screens get the shorter clearing notice; otherwise the message also
            // mentions the email copy of the contract.
            AnnecyInlineMessage(
                text = if (uiState.isReload) {
                    stringResource(R.string.parcele_your_entry_ticket_will_be_cleared_within_5_working_days)
                } else {
                    stringResource(R.string.parcele_you_will_receive_in_your_email_a_copy_of_the_contract_and_your_entrance_ticket_that_will_be_compensated_in_up_to_5_working_days_)
                },
                status = NotificationStatus.INFO
            )
            Spacer(Modifier.height(AnnecyDimens.spacingMD))
            AnnecyHeading(
                text = stringResource(R.string.parcele_attention),
                modifier = Modifier,
                headingType = HeadingType.SM,
            )
            Spacer(Modifier.height(AnnecyDimens.spacingNano))
            // Same coupling as above: this literal has to match part of the resource text to be
            // highlighted.
            val area = FormattedArea(
                text = "prestar atenção aos seguintes pontos",
                spanStyle = getAnnecyTheme().caption150HighLight,
            )
            AnnecyFormattedText(
                text = stringResource(R.string.parcele_this_bank_slip_is_available_only_in_our_application_and_by_email),
                modifier = Modifier,
                formattedTexts = listOf(area),
                style = getAnnecyTheme().caption150
            )
            Spacer(Modifier.height(AnnecyDimens.spacingXXS))
        }
        AnnecyDivider(true)
        // Unlike copy, share is not guarded, so the share call receives the digital line even when
        // it is null.
        AnnecyButtonGroup(
            secondaryButtonLabel = stringResource(R.string.parcele_copy_code),
            primaryButtonLabel = stringResource(R.string.parcele_share_code),
            buttonSize = ButtonSizes.MD,
            onSecondaryClick = {
                uiState.installmentsPaymentType?.bankSlip?.digitalLine?.let {
                    // Runs only when a digital line exists. The callback comes first, then the
                    // clipboard copy, then the toast, so nothing is reported or shown when there
                    // is no code.
                    onCopyToClipboardClicked()
                    copyClipboard(context,it)
                    toastState.open()
                }
            },
            onPrimaryClick = {
                sharedIntent(
                    context = context,
                    title = context.getString(R.string.parcele_share_code),
                    text = uiState.installmentsPaymentType?.bankSlip?.digitalLine
                )
            }
        )
    }
}
