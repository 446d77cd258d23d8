/*
 * Wraps the ordered section list that the builder's build call produces.
 */
package com.ds.annecy.core_components.bottomsheet

class AnnecyBottomSheetConfiguration(val items: List<AnnecyBottomSheetItem>)
