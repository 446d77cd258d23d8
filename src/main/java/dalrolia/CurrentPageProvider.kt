/*
 * Exposes the pager's current page as a no-argument function, read fresh on each call.
 */
package dalrolia

import androidx.compose.foundation.pager.PagerState

internal class CurrentPageProvider(private val pagerState: PagerState) : () -> Int {

    override fun invoke() = pagerState.currentPage
}
