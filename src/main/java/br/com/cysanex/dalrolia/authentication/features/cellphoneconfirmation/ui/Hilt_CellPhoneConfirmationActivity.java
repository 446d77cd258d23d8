/*
 * Base activity that connects CellPhoneConfirmationActivity to its Hilt component. The constructor
 * registers a context-available listener whose class is loaded at runtime. inject() fetches the
 * component and injects the activity at most once per instance. Two static counters shared by all
 * instances are advanced in inject() and select its branches, and the lifecycle and context
 * overrides simply defer to BaseActivity.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CellPhoneConfirmationActivityInjector;
import dalrolia.ClassResolver;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_CellPhoneConfirmationActivity extends BaseActivity {
  private static int activityGuardState = 1;
  private static int activitySequenceState;

  /**
   * Set to true before the component lookup, so repeated inject() calls on one instance inject at
   * most once.
   */
  private boolean injected = false;

  Hilt_CellPhoneConfirmationActivity() {
    super();
    registerContextListener2();
  }

  private void registerContextListener2() {
    try {
      int zero = 2 % 2;
      OnContextAvailableListener listener;
      try {
        Object[] args = {this};
        // The listener class is resolved at runtime and its constructor cached
        Object constructor = ClassResolver.classCache.get(-1294496180);
        if (constructor == null) {
          constructor = ((Class) ClassResolver.loadClass(ExpandableListView.getPackedPositionType(0L) + 18,
              (byte) KeyEvent.getModifierMetaStateMask() + 119,
              (char) (20098 - (android.os.Process.myTid() >> 22))))
              .getDeclaredConstructor(Hilt_CellPhoneConfirmationActivity.class);
          ClassResolver.classCache.put(-1294496180, constructor);
        }
        listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
      } catch (Throwable throwable) {
        // Reflective construction wraps errors thrown by the constructor. Any throwable that has a
        // cause is replaced by that cause, so callers see the underlying error.
        Throwable cause = throwable.getCause();
        if (cause != null) {
          throw cause;
        }
        throw throwable;
      }
      addOnContextAvailableListener(listener);
      int state = activitySequenceState;
      int masked = state & 0x23;
      int sum = masked - ~(state ^ 0x23 | masked) - 1;
      activityGuardState = sum % 128;
      int parity = sum % 2;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  public void inject() {
    int zero = 2 % 2;
    int state = activitySequenceState;
    // next works out to activitySequenceState + 25. That counter starts at 0, and each inject()
    // call moves it by an even amount modulo 128: 20 when injecting, 4 when already injected. It
    // therefore stays even, next stays odd, and this throw is skipped; starting from 0, next is
    // 25.
    int next = -2 - ~((state & 0x1a) + (state | 0x1a));
    activityGuardState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    if (!injected) {
      injected = true;
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      int guard = activityGuardState;
      // mixed is activityGuardState + 0x75. From 25 that is 142, stored as 14, which is even, so
      // the else branch runs.
      int mixed = (guard ^ 0x75) + ((guard & 0x75) << 1);
      activitySequenceState = mixed % 128;
      CellPhoneConfirmationActivityInjector injector;
      Object activity;
      if (mixed % 2 != 0) {
        injector = (CellPhoneConfirmationActivityInjector) holder.generatedComponent();
        activity = UnsafeCasts.unsafeCast(this);
        int crash = 10 / 0;
      } else {
        injector = (CellPhoneConfirmationActivityInjector) holder.generatedComponent();
        activity = UnsafeCasts.unsafeCast(this);
      }
      int sequence = activitySequenceState;
      int flipped = sequence ^ 0x1b;
      int carry = -(-((sequence & 0x1b) << 1));
      // total is the counter plus 0x1b, which is odd whenever the counter is even. From 14 it is
      // 41, so the null dereference is skipped.
      int total = (flipped ^ carry) + ((carry & flipped) << 1);
      activityGuardState = total % 128;
      int parity = total % 2;
      injector.injectCellPhoneConfirmationActivity((CellPhoneConfirmationActivity) activity);
      if (parity == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }
    int guardAfter = activityGuardState;
    int doubled = (guardAfter ^ 0x6b | guardAfter & 0x6b) << 1;
    int negated = -(~guardAfter & 0x6b | guardAfter & ~0x6b);
    // result is activityGuardState + 0x6b. From 41 that is 148, leaving activitySequenceState at
    // 20 for the next call.
    int result = ((doubled | negated) << 1) - (negated ^ doubled);
    activitySequenceState = result % 128;
    int finalParity = result % 2;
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

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
