/*
 * Holds the test tag string that AnnecyStatusIllustration sets on its Box.
 */
package com.ds.annecy.core_components.annecy_illustration

object AnnecyStatusIllustrationTag{
    const val TAG = "ANNECY_STATUS_ILLUSTRATION_TAG"
}
