/*
 * Suspends while animating the pager one page before its current page.
 */
package dalrolia

import androidx.compose.foundation.pager.PagerState

internal suspend fun ScrollToPreviousPageSuspend(pagerState: PagerState)
{
    pagerState.animateScrollToPage(page = pagerState.currentPage - 1)
}
