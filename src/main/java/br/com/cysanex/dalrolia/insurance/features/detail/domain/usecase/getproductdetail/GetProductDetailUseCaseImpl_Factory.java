/*
 * Creates GetProductDetailUseCaseImpl from an InsuranceRepository taken from the injected
 * provider. get() calls createInstance(), which calls the static newInstance(). The static
 * counters feed each other in that order: each step reads the value the previous one wrote, and
 * its parity picks between the normal path and a throwing branch, so the sequence must be kept.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getproductdetail;

import dalrolia.InsuranceRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetProductDetailUseCaseImpl_Factory implements Factory {
  // Opaque control-flow state, remixed on every call
  private static int flowState = 1;

  private static int flowShadow;

  private final Provider<InsuranceRepository> repositoryProvider;

  public GetProductDetailUseCaseImpl_Factory(Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int seed = flowState;
    int left = (seed ^ 0x3d | seed & 0x3d) << 1;
    int right = -(~seed & 0x3d | seed & ~0x3d);
    // Sums to flowState + 61. flowState starts at 1 and stays odd, so next is even and the normal
    // path runs. Each get() raises flowState by 16 modulo 128: 1, 17, 33 and so on.
    int next = (left & right) + (right | left);
    flowShadow = next % 128;
    if (next % 2 != 0) {
      createInstance();
      throw null;
    }
    GetProductDetailUseCaseImpl getProductDetailUseCase = createInstance();
    int current = flowState;
    int common = current & 0x67;
    int shifted = (current ^ 0x67 | common) << 1;
    int negated = -((current | 0x67) & ~common);
    int after = ((shifted | negated) << 1) - (negated ^ shifted);
    flowShadow = after % 128;
    if (after % 2 != 0) {
      int crash = 8 / 0;
    }
    return getProductDetailUseCase;
  }

  public GetProductDetailUseCaseImpl createInstance() {
    int ignored = 2 % 2;
    int seed = flowShadow;
    // Equals flowShadow + 83. On the first call 62 + 83 = 145, giving flowState 17, which is odd,
    // so the object is built below.
    int next = -2 - ~(((seed | 0x54) << 1) - (seed ^ 0x54));
    flowState = next % 128;
    if (next % 2 == 0) {
      newInstance(repositoryProvider.get());
      throw null;
    }
    GetProductDetailUseCaseImpl getProductDetailUseCase = newInstance(repositoryProvider.get());
    // flowState + 117. For example, 17 gives 134, which leaves flowShadow at 6.
    int after = -2 - ~(flowState + 118);
    flowShadow = after % 128;
    int afterParity = after % 2;
    return getProductDetailUseCase;
  }

  public static GetProductDetailUseCaseImpl newInstance(InsuranceRepository repository) {
    int ignored = 2 % 2;
    GetProductDetailUseCaseImpl getProductDetailUseCase = new GetProductDetailUseCaseImpl(repository);
    int seed = flowState;
    int left = seed & ~1 | ~seed & 1;
    int right = -(-((seed & 1) << 1));
    // left + right equals flowState + 1, so 17 gives 18.
    int next = (left & right) + (right | left);
    flowShadow = next % 128;
    int parity = next % 2;
    return getProductDetailUseCase;
  }
}
