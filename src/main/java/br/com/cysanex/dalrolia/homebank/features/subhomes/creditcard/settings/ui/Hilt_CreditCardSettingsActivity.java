/*
 * Base activity that runs dependency injection for CreditCardSettingsActivity once a context
 * becomes available. The constructor registers an OnContextAvailableListener whose callback calls
 * inject(). inject() checks the injected flag, fetches the generated component through
 * GeneratedComponentManagerHolder and passes this activity to injectCreditCardSettingsActivity.
 * The context, resources and lifecycle overrides only delegate to BaseActivity. Static counters in
 * the class and in the listener are advanced alongside each step, each kept modulo 128.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CreditCardSettingsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditCardSettingsActivity extends BaseActivity {
  // Counters mixed into opaque branch predicates.
  private static int branchSeed = 1;

  private static int branchState;

  /**
   * Set to true before the component is fetched, so any later inject() call, from the listener or
   * elsewhere, skips the injection block.
   */
  private boolean injected = false;

  Hilt_CreditCardSettingsActivity() {
    // Registering in the constructor puts the listener in place before any context-available event
    // is dispatched, and that event is what triggers injection.
    addContextListener();
  }

  private void addContextListener() {
    int unused = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      // These shadow the outer class's counters of the same names, so the arithmetic in
      // onContextAvailable touches only the listener's own pair.
      private static int branchSeed = 1;

      private static int branchState;

      @Override
      public void onContextAvailable(Context context) {
        int unused = 2 % 2;
        int sum = branchState + 5;
        branchSeed = sum % 128;
        int parity = sum % 2;
        // A qualified call to the enclosing activity's inject(), the step that fills its injected
        // fields.
        Hilt_CreditCardSettingsActivity.this.inject();
        int sum2 = branchState + 57;
        branchSeed = sum2 % 128;
        if (sum2 % 2 == 0) {
          throw null;
        }
      }
    });
    int sum = branchState + 1;
    branchSeed = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
  }

  @Override
  public void inject() {
    int unused = 2 % 2;
    int seed = branchSeed;
    // With branchSeed at its initial 1, this gives 114, which is stored into branchState.
    int sum = seed + 113;
    branchState = sum % 128;
    int parity = sum % 2;
    if (!injected) {
      int doubled = (seed ^ 0x4f | seed & 0x4f) << 1;
      int negated = -(~seed & 0x4f | seed & ~0x4f);
      // doubled plus negated reduces to seed + 79, using the branchSeed read before the flag
      // check, not the branchState just written.
      int sum2 = (doubled ^ negated) + ((negated & doubled) << 1);
      branchState = sum2 % 128;
      int parity2 = sum2 % 2;
      injected = true;
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      int state = branchState;
      int sum3 = (state & 0x43) + (state | 0x43);
      branchSeed = sum3 % 128;
      if (sum3 % 2 == 0) {
        CreditCardSettingsActivityInjector injector = (CreditCardSettingsActivityInjector) holder.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        ((Object) null).hashCode();
        throw null;
      }
      // The component is obtained through the holder interface and cast to the injector type that
      // exposes injectCreditCardSettingsActivity.
      CreditCardSettingsActivityInjector injector = (CreditCardSettingsActivityInjector) holder.generatedComponent();
      Object activity = UnsafeCasts.unsafeCast(this);
      int seed2 = branchSeed;
      int masked = seed2 & 0x2b;
      int mixed = -(-(seed2 ^ 0x2b | masked));
      // mixed equals seed2 | 43, so masked plus mixed is seed2 + 43.
      int sum4 = (masked ^ mixed) + ((mixed & masked) << 1);
      branchState = sum4 % 128;
      int parity3 = sum4 % 2;
      injector.injectCreditCardSettingsActivity((CreditCardSettingsActivity) activity);
      int state2 = branchState;
      int flipped = state2 ^ 7;
      // Twice (state2 | 7) minus (state2 ^ 7) equals state2 + 7.
      int sum5 = ((state2 & 7 | flipped) << 1) - flipped;
      branchSeed = sum5 % 128;
      int parity4 = sum5 % 2;
    }
    int seed3 = branchSeed;
    int masked2 = seed3 & 0x6f;
    // Runs whether or not injection happened on this call; sum6 is branchSeed + 111.
    int sum6 = masked2 + (seed3 ^ 0x6f | masked2);
    branchState = sum6 % 128;
    if (sum6 % 2 != 0) {
      int crash = 37 / 0;
    }
  }

  /**
   * This and the following overrides forward to BaseActivity unchanged.
   */
  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }

  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }
}
