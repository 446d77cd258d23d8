/*
 * Draws one SkeletonItem placeholder bar sized by design-system spacing: spacingXXXS padding on
 * every side and spacingMD height, with no width set here.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui.screen

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dalrolia.SkeletonItem

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun LoadingSkeleton() {
    SkeletonItem(
        modifier = Modifier
            .padding(AnnecyDimens.spacingXXXS)
            .height(AnnecyDimens.spacingMD)
    )
}
