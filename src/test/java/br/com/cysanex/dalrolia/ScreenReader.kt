package br.com.cysanex.dalrolia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Reads what an activity shows: the texts and content descriptions of its views and Compose semantics. */
object ScreenReader {
    fun settle(seconds: Long = 3) {
        repeat(seconds.toInt() * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        visit(activity.window.decorView, out)
        return out
    }

    private fun visit(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) {
            semantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
        } else {
            if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
            view.contentDescription?.takeIf { it.isNotBlank() }?.let { out += "[$it]" }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), out)
    }

    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
        node.children.forEach { semantics(it, out) }
    }

    /** The first Compose node of [activity] that [match]es. */
    fun node(activity: Activity, match: (SemanticsNode) -> Boolean): SemanticsNode =
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.first(match)

    /** Clicks the first Compose node [match]ing (by default: showing [label] as text or description), or its nearest clickable ancestor. */
    fun click(activity: Activity, label: String = "", match: (SemanticsNode) -> Boolean = { label in labels(it) }) {
        val node = node(activity, match)
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        settle(1)
        // Compose lays out changed content when its view draws, which Robolectric doesn't do by itself: draw one frame.
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        // Runs the frame the draw asked for, so none is left queued when the test's looper is reset.
        settle(1)
    }

    /** What the latest dialog shows (e.g. a sheet over its overlay), read as [texts] reads an activity. */
    fun dialogTexts(): List<String> = mutableListOf<String>().also { visit(ShadowDialog.getLatestDialog().window!!.decorView, it) }

    /** Clicks the first Compose node of the latest dialog showing [label] as text or description, or its nearest clickable ancestor. */
    fun clickInDialog(label: String) {
        val node = roots(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.first { label in labels(it) }
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        settle(1)
    }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File): Boolean = runCatching {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.isSuccess
}
