/*
 * Defines a closed set of singleton toggles, each pairing two string keys with a boolean fallback
 * value. Because the class is sealed and every case is an object, a `when` over a FeatureToggle
 * can cover all cases, and each case is a single shared instance. Implementing Serializable lets a
 * toggle be passed wherever serializable values are required.
 */
package br.com.cysanex.dalrolia.core.toggles.featuretoggle

import java.io.Serializable

/**
 * Both keys and the fallback are fixed at construction and read-only; every case declared below
 * uses false as defaultValue, so a toggle whose value cannot be found otherwise stays off.
 */
sealed class FeatureToggle(
    val internalToggle: String,
    val firebaseToggle: String,
    val defaultValue: Boolean
): Serializable {

  /**
   * Unknown takes the same false default as every other case, so treating it as a real toggle
   * reads as disabled.
   */
  object Unknown : FeatureToggle(
      internalToggle = "",
      firebaseToggle = "",
      defaultValue = false
  )

  object InsuranceNative: FeatureToggle(
    internalToggle = "tgl_rel_seguros_nativo_android_csf",
    firebaseToggle = "ft_card_insurance_native",
    defaultValue = false
  )

  object StatementNative : FeatureToggle(
      internalToggle = "tgl_rel_fatura_nativo_android_csf",
      firebaseToggle = "ft_card_invoice_native",
      defaultValue = false
  )

  object VirtualCard : FeatureToggle(
      internalToggle = "tgl_rel_cartao_virtual_nativo_android_csf",
      firebaseToggle = "ft_card_virtual_card_native",
      defaultValue = false
  )

  object PrepayInstallmentNative : FeatureToggle(
      internalToggle = "tgl_rel_antecipacao_parcelas_nativo_android_csf",
      firebaseToggle = "ft_card_prepay_installments",
      defaultValue = false
  )

  object NativeParceleFacil : FeatureToggle(
      internalToggle = "tgl_rel_parcele_nativo_android_csf",
      firebaseToggle = "ft_card_installment_payment",
      defaultValue = false
  )

  object CardBenefitsCenter : FeatureToggle(
      internalToggle = "tgl_per_centralbeneficios_android_csf",
      firebaseToggle = "ft_card_benefits_central",
      defaultValue = false
  )

  object CardBenefitsOffers : FeatureToggle(
      internalToggle = "tgl_per_ofertasbeneficios_android_csf",
      firebaseToggle = "ft_card_benefits_offers",
      defaultValue = false
  )

  object Shopping : FeatureToggle(
      internalToggle = "tgl_per_integracaositeecomm_android_csf",
      firebaseToggle = "ft_card_mall_details",
      defaultValue = false
  )

  /**
   * The Pix cases are separate objects from PrepayInstallmentNative and NativeParceleFacil, each
   * with its own pair of keys, so each one can be switched on or off independently of its non-Pix
   * counterpart.
   */
  object PixPrepayInstallmentNative : FeatureToggle(
      internalToggle = "tgl_per_habilitar_pix_antecipacao_parcelas_nativo_android_csf",
      firebaseToggle = "ft_card_prepay_installments_pix",
      defaultValue = false
  )

  object PixParceleFacil : FeatureToggle(
      internalToggle = "tgl_rel_habilitar_pix_parcele_facil",
      firebaseToggle = "ft_card_installment_payment_pix",
      defaultValue = false
  )
}
