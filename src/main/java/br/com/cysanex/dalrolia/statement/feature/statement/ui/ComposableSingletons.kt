package br.com.cysanex.dalrolia.statement.feature.statement.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.ComponentResourceIds
import dalrolia.resourceId
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Body text of the "next releases" dialog.
internal val nextReleasesInfoMessage: @Composable ColumnScope.() -> Unit = {
    AnnecyBody(stringResource(ComponentResourceIds.StatementStringResourceIds.statement_next_releases_info_message), modifier = Modifier.resourceId("dialogNextEntry"), color = AnnecyDesignSystem.theme.colors.neutralDark02)
}
