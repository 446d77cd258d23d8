/*
 * Pairs a string-resource title id, which defaults to R.string.pix_send, with a HomePixType list
 * that defaults to empty.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.domain.model

import dalrolia.R

data class ServiceData(
    val title: Int = R.string.pix_send,
    val serviceDataList: List<HomePixType> = emptyList()
)
