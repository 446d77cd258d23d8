/*
 * Single entry point to the filled, outline and flag icon sets, which also turns a drawable
 * resource id into a Compose Painter.
 */
package com.ds.annecy.core_assets.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object AnnecyIcons {
    val filled: IconsFilledAssets = IconsFilled()
    val outline: IconsOutlineAssets = IconsOutline()
    val flags: FlagsAssets = Flags()

    /**
     * The two toPainter overloads would share a JVM signature, so the one below is renamed with
     * JvmName.
     */
    @Composable
    fun Int.toPainter(): Painter = painterResource(id = this)

    /**
     * The same painter in the call form most screens use: AnnecyIcons.toPainter(resId).
     */
    @Composable
    @JvmName("painterOf")
    fun toPainter(resId: Int): Painter = resId.toPainter()
}
