package com.ds.annecy.core_components.chart

/**
 * `AnnecyLineProgressTags` contains all the views identifiers related to [AnnecyLineProgress]
 * @property GUTTER Identifier of progress separators of [AnnecyLineProgress]
 * @property STRUCTURE Identifier of the progress container of [AnnecyLineProgress]
 * @see AnnecyLineProgress
 */
internal object AnnecyLineProgressTags {
    /**
     * Nodes are found by these exact strings, so changing a value changes what lookups must match.
     */
    internal const val GUTTER = "GUTTER"
    internal const val STRUCTURE = "STRUCTURE"
}
