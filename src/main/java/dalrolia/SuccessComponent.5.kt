package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentCategory
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme

// Attention heading followed by the info message; categorized invoices get a highlighted area.
@Composable
private fun InfoContent(
    anticipation: Anticipation
) {
    Column(
        modifier = Modifier.padding(ThemeDimens.SPACING_16DP),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AnnecyHeading(
            text = stringResource(id = PrepayInstallmentStringIds.prepay_installment_payment_prepay_attention),
            type = HeadingType.SM,
            modifier = Modifier,
            color = annecyColors.neutralDark03
        )

        Spacer(modifier = Modifier.height(ThemeDimens.SPACING_8DP))

        // Only an Invoice whose category is known gets the highlighted message; an Invoice with
        // UNKNOWN category and every other Anticipation subtype fall through to the plain body
        // text.
        if (anticipation is Anticipation.Invoice
            && anticipation.data.category != InstallmentCategory.UNKNOWN
        ) {
            val accessionText = anticipation.data.accessionText
            // accessionText fills the format argument of the invoice-specific message, unlike the
            // generic message used in the else branch.
            val attentionMessage = stringResource(
                PrepayInstallmentStringIds.prepay_installment_success_invoice_info_message,
                accessionText
            )
            // The area's text comes from a separate string resource and is given body150HighLight
            // typography, while the rest of the message keeps body150.
            AnnecyFormattedText(
                text = attentionMessage,
                modifier = Modifier,
                typography = annecyTheme.body150,
                color = annecyColors.neutralDark02,
                areas = listOf(
                    FormattedArea(
                        text = stringResource(id = PrepayInstallmentStringIds.prepay_installment_invoice_info_message),
                        typography = annecyTheme.body150HighLight
                    )
                )
            )
        } else {
            // Here anticipation is not smart-cast, so data is read from the Anticipation type
            // itself and accessionText is present for every subtype.
            val accessionText = anticipation.data.accessionText
            AnnecyBody(
                text = stringResource(
                    PrepayInstallmentStringIds.prepay_installment_success_info_message,
                    accessionText
                ),
                type = BodyType.BODY_150,
                modifier = Modifier,
                color = annecyColors.neutralDark02
            )
        }
    }
}
