package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.mvi.ApagCashInAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.mvi.ApagCashInViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.viewmodel.ApagCashInViewModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_lists.accordion.IconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens.spacingLG
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens.spacingNano
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens.spacingQuarck
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens.spacingXXL
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens.spacingXXS
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens.spacingXXXS
import com.ds.annecy.core_ds.commons.extensions.visibility
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

private const val CARD_ITEM_SPACING = 2
private const val CARD_SPACING = 6
/**
 * Tags passed to resourceId for the body container and for each shimmer line.
 */
private const val CASH_IN_VIEW = "viewApagCashIn"
private const val EMPTY = ""
private const val SHIMMER_CASH_IN = "shimerApagCashin"
private const val FUTURE_CASH_IN = "futureCashIn"
private const val CASHBACK = "cashBack"
private const val AMOUNT_RECEIVED = "amountReceived"

@Composable
fun ApagCashInView(
    isObfuscatedValue: Boolean,
    onCashbackClick: () -> Unit,
    onAmountToReceiveClick: () -> Unit,
    viewModel: ApagCashInViewModel = hiltViewModel()
) {
    // Each new uiState value recomposes the view, so it can move between the shimmer, error and
    // body branches.
    val state by viewModel.uiState.collectAsState()
    val loadingException = state.loadingException
    // The branches are checked in order, so isLoading wins even when loadingException is also set.
    // The error card shows only once loading has finished with a non-null exception.
    when {
        state.isLoading -> {
            ApagCashInShimmer()
        }
        // The exception is read into a local val first so that the smart cast to a non-null
        // Exception holds in this branch.
        loadingException != null -> {
            ApagCashInError(
                state.loadingAttempt,
                loadingException,
                onRetry = { viewModel.dispatch(ApagCashInAction.Retry) }
            )
        }
        else -> {
            ApagCashInBody(state, isObfuscatedValue, onAmountToReceiveClick, onCashbackClick)
        }
    }
}

@Composable
private fun ApagCashInError(
    loadingAttempt: Int,
    loadingException: Exception,
    onRetry: () -> Unit
) {
    // The card is padded by spacingXXXS at the start and end so that it lines up with the body's
    // card.
    AnnecyCardBase(
        Modifier
            .fillMaxWidth()
            .padding(
                start = spacingXXXS,
                end = spacingXXXS
            )
    ) {
        // Retry is wired twice: through the reload callback and through a clickable on the card's
        // modifier, so a tap on the card surface also retries.
        ErrorWithReloadCard(
            reloadingAttempt = loadingAttempt,
            reloadingException = loadingException,
            onReloadingClick = { onRetry() },
            modifier = Modifier
                .background(annecyColors.neutralLightPure)
                .padding(
                    top = spacingXXXS,
                    bottom = spacingXXXS
                )
                .clickable {
                    onRetry()
                }
        )
    }
}

/**
 * A placeholder that mirrors the body's layout, with its skeleton forced on.
 */
@Composable
private fun ApagCashInShimmer() {
    Column(
        modifier = Modifier
            .background(annecyColors.neutralLightPure)
            .resourceId(SHIMMER_CASH_IN)
            .padding(
                top = spacingNano,
                end = spacingXXXS,
                bottom = spacingNano
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption is given a fixed title so the skeleton has a text size to cover.
        AnnecyTextCaption(
            stringResource(R.string.apag_cashin_amount_to_receive),
            type = CaptionType.CAPTION_100,
            modifier = Modifier
                .padding(
                    start = spacingXXXS,
                    bottom = spacingXXXS
                )
                .annecySkeleton(visible = true)
        )
        val amountToReceiveAlternativeText = stringResource(R.string.zero_amount)
        CashInInfoLine(stringResource(R.string.apag_cashin_amount_to_receive), amountToReceiveAlternativeText, annecyColors.neutralDark02, false, true, false, Modifier.resourceId(FUTURE_CASH_IN), EMPTY, hasButton = false, isShimmer = true) {
        }
        val amountCashbackAlternativeText = stringResource(R.string.zero_amount)
        CashInInfoLine(stringResource(R.string.apag_cashin_amount_cashback), amountCashbackAlternativeText, annecyColors.neutralDark02, false, true, false, Modifier.resourceId(CASHBACK), EMPTY, hasButton = false, isShimmer = true) {
        }
        val amountReceivedAlternativeText = stringResource(R.string.zero_amount)
        // The third line reuses the amount-to-receive title but carries the AMOUNT_RECEIVED tag.
        CashInInfoLine(stringResource(R.string.apag_cashin_amount_to_receive), amountReceivedAlternativeText, annecyColors.neutralDark02, false, true, false, Modifier.resourceId(AMOUNT_RECEIVED), EMPTY, hasButton = false, isShimmer = true) {
        }
    }
}

@Composable
private fun ApagCashInBody(uiState: ApagCashInViewState, isObfuscatedValue: Boolean, onAmountToReceiveClick: () -> Unit, onCashbackClick: () -> Unit) {
    // remember seeds this from uiState.isAccordionOpened only on first composition. Later changes
    // to that flag are ignored, and only the accordion's onClick updates it.
    var isAccordionOpened by remember { mutableStateOf(uiState.isAccordionOpened) }
    // The header text flips between the close and open strings to match isAccordionOpened.
    AnnecyAccordionContent(
        iconPosition = IconPosition.RIGHT,
        modifier = Modifier
            .fillMaxWidth()
            .resourceId(CASH_IN_VIEW),
        header = if (isAccordionOpened) stringResource(R.string.apag_cashin_close_resume) else stringResource(R.string.apag_cashin_open_resume),
        isExpanded = isAccordionOpened,
        content = {
            AnnecyCardBase(modifier = if (!uiState.isCashbackEnabled) {
                Modifier
                    .fillMaxWidth()
                    .padding(start = spacingXXXS, end = spacingXXXS, bottom = spacingXXS)
                    .heightIn(max = spacingLG + spacingNano)
            } else {
                Modifier
                    .fillMaxWidth()
                    .padding(start = spacingXXXS, end = spacingXXXS, bottom = spacingXXS)
                    .heightIn(max = spacingXXL + spacingXXS)
            }) {
                // A null amount shows the zero amount text.
                CashInInfoLine(
                    title = stringResource(R.string.apag_cashin_amount_to_receive),
                    amount = uiState.amountToReceive,
                    textAmountColor = Color.Unspecified,
                    hasIcon = false,
                    isLoading = uiState.isLoading,
                    isObfuscatedValue = isObfuscatedValue,
                    modifier = Modifier,
                    groupContentDescription = if (isObfuscatedValue) stringResource(R.string.cashin_future_amount_obfuscated) else
                        String.format(stringResource(R.string.cashin_future_amount_not_obfuscated), uiState.amountToReceive.orZeroAmount()),
                    onClick = onAmountToReceiveClick
                )
                // This line is built the same way as the one above, from uiState.cashback and
                // onCashbackClick.
                CashInInfoLine(
                    title = stringResource(R.string.apag_cashin_amount_cashback),
                    amount = uiState.cashback,
                    textAmountColor = Color.Unspecified,
                    hasIcon = false,
                    isLoading = uiState.isLoading,
                    isObfuscatedValue = isObfuscatedValue,
                    modifier = Modifier,
                    groupContentDescription = if (isObfuscatedValue) stringResource(R.string.cashin_obfuscated_days) else
                        String.format(stringResource(R.string.cashin_obfuscated_days_not_obfuscated), uiState.cashback.orZeroAmount()),
                    onClick = onCashbackClick
                )
            }
        },
        onClick = { newStatus ->
            isAccordionOpened = newStatus
        }
    )
}

@Composable
fun CashInInfoLine(title: String, amount: String?, textAmountColor: Color, hasIcon: Boolean, isLoading: Boolean, isObfuscatedValue: Boolean, modifier: Modifier, groupContentDescription: String, hasButton: Boolean = false, isShimmer: Boolean = false, onClick: () -> Unit) {
    Row(modifier = modifier
        .clearAndSetSemantics {
            contentDescription = groupContentDescription
            if (hasButton) {
                role = Role.Button
                // The lambda returns true to report that the accessibility click was handled.
                onClick { onClick(); true }
            }
        }
        .padding(
            start = spacingXXXS,
            top = if (isShimmer) spacingQuarck else 2.dp,
            end = spacingXXXS,
            bottom = if (isShimmer) spacingQuarck else 2.dp
        )
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title and icon are grouped, so SpaceBetween pushes the amount to the far end of the
        // row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacingQuarck),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AnnecyTextCaption(
                text = title,
                type = CaptionType.CAPTION_100,
                modifier = Modifier
                    .annecySkeleton(isLoading)
                    .clickable { onClick() }
            )
            // The icon's own description is empty because the row's merged description covers it.
            // visibility(hasIcon) decides whether the icon is shown.
            Icon(
                painter = AnnecyIcons.toPainter(AnnecyIcons.filled.info),
                contentDescription = "",
                tint = AnnecyDesignSystem.theme.colors.brandPrimaryPure,
                modifier = Modifier
                    .visibility(hasIcon)
                    .size(spacingXXS)
                    .annecySkeleton(isLoading)
                    .clickable { onClick() }
            )
        }
        // When masked, the amount is ignored entirely. When not masked, a null amount becomes the
        // zero amount text, and an amount of "10" is shown as "10".
        val amountText = if (isObfuscatedValue) {
            stringResource(R.string.apag_balance_amount_obfuscated)
        } else {
            amount.orZeroAmount()
        }
        // Each child has its own clickable, so a touch on the title, icon or amount calls onClick
        // even when hasButton is false.
        AnnecyTextCaption(
            text = amountText,
            type = CaptionType.CAPTION_100_HIGHLIGHT,
            modifier = Modifier
                .annecySkeleton(isLoading)
                .clickable { onClick() },
            color = textAmountColor
        )
    }
}

// Falls back to the zero amount text when no amount is available.
@Composable
fun String?.orZeroAmount(): String = this ?: stringResource(R.string.zero_amount)
