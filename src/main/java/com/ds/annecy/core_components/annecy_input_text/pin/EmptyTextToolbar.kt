package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * A text toolbar that performs no actions and is not visible. Use this to disable the copy/paste menu.
 */
object EmptyTextToolbar : TextToolbar {
    /**
     * Always reports Hidden, so the toolbar is never treated as shown.
     */
    override val status: TextToolbarStatus
        get() = TextToolbarStatus.Hidden
    override fun hide() {}

    /**
     * Every callback is ignored, so copy, paste, cut and select-all are never offered.
     */
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
    }
}
