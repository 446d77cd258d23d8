package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import coil.compose.AsyncImage
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/** Test tags of the chooser screen (VirtualCardChooserScreen2). */
object VirtualCardTagAssets {
    const val VC_CHOOSER_SCREEN_TAG = "VC_CHOOSER_SCREEN_TAG"
}

/** Shown instead of the chooser when no card type can be generated. */
@Composable
fun VirtualCardShowEmptyState(modifier: Modifier = Modifier) {
    AnnecyBody(
        text = stringResource(R.string.empty),
        bodyType = BodyType.BODY,
        modifier = modifier.fillMaxWidth(),
    )
}

/** One logo per accepted brand (image URLs), in a row. Brands are not clickable. */
@Composable
fun BrandList(
    brandImages: List<String>,
    onClickButton: (VirtualCardAction) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AnnecyDimens.spacingMD, vertical = AnnecyDimens.spacingNano),
        horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
    ) {
        brandImages.forEach { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.height(AnnecyDimens.spacingXS),
            )
        }
    }
}
