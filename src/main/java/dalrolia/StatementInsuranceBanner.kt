/*
 * Renders a tappable insurance banner card inside a full-width ConstraintLayout, covers it with a
 * skeleton while isLoading is true, and reports that it was shown through onBannerDisplayed.
 */
package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InsuranceBannerBody


import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

const val TAG_BANNER_INSURANCE_TITLE = "bannerInsuranceTitle"
const val TAG_BANNER_INSURANCE_DESCRIPTION = "bannerInsuranceDescription"

@Composable
fun StatementInsuranceBanner(
    modifier: Modifier,
    isLoading: Boolean,
    body: InsuranceBannerBody,
    onClickBanner: () -> Unit,
    onBannerDisplayed: () -> Unit
) {
    // Keyed on Unit, so onBannerDisplayed runs once when the banner enters composition and does
    // not run again on recomposition, even when isLoading or body changes.
    LaunchedEffect(Unit) {
        onBannerDisplayed()
    }

    // The outer layout builds its own Modifier, so the caller's modifier is applied only to the
    // card below.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .annecySkeleton(isLoading),
    ) {
        val (inclusiveBanner) = createRefs()

        AnnecyCardBase(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    onClickBanner()
                }.semantics {
                    // Lets accessibility services announce the clickable card as a button.
                    role = Role.Button
                },
        ) {
            InsuranceBannerContent(inclusiveBanner, body)
        }
    }
}
