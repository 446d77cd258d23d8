package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel
import com.ds.annecy.core_components.utils.annecyColors

// Helpers that pick the content colour of a shortcut and build the card content description text.
object ShortcutEditItemsContent {

    private fun getShortcutContentColor(
        model: ShortcutEditItemModel,
        firstPosition: Float?,
    ) = when {
        // Checked first, so a fixed shortcut keeps this colour whatever its position.
        model.shortcut?.isFixed == true -> annecyColors.neutralLight03
        firstPosition == null || firstPosition == 0f -> annecyColors.neutralLightPure
        else -> annecyColors.brandPrimary01
    }

    @Composable
    private fun getCardContentDescription(
        model: ShortcutEditItemModel,
        position: Int,
        size: Int,
    ) = if (model.shortcut?.isFixed == false) {
        // Reached only when shortcut is non-null and not fixed, so description needs no null
        // check.
        stringResource(
            R.StringResourceIds.card_content_description,
            model.shortcut.description,
            position.toString(),
            size.toString(),
        )
    } else {
        // Covers fixed and null shortcuts alike; a missing description becomes empty.
        stringResource(
            R.StringResourceIds.fixed_shortcut_content_description,
            model.shortcut?.description.orEmpty(),
            position.toString(),
            size.toString(),
        )
    }
}
