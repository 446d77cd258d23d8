/*
 * Stores a product name and insurance value at construction and, when the instance is invoked from
 * a composable, passes both to Content inside a horizontally centred, top-aligned column.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class SuccessfulHiringContent(
    private val productName: String,
    private val insuranceValue: String
) {
    @Composable
    operator fun invoke() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Content(productName, insuranceValue)
        }
    }
}
