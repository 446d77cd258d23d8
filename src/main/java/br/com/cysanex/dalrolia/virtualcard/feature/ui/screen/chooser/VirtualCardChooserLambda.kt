/*
 * Renders the virtual card chooser screen from fixed data inside a ColumnScope lambda, passing
 * empty click handlers. Two card items and two daily-limit entries are wrapped in
 * GetVirtualCardModel. Their lists are then copied unchanged into a VirtualCardState with
 * isLoading false, which VirtualCardChooserContent consumes.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.chooser

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.virtualcard.domain.model.DailyTotalItemModel
import br.com.cysanex.dalrolia.virtualcard.domain.model.ECardFlag
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.domain.model.GetVirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardItemModel
import br.com.cysanex.dalrolia.virtualcard.feature.state.VirtualCardState
import dalrolia.VirtualCardChooserContent

/**
 * Each card item has a matching daily-limit entry of the same type (R and U), and both cards share
 * one id string. Only the U card passes ECardFlag.VISA; the R card omits that argument, so the
 * constructor's default applies.
 */
internal val `VirtualCardChooserLambda-1`: @Composable ColumnScope.() -> Unit = {
    val virtualCards = listOf(
        VirtualCardItemModel("4e7a8c85-836c-4f02-92eb-ba56045bf238", "6107", ETypeVirtualCard.R, 25095),
        VirtualCardItemModel("4e7a8c85-836c-4f02-92eb-ba56045bf238", "6106", ETypeVirtualCard.U, 160, ECardFlag.VISA),
    )

    val dailyLimits = listOf(
        DailyTotalItemModel(1, 0, 0, ETypeVirtualCard.R, true),
        DailyTotalItemModel(4, 0, 0, ETypeVirtualCard.U, true),
    )

    val getValueCardModel = GetVirtualCardModel(cards = virtualCards, dailyLimits = dailyLimits)

    val state = VirtualCardState(
        cards = getValueCardModel.cards,
        dailyLimits = getValueCardModel.dailyLimits,
        isLoading = false,
    )

    VirtualCardChooserContent(
        state = state,
        onClickButton = { },
        onClickBackButton = { },
    )
}
