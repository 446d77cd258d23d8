/*
 * Renders a profile terms screen in Jetpack Compose: a header with a back callback, and a
 * scrollable column of up to four tappable text rows. AppTermsScreen reads only hasAccount and
 * hasApag from the view state, and those flags decide whether the first two rows appear; the other
 * two always show. Each row turns a tap into one fixed AppTermsAction and passes it to the shared
 * onUiAction callback, so the caller owns all state changes. The header is a separate composable,
 * and AppTermsScreen does not place it itself.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.terms.mvi.AppTermsAction
import br.com.cysanex.dalrolia.profile.features.terms.mvi.AppTermsViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The back icon is always visible, and a click calls onBackButtonClick directly rather than going
 * through an AppTermsAction.
 */
@Composable
internal fun AppTermsHeader(onBackButtonClick: () -> Unit) {
    AnnecyHeaderFlow(
        modifier = Modifier.testTag(tag = "HEADER_FIELD"),
        title = stringResource(id = StringResources.ProfileStrings.information_terms_header),
        leftIconIsVisible = true,
        leftClick = { onBackButtonClick() },
    )
}

@Composable
internal fun AppTermsScreen(uiState: AppTermsViewState, onUiAction: (AppTermsAction) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AnnecyDesignSystem.theme.colors.neutralLight01),
    ) {

        // This single reference only pins the column's top to the parent's top, so the column's
        // height follows its rows.
        val contentRef = createRef()

        // Rows are emitted in this fixed order; with both flags false, only the two app-use rows
        // remain.
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .constrainAs(ref = contentRef) { top.linkTo(anchor = parent.top) },
        ) {
            // This row and the next one read the view state, so they are recomposed when
            // hasAccount or hasApag changes.
            AccountTermsItem(uiState = uiState, onUiAction = onUiAction)

            APAGTermsItem(onUiAction = onUiAction, uiState = uiState)

            AppUseTermsItem(onUiAction = onUiAction)

            RevokeAppUseTermsItem(onUiAction = onUiAction)
        }
    }
}

@Composable
private fun AccountTermsItem(uiState: AppTermsViewState, onUiAction: (AppTermsAction) -> Unit) {
    // When hasAccount is false this emits nothing, so no node tagged "ACCOUNT_TERMS_FIELD" exists
    // and nothing takes up space.
    if (uiState.hasAccount) {
        AnnecyCollections.SingleTextItem(
            text = stringResource(id = StringResources.ProfileStrings.information_terms_account_terms_title),
            modifier = Modifier
                .background(color = AnnecyDesignSystem.theme.colors.neutralLightPure)
                .testTag(tag = "ACCOUNT_TERMS_FIELD"),
            rightIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
            onClick = { onUiAction(AppTermsAction.RejectTerms) },
        )
    }
}

@Composable
private fun APAGTermsItem(onUiAction: (AppTermsAction) -> Unit, uiState: AppTermsViewState) {
    // Same rule for hasApag: when it is false, the "APAG_TERMS_FIELD" row is absent from the tree.
    if (uiState.hasApag) {
        AnnecyCollections.SingleTextItem(
            text = stringResource(id = StringResources.ProfileStrings.information_terms_apag_label),
            modifier = Modifier
                .background(color = AnnecyDesignSystem.theme.colors.neutralLightPure)
                .testTag(tag = "APAG_TERMS_FIELD"),
            rightIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
            onClick = { onUiAction(AppTermsAction.AcceptTerms) },
        )
    }
}

/**
 * This row has no state input, so it renders on every composition.
 */
@Composable
private fun AppUseTermsItem(onUiAction: (AppTermsAction) -> Unit) {
    AnnecyCollections.SingleTextItem(
        text = stringResource(id = StringResources.ProfileStrings.information_terms_app_terms_title),
        modifier = Modifier
            .background(color = AnnecyDesignSystem.theme.colors.neutralLightPure)
            .testTag(tag = "APP_TERMS_FIELD"),
        rightIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
        onClick = { onUiAction(AppTermsAction.LoadTerms) },
    )
}

/**
 * Like the row above, this one is unconditional, and its tap always sends the same action.
 */
@Composable
private fun RevokeAppUseTermsItem(onUiAction: (AppTermsAction) -> Unit) {
    AnnecyCollections.SingleTextItem(
        text = stringResource(id = StringResources.ProfileStrings.information_terms_revoke_app_terms_title),
        modifier = Modifier
            .background(color = AnnecyDesignSystem.theme.colors.neutralLightPure)
            .testTag(tag = "REVOKE_APP_TERMS_FIELD"),
        rightIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
        onClick = { onUiAction(AppTermsAction.OpenTermsDocument) },
    )
}
