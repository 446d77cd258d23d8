package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Brand name put in place of "%BU%" in the insurance texts.
 */
@Composable
fun getCsfOrAtcTitle(brand: String): String = stringResource(
    when {
        brand.isAtc() -> R.string.brand_atc
        brand.isSams() -> R.string.brand_sams
        else -> R.string.brand_csf
    }
)
