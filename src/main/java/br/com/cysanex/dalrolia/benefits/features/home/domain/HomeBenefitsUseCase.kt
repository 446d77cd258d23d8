/*
 * Turns each benefits load for the current card account into ordered result states (highlights,
 * banner, benefit list), emitting load failures as an error state.
 */
package br.com.cysanex.dalrolia.benefits.features.home.domain

import dalrolia.AppConfig
import dalrolia.BenefitsLoader
import javax.inject.Inject
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HomeBenefitsUseCase @Inject constructor(
    private val homeBenefitsRepository: BenefitsLoader,
    private val userInfo: UserInfoHolder,
    private val appConfig: AppConfig
) {

    fun execute(): Flow<HomeBenefitsResultState> = flow {
        // With no user info the account number is null, and orEmpty then passes an empty string.
        val cardAccountNumber = userInfo.userInfo?.cardAccountNumber
        // Only failures upstream of catch become Error states; a non-Exception Throwable yields
        // Error(null).
        homeBenefitsRepository.loadBenefits(
            cardAccountNumber.orEmpty(),
            appConfig.businessUnit.toInt(),
        )
            .catch { e ->
                emit(
                    HomeBenefitsResultState.Error(e as? Exception),
                )
            }
            .collect {
                // Empty lists emit nothing, while the banner is emitted for every loaded result.
                if (it.highLightBenefit.isNotEmpty()) {
                    emit(
                        HomeBenefitsResultState.HighlightedSuccess(
                            it.highLightBenefit,
                        ),
                    )
                }
                emit(HomeBenefitsResultState.BannerHome(it.bannerHome))
                if (it.homeBenefit.isNotEmpty()) {
                    emit(
                        HomeBenefitsResultState.Benefits(
                            it.homeBenefit,
                        ),
                    )
                }
            }
    }
}
