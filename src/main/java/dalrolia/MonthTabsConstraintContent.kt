@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package dalrolia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * This class is a two-argument function of composer and changed flags, so it can be handed to code
 * expecting composable content in that form.
 */
class MonthTabsConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val showMonthTabs: Boolean,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {

    // Content of the constraint layout; compiled as a (Composer, Int) function.
    private val content: @Composable () -> Unit = {
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // These eight refs are created after scope.reset(), so they are fresh on each
            // recomposition. The order of names in the destructuring fixes which ref each
            // placeholder gets.
            val (
                topAnchor,
                nextMonthAnchor,
                headerDescAnchor,
                headerAnchorAnchor,
                descAnchorAnchor,
                flow,
                beforeGuard,
                firstSelectedEdge) = createRefs()
            // The top bar exists only when showMonthTabs is true. The next placeholder's
            // constraint also takes showMonthTabs, so it can be positioned whether or not
            // topAnchor was placed.
            if (showMonthTabs) {
                Spacer(
                    modifier = Modifier.fillMaxWidth()
                        .height(56.dp)
                        .annecySkeleton(
                            visible = true,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .constrainAs(topAnchor, ParentEndConstraint)
                )
            }
            // Each placeholder below is constrained to the one before it, forming a vertical
            // chain. Changing one ref's constraint shifts everything after it.
            Spacer(
                modifier = Modifier.height(AnnecyDimens.spacingXXS)
                    .width(132.dp)
                    .annecySkeleton(
                        visible = true,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .constrainAs(
                        nextMonthAnchor,
                        remember(showMonthTabs, topAnchor) { MonthTabsConstraintLambda(showMonthTabs, topAnchor) }
                    )
            )
            Spacer(
                modifier = Modifier.height(AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
                    .annecySkeleton(
                        visible = true,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .constrainAs(
                        headerDescAnchor,
                        remember(nextMonthAnchor) { ReferenceAnchorConstraintLambda(nextMonthAnchor) }
                    )
            )
            Spacer(
                modifier = Modifier.height(AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
                    .annecySkeleton(
                        visible = true,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .constrainAs(
                        headerAnchorAnchor,
                        remember(headerDescAnchor) { BottomAnchorConstraintLambda(headerDescAnchor) }
                    )
            )
            Spacer(
                modifier = Modifier.height(AnnecyDimens.spacingXXXS)
                    .width(167.dp)
                    .annecySkeleton(
                        visible = true,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .constrainAs(
                        descAnchorAnchor,
                        remember(headerAnchorAnchor) { TrailingAnchorConstraintLambda(headerAnchorAnchor) }
                    )
            )
            Spacer(
                modifier = Modifier.height(AnnecyDimens.spacingXS)
                    .width(132.dp)
                    .annecySkeleton(
                        visible = true,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .constrainAs(
                        flow,
                        remember(descAnchorAnchor) { ConstrainTopBelowReference(descAnchorAnchor) }
                    )
            )
            Spacer(
                modifier = Modifier.height(AnnecyDimens.spacingXS)
                    .width(AnnecyDimens.spacingXS)
                    .annecySkeleton(
                        visible = true,
                        shape = RoundedCornerShape(AnnecyDimens.spacingNano)
                    )
                    .constrainAs(
                        beforeGuard,
                        remember(flow) { ConstrainToReferenceBounds(flow) }
                    )
            )
            val cardModifier = Modifier.background(color = annecyColors.neutralLightPure)
                .fillMaxWidth()
                .border(
                    border = BorderStroke(
                        width = AnnecyDimens.borderWidthThin,
                        color = annecyColors.neutralLight03
                    ),
                    shape = RoundedCornerShape(AnnecyDimens.spacingNano)
                )
                .height(110.dp)
                .padding(AnnecyDimens.spacingXXXS)
                .constrainAs(
                    firstSelectedEdge,
                    remember(flow) { ConstrainTopBelowWithSpacing(flow) }
                )
            // Nested constraint layout for the card
            val measurer = remember { Measurer() }
            // The inner scope is remembered so its refs and helpers survive recomposition. A new
            // scope on each pass would discard the hash that the inner content compares against.
            val innerScope = remember { ConstraintLayoutScope() }
            val remeasureRequesterState = remember { mutableStateOf(false) }
            // The card is its own constraint layout, with a separate measurer, scope and remeasure
            // flag. Its helper callback stays separate from onHelpersChanged of the outer layout.
            val (measurePolicy, onInnerHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                257,
                innerScope,
                remeasureRequesterState,
                measurer
            )
            // The card modifier carries the constrainAs for firstSelectedEdge. That places the
            // whole inner layout below flow in the outer layout.
            MultiMeasureLayout(
                modifier = cardModifier.semantics(properties = MeasurerSemanticsLambda(measurer)),
                content = composableLambda(
                    currentComposer,
                    -819894182,
                    true,
                    InnerConstraintContent(innerScope, 0, onInnerHelpersChanged)
                ) as @Composable () -> Unit,
                measurePolicy = measurePolicy
            )
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // The helpers hash is read before scope.reset() and compared after every child is
            // constrained. A change means helper constraints were added or altered during this
            // pass, so the owner is told to remeasure. Without this, a changed chain would keep
            // the previous measurement.
            onHelpersChanged()
        }
    }

    /**
     * The invocation passes the composer and changed flags straight through. The cast only changes
     * the static type, not the lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
