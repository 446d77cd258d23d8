package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentCategory
import com.ds.annecy.core_components.annecy_illustration.AnnecyStatusIllustration
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors

/**
 * The elements are emitted straight into the caller's layout, with no container of their own, so
 * their stacking and alignment come from the parent.
 */
@Composable
private fun Header(
    anticipation: Anticipation,
) {
    // Invoice anticipations with a known category are added to the invoice
    val prepayTitle =
        if (anticipation is Anticipation.Invoice &&
            anticipation.data.category != InstallmentCategory.UNKNOWN
        ) {
            stringResource(id = PrepayInstallmentStringIds.prepay_installment_payment_prepay_value_added_to_invoice)
        } else {
            // This fallback covers every non-Invoice anticipation, and also Invoice ones whose
            // category is UNKNOWN.
            stringResource(id = PrepayInstallmentStringIds.prepay_installment_payment_prepay_value)
        }

    Spacer(modifier = Modifier.height(ThemeDimens.SPACING_24DP))
    AnnecyStatusIllustration()
    Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))

    AnnecyHeading(
        text = stringResource(id = PrepayInstallmentStringIds.prepay_installment_payment_prepay_made),
        modifier = Modifier,
    )
    Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))

    // Merging descendants makes screen readers announce the caption and the amount as one item, so
    // the label is never read apart from its value.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnnecyTextCaption(text = prepayTitle, modifier = Modifier)
        // The amount is formatted with the currency carried in its own value.
        AnnecyHeading(
            text = anticipation.data.prepayInstallmentValue.value.toFormatCurrency(
                anticipation.data.prepayInstallmentValue.currency,
            ),
            type = HeadingType.MD,
            modifier = Modifier,
            color = annecyColors.neutralDark03,
        )
    }
    Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))

    BarcodeContent(anticipation)
    PixCodeContent(anticipation)
}
