/*
 * Renders an insurance company's contact block as a single column of texts: an internet heading, a
 * fixed subtitle from resources, the caller's site, then a phone heading and the caller's phone.
 * The column and each text get a resourceId built from the private tag constants below, and the
 * children's order is also the order in which the merged accessibility node is read.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Each constant goes to resourceId on exactly one element, so renaming one changes the identifier
 * of that element alone.
 */
private const val TAG_INFORMATION = "vgrpPhoneCompany"
private const val TAG_INTERNET_SUBTITLE = "lblInternetSubtitle"
private const val TAG_INTERNET_TITLE = "lblInternetTitle"
private const val TAG_INTERNET_URL_COMPANY = "lblInternetUrlCompany"
private const val TAG_PHONE_TEXT = "lblPhoneCompany"
private const val TAG_PHONE_TITLE = "lblPhoneTitle"

/**
 * site and phone are shown verbatim, with no formatting or validation; an empty string still
 * produces its text, leaving its heading above a blank line.
 */
@Composable
fun InsuranceCompanyInformation(
    modifier: Modifier = Modifier,
    site: String,
    phone: String
) {
    // semantics(true) merges the children into one accessibility node, so a screen reader reads
    // the whole block as a unit. The child texts start from a fresh Modifier, so anything the
    // caller passes applies only to the column.
    Column(
        modifier = modifier
            .padding(horizontal =  AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.noneDp)
            .resourceId(TAG_INFORMATION)
            .semantics(true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both section headings get top padding of spacingXXXS, which separates the internet and
        // phone sections.
        AnnecyBody(
            text = stringResource(R.string.detail_screen_company_information_internet),
            modifier = Modifier
                .padding(top =  AnnecyDimens.spacingXXXS)
                .resourceId(TAG_INTERNET_TITLE),
            bodyType = BodyType.BODY_150_HIGHLIGHT,
            color = getAnnecyColors().neutralDark03
        )
        // No color is passed here, so this text uses AnnecyBody's default color instead of
        // neutralDark03.
        AnnecyBody(
            text = stringResource(R.string.detail_screen_company_information_time),
            modifier = Modifier.resourceId(TAG_INTERNET_SUBTITLE),
            bodyType = BodyType.BODY_150,
        )

        // The site uses the heading's highlight style and color, so it stands out from the plain
        // subtitle above it.
        AnnecyBody(
            text = site,
            modifier = Modifier.resourceId(TAG_INTERNET_URL_COMPANY),
            bodyType = BodyType.BODY_150_HIGHLIGHT,
            color = getAnnecyColors().neutralDark03
        )

        AnnecyBody(
            text = stringResource(R.string.detail_screen_company_information_phone),
            modifier = Modifier
                .padding(top =  AnnecyDimens.spacingXXXS)
                .resourceId(TAG_PHONE_TITLE),
            bodyType = BodyType.BODY_150_HIGHLIGHT,
            color = getAnnecyColors().neutralDark03
        )

        // The phone number is the last child and is drawn in plain body style, like the subtitle.
        AnnecyBody(
            text = phone,
            modifier = Modifier.resourceId(TAG_PHONE_TEXT),
            bodyType = BodyType.BODY_150,
        )
    }
}
