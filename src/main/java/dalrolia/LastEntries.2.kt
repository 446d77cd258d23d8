package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesViewState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
private fun LastEntriesEmptyState(
    modifier: Modifier,
    uiState: LastEntriesViewState
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Only cardRef is constrained in this scope; the other three references are passed to the
        // content composable to position its children.
        val (contentRef, cardRef, iconRef, messageRef) = createRefs()
        // White rounded card with a hairline border, constrained as the second reference
        ConstraintLayout(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
                )
                .semantics(true) {}
                .border(
                    width = AnnecyDimens.borderWidthHairline,
                    color = annecyColors.neutralLight03,
                    shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
                )
                .constrainAs(cardRef) {
                    // No bottom link, so the card stays at the top; start and end links center it
                    // horizontally.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // The card's semantics(true) merges these descendants, so accessibility services read
            // the icon and message as one element.
            LastEntriesEmptyStateContent(contentRef, uiState, iconRef, messageRef)
        }
    }
}
