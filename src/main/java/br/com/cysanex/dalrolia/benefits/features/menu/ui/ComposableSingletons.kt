package br.com.cysanex.dalrolia.benefits.features.menu.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.BenefitMenuOptions
import dalrolia.CardBenefitsMenuContent

/**
 * Keeping the lambda in a val of an object creates it once, so every caller shares the same
 * instance rather than a new one.
 */
object ComposableSingletons {
    // Menu content with no sections or shortcuts and a click handler that ignores every action
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        CardBenefitsMenuContent(
            menuOptions = BenefitMenuOptions(
                null,
                "Header",
                emptyList(),
                emptyList()
            ),
            onAction = {}
        )
    }
}
