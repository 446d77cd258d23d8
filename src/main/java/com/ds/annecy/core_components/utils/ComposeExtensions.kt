/*
 * Context helpers for hosting Compose and reading accessibility settings: one attaches a
 * ComposeView to an activity's root content view, and the others read the system font scale from
 * the current configuration.
 */
package com.ds.annecy.core_components.utils

import android.content.Context
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

private fun Context.addContentToView(content: @Composable () -> Unit) {
    // Throws ClassCastException if the Context is not a ComponentActivity, and the new view is
    // added on top of the existing content.
    val parentView: ViewGroup = (this as ComponentActivity).findViewById(android.R.id.content)
    parentView.run {
        addView(
            ComposeView(parentView.context).apply { setContent { content() } }
        )
    }
}

/**
 * The comparison is strict, so the default scale of 1.0 gives false and 1.15 gives true.
 */
fun Context.fontScaleIsBigger() = this.resources.configuration.fontScale > 1f

val Context.fontScale get() = this.resources.configuration.fontScale
