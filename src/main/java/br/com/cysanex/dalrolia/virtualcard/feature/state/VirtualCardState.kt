/*
 * Groups the virtual-card screen data: card and daily-limit lists, loading and error flags,
 * selected card type and id, details state and an SMS-token model.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import br.com.cysanex.dalrolia.virtualcard.domain.model.DailyTotalItemModel
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardItemModel

/**
 * copy() shares one virtualCardType MutableState between copies, so setting its value changes all
 * of them; a new state holding N is made only when none is passed.
 */
data class VirtualCardState(
    val cards: List<VirtualCardItemModel>? = null,
    val dailyLimits: List<DailyTotalItemModel>? = null,
    val isLoading: Boolean = false,
    val exception: Exception? = null,
    val virtualCardType: MutableState<ETypeVirtualCard> = mutableStateOf(ETypeVirtualCard.N),
    val virtualCardIdNumber: String = "",
    val detailsState: VirtualCardDetailsState = VirtualCardDetailsState(),
    @JvmField val validateSmsTokenScreenModel: ValidateSmsTokenScreenModel = ValidateSmsTokenScreenModel()
)
