/*
 * Rewrites the shared accordion header state from the expansion flag, so anything reading that
 * state sees the matching label.
 */
package dalrolia

import android.content.Context
import androidx.compose.runtime.MutableState

internal class StatementMonthPagerScreenLambda524(
    private val context: Context,
    private val accordionHeader: MutableState<String>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
      // True yields the board string and false yields the collapse string.
      accordionHeader.value = if (expanded) {
        context.getString(R.string.statement_resume_board)
      } else {
        context.getString(R.string.statement_resume_board_collapse)
      }
    }
}
