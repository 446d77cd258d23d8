package br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel;

import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * 
 * This class is the Dagger Hilt factory for the EvaluateAppViewModel.
 * It is responsible for creating instances of the EvaluateAppViewModel, ensuring that
 * dependencies such as {@link AnalyticsTracker} and {@link EvaluateAppUseCase} are properly injected.
 * 
 */
public final class EvaluateAppViewModel_Factory implements Factory {
  // Static branch counters; some parities lead to a deliberate null throw.
  private static int branchState;
  /**
   * Both counters are static, so every instance and every call shares and advances one state, and
   * whether a call returns depends on the calls before it. Each store takes % 128 of a
   * non-negative sum, so both counters stay in 0..127.
   */
  private static int branchCounter = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider;

  /**
   * 
   * Constructs a new instance of EvaluateAppViewModel_Factory.
   * It takes in dependencies such as {@link AnalyticsTracker} and {@link EvaluateAppUseCase}, which will be used to create
   * the EvaluateAppViewModel.
   * 
   * @param analyticsProvider The {@link AnalyticsTracker} dependency for analytics tracking.
   * @param evaluateAppUseCaseProvider The {@link EvaluateAppUseCase} dependency for app evaluation logic.
   */
  public EvaluateAppViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.evaluateAppUseCaseProvider = evaluateAppUseCaseProvider;
  }

  /**
   * 
   * Creates and returns a new instance of EvaluateAppViewModel by calling the {@link #create()} method.
   * 
   * @return A new instance of EvaluateAppViewModel.
   */
  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = branchState;
    // The bit mix equals state + 23. With the initial branchState of 0, branchCounter becomes 23.
    int next = (state ^ 0x17) + ((state & 0x17) << 1);
    branchCounter = next % 128;
    int parity = next % 2;
    EvaluateAppViewModel model = create();
    int counter = branchCounter;
    // This equals counter + 117, so the outcome depends on what create() and newInstance() left
    // behind. From a fresh start the first call gives 79 + 117 = 196, stores 68, which is even,
    // and returns the model.
    int after = (counter & 0x75) + (counter | 0x75);
    branchState = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return model;
  }

  /**
   * 
   * Constructs the EvaluateAppViewModel using the provided dependencies.
   * This method is responsible for fetching the dependencies from the providers and passing them to the
   * {@link #newInstance(AnalyticsTracker, EvaluateAppUseCase)} method.
   * 
   * @return A new instance of EvaluateAppViewModel created with the dependencies.
   */
  public EvaluateAppViewModel create() {
    int ignored = 2 % 2;
    int state = branchState;
    int masked = state & 0x6f;
    // This equals state + 111, so from branchState 0 it gives 111.
    int next = ((state | 0x6f) & ~masked) - ~(masked << 1) - 1;
    branchCounter = next % 128;
    int parity = next % 2;
    AnalyticsTracker analytics = analyticsProvider.get();
    int counter = branchCounter;
    int maskedAfter = counter & 0x53;
    // This equals counter + 83: 111 + 83 = 194 stores 66, which is even, so construction goes on.
    // An odd value fetches the use case but never builds the ViewModel.
    int after = maskedAfter + (counter ^ 0x53 | maskedAfter);
    branchState = after % 128;
    if (after % 2 != 0) {
      EvaluateAppUseCase evaluateAppUseCase = evaluateAppUseCaseProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    EvaluateAppViewModel model = newInstance(analytics, evaluateAppUseCaseProvider.get());
    // This reads branchState as left above, not the branchCounter that newInstance just wrote.
    // From a fresh start it is 66 + 13 = 79, which is odd, so the model is returned.
    int last = branchState + 13;
    branchCounter = last % 128;
    if (last % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }

  /**
   * 
   * A static method to create a new instance of EvaluateAppViewModel with the provided dependencies.
   * This is the method that performs the actual creation of the EvaluateAppViewModel, binding the dependencies
   * to the ViewModel.
   * 
   * @param analytics The {@link AnalyticsTracker} instance to be used for tracking analytics.
   * @param evaluateAppUseCase The {@link EvaluateAppUseCase} instance to be used for app evaluation.
   * @return A new instance of EvaluateAppViewModel.
   */
  public static EvaluateAppViewModel newInstance(AnalyticsTracker analytics,
      EvaluateAppUseCase evaluateAppUseCase) {
    int ignored = 2 % 2;
    EvaluateAppViewModel model = new EvaluateAppViewModel(analytics, evaluateAppUseCase);
    int state = branchState;
    // This equals state + 87 and writes only branchCounter, which create() overwrites right after.
    int next = (state ^ 0x58) + ((state & 0x58) << 1) - 1;
    branchCounter = next % 128;
    int parity = next % 2;
    return model;
  }
}
