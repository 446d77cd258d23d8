/*
 * Builds a composable slot that shows a plan info title as highlighted body text, padded on top
 * only and tagged with a resource id.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Unlike the description slot, this adds no bottom padding, and the caller's modifier settings are
 * applied before this top padding.
 */
internal fun PlanInfoTitleContent2(modifier: Modifier): @Composable (String) -> Unit =
    { content: String ->
        AnnecyBody(
            modifier = modifier
                .padding(
                    top = AnnecyDimens.spacingNano,
                ).resourceId("lblPlanInfoTitle"),
            text = content,
            bodyType = BodyType.BODY_150_HIGHLIGHT,
        )
    }
