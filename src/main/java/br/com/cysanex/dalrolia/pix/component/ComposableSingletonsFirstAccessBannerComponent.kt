package br.com.cysanex.dalrolia.pix.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dalrolia.FirstAccessBannerComponent

/**
 * Shared instance of the banner while loading; the empty click handler means clicks do nothing.
 */
object `ComposableSingletons$FirstAccessBannerComponentKt` {
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        FirstAccessBannerComponent(
            modifier = Modifier,
            isLoading = true,
            onRegisterPixkey = {},
        )
    }
}
