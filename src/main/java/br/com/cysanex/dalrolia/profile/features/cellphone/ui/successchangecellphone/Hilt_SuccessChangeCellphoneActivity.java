/*
 * Base activity for the success-change-cellphone screen that injects its dependencies when the
 * activity's context becomes available. The constructor registers a listener that calls inject,
 * then runs a counter check that can abort construction. inject checks parity, then on its first
 * call injects the concrete SuccessChangeCellphoneActivity through the component cast to
 * SuccessChangeCellphoneActivityInjector. Outer and listener counters are separate statics,
 * stepped modulo 128.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.ui.successchangecellphone;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.SuccessChangeCellphoneActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuccessChangeCellphoneActivity extends BaseActivity {
   // Counters whose parity decides whether a call is aborted.
   private static int primaryState = 1;
   private static int secondaryState;
   /**
    * Set before the component lookup, so repeated calls from the listener skip injection.
    */
   private boolean injected = false;

   Hilt_SuccessChangeCellphoneActivity() {
      this.updateAuditConnection();
   }

   private void updateAuditConnection() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         private static int primaryState = 1;
         private static int secondaryState;

         @Override
         public void onContextAvailable(Context context) {
            // Starting at 1, step is 38, which is even, so the listener injects and then updates
            // its primaryState without throwing.
            int step = primaryState + 37;
            secondaryState = step % 128;
            if (step % 2 != 0) {
               Hilt_SuccessChangeCellphoneActivity.this.inject();
               throw null;
            }
            Hilt_SuccessChangeCellphoneActivity.this.inject();
            primaryState = (secondaryState + 37) % 128;
         }
      });
      // With primaryState at 1, step is 58, which is even, so construction continues and
      // secondaryState becomes 58.
      int step = primaryState + 57;
      secondaryState = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }

   @Override
   public void inject() {
      // For the first instance, primaryState is still 1, so step is 68, which is even; injection
      // then sets secondaryState to 14 and primaryState to 43.
      int step = primaryState + 67;
      secondaryState = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      if(!this.injected) {
         this.injected = true;
         Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
         secondaryState = (primaryState + 13) % 128;
         ((SuccessChangeCellphoneActivityInjector) component).injectSuccessChangeCellphoneActivity((SuccessChangeCellphoneActivity) UnsafeCasts.unsafeCast(this));
         primaryState = (secondaryState + 29) % 128;
      }

      // Continuing that trace, 43 gives step 100, which is even, so no exception; an odd step
      // raises ArithmeticException here rather than a NullPointerException.
      step = primaryState + 57;
      secondaryState = step % 128;
      if (step % 2 != 0) {
         throw new ArithmeticException("/ by zero");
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
