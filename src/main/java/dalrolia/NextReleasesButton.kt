/*
 * Composable that draws a fixed primary button labelled from the next-releases string resource;
 * tapping it runs NextReleasesButtonClickCallback, which dispatches OnDismissDialog rather than
 * any release-specific action.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons

@Composable
internal fun NextReleasesButton(model: StatementViewModel) {
    AnnecyButtons.FixedPrimary(
        text = stringResource(R.string.statement_next_releases_label_button),
        onClick = NextReleasesButtonClickCallback(model = model),
    )
}
