package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.displayBounds

/**
 * Body of a content-based sheet: the content at its own height inside the sheet's padding.
 */
@Composable
fun ContentBasedBody(
    modifier: Modifier,
    paddingValues: AnnecyPaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)
            .displayBounds(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * Body of a full-height sheet; it scrolls when isScrollable is true.
 */
@Composable
fun ContentFullBody(
    modifier: Modifier,
    isScrollable: Boolean,
    paddingValues: AnnecyPaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (isScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)
            .padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)
            .displayBounds(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * Body of the sheets without header: the content centred horizontally.
 */
@Composable
fun ContentFullCenterBody(
    modifier: Modifier,
    isScrollable: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (isScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)
            .displayBounds(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
