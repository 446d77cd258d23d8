package dalrolia

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditAction
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel.ShortcutEditViewModel

@Composable
fun ShortcutEditScreen(model: ShortcutEditViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val manager = context
        .getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // stringResource is composable, so the text is resolved here and passed in, since it cannot be
    // read inside the coroutine.
    val limitStr = stringResource(
        id = AppStrings.StringResourceIds.shortcut_change_list_limit_annoucement
    )
    // Keyed on the flow itself, so collection restarts only when a different flow instance
    // appears, not on every recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(model.screen) {
        model.screen.collect(AccessibilityAnnouncementCollector(manager, limitStr, context))
    }

    shortcutOrderContent(
        uiState = model.uiState.collectAsState().value,
        onMoveItem = { from, to ->
            model.dispatch(ShortcutEditAction.MoveItem(from, to))
        },
        onSaveChanges = { model.dispatch(ShortcutEditAction.SaveChanges) },
        onCancelChanges = { model.dispatch(ShortcutEditAction.CancelChanges) },
        onReturnToWallet = { model.dispatch(ShortcutEditAction.ReturnToWallet) },
        onToggleSet = { item ->  model.dispatch(ShortcutEditAction.EditItem(item))}
    )

}
