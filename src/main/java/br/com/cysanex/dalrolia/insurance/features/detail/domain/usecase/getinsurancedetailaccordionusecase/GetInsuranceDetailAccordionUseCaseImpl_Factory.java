/*
 * Creates GetInsuranceDetailAccordionUseCaseImpl, which needs no dependencies. get() delegates to
 * createInstance(), which calls the static newInstance(). Each step recomputes the static
 * flowState from flowShadow and checks its parity, returning on one parity and throwing on the
 * other.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getinsurancedetailaccordionusecase;

import dagger.internal.Factory;

public final class GetInsuranceDetailAccordionUseCaseImpl_Factory implements Factory {
  // Opaque control-flow state, remixed on every call
  private static int flowState = 1;

  /**
   * No method in this class assigns it, so it keeps its default 0 and every parity check below
   * sees the same input on each call.
   */
  private static int flowShadow;

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int seed = flowShadow;
    // Reduces to flowShadow + 73, so flowState becomes 73. The parity is computed but not used.
    int next = ((seed ^ 0x49 | seed & 0x49) << 1) - ~-(~seed & 0x49 | seed & ~0x49) - 1;
    flowState = next % 128;
    int parity = next % 2;
    GetInsuranceDetailAccordionUseCaseImpl getInsuranceDetailAccordionUseCase = createInstance();
    // flowState ends at 63 after every call.
    int after = flowShadow + 63;
    flowState = after % 128;
    int afterParity = after % 2;
    return getInsuranceDetailAccordionUseCase;
  }

  public GetInsuranceDetailAccordionUseCaseImpl createInstance() {
    int ignored = 2 % 2;
    int seed = flowShadow;
    int next = ((seed ^ 0x49 | seed & 0x49) << 1) - (~seed & 0x49 | seed & ~0x49);
    flowState = next % 128;
    int parity = next % 2;
    GetInsuranceDetailAccordionUseCaseImpl getInsuranceDetailAccordionUseCase = newInstance();
    int current = flowShadow;
    int common = current & 0x73;
    int left = (current ^ 0x73 | common) << 1;
    int right = -((current | 0x73) & ~common);
    // left + right equals flowShadow + 115. That is 115, which is odd, so the object is returned.
    int after = (left & right) + (right | left);
    flowState = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return getInsuranceDetailAccordionUseCase;
  }

  public static GetInsuranceDetailAccordionUseCaseImpl newInstance() {
    int ignored = 2 % 2;
    GetInsuranceDetailAccordionUseCaseImpl getInsuranceDetailAccordionUseCase =
        new GetInsuranceDetailAccordionUseCaseImpl();
    // 0 + 105 is odd, so the new object is returned.
    int next = flowShadow + 105;
    flowState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return getInsuranceDetailAccordionUseCase;
  }
}
