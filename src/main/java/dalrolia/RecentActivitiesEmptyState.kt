/*
 * Renders the credit-card recent-activities empty state as a decorative basket icon, a highlighted
 * title and a plain subtitle inside a ConstraintLayout. The title shows the filtered day count
 * from the view state. Each text's constraint block is built from the reference of the element
 * before it.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Reads only numberOfDaysFiltered from uiState; all other text and styling come from resources and
 * design tokens.
 */
@Composable
private fun RecentActivitiesEmptyState(uiState: RecentActivitiesViewState) {
    ConstraintLayout {
        // All refs come from one call so that later children can anchor to earlier ones.
        val (iconRef, titleRef, bodyRef) = createRefs()

        // A null content description marks the icon as decorative, so accessibility services read
        // only the two captions.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.basket),
            contentDescription = null,
            modifier = Modifier.resourceId("emptyStateIconRecentActivities").size(AnnecyDimens.spacingXS)
                .constrainAs(iconRef, HeaderConstraintsBlock),
            tint = annecyColors.neutralDark01,
        )

        // String.format puts numberOfDaysFiltered into the title resource using the default
        // locale, so a 30-day filter shows 30 in the title.
        AnnecyTextCaption(
            text = String.format(
                stringResource(R.string.subhome_credit_card_recent_activities_empty_state_title),
                uiState.numberOfDaysFiltered
            ),
            type = CaptionType.CAPTION_100_HIGHLIGHT,
            modifier = Modifier
                .resourceId("emptyStateTextPrimaryRecentActivities")
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .constrainAs(titleRef, remember(iconRef) { IconConstraintsBlock(iconRef) }),
            annecyColors.neutralDark03,
            textAlign = TextAlign.Center,
        )

        // Keying remember on titleRef rebuilds this constraint block only when that reference
        // changes, not on every recomposition.
        AnnecyTextCaption(
            text = stringResource(R.string.subhome_credit_card_recent_activities_empty_state_subtitle),
            type = CaptionType.CAPTION_100,
            modifier = Modifier.resourceId("emptyStateTextSecondaryRecentActivities")
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .constrainAs(bodyRef, remember(titleRef) { TitleConstraintsBlock(titleRef) }),
            annecyColors.neutralDark03,
            textAlign = TextAlign.Center,
        )
    }
}
