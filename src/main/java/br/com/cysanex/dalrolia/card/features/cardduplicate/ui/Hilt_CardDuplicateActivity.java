/*
 * Serves as the abstract base for CardDuplicateActivity and runs Hilt member injection when the
 * activity's context becomes available. The constructor registers an OnContextAvailableListener
 * whose callback calls inject(). inject() casts this to GeneratedComponentManagerHolder, takes its
 * generated component as a CardDuplicateActivityInjector and injects the concrete
 * CardDuplicateActivity. The injected flag limits this to one injection per instance, and the
 * static counters, shared across instances, are advanced and checked for parity at each step.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CardDuplicateActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardDuplicateActivity extends BaseActivity {
   // State counters; the parity checks below abort on an unexpected value.
   private static int resultState3 = 1;
   private static int sequenceStateA;
   /**
    * Flipped before the component lookup, so a later context callback on this instance returns
    * without injecting again.
    */
   private boolean injected = false;

    Hilt_CardDuplicateActivity() {
       registerInjectionListener();
  }

  private void registerInjectionListener() {
      addOnContextAvailableListener(
              new OnContextAvailableListener() {
                  private static int listenerResult;
                  private static int listenerState = 1;

                  @Override
                  public void onContextAvailable(Context context) {
                      // With listenerState at its initial 1, step is 102, which is even, so the
                      // callback reaches the inject() call after the branch. nextStep is then 143,
                      // which is odd, so the callback returns normally.
                      int step = listenerState + 101;
                      listenerResult = step % 128;
                      if (step % 2 != 0) {
                          Hilt_CardDuplicateActivity.this.inject();
                          throw null;
                      }
                      Hilt_CardDuplicateActivity.this.inject();
                      int nextStep = listenerResult + 41;
                      listenerState = nextStep % 128;
                      if (nextStep % 2 == 0) {
                          int crash = 22 / 0;
                      }
                  }
              });
      // On the first construction sequenceStateA is still its default 0, so step is 95, which is
      // odd, and the constructor completes with resultState3 set to 95.
      int step = sequenceStateA + 95;
      resultState3 = step % 128;
      if (step % 2 == 0) {
          throw null;
      }
  }

  @Override
  public void inject() {
    // Continuing that first run, resultState3 of 95 gives a step of 182, which is even, so the
    // check passes and sequenceStateA becomes 54.
    int step = resultState3 + 87;
    sequenceStateA = step % 128;
    if (step % 2 != 0) {
      int crash = 83 / 0;
    }
    if (!injected) {
      resultState3 = (sequenceStateA + 121) % 128;
      injected = true;
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      // On the first run resultState3 is (54 + 121) % 128 = 47, so componentStep is 120, which is
      // even, and control skips this branch to reach the injector lookup below.
      int componentStep = resultState3 + 73;
      sequenceStateA = componentStep % 128;
      if (componentStep % 2 != 0) {
        CardDuplicateActivityInjector injector = (CardDuplicateActivityInjector) holder.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        throw null;
      }
      CardDuplicateActivityInjector injector = (CardDuplicateActivityInjector) holder.generatedComponent();
      Object activity = UnsafeCasts.unsafeCast(this);
      int injectStep = resultState3 + 61;
      sequenceStateA = injectStep % 128;
      injector.injectCardDuplicateActivity((CardDuplicateActivity) activity);
      if (injectStep % 2 != 0) {
        int crash = 44 / 0;
      }
    }
    // On the first run injectStep leaves sequenceStateA at 108, so finalStep is 131, which is odd,
    // and inject returns normally with resultState3 set to 3.
    int finalStep = sequenceStateA + 23;
    resultState3 = finalStep % 128;
    if (finalStep % 2 == 0) {
      throw null;
    }
  }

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
