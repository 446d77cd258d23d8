/*
 * Renders the products section of a service menu inside a lazy list item: a title heading followed
 * by up to five navigation rows, each shown only when flags in ServiceMenuViewState allow it. Each
 * row that is shown raises a shared position counter and builds one accessibility description from
 * its label, that position and a total held in a second counter. Taps, whether by touch or through
 * an accessibility click action, become a ServiceMenuAction passed to the onUiEvent callback, so
 * the screen's state holder decides what happens next. The rows are composed in a fixed order, and
 * that order sets the positions read aloud.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

import kotlin.jvm.internal.Ref

/**
 * Composable function object for one lazy-list item. The two Ref.IntRef values are shared mutable
 * integers, so increments made here are visible to whoever passed them in; productsSize is only
 * read here, never changed.
 */
@Suppress("functionName")
internal class ServiceMenuItemsLambda(
    private val uiState: ServiceMenuViewState,
    private val productPosition: Ref.IntRef,
    private val productsSize: Ref.IntRef,
    private val onUiEvent: (ServiceMenuAction) -> Unit
) {
    /**
     * Draws the heading, then the rows in the order apag, account, cards, personal credit,
     * insurance. productPosition is raised once per shown row before its description is built, so
     * starting from 0 with only account, cards and insurance shown, those rows announce positions
     * 1, 2 and 3.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        AnnecyHeading(
            text = stringResource(R.string.service_menu_products_title),
            type = HeadingType.SM,
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXS,
                    bottom = AnnecyDimens.spacingXXS,
                )
                .resourceId("productsTitleServiceMenu")
                .semantics {
                    // Marks the title as a heading so screen readers can jump to it with heading
                    // navigation.
                    heading()
                },
            color = annecyColors.neutralDark03,
        )

        // productPosition counts the shown items so each one can announce "item x of productsSize"
        if (uiState.hasApag) {
            // Incremented before formatting so the row announces a count that includes itself
            // rather than the number of rows before it.
            productPosition.element++
            val labelApag = stringResource(id = R.string.service_menu_apag_label)
            val contentDescriptionApag = stringResource(id = R.string.service_menu_item_content_description)
            // The shared template gets the label, then the position, then the total, in that
            // order; String.format uses the default locale, so the numbers follow the device's
            // locale.
            val applyDescriptionApag = String.format(contentDescriptionApag, labelApag, productPosition.element, productsSize.element)
            AnnecyLists.Navigation(
                headline = labelApag,
                headlineStyle = annecyTheme.body100,
                iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.posmachine),
                iconLeftColor = annecyColors.brandPrimaryPure,
                modifier = Modifier
                    .resourceId("apagLabelServiceMenu")
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the semantics of the row's inner content, so
                        // screen readers get a single node with only this description instead of
                        // reading the headline and icon separately.
                        contentDescription = applyDescriptionApag
                        // Clearing the inner semantics also removes the row's click action for
                        // accessibility services, so one is added back here that sends the same
                        // action as the touch onClick below.
                        onClick {
                            onUiEvent.invoke(ServiceMenuAction.PosMachineSelected)
                            // Returning true reports the accessibility action as handled.
                            true
                        }
                    },
                onClick = { onUiEvent.invoke(ServiceMenuAction.PosMachineSelected) }
            )
        }

        // The account row depends only on hasAccount, so it still shows when hasDebt is true,
        // unlike the card-related rows below.
        if (uiState.hasAccount) {
            productPosition.element++
            val labelAccount = stringResource(id = R.string.service_menu_account_label)
            val contentDescriptionAccount = stringResource(id = R.string.service_menu_item_content_description)
            // Same template as the other rows; only the label and the current position differ.
            val applyDescriptionAccount = String.format(contentDescriptionAccount, labelAccount, productPosition.element, productsSize.element)
            AnnecyLists.Navigation(
                headline = labelAccount,
                headlineStyle = annecyTheme.body100,
                iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.wallet),
                iconLeftColor = annecyColors.brandPrimaryPure,
                modifier = Modifier
                    .resourceId("accountLabelServiceMenu")
                    .clearAndSetSemantics {
                        contentDescription = applyDescriptionAccount
                        onClick {
                            onUiEvent.invoke(ServiceMenuAction.AccountClick)
                            true
                        }
                    },
                onClick = {
                    onUiEvent.invoke(
                        ServiceMenuAction.AccountClick
                    )
                }
            )
        }
        // The cards row is hidden whenever hasDebt is true, even if a card is selected.
        if (uiState.hasDebt.not() && uiState.hasCardSelected) {
            productPosition.element++
            val labelCards = stringResource(id = R.string.service_menu_cards_label)
            val contentDescriptionCards = stringResource(id = R.string.service_menu_item_content_description)
            val applyDescriptionCards = String.format(contentDescriptionCards, labelCards, productPosition.element, productsSize.element)
            AnnecyLists.Navigation(
                headline = labelCards,
                headlineStyle = annecyTheme.body100,
                iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.creditcard),
                iconLeftColor = annecyColors.brandPrimaryPure,
                modifier = Modifier
                    .resourceId("cardsLabelServiceMenu")
                    .clearAndSetSemantics {
                        contentDescription = applyDescriptionCards
                        onClick {
                            onUiEvent.invoke(ServiceMenuAction.CardsClick)
                            true
                        }
                    },
                onClick = {
                    onUiEvent.invoke(
                        ServiceMenuAction.CardsClick
                    )
                }
            )
        }

        if (uiState.hasCardSelected) {
            // Together with the outer check this requires hasCardSelected, no debt and
            // hasPersonalCredit; for example hasCardSelected true, hasDebt false and
            // hasPersonalCredit false hides this row while the cards row still shows.
            if (uiState.hasDebt.not() && uiState.hasPersonalCredit) {
                productPosition.element++
                val labelPersonalCredit = stringResource(id = R.string.service_menu_personal_credit_label)
                val contentDescriptionPersonalCredit = stringResource(id = R.string.service_menu_item_content_description)
                val applyDescriptionPersonalCredit = String.format(contentDescriptionPersonalCredit, labelPersonalCredit, productPosition.element, productsSize.element)
                AnnecyLists.Navigation(
                    headline = labelPersonalCredit,
                    headlineStyle = annecyTheme.body100,
                    iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.moneybag),
                    iconLeftColor = annecyColors.brandPrimaryPure,
                    modifier = Modifier
                        .resourceId("personalCreditLabelServiceMenu")
                        .clearAndSetSemantics {
                            contentDescription = applyDescriptionPersonalCredit
                            onClick {
                                // Sends the same PersonalCreditSelected action as the touch
                                // onClick, so both paths reach the state holder identically.
                                onUiEvent.invoke(ServiceMenuAction.PersonalCreditSelected)
                                true
                            }
                        },
                    onClick = {
                        onUiEvent.invoke(
                            ServiceMenuAction.PersonalCreditSelected
                        )
                    }
                )
            }
        }

        if (uiState.hasCardSelected) {
            // Same gate as personal credit but with hasInsurance; insurance can only appear when
            // cards also appears, and being composed last it takes the highest position of the
            // rows shown.
            if (uiState.hasDebt.not() && uiState.hasInsurance) {
                productPosition.element++
                val labelInsurance = stringResource(id = R.string.service_menu_insurance_label)
                val contentDescriptionInsurance = stringResource(id = R.string.service_menu_item_content_description)
                val applyDescriptionInsurance = String.format(contentDescriptionInsurance, labelInsurance, productPosition.element, productsSize.element)
                AnnecyLists.Navigation(
                    headline = labelInsurance,
                    headlineStyle = annecyTheme.body100,
                    iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.insuranceshield),
                    iconLeftColor = annecyColors.brandPrimaryPure,
                    modifier = Modifier
                        .resourceId("insuranceCreditLabelServiceMenu")
                        .clearAndSetSemantics {
                            // With cards and personal credit also shown and no earlier rows, this
                            // reads position 3 out of productsSize.
                            contentDescription = applyDescriptionInsurance
                            onClick {
                                onUiEvent.invoke(ServiceMenuAction.InsuranceSelected)
                                true
                            }
                        },
                    onClick = {
                        onUiEvent.invoke(
                            ServiceMenuAction.InsuranceSelected
                        )
                    }
                )
            }
        }
    }
}
