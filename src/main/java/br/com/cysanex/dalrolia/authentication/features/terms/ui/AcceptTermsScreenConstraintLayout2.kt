/*
 * Builds the terms-acceptance screen inside a parent ConstraintLayout. Compose calls it with a
 * composer and a change bitmask. It resets the parent scope, creates seven references and emits
 * two nested constraint layouts: a scrolling one constrained against the terms container, and a
 * terms container with a design-system background. Each nested layout has its own remembered
 * measurer, scope and remeasure flag, and its content receives uiState, onUiEvent and dirtyFlags.
 * The parent's helper hash is recorded before the reset and checked after both layouts are
 * emitted, and onHelpersChanged runs when it differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsViewState
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Instances act as a composable function of (Composer, Int), carrying the parent scope, the screen
 * state and the event callback into the nested content.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AcceptTermsScreenConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val uiState: AcceptTermsViewState,
    private val onUiEvent: (AcceptTermsUiEvent) -> Unit,
    private val dirtyFlags: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: keep the previous content
        if ((changed and 11) xor 2 == 0 && composer.skipping) {
            // Returning right after skipToGroupEnd stops the same groups from being emitted a
            // second time.
            composer.skipToGroupEnd()
            return
        }
        // The hash is read before reset so the check at the end sees any helper change made during
        // this pass.
        val helpersHashCode = scope.helpersHashCode
        // Reset clears references left from the previous composition so createRefs returns a fresh
        // set.
        scope.reset()
        // Of the seven references, scrollView and termsContainer are constrained here and the
        // remaining five go to the first nested content.
        val (
            scrollView,
            webview,
            loading,
            acceptButton,
            declineButton,
            bottomContent,
            termsContainer,
        ) = scope.createRefs()

        // with(scope) supplies the receiver constrainAs needs, and remember(termsContainer)
        // rebuilds the constraint object only when that reference changes.
        val scrollModifier = with(scope) {
            Modifier.verticalScroll(rememberScrollState()).fillMaxSize()
                .constrainAs(scrollView, remember(termsContainer) { AcceptTermsConstraints(termsContainer) })
        }
        // These three are remembered so they survive recomposition, and the measure policy is
        // built from all of them.
        val measurer = remember { Measurer() }
        val contentScope = remember { ConstraintLayoutScope() }
        val remeasureRequester = remember { mutableStateOf(false) }
        val (measurePolicy, onContentHelpersChanged) =
            rememberConstraintLayoutMeasurePolicy(257, contentScope, remeasureRequester, measurer)
        // The semantics object gets the same measurer the measure policy uses.
        MultiMeasureLayout(
            modifier = scrollModifier.semantics(properties = AcceptTermsLambda13Semantics1(measurer)),
            content = composableLambda(
                composer,
                -819894182,
                true,
                AcceptTermsLambda13Content2(
                    contentScope,
                    0,
                    onContentHelpersChanged,
                    webview,
                    loading,
                    acceptButton,
                    uiState,
                    onUiEvent,
                    dirtyFlags,
                    declineButton,
                    bottomContent
                )
            ) as @Composable () -> Unit,
            measurePolicy = measurePolicy
        )

        // The terms container uses its own measurer, scope and flag, so the two nested layouts
        // never share measuring state.
        val termsModifier = with(scope) {
            Modifier.background(AnnecyDesignSystem.theme.colors.neutralLight01)
                .constrainAs(termsContainer, AcceptTermsConstraints3)
        }
        val termsMeasurer = remember { Measurer() }
        val termsScope = remember { ConstraintLayoutScope() }
        val termsRemeasureRequester = remember { mutableStateOf(false) }
        val (termsMeasurePolicy, onTermsHelpersChanged) =
            rememberConstraintLayoutMeasurePolicy(257, termsScope, termsRemeasureRequester, termsMeasurer)
        MultiMeasureLayout(
            modifier = termsModifier.semantics(properties = AcceptTermsLambda13Semantics3(termsMeasurer)),
            content = composableLambda(
                composer,
                -819894182,
                true,
                LoginTermsLambda2Content4(termsScope, 0, onTermsHelpersChanged, uiState, onUiEvent, dirtyFlags)
            ) as @Composable () -> Unit,
            measurePolicy = termsMeasurePolicy
        )
        // Compared only after both nested layouts are emitted, so helper changes from either are
        // caught.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
