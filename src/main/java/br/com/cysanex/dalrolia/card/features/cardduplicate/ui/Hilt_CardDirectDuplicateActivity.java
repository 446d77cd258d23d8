/*
 * Serves as the abstract base for CardDirectDuplicateActivity and performs Hilt member injection
 * once the activity's context becomes available. The constructor registers a context listener, and
 * that listener calls inject(). inject() fetches the generated component, casts it to
 * CardDirectDuplicateActivityInjector and injects the concrete activity. The injected flag limits
 * this to one injection per instance, while the static counters, shared by every instance, advance
 * at each step.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CardDirectDuplicateActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardDirectDuplicateActivity extends BaseActivity {
  // State counters; the parity checks below abort on an unexpected value.
  private static int sequenceState = 1;
  private static int resultState;
  /**
   * Set before the component is fetched, so a second onContextAvailable callback on the same
   * instance skips injection.
   */
  private boolean injected = false;

  Hilt_CardDirectDuplicateActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          private static int listenerState;
          private static int listenerResult = 1;

          @Override
          public void onContextAvailable(Context context) {
            listenerResult = (listenerState + 19) % 128;
            Hilt_CardDirectDuplicateActivity.this.inject();
            listenerState = (listenerResult + 65) % 128;
          }
        });
    resultState = (sequenceState + 87) % 128;
  }

  @Override
  public void inject() {
    int step = sequenceState + 69;
    resultState = step % 128;
    // On the first call sequenceState is still 1, because neither the constructor nor the listener
    // changes it. So step is 70, which is even, and the call proceeds; injectStep is then 76,
    // which skips the branch and reaches the injector call at the bottom. sequenceState ends at
    // (76 + 89) % 128 = 37.
    if (step % 2 != 0) {
      throw null;
    }
    if (!injected) {
      injected = true;
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int injectStep = sequenceState + 75;
      resultState = injectStep % 128;
      CardDirectDuplicateActivityInjector injector = (CardDirectDuplicateActivityInjector) component;
      if (injectStep % 2 != 0) {
        injector.injectCardDirectDuplicateActivity((CardDirectDuplicateActivity) UnsafeCasts.unsafeCast(this));
        throw null;
      }
      injector.injectCardDirectDuplicateActivity((CardDirectDuplicateActivity) UnsafeCasts.unsafeCast(this));
    }
    sequenceState = (resultState + 89) % 128;
  }

  /**
   * These lifecycle and context overrides only delegate to BaseActivity.
   */
  @Override
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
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
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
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
