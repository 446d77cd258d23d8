/*
 * Remembers a single mutable TabState holder, built once from the initial list.
 */
@file:JvmName("TabItemKt")

package com.ds.annecy.core_components.annecy_tab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberTabState(
    list: List<TabItem> = emptyList()
): MutableState<TabState> {
    // Unkeyed, so later list arguments are ignored; TabState.setup replaces items instead.
    return remember {
        mutableStateOf(TabState(list))
    }
}
