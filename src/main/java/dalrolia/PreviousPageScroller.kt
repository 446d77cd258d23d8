/*
 * Scrolls the pager back one page, with animation, when invoked.
 */
package dalrolia

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class PreviousPageScroller(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Read at call time, so a pager on page 3 scrolls to page 2.
        val currentPage = pagerState.currentPage
        pagerState.animateScrollToPage(currentPage - 1)
    }
}
