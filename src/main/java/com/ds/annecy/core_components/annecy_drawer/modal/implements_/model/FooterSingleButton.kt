package com.ds.annecy.core_components.annecy_drawer.modal.implements_.model

import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * 底部单按钮
 *
 * @property text 按钮的文本
 * @property buttonType 按钮类型，默认值为 ButtonType.PRIMARY
 * @property onClick 按钮点击事件的回调
 * @property isEnabled 按钮是否启用，默认值为 true
 */
data class FooterSingleButton(
    val text: String,
    val buttonType: ButtonType = ButtonType.PRIMARY,
    val onClick: () -> Unit,
    val isEnabled: Boolean = true
)
