/*
 * Base activity that performs Hilt field injection for SelectAddressActivity. The constructor
 * registers a listener that calls inject once the activity has a context. inject then asks the
 * generated component to inject this activity, and a per-instance flag stops it from running
 * twice. The lifecycle and context overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.SelectAddressInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectAddressActivity extends BaseActivity {
  // Rolling counters whose parity selects the branches below.
  private static int flowIndex = 1;
  private static int flowCounter;

  /** Guards against injecting more than once. */
  private boolean injected = false;

  Hilt_SelectAddressActivity() {
    // Registered in the constructor so the listener is in place before the activity receives its
    // context.
    registerContextListener();
  }

  private void registerContextListener() {
    int i = 2 % 2;
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          // These statics belong to the anonymous listener class and are separate from the outer
          // flowIndex and flowCounter, even though they share the names.
          private static int flowIndex;
          private static int flowCounter = 1;

          @Override
          public void onContextAvailable(Context context) {
            int i = 2 % 2;
            int next = -2 - ~(flowIndex + 50);
            flowCounter = next % 128;
            int parity = next % 2;
            // The qualified this reaches the enclosing activity, so the context callback is what
            // starts injection.
            Hilt_SelectAddressActivity.this.inject();
            int index = flowIndex;
            int and = index & 0x6b;
            int or = -(-(index ^ 0x6b | and));
            int step = ((and | or) << 1) - (or ^ and);
            flowCounter = step % 128;
            int stepParity = step % 2;
          }
        });
    int index = flowIndex;
    int xor = index ^ 0x37;
    int doubled = (index & 0x37 | xor) << 1;
    int negated = -xor;
    int next = (doubled & negated) + (doubled | negated);
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int index = flowIndex;
    int next = (index & 7) + (index | 7);
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // The flag is set before the component call, so a repeated context callback or a direct
    // inject() call injects only once per instance; if injection throws, the flag stays true and
    // no retry happens.
    if (!injected) {
      injected = true;
      // Both casts assume the concrete object implements GeneratedComponentManagerHolder and is a
      // SelectAddressActivity, and that its component implements SelectAddressInjector; otherwise
      // a ClassCastException is raised at runtime.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int counter = flowCounter;
      int step = (counter & ~0x37 | ~counter & 0x37) + ((counter & 0x37) << 1);
      flowIndex = step % 128;
      int parity = step % 2;
      ((SelectAddressInjector) component).injectSelectAddressActivity((SelectAddressActivity) UnsafeCasts.unsafeCast(this));
      int afterCounter = flowCounter;
      int and = afterCounter & 0xb;
      int or = afterCounter | 0xb;
      int afterStep = (and ^ or) + ((or & and) << 1);
      flowIndex = afterStep % 128;
      int afterParity = afterStep % 2;
    }
    int counter = flowCounter;
    int last = ((counter ^ 0x4b | counter & 0x4b) << 1) - (~counter & 0x4b | counter & ~0x4b);
    flowIndex = last % 128;
    if (last % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * These overrides add no behavior beyond the superclass call.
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
