/*
 * Animates the pager forward one page, so from page 3 it scrolls to page 4.
 */
package dalrolia

import com.google.accompanist.pager.PagerState

private suspend fun PagerScrollToPageCoroutine(
    pagerState: PagerState
) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
