/*
 * Holds the immutable UI state for the digital account services screen: the account status, the
 * ordered shortcut list and the loading and error state for the secure phone. As a data class, a
 * new state is usually made with copy(), so the defaults apply only to a freshly built instance.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountStatusModel
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

/**
 * By default there are seven shortcuts in display order. The bill-payment label removes every
 * occurrence of " contas", leading space included, from its key description. A description without
 * that exact text is kept unchanged. A null hasSecurePhoneException means no error is recorded.
 */
data class ServicesFieldViewState(
    val digitalAccountStatusModel: DigitalAccountStatusModel = DigitalAccountStatusModel(),
    val shortcuts: List<Shortcut> = listOf(
        Shortcut(description = ShortcutKey.PIX.description, key = ShortcutKey.PIX),
        Shortcut(
            description = ShortcutKey.DEPOSIT_IN_ACCOUNT.description,
            key = ShortcutKey.DEPOSIT_IN_ACCOUNT
        ),
        Shortcut(
            description = ShortcutKey.PAY_THE_BILLS.description.replace(" contas", ""),
            key = ShortcutKey.PAY_THE_BILLS
        ),
        Shortcut(
            description = ShortcutKey.CELLPHONE_RECHARGE.description,
            key = ShortcutKey.CELLPHONE_RECHARGE
        ),
        Shortcut(
            description = ShortcutKey.TRANSPORT_RECHARGE.description,
            key = ShortcutKey.TRANSPORT_RECHARGE
        ),
        Shortcut(description = ShortcutKey.TRANSFER.description, key = ShortcutKey.TRANSFER),
        Shortcut(description = ShortcutKey.DEBIT_CARD.description, key = ShortcutKey.DEBIT_CARD),
    ),
    val hasSecurePhoneException: Exception? = null,
    val isLoadingSecurePhone: Boolean = false,
)
