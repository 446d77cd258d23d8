/*
 * Hosts the shortcut editing screen. It asks the view model to load shortcuts once on creation and
 * to track the screen on every resume. It draws two bottom sheets whose buttons record analytics
 * or send actions back to the view model. It reacts to results from the view model's screen stream
 * by opening a sheet or leaving. Each exit shown here goes through goToHome, which sets a boolean
 * on a reflectively loaded singleton and then finishes the activity.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditAction
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditResult
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel.ShortcutEditViewModel
import dalrolia.MoveShortcutBottomSheet
import dalrolia.NotSavedBottomSheet
import dalrolia.PayloadLoader
import dalrolia.SafeLogger
import dalrolia.ShortcutEditScreen
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShortcutEditActivity : Hilt_ShortcutEditActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel : ShortcutEditViewModel by viewModels()

    private companion object {
        const val LOG_TAG = "ShortcutEdit"
        const val NOT_IMPLEMENTED = "Intentionally not implemented block"
    }

    /**
     * Assigned during composition of BottomSheets and read by the handlers in observe, so
     * composition must run before a result that opens a sheet arrives.
     */
    private lateinit var notSavedBottomSheetState: OverlayState
    private lateinit var moveShortcutBottomSheetState: OverlayState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading is requested only on creation, while TrackScreen below is sent on every resume,
        // including each return to this screen.
        viewModel.dispatch(ShortcutEditAction.LoadShortcuts)
        observe()
        // Back press leaves straight away with false and does not show the not-saved sheet.
        setOnBackPressedListener {
            goToHome()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(ShortcutEditAction.TrackScreen)
    }

    @Composable
    override fun BottomSheets() {
        super.BottomSheets()

        // Collecting as state recomposes both sheets on each uiState emission.
        val state = viewModel.uiState.collectAsState()

        notSavedBottomSheetState = rememberOverlayState()
        moveShortcutBottomSheetState = rememberOverlayState()

        val shortcutEditState = state.value

        // The callbacks are close, leave without saving and keep editing; close and keep editing
        // both only hide the sheet and differ just in the analytics event.
        NotSavedBottomSheet(
            notSavedBottomSheetState,
            {
                viewModel.analytics.trackBackBottomSheetBtnClose()
                notSavedBottomSheetState.handleVisibility(false)
            },
            {
                viewModel.analytics.trackBackBottomSheetBtnLeaveWithoutSave()
                goToHome()
            },
            {
                viewModel.analytics.trackBackBottomSheetBtnKeepEditingShortcuts()
                notSavedBottomSheetState.handleVisibility(false)
            }
        )

        // A null fullList is passed as an empty list.
        MoveShortcutBottomSheet(
            moveShortcutBottomSheetState,
            shortcutEditState,
            { fromIndex, toIndex ->
                viewModel.dispatch(ShortcutEditAction.MoveItemWithAccessibility(fromIndex, toIndex))
            },
            { item ->
                viewModel.dispatch(ShortcutEditAction.ChangeList(state.value.movingItem?.item))
            },
            shortcutEditState.fullList ?: listOf(),
            {
                viewModel.dispatch(ShortcutEditAction.OnCloseMoveItems)
            }
        )
    }

    @Composable
    override fun ScreenHeader() {
        super.ScreenHeader()
    }

    @Composable
    override fun ScreenContent() {
        ShortcutEditScreen()
    }

    private fun observe() {
        // The collection is tied to lifecycleScope, so it runs until the activity is destroyed,
        // including while paused.
        lifecycleScope.launch {
            viewModel.screen.collect { value ->
                when (value) {
                    // OnCloseScreen and OnSaved pass true, unlike back press and
                    // leave-without-save, which use the default false.
                    ShortcutEditResult.OnCloseScreen -> goToHome(true)
                    ShortcutEditResult.OnShowMoveItems -> moveShortcutBottomSheetState.handleVisibility(true)
                    ShortcutEditResult.OnSaved -> goToHome(true)
                    ShortcutEditResult.OnShowNotSaved -> notSavedBottomSheetState.handleVisibility(true)
                    else -> SafeLogger.safePrintLog(
                        LOG_TAG,
                        NOT_IMPLEMENTED
                    )
                }
            }
        }
    }

    /**
     * Leaving by back press or without saving passes false; OnCloseScreen and OnSaved pass true.
     */
    private fun goToHome(startAutomaticAction : Boolean = false) {
        // The target object and its setter are resolved by reflection; the setter is cached by id
        val instance = (PayloadLoader.loadClass(46747.toChar(), 18, 215) as Class<*>).getField("INSTANCE").get(null)
        try {
            // The Method is looked up in a shared cache by a fixed id, and reflection runs only on
            // the first call.
            var method = PayloadLoader.methodCache[1462833056]
            if (method == null) {
                method = (PayloadLoader.loadClass(46747.toChar(), 18, 215) as Class<*>)
                    .getMethod("setShowToastShortcutsChanged", Boolean::class.javaPrimitiveType)
                PayloadLoader.methodCache[1462833056] = method
            }
            (method as Method).invoke(instance, startAutomaticAction)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the setter in InvocationTargetException, so
            // unwrapping the cause rethrows the setter's own exception.
            throw e.cause ?: e
        }
        // Reached only if the setter call succeeded; a thrown exception skips finish and the
        // activity stays open.
        finish()
    }
}
