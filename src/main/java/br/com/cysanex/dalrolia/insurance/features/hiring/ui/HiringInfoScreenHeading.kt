/*
 * Shows the coverage-and-protection title, read from string resources, as a full-width heading
 * inside a lazy list item.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.R
import dalrolia.resourceId
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
internal fun LazyItemScope.HiringInfoScreenHeading() {
    // Padding follows fillMaxWidth, so the heading spans the full item width and its text is inset
    // within it. Start, top and end use spacingXXXS, while the bottom uses spacingXXS.
    AnnecyHeading(
        text = stringResource(id = R.string.hiring_insurance_coverage_and_protection_title),
        modifier = Modifier
            .resourceId("btnInsuranceCoverageTitle")
            .fillMaxWidth()
            .padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXS
            )
    )
}
