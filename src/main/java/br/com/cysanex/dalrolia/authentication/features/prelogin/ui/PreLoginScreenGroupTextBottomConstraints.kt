/*
 * Builds a constraint block that places a composable below the given reference, separated by the
 * nano spacing, and inset from the parent's start edge.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal fun PreLoginScreenGroupTextBottomConstraints(groupText: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    {
        top.linkTo(groupText.bottom, AnnecyDimens.spacingNano)
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
    }
