/*
 * Renders the virtual card chooser: it reads state from the view model, shows either a loading
 * screen or the chooser, and always draws the error component as well. The chooser takes the first
 * card of type R and the first of type U from state.cards. For each, it shows either an entry for
 * the existing card or an entry that asks to generate a card of that type. Every click becomes a
 * VirtualCardAction passed to one callback, which the screen forwards to viewModel.dispatch. The
 * single purchase card's remaining-time text and color are derived from its expirationMinutes.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardItemModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import br.com.cysanex.dalrolia.virtualcard.feature.state.VirtualCardState
import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderHome
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.contentDescription
import br.com.cysanex.dalrolia.virtualcard.domain.model.ECardFlag
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Tertiary, always-enabled button used for the FAQ entry in the header; the modifier is passed
 * through unchanged.
 */
@Composable
private fun ButtonComponent(
    modifier: Modifier,
    text: String,
    onClickButton: () -> Unit,
) {
    AnnecyButton(
        modifier = modifier,
        text = text,
        type = ButtonType.TERTIARY,
        enabled = true,
        onClick = onClickButton,
    )
}

/**
 * Wraps the shared button with spacingMD padding on all sides.
 */
@Composable
private fun FaqButtonComponent(text: String, onClickButton: () -> Unit) {
    ButtonComponent(
        modifier = Modifier
            .padding(all = AnnecyDimens.spacingMD),
        text = text,
        onClickButton = onClickButton,
    )
}

/**
 * Returns a composable lambda instead of drawing the button, so it can be handed straight to the
 * header's rightContent slot; a click sends OnClickFaq.
 */
@Composable
private fun FaqButtonContent(onClickButton: (VirtualCardAction) -> Unit): @Composable (() -> Unit) = {
    FaqButtonComponent(
        text = stringResource(id = R.string.virtual_card_header_faq_label),
        onClickButton = {
            onClickButton(VirtualCardAction.OnClickFaq)
        },
    )
}

// Chooser content: header, then the recurring card section and the single purchase card section.
// Each section shows the existing card of its type, or the component to generate one.
@Composable
fun VirtualCardChooserScreen(viewModel: VirtualCardViewModel) {
    // Reading .value during composition subscribes this function to uiState, so each new state
    // recomposes the screen.
    val state = viewModel.uiState.collectAsState().value

    // While loading, the chooser is not drawn at all, but the error component below still is.
    if (state.isLoading) {
        LoadingScreen()
    } else {
        // Back sends OnBackClick; every other action from the chooser is dispatched unchanged.
        VirtualCardChooserContent(
            state = state,
            onClickBackButton = { viewModel.dispatch(VirtualCardAction.OnBackClick) },
            onClickButton = { action -> viewModel.dispatch(action) },
        )
    }

    // A failed load or request shows the error sheets; retry reloads the cards.
    ErrorComponent(
        exception = state.exception,
        onPrimaryButtonClicked = { viewModel.dispatch(VirtualCardAction.ShowChooser) },
        onCloseClicked = { viewModel.dispatch(VirtualCardAction.OnBackClick) }
    )
}

/**
 * Stateless: everything shown comes from state, and every click is reported through the two
 * callbacks, so a fixed state is enough to render it.
 */
@Composable
fun VirtualCardChooserContent(
    state: VirtualCardState,
    onClickBackButton: () -> Unit,
    onClickButton: (VirtualCardAction) -> Unit,
) {
    // find returns the first match, so if several R cards exist only the first is shown; a null or
    // empty cards list leaves both lookups null and both sections show their generate entries.
    val recurringCard = state.cards?.find { virtualCard -> virtualCard.type == ETypeVirtualCard.R }
    val singleCard = state.cards?.find { virtualCard -> virtualCard.type == ETypeVirtualCard.U }

    // The sections render in a fixed order: recurring heading, recurring entry, single purchase
    // heading, single purchase entry.
    AnnecyContentScaffold(
        header = {
            AnnecyHeaderHome(
                modifier = Modifier
                    .resourceId("TITLE_TAG")
                    .background(annecyColors.brandPrimary00)
                    .fillMaxWidth(),

                textHeading = stringResource(id = ResourceIds.Strings.virtual_card_title),
                leftContent = { BackButtonContent(onClickBackButton = onClickBackButton)() },
                rightContent = FaqButtonContent(onClickButton = onClickButton),
            )
        },
        contentBackground = annecyColors.neutralLight01,
        contentWithColumnScope = {
        AnnecyHeading(
            modifier = Modifier
                .resourceId("RECURRING_TAG_TITLE")
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXS,
                    end = AnnecyDimens.spacingXXXS,
                ),

            text = stringResource(id = ResourceIds.Strings.recurring_card_title),
            type = HeadingType.SM,
            color = annecyTheme.colors.neutralDark03,
        )
        if (recurringCard == null) {
            // No recurring card exists yet, so the entry offers to create one.
            GenerateRecurringCardComponent(onClickButton = onClickButton)
        } else {
            RecurringCardComponent(
                onClickButton = onClickButton,
                recurringCard = recurringCard,
            )
        }

        AnnecyHeading(
            modifier = Modifier
                .resourceId("SINGLE_TAG_TITLE")
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXS,
                    end = AnnecyDimens.spacingXXXS,
                ),

            text = stringResource(id = ResourceIds.Strings.single_purchase_title),
            type = HeadingType.SM,
            color = annecyTheme.colors.neutralDark03,
        )

        if (singleCard == null) {
            // Same choice as the recurring section, driven by the U card.
            GenerateSinglePurchaseCardComponent(onClickButton = onClickButton)
        } else {
            SinglePurchaseCardComponent(
                onClickButton = onClickButton,
                singlePurchaseCard = singleCard,
            )
        }
    })
}

/**
 * Test tag for the generate entry, distinct from SINGLE_TAG, which marks an existing single
 * purchase card.
 */
private const val SINGLE_GEN_TAG = "SINGLE_GEN_TAG"

// List entry that asks for a single-purchase virtual card when clicked.
@Composable
fun GenerateSinglePurchaseCardComponent(
    onClickButton: (VirtualCardAction) -> Unit,
) = AnnecyLists.Navigation(
    modifier = Modifier
        .resourceId(SINGLE_GEN_TAG)
        .padding(vertical = AnnecyDimens.spacingXXXS)
        .fillMaxWidth(),
    iconLeft = painterResource(AnnecyIcons.outline.creditcard),
    headline = stringResource(R.string.generate_single_purchase_card_title),
    headlineStyle = AnnecyDesignSystem.theme.body120HighLight,
    support = stringResource(R.string.valid_for_24_hrs_txt),
    supportStyle = AnnecyDesignSystem.theme.caption100.copy(color = annecyColors.neutralDark02),
    iconRight = painterResource(AnnecyIcons.outline.chevronright),
    showDivider = false,
    onClick = remember(onClickButton) {
        { onClickButton(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.U)) }
    }
)

/**
 * Shows the existing single purchase card with its ending, brand icon and remaining time; a click
 * opens it by id.
 */
@Composable
fun SinglePurchaseCardComponent(
    onClickButton: (VirtualCardAction) -> Unit,
    singlePurchaseCard: VirtualCardItemModel
) {
    // Both values come from the same expirationMinutes; the checks below compare ttlHours with 2
    // and ttlMinutes with 60, since two hours in whole hours is 2 and one hour in whole minutes is
    // 60.
    val ttlMinutes = DurationConverter.toMinutes(singlePurchaseCard.expirationMinutes)
    val ttlHours = DurationConverter.toHours(singlePurchaseCard.expirationMinutes)

    // More than two hours left keeps the neutral color, otherwise the caption turns to danger.
    val color = if (ttlHours > 2.toDuration(DurationUnit.HOURS).inWholeHours) {
        // For example, ttlHours 3 keeps the neutral color, while ttlHours 2 or less switches to
        // danger.
        annecyColors.neutralDark02
    } else {
        annecyColors.feedbackDanger03
    }

    // More than one hour left is shown in hours, otherwise in minutes.
    val ttlText = if (ttlMinutes > 1.toDuration(DurationUnit.HOURS).inWholeMinutes) {
        // For example, ttlMinutes 90 passes the check against 60 and shows the hours plural, using
        // ttlHours as both the count and the format argument.
        pluralStringResource(
            id = R.plurals.expiration_time_hours_text,
            count = ttlHours.toInt(),
            ttlHours
        )
    } else {
        // For example, ttlMinutes 45 shows the minutes plural; exactly 60 also lands here because
        // the check is strictly greater.
        pluralStringResource(
            id = R.plurals.expiration_time_minutes_text,
            count = ttlMinutes.toInt(),
            ttlMinutes
        )
    }

    // Splits the ending into characters joined by spaces, so "1234" becomes "1 2 3 4"; a null
    // ending gives an empty string.
    val customContentDescription = stringResource(
        R.string.card_ending_semantics,
        singlePurchaseCard.cardEnding?.toList()?.joinToString(" ") ?: ""
    )

    // The headline shows the ending through the mask string, while the spaced description built
    // above is applied through clearAndSetSemanticsForTalkBack.
    AnnecyLists.Navigation(
        modifier = Modifier
            .resourceId(SINGLE_TAG)
            .padding(vertical = AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .clearAndSetSemanticsForTalkBack { contentDescription = customContentDescription },
        headline = stringResource(id = R.string.card_ending_mask_text, singlePurchaseCard.cardEnding.orEmpty()),
        headlineStyle = AnnecyDesignSystem.theme.body120HighLight,
        support = ttlText,
        supportStyle = AnnecyDesignSystem.theme.caption100.copy(color = color),
        iconLeft = if (singlePurchaseCard.flag == ECardFlag.MASTERCARD) {
            painterResource(AnnecyIcons.flags.mastercard)
        } else {
            // Any flag other than MASTERCARD, including null, falls back to the visa icon.
            painterResource(AnnecyIcons.flags.visa)
        },
        iconLeftColor = Color.Unspecified,
        iconRight = painterResource(AnnecyIcons.outline.chevronright),
        showDivider = false,
        onClick = {
            singlePurchaseCard.id?.let { id -> onClickButton(VirtualCardAction.OpenVirtualCard(id)) }
        }
    )
}

/**
 * Test tag for an existing single purchase card entry.
 */
private const val SINGLE_TAG = "SINGLE_TAG"

/**
 * Componente visual para apresentar o cartão recorrente.
 */
@Composable
fun RecurringCardComponent(
    onClickButton: (VirtualCardAction) -> Unit,
    recurringCard: VirtualCardItemModel
) {
    // Builds the same spaced description as the single purchase card; below it is remembered with
    // this text as the key, so the semantics lambda is rebuilt only when the text changes.
    val cardDescription = stringResource(
        id = ResourceIds.Strings.card_ending_semantics,
        recurringCard.cardEnding.orEmpty().toList().joinToString(separator = " ")
    )
    // Unlike the single purchase entry, this one has only top padding and a fixed support text
    // with no expiry or color change.
    AnnecyLists.Navigation(
        modifier = Modifier
            .resourceId("RECURRING_TAG")
            .padding(top = AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .clearAndSetSemanticsForTalkBack(
                remember<SemanticsPropertyReceiver.() -> Unit>(cardDescription) {
                    { contentDescription = cardDescription }
                }
            ),
        headline = stringResource(
            id = ResourceIds.Strings.card_ending_mask_text,
            recurringCard.cardEnding.orEmpty()
        ),
        support = stringResource(ResourceIds.Strings.recurring_card_support_text),
        supportStyle = AnnecyDesignSystem.theme.caption100.copy(color = annecyColors.neutralDark02),
        headlineStyle = AnnecyDesignSystem.theme.body120HighLight,
        iconLeftColor = Color.Unspecified,
        iconLeft = if (recurringCard.flag == ECardFlag.MASTERCARD) {
            painterResource(AnnecyIcons.flags.mastercard)
        } else {
            // Any flag other than MASTERCARD, including null, falls back to the visa icon.
            painterResource(AnnecyIcons.flags.visa)
        },
        iconRight = painterResource(AnnecyIcons.outline.chevronright)) {
        // A card without an id turns the click into a no-op.
        recurringCard.id?.let {
            onClickButton(VirtualCardAction.OpenVirtualCard(it))
        }
    }
}
