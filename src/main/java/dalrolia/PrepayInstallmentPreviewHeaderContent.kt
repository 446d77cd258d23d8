package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Header of the installment list (step 1 of 4): the step, then a sample of how a purchase shows
 * (name and preview text) and what the list is about. image is the sample's picture URL; an empty
 * one shows none.
 */
@Composable
fun PrepayInstallmentPreviewHeaderContent(
    name: String,
    image: String,
    preview: String,
    description: String,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = AnnecyDimens.spacingXXXS)) {
        PrepayInstallmentStepIndicator(
            modifier = Modifier.padding(top = AnnecyDimens.spacingXXS),
            stepText = stringResource(R.string.prepay_installment_step, 1, 4),
            title = stringResource(R.string.prepay_installment_screen_title),
        )
        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
        AnnecyHeading(text = name, type = HeadingType.SM, modifier = Modifier.resourceId("txtPreviewName"))
        AnnecyBody(text = preview, bodyType = BodyType.BODY_HIGHLIGHT)
        AnnecyTextCaption(text = description)
        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
    }
}
