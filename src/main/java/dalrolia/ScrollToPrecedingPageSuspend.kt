/*
 * Suspends while animating the pager back one page from its current page.
 */
package dalrolia

import androidx.compose.foundation.pager.PagerState

internal suspend fun ScrollToPrecedingPageSuspend(pagerState: PagerState)
{
    pagerState.animateScrollToPage(page = pagerState.currentPage - 1)
}
