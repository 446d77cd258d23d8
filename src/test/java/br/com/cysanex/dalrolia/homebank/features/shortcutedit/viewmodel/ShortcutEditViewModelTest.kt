package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel

import android.view.accessibility.AccessibilityManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.commons.features.user.userinfo.UserInfoHandler
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleLocalDataSourceProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleStatusProviderImpl
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.di.HomeBankModule
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.ShortcutOrder
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalytics
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalyticsAccessibility
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditAction
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditResult
import dalrolia.ShortcutEditScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Edit home shortcuts: the order the home stored is shown selected-above-divider and a shortcut moved or
 * switched across the divider changes section; at most 8 selected; leaving with unsaved changes asks first.
 * SaveChanges is not run: ShortcutEditRepositoryImpl.save asks the hidden class lookup for the user's products first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ShortcutEditViewModelTest {
    private val graph = TestGraph()
    private val module = HomeBankModule()
    private val homeOrder = module.provideFetchShortcutOrderRepository(graph.prefs)
    private lateinit var viewModel: ShortcutEditViewModel
    private lateinit var results: List<ShortcutEditResult>

    private fun shortcut(key: ShortcutKey) = Shortcut(description = key.name, key = key)

    private fun open(selected: List<ShortcutKey>, available: List<ShortcutKey>) {
        homeOrder.handleShortcutsPersistence(ShortcutOrder(ShortcutOrder.Condition(emptyList()), selected.map(::shortcut), available.map(::shortcut)))
        val noUser = UserInfoHandler()
        viewModel = ShortcutEditViewModel().apply {
            repository = module.provideShortcutEditRepository(graph.prefs, noUser)
            fetchShortcutTogglesUseCase = FetchShortcutTogglesUseCase(graph.remoteConfig, FeatureToggleStatusProviderImpl(FeatureToggleLocalDataSourceProviderImpl(), graph.remoteConfig), noUser)
            analytics = ShortcutEditAnalytics(graph.analytics)
            analyticsAccessibility = ShortcutEditAnalyticsAccessibility(graph.analytics)
        }
        results = graph.record(viewModel.screen)
        viewModel.dispatch(ShortcutEditAction.LoadShortcuts)
    }

    private fun item(key: ShortcutKey) = viewModel.uiState.value.fullList!!.first { it.shortcut?.key == key }


    /** The screen's rows: selected shortcuts marked "*", the divider "|", an empty-section card "empty". */
    private fun rows() = viewModel.uiState.value.fullList!!.map {
        when { it.isDivider -> "|"; it.shortcut != null -> it.shortcut!!.key.name + if (it.isSelectedItem) "*" else ""; else -> "empty" }
    }

    @Test
    fun storedOrderShowsSelectedAboveTheDividerAndShortcutsMoveAcrossIt() {
        open(listOf(ShortcutKey.PIX), listOf(ShortcutKey.INVOICE, ShortcutKey.TRANSFER))
        assertEquals(listOf("PIX*", "|", "INVOICE", "TRANSFER"), rows())
        viewModel.dispatch(ShortcutEditAction.ChangeList(item(ShortcutKey.INVOICE)))
        assertEquals(listOf("PIX*", "INVOICE*", "|", "TRANSFER"), rows())
        viewModel.dispatch(ShortcutEditAction.MoveItem(3, 0))
        assertEquals(listOf("TRANSFER*", "PIX*", "INVOICE*", "|", "empty"), rows())
    }

    @Test
    fun ninthShortcutIsRefusedAndUnsavedChangesAskBeforeLeaving() {
        val keys = ShortcutKey.values().filter { it.toggles == null }
        open(keys.take(8), keys.drop(8).take(2))
        viewModel.dispatch(ShortcutEditAction.CloseScreen)
        graph.until("closed") { results.lastOrNull() == ShortcutEditResult.OnCloseScreen }
        viewModel.dispatch(ShortcutEditAction.ChangeList(item(keys[8])))
        graph.until("limit") { results.lastOrNull() == ShortcutEditResult.LimitReached }
        assertEquals(false, item(keys[8]).isSelectedItem)
        viewModel.dispatch(ShortcutEditAction.ChangeList(item(keys[0])))
        viewModel.dispatch(ShortcutEditAction.CloseScreen)
        graph.until("asked") { results.lastOrNull() == ShortcutEditResult.OnShowNotSaved }
        assertEquals(false, item(keys[0]).isSelectedItem)
    }

    @Test
    fun theLastSelectedShortcutMovedBelowTheDividerStaysTheOneTheMoveSheetMoves() {
        open(listOf(ShortcutKey.PIX), listOf(ShortcutKey.INVOICE))
        viewModel.dispatch(ShortcutEditAction.EditItem(MovingItem(item(ShortcutKey.PIX), 0, 0)))
        viewModel.dispatch(ShortcutEditAction.MoveItemWithAccessibility(0, 1)) // down
        assertEquals(listOf("empty", "|", "PIX", "INVOICE"), rows())
        val moving = viewModel.uiState.value.movingItem!!
        assertEquals(ShortcutKey.PIX to 2, moving.item.shortcut?.key to moving.currentIndex)
        viewModel.dispatch(ShortcutEditAction.MoveItemWithAccessibility(moving.currentIndex, moving.currentIndex + 1)) // down
        assertEquals(listOf("empty", "|", "INVOICE", "PIX"), rows())
    }

    @Test
    fun withAnAccessibilityServiceOnATapOnTheEditButtonPicksTheShortcutToMove() {
        open(listOf(ShortcutKey.PIX), listOf(ShortcutKey.INVOICE))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        shadowOf(activity.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        activity.setContent { ShortcutEditScreen(viewModel) }
        ScreenReader.settle(1)
        ScreenReader.click(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        assertEquals(ShortcutKey.PIX, viewModel.uiState.value.movingItem?.item?.shortcut?.key)
    }
}
