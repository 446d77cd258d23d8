/*
 * Copies a client identification response into shared holders: the user info record, the credit
 * card, digital account and acquisition status holders, the marketing cloud account number and the
 * analytics user id. `execute` is the single entry point and runs a fixed series of private
 * updaters. Each user-info updater reads the current `userInfo.userInfo` and stores a modified
 * copy, so their writes add up. If the holder contains null, the user info stays null. The status
 * holders are replaced outright, and most of them are set to null when their section of the
 * response is absent.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.domain

import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationResponse
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.core.user.status.account.DigitalAccountStatus
import br.com.cysanex.dalrolia.core.user.status.acquisition.AcquisitionStatus
import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus
import br.com.cysanex.dalrolia.core.user.status.notification.Notification

import dalrolia.AcquisitionStatusHolder
import dalrolia.AnalyticsTracker
import dalrolia.BlockedProductActionMapper
import dalrolia.BlockedProductGateBadgeMapper
import dalrolia.CardTypeMapper
import dalrolia.CreditCardStatusHolder
import dalrolia.DigitalAccountStatusHolder
import javax.inject.Inject
import dalrolia.MarketingCloudPushManager
import dalrolia.ProductStatusMapper
import dalrolia.UserInfoHolder

/**
 * Uses field injection, so every `lateinit` holder and mapper must be injected before `execute`
 * runs, or the first access throws.
 */
class ClientIdentificationPersistUseCase @Inject constructor() {

  /**
   * Shared user record that several updaters rewrite in turn through `copy`.
   */
  @Inject
  lateinit var userInfo: UserInfoHolder
  @Inject
  lateinit var productStatusMapper: ProductStatusMapper
  @Inject
  lateinit var notificationActionMapper: BlockedProductActionMapper
  @Inject
  lateinit var notificationGateBadgeMapper: BlockedProductGateBadgeMapper
  @Inject
  lateinit var creditCardStatusInfo: CreditCardStatusHolder
  @Inject
  lateinit var acquisitionStatusInfo: AcquisitionStatusHolder
  @Inject
  lateinit var digitalAccountStatusInfo: DigitalAccountStatusHolder
  @Inject
  lateinit var marketingCloud: MarketingCloudPushManager
  @Inject
  lateinit var analytics: AnalyticsTracker
  @Inject
  lateinit var cardTypeMapper: CardTypeMapper

  companion object {
    /**
     * Exactly one card makes the per-card fields meaningful. With two cards,
     * `updateUserInfoWithCard` stores `""` in them and `updateMarketingCloud` skips setting the
     * account number.
     */
    private const val SINGLE_CARD = 1
  }

  fun execute(response: ClientIdentificationResponse) {


    // The user-info steps set disjoint fields, so their relative order does not change the result.
    // They must run one after another because each copies the value the previous step stored.
    updateUserInfoWithCard(response.card)
    updateUserInfoFromAccount(response.account)
    updateUserInfoFromAcquisition(response.acquisition)
    updateCreditCardStatus(response.card)
    updateDigitalAccountStatus(response.account)
    updateAcquisitionStatus(response.acquisition)

    updateUserInfoWithCardAndAccount(response.card, response.account)

    updateMarketingCloud(response.card)

    // Only the card is passed here. The user id therefore comes from the first card, or is left
    // unchanged when there are no cards.
    updateAnalyticsUserId(response.card)
  }

  private fun updateUserInfoFromAcquisition(acquisition: ClientIdentificationResponse.Acquisition?) {
    // Any non-null acquisition counts, whatever its status.
    userInfo.userInfo = userInfo.userInfo?.copy(
      hasAcquisition = acquisition != null
    )
  }

  private fun updateUserInfoWithCardAndAccount(card: ClientIdentificationResponse.Card?, account: ClientIdentificationResponse.Account?) {

    // Product combination code: "1" card only, "2" account only, "3" both
    userInfo.userInfo = userInfo.userInfo?.copy(
      products = when {
        // The combined case must be tested first, or the card-only branch would win. A card plus
        // an account gives `"3"`, and neither gives `""`.
        card != null && account != null -> "3"
        card != null -> "1"
        account != null -> "2"
        else -> ""
      }
    )
  }

  private fun updateUserInfoWithCard(card: ClientIdentificationResponse.Card?) {
    card?.let {
      // With zero or several cards, the per-card fields are cleared to "" because no single card
      // identifies the user. cardType reads the first card, and is null when there are no cards.
      val hasSingleCard = it.cards.size == SINGLE_CARD
      userInfo.userInfo = userInfo.userInfo?.copy(
        cardAccountNumber = if (hasSingleCard) it.cards.first().accountNumber else "",
        selectedCreditCardNumber = if (hasSingleCard) it.cards.first().cardNumber else "",
        selectedCreditCardId = if (hasSingleCard) it.cards.first().id else "",
        cardFlag = if (hasSingleCard) it.cards.first().flag else "",
        cardStatus = if (hasSingleCard) it.cards.first().accountStatus else "",
        situation = if (hasSingleCard) it.cards.first().situation else "",
        hasCreditCard = true,
        cardType = cardTypeMapper.mapFrom(it.cards.firstOrNull()?.cardTypeLabel)
      )
    } ?: run {
      // Without a card section, the per-card fields are cleared and `hasCreditCard` becomes false.
      // `cardStatus` and `cardType` keep their previous values.
      userInfo.userInfo = userInfo.userInfo?.copy(
        cardAccountNumber = "",
        selectedCreditCardId = "",
        situation = "",
        cardFlag = "",
        selectedCreditCardNumber = "",
        hasCreditCard = false
      )
    }
  }

  private fun updateUserInfoFromAccount(account: ClientIdentificationResponse.Account?) {
    account?.let {
      // Exact, case-sensitive comparison: `"Light"` yields false.
      val lightAccount = it.accountType == "light"
      // A null `idAccountNumber` is stored as `""`.
      userInfo.userInfo = userInfo.userInfo?.copy(
        digitalAccountNumber = it.accountNumber,
        idDigitalAccount = it.idAccountNumber ?: "",
        lightAccount = lightAccount,
        hasDigitalAccount = true,
        accountDetails = User.AccountDetails(
          agency = it.agency,
          checkingAccount = it.checkingAccount,
          institutionCode = it.institutionCode,
          institutionName = it.institutionName
        )
      )
    } ?: run {
      // With no account, the user is treated as light. `accountDetails` keeps whatever it held
      // before.
      userInfo.userInfo = userInfo.userInfo?.copy(
        digitalAccountNumber = "",
        idDigitalAccount = "",
        lightAccount = true,
        hasDigitalAccount = false
      )
    }
  }

  private fun updateDigitalAccountStatus(account: ClientIdentificationResponse.Account?) {
    // A missing account section sets the status to null. Otherwise the notification is rebuilt
    // through the action and gate badge mappers, and the status name is mapped to a product
    // status.
    digitalAccountStatusInfo.digitalAccountStatusInfo = account?.let {
      DigitalAccountStatus(
        isBlockedProduct = it.isBlockedProduct,
        notification = it.notification?.let { notification ->
          Notification(
            title = notification.title,
            description = notification.description,
            fullDescription = notification.fullDescription,
            action = notificationActionMapper.mapFrom(notification.action),
            gateBadge = notificationGateBadgeMapper.mapFrom(notification.gateBadge)
          )
        },
        productStatus = productStatusMapper.mapFromStatusName(it.accountStatus)
      )
    }
  }

  private fun updateAcquisitionStatus(acquisition: ClientIdentificationResponse.Acquisition?) {
    // Same mapping as the digital account status, driven by `acquisitionStatus`. A missing
    // acquisition sets the holder to null.
    acquisitionStatusInfo.acquisitionStatusInfo = acquisition?.let {
      AcquisitionStatus(
        isBlockedProduct = it.isBlockedProduct,
        notification = it.notification?.let { notification ->
          Notification(
            title = notification.title,
            description = notification.description,
            fullDescription = notification.fullDescription,
            action = notificationActionMapper.mapFrom(notification.action),
            gateBadge = notificationGateBadgeMapper.mapFrom(notification.gateBadge)
          )
        },
        productStatus = productStatusMapper.mapFromStatusName(it.acquisitionStatus)
      )
    }
  }

  private fun updateMarketingCloud(card: ClientIdentificationResponse.Card?) {
    // With zero or several cards, `setAccountNumber` is not called, so the manager keeps any
    // earlier account number.
    card?.cards?.let { if (it.size == SINGLE_CARD) marketingCloud.setAccountNumber(it.first().accountNumber) }
  }

  private fun updateCreditCardStatus(card: ClientIdentificationResponse.Card?) {
    card?.cards?.let {
      // Only the first card feeds the status, even when there are several. An empty list leaves
      // the previous status in place. `hasDebt` becomes false when the card reports null.
      if (it.isNotEmpty()) {
        creditCardStatusInfo.creditCardStatusInfo = CreditCardStatus(
          isBlockedProduct = it.first().isBlockedProduct,
          hasDebt = it.first().hasDebt == true,
          cardStatus = it.first().cardStatus,
          situation = it.first().situation,
          notification = it.first().notification?.let { notification ->
            Notification(
              title = notification.title,
              description = notification.description,
              fullDescription = notification.fullDescription,
              action = notificationActionMapper.mapFrom(notification.action),
              gateBadge = notificationGateBadgeMapper.mapFrom(notification.gateBadge)
            )
          }
        )
      }
    } ?: run {
      // Reached only when `card` is null. The `let` lambda returns `Unit`, never null, so an empty
      // list does not get here.
      creditCardStatusInfo.creditCardStatusInfo = null
    }
  }

  private fun updateAnalyticsUserId(card: ClientIdentificationResponse.Card? = null,
                                    account: ClientIdentificationResponse.Account? = null
  ) {
    when {
      // The first card takes priority over the account. The `isNotEmpty` check keeps `first()`
      // from throwing. With neither source, no call is made and the previous user id stays.
      card != null && card.cards.isNotEmpty() -> analytics.setUserId(card.cards.first().accountNumber)
      account != null -> analytics.setUserId(account.accountNumber)
    }
  }

}
