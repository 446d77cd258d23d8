/*
 * Chooses the dotted or square scene drawable in AnnecyStatusIllustration.
 */
package com.ds.annecy.core_components.annecy_illustration

enum class SceneType { DOTED, SQUARE }
