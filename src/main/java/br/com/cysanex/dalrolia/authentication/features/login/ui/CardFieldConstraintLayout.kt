// ConstraintLayout's published internal API (Measurer, ConstraintLayoutScope(), reset, helpersHashCode,
// rememberConstraintLayoutMeasurePolicy) is used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState

import dalrolia.AppResources5

import com.ds.annecy.core_components.annecy_illustration.AnnecyIllustration
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyIllustrations
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Content of the card field ConstraintLayout.
 *
 * Lays out the card icon, the formatted card text and a nested layout holding the card
 * link composable, and manages the constraints for their positioning within the layout.
 */
internal class CardFieldConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val cardIconRef: ConstrainedLayoutReference,
    private val cardBodyRef: ConstrainedLayoutReference,
    private val cardLinkFieldRef: ConstrainedLayoutReference,
    private val cardLinkRef: ConstrainedLayoutReference,
    private val uiState: LoginViewState,
    private val onUiEvent: (LoginAction) -> Unit,
) {
    /**
     * Composes the three children into the outer scope and then reports helper changes, so it must
     * run inside that scope's content lambda on every recomposition.
     */
    @Composable
    operator fun invoke() {
        // The hash is read before the reset so that the check at the end can tell whether this
        // pass declared different helpers than the previous one.
        val contentHash = scope.helpersHashCode
        // Clears the scope's recorded helpers, so each pass builds its set from scratch through
        // the constrainAs calls below.
        scope.reset()

        // The icon box is anchored by a constraint block that takes no other references.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = cardIconRef,
                    constrainBlock = CardFieldBaseConstraints,
                )
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // An empty Modifier is passed, so the illustration keeps its own size inside the box.
            AnnecyIllustration(
                modifier = Modifier,
                illustration = annecyIllustrations.mobileContact,
            )
        }

        // Only the highlight text gets the bodyHighLight style; the rest uses the component's
        // default styling.
        AnnecyFormattedText(
            text = stringResource(AppResources5.StringIds.login_card_formatted_text),
            modifier = with(scope) {
                // The block is remembered with both references as keys, so a new block object is
                // created only when a reference changes.
                Modifier.constrainAs(
                    ref = cardBodyRef,
                    constrainBlock = remember(cardIconRef, cardLinkFieldRef) {
                        CardFieldHeaderConstraints(cardIconRef, cardLinkFieldRef)
                    },
                )
            },
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(AppResources5.StringIds.login_card_formatted_text_highlight),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                ),
            ),
        )

        // The density is read here because the nested Measurer needs it.
        val density = LocalDensity.current
        // Created once per composition and shared by the measure policy and the semantics below.
        val measurer = remember { Measurer(density) }
        // A separate scope for the nested layout, kept apart from the outer scope.
        val measureScope = remember { ConstraintLayoutScope() }
        // State the nested measure policy can set to signal that its layout changed.
        val isLayoutChanged = remember { mutableStateOf(false) }

        // 257 is the optimization level of the nested layout
        val (measurePolicy, onContentHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
            257,
            measureScope,
            isLayoutChanged,
            measurer,
        )

        // MultiMeasureLayout lets the nested constraint solver measure its children more than
        // once; its content runs CardFieldContent in the nested scope and reports helper changes
        // through onContentHelpersChanged.
        MultiMeasureLayout(
            modifier = with(scope) {
                // This field is placed relative to the body text and the icon, while the body's
                // own block also takes this field's reference.
                Modifier.constrainAs(
                    ref = cardLinkFieldRef,
                    constrainBlock = remember(cardBodyRef, cardIconRef) {
                        // Keyed on the two references it reads, like the body block above.
                        CardFieldBodyConstraints(cardBodyRef, cardIconRef)
                    },
                )
            }.semantics(
                mergeDescendants = false,
                CardFieldDesignInfo(measurer),
            ),
            content = {
                CardFieldContent(
                    measureScope,
                    0,
                    onContentHelpersChanged,
                    cardLinkRef,
                    uiState,
                    onUiEvent,
                )()
            },
            measurePolicy = measurePolicy,
        )

        // A different hash means the declared helpers changed during this pass.
        if (contentHash != scope.helpersHashCode) {
            // Lets the outer ConstraintLayout re-read its constraints.
            onHelpersChanged()
        }
    }
}
