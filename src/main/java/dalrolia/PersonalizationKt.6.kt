package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import br.com.cysanex.dalrolia.core.personalization.Banner
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The banner's image fills the available space. Tapping it calls onClick.
 */
@Composable
fun BannerOnlyImage(
    banner: Banner,
    onClick: () -> Unit,
) {
    // Only onError sets this to true, and nothing shown resets it, so once a load fails for this
    // composition the image keeps the unscaled placeholder scaling.
    var hasError by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(annecyColors.neutralLight03),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null image url or accessibility text is passed on as is. A null contentDescription
        // leaves the banner unannounced by screen readers. The whole clipped image area, including
        // the placeholder, stays clickable.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(banner.image?.url)
                .crossfade(true)
                .build(),
            contentDescription = banner.image?.accessibility,
            modifier = Modifier.fillMaxSize()
                .clip(RoundedCornerShape(AnnecyDimens.spacingNano))
                .clickable(onClick = { onClick() }),
            error = painterResource(id = AppResources.DrawableIds.placeholder),
            onError = {
                hasError = true
            },
            // The error placeholder is shown unscaled; a loaded banner is cropped to fill
            contentScale = if (hasError) ContentScale.None else ContentScale.Crop
        )
    }
}
