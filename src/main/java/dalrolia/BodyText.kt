package dalrolia

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

// Text style of the third text level (FAQ answers).
val ThirdLevel = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)

@Composable
fun BodyText(text: String, style: TextStyle) {
    Text(text = text, style = style)
}
