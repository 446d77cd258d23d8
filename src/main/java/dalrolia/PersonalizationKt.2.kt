package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.core.personalization.Banner
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.google.accompanist.pager.rememberPagerState

/**
 * Container View que apresenta um ou mais banners de personalização.
 * @param items lista de banners a ser apresentados
 * @param modifier obrigatório para receber os modifiers que possam ser necessários
 * @param onClick ação ao ser clicado no banner
 */
@Composable

fun PersonalizationView(

    modifier: Modifier,

    items: List<Banner>,

    onClick: () -> Unit,

) {

    val context = LocalContext.current

    val fontScale = context.resources.configuration.fontScale

    // Remembered outside the branches so the pager position survives a change in item count.
    val state = rememberPagerState()

    // True only up to the default font scale, so it is always the opposite of the height check
    // below; 136dp always comes with sizeOneItem.
    val sizeOneItem = fontScale <=1f

    // Any enlarged font scale, e.g. 1.15, switches to 320dp and clears sizeOneItem.
    val sizeHeight = when (fontScale > 1f) {
        true -> 320.dp
        false -> 136.dp
    }

    Column(

        modifier = Modifier,

        verticalArrangement = Arrangement.Top,

        horizontalAlignment = Alignment.Start

    ){


        // The caller's modifier goes on the header and carousel, not the Column.
        AnnecyHeading(

            text = stringResource(id = AppStringResources.personalization_header),

            type = HeadingType.MD,

            modifier = modifier.padding(

                start = AnnecyDimens.spacingXXXS,

                top = 0.dp,

                end = 0.dp,

                bottom = AnnecyDimens.spacingXXXS

            ),

            color = getAnnecyColors().neutralDark03,

        )

        // An empty list renders only the header.
        if(items.size==1){

            renderFullBanner(items[0], sizeHeight, sizeOneItem, onClick)



        } else if(items.size>1) {

            PersonalizationCarrousel(items, sizeHeight, sizeOneItem, modifier, state, onClick)

        }
    }
}
