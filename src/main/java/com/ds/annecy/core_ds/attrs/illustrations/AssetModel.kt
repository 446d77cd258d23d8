/*
 * Pairs an Int image reference with a name; the lists in IllustrationAssets are built from these.
 */
package com.ds.annecy.core_ds.attrs.illustrations

data class AssetModel(
    val image: Int,
    val name: String
)
