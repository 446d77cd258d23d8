/*
 * Renders a bottom sheet whose scrollable body shows phone numbers in three titled groups, each
 * number read from string resources and shown as a tappable navigation row. For every row, the
 * same number string is handed, along with the caller's UI and analytics callbacks, to a
 * dial-action object that becomes the row's click handler. What happens on a tap is decided by
 * those objects and callbacks, not here. The open or collapsed state lives in the caller-owned
 * AnnecySheetState, which this code only collapses when the header close control fires. The only
 * things kept across recompositions are the remembered click handlers and the scroll position.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.homebank.features.help.analytics.HelpMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Holds no state of its own: the sheet state and both callbacks come from the caller and are only
 * passed through, so the caller must keep the same state instance across recompositions for the
 * close action to affect the visible sheet.
 */
@Composable
fun CellphoneBottomSheet(
    state: AnnecySheetState,
    onUiEvent: (HelpMenuAction) -> Unit,
    onAnalyticsEvent: (HelpMenuAnalyticsEvents) -> Unit
){
    // The body reads the five number strings once, so the same value serves as both the remember
    // key and the argument to the matching dial action.
    AnnecyBottomSheets.ContentFullWithoutFooter(
        state = state,
        headerTitle = stringResource(R.string.phone_bottomsheet_title),
        onCloseListener = { state.collapse() },
        bodyContent = {
        val capitalsNumber = stringResource(R.string.phone_number_capitals)
        val othersNumber = stringResource(R.string.phone_number_others)
        val sacNumber = stringResource(R.string.phone_number_sac)
        val sacHearingImpairedNumber = stringResource(R.string.phone_number_sac_hearing_impaired)
        val ombudsmanNumber = stringResource(R.string.phone_number_ombudsman)

        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // First group header; it fills the width, while the row columns below size themselves
            // to their content.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ){
                // Top padding here is spacingXXXS because this heading opens the sheet, while the
                // two later group headings use spacingMD to set themselves apart from the rows
                // above them.
                AnnecyHeading(
                    type = HeadingType.SM,
                    text = stringResource(R.string.phone_bottomsheet_call_center_header),
                    color = annecyColors.neutralDark03,
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS
                    ),
                )
                // Only this caption adds bottom padding of spacingNano before its rows; the other
                // two captions have no bottom padding.
                AnnecyTextCaption(
                    type = CaptionType.CAPTION_120_HIGHLIGHT,
                    text = stringResource(R.string.phone_bottomsheet_call_center_subtitle),
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingNano
                    ),
                )
            }
            // Paints neutralLightPure behind both rows, and each row then paints neutralLight03
            // over it through its own modifier, so the row colour is what shows wherever a row is
            // drawn.
            Column(
                modifier = Modifier
                    .background(AnnecyDesignSystem.theme.colors.neutralLightPure),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ){
                // The support text re-reads the capitals resource instead of using capitalsNumber;
                // both resolve the same id in the same composition, so the shown and acted-on
                // numbers match only while these two ids stay identical.
                AnnecyLists.Navigation(
                    modifier = Modifier.background(annecyColors.neutralLight03),
                    headline = stringResource(R.string.phone_bottomsheet_capitals_title),
                    support = stringResource(R.string.phone_number_capitals),
                    headlineStyle = annecyTheme.caption100,
                    supportStyle = annecyTheme.body120HighLight,
                    onClick = remember(onAnalyticsEvent, onUiEvent, capitalsNumber) {
                        // remember is keyed on both callbacks and the number, so a new action
                        // object is built only when one of them changes. For example, if a
                        // configuration change makes the resource return a different string,
                        // capitalsNumber changes and a fresh action replaces the cached one.
                        // Otherwise the same instance is reused as onClick.
                        PhoneCapitalsDialAction(onAnalyticsEvent, onUiEvent, capitalsNumber)
                    },
                )
                // Same pattern as the row above: the displayed number comes from
                // R.string.phone_number_others, and othersNumber read from that same id feeds the
                // click action.
                AnnecyLists.Navigation(
                    modifier = Modifier.background(annecyColors.neutralLight03),
                    headline = stringResource(R.string.phone_bottomsheet_other_locations_title),
                    support = stringResource(R.string.phone_number_others),
                    headlineStyle = annecyTheme.caption100,
                    supportStyle = annecyTheme.body120HighLight,
                    onClick = remember(onAnalyticsEvent, onUiEvent, othersNumber) {
                        // Rebuilt only when onAnalyticsEvent, onUiEvent or othersNumber changes.
                        PhoneOthersDialAction(onAnalyticsEvent, onUiEvent, othersNumber)
                    },
                )
            }
            // Second group header, laid out like the first but with larger top spacing on its
            // heading.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ){
                // spacingMD top padding separates this group from the capitals and other-locations
                // rows above.
                AnnecyHeading(
                    type = HeadingType.SM,
                    text = stringResource(R.string.phone_bottomsheet_sac_header),
                    color = annecyColors.neutralDark03,
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingMD,
                        end = AnnecyDimens.spacingXXXS
                    ),
                )
                AnnecyTextCaption(
                    type = CaptionType.CAPTION_120_HIGHLIGHT,
                    text = stringResource(R.string.phone_bottomsheet_sac_subtitle),
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS
                    ),
                )
            }
            // Unlike the first group, these rows get a plain Modifier with no row background, so
            // only the column's neutralLightPure shows behind them.
            Column(
                modifier = Modifier
                    .background(AnnecyDesignSystem.theme.colors.neutralLightPure),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ){
                // The support text is the SAC number resource, and the click action gets sacNumber
                // read from that same id.
                AnnecyLists.Navigation(
                    modifier = Modifier,
                    headline = "",
                    support = stringResource(R.string.phone_number_sac),
                    headlineStyle = annecyTheme.caption100,
                    supportStyle = annecyTheme.body120HighLight,
                    onClick = remember(onAnalyticsEvent, onUiEvent, sacNumber) {
                        // Keyed remember: a new PhoneSacDialAction is created only when a callback
                        // or sacNumber changes.
                        PhoneSacDialAction(onAnalyticsEvent, onUiEvent, sacNumber)
                    },
                )
                // The headline comes from its own resource, and the displayed number and
                // sacHearingImpairedNumber both come from
                // R.string.phone_number_sac_hearing_impaired.
                AnnecyLists.Navigation(
                    modifier = Modifier,
                    headline = stringResource(R.string.phone_bottomsheet_sac_hearing_impaired),
                    support = stringResource(R.string.phone_number_sac_hearing_impaired),
                    headlineStyle = annecyTheme.caption100,
                    supportStyle = annecyTheme.body120HighLight,
                    onClick = remember(onAnalyticsEvent, onUiEvent, sacHearingImpairedNumber) {
                        // Rebuilt only when onAnalyticsEvent, onUiEvent or
                        // sacHearingImpairedNumber changes.
                        PhoneSacHearingImpairedDialAction(onAnalyticsEvent, onUiEvent, sacHearingImpairedNumber)
                    },
                )
            }
            // In this last group the heading, caption and row share one full-width column with no
            // background modifier, rather than placing the row in a separate background column as
            // the first two groups do.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ){
                // spacingMD top padding separates this group from the SAC rows above.
                AnnecyHeading(
                    type = HeadingType.SM,
                    text = stringResource(R.string.phone_bottomsheet_ombudsman_header),
                    color = annecyColors.neutralDark03,
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingMD,
                        end = AnnecyDimens.spacingXXXS
                    ),
                )
                AnnecyTextCaption(
                    type = CaptionType.CAPTION_120_HIGHLIGHT,
                    text = stringResource(R.string.phone_bottomsheet_ombudsman_subtitle),
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS
                    ),
                )
                // Plain Modifier, so this row has neither its own background nor a coloured
                // wrapping column.
                AnnecyLists.Navigation(
                    modifier = Modifier,
                    headline = "",
                    support = stringResource(R.string.phone_number_ombudsman),
                    headlineStyle = annecyTheme.caption100,
                    supportStyle = annecyTheme.body120HighLight,
                    onClick = remember(onAnalyticsEvent, onUiEvent, ombudsmanNumber) {
                        // Keyed on both callbacks and ombudsmanNumber, read from the same resource
                        // shown as this row's support text.
                        PhoneOmbudsmanDialAction(onAnalyticsEvent, onUiEvent, ombudsmanNumber)
                    },
                )
            }
        }
    })
}
