package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedAction
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedViewState
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel.CreditCardBlockedViewModel
import br.com.cysanex.dalrolia.core.user.status.notification.Notification

import dalrolia.R

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Blocked credit card notice after login: the state comes from the view model, and every click is
 * sent to it as an action.
 */
@Composable
fun CreditCardBlockedScreen(modifier: Modifier, viewModel: CreditCardBlockedViewModel) {
    val viewState by viewModel.uiState.collectAsState()
    CreditCardBlockedContent(
        modifier = modifier,
        onClickCloseButton = CloseButtonClick { viewModel.dispatch(CreditCardBlockedAction.AttemptToGoBack) },
        onClickFooterButton = FooterButtonClick(viewModel, viewState),
        onClickFooterSecondaryButton = { viewModel.dispatch(CreditCardBlockedAction.ClickReadMore) },
        onClickPhoneCapitals = { viewModel.dispatch(CreditCardBlockedAction.OnPhoneCapitalsClick) },
        onClickPhoneOthers = { viewModel.dispatch(CreditCardBlockedAction.OnPhoneOthersClick) },
        viewState = viewState,
        // The phone numbers are shown when the notice sends the user to the call center.
        isVisible = viewState.notification.action == Notification.BlockedProductAction.CALL_CENTER
    )
}

@Composable
internal fun CreditCardBlockedContent(
    modifier: Modifier,
    onClickCloseButton: () -> Unit,
    onClickFooterButton: () -> Unit,
    onClickFooterSecondaryButton: () -> Unit,
    onClickPhoneCapitals: () -> Unit,
    onClickPhoneOthers: () -> Unit,
    viewState: CreditCardBlockedViewState,
    isVisible: Boolean
) {
    val notification = viewState.notification
    Column(modifier = modifier.fillMaxSize()) {
        AnnecyHeaderFlow(
            title = "",
            rightIconIsVisible = true,
            rightClick = onClickCloseButton
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IllustrationField(gateBadge = notification.gateBadge)
            Title(title = notification.title.orEmpty())
            TopBody(description = notification.description.orEmpty())
            ExtraField(
                isEnabled = isVisible,
                onClickPhoneCapitals = onClickPhoneCapitals,
                onClickPhoneOthers = onClickPhoneOthers,
                modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS),
                phoneCapitals = viewState.phoneCapitals,
                phoneOthers = viewState.phoneOthers
            )
        }
        Footer(
            modifier = Modifier,
            actions = notification.action ?: Notification.BlockedProductAction.CLOSE,
            onButtonClick = onClickFooterButton,
            onSecondaryButtonClick = onClickFooterSecondaryButton
        )
    }
}

/**
 * Blocked and cancelled badges get their own card illustration; anything else the generic card.
 */
@Composable
internal fun IllustrationField(gateBadge: Notification.BlockedProductGateBadge?) {
    val image = when (gateBadge) {
        Notification.BlockedProductGateBadge.BLOCKED -> AnnecyDesignSystem.illustrationBrand.creditCardLocked
        Notification.BlockedProductGateBadge.CANCELLED -> AnnecyDesignSystem.illustrationBrand.cardCanceled
        else -> AnnecyDesignSystem.illustrationBrand.credCard
    }
    Box(modifier = Modifier.clearAndSetSemantics(IllustrationFieldSemantics), contentAlignment = Alignment.TopStart) {
        AnnecyBaseIllustration(painter = painterResource(image), sceneType = SceneType.SQUARE)
    }
}

@Composable
internal fun Title(title: String) {
    AnnecyHeading(
        text = title,
        type = HeadingType.LG,
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXXS),
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun TopBody(description: String) {
    AnnecyBody(
        text = description,
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

/**
 * Phone numbers of the call center; nothing is composed when isEnabled is false.
 */
@Composable
internal fun ExtraField(
    isEnabled: Boolean,
    onClickPhoneCapitals: () -> Unit,
    onClickPhoneOthers: () -> Unit,
    modifier: Modifier,
    phoneCapitals: String,
    phoneOthers: String
) {
    if (!isEnabled) return
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        AnnecyBody(text = stringResource(R.string.blocked_product_capitals_label))
        AnnecyButton(
            text = phoneCapitals,
            type = ButtonType.TERTIARY,
            onClick = PhoneCapitalsClick(onClickPhoneCapitals)
        )
        AnnecyBody(text = stringResource(R.string.blocked_product_others_label))
        AnnecyButton(
            text = phoneOthers,
            type = ButtonType.TERTIARY,
            onClick = PhoneOthersClick(onClickPhoneOthers)
        )
    }
}

/**
 * The primary label follows the notice's action; the secondary button shows only when a callback
 * is given.
 */
@Composable
internal fun Footer(
    modifier: Modifier,
    actions: Notification.BlockedProductAction,
    onButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)?
) {
    val buttonLabel = when (actions) {
        Notification.BlockedProductAction.NEW_CARD -> stringResource(R.string.blocked_product_new_card_label)
        Notification.BlockedProductAction.DEBT_SETTLEMENT,
        Notification.BlockedProductAction.DEBIT_SETTLEMENT -> stringResource(R.string.blocked_product_debit_settlement_label)
        else -> stringResource(R.string.blocked_product_ok_got_it)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
    ) {
        AnnecyButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonLabel,
            onClick = FooterPrimaryClick(onButtonClick)
        )
        if (onSecondaryButtonClick != null) {
            AnnecyButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.blocked_product_close),
                type = ButtonType.SECONDARY,
                onClick = FooterSecondaryClick(onSecondaryButtonClick)
            )
        }
    }
}
