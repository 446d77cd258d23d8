package com.ds.annecy.core_components.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.ds.annecy.core_components.annecy_typography.FormattedArea

/**
 * Setter functions for the design-info keys of SemanticsUtils.kt under the names the callers use
 * (setColorId(x) sets colorId, setVisibleId sets isVisibleId). They stand in their own file so they
 * do not clash on the JVM with the setters of the properties themselves.
 */
fun SemanticsPropertyReceiver.setDrawableId(resId: Int) { drawableId = resId }
fun SemanticsPropertyReceiver.setColorId(value: Color) { colorId = value }
fun SemanticsPropertyReceiver.setBackgroundId(id: Color) { backgroundId = id }
fun SemanticsPropertyReceiver.setPressedColorId(value: Color) { pressedColorId = value }
fun SemanticsPropertyReceiver.setDimensionId(value: Dp) { dimensionId = value }
fun SemanticsPropertyReceiver.setMarginId(value: Dp) { marginId = value }
fun SemanticsPropertyReceiver.setMaxWidthId(value: Dp) { maxWidthId = value }
fun SemanticsPropertyReceiver.setMinWidthId(value: Dp) { minWidthId = value }
fun SemanticsPropertyReceiver.setWidthId(value: Dp) { widthId = value }
fun SemanticsPropertyReceiver.setMinHeightId(value: Dp) { minHeightId = value }
fun SemanticsPropertyReceiver.setHeightId(height: Dp) { heightId = height }
fun SemanticsPropertyReceiver.setMarginTopId(value: Dp) { marginTopId = value }
fun SemanticsPropertyReceiver.setMarginBottomId(value: Dp) { marginBottomId = value }
fun SemanticsPropertyReceiver.setMarginStartId(value: Dp) { marginStartId = value }
fun SemanticsPropertyReceiver.setMarginEndId(value: Dp) { marginEndId = value }
fun SemanticsPropertyReceiver.setBorderWidthId(value: Dp) { borderWidthId = value }
fun SemanticsPropertyReceiver.setBorderWidthInFocusId(value: Dp) { borderWidthInFocusId = value }
fun SemanticsPropertyReceiver.setBorderStrokeId(value: Dp) { borderStrokeId = value }
fun SemanticsPropertyReceiver.setBorderRadiusId(value: Dp) { borderRadiusId = value }
fun SemanticsPropertyReceiver.setBorderColorId(value: Color) { borderColorId = value }
fun SemanticsPropertyReceiver.setBorderColorInFocusId(value: Color) { borderColorInFocusId = value }
fun SemanticsPropertyReceiver.setBorderStrokeInFocus(value: Dp) { borderStrokeInFocus = value }
fun SemanticsPropertyReceiver.setTextStyleId(value: TextStyle) { textStyleId = value }
fun SemanticsPropertyReceiver.setLoadingId(value: Boolean) { loadingId = value }
fun SemanticsPropertyReceiver.setPaddingTopId(value: Dp) { paddingTopId = value }
fun SemanticsPropertyReceiver.setPaddingBottomId(value: Dp) { paddingBottomId = value }
fun SemanticsPropertyReceiver.setPaddingStartId(value: Dp) { paddingStartId = value }
fun SemanticsPropertyReceiver.setPaddingEndId(value: Dp) { paddingEndId = value }
fun SemanticsPropertyReceiver.setTextAlignId(value: TextAlign) { textAlignId = value }
fun SemanticsPropertyReceiver.setIconId(value: Int) { iconId = value }
fun SemanticsPropertyReceiver.setVisibilitySceneId(value: Boolean) { visibilitySceneId = value }
fun SemanticsPropertyReceiver.setVisibilityFeedbackId(value: Boolean) { visibilityFeedbackId = value }
fun SemanticsPropertyReceiver.setVisibilitySupportId(value: Boolean) { visibilitySupportId = value }
fun SemanticsPropertyReceiver.setFormattedTextAreaId(value: List<FormattedArea>) { formattedTextAreaId = value }
fun SemanticsPropertyReceiver.setRoundCornerShapeId(value: RoundedCornerShape) { roundCornerShapeId = value }
fun SemanticsPropertyReceiver.setElevationId(value: Dp) { elevationId = value }
fun SemanticsPropertyReceiver.setHasElevationId(value: Boolean) { hasElevationId = value }
fun SemanticsPropertyReceiver.setVisibleId(value: Boolean) { isVisibleId = value }
