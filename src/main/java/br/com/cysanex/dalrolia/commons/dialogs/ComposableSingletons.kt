/*
 * Builds composable column content: a body paragraph in a dark neutral colour, a small vertical
 * spacer, then a Body call given six resolved strings. Four of those strings come from
 * String.format, which fills a template with the capitals or the other-regions phone number
 * resource, so each template needs a format placeholder or the number is silently dropped. Each
 * number appears twice: once in the regions texts and again in the texts whose names end in bold_2
 * and bold_3.
 */
package br.com.cysanex.dalrolia.commons.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import dalrolia.Body
import dalrolia.R

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Holding the lambda in an object means it is created once, when the object is first initialised,
 * and every caller shares that same instance; internal keeps it visible only inside this module.
 */
internal object ComposableSingletons {
    // Content of the registration data bottom sheet: explains the data cannot be changed and lists the service phone numbers.
    val lambda1: @Composable ColumnScope.() -> Unit = {
        AnnecyBody(R.string.not_possible_change_this_data_body, BodyType.BODY, Modifier.testTag("BODY_NOT_POSSIBLE_CHANGE_THIS_DATA"), annecyColors.neutralDark02)
        Spacer(Modifier.height(AnnecyDimens.spacingXXXS))
        Body(
            stringResource(R.string.not_possible_change_this_data_service),
            String.format(stringResource(R.string.not_possible_change_this_data_metropolitan_regions), stringResource(R.string.phone_number_capitals)),
            String.format(stringResource(R.string.not_possible_change_this_data_other_regions), stringResource(R.string.phone_number_others)),
            stringResource(R.string.not_possible_change_this_data_bold_1),
            String.format(stringResource(R.string.not_possible_change_this_data_bold_2), stringResource(R.string.phone_number_capitals)),
            String.format(stringResource(R.string.not_possible_change_this_data_bold_3), stringResource(R.string.phone_number_others))
        )
    }
}
