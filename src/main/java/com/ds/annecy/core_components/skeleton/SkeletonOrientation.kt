/*
 * Two skeleton orientations, horizontal and vertical; no other values exist.
 */
package com.ds.annecy.core_components.skeleton

enum class SkeletonOrientation {
    HORIZONTAL, VERTICAL
}
