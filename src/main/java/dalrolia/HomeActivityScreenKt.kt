/*
 * Lays out a single row holding the welcome text from Balance and then a button titled with the
 * home-activity string, packed to the start and top-aligned inside a small padding.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun HomeActivityScreen() {
    Row(
        modifier = Modifier
            .padding(AnnecyDimens.spacingXXXS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Placed first, so under Arrangement.Start the text sits before the button.
        Balance()

        AnnecyButton(
            modifier = Modifier,
            text = stringResource(R.string.title_activity_home),
            onClick = {},
        )
    }
}

/**
 * Renders only the welcome_message string resource; no amount is read or shown.
 */
@Composable
fun Balance() {
    AnnecyText(
        modifier = Modifier,
        text = stringResource(R.string.welcome_message),
    )
}
