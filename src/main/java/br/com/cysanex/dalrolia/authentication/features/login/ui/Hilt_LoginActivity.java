/*
 * Abstract base that wires the login activity into Hilt. Its constructor registers a
 * context-available listener, which is built reflectively with its constructor cached. inject()
 * then runs member injection through the activity's generated component, at most once per
 * instance. The lifecycle and context overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.LoginActivityComponent;
import dalrolia.ReflectionHelper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_LoginActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LoginActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    try {
      OnContextAvailableListener listener;
      try {
        // The single constructor argument is the activity itself, matching the constructor that is
        // looked up by its Hilt_LoginActivity parameter.
        Object[] args = {this};
        // The listener class is resolved reflectively; its constructor is cached after the first lookup.
        Object constructor = ReflectionHelper.cache.get(310227053);
        if (constructor == null) {
          constructor = ((Class) ReflectionHelper.resolveClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
              Color.argb(0, 0, 0, 0) + 5490, 86 - View.getDefaultSize(0, 0)))
              .getDeclaredConstructor(Hilt_LoginActivity.class);
          ReflectionHelper.cache.put(310227053, constructor);
        }
        listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
      } catch (Throwable e) {
        // Reflective construction wraps any error thrown inside the constructor, so the cause is
        // rethrown when present to surface the original exception.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      addOnContextAvailableListener(listener);
    } catch (Throwable thrown) {
      // The throw keyword lets the compiler treat this as ending the method, while the helper
      // itself throws the original throwable, whether checked or not.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component call, so a re-entrant inject() during injection returns
    // without injecting again.
    injected = true;
    ((LoginActivityComponent) (((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectLoginActivity((br.com.cysanex.dalrolia.authentication.features.login.ui.LoginActivity) UnsafeCasts.<Object>unsafeCast(this));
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

  /**
   * The cast to T is erased at run time, so the throwable passes through unchanged while the
   * compiler sees no checked exception. The method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
