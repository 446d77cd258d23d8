package dalrolia

import androidx.compose.runtime.Composable

/**
 * One question of a FAQ bottom sheet: its title and the composable that shows its answer.
 */
data class B2FAQBottomSheetAccordionItem(
    val singleTitleText: String,
    val content: @Composable () -> Unit
)
