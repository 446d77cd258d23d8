/*
 * Builds a constraint block that aligns a composable's top with the given reference's top, with no
 * margin, and insets its start from the parent.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal fun PreLoginScreenGroupTextConstraints(groupText: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    {
        top.linkTo(groupText.top)
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
    }
