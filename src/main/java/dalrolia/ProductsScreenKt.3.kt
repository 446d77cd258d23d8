package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow

/**
 * The left icon is always shown, and its click goes to the caller.
 */
@Composable
private fun HeaderFlow(onClickHeaderFlowLeftIcon: () -> Unit) {
    // The "header_flow" test tag lets UI tests find this header, so renaming it breaks those
    // lookups.
    AnnecyHeaderFlow(
        modifier = Modifier.testTag(
            tag = "header_flow"
        ),
        title = stringResource(id = ProductsStrings.products_header),
        showLeftIcon = true,
        onClickLeftIcon = { onClickHeaderFlowLeftIcon() },
    )
}
