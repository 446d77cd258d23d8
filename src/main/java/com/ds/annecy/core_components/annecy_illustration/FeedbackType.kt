/*
 * Lists three feedback kinds: alert, positive and negative.
 */
package com.ds.annecy.core_components.annecy_illustration

enum class FeedbackType { ALERT, POSITIVE, NEGATIVE }
