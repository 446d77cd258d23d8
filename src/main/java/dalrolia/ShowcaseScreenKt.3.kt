@file:JvmName("ShowcaseScreenKt")

package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Caption shown as the title of the all-insurances tab.
@Composable
fun AllInsurancesTitle() {
    // The heading semantics lets screen-reader users reach this caption by heading navigation;
    // without it, the title is announced as plain text.
    AnnecyTextCaption(
        text = stringResource(R.string.tab_all_insurance),
        type = CaptionType.CAPTION_100_HIGHLIGHT,
        modifier = Modifier
            .padding(AnnecyDimens.spacingXXXS)
            .semantics { heading() }
    )
}
