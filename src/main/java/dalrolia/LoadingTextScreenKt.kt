/*
 * Composable that shows the localized loading string centered in the space it is given.
 */
package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_typography.AnnecyText

@Composable
fun LoadingTextScreen() {
    // Filling both dimensions lets Alignment.Center put the text in the middle, not the top-left
    // corner.
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
      AnnecyText(
        modifier = Modifier.align(Alignment.Center),
        text = stringResource(R.string.loading)
      )
    }
}
