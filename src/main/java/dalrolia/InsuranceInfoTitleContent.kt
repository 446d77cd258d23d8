package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Every "%BU%" in the title is replaced with getCsfOrAtcTitle(brand); a title without the
 * placeholder is shown unchanged. Padding sets start, end and bottom but no top.
 */
@Composable
internal fun InsuranceInfoTitleContent(
    brand: String,
    modifier: Modifier,
): @Composable (String) -> Unit = { title ->
    AnnecyHeading(
        // "%BU%" is the placeholder for the brand-specific title
        text = title.replace("%BU%", getCsfOrAtcTitle(brand)),
        type = HeadingType.MD,
        modifier =
            modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    bottom = AnnecyDimens.spacingXXS,
                ).resourceId("lblInsuranceInfoTitle"),
    )
}
