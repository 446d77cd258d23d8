package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.apag.analytics.ApagAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagAction
import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagResult
import br.com.cysanex.dalrolia.homebank.features.apag.ui.ApagContent
import br.com.cysanex.dalrolia.homebank.features.apag.viewmodel.ApagViewModel
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardAction
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardResult
import br.com.cysanex.dalrolia.homebank.features.creditcard.ui.CreditCardContent
import br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel.CreditCardViewModel
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountAction
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountResult
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.ui.DigitalAccountContent
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel.DigitalAccountViewModel
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/*
 * The home's product blocks (credit card, digital account, APAG): each collects its own view
 * model, forwards dialer numbers and request failures to the home, and draws its content through
 * the feature's Content composable, which the previews use too.
 */

@Composable
fun CreditCardView(
    isObfuscatedValues: Boolean,
    modifier: Modifier,
    onShowChat: () -> Unit,
    onShowDialer: (String) -> Unit,
    onHandleException: (Exception) -> Unit,
    onError: () -> Unit,
    viewModel: CreditCardViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val overlayState = rememberOverlayState()
    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect {
            when (it) {
                is CreditCardResult.OnShowDialer -> onShowDialer(it.phoneNumber)
                is CreditCardResult.Dismissed -> onShowChat()
                else -> Unit
            }
        }
    }
    state.hasSecurePhoneException?.also { LaunchedEffect(it) { onHandleException(it) } }
    if (state.isFetchException) onError()
    Box(modifier = modifier) {
        CreditCardContent(
            state = state,
            isUiEffectFlowEnabled = true,
            onRetry = { viewModel.dispatch(CreditCardAction.RefreshAction) },
            overlayState = overlayState,
            isObfuscatedValues = isObfuscatedValues,
            onUiEvent = { viewModel.dispatch(it) }
        )
    }
}

@Composable
fun DigitalAccountView(
    isObfuscatedValues: Boolean,
    modifier: Modifier,
    onShowDialer: (String) -> Unit,
    onHandleException: (Exception) -> Unit,
    onError: () -> Unit,
    viewModel: DigitalAccountViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect {
            if (it is DigitalAccountResult.OnShowDialer) onShowDialer(it.phoneNumber)
        }
    }
    state.hasSecurePhoneException?.also {
        onHandleException(it)
        viewModel.dispatch(DigitalAccountAction.CloseClick)
    }
    if (state.loadingException != null) onError()
    Box(modifier = modifier) {
        DigitalAccountContent(
            state,
            isObfuscatedValues,
            { viewModel.dispatch(it) },
            { viewModel.dispatchAnalyticsEvents(it) }
        )
    }
}

@Composable
fun ApagView(
    modifier: Modifier,
    isObfuscatedValues: Boolean,
    onShowDialer: (String) -> Unit,
    onHandleException: (Exception) -> Unit,
    onError: () -> Unit,
    viewModel: ApagViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect {
            if (it is ApagResult.OnShowDialer) onShowDialer(it.phoneNumber)
        }
    }
    state.hasSecurePhoneException?.also {
        onHandleException(it)
        viewModel.dispatch(ApagAction.DismissWithdrawBalanceError)
    }
    if (state.loadingException != null) {
        viewModel.dispatchAnalyticsEvents(ApagAnalyticsEvents.LoadingError)
        onError()
    }
    Box(modifier = modifier) {
        ApagContent(
            state,
            { viewModel.dispatch(it) },
            { viewModel.dispatchAnalyticsEvents(it) },
            isObfuscatedValues
        )
    }
}

/**
 * White block with the product's icon and title, then either skeleton bars (loading), the reload
 * card (failure) or the product's own body.
 */
@Composable
fun HomeProductCard(
    title: String,
    icon: Int,
    isLoading: Boolean,
    loadingAttempt: Int,
    loadingException: Exception?,
    onReload: () -> Unit,
    testTag: String,
    onTitleClick: () -> Unit = {},
    body: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(annecyColors.neutralLightPure)
            .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXS)
            .resourceId(testTag),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXS)
    ) {
        Row(
            modifier = Modifier.clickable { onTitleClick() },
            horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = AnnecyIcons.toPainter(icon),
                contentDescription = null,
                modifier = Modifier.size(AnnecyDimens.spacingXXS),
                tint = annecyColors.brandPrimaryPure
            )
            Text(
                text = title,
                style = annecyTheme.headingMD,
                color = annecyColors.neutralDark03,
                modifier = Modifier.semantics { heading() }
            )
        }
        when {
            isLoading -> Column(verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano)) {
                Box(Modifier.fillMaxWidth(0.6f).height(20.dp).annecySkeleton(true))
                Box(Modifier.fillMaxWidth(0.4f).height(20.dp).annecySkeleton(true))
            }
            loadingException != null -> ErrorWithReloadCard(
                reloadingAttempt = loadingAttempt,
                reloadingException = loadingException,
                onReloadingClick = onReload,
                withBorder = false,
                modifier = Modifier.fillMaxWidth()
            )
            else -> body()
        }
    }
}

/**
 * A label over its value, the value replaced by the obfuscated text while values are hidden.
 */
@Composable
fun HomeProductValue(label: String, value: String, obfuscated: String, isObfuscatedValues: Boolean) {
    Column {
        Text(text = label, style = annecyTheme.caption100, color = annecyColors.neutralDark02)
        Text(
            text = if (isObfuscatedValues) obfuscated else value,
            style = annecyTheme.body150HighLight,
            color = annecyColors.neutralDark03
        )
    }
}

/**
 * The notice of a blocked product with its action button, labelled by BlockedProductActionMapper2.
 */
@Composable
fun HomeProductBlockedNotice(title: String, description: String, action: Notification.BlockedProductAction?, onActionClick: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano)) {
        if (title.isNotEmpty()) Text(text = title, style = annecyTheme.body100HighLight, color = annecyColors.neutralDark03)
        if (description.isNotEmpty()) Text(text = description, style = annecyTheme.caption100, color = annecyColors.neutralDark02)
        if (action != null) {
            AnnecyButton(
                text = BlockedProductActionMapper2.get(action).label,
                type = ButtonType.TERTIARY,
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconPosition = ButtonIconPosition.RIGHT,
                onClick = onActionClick
            )
        }
    }
}

/**
 * A tertiary link button with a trailing chevron.
 */
@Composable
fun HomeProductLink(text: String, onClick: () -> Unit) {
    AnnecyButton(
        text = text,
        type = ButtonType.TERTIARY,
        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
        iconPosition = ButtonIconPosition.RIGHT,
        onClick = onClick
    )
}

@Composable
internal fun obfuscatedText(): String = stringResource(R.string.apag_balance_amount_obfuscated)
