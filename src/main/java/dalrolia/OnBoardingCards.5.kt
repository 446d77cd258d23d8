package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Body shortcuts section: a title and description laid out in a column.
@Composable
public fun BodyShortcuts(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // stringResource can only be called from composable scope and the semantics block below is
        // not composable, so the string is resolved here and captured.
        val titleContentDescription = stringResource(
            AppStrings.StringResourceIds.onboarding_title_content_description_4
        )
        AnnecyHeading(
            text = stringResource(
                AppStrings.StringResourceIds.onboarding_title_4
            ),
            type = HeadingType.MD,
            modifier = modifier
                .resourceId("titleOnBoardingShortcuts")
                .semantics {
                    // Screen readers announce this description for the heading in place of its
                    // visible text.
                    contentDescription = titleContentDescription
                }
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark03,
            alignText = TextAlign.Start
        )
        // The body sets no content description, so its visible text is what gets announced.
        AnnecyBody(
            text = stringResource(
                AppStrings.StringResourceIds.onboarding_description_4
            ),
            modifier = modifier
                .resourceId("descriptionOnBoardingShortcuts")
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark02
        )
    }
}
