/*
 * Renders an error screen from an ErrorParcele as a full-width, horizontally padded column holding
 * a warning illustration, a centered heading and a centered body text. Title and description come
 * from the parcele when present and fall back to string resources otherwise. When showPhones is
 * set, the body text is the description wrapped in a with-phone message template.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ErrorScreenContent(
    parcele: ErrorParcele
) {
    // Both branches share the same default, so a null description becomes the
    // unable-to-complete-payment message whether or not the phone template is used.
    val text = if (parcele.showPhones) {
        stringResource(
            R.string.parcele_error_message_with_phone,
            parcele.description ?: stringResource(
                R.string.parcele_error_unable_to_complete_payment
            )
        )
    } else {
        parcele.description ?: stringResource(
            R.string.parcele_error_unable_to_complete_payment
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CardLayoutDimens.SPACING_16DP),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The illustration resource comes from the AnnecyDesignSystem brand set, not from this
        // module's R.
        val image = painterResource(id = AnnecyDesignSystem.illustrationBrand.warningSign)
        AnnecyBaseIllustration(
            painter = image,
            sceneType = SceneType.DOTED)

        // A null title falls back to the unexpected-error string, and the SPACING_24DP vertical
        // padding separates the heading from the illustration and the body.
        AnnecyHeading(
            modifier = Modifier.padding(vertical = CardLayoutDimens.SPACING_24DP),
            text = parcele.title ?: stringResource(
                R.string.parcele_error_an_unexpected_error_occurred
            ),
            textAlign = TextAlign.Center,
            type = HeadingType.LG
        )

        // Shows the text chosen at the top of the function.
        AnnecyBody(
            modifier = Modifier.padding(vertical = CardLayoutDimens.SPACING_16DP),
            text = text,
            bodyType = BodyType.BODY,
            textAlign = TextAlign.Center
        )
    }
}
