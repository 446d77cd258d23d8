/*
 * Base activity for the developer menu that arranges dependency injection into the concrete
 * DeveloperMenuActivity. The constructor registers a listener, and when the activity's context
 * becomes available that listener calls inject(). inject() checks the injected field, treats the
 * activity as a holder of a generated component, and takes a DeveloperMenuActivityInjector from
 * it. It then asks that injector to fill the activity. The remaining overrides only forward to
 * BaseActivity.
 */
package br.com.cysanex.dalrolia.commons.features.developermenu.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.DeveloperMenuActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeveloperMenuActivity extends BaseActivity {
  // Obfuscation counters; their parity selects branches that divide by zero.
  private static int sequenceState = 1, stateCounter;
  /**
   * Read at the start of inject(); when it is true, the component lookup and the injection call
   * are skipped.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as DeveloperMenuActivity, can extend
   * it.
   */
  Hilt_DeveloperMenuActivity() {
    updateAuditConnection();
  }

  /**
   * Called from the constructor so the listener is registered before the activity's context is
   * delivered, since injection needs the component reachable through that context.
   */
  private void updateAuditConnection() {
    int zero = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int listenerSequenceState;
      private static int listenerStateCounter = 1;

      // Forwards to the outer activity's inject() and does not use the context argument.
      @Override
      public void onContextAvailable(Context context) {
        int zero = 2 % 2;
        int state = listenerStateCounter;
        int xorPart = state ^ 1;
        int carryPart = -(-((state & 1) << 1));
        int next = ((xorPart | carryPart) << 1) - (carryPart ^ xorPart);
        listenerSequenceState = next % 128;
        int parity = next % 2;
        inject();
        int injectedState = listenerSequenceState;
        int afterInject = ((injectedState | 0x18) << 1) - (injectedState ^ 0x18) - 1;
        listenerStateCounter = afterInject % 128;
        int injectParity = afterInject % 2;
      }
    });
    int state = stateCounter;
    int next = (state ^ 0x6a) + ((state & 0x6a) << 1) - 1;
    sequenceState = next % 128;
    int parity = next % 2;
  }

  @Override
  public void inject() {
    int zero = 2 % 2;
    int state = stateCounter;
    int orPart = (state | 9) << 1;
    int negXor = -(state ^ 9);
    int next = ((orPart | negXor) << 1) - (orPart ^ negXor);
    sequenceState = next % 128;
    // The labelled block lets either guard path jump past the component lookup when injection has
    // already happened.
    injectionBlock: {
      if (next % 2 == 0) {
        boolean alreadyInjected = injected;
        int crash = 28 / 0;
        if (alreadyInjected) {
          break injectionBlock;
        }
      } else if (injected) {
        break injectionBlock;
      }
      state += 13;
      sequenceState = state % 128;
      Object holder;
      if (state % 2 == 0) {
        injected = false;
        holder = UnsafeCasts.unsafeCast(this);
      } else {
        injected = true;
        holder = UnsafeCasts.unsafeCast(this);
      }
      ((DeveloperMenuActivityInjector) ((GeneratedComponentManagerHolder) holder).generatedComponent()).injectDeveloperMenuActivity((DeveloperMenuActivity) ((Object) UnsafeCasts.unsafeCast(this)));
      int injectedState = stateCounter;
      int afterInject = (injectedState ^ 0x10) + ((injectedState & 0x10) << 1) - 1;
      sequenceState = afterInject % 128;
      int injectParity = afterInject % 2;
    }
    int finalState = stateCounter;
    int andPart = finalState & 0x25;
    int xorPart = (finalState | 0x25) & ~andPart;
    int carryPart = andPart << 1;
    int afterAll = ((xorPart | carryPart) << 1) - (xorPart ^ carryPart);
    sequenceState = afterAll % 128;
    if (afterAll % 2 == 0) {
      int crash = 22 / 0;
    }
  }

  /**
   * This override and the ones below add nothing beyond calling the superclass.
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
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
