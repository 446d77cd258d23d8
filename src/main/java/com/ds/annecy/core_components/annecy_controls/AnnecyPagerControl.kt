/*
 * Draws a centred row of page indicator bars for a horizontal pager. There are three overloads:
 * one reads an Accompanist PagerState, one reads a Compose foundation PagerState, and one takes a
 * plain page index and count. Each works out the selected page and its scroll neighbour from the
 * current page and offset fraction. The two bars then trade width as the offset moves, and every
 * width is animated.
 */
package com.ds.annecy.core_components.annecy_controls

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import kotlin.math.abs

/**
 * Extra width units the selected bar gains at rest: with BaseWidth 4.dp it reaches 4 * (1 + 5) =
 * 24.dp.
 */
private const val MULTIPLIER_SELECTED_PAGE = 5
private val BaseWidth = 4.dp
private val Spacing = 4.dp
private val Height = 4.dp

/**
 * When pageCount is null, the bar count comes from state.pageCount.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnnecyPagerControl(
    state: com.google.accompanist.pager.PagerState,
    pageCount: Int? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // toInt truncates toward zero, so an offset strictly between -1 and 1 gives offsetPage 0
        // and offsetPosition equal to the offset. An offset of exactly 1.0 gives offsetPage 1 and
        // offsetPosition 0, which moves the selection to currentPage + 1.
        val offsetPage = state.currentPageOffset.toInt()
        val offsetPosition = state.currentPageOffset - offsetPage
        val selectedPage = offsetPage + state.currentPage
        // A negative offset points at the previous bar, otherwise at the following one. On the
        // first or last page this index can fall outside 0 until the count, and then no bar takes
        // the neighbour width.
        val nextPage = if (state.currentPageOffset < 0) selectedPage - 1 else selectedPage + 1

        // The widths trade linearly: at offset 0.3 the selected bar is 4 * (1 + 0.7 * 5) = 18.dp
        // and the neighbour is 4 * (1 + 0.3 * 5) = 10.dp. At 0.5 both are 14.dp.
        val selectedPageWidth = BaseWidth * (1 + (1 - abs(offsetPosition))* MULTIPLIER_SELECTED_PAGE)
        val nextPageWidth = BaseWidth * (1 + abs(offsetPosition) * MULTIPLIER_SELECTED_PAGE)
        val color = annecyColors.brandPrimaryPure
        val pageCountTmp = pageCount ?: state.pageCount

        // animateDpAsState runs once per iteration, so each bar keeps its own animation state by
        // its position in the loop.
        repeat(pageCountTmp) { page ->
            val size = when (page) {
                selectedPage -> {
                    selectedPageWidth
                }

                nextPage -> {
                    nextPageWidth
                }

                else -> {
                    BaseWidth
                }
            }

            val sizeAnimated = animateDpAsState(targetValue = size, label = "")

            // Only the selected bar takes the brand colour; the neighbour and the rest use
            // neutralLight03.
            val innerModifier = when (page) {
                selectedPage -> {
                    Modifier
                        .width(selectedPageWidth)
                        .background(color)
                }

                nextPage -> {
                    Modifier
                        .width(nextPageWidth)
                        .background(annecyColors.neutralLight03)
                }

                else -> {
                    Modifier
                        .width(BaseWidth)
                        .background(annecyColors.neutralLight03)
                }
            }

            // The animated width comes first in the chain, so it fixes the constraint that the
            // later width in innerModifier must fit into. clip comes before the background, so the
            // colour is drawn inside the rounded shape.
            Box(
                modifier = Modifier
                    .width(sizeAnimated.value)
                    .clip(
                        RoundedCornerShape(4.dp)
                    )
                    .then(innerModifier)
                    .height(Height)
                    .displayBounds()
            )
            // No spacer follows index state.pageCount - 1, so no gap trails that bar.
            if (page != state.pageCount - 1)
                Spacer(modifier = Modifier.width(Spacing))
        }
    }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
fun AnnecyPagerControl(
    state: PagerState,
    pageCount: Int? = null,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Same arithmetic as the Accompanist overload, with currentPageOffsetFraction in place of
        // currentPageOffset.
        val offsetPage = state.currentPageOffsetFraction.toInt()
        val offsetPosition = state.currentPageOffsetFraction - offsetPage
        val selectedPage = offsetPage + state.currentPage
        val nextPage = if (state.currentPageOffsetFraction < 0) selectedPage - 1 else selectedPage + 1

        val selectedPageWidth = BaseWidth * (1 + (1 - abs(offsetPosition))* MULTIPLIER_SELECTED_PAGE)
        val nextPageWidth = BaseWidth * (1 + abs(offsetPosition) * MULTIPLIER_SELECTED_PAGE)
        val color = annecyColors.brandPrimaryPure
        val pageCountTmp = pageCount ?: state.pageCount

        repeat(pageCountTmp) { page ->
            val size = when (page) {
                selectedPage -> {
                    selectedPageWidth
                }

                nextPage -> {
                    nextPageWidth
                }

                else -> {
                    BaseWidth
                }
            }

            val sizeAnimated = animateDpAsState(targetValue = size, label = "")

            val innerModifier = when (page) {
                selectedPage -> {
                    Modifier
                        .width(selectedPageWidth)
                        .background(color)
                }

                nextPage -> {
                    Modifier
                        .width(nextPageWidth)
                        .background(annecyColors.neutralLight03)
                }

                else -> {
                    Modifier
                        .width(BaseWidth)
                        .background(annecyColors.neutralLight03)
                }
            }

            // Keying on currentPage gives the bar and spacer fresh composition groups whenever the
            // settled page changes. The animation state is created outside the key, so it survives
            // that change.
            key(state.currentPage) {
                Box(
                    modifier = Modifier
                        .width(sizeAnimated.value)
                        .clip(
                            RoundedCornerShape(4.dp)
                        )
                        .then(innerModifier)
                        .height(Height)
                        .displayBounds()
                )
                if (page != state.pageCount - 1)
                    Spacer(modifier = Modifier.width(Spacing))

            }

        }
    }
}

/**
 * This overload builds its own PagerState, which nothing here scrolls. Its offset fraction
 * therefore stays at 0f, the bar at currentPage rests at 24.dp and every other bar rests at
 * BaseWidth.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun AnnecyPagerControl(
    currentPage: Int,
    pageCount: Int,
    modifier: Modifier = Modifier
) {
    // initialPage is read only when the state is first remembered, so state.currentPage keeps that
    // first value.
    val state = rememberPagerState(
        initialPage = currentPage,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount }
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        val offsetPage = state.currentPageOffsetFraction.toInt()
        val offsetPosition = state.currentPageOffsetFraction - offsetPage
        // The page comes from the parameter rather than from state, so the highlighted bar follows
        // each new currentPage argument.
        val selectedPage = offsetPage + currentPage
        val nextPage = if (state.currentPageOffsetFraction < 0) selectedPage - 1 else selectedPage + 1

        val selectedPageWidth = BaseWidth * (1 + (1 - abs(offsetPosition))* MULTIPLIER_SELECTED_PAGE)
        val nextPageWidth = BaseWidth * (1 + abs(offsetPosition) * MULTIPLIER_SELECTED_PAGE)
        val color = annecyColors.brandPrimaryPure
        val pageCountTmp = pageCount

        repeat(pageCountTmp) { page ->
            val size = when (page) {
                selectedPage -> {
                    selectedPageWidth
                }

                nextPage -> {
                    nextPageWidth
                }

                else -> {
                    BaseWidth
                }
            }

            val sizeAnimated = animateDpAsState(targetValue = size, label = "")

            val innerModifier = when (page) {
                selectedPage -> {
                    Modifier
                        .width(selectedPageWidth)
                        .background(color)
                }

                nextPage -> {
                    Modifier
                        .width(nextPageWidth)
                        .background(annecyColors.neutralLight03)
                }

                else -> {
                    Modifier
                        .width(BaseWidth)
                        .background(annecyColors.neutralLight03)
                }
            }

            // state.currentPage keeps its first value here, so this key does not change when the
            // currentPage argument does.
            key(state.currentPage) {
                Box(
                    modifier = Modifier
                        .width(sizeAnimated.value)
                        .clip(
                            RoundedCornerShape(4.dp)
                        )
                        .then(innerModifier)
                        .height(Height)
                        .displayBounds()
                )
                if (page != state.pageCount - 1)
                    Spacer(modifier = Modifier.width(Spacing))

            }

        }
    }
}
