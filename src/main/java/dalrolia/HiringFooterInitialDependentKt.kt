/*
 * Renders a column of two stacked, full-width buttons: a primary one that calls addDependentsClick
 * and a secondary one below it that calls continueWithoutDependentsClick. Each button gets a fixed
 * tag through resourceId and runs its callback both from onClick and from a clickable modifier
 * that carries a localized accessibility click label.
 */
package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Fixed identifiers, one per button, handed to resourceId; unlike the displayed text, they do not
 * change with locale.
 */
private const val TEST_TAG_BUTTON_ADD_DEPENDENT = "btnInsuranceAddDependent"
private const val TEST_TAG_BUTTON_CONTINUE_WITHOUT_DEPENDENT =
    "btnInsuranceContinueWithoutDependent"

@Composable
fun HiringFooterInitialDependent(
    modifier: Modifier,
    continueWithoutDependentsClick: () -> Unit,
    addDependentsClick: () -> Unit
) {
    // The caller's modifier is used here and again as the base of each button's modifier.
    Column(
        modifier = modifier
            .padding(AnnecyDimens.spacingXXXS)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyButton(
            text = stringResource(R.string.dependent_button_add_dependents),
            onClick = { addDependentsClick() },
            modifier = modifier
                .fillMaxWidth()
                .resourceId(TEST_TAG_BUTTON_ADD_DEPENDENT)
                .clickable(
                    onClickLabel = stringResource(
                        id = R.string.insurance_accessibility_text_add_a_dependent
                    )
                ) {
                    // Runs the same callback as onClick.
                    addDependentsClick()
                }
        )
        // The top padding separates this button from the one above it.
        AnnecyButton(
            text = stringResource(R.string.dependent_button_continue_without_dependents),
            onClick = { continueWithoutDependentsClick() },
            type = ButtonType.SECONDARY,
            modifier = modifier
                .fillMaxWidth()
                .padding(top = AnnecyDimens.spacingXXXS)
                .resourceId(TEST_TAG_BUTTON_CONTINUE_WITHOUT_DEPENDENT)
                .clickable(
                    onClickLabel = stringResource(
                        id = R.string.insurance_accessibility_text_to_hire_without_dependent
                    )
                ) {
                    continueWithoutDependentsClick()
                }
        )
    }
}
