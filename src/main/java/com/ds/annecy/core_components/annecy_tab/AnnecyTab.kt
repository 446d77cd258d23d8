/*
 * Shows a horizontal row of tabs, one variant driven wholly by the caller's index and one that
 * pairs the row with a swipeable pager. In the pager variant a remembered selected index and the
 * pager's current page keep each other in step through two effects. A tab click writes the
 * remembered index, which scrolls the pager. A settled page, whether from that scroll or from a
 * swipe, is reported to the caller and written back. Both variants split the measured row width
 * evenly over the tabs meant to fit on screen.
 */
package com.ds.annecy.core_components.annecy_tab

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlinx.coroutines.launch

/**
 * Default for visibleFixedTabs, so one tab takes the whole row width unless the caller asks for
 * more.
 */
private const val FIRST_INDEX = 1
private const val INITIAL_PAGE_OFF_SET = 0f
/**
 * Height of both tab rows, kept at the common minimum touch target size.
 */
private val ClickableArea = 48.dp

/**
 * Stateless tab row: it draws whatever selectedTabIndex it is given and only reports clicks, so
 * the caller must pass the new index back in to move the indicator.
 */
@Composable
fun AnnecyTabs(
    modifier: Modifier = Modifier,
    tabState: TabState,
    colors: TabColors = AnnecyTabColors.default(),
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
    selectedTabIndex: Int,
    visibleFixedTabs: Int = FIRST_INDEX,
    edgePadding: Dp = AnnecyDimens.noneDp,
    onTabClicked: (id: Int) -> Unit,
) {
    val tabItems = tabState.tabItems
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // BoxWithConstraints supplies maxWidth, which sets each tab's width; with 360dp and
        // visibleFixedTabs = 3 every tab gets 120dp.
        BoxWithConstraints {
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier =
                    Modifier
                        .height(ClickableArea)
                        .displayBounds(),
                backgroundColor = colors.backgroundColor,
                edgePadding = edgePadding,
                divider = {},
                indicator = { tabPositions ->
                    // A single tab always marks its first position
                    if (tabItems.size == 1) {
                        TabItemIndicator(tabPositions, 0, colors.indicatorColor)
                    } else {
                        // selectedTabIndex indexes tabPositions directly, so it must lie within
                        // the tab list.
                        TabItemIndicator(tabPositions, selectedTabIndex, colors.indicatorColor)
                    }
                },
                tabs = {
                    AnnecyTab(
                        tabItems = tabItems,
                        selectedTabIndex = selectedTabIndex,
                        activeColor = colors.activeColor,
                        disabledColor = colors.disabledColor,
                        textOverflow = textOverflow,
                        widthTab = maxWidth / visibleFixedTabs,
                    ) { onTabClicked(it) }
                },
            )
        }
    }
}

/**
 * Later changes to selectedTabIndex are not picked up, because both the pager state and
 * selectedTab only read it on first composition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnnecyTabLayout(
    modifier: Modifier = Modifier,
    tabItems: List<TabItem>,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
    selectedTabIndex: Int,
    requestFocusOnComposing: Boolean = false,
    visibleFixedTabs: Int = FIRST_INDEX,
    edgePadding: Dp = AnnecyDimens.noneDp,
    onChangeIndex: (Int) -> Unit,
    content: @Composable (Int) -> Unit = {},
) {
    // The page count lambda reads tabItems.size, so pages track the current list length.
    val pagerState =
        rememberPagerState(
            initialPage = selectedTabIndex,
            initialPageOffsetFraction = INITIAL_PAGE_OFF_SET,
        ) { tabItems.size }
    // Local selection that tab clicks write; it drives pager scrolling and the indicator position.
    val selectedTab = remember { mutableIntStateOf(selectedTabIndex) }
    val colors = AnnecyTabColors.default()
    // Keyed on the selection, so each click restarts this effect and jumps the pager to that page
    // without animation.
    LaunchedEffect(selectedTab.intValue) {
        launch {
            pagerState.scrollToPage(selectedTab.intValue)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BoxWithConstraints {
            androidx.compose.material3.ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier =
                    Modifier
                        .height(ClickableArea)
                        .displayBounds(),
                containerColor = colors.backgroundColor,
                edgePadding = edgePadding,
                divider = {},
                indicator = { tabPositions ->
                    if (tabItems.size == 1) {
                        TabRowDefaults.Indicator(
                            modifier =
                                with(TabRowDefaults) {
                                    // The indicator follows selectedTab rather than
                                    // pagerState.currentPage, so during a swipe it moves only once
                                    // the effect below writes the settled page back.
                                    Modifier.tabIndicatorOffset(tabPositions[selectedTab.intValue])
                                },
                            height = AnnecyDimens.borderWidthThin,
                            color = colors.indicatorColor,
                        )
                    } else {
                        TabRowDefaults.Indicator(
                            modifier =
                                with(TabRowDefaults) {
                                    Modifier.tabIndicatorOffset(tabPositions[selectedTab.intValue])
                                },
                            height = AnnecyDimens.borderWidthThin,
                            color = colors.indicatorColor,
                        )
                    }
                },
                tabs = {
                    AnnecyTab(
                        tabItems = tabItems,
                        selectedTabIndex = pagerState.currentPage,
                        activeColor = colors.activeColor,
                        disabledColor = colors.disabledColor,
                        textOverflow = textOverflow,
                        widthTab = maxWidth / visibleFixedTabs,
                        requestFocusOnComposing = requestFocusOnComposing,
                    ) { newIndex ->
                        selectedTab.intValue = newIndex
                    }
                },
            )
        }

        // PageSize.Fill gives every page the full width of the pager.
        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fill,
        ) { page ->
            content(page)
        }

        // Runs on every settled page change, including the first composition, so onChangeIndex
        // also receives the initial page. Writing the page into selectedTab then restarts the
        // scroll effect on the page already shown, which keeps the tab row and pager aligned after
        // a swipe.
        LaunchedEffect(pagerState.currentPage) {
            onChangeIndex(pagerState.currentPage)
            selectedTab.intValue = pagerState.currentPage
        }
    }
}
