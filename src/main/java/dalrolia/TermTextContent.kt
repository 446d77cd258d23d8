/*
 * Shows a term text as a single body paragraph inside a column that fills the available space and
 * scrolls vertically, so long terms stay readable.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.annecy_typography.AnnecyBody

@Composable
internal fun ColumnScope.TermTextContent(
    term: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AnnecyBody(
            text = term,
            modifier = Modifier.resourceId("txtTerm")
        )
    }
}
