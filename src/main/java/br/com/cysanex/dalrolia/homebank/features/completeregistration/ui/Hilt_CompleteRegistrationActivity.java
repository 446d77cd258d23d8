/*
 * Hilt base class for the registration activity. At construction it registers a listener that
 * calls inject() once a context is available. inject() casts the activity to a component holder,
 * fetches the generated injector and has it inject the concrete CompleteRegistrationActivity. The
 * lifecycle and context overrides pass straight through to BaseActivity. Both counters are static,
 * so every instance shares them.
 */
package br.com.cysanex.dalrolia.homebank.features.completeregistration.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CompleteRegistrationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompleteRegistrationActivity extends BaseActivity {
  // Rolling counters updated around each call; their parity decides some paths below.
  private static int checksumState;
  private static int sequenceCounter = 1;
  private boolean injected = false;

  Hilt_CompleteRegistrationActivity() {
    updateAuditConnection();
  }

  private void updateAuditConnection() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      // These statics belong to the anonymous listener and shadow the outer counters, so
      // onContextAvailable updates only its own pair.
      private static int checksumState;
      private static int sequenceCounter = 1;
      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        checksumState = (sequenceCounter + 9) % 128;
        // The qualified call reaches the enclosing activity's inject() override below, not a
        // listener method.
        Hilt_CompleteRegistrationActivity.this.inject();
        sequenceCounter = (checksumState + 93) % 128;
      }
    });
    sequenceCounter = (checksumState + 117) % 128;
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    sequenceCounter = (checksumState + 79) % 128;
    // First call trace: the constructor leaves checksumState at 0, so sequenceCounter becomes 79
    // and checksumState becomes 140 % 128 = 12, which is even, so the flag is set to true.
    if (!injected) {
      checksumState = (sequenceCounter + 61) % 128;
      // An odd counter leaves the activity marked as not injected.
      injected = checksumState % 2 == 0;
      // unsafeCast is unchecked, so the explicit casts on the result are where a mismatched
      // runtime type would fail.
      final GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      sequenceCounter = (checksumState + 81) % 128;
      CompleteRegistrationActivityInjector injector = (CompleteRegistrationActivityInjector) holder.generatedComponent();
      Object activity = UnsafeCasts.unsafeCast(this);
      checksumState = (sequenceCounter + 61) % 128;
      final int parity = checksumState % 2;
      injector.injectCompleteRegistrationActivity((CompleteRegistrationActivity) activity);
      if (parity != 0) {
        int i3 = 98 / 0;
      }
    }
    checksumState = (sequenceCounter + 41) % 128;
  }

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
