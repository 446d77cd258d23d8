/*
 * Draws a design-system divider padded by spacingXXXS on all four sides, as a LazyItemScope
 * extension so that it can only be used inside a lazy list item.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
internal fun LazyItemScope.HiringInfoScreenDivider() {
    AnnecyDivider(
        false,
        modifier = Modifier.padding(AnnecyDimens.spacingXXXS)
    )
}
