package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalytics
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalyticsAccessibility
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditAction
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditResult
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditViewState
import dalrolia.ShortcutEditDataSource
import dalrolia.isUtilityItem
import dalrolia.removeOrAddAvailableSectionEmptyState
import dalrolia.removeOrAddSelectedSectionEmptyState
import javax.inject.Inject

/**
 * Edits the home shortcuts: the stored order is shown as the selected section, a divider and the
 * available section; moving an item across the divider selects or unselects it, up to
 * MAX_SELECTED_SHORTCUTS selected. Nothing is stored until SaveChanges. All dependencies arrive
 * through the members injector after construction.
 */
class ShortcutEditViewModel @Inject constructor() :
    BaseViewModel<ShortcutEditViewState, ShortcutEditAction, ShortcutEditResult>() {

    @Inject
    lateinit var repository: ShortcutEditDataSource

    @Inject
    lateinit var fetchShortcutTogglesUseCase: FetchShortcutTogglesUseCase

    @Inject
    lateinit var analytics: ShortcutEditAnalytics

    @Inject
    lateinit var analyticsAccessibility: ShortcutEditAnalyticsAccessibility

    private var hasChanges = false

    override val initialState: ShortcutEditViewState
        get() = ShortcutEditViewState()

    override fun dispatch(action: ShortcutEditAction) {
        when (action) {
            is ShortcutEditAction.LoadShortcuts -> loadShortcuts()
            is ShortcutEditAction.TrackScreen -> analytics.trackScreen()
            is ShortcutEditAction.DragStart,
            is ShortcutEditAction.DragEnd -> Unit
            is ShortcutEditAction.MoveItem -> moveItem(action.from, action.to)
            is ShortcutEditAction.MoveItemWithAccessibility -> {
                if (action.to < action.from) {
                    analyticsAccessibility.trackAccessibilityBtnUp()
                } else {
                    analyticsAccessibility.trackAccessibilityBtnDown()
                }
                moveItem(action.from, action.to)
            }
            is ShortcutEditAction.EditItem -> {
                updateUiState(uiState.value.copy(movingItem = action.movingItem))
                analyticsAccessibility.trackAccessibilityBottomSheet()
                emitScreenResult(ShortcutEditResult.OnShowMoveItems)
            }
            is ShortcutEditAction.OnOpenMoveItems -> emitScreenResult(ShortcutEditResult.OnShowMoveItems)
            is ShortcutEditAction.ChangeList -> action.item?.let { changeList(it) }
            is ShortcutEditAction.OnCloseMoveItems -> {
                analyticsAccessibility.trackAccessibilityBtnClose()
                updateUiState(uiState.value.copy(movingItem = null))
            }
            is ShortcutEditAction.SaveChanges -> {
                analytics.trackBtnSave()
                repository.save(uiState.value.fullList.orEmpty())
                hasChanges = false
                emitScreenResult(ShortcutEditResult.OnSaved)
            }
            is ShortcutEditAction.CloseScreen -> if (hasChanges) {
                analytics.trackBackBottomSheet()
                emitScreenResult(ShortcutEditResult.OnShowNotSaved)
            } else {
                emitScreenResult(ShortcutEditResult.OnCloseScreen)
            }
        }
    }

    private fun loadShortcuts() {
        val stored = repository.getShortcuts().orEmpty()
        // Shortcuts whose toggles are off are left out; the utility rows pass as they are.
        val enabled = fetchShortcutTogglesUseCase.execute(stored.mapNotNull { it.shortcut })
        // The store keeps available before selected and no divider: selected go above the divider.
        val list = stored.filter { it.shortcut == null || it.shortcut in enabled }.sortedByDescending { it.isSelectedItem }.toMutableList()
        list.add(list.count { it.isSelectedItem }, ShortcutEditItemModel(isDivider = true))
        updateList(list)
    }

    /**
     * Moves one row; the divider and fixed rows stay where they are. A row dropped above the
     * divider becomes selected, below it available.
     */
    private fun moveItem(from: Int, to: Int) {
        val list = uiState.value.fullList?.toMutableList() ?: return
        if (from !in list.indices || to !in list.indices || from == to) return
        val item = list[from]
        if (item.isUtilityItem() || item.shortcut?.isFixed == true || list[to].shortcut?.isFixed == true) return
        list.add(to, list.removeAt(from))
        val dividerIndex = list.indexOfFirst { it.isDivider }
        val becomesSelected = to < dividerIndex
        if (becomesSelected && !item.isSelectedItem && selectedCount(list) >= MAX_SELECTED_SHORTCUTS) {
            emitScreenResult(ShortcutEditResult.LimitReached)
            return
        }
        list[to] = item.copy(isSelectedItem = becomesSelected)
        hasChanges = true
        updateList(list)
        uiState.value.movingItem?.let { moving ->
            if (moving.item.shortcut?.key == item.shortcut?.key) {
                // updateList may have added or removed an empty-state card above the row
                val at = list.indexOfFirst { it.shortcut?.key == item.shortcut?.key }
                updateUiState(uiState.value.copy(movingItem = MovingItem(list[at], at, moving.fixedItemsCount)))
            }
        }
    }

    /**
     * Moves the item to the other section: a selected one to the head of the available ones, an
     * available one to the end of the selected ones.
     */
    private fun changeList(item: ShortcutEditItemModel) {
        val list = uiState.value.fullList?.toMutableList() ?: return
        val current = list.firstOrNull { !it.isUtilityItem() && it.shortcut?.key == item.shortcut?.key } ?: return
        if (current.shortcut?.isFixed == true) return
        if (!current.isSelectedItem && selectedCount(list) >= MAX_SELECTED_SHORTCUTS) {
            emitScreenResult(ShortcutEditResult.LimitReached)
            return
        }
        list.removeIf(ShortcutItemPredicate(MoveSelectedItemMatcher(current)))
        val dividerIndex = list.indexOfFirst { it.isDivider }
        if (current.isSelectedItem) {
            analyticsAccessibility.trackAccessibilityBtnRemove()
            list.add(dividerIndex + 1, current.copy(isSelectedItem = false))
        } else {
            analyticsAccessibility.trackAccessibilityBtnAdd()
            list.add(dividerIndex, current.copy(isSelectedItem = true))
        }
        hasChanges = true
        updateList(list)
        updateUiState(uiState.value.copy(movingItem = null))
    }

    private fun updateList(list: MutableList<ShortcutEditItemModel>) {
        // Each section's empty-state card is there only while that section has no shortcut.
        list.removeOrAddSelectedSectionEmptyState(list.any { it.isSelectedItem && !it.isUtilityItem() })
        list.removeOrAddAvailableSectionEmptyState(list.any { !it.isSelectedItem && !it.isUtilityItem() })
        updateUiState(
            uiState.value.copy(
                fullList = list.toList(),
                fixedItemsIndexList = list.indices.filter { list[it].isUtilityItem() || list[it].shortcut?.isFixed == true }
            )
        )
    }

    private fun selectedCount(list: List<ShortcutEditItemModel>) =
        list.count { it.isSelectedItem && !it.isUtilityItem() }

    companion object {
        private const val MAX_SELECTED_SHORTCUTS = 8

        /**
         * Runs the matcher wrapped by ShortcutItemPredicate.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun matchesItem(function: Function1<*, *>, obj: Any?): Boolean =
            (function as Function1<Any?, Boolean>).invoke(obj)

        /**
         * Runs the matcher wrapped by ShortcutMatchPredicate.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun matchesShortcut(function: Function1<*, *>, obj: Any?): Boolean =
            (function as Function1<Any?, Boolean>).invoke(obj)
    }
}
