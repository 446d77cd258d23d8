package dalrolia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeViewState

/**
 * Composable content for an outer ConstraintLayout. It places three children (title, card title,
 * full address), each inside its own nested ConstraintLayout, using references from the outer
 * scope.
 */
class AddressChangeContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val titleField: ConstrainedLayoutReference,
    private val cardAddressTitle: ConstrainedLayoutReference,
    private val cardAddressField: ConstrainedLayoutReference,
    private val uiState: SuccessAddressChangeViewState
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        p1: Int
    ) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((p1 and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Captured before reset so the check at the end can tell whether constraining the children
        // below changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Must run before any constrainAs call, so references and helpers from the previous
        // composition don't carry into this one.
        scope.reset()
        val scopee = this.scope
        val modifier = scopee.constrainAs(Modifier, titleField, BelowReferenceVerticalSpacedConstraints)

        // Each child repeats the same group sequence: Measurer, inner scope, remeasure flag. The
        // composer returns remembered values by position, so reordering these calls would hand
        // back a value of the wrong type and break the casts.
        composer.startReplaceableGroup(-270267587)
        sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
        composer.startReplaceableGroup(-3687241)
        sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
        // Composer.Empty only on first composition. Later recompositions reuse the same Measurer
        // instead of building a new one.
        var measurerValue = composer.rememberedValue()
        if (measurerValue == Composer.Empty) {
            measurerValue = Measurer()
            composer.updateRememberedValue(measurerValue)
        }
        composer.endReplaceableGroup()
        val measurer = measurerValue as Measurer

        composer.startReplaceableGroup(-3687241)
        sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
        var scopeValue = composer.rememberedValue()
        if (scopeValue == Composer.Empty) {
            scopeValue = ConstraintLayoutScope()
            composer.updateRememberedValue(scopeValue)
        }
        composer.endReplaceableGroup()
        val constraintLayoutScopeLocal = scopeValue as ConstraintLayoutScope

        composer.startReplaceableGroup(-3687241)
        sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
        var stateValue = composer.rememberedValue()
        if (stateValue == Composer.Empty) {
            // The remeasure flag starts false. It is passed to the measure policy with the same
            // measurer and scope, so all three must come from this group.
            stateValue = mutableStateOf(false)
            composer.updateRememberedValue(stateValue)
        }
        composer.endReplaceableGroup()
        val remeasureState = stateValue as MutableState<Boolean>

        // The pair holds the measure policy and a callback. The callback goes to the content
        // lambda, not to MultiMeasureLayout.
        val constraintLayoutMeasurePolicy = rememberConstraintLayoutMeasurePolicy(
            257, constraintLayoutScopeLocal, remeasureState, measurer, composer, 4544
        )
        val constraintLayoutMeasurePolicy2 = constraintLayoutMeasurePolicy.first
        val function0 = constraintLayoutMeasurePolicy.second
        // The title child gets no uiState. Only the card title and full address children read it.
        MultiMeasureLayout(
            modifier.semantics(
                mergeDescendants = false,
                properties = SuccessAddressTitleSemantics(measurer)
            ),
            composableLambda(
                composer,
                -819894182,
                true,
                SuccessAddressTitleContent(
                    constraintLayoutScopeLocal,
                    0,
                    function0
                )
            ),
            constraintLayoutMeasurePolicy2,
            composer,
            48,
            0
        )
        composer.endReplaceableGroup()

        // Keyed on titleField. The constraint lambda is rebuilt only when that reference changes
        // or nothing is stored yet, so constrainAs otherwise gets the same lambda instance across
        // recompositions.
        composer.startReplaceableGroup(1157296644)
        sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
        val changedd = composer.changed(titleField)
        var rememberedValuee = composer.rememberedValue()
        if (changedd || rememberedValuee == Composer.Empty) {
            rememberedValuee = BelowReferenceConstraints(titleField)
            composer.updateRememberedValue(rememberedValuee)
        }
        composer.endReplaceableGroup()

        val modifier3 = scopee.constrainAs(
            Modifier,
            cardAddressTitle,
            rememberedValuee as (ConstrainScope) -> Unit
        )

        // Same Measurer, scope and flag sequence as the title child, kept in its own replaceable
        // group. Its remembered values are separate from the first child's.
        composer.startReplaceableGroup(-270267587)
        sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
        composer.startReplaceableGroup(-3687241)
        sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
        var measurerValuee = composer.rememberedValue()
        if (measurerValuee == Composer.Empty) {
            measurerValuee = Measurer()
            composer.updateRememberedValue(measurerValuee)
        }
        composer.endReplaceableGroup()
        val measurerr = measurerValuee as Measurer

        composer.startReplaceableGroup(-3687241)
        sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
        var scopeValuee = composer.rememberedValue()
        if (scopeValuee == Composer.Empty) {
            scopeValuee = ConstraintLayoutScope()
            composer.updateRememberedValue(scopeValuee)
        }
        composer.endReplaceableGroup()
        val constraintLayoutScopeLocall = scopeValuee as ConstraintLayoutScope

        composer.startReplaceableGroup(-3687241)
        sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
        var stateValuee = composer.rememberedValue()
        if (stateValuee == Composer.Empty) {
            stateValuee = mutableStateOf(false)
            composer.updateRememberedValue(stateValuee)
        }
        composer.endReplaceableGroup()
        val remeasureStatee = stateValuee as MutableState<Boolean>

        val constraintLayoutMeasurePolicyy = rememberConstraintLayoutMeasurePolicy(
            257, constraintLayoutScopeLocall, remeasureStatee, measurerr, composer, 4544
        )
        val constraintLayoutMeasurePolicy22 = constraintLayoutMeasurePolicyy.first
        val function00 = constraintLayoutMeasurePolicyy.second
        MultiMeasureLayout(
            modifier3.semantics(
                mergeDescendants = false,
                properties = SuccessAddressCardTitleSemantics(measurerr)
            ),
            composableLambda(
                composer,
                -819894182,
                true,
                SuccessAddressCardTitleContent(
                    constraintLayoutScopeLocall,
                    0,
                    function00,
                    uiState
                )
            ),
            constraintLayoutMeasurePolicy22,
            composer,
            48,
            0
        )
        composer.endReplaceableGroup()

        // Keyed on cardAddressTitle, which anchors the full address child. The full address child
        // therefore follows the card title child, which follows the title.
        composer.startReplaceableGroup(1157296644)
        sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
        val changeddd = composer.changed(cardAddressTitle)
        var rememberedValueee = composer.rememberedValue()
        if (changeddd || rememberedValueee == Composer.Empty) {
            rememberedValueee = BelowReferenceEdgeConstraints(cardAddressTitle)
            composer.updateRememberedValue(rememberedValueee)
        }
        composer.endReplaceableGroup()

        val modifier4 = scopee.constrainAs(
            Modifier,
            cardAddressField,
            rememberedValueee as (ConstrainScope) -> Unit
        )

        // Third child, same remembered sequence. Its content also receives uiState.
        composer.startReplaceableGroup(-270267587)
        sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
        composer.startReplaceableGroup(-3687241)
        sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
        var measurerValueee = composer.rememberedValue()
        if (measurerValueee == Composer.Empty) {
            measurerValueee = Measurer()
            composer.updateRememberedValue(measurerValueee)
        }
        composer.endReplaceableGroup()
        val measurerrr = measurerValueee as Measurer

        composer.startReplaceableGroup(-3687241)
        sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
        var scopeValueee = composer.rememberedValue()
        if (scopeValueee == Composer.Empty) {
            scopeValueee = ConstraintLayoutScope()
            composer.updateRememberedValue(scopeValueee)
        }
        composer.endReplaceableGroup()
        val constraintLayoutScopeLocalll = scopeValueee as ConstraintLayoutScope

        composer.startReplaceableGroup(-3687241)
        sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
        var stateValueee = composer.rememberedValue()
        if (stateValueee == Composer.Empty) {
            stateValueee = mutableStateOf(false)
            composer.updateRememberedValue(stateValueee)
        }
        composer.endReplaceableGroup()
        val remeasureStateee = stateValueee as MutableState<Boolean>

        val constraintLayoutMeasurePolicyyy = rememberConstraintLayoutMeasurePolicy(
            257, constraintLayoutScopeLocalll, remeasureStateee, measurerrr, composer, 4544
        )
        val constraintLayoutMeasurePolicy222 = constraintLayoutMeasurePolicyyy.first
        val function000 = constraintLayoutMeasurePolicyyy.second
        MultiMeasureLayout(
            modifier4.semantics(
                mergeDescendants = false,
                properties = SuccessAddressFullAddressSemantics(measurerrr)
            ),
            composableLambda(
                composer,
                -819894182,
                true,
                SuccessAddressFullAddressContent(
                    constraintLayoutScopeLocalll,
                    0,
                    function000,
                    uiState
                )
            ),
            constraintLayoutMeasurePolicy222,
            composer,
            48,
            0
        )
        composer.endReplaceableGroup()

        // Compared only after all three constrainAs calls, so a helper added by any child is
        // caught. onHelpersChanged runs at most once per invocation, and never when the hash is
        // unchanged.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
