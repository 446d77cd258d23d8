package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateAction
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateViewState
import br.com.cysanex.dalrolia.authentication.features.gate.ui.teamcomponents.CustomListNavigationSingleItem

import dalrolia.CardFlagIcons
import dalrolia.R

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Card choice after login: heading, body and one row per card of the state; a tap on a row sends
 * SelectCard.
 */
@Composable
fun GateScreen(state: GateViewState, onAction: (GateAction) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        AnnecyHeading(
            text = stringResource(R.string.gate_heading),
            type = HeadingType.LG,
            modifier = Modifier.padding(AnnecyDimens.spacingXXXS)
        )
        AnnecyBody(
            text = stringResource(R.string.gate_body),
            modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS)
        )
        CardsList(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            uiState = state,
            onUiEvent = onAction
        )
    }
}

@Composable
internal fun GateHeader(onBackButtonClick: () -> Unit) {
    AnnecyHeaderFlow(
        title = stringResource(R.string.gate_title),
        leftIconIsVisible = true,
        leftClick = GateScreenKtGateHeader11(onBackButtonClick)
    )
}

@Composable
internal fun CardsList(modifier: Modifier, uiState: GateViewState, onUiEvent: (GateAction) -> Unit) {
    LazyColumn(modifier = modifier, content = GateScreenKtCardsList1(uiState, onUiEvent))
}

/**
 * One card row: flag icon, headline, optional badge and a chevron; the whole row is one button
 * for accessibility.
 */
@Composable
internal fun ListItem(
    modifier: Modifier,
    headline: String,
    flagName: String?,
    onClick: () -> Unit,
    cardLastFourDigits: String,
    badgeName: String?
) {
    CustomListNavigationSingleItem(
        headline = headline,
        headlineStyle = AnnecyDesignSystem.theme.bodyText,
        headlineColor = annecyColors.neutralDark03,
        iconLeft = painterResource(CardFlagIcons.getFlagIconResourceId(flagName)),
        iconLeftColor = annecyColors.neutralDark03,
        iconRight = painterResource(AnnecyIcons.outline.chevronright),
        iconRightColor = annecyColors.brandPrimaryPure,
        badgeText = badgeName.orEmpty(),
        badgeTextColor = annecyColors.neutralDark03,
        badgeIcon = null,
        badgeIconColor = annecyColors.neutralDark03,
        badgeBackgroundColor = annecyColors.neutralLight01,
        badgeBorderColor = annecyColors.neutralLight02,
        modifier = modifier
            .semantics(mergeDescendants = true, properties = GateScreenKtListItem11(headline))
            .clickable(onClick = GateScreenKtListItem21(onClick))
    )
}
