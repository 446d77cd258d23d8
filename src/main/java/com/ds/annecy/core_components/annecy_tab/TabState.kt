/*
 * Keeps tab items and the selected index in Compose snapshot state, so composition reads of them
 * recompose on change.
 */
package com.ds.annecy.core_components.annecy_tab

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TabState(
    items: List<TabItem>,
) {
    /**
     * Copied into a new mutable list, so edits never touch the caller's list.
     */
    var tabItems by mutableStateOf(items.toMutableList())
        private set

    var indexSelected: MutableState<Int> by mutableStateOf(mutableStateOf(0))

    fun setup(items: List<TabItem>) {
        tabItems = items.toMutableList()
    }


    fun selectNewTab(tab:TabItem,index:Int){
        setIndex(index)
        // index must lie within tabItems; only the label is taken from tab.
        tabItems[index] = tabItems[index].copy(
            label = tab.label
        )
    }

    private fun setIndex(index: Int) {
        indexSelected.value = index
    }


}
