package br.com.cysanex.dalrolia.homebank.features.onboarding.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import dalrolia.R

/**
 * Body of the skip-onboarding sheet: the text explaining what skipping does.
 */
@Composable
fun ColumnScope.Body() {
    AnnecyBody(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.onboarding_skip_dialog_description)
    )
}
