/*
 * Builds a constraint block that places a composable flush under the given reference, with no gap,
 * and inset from the parent's start edge.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal fun PreLoginScreenPreLoginTextConstraints(
    preLoginText1: ConstrainedLayoutReference
): ConstrainScope.() -> Unit =
    {
        top.linkTo(preLoginText1.bottom)
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
    }
