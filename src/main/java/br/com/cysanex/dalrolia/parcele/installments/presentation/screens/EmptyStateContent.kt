/*
 * Draws the installments empty state as one full-width column with centered items: a dotted cheque
 * illustration, a large centered heading and a centered body text, separated by spacers sized from
 * CardLayoutDimens. All text comes from string resources. Both text items carry a semantics
 * content description, so accessibility services read that label.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import dalrolia.CardLayoutDimens
import dalrolia.R
import dalrolia.resourceId

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Takes no parameters and holds no state, so every call draws the same layout and only the
 * resolved resource strings can differ.
 */
@Composable
internal fun EmptyStateContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // This SPACING_24DP spacer and the matching one at the end give the block equal top and
        // bottom space.
        Spacer(Modifier.height(CardLayoutDimens.SPACING_24DP))
        val ilLC = AnnecyDesignSystem.illustrationBrand.cheque
            AnnecyBaseIllustration(
                painter = painterResource(id = ilLC),
                sceneType = SceneType.DOTED)
        Spacer(Modifier.height(CardLayoutDimens.HEIGHT_16DP))
        // The heading's accessibility label is this separate empty-message string, not the visible
        // title, so screen readers may announce wording different from what is shown.
        val emptyState = stringResource(
            id = R.string.parcele_check_installments_content_description_empty_message)
        val title = stringResource(id = R.string.parcele_installment_emptyState_title)
        AnnecyHeading(
            title,
            type = HeadingType.LG,
            modifier = Modifier
                .fillMaxWidth()
                .resourceId("textEmptyStateTile")
                .semantics{ contentDescription = emptyState },
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(CardLayoutDimens.HEIGHT_16DP))
        // The body uses its visible text as its own content description, so the spoken and
        // displayed wording are the same.
        val warning = stringResource(id = R.string.parcele_installment_emptyState_body)
        AnnecyBody(
            text = warning,
            modifier = Modifier
                .fillMaxWidth()
                .semantics{ contentDescription = warning },
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(CardLayoutDimens.SPACING_24DP))

    }
}
