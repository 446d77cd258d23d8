/*
 * Header slot wrapper whose invocation delegates straight to the activity's ScreenHeader
 * composable.
 */
package br.com.cysanex.dalrolia.commons.activity

import androidx.compose.runtime.Composable

internal class BaseActivityOnCreateHeaderLambda(private val activity: BaseActivity) {
    @Composable
    operator fun invoke() {
        activity.ScreenHeader()
    }
}
