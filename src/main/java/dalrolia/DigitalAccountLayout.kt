/*
 * Provides a constraint block as a ConstrainScope function object that anchors one element against
 * two separate references.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraints placing an element after the CNPJ icon and below the digital account.
 */
private class DigitalAccountLayout(
    private val cnpjIcon: ConstrainedLayoutReference,
    private val digitalAccount: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) {
        with(scope) {
            // The horizontal and vertical anchors come from different references, so the element
            // sits beside cnpjIcon yet below digitalAccount, with a spacingXS top gap against a
            // spacingXXXS start gap.
            start.linkTo(cnpjIcon.end, margin = AnnecyDimens.spacingXXXS)
            top.linkTo(digitalAccount.bottom, margin = AnnecyDimens.spacingXS)
        }
    }
}
