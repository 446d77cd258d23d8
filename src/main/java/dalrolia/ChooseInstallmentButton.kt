/*
 * Renders a full-width, padded button labelled with the parcele_choose string that calls
 * onCloseListener when clicked.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun ChooseInstallmentButton(
    onCloseListener: () -> Unit
) {
    // The resource id tag lets the button be located by that id, and the click wrapper is
    // remembered per onCloseListener.
    AnnecyButton(
        modifier = Modifier
            .resourceId("btnChooseInstallment")
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS),
        text = stringResource(id = R.string.parcele_choose),
        onClick = remember(onCloseListener) { { onCloseListener() } },
    )
}
