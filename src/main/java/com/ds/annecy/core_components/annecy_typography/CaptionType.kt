/*
 * Lists caption text variants, each size in plain and highlight forms.
 */
package com.ds.annecy.core_components.annecy_typography

enum class CaptionType {
    CAPTION_100,
    CAPTION_100_HIGHLIGHT,
    CAPTION_120,
    CAPTION_120_HIGHLIGHT,
    CAPTION_150,
    CAPTION_150_HIGHLIGHT
}
