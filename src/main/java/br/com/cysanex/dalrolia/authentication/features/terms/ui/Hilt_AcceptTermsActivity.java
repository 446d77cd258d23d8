/*
 * Builds the base activity for the terms screen: construction registers a context-available
 * listener that is created by reflection, and inject hands the activity to the generated component
 * exactly once. The listener's class is resolved through PayloadLoader2, and its constructor is
 * cached under a fixed integer key, so only the first instance pays for the lookup. Any failure
 * while building the listener propagates out of the constructor unchanged. The remaining overrides
 * only delegate to the superclass.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.AcceptTermsActivityComponent;
import dalrolia.PayloadLoader2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_AcceptTermsActivity extends BaseActivity {

  /**
   * Guards inject so the component's injection runs at most once for each instance, however many
   * times inject is called.
   */
  private boolean injected = false;

  Hilt_AcceptTermsActivity() {
    super();
    // Runs inside the constructor so the listener is registered before the activity's context can
    // become available.
    updateAuditConnection();
  }

  // Creates the context listener reflectively; the resolved constructor is cached.
  private void updateAuditConnection() {
    try {
      OnContextAvailableListener listener;
      try {
        Object[] args = {this};
        // A null from the cache means this is the first lookup; the resolved constructor is stored
        // under the same key so later instances skip loadClass and getDeclaredConstructor.
        Object constructor = PayloadLoader2.cache.get(2033531245);
        if (constructor == null) {
          // The constructor is looked up by the Hilt_AcceptTermsActivity parameter type, which
          // matches the single argument, this, passed to newInstance.
          constructor = ((Class) PayloadLoader2.loadClass((char) (38344 - TextUtils.getTrimmedLength("")),
              92 - (ViewConfiguration.getTapTimeout() >> 16), 18 - View.combineMeasuredStates(0, 0)))
              .getDeclaredConstructor(Hilt_AcceptTermsActivity.class);
          PayloadLoader2.cache.put(2033531245, constructor);
        }
        listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
      } catch (Throwable e) {
        // newInstance wraps exceptions thrown by the constructor, so this throws the underlying
        // cause when there is one and otherwise rethrows the original throwable.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      addOnContextAvailableListener(listener);
    } catch (Throwable undeclared) {
      // Lets any throwable, checked ones included, leave a method that declares none, without
      // wrapping it.
      throw rethrow(undeclared);
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AcceptTermsActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAcceptTermsActivity((AcceptTermsActivity) UnsafeCasts.unsafeCast(this));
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

  /**
   * The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged;
   * the RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
