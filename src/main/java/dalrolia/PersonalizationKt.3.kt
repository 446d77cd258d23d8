package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import br.com.cysanex.dalrolia.core.personalization.Banner
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// This file holds one section of the personalization top-level code. It draws the full-size banner,
// choosing its colours from the banner data and delegating the card layout to PersonalizationCardItem.
// Members used here but declared elsewhere:
//   @Composable fun PersonalizationCardItem(color: Color?, color1: Color?, banner: Banner, showImage: Boolean, modifier: Modifier, onClick: () -> Unit)
//   fun String.toColor(): Color

@Composable
private fun renderFullBanner(
    banner: Banner,
    customHeight: Dp,
    showImage: Boolean,
    onClick: () -> Unit
) {
    // A null backgroundColor passes no colour through; PersonalizationCardItem accepts Color?, so
    // no parse is attempted.
    val backgroundColor = banner.backgroundColor?.let { it.toColor() }
    val textColor = banner.backgroundColor?.let { it.toColor() }

    // Horizontal padding comes after fillMaxWidth, so each side is inset by spacingXXXS. There is
    // no vertical padding, so customHeight is the card's whole height.
    PersonalizationCardItem(
        backgroundColor,
        textColor,
        banner,
        showImage,
        Modifier
            .fillMaxWidth()
            .padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS)
            .height(customHeight),
        onClick
    )
}
