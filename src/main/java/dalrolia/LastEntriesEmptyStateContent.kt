/*
 * Draws an empty-state block inside a caller-supplied ConstraintLayoutScope: a basket icon, a
 * title showing how many days were filtered, and a body caption. The three pieces form a vertical
 * stack, each centred horizontally in the parent. Calling the instance records the scope's helper
 * hash, resets the scope, places the views, then calls onHelpersChanged only if the hash moved
 * during the pass.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class LastEntriesEmptyStateContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val iconRef: ConstrainedLayoutReference,
    private val uiState: LastEntriesViewState,
    private val titleRef: ConstrainedLayoutReference,
    private val bodyRef: ConstrainedLayoutReference,
) {
    @Composable
    operator fun invoke() {
        // The hash is read before reset so the check at the end reflects only what this pass did
        // to the scope.
        val helpersHashCode = scope.helpersHashCode
        // Resetting clears state left in the scope by earlier passes, so each composition rebuilds
        // constraints from scratch.
        scope.reset()
        with(scope) {
            // A null contentDescription makes the icon decorative, so accessibility services skip
            // it.
            Icon(
                painter = AnnecyIcons.toPainter(AnnecyIcons.outline.basket),
                contentDescription = null,
                modifier = Modifier
                    .resourceId("emptyStateIconLastEntries")
                    .size(AnnecyDimens.spacingXS)
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    },
                tint = annecyColors.neutralDark01
            )
            AnnecyTextCaption(
                text =
                    stringResource(R.string.subhome_digital_account_last_releases_empty_state_title).format(
                        uiState.numberOfDaysFiltered
                    ),
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                color = annecyColors.neutralDark03,
                modifier = Modifier
                    .resourceId("emptyStateTextPrimaryLastEntries")
                    .padding(horizontal = AnnecyDimens.spacingXXXS)
                    .constrainAs(titleRef) {
                        // The title hangs from the icon's bottom and the body from the title's
                        // bottom, so removing or reordering one element breaks the chain below it.
                        top.linkTo(iconRef.bottom)
                        centerHorizontallyTo(parent)
                    },
                textAlign = TextAlign.Center
            )
            AnnecyTextCaption(
                text = stringResource(R.string.subhome_digital_account_last_releases_empty_state_body),
                type = CaptionType.CAPTION_100,
                color = annecyColors.neutralDark03,
                modifier = Modifier
                    .resourceId("emptyStateTextSecondaryLastEntries")
                    .padding(horizontal = AnnecyDimens.spacingXXXS)
                    .constrainAs(bodyRef) {
                        top.linkTo(titleRef.bottom)
                        centerHorizontallyTo(parent)
                    },
                textAlign = TextAlign.Center
            )
        }
        // Constraint helpers were added or changed during this pass
        if (scope.helpersHashCode != helpersHashCode) {
            // Lets the owner react to the new helper set, for example by remeasuring the layout.
            onHelpersChanged()
        }
    }
}
