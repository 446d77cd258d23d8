/*
 * Draws a one-line greeting text and a small chevron icon inside a supplied ConstraintLayout
 * scope, placing each through a constraint object tied to a reference it creates. Each run resets
 * the scope and creates both references again before emitting the children. It then compares the
 * scope's helpers hash with its value on entry and calls onHelpersChanged when they differ.
 */
package dalrolia

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.constraintlayout.compose.ConstraintLayoutScope

class GreetingsHeaderContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val greetingsText: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Read before reset so the check at the end can tell whether this pass changed the scope's
        // helpers.
        val initialHash = scope.helpersHashCode

        scope.reset()

        val (textRef, iconRef) = scope.createRefs()

        AnnecyBody(
            text = greetingsText,
            bodyType = BodyType.BODY_150_HIGHLIGHT,
            color = annecyColors.neutralLightPure,
            modifier = with(scope) {
                Modifier
                    .resourceId("headerGreetingsButtonTextHome")
                    .constrainAs(textRef, StartParentConstraint)
            },
            maxLines = 1
        )

        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            contentDescription = "",
            tint = annecyColors.neutralLightPure,
            modifier = with(scope) {
                Modifier
                    .size(AnnecyDimens.spacingXXXS)
                    .resourceId("headerGreetingsButtonIconHome")
                    .constrainAs(iconRef, remember(textRef) { GreetingsTextConstraint(textRef) })
            }
        )

        if (scope.helpersHashCode != initialHash) {
            onHelpersChanged()
        }
    }
}
