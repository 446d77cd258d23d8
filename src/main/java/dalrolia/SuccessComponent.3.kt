package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
private fun BarcodeContent(anticipation: Anticipation) {
    // Captured here because the semantics block below is not composable and cannot call
    // stringResource, so it resolves the label through the Context instead.
    val context = LocalContext.current
    // Only bank slips have a barcode section; any other Anticipation renders nothing. The type
    // check also smart-casts anticipation, which lets the caption below read bankSlip.
    if (anticipation is Anticipation.Slip) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val messageStringResId = PrepayInstallmentStringIds.prepay_installment_payment_bardcode_message
            AnnecyTextCaption(
                text = stringResource(messageStringResId),
                modifier = Modifier.padding(horizontal = ThemeDimens.SPACING_32DP, vertical = 0.dp),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_24DP))
            val cardColor = annecyTheme.colors.neutralLightPure
            AnnecyCardBase(
                color = cardColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics {
                        // Replaces the semantics of everything inside the card, so a screen reader
                        // announces only this label and never reads the digital line caption.
                        contentDescription =
                            context.getString(PrepayInstallmentStringIds.prepay_installment_payment_bardcode)
                    }
                    .padding(horizontal = ThemeDimens.SPACING_16DP, vertical = 0.dp),
                    content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The same string id serves as the visible heading and as the card's
                        // accessibility label, so the two always match.
                        val digitalLineStringResId = PrepayInstallmentStringIds.prepay_installment_payment_bardcode
                        AnnecyHeading(
                            text = stringResource(digitalLineStringResId),
                            type = HeadingType.SM,
                            modifier = Modifier,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
                        AnnecyTextCaption(
                            text = anticipation.bankSlip.digitalLine,
                            modifier = Modifier.padding(
                                start = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                },
            )
            // Keeps a 16dp gap between the barcode card and whatever follows it.
            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))
        }
    }
}
