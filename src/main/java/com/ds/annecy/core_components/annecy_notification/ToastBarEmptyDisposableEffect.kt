/*
 * Disposal result with no cleanup, for effects that own nothing.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.runtime.DisposableEffectResult

internal class ToastBarEmptyDisposableEffect : DisposableEffectResult {

    override fun dispose() {
    }
}
