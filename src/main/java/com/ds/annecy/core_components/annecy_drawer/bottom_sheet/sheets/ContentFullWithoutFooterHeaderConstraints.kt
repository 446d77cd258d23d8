/*
 * Pins the header to the parent's top and both sides with no bottom link, so its height comes from
 * its own content.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope

internal val contentFullWithoutFooterHeaderConstraints: (ConstrainScope.() -> Unit) = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
