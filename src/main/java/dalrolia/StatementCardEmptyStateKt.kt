/*
 * Renders a card with a reload icon, a centered caption and a link, stacked top to bottom and
 * centered horizontally. Tapping the link calls the caller's onLinkClick. The composable keeps no
 * state, so each recomposition redraws the same content.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun StatementCardEmptyState(onLinkClick: () -> Unit) {
    // The card base wraps the column, so the card's own background and shape frame all four spaced
    // items.
    AnnecyCardBase {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The outer spacers use spacingXXS and the inner ones spacingXXXS, giving more room at
            // the card edges than between items.
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
            Icon(
                painter = painterResource(ComponentResourceIds.DrawableResourceIds.ic_reload),
                contentDescription = "",
                tint = getAnnecyColors().brandPrimaryPure,
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            // The caption fills the width before padding, so TextAlign.Center centers each line
            // across the card rather than within the text's own width.
            AnnecyTextCaption(
                stringResource(ComponentResourceIds.StatementStringResourceIds.empty_state_amount_body),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AnnecyDimens.spacingXXXS),
                color = getAnnecyColors().neutralDark02,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            // The lambda reads onLinkClick only when the link is tapped.
            AnnecyLink(
                text = stringResource(ComponentResourceIds.StatementStringResourceIds.empty_state_amount_link),
                onClick = { onLinkClick() },
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
        }
    }
}
