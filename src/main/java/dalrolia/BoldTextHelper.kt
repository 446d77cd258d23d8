/*
 * Wraps plain text in an AnnotatedString with one bold span over a located substring, for Compose
 * text.
 */
package dalrolia

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

// Bolds the first occurrence of toBold inside text.
fun stringToBold(text: String, toBold: String): AnnotatedString {
    val builder = AnnotatedString.Builder(text)
    val start = text.indexOf(toBold)
    // indexOf returns -1 when toBold is missing, so the text comes back with no styling.
    if (start >= 0) {
        builder.addStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            ),
            start = start,
            end = start + toBold.length
        )
    }
    return builder.toAnnotatedString()
}
