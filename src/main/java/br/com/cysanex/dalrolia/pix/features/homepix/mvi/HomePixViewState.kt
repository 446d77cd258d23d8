/*
 * Immutable state for the home Pix screen, holding loading and error flags, receiver and payment
 * service data, Pix keys, the service list and paging.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.mvi

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.HomePixType
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.ServiceData

/**
 * A data class, so each update is a copy with the changed fields. hasPixKeys is kept apart from
 * pixKeys and is not derived from it.
 */
data class HomePixViewState(
    val isLoading: Boolean = false,
    val serviceDataReceiver: ServiceData = ServiceData(),
    val serviceDataPayment: ServiceData = ServiceData(),
    @JvmField val pixKeys: List<PixKeys> = emptyList(),
    @JvmField val isError: Boolean = false,
    val hasPixKeys: Boolean = false,
    @JvmField val serviceDataList: List<HomePixType> = emptyList(),
    val currentPage: Int = 0,
    val pageCount: Int = 4,
)
