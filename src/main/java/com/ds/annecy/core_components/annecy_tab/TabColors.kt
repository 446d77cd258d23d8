package com.ds.annecy.core_components.annecy_tab

import androidx.compose.ui.graphics.Color

/**
 * Colours of AnnecyTabs: the row's background, the selected tab's text and indicator, and the
 * text of the other tabs.
 */
data class TabColors(
    val backgroundColor: Color,
    val activeColor: Color,
    val indicatorColor: Color,
    val disabledColor: Color,
)
