package br.com.cysanex.dalrolia.commons.features.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.ResourceIds6
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Outline comment icon, labelled with the "open chat" string.
 */
internal val chatButtonDefaultIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = AnnecyIcons.toPainter(AnnecyIcons.outline.comment),
        contentDescription = stringResource(ResourceIds6.AppStrings.open_chat),
        modifier = Modifier.size(AnnecyDimens.spacingXXS),
    )
}
