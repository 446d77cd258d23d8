/*
 * Builds a ConstraintLayout constraint block that stretches an item across the parent's full width
 * and picks its top anchor from uiState's fingerprint availability. It is passed wherever a
 * (ConstrainScope) -> Unit is expected.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsViewState

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class FingerprintConstraints(
    private val uiState: AppSettingsViewState,
    private val fingerPrintItem: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Only a value equal to false pins the item to the parent top with the spacingXXS
            // margin; any other value places it right below fingerPrintItem.
            if (uiState.hasFingerprintAvailable == false) {
                top.linkTo(parent.top, AnnecyDimens.spacingXXS)
            } else {
                top.linkTo(fingerPrintItem.bottom)
            }
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            width = Dimension.fillToConstraints
        }
    }
}
