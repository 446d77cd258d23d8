/*
 * Calls RowDoubleButton inside a ColumnScope with delete and save labels.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.RowDoubleButton

/**
 * Both Boolean arguments are true and both lambdas are empty, so invoking them has no effect.
 */
private val lambda_1: @Composable ColumnScope.() -> Unit = {
    RowDoubleButton(
        Modifier,
        stringResource(R.string.dependent_action_delete),
        stringResource(R.string.dependent_action_save),
        true,
        true,
        {},
        {}
    )
}
