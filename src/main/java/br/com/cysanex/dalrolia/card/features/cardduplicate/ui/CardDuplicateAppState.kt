/*
 * Holds the navigation, progress and card data of the card duplicate flow on a NavHostController.
 * navigateToRoute and onBackPressed change the back stack first, then read the resulting
 * destination and call applyProgress to sync stepIndex and currentQuestion. currentProgressPercent
 * derives from stepIndex, and card data is kept in one CardInfo object that is edited in place.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import br.com.cysanex.dalrolia.card.features.blockingreason.domain.model.BlockingReason
import br.com.cysanex.dalrolia.card.features.cardduplicate.data.model.CardInfo
import br.com.cysanex.dalrolia.card.features.cardduplicate.navigation.route.CardDuplicateRoute
import dalrolia.Router

class CardDuplicateAppState(
    val navController: NavHostController,
    @JvmField val router: Router
) {
    /**
     * Starts at 1 and is reset by applyProgress after each navigation call in this class.
     */
    var stepIndex by mutableIntStateOf(1)

    /**
     * Recomputed whenever stepIndex changes; for example, stepIndex 1 gives 1 / 2f = 0.5f.
     */
    val currentProgressPercent by derivedStateOf {
        stepIndex / PROGRESS
    }

    private var cardInfo: MutableState<CardInfo> = mutableStateOf(value = CardInfo())

    var currentQuestion by mutableIntStateOf(CardDuplicateRoute.BlockingReasonRoute.questionId)

    fun navigateToRoute(route: String) {
        if (route == CardDuplicateRoute.BlockingReasonRoute.route) {
            // Clears the whole back stack before showing the first step
            navController.navigate(route) { popUpTo(0) }
        } else {
            if (route == CardDuplicateRoute.AddressConfirmationRoute.route) {
                // Pops back to the blocking reason entry without removing it, so going back from
                // address confirmation returns there.
                navController.navigate(route) { popUpTo(CardDuplicateRoute.BlockingReasonRoute.route) }
            } else {
                navController.navigate(route)
            }
        }

        // Reads the destination after navigate, so progress matches the screen just shown.
        applyCurrentDestinationProgress()
    }

    fun onBackPressed() {
        navController.popBackStack()
        // Runs after the pop so it reads the entry now on top.
        applyRouteProgress()
    }

    fun checkBackPressed(): Boolean {
        // True when no entry sits below the current one, meaning the current screen is the bottom
        // of the stack.
        return navController.previousBackStackEntry?.destination == null
    }

    private fun applyRouteProgress() {
        val routeName = navController.currentBackStackEntry?.destination?.route
        // Any other route, including null, falls back to the blocking reason step.
        if (routeName == CardDuplicateRoute.AddressConfirmationRoute.route)
            applyProgress(
                CardDuplicateRoute.AddressConfirmationRoute.stepIndex,
                CardDuplicateRoute.AddressConfirmationRoute.questionId
            )
        else applyProgress(
            CardDuplicateRoute.BlockingReasonRoute.stepIndex,
            CardDuplicateRoute.BlockingReasonRoute.questionId
        )
    }

    private fun applyCurrentDestinationProgress() {
        val routeName = navController.currentDestination?.route
        // Any route other than blocking reason is treated as address confirmation.
        if (routeName == CardDuplicateRoute.BlockingReasonRoute.route) {
            applyProgress(
                CardDuplicateRoute.BlockingReasonRoute.stepIndex,
                CardDuplicateRoute.BlockingReasonRoute.questionId
            )
        } else {
            applyProgress(
                CardDuplicateRoute.AddressConfirmationRoute.stepIndex,
                CardDuplicateRoute.AddressConfirmationRoute.questionId
            )
        }
    }

    private fun applyProgress(stepIndex: Int, questionId: Int) {
        this.stepIndex = stepIndex
        currentQuestion = questionId
    }

    fun setCardInfo(cardInfo: CardInfo) {
        // Copies status and suffix into the held object; the MutableState is never reassigned, so
        // getCurrentCardInfo keeps returning the same instance.
        this.cardInfo.value.cardStatus = cardInfo.cardStatus
        this.cardInfo.value.cardSuffix = cardInfo.cardSuffix
    }

    fun getCurrentCardInfo(): CardInfo {
        return this.cardInfo.value
    }

    fun updateCardBlockingStatus(blockingReason: BlockingReason) {
        // Changes only the status and keeps the suffix set by setCardInfo.
        cardInfo.value.cardStatus = blockingReason.status
    }

    companion object {
        const val PROGRESS = 2f
    }
}
