package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction
import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBox

/**
 * The checked state is owned here, so callers cannot preset or clear it and only learn of changes
 * through onUiEvent.
 */
@Composable
private fun CheckBoxField(modifier: Modifier, onUiEvent: (ExcludeAccountHomeAction) -> Unit) {
    // Starts unchecked and survives recomposition only; with plain remember it resets when the
    // field leaves composition or on configuration change.
    val isChecked = remember { mutableStateOf(false) }
    AnnecyCheckBox(
        modifier.testTag("CHECKBOX_FIELD"),
        stringResource(R.string.exclude_account_content_checkbox),
        true,
        isChecked.value,
        true,
        iconDescription = "",
        // Keeps the local checked state and reports every change as a ToggleCheckbox action.
        onCheckedChange = remember(isChecked, onUiEvent) {
            { checked: Boolean ->
                isChecked.value = checked
                onUiEvent(ExcludeAccountHomeAction.ToggleCheckbox(checked))
            }
        }
    )
}
