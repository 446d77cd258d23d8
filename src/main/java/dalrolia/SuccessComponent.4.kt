package dalrolia

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import dalrolia.PrepayInstallmentResources.PrepayInstallmentStringIds
import dalrolia.SpacingTokens.SPACING_160DP
import dalrolia.SpacingTokens.SPACING_16DP
import dalrolia.SpacingTokens.SPACING_32DP
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Renders the PIX code section of the success screen: the payment instructions, the QR code
// image and a card holding the copy-and-paste code.
@Composable
private fun PixCodeContent(
    anticipation: Anticipation
) {
    // Read during composition so the semantics block further down can resolve a string without
    // calling a composable.
    val context = LocalContext.current
    // Any other Anticipation type renders nothing from this function.
    if (anticipation is Anticipation.Pix) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val instructionsText = stringResource(
                id = PrepayInstallmentStringIds.prepay_installment_payment_pix_message,
            )
            val boldText = stringResource(
                id = PrepayInstallmentStringIds.prepay_installment_payment_pix_message_copy_paste
            )

            AnnecyFormattedText(
                text = instructionsText,
                modifier = Modifier.padding(horizontal = SPACING_16DP),
                boldAreas = listOf(
                    FormattedArea(
                        areaText = boldText, type = annecyTheme.caption150HighLight,
                    ),
                ),
                textStyle = annecyTheme.caption100,
                color = annecyColors.neutralDark02,
                align = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(SPACING_32DP))
            // qrCode holds the QR image as Base64 text. Malformed Base64 makes decode throw
            // IllegalArgumentException.
            val decodedString: ByteArray = Base64.decode(anticipation.pixCode.qrCode, Base64.DEFAULT)
            // Returns null when the bytes are not a decodable image, and the !! below then throws
            // during composition.
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            // A null contentDescription leaves the image out for screen readers. The card below
            // carries the spoken description for this section.
            Image(
                bitmap = decodedByte!!.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .size(SPACING_160DP)
                    .clip(RoundedCornerShape(5)),
            )
            Spacer(modifier = Modifier.height(SPACING_32DP))
            AnnecyCardBase(
                Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics {
                        // The semantics lambda is not composable, so stringResource cannot be
                        // called here. The context read at the top supplies the string instead.
                        // clearAndSetSemantics replaces the semantics of the heading and code
                        // inside the card, so a screen reader announces only this one description.
                        contentDescription = context.getString(PrepayInstallmentStringIds.prepay_installment_payment_bardcode)
                    }
                    .padding(horizontal = SPACING_16DP),
                annecyTheme.colors.neutralLightPure,
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val titlePixCode = stringResource(id = PrepayInstallmentStringIds.prepay_installment_payment_copy_code)
                        AnnecyHeading(
                            text = titlePixCode,
                            headingType = HeadingType.SM,
                            modifier = Modifier,
                            align = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
                        // At most two lines are drawn, so a longer copy-and-paste code is cut off
                        // on screen.
                        AnnecyTextCaption(
                            text = anticipation.pixCode.copyPaste,
                            modifier =
                            Modifier.padding(
                                start = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                            ),
                            align = TextAlign.Center,
                            maxLines = 2,
                        )
                    }
                },

            )
            Spacer(modifier = Modifier.height(SPACING_16DP))
        }
    }
}
