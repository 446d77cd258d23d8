/*
 * Adds Compose modifiers for test ids, per-side borders and screen-reader-only semantics. The two
 * semantics modifiers call the context's isScreenReaderOn() on each composition and return the
 * receiver unchanged when it is false.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

import br.com.cysanex.dalrolia.commons.extensions.Border

/**
 * Setting testTagsAsResourceId exposes the tag as a resource id under a fixed prefix, so tag
 * "save" becomes "br.com.cysanex.dalrolia.commons:id/save".
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.resourceId(tag: String) = composed {
    semantics {
        testTagsAsResourceId = true
        this.testTag = "br.com.cysanex.dalrolia.commons:id/$tag"
    }
}

/**
 * Each non-null side is filled as a trapezoid behind the content. A side's inner corner is slanted
 * only when the neighbouring side is also set, so two borders meet on a diagonal instead of
 * overlapping. Sides paint in the order start, top, end, bottom.
 */
fun Modifier.border(
    start: Border? = null,
    top: Border? = null,
    end: Border? = null,
    bottom: Border? = null
) = drawBehind {
    start?.run { drawStartBorder(border = this, top != null, bottom != null) }
    top?.run { drawTopBorder(border = this, start != null, end != null) }
    end?.run { drawEndBorder(border = this, top != null, bottom != null) }
    bottom?.run { drawBottomBorder(border = this, start != null, end != null) }
}

/**
 * With width 100, px 4 and both neighbours set, the points are (0,0), (4,4), (96,4), (100,0). A
 * zero width returns before any path is built.
 */
private fun DrawScope.drawTopBorder(border: Border, start: Boolean, end: Boolean) {
    val px = border.width.toPx()
    if (px == 0F) return
    val path = Path().apply {
        moveTo(0f, 0f)
        lineTo(if (start) px else 0f, px)
        val width = size.width
        lineTo(if (end) width - px else width, px)
        lineTo(width, 0f)
        close()
    }
    drawPath(path, color = border.color)
}

/**
 * This is the vertical counterpart of the top border along x = 0, with y offsets taken from the
 * top and bottom flags.
 */
private fun DrawScope.drawStartBorder(border: Border, top: Boolean, bottom: Boolean) {
    val px = border.width.toPx()
    if (px == 0F) return
    val path = Path().apply {
        moveTo(0f, 0f)
        lineTo(px, if (top) px else 0f)
        val height = size.height
        lineTo(px, if (bottom) height - px else height)
        lineTo(0f, height)
        close()
    }
    drawPath(path, color = border.color)
}

/**
 * The strip hangs from the bottom edge, so its inner line is at height - px.
 */
private fun DrawScope.drawBottomBorder(border: Border, start: Boolean, end: Boolean) {
    val px = border.width.toPx()
    if (px == 0F) return
    val path = Path().apply {
        val width = size.width
        val height = size.height
        moveTo(0f, height)
        lineTo(if (start) px else 0f, height - px)
        lineTo(if (end) width - px else width, height - px)
        lineTo(width, height)
        close()
    }
    drawPath(path, color = border.color)
}

/**
 * This mirrors the start border against the right edge at x = width.
 */
private fun DrawScope.drawEndBorder(border: Border, top: Boolean, bottom: Boolean) {
    val px = border.width.toPx()
    if (px == 0F) return
    val path = Path().apply {
        val width = size.width
        val height = size.height
        moveTo(width, 0f)
        lineTo(width - px, if (top) px else 0f)
        lineTo(width - px, if (bottom) height - px else height)
        lineTo(width, height)
        close()
    }
    drawPath(path, color = border.color)
}

/**
 * It must be composable because it reads LocalContext.current.
 */
@Composable
private fun isTouchExplorationEnabled(): Boolean {
    val context = LocalContext.current
    return context.isScreenReaderOn()
}

@Composable
fun Modifier.clearAndSetSemanticsForTalkBack(
    properties: (SemanticsPropertyReceiver.() -> Unit)
): Modifier {
    // When it is false, properties never runs and the receiver's existing semantics stay
    // untouched.
    return if (isTouchExplorationEnabled()) {
        then(Modifier.clearAndSetSemantics(properties))
    } else {
        this
    }
}

/**
 * Unlike the clearing variant, this adds properties to descendant semantics and may merge them,
 * rather than replacing them.
 */
@Composable
fun Modifier.semanticsForTalkBack(
    mergeDescendants: Boolean = false,
    properties: (SemanticsPropertyReceiver.() -> Unit)
) = if (isTouchExplorationEnabled()) {
    then(Modifier.semantics(mergeDescendants, properties))
} else {
    this
}
