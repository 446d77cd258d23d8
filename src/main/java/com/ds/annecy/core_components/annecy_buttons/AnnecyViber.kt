/*
 * Holds a Context together with a duration that defaults to 25.
 */
package com.ds.annecy.core_components.annecy_buttons

import android.content.Context

data class AnnecyViber(
    val context: Context,
    val duration: Long = 25,
)
