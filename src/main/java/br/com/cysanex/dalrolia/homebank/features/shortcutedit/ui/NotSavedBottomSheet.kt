package br.com.cysanex.dalrolia.homebank.features.shortcutedit.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dalrolia.R

import com.ds.annecy.core_components.annecy_typography.AnnecyBody

// Bottom sheet body that asks the user before leaving without saving
val askBeforeQuitDescription: @Composable ColumnScope.() -> Unit = {
    AnnecyBody(
        text = stringResource(R.string.ask_before_quit_description_label),
        modifier = Modifier
    )
}
