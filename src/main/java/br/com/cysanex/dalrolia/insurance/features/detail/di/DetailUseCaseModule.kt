/*
 * Dagger module that binds the detail feature's use-case implementations to the types their
 * callers inject, so consumers never build the implementations themselves.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.di

import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.documentdownloadedusecase.DocumentDownloadedUseCase
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.documentdownloadedusecase.DocumentDownloadedUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getinsurancedetailaccordionusecase.GetInsuranceDetailAccordionUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getproductdetail.GetProductDetailUseCase
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getproductdetail.GetProductDetailUseCaseImpl
import dalrolia.DetailAccordionMapper
import dagger.Binds
import dagger.Module

@Module
interface DetailUseCaseModule {

    @Binds
    fun bindDocumentDownloadedUseCase(
        implementation: DocumentDownloadedUseCaseImpl
    ): DocumentDownloadedUseCase

    @Binds
    fun bindGetProductDetailUseCase(
        implementation: GetProductDetailUseCaseImpl
    ): GetProductDetailUseCase

    /**
     * The accordion use case is exposed under the DetailAccordionMapper type, so injecting that
     * mapper yields GetInsuranceDetailAccordionUseCaseImpl.
     */
    @Binds
    fun bindGetInsuranceDetailAccordion(
        implementation: GetInsuranceDetailAccordionUseCaseImpl
    ): DetailAccordionMapper
}
