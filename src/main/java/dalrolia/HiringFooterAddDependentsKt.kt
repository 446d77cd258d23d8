/*
 * Renders a full-width footer button for adding dependents, whose enabled state comes from a
 * caller-owned MutableState and whose taps go to the caller's onClick.
 */
package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Identifier given to resourceId on the button's modifier chain.
 */
private const val TEST_TAG_BUTTON_ADD_DEPENDENT = "btnInsuranceGoToAddDependentScreen"

/**
 * Reading enableButtonAddDependents.value during composition means a change to that state
 * recomposes the footer, so the button follows it without further wiring.
 */
@Composable
fun HiringFooterAddDependents(
    modifier: Modifier,
    enableButtonAddDependents: MutableState<Boolean>,
    onClick: () -> Unit,
) {
    // Box adds the outer padding and stretches to full width, with the button pinned to the
    // top-start corner.
    Box(
        modifier = modifier
            .padding(AnnecyDimens.spacingXXXS)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart


    ) {
        // The clickable modifier and the button both receive the same enabled value and onClick,
        // and clickable also adds an accessibility click label with the Button role.
        AnnecyButton(
            text = stringResource(id = AppResources.StringResourceIds.dependent_button_add_dependents),
            modifier = modifier
                .fillMaxWidth()
                .resourceId(TEST_TAG_BUTTON_ADD_DEPENDENT)
                .clickable(
                    enabled = enableButtonAddDependents.value,
                    onClickLabel = stringResource(id = AppResources.StringResourceIds.insurance_accessibility_text_add_dependent),
                    role = Role.Button,
                    onClick = onClick
                ),
            enabled = enableButtonAddDependents.value,
            onClick = onClick,
        )

    }
}
