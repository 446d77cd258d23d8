package dalrolia

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsViewState

private const val VIEW_CREDIT_CARD_SETTINGS = "viewCreditCardSettings"

private const val HEADER_CREDIT_CARD_SETTINGS = "headerCreditCardSettings"

private const val GENERAL_SECTION_SHIMMER_SIZE = 3

private const val PHYSICAL_CARD_SECTION_SHIMMER_SIZE = 2

private const val SHIMMER_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "shimmerGeneralSectionCreditCardSettings"

private const val SHIMMER_PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "shimmerPhysicalCardSectionCreditCardSettings"

private const val HEADER_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "headerGeneralSectionCreditCardSettings"

private const val GENERAL_SECTION_CREDIT_CARD_SETTINGS = "generalSectionCreditCardSettings"

private const val INCREASE_LIMIT_OPTION_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "increaseLimitOptionGeneralSectionCreditCardSettings"

private const val INVOICE_DUE_OPTION_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "invoiceDueOptionGeneralSectionCardSettings"

private const val INVOICE_SEND_OPTION_GENERAL_SECTION_CREDIT_CARD_SETTINGS =
    "invoiceSendOptionGeneralSectionCreditCardSettings"

private const val HEADER_PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "headerPhysicalCardSectionCreditCardSettings"

private const val PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "physicalCardSectionCreditCardSettings"

private const val LIST_PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "listPhysicalCardSectionCreditCardSettings"

private const val LIST_ITEM_PHYSICAL_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "listItemPhysicalCardSectionCreditCardSettings"

private const val REQUEST_ADDITIONAL_OPTION_CARD_SECTION_CREDIT_CARD_SETTINGS =
    "requestAdditionalOptionPhysicalCardSectionCreditCardSettings"

/**
 * Entry point for the credit card settings screen. It keeps no state of its own: what it shows
 * comes from state, and user actions go back out through onUiEvent as CreditCardSettingsAction
 * values, so the caller decides how state changes.
 */
@Composable
fun CreditCardSettingsScreen(
    state: CreditCardSettingsViewState,
    onUiEvent: (CreditCardSettingsAction) -> Unit,
) {
    // This wrapper only passes both arguments through unchanged; all drawing happens in
    // CreditCardSettingContent.
    CreditCardSettingContent(state, onUiEvent)
}
