package com.ds.annecy.core_components.annecy_lists.accordion

/** Accordion tag names
 *
 */
object AnnecyAccordionTags {
    /** Accordion container Tag
     *
     */
    const val ACCORDION_CONTAINER_TAG = "ACCORDION_CONTAINER_TAG"

    /** Accordion header Tag
     *
     */
    const val ANNECY_ACCORDION_HEADER_TAG = "ANNECY_ACCORDION_HEADER_TAG"

    /** Accordion icon Tag
     *
     */
    const val ANNECY_ACCORDION_ICON_TAG = "ANNECY_ACCORDION_ICON_TAG"
}
