/*
 * File-private string keys and a theme color set from the design system.
 */
@file:JvmName("UiConstants")

package dalrolia

import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

private const val IMG = "img"
/**
 * Read once when this file's class loads, not on each use.
 */
private val colors: BaseColors = AnnecyDesignSystem.theme.colors
private const val ICON = "icon"
private const val HEADER_FLOW_FIELD = "headerShop"
private const val BUTTON_FIELD = "btnFlow"
