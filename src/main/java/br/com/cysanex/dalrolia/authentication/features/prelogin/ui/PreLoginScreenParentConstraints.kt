/*
 * Supplies constraints that stretch a composable across the parent between equal start and end
 * insets and pin it above the parent's bottom edge.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal val PreLoginScreenParentConstraints: ConstrainScope.() -> Unit
    get() = {
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
        end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
        bottom.linkTo(parent.bottom, AnnecyDimens.spacingXXS)
        width = Dimension.fillToConstraints
    }
