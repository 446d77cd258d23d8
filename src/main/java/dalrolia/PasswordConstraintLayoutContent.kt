/*
 * Composes a password form inside a vertically scrolling ConstraintLayout child. The outer scope
 * constrains the scroll container, while an inner scope, measurer and measure policy lay out the
 * title, description, caption, policies and both password fields. State and events pass straight
 * through to CreatePasswordFormContent. The outer scope is reset first and its helpers hash
 * compared afterward, so onHelpersChanged fires only when that hash differs.
 */
package dalrolia

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState

private class PasswordConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val scrollableView: ConstrainedLayoutReference,
    private val createPasswordView: ConstrainedLayoutReference,
    private val titleField: ConstrainedLayoutReference,
    private val descriptionField: ConstrainedLayoutReference,
    private val captionTitle: ConstrainedLayoutReference,
    private val passwordPolicies: ConstrainedLayoutReference,
    private val passwordField: ConstrainedLayoutReference,
    private val confirmPasswordField: ConstrainedLayoutReference,
    private val uiState: CreatePasswordViewState,
    private val onUiEvent: (CreatePasswordAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Captured before the reset so the previous pass's value can be compared with the new one
        // at the end.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val scrollState = rememberScrollState()
        // Keyed on createPasswordView, so the lambda is rebuilt only when that reference changes.
        val constraintsLambda = remember(createPasswordView) { PasswordViewConstraintsLambda(createPasswordView) }
        val modifier = with(scope) {
            Modifier
                .verticalScroll(scrollState)
                .constrainAs(scrollableView, constraintsLambda)
        }
        val density = LocalDensity.current
        // Remembered without keys, so it keeps the density read on first composition.
        val measurer = remember { Measurer(density) }
        val scopeInstance = remember { ConstraintLayoutScope() }
        val forceMeasureState = remember { mutableStateOf(false) }
        // The returned callback forces a new measure; passing it as the form's onHelpersChanged
        // lets helper changes in the inner scope trigger it.
        val (measurePolicy, reComposeFun) = rememberConstraintLayoutMeasurePolicy(
            257, scopeInstance, forceMeasureState, measurer
        )
        // Descendant semantics are not merged, and the measurer is exposed as the design info
        // provider, as MeasurerDesignInfoSemantics does.
        val modifierWithInfo = modifier.semantics(false) {
            designInfoProvider = measurer
        }
        val content: @Composable () -> Unit = {
            CreatePasswordFormContent(
            scope = scopeInstance,
            onHelpersChanged = reComposeFun,
            titleField = titleField,
            descriptionField = descriptionField,
            captionTitle = captionTitle,
            passwordPolicies = passwordPolicies,
            passwordField = passwordField,
            confirmPasswordField = confirmPasswordField,
            uiState = uiState,
            onUiEvent = onUiEvent,
        )
        }

        // MultiMeasureLayout permits measuring a child more than once, which constraint solving
        // can need.
        MultiMeasureLayout(modifier = modifierWithInfo, content = content, measurePolicy = measurePolicy)

        // Checked after composing the layout, so helpers recorded during this pass are counted.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }

}
