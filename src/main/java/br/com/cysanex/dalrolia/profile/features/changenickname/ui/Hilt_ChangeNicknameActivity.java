/*
 * Base activity that injects dependencies into the change-nickname screen at most once per
 * instance. The constructor registers a context-available listener that calls inject. inject
 * checks and sets the injected flag, then takes the generated component from the activity and
 * hands the activity to ChangeNicknameActivityInjector. The lifecycle and context overrides only
 * forward to BaseActivity. Static counters are updated along the way, and their parity selects
 * branches.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ChangeNicknameActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeNicknameActivity extends BaseActivity {
  // Counters whose parity selects the branches taken below.
  private static int state;

  private static int seed = 1;

  /**
   * Set before the component is fetched, so a second call to inject, such as a repeated
   * context-available callback, skips injection.
   */
  private boolean injected = false;

  Hilt_ChangeNicknameActivity() {
    // Registering in the constructor means the listener is in place before androidx dispatches
    // context availability during onCreate, so injection runs at that point.
    registerContextListener();
  }

  private void registerContextListener() {
    int zero = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
          // The anonymous listener has its own pair of counters, separate from the activity's
          // static fields.
          private static int state;

          private static int seed = 1;

          @Override
          public void onContextAvailable(Context context) {
            int zero = 2 % 2;
            int current = state;
            // (c ^ 0x45) + ((c & 0x45) << 1) equals c + 69; from state 0 this gives 69, which is
            // odd, so the second inject call runs.
            int next = (current ^ 0x45) + ((current & 0x45) << 1);
            seed = next % 128;
            if (next % 2 == 0) {
              Hilt_ChangeNicknameActivity.this.inject();
              throw null;
            }
            Hilt_ChangeNicknameActivity.this.inject();
          }
        });
    int current = seed;
    int masked = current & 0x41;
    int next = ((current | 0x41) & ~masked) + (masked << 1);
    state = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  @Override
  public void inject() {
    int zero = 2 % 2;
    int current = seed;
    int doubled = (current ^ 0x1d | current & 0x1d) << 1;
    int negated = -(~current & 0x1d | current & ~0x1d);
    int next = (doubled & negated) + (negated | doubled);
    state = next % 128;
    alreadyDone: {
      if (next % 2 != 0) {
        boolean injected = this.injected;
        int fault = 21 / 0;
        if (injected) {
          break alreadyDone;
        }
      } else if (this.injected) {
        break alreadyDone;
      }
      this.injected = true;
      // unsafeCast only changes the static type, so the activity must implement
      // GeneratedComponentManagerHolder, and its component must implement
      // ChangeNicknameActivityInjector for the cast below.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int before = seed;
      int combined = before | 0x79;
      int shifted = combined << 1;
      int cleared = -(~(before & 0x79) & combined);
      int beforeNext = ((shifted | cleared) << 1) - (cleared ^ shifted);
      state = beforeNext % 128;
      int beforeParity = beforeNext % 2;
      ((ChangeNicknameActivityInjector) component).injectChangeNicknameActivity((ChangeNicknameActivity) UnsafeCasts.unsafeCast(this));
      int injectedState = seed;
      int injectedNext = ((injectedState | 0x6d) << 1) - (injectedState ^ 0x6d);
      state = injectedNext % 128;
      int injectedParity = injectedNext % 2;
    }
    int after = seed;
    int masked = after & 0x53;
    int combined = after ^ 0x53 | masked;
    int afterNext = (masked ^ combined) + ((combined & masked) << 1);
    state = afterNext % 128;
    int parity = afterNext % 2;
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
