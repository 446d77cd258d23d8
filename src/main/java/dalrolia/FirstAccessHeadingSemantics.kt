/*
 * Semantics block that flags a node as an accessibility heading and gives it a localized content
 * description read from the held Context.
 */
package dalrolia

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

internal class FirstAccessHeadingSemantics(private val context: Context) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            heading()
            // The string is looked up on every invoke rather than cached at construction.
            contentDescription = context.getString(R.string.first_access_text_body_content_description)
        }
    }
}
