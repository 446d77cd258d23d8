/*
 * Lays out the "learn more" row of the cell phone confirmation screen inside a
 * ConstraintLayoutScope supplied by the caller. The row is an info icon pinned to the parent's
 * start and a tertiary button placed to its right, both constrained between the parent's top and
 * bottom. Tapping the button passes onUiEvent to LearnMoreClickAction. The scope's helper hash is
 * read before reset and compared afterwards, so onHelpersChanged runs only when the constraint
 * helpers produced by this composition differ from the earlier value.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import dalrolia.R

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
internal fun LearnMoreLinkFieldContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    iconRef: ConstrainedLayoutReference,
    linkRef: ConstrainedLayoutReference,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit,
) {
    // Read before reset, because the check at the end compares against the value from before this
    // layout pass.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    scope.apply {
        // The semantics block is cleared, so this contentDescription is not exposed to
        // accessibility; the button next to it shows the same string.
        Icon(
            modifier = Modifier
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Stretches the icon over the full height between the parent's top and bottom.
                    height = Dimension.fillToConstraints
                }
                .clearAndSetSemantics {
                },
            tint = annecyColors.brandPrimaryPure,
            contentDescription = stringResource(R.string.cell_phone_confirmation_link_text),
            painter = AnnecyIcons.toPainter(AnnecyIcons.filled.info),
        )
        AnnecyButton(
            text = stringResource(R.string.cell_phone_confirmation_link_text),
            type = ButtonType.TERTIARY,
            modifier = Modifier
                .testTag("LINK_FIELD")
                .padding(start = AnnecyDimens.spacingNano)
                .constrainAs(linkRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The button starts at the icon's end, and its spacingNano start padding adds
                    // the gap between them.
                    start.linkTo(iconRef.end)
                    end.linkTo(parent.end)
                    // Fixed height, unlike the icon, which fills its constraints.
                    height = Dimension.value(AnnecyDimens.spacingMD)
                },
            onClick = LearnMoreClickAction(onUiEvent),
        )
    }
    // Notify the layout when helper constraints changed during this composition
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
