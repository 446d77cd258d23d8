package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.AnnecyDivider

/**
 * Emits the Column and the divider as siblings with no wrapper, so how they are stacked depends on
 * the caller's parent layout.
 */
@Composable
private fun DescriptionSummaryItem(description: String) {
    Column(
        modifier = Modifier
            .padding(ThemeDimens.SPACING_16DP)
            .semantics {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyTextCaption(
            stringResource(R.string.prepay_installment_summary_product),
            modifier = Modifier
        )
        AnnecyBody(
            description,
            type = BodyType.BODY_120_HIGHLIGHT,
            modifier = Modifier.clearAndSetSemanticsForTalkBack {
                // The screen reader announces the value from descriptionForAccessibility instead
                // of the visible text, so what is spoken can differ from what is shown.
                contentDescription = descriptionForAccessibility(
                    description
                )
            }
        )
    }

    // componente separador
    AnnecyDivider(true, modifier = Modifier.padding(horizontal = ThemeDimens.SPACING_16DP))
}
