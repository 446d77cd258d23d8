/*
 * Holds a composable lambda that builds fourteen Shortcut values, groups them and renders
 * CardServicesContent with a fixed set of arguments. Each Shortcut takes its label from its own
 * ShortcutKey's description, and both boolean flags are false. The list is chunked by four, giving
 * rows of 4, 4, 4 and 2 items. Only the first two rows, eight shortcuts in all, reach
 * CardServicesContent. A remembered boolean state is created before the call and handed over as
 * isOpenDialog.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

/**
 * Keeping the lambda in an object field creates it once, so every reader of this field gets the
 * same instance, and the internal modifier limits use to its module. Reading shortcuts[0] and
 * shortcuts[1] needs at least five items in data, because chunked(4) starts a second chunk only at
 * the fifth item.
 */
internal object ComposableSingletonsCardServicesView {

    // Card services content filled with sample shortcuts split into rows of four
    val cardServicesContentSample: @Composable () -> Unit = {
        val data = arrayOf(
            Shortcut(
                ShortcutKey.PIX.description,
                false,
                false,
                ShortcutKey.PIX
            ),
            Shortcut(
                ShortcutKey.PAY_THE_BILLS.description,
                false,
                false,
                ShortcutKey.PAY_THE_BILLS
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            ),
            Shortcut(
                ShortcutKey.INVOICE.description,
                false,
                false,
                ShortcutKey.INVOICE
            )
        )
        val shortcuts = data.toList().chunked(4)
        val isOpenDialog = remember {
            // remember keeps one MutableState for this call site in the composition, so a write to
            // isOpenDialog survives recomposition instead of resetting to false. The state is
            // dropped when this content leaves the composition.
            mutableStateOf(false)
        }
        br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.view.CardServicesContent(
            {
            },
            0.0f,
            listOf(shortcuts[0], shortcuts[1]),
            8,
            14,
            isOpenDialog
        )
    }
}
