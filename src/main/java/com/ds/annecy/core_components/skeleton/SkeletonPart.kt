/*
 * Shows a loading placeholder made of a number of skeleton frames, stacked top to bottom in a
 * Column or placed left to right in a Row depending on orientation. When isLoading is false
 * nothing is composed at all. Every frame gets the same modifier, color flag, content description
 * and shape.
 */
package com.ds.annecy.core_components.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Skeleton Component Part,
 * responsável por exibir os frames de loading
 * @param shape por padrão um retângulo com cantos arredondados de 8dp,
 * é possível customizar o formato, caso necessário
 *
 * */
@Composable
fun SkeletonPart(
    modifier: Modifier,
    frames: Int = 1,
    isLoading: Boolean = true,
    isOnColor: Boolean = false,
    orientation: SkeletonOrientation = SkeletonOrientation.VERTICAL,
    customContentDescription: String = "Carregando",
    shape: Shape = RoundedCornerShape(8.dp)
) {
    // Returning nothing here removes the placeholder entirely, so callers compose their real
    // content separately when loading ends.
    if (isLoading) {
        if (orientation == SkeletonOrientation.VERTICAL) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A frames value of zero or less repeats nothing and leaves an empty Column;
                // frames = 3 yields three identical frames.
                repeat(frames) {
                    // The modifier goes to every frame, not to the Column, so each frame receives
                    // it separately.
                    SkeletonPartImplementation(
                        modifier = modifier,
                        true,
                        isOnColor = isOnColor,
                        customContentDescription = customContentDescription,
                        shape = shape
                    )
                }
            }
        } else {
            // Any orientation other than VERTICAL takes this horizontal branch.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                repeat(frames) {
                    SkeletonPartImplementation(
                        modifier = modifier,
                        true,
                        isOnColor = isOnColor,
                        customContentDescription = customContentDescription,
                        shape = shape
                    )
                }
            }
        }
    }
}
