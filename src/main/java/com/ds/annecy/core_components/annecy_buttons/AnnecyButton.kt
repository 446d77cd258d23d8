/*
 * Renders a design-system button by choosing one of three implementation composables from
 * ButtonType. Primary and secondary receive the caller's modifier plus a semantics block that is
 * added only while loading, fall back to type-specific default colors when colors is null, and get
 * their label as a lambda that wraps AnnecyButtonTextImplement. Tertiary receives the label, icon
 * and a content color instead, so loading, size and that semantics block play no part there.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.annecy_buttons.implement.AnnecyButtonTextImplement
import com.ds.annecy.core_components.annecy_buttons.implement.ButtonPrimaryImplement
import com.ds.annecy.core_components.annecy_buttons.implement.ButtonSecondaryImplement
import com.ds.annecy.core_components.annecy_buttons.implement.ButtonTertiaryImplements
import com.ds.annecy.core_components.annecy_buttons.resources.buttonPrimaryColors
import com.ds.annecy.core_components.annecy_buttons.resources.buttonSecondaryColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setLoadingId
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.extensions.visibility

/**
 * The icon, iconPosition, disabledUnderlineButtonTertiary and maxLines parameters reach only the
 * tertiary branch, and isVisible is applied only in the primary branch.
 */
@Composable
fun AnnecyButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    size: ButtonSizes = ButtonSizes.MD,
    type: ButtonType = ButtonType.PRIMARY,
    enabled: Boolean = true,
    isVisible: Boolean = true,
    colors: ButtonColors? = null,
    icon: Painter? = null,
    iconPosition: ButtonIconPosition = ButtonIconPosition.LEFT,
    disabledUnderlineButtonTertiary: Boolean = false,
    maxLines: Int? = null,
    onClick: () -> Unit,
) {
    // Starts from a fresh Modifier rather than the caller's so it can be chained after it with
    // then; when not loading it is the empty Modifier, so then adds nothing.
    val modifierWithSemantics = if(isLoading) {
        Modifier.semantics {
            testTag = "buttonLoading"
            // Inside this branch isLoading is always true, so setLoadingId always receives true
            // here.
            setLoadingId(isLoading)
            contentDescription = "Carregando"
            liveRegion = LiveRegionMode.Polite
        }
    }
    else Modifier
    when (type) {
        ButtonType.PRIMARY -> ButtonPrimaryImplement(
            onClick = onClick,
            sizes = size,
            enabled = enabled,
            loading = isLoading,
            colors = colors ?: buttonPrimaryColors(isSelected = isLoading, enabled = enabled),
            modifier = modifier.visibility(isVisible).then(modifierWithSemantics).displayBounds(),
            textContent = {
                AnnecyButtonTextImplement(
                    isLoading = isLoading,
                    buttonType = ButtonType.PRIMARY,
                    buttonSizes = size,
                    text = text,
                    isEnabled = enabled,
                )
            }
        )

        ButtonType.SECONDARY -> ButtonSecondaryImplement(
            onClick = onClick,
            sizes = size,
            enabled = enabled,
            loading = isLoading,
            colors = colors ?: buttonSecondaryColors(isSelected = isLoading, enabled = enabled),
            modifier = modifier.then(modifierWithSemantics).displayBounds(),
            textContent = {
                AnnecyButtonTextImplement(
                    isLoading = isLoading,
                    buttonType = ButtonType.SECONDARY,
                    buttonSizes = size,
                    text = text,
                    isEnabled = enabled,
                )
            }
        )

        ButtonType.TERTIARY -> ButtonTertiaryImplements(
            modifier = modifier,
            label = text,
            icon = icon,
            iconPosition = iconPosition,
            enabled = enabled,
            color = colors?.contentColor(enabled)?.value,
            disabledUnderline = disabledUnderlineButtonTertiary,
            maxLines = maxLines,
            onClick = onClick,
        )
    }
}
