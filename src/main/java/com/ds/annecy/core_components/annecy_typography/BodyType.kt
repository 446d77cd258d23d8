/*
 * Lists body text variants, each size in plain and highlight forms.
 */
package com.ds.annecy.core_components.annecy_typography

enum class BodyType {
    BODY,
    BODY_HIGHLIGHT,
    BODY_100,
    BODY_100_HIGHLIGHT,
    BODY_120,
    BODY_120_HIGHLIGHT,
    BODY_150,
    BODY_150_HIGHLIGHT
}
