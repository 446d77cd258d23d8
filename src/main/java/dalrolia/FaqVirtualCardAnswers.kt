/*
 * Renders the single-purchase virtual card FAQ answer as a formatted paragraph followed by three
 * bullet lines. The caller's formattedAreaFaq list goes only to the first paragraph. The bullets
 * receive plain resolved strings. All text comes from string resources resolved during
 * composition.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The formatted areas are held for the object's lifetime and reused on every recomposition.
 */
class FaqVirtualCardAnswers(private val formattedAreaFaq: List<FormattedArea>) {

    @Composable
    operator fun invoke() {
        // Top arrangement and Start alignment stack the paragraph and bullets from the top-start
        // corner in call order.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnnecyFormattedText(
                stringResource(ResourceIds.Strings.what_is_a_single_purchase_virtual_card_answer),
                Modifier.padding(AnnecyDimens.spacingXXXS),
                formattedAreaFaq,
                color = getAnnecyColors().neutralDark02
            )
            // Bullets appear in the order of these three calls.
            BulletText(stringResource(ResourceIds.Strings.what_is_a_single_purchase_virtual_card_answer_2))
            BulletText(stringResource(ResourceIds.Strings.what_is_a_single_purchase_virtual_card_answer_3))
            BulletText(stringResource(ResourceIds.Strings.what_is_a_single_purchase_virtual_card_answer_4))
        }
    }
}
