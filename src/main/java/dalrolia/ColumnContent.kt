/*
 * Lays out Content in a column arranged from the top and centred horizontally, keeping the
 * phone-number click callback and illustration as constructor state so the composable can be
 * called like a function.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ColumnContent (
    private val onClickPhoneNumber: (String) -> Unit,
    private val illustration: Int
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both constructor values pass through unchanged; this class adds only the column
            // layout.
            Content(
                onClickPhoneNumber = onClickPhoneNumber,
                illustration = illustration
            )
        }
    }
}
