/*
 * Lays out a body paragraph, then a capitals label with its number button, then an other-regions
 * label with its number button. The class is itself a composable ColumnScope extension function,
 * built by delegating to a lambda that reads its constructor properties. Because of that receiver,
 * it must be invoked inside a Column. Each button wraps its callback in a small action object.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The delegate lambda reads these properties, so the texts and click handlers are fixed once the
 * instance is constructed.
 */
private class CreatePasswordCentralErrorContent(
    val body: String,
    val capitalsText: String,
    val capitalsNumber: String,
    val onCapitalNumberClick: () -> Unit,
    val otherRegionsText: String,
    val otherRegionsNumber: String,
    val onOtherRegionsNumberClick: () -> Unit
)  : @Composable ColumnScope.() -> Unit by {
    /**
     * Each element uses ColumnScope's align(Alignment.Start), overriding the enclosing Column's
     * horizontal alignment.
     */
    AnnecyBody(
        text = body,
        bodyType = BodyType.BODY_150,
        modifier = Modifier
            .align(Alignment.Start)
            .resourceId("bodyCreatePasswordCentralError"),
        color = annecyColors.neutralDark02,
        textAlign = TextAlign.Left
    )

    AnnecyBody(
        text = capitalsText,
        bodyType = BodyType.BODY_150,
        modifier = Modifier
            .align(Alignment.Start)
            .padding(top = AnnecyDimens.spacingXXXS)
            .resourceId("capitalsBodyCreatePasswordCentralError"),
        color = annecyColors.neutralDark02,
        textAlign = TextAlign.Left
    )

    /**
     * remember keyed on the callback keeps one wrapper across recompositions and rebuilds it only
     * when a different callback arrives.
     */
    AnnecyButton(
        modifier = Modifier
            .align(Alignment.Start)
            .resourceId("capitalsButtonCreatePasswordCentralError"),
        text = capitalsNumber,
        onClick = remember(onCapitalNumberClick) { CapitalNumberClickAction(onCapitalNumberClick) },
        type = ButtonType.TERTIARY
    )


    AnnecyBody(
        text = otherRegionsText,
        bodyType = BodyType.BODY_150,
        modifier = Modifier
            .align(Alignment.Start)
            .resourceId("otherRegionsBodyCreatePasswordCentralError"),
        color = annecyColors.neutralDark02,
        textAlign = TextAlign.Left
    )

    /**
     * Same keyed remember as the capitals button, here for the other-regions callback.
     */
    AnnecyButton(
        modifier = Modifier
            .align(Alignment.Start)
            .resourceId("otherRegionsButtonCreatePasswordCentralError"),
        text = otherRegionsNumber,
        onClick = remember(onOtherRegionsNumberClick) { OtherRegionsNumberClickAction(onOtherRegionsNumberClick) },
        type = ButtonType.TERTIARY
    )
}
