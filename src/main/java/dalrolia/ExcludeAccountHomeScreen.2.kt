package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Info icon followed by a privacy-policy link; tapping the link sends OpenPrivacyPolicyClicked to
 * onUiEvent.
 */
@Composable
private fun PrivacyPolicyField(
    modifier: Modifier,
    onUiEvent: (ExcludeAccountHomeAction) -> Unit,
) {
    // Measurer and scope are remembered so the measure policy and the content lambda share the
    // same instances across recompositions.
    val measurer = remember { Measurer() }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequester = remember { mutableStateOf(false) }
    // 257 is the constraint solver's optimization level
    val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
        257,
        scope,
        remeasureRequester,
        measurer,
    )
    // The measurer is exposed as designInfoProvider through semantics so layout tooling can read
    // the solved constraints.
    MultiMeasureLayout(modifier = modifier.semantics {
        designInfoProvider = measurer
    }, measurePolicy = measurePolicy, content = {
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        val (privacyIcon, privacyLabel) = scope.createRefs()
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.filled.info),
            contentDescription = "",
            modifier = with(scope) {
                // The icon is pinned to the parent's top-start corner; its semantics are cleared,
                // so screen readers announce only the link.
                Modifier.constrainAs(privacyIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            }
                .clearAndSetSemantics {},
            tint = AnnecyDesignSystem.theme.colors.brandPrimaryPure,
        )
        AnnecyLink(
            text = stringResource(R.string.exclude_account_content_privacy_policy),
            modifier = with(scope) {
                Modifier.constrainAs(privacyLabel) {
                    // Linking both top and bottom to the icon centres the label vertically on it.
                    start.linkTo(privacyIcon.end)
                    top.linkTo(privacyIcon.top)
                    bottom.linkTo(privacyIcon.bottom)
                }
            },
            onClick = {
                onUiEvent(ExcludeAccountHomeAction.OpenPrivacyPolicyClicked)
            },
        )
        // Helpers changed during this composition: ask for a new measure pass
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    })
}
