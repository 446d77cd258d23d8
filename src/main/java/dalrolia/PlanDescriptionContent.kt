/*
 * Builds a composable slot that shows a plan description string as body text, with small top and
 * bottom padding and a resource id tag.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The returned lambda keeps this one modifier and reuses it for every string it renders, adding
 * its padding after whatever the caller already set.
 */
internal fun PlanDescriptionContent2(modifier: Modifier): @Composable (String) -> Unit =
    { content: String ->
        AnnecyBody(
            modifier =
            modifier
                .padding(
                    top = AnnecyDimens.spacingQuarck,
                    bottom = AnnecyDimens.spacingNano,
                ).resourceId("lblPlanDescription"),
            text = content,
        )
    }
