/*
 * Shows the redirect bottom-sheet message as one left-aligned BODY_150 text block. The string is
 * read from AppResources and coloured with neutralDark02. The plain Modifier adds no size or
 * padding of its own.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dalrolia.AppResources

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.getAnnecyColors

@Composable
fun ColumnScope.BenefitsDetailsRedirectMessage() {
    AnnecyBody(
        text = stringResource(AppResources.Strings.benefits_redirect_bottom_sheet_message),
        bodyType = BodyType.BODY_150,
        modifier = Modifier,
        color = getAnnecyColors().neutralDark02,
        textAlign = TextAlign.Left,
    )
}
