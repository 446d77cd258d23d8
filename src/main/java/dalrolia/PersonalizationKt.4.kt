package dalrolia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.commons.extensions.Border
import br.com.cysanex.dalrolia.core.personalization.Banner
import com.ds.annecy.core_components.annecy_controls.AnnecyPagerControl
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

// The personalization carousel: a horizontal pager of banner cards followed by page indicators.
@Composable
private fun PersonalizationCarrousel(
    items: List<Banner>,
    customHeight: Dp,
    showImage: Boolean,
    modifier: Modifier,
    pagerState: PagerState,
    onClick: () -> Unit,
) {
    // The 112.dp end padding narrows each page so part of the next card stays visible. With no
    // items the pager shows no pages.
    HorizontalPager(
        count = items.size,
        itemSpacing = AnnecyDimens.spacingXXXS,
        modifier = modifier,
        state = pagerState,
        contentPadding = PaddingValues(start = AnnecyDimens.spacingXXXS, end = 112.dp)
    ) { page ->
        val currentItem = items[page]

        val backgroundModifier = Modifier
            .border(
                border = Border(
                    width = AnnecyDimens.borderWidthHairline,
                    color = annecyColors.neutralLight03
                )
            )
            .fillMaxWidth()
            .height(customHeight)

        // Colors repeat by page index, so any number of banners gets one. With three colors, page
        // 4 would use index 1. An empty color list would throw on the modulo.
        PersonalizationCardItem(
            backgroundColor = backgroundColorList[page % backgroundColorList.size],
            iconColor = iconColorList[page % iconColorList.size],
            data = currentItem,
            showImage = showImage,
            modifier = backgroundModifier,
            onClick = onClick
        )
    }

    // Sharing pagerState keeps the indicator in step with the pager.
    AnnecyPagerControl(
        currentPage = pagerState.currentPage,
        pagesCount = items.size,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = AnnecyDimens.spacingNano
            )
    )
}
