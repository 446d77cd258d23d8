/*
 * Lays out an info screen as a centred column of an optional illustration, title, top body and
 * bottom body, in that order, skipping each part whose value is null.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.ds.annecy.core_components.annecy_typography.FormattedArea

@Composable
private fun BaseInfoScreenContent(
    illustrationContent: @Composable (() -> Unit)?,
    title: String?,
    topBody: String?,
    bottomBody: String?,
    topBodyBold1: String?,
    topBodyBold2: String?,
    bottomBodyBold: String?,
    formattedAreaList: List<FormattedArea>?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        illustrationContent?.let {
            illustrationContent()
        }

        if (title != null) {
            Title(title)
        }

        // The two bold strings reach TopBody only when topBody is non-null; otherwise they are
        // ignored.
        if (topBody != null) {
            TopBody(
                topBody = topBody,
                topBodyBold1 = topBodyBold1,
                topBodyBold2 = topBodyBold2
            )
        }

        // Likewise, bottomBodyBold and formattedAreaList are used only together with a non-null
        // bottomBody.
        if (bottomBody != null) {
            BottomBody(
                bottomBody = bottomBody,
                bottomBold = bottomBodyBold,
                formattedAreaList = formattedAreaList
            )
        }
    }
}
