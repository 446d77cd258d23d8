package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.utils.annecySkeleton

// Full-size skeleton placeholder shown while the card data loads.
@Composable
private fun CardLoading() {
    // The Box has no content, so its modifiers alone give it size, an id and skeleton styling.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .resourceId("loadingCreditCardBase")
            .annecySkeleton(true),
    )
}
