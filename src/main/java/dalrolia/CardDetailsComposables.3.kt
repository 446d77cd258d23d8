package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object CardDetailsComposables {

    @Composable
    private fun GenerateCardSinglePurchaseInfoComponent() {
        // Padding precedes fillMaxWidth and height, so the card fills the width left after the
        // start and end insets and stays 80dp tall below the top inset. No bottom padding is set.
        // The content is empty, so the card shows only its background and border.
        AnnecyCardBase(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXS,
                    end = AnnecyDimens.spacingXXXS
                )
                .fillMaxWidth()
                .height(80.dp),
            backgroundColor = annecyColors.neutralLight01,
            borderColor = annecyColors.neutralLight03,
        ) {
        }
    }
}
