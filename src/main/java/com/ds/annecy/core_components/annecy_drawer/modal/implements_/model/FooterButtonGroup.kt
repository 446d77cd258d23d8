package com.ds.annecy.core_components.annecy_drawer.modal.implements_.model

import com.ds.annecy.core_components.annecy_buttons.GroupOrientation

/**
 * 底部按钮组，将两个按钮按照对应的方向（水平或垂直）排列展示
 *
 * @property textPrimary 首选按钮的文本
 * @property textSecondary 次要按钮的文本
 * @property switchOrder 是否切换按钮的排列顺序，默认为 true
 * @property orientation 按钮的排列方向，默认为水平排列
 * @property onClickPrimary 首选按钮的点击回调
 * @property onClickSecondary 次要按钮的点击回调
 * @property isPrimaryEnabled 首选按钮是否可用，默认为可用
 * @property isSecondaryEnabled 次要按钮是否可用，默认为可用
 */
data class FooterButtonGroup(
    val textPrimary: String,
    val textSecondary: String,
    val switchOrder: Boolean = true,
    val orientation: GroupOrientation = GroupOrientation.Horizontal,
    val onClickPrimary: () -> Unit,
    val onClickSecondary: () -> Unit,
    val isPrimaryEnabled: Boolean = true,
    val isSecondaryEnabled: Boolean = true
)
