/*
 * Sets up member injection for StatementFullGenericErrorActivity. The constructor registers a
 * context-available listener, which calls inject() once the activity has a context. inject() then
 * has the generated component, reached through this activity, inject the concrete subclass. Two
 * static counters shared by every instance are rewritten on each call and checked for parity. The
 * context, resource and lifecycle overrides only call through to BaseActivity.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.component;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.StatementFullGenericErrorActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StatementFullGenericErrorActivity extends BaseActivity {
  // Counters driving the obfuscated control-flow checks.
  private static int parityCounter;
  private static int stepCounter = 1;
  /**
   * Set before the component lookup and never cleared, so inject() does the lookup at most once
   * per instance, even if that lookup throws.
   */
  private boolean injected = false;

  /**
   * Registering here puts the listener in place before the activity is given a context.
   */
  Hilt_StatementFullGenericErrorActivity() {
    initInjection();
  }

  private void initInjection() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int listenerStep = 1;
      private static int listenerParity;

      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        // listenerParity is only read here, so it stays 0: i1 = 21, and below i5 = (29 << 1) - 29
        // = 29, which is odd, so the call returns after inject().
        int i1 = listenerParity + 21;
        listenerStep = i1 % 128;
        int i2 = i1 % 2;
        Hilt_StatementFullGenericErrorActivity.this.inject();
        int i3 = listenerParity;
        int i4 = i3 ^ 0x1d;
        int i5 = ((i3 & 0x1d | i4) << 1) - i4;
        listenerStep = i5 % 128;
        if (i5 % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }
    });
    int i1 = parityCounter;
    int i2 = ((i1 ^ 0xd | i1 & 0xd) << 1) - ~-(~i1 & 0xd | i1 & ~0xd) - 1;
    stepCounter = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 68 / 0;
    }
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int i1 = stepCounter;
    int i2 = i1 & 0x69;
    // Reduces to stepCounter + 105; if stepCounter is 13, as the first constructor leaves it, this
    // gives 118.
    int i3 = ((i1 ^ 0x69 | i2) << 1) - ~-(~i2 & (i1 | 0x69)) - 1;
    parityCounter = i3 % 128;
    int i4 = i3 % 2;
    if (!injected) {
      int i5 = i1 & 0x71;
      int i6 = i5 - ~-(-(i1 ^ 0x71 | i5)) - 1;
      parityCounter = i6 % 128;
      Object holder;
      // Both branches do the same thing, so the parity of i6 does not change what is injected.
      if (i6 % 2 != 0) {
        injected = true;
        holder = UnsafeCasts.unsafeCast(this);
      } else {
        injected = true;
        holder = UnsafeCasts.unsafeCast(this);
      }
      ((StatementFullGenericErrorActivityInjector) ((GeneratedComponentManagerHolder) holder).generatedComponent()).injectStatementFullGenericErrorActivity(UnsafeCasts.<StatementFullGenericErrorActivity>unsafeCast(this));
      int i7 = parityCounter;
      int i8 = i7 & ~0x1d | ~i7 & 0x1d;
      int i9 = -(-((i7 & 0x1d) << 1));
      int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
      stepCounter = i10 % 128;
      if (i10 % 2 == 0) {
        int i11 = 5 % 5;
      }
    }
    int i5 = parityCounter;
    int i6 = i5 & 0x57;
    int i7 = -(-(i5 ^ 0x57 | i6));
    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
    stepCounter = i8 % 128;
    if (i8 % 2 == 0) {
      int i9 = 60 / 0;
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
