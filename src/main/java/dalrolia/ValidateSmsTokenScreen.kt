package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_input_text.pin.AnnecyInputPin
import com.ds.annecy.core_components.annecy_input_text.pin.InputPinController
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.FormattedClickableArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * SMS token screen shared by the logged-in and logged-out flows: the six-digit token typed or
 * filled from the SMS, the resend countdown (a resend link once it ends), the "not your number"
 * link when the flow allows it, and the confirm button, enabled once the token is complete.
 */
@Composable
fun ValidateSmsTokenScreen(
    state: ValidateSmsTokenViewState,
    dispatchAction: (ValidateSmsTokenAction) -> Unit,
    inputPinController: InputPinController,
    headerTitle: String,
    finishLoggedInFlow: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
    ) {
        AnnecyHeaderFlow(
            title = headerTitle,
            leftIconIsVisible = true,
            leftClick = finishLoggedInFlow
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AnnecyDimens.spacingXXXS)
        ) {
            AnnecyHeading(
                text = stringResource(R.string.validate_token_title),
                type = HeadingType.MD,
                modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS)
            )
            AnnecyBody(
                text = String.format(stringResource(R.string.validate_token_description), state.phone),
                modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS)
            )
            AnnecyInputPin(
                modifier = Modifier
                    .padding(top = AnnecyDimens.spacingXXS)
                    .testTag(TOKEN_INPUT_TAG),
                focusManager = focusManager,
                inputPinController = inputPinController,
                onDeletePin = SmsTokenSecondaryActionLambda(dispatchAction),
                onTokenFilled = FilledSmsTokenLambda(dispatchAction, focusManager)
            )
            if (state.isCountdownFinished) {
                val resendHighlight = stringResource(R.string.validate_token_resend_link_highlight)
                AnnecyFormattedText(
                    text = stringResource(R.string.validate_token_resend_link),
                    modifier = Modifier.padding(top = AnnecyDimens.spacingXXS),
                    formattedAreas = listOf(
                        FormattedArea(
                            text = resendHighlight,
                            textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                            textStyleClickable = FormattedClickableArea(
                                text = resendHighlight,
                                onClick = { dispatchAction(ValidateSmsTokenAction.RequestNewSmsTokenAction) }
                            )
                        )
                    )
                )
            } else {
                AnnecyFormattedText(
                    text = String.format(stringResource(R.string.validate_token_countdown), state.countdownTimer),
                    modifier = Modifier.padding(top = AnnecyDimens.spacingXXS),
                    formattedAreas = listOf(
                        FormattedArea(
                            text = String.format(stringResource(R.string.validate_token_countdown_highlight), state.countdownTimer),
                            textStyle = AnnecyDesignSystem.theme.bodyHighLight
                        )
                    )
                )
            }
            if (state.isShowNotYourNumberLink) {
                AnnecyLink(
                    modifier = Modifier.padding(top = AnnecyDimens.spacingXXS),
                    text = stringResource(R.string.validate_token_not_your_number_link),
                    onClick = SmsTokenActionLambda(dispatchAction)
                )
            }
        }
        AnnecyButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .testTag(CONFIRM_BUTTON_TAG),
            text = stringResource(R.string.validate_token_button),
            isLoading = state.isLoading,
            enabled = state.smsToken.length == TOKEN_LENGTH,
            onClick = SmsTokenSubmitLambda(dispatchAction)
        )
    }
}

private const val TOKEN_LENGTH = 6
private const val TOKEN_INPUT_TAG = "validate_token_input"
private const val CONFIRM_BUTTON_TAG = "validate_token_button"
