package br.com.cysanex.dalrolia.profile.features.cardsettings.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.Body

object `ComposableSingletons$AutomaticLimitIncreaseBottomSheetKt` {
    /**
     * One shared lambda that renders Body inside the caller's ColumnScope.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
            Body()
        }
}
