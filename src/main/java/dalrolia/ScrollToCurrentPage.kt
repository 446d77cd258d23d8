/*
 * Animates a pager to the page after its current one, suspending while it scrolls.
 */
package dalrolia

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToCurrentPage(pagerState: PagerState) {
    val currentPage = pagerState.currentPage
    return pagerState.animateScrollToPage(currentPage + 1)
}
