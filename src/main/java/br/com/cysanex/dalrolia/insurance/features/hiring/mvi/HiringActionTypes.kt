package br.com.cysanex.dalrolia.insurance.features.hiring.mvi

/*
 * Types named only by the cart/order subclasses of HiringAction (LoadData, AddSelectedProductToCart,
 * TrackHiringEvent, ...). No screen of this app sends those actions, so the types carry nothing.
 */

enum class HiringDataType

enum class Origin

class ProductDataModel

class HireTrackEvent
