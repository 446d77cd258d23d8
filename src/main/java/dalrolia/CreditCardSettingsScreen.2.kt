package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// General section of the credit card settings: invoice due day, invoice send type
// and increase limit options, each shown only when its flag is set.
@Composable
private fun GeneralSection(
    invoiceDueDay: String,
    invoiceSendType: String,
    isShowInvoiceDueDay: Boolean,
    isShowInvoiceSendType: Boolean,
    isShowIncreaseLimit: Boolean,
    isEditInvoiceDueDay: Boolean,
    isEditInvoiceSendType: Boolean,
    onInvoiceDueDayClick: () -> Unit,
    onInvoiceSendTypeClick: () -> Unit,
    onIncreaseLimitClick: () -> Unit
) {
    // The spacedBy gap applies only between the heading and the inner column. The option rows
    // inside that column get no gap between them.
    Column(
        modifier = Modifier.resourceId("generalSectionCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS)
    ) {
        AnnecyHeading(
            text = stringResource(R.string.credit_card_settings_general),
            type = HeadingType.SM,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId("headerGeneralSectionCreditCardSettings")
        )
        // If every show flag is false, this column stays empty and only the heading renders.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isShowInvoiceDueDay) {
                // The due-day resource string needs a format placeholder. Without one, format
                // ignores the extra argument and the day disappears from the row.
                AnnecyLists.Navigation(
                    modifier = Modifier.resourceId("invoiceDueOptionGeneralSectionCardSettings"),
                    text = stringResource(R.string.credit_card_settings_invoice_due),
                    textStyle = annecyTheme.caption100,
                    desc = stringResource(R.string.credit_card_settings_invoice_due_day)
                        .format(invoiceDueDay),
                    descStyle = annecyTheme.body120HighLight,
                    render1 = AnnecyIcons.toPainter(AnnecyIcons.outline.calendar),
                    render2 = if (isEditInvoiceDueDay) {
                        // The chevron depends only on the edit flag. The click handler is passed
                        // either way, so the chevron is the only visible difference between
                        // editable and fixed rows.
                        AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright)
                    } else {
                        null
                    },
                    onClicked = onInvoiceDueDayClick
                )
            }

            if (isShowInvoiceSendType) {
                // Unlike the due day, the send type is shown exactly as passed, with no
                // formatting.
                AnnecyLists.Navigation(
                    modifier = Modifier.resourceId("invoiceSendOptionGeneralSectionCreditCardSettings"),
                    text = stringResource(R.string.credit_card_settings_invoice_send),
                    textStyle = annecyTheme.caption100,
                    desc = invoiceSendType,
                    descStyle = annecyTheme.body120HighLight,
                    render1 = AnnecyIcons.toPainter(AnnecyIcons.outline.sendMessage),
                    render2 = if (isEditInvoiceSendType) {
                        AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright)
                    } else {
                        null
                    },
                    onClicked = onInvoiceSendTypeClick
                )
            }

            if (isShowIncreaseLimit) {
                // This row has no description or trailing icon, and it uses body100 instead of
                // caption100 for its text.
                AnnecyLists.Navigation(
                    modifier = Modifier.resourceId("increaseLimitOptionGeneralSectionCreditCardSettings"),
                    text = stringResource(R.string.credit_card_settings_increase_limit),
                    textStyle = annecyTheme.body100,
                    render1 = AnnecyIcons.toPainter(AnnecyIcons.outline.editlimit),
                    onClicked = onIncreaseLimitClick
                )
            }
        }
    }
}
