package br.com.cysanex.dalrolia.features.permission.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.LocationPermissionActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * @generated
 */
public abstract class Hilt_LocationPermissionActivity extends BaseActivity
{
  Hilt_LocationPermissionActivity() {
    {
      this.registerContextListener();
      return;
    }
  }
  
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context $context) {
        inject();
        return;
      }
    });
    return;
  }
  
  private boolean injected = false;
  
  @Override
  public void inject() {
    {
      if (!injected) {
        injected = true;
        ((LocationPermissionActivityInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLocationPermissionActivity(UnsafeCasts.<LocationPermissionActivity>unsafeCast(this));
      }
      return;
    }
  }
  
  @Override
  public void attachBaseContext(Context base) {
    {
      super.attachBaseContext(base);
    }
  }
  
  @Override
  public Context getApplicationContext() {
    {
      return super.getApplicationContext();
    }
  }
  
  @Override
  public Context getBaseContext() {
    {
      return super.getBaseContext();
    }
  }
  
  @Override
  public Resources getResources() {
    {
      return super.getResources();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    {
      super.onCreate(savedInstanceState);
    }
  }
  
  @Override
  public void onPause() {
    {
      super.onPause();
    }
  }
  
  @Override
  public void onResume() {
    {
      super.onResume();
    }
  }
}
