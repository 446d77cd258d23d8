/*
 * Draws fixed-width tabs and a selection indicator using the Annecy design system. AnnecyTab
 * renders each item through AnnecyTabImpl, a Material Tab whose label comes from LabelTab with a
 * style from getTextStyle. Each part decides selection by comparing selectedTabIndex with the
 * item's index, so color, text style and semantics stay in step. Clicks only report the index, so
 * the caller must pass the new selectedTabIndex back in.
 */
package com.ds.annecy.core_components.annecy_tab

import android.util.Log
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.textStyleId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wait in milliseconds before asking for focus.
 */
private const val FOCUS_REQUESTER_TIME = 300L

/**
 * selectedTabIndex must be a valid index into tabPositions, or the lookup throws.
 */
@Composable
fun TabItemIndicator(tabPositions: List<TabPosition>, selectedTabIndex: Int, tabIndicatorColor: Color) {
    TabRowDefaults.Indicator(
        modifier = Modifier
            .tabIndicatorOffset(tabPositions[selectedTabIndex]),
        color = tabIndicatorColor
    )
}

@Composable
fun AnnecyTab(
    tabItems: List<TabItem>,
    selectedTabIndex: Int,
    activeColor: Color,
    disabledColor: Color,
    textOverflow: TextOverflow,
    widthTab: Dp,
    requestFocusOnComposing: Boolean = false,
    onTabClicked: (index: Int) -> Unit,
) {
    val scope: CoroutineScope = rememberCoroutineScope()
    // A single requester is shared by all tabs but is attached only to the selected one.
    val focusRequester = remember { FocusRequester() }

    tabItems.forEachIndexed { index, tabItem ->

        val focusModifier =
            if (requestFocusOnComposing && (selectedTabIndex == index)) {
                Modifier
                    .focusRequester(focusRequester)
                    .focusable()
            } else {
                Modifier
            }

        AnnecyTabImpl(
            modifier = Modifier
                .width(width = widthTab)
                .then(focusModifier),
            selectedTabIndex = selectedTabIndex,
            index = index,
            tabItem = tabItem,
            activeColor = activeColor,
            disabledColor = disabledColor,
            textOverflow = textOverflow,
            onTabClicked = onTabClicked
        )

        // This sits inside the loop, so it runs once per tab after every successful composition;
        // with three tabs, one recomposition starts three delayed focus requests.
        SideEffect {
            if (requestFocusOnComposing) {
                scope.launch {
                    delay(timeMillis = FOCUS_REQUESTER_TIME)
                    // A failed request, such as one where the requester is attached to no tab, is
                    // only logged.
                    try {
                        focusRequester.requestFocus()
                    } catch (e: Exception) {
                        Log.d("AnnecyTab", "Falha ao solicitar foco na tab")
                    }
                }
            }
        }
    }
}

@Composable
private fun AnnecyTabImpl(
    modifier: Modifier,
    selectedTabIndex: Int,
    index: Int,
    tabItem: TabItem,
    activeColor: Color,
    disabledColor: Color,
    textOverflow: TextOverflow,
    onTabClicked: (index: Int) -> Unit,
) {
    // Shared by the label text and the colorId semantics, so tests can read the color that was
    // actually drawn.
    val color = if (selectedTabIndex == index) activeColor else disabledColor

    Tab(
        modifier = modifier
            .fillMaxHeight()
            .displayBounds()
            .semantics(mergeDescendants = true) {
                this.selected = selectedTabIndex == index
                // The tag is built from the position, so the first tab is "TAB_0_TAG".
                this.testTag = "TAB_${index}_TAG"
                this.colorId = color
            },
        selected = selectedTabIndex == index,
        onClick = { onTabClicked(index) },
        selectedContentColor = annecyColors.brandPrimary02,
        text = {
            LabelTab(
                tabItem,
                textOverflow,
                selectedTabIndex == index,
                color
            )
        }
    )
}

@Composable
private fun LabelTab(tabItem: TabItem, textOverflow: TextOverflow, selected: Boolean, color: Color) {
    val textStyle = getTextStyle(selected = selected)
    Text(
        modifier = Modifier
            .semantics { this.textStyleId = textStyle }
            .displayBounds(),
        color = color,
        text = tabItem.label,
        style = textStyle,
        overflow = textOverflow,
        maxLines = 1
    )
}

@Composable
private fun getTextStyle(selected: Boolean): TextStyle {
    // Selected tabs use the highlight body style and all others use plain body text.
    return if (selected) {
        AnnecyDesignSystem.theme.bodyHighLight
    } else {
        AnnecyDesignSystem.theme.bodyText
    }
}
