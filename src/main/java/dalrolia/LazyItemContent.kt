package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Content of one row of a lazy list, built over the whole list and drawn for one index:
 * `items(list.size) { index -> Row(list, ...)(this, index) }`.
 */
interface LazyItemContent {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int)
}
