/*
 * Base class for TalkToUsActivity that injects its dependencies through Hilt's generated
 * component. The constructor registers a context-available listener. When the activity's context
 * becomes available, the listener calls inject(), which gets a TalkToUsActivityInjector from the
 * component this activity holds and injects the TalkToUsActivity subclass. The injected flag
 * limits the injection to once per instance. The other overrides pass straight through to
 * BaseActivity, while two static int fields are rewritten by arithmetic on each call without
 * changing any result.
 */
package br.com.cysanex.dalrolia.features.talktous.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.TalkToUsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TalkToUsActivity extends BaseActivity {
    // Control-flow obfuscation state; only drives the opaque branches below.
    private static int flowState;
    private static int flowParity = 1;
    /**
     * Set just before the component call, so any later call to inject(), for example from the
     * listener firing again, skips the injection.
     */
    private boolean injected = false;

  /**
   * The listener has to be registered here, before onCreate runs, because ComponentActivity
   * dispatches context availability from its onCreate. That way the fields are injected before
   * subclass code in onCreate uses them.
   */
  Hilt_TalkToUsActivity() {
    super();
    this._initHiltInternal();
  }

    private void _initHiltInternal() {
        int i = 2 % 2;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int listenerParity = 1;
            private static int listenerState;

            @Override
            public void onContextAvailable(Context context) {
                int i = 2 % 2;
                int i1 = listenerState;
                int i2 = (i1 ^ 0x4f) + ((i1 & 0x4f) << 1);
                listenerParity = i2 % 128;
                int i3 = i2 % 2;
                // Delegates to inject(), whose injected flag keeps a repeated context notification
                // from injecting a second time.
                Hilt_TalkToUsActivity.this.inject();
                if (i3 == 0) {
                    int i4 = 62 / 0;
                }
                int i4 = listenerParity;
                int i5 = i4 & 0x3f;
                int i6 = i4 ^ 0x3f | i5;
                int i7 = (i5 & i6) + (i6 | i5);
                listenerState = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = 19 / 0;
                }
            }
        });
        int i1 = flowState;
        int i2 = i1 ^ 0x33;
        int i3 = (i1 & 0x33 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        flowParity = i5 % 128;
        int i6 = i5 % 2;
    }

  @Override
  public void inject() {
      int i = 2 % 2;
      int i1 = flowParity + 58;
      int i2 = ~i1 + (i1 << 1);
      int i3 = i2 % 128;
      flowState = i3;
      int i4 = i2 % 2;
      // Only the first call injects. The flag is set before the component is called, so a
      // re-entrant call during injection also skips it.
      if (!this.injected) {
          int i5 = i3 & 0x17;
          int i6 = (i3 | 0x17) & ~i5;
          int i7 = -(-(i5 << 1));
          int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
          flowParity = i8 % 128;
          int i9 = i8 % 2;
          this.injected = true;
          ((TalkToUsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTalkToUsActivity((TalkToUsActivity) UnsafeCasts.unsafeCast(this));
          int i10 = flowParity;
          int i11 = ((i10 | 0x10) << 1) - (i10 ^ 0x10);
          int i12 = ~i11 + (i11 << 1);
          flowState = i12 % 128;
          int i13 = i12 % 2;
      }
      int i5 = flowParity;
      int i6 = i5 ^ 0x1f;
      int i7 = ((i5 & 0x1f | i6) << 1) - i6;
      flowState = i7 % 128;
      if (i7 % 2 != 0) {
          int i8 = 41 / 0;
      }
  }

  /**
   * This override and those below only call super, so BaseActivity's behaviour is unchanged for
   * this class chain.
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
