/*
 * Composable that draws the activity's toasts inside the calling composition.
 */
package br.com.cysanex.dalrolia.commons.activity

import androidx.compose.runtime.Composable

@Composable
fun ToastsContent(activity: BaseActivity) {
    activity.Toasts()
}
