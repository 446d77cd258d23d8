/*
 * Builds a composable lambda that shows an insurance name as body text, padded equally on all
 * sides and tagged with a resource id.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The empty clearAndSetSemantics block drops the text's semantics, so accessibility services get
 * no label for the name.
 */
@Composable
internal fun InsuranceNameContent(
    modifier: Modifier,
): @Composable (String) -> Unit = { name ->
    AnnecyBody(
        text = name,
        modifier =
            modifier
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingXXXS,
                ).resourceId("lblInsuranceName")
                .clearAndSetSemantics { },
    )
}
