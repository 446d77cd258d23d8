/*
 * Animates the pager back one page, so from page 3 it scrolls to page 2.
 */
package dalrolia

import com.google.accompanist.pager.PagerState

private suspend fun PagerScrollToCurrentCoroutine(
    pagerState: PagerState
) {
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
}
