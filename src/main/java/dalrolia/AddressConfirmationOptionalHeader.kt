/*
 * Renders the address confirmation header: a top-start aligned column on a light neutral
 * background holding one large heading taken from a string resource.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
internal fun AddressConfirmationOptionalHeader() {
    // The background sits on the column, so the fill also covers the text's padding.
    Column(
        modifier = Modifier
            .background(color = annecyColors.neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top padding uses XS spacing while the other sides use XXXS, leaving more space above the
        // heading; the modifier also passes an identifier string to resourceId.
        AnnecyText(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            ).resourceId("address_confirmation_title_text"),
            text = stringResource(
                R.string.address_confirmation_direct_header_question
            ),
            style = annecyTheme.headingLG,
            color = annecyColors.neutralDark03
        )
    }
}
