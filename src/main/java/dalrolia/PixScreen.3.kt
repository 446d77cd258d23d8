package dalrolia

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
private fun QrCode(state: MyPixState,) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The "valid today" banner sits above the QR code, and only when the state reports the
        // last payment day.
        if (state.isLastPaymentDay()) {
            AnnecyBody(text = stringResource(R.string.parcele_pix_valid_today),
                type = BodyType.BODY_100_HIGHLIGHT,
                modifier = Modifier.padding(bottom = AnnecyDimens.spacingNano),
                color = annecyColors.brandPrimaryPure,
                align = TextAlign.Center)
        }

        // The QR code arrives as a Base64-encoded image
        state.installmentsPaymentType?.pix?.let {
            // The decoded bytes must be a whole encoded image for BitmapFactory, which reads all
            // of them from offset 0.
            val imageBytes =
                Base64.decode(it.qrCode, Base64.DEFAULT)
            val imageBitmap =
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            // Compose's Image takes an ImageBitmap, so the Android Bitmap is wrapped first.
            val img = imageBitmap.asImageBitmap()
            Image(
                bitmap = img,
                contentDescription = null,
                modifier = Modifier
                    .size(SpacingTokens2.SPACING_160DP)
                    .resourceId("imageQr")
                    .clip(RoundedCornerShape(5)),
            )
        }

        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

    AnnecyHeading(
        text = stringResource(id = R.string.parcele_pix_copy_entrance),
        type = HeadingType.SM,
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        align = TextAlign.Center
    )

        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

        // Pix is read a second time, so when it is null neither the QR image nor this code
        // appears, while the heading and spacers above still render.
        state.installmentsPaymentType?.pix?.let {
        // The copy-and-paste code is shown in at most two lines.
        AnnecyTextCaption(
            text = it.copyPaste,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId("textCodeQr"),
    align = TextAlign.Center,
    maxLines = 2
    )     }
    }
}
