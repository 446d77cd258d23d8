/*
 * Base activity for the confirm-cell-phone screen that injects its dependencies once the
 * activity's context becomes available. The constructor registers a context-available listener,
 * and that listener calls inject. inject fetches the generated component through
 * GeneratedComponentManagerHolder, casts it to ConfirmCellPhoneInjector and passes in the concrete
 * ConfirmCellPhoneActivity. The injected flag keeps later calls from injecting a second time.
 * Static counters are stepped modulo 128 around each call, and an odd value can end the call with
 * an exception.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.ui.confirmcellphone;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ConfirmCellPhoneInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmCellPhoneActivity extends BaseActivity {
   // Counters whose parity decides whether a call is aborted.
   private static int primaryState = 1;
   private static int secondaryState;
   /**
    * Set before the component lookup, so any later call skips injection even if that lookup
    * failed.
    */
   private boolean injected = false;

   Hilt_ConfirmCellPhoneActivity() {
      // Registering here ensures the listener exists before the context is attached, so injection
      // happens as the activity is created.
      this.updateAuditConnection();
   }

   private void updateAuditConnection() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         private static int primaryState = 1;
         private static int secondaryState;

         @Override
         public void onContextAvailable(Context context) {
            // Starting from 1, step is 86, which is even, so nothing is thrown; inject runs before
            // the check, so an odd step would end the call only after injection.
            int step = primaryState + 85;
            secondaryState = step % 128;
            Hilt_ConfirmCellPhoneActivity.this.inject();
            if (step % 2 != 0) {
               throw null;
            }
         }
      });
      secondaryState = (primaryState + 117) % 128;
   }

   @Override
   public void inject() {
      int step = secondaryState + 49;
      primaryState = step % 128;
      if(!this.injected) {
         secondaryState = (primaryState + 55) % 128;
         this.injected = true;
         // The explicit cast is checked, so an activity that does not implement
         // GeneratedComponentManagerHolder fails here with a ClassCastException.
         Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
         primaryState = (secondaryState + 109) % 128;
         ((ConfirmCellPhoneInjector) component).injectConfirmCellPhoneActivity((ConfirmCellPhoneActivity) UnsafeCasts.unsafeCast(this));
         primaryState = (secondaryState + 59) % 128;
      }

      // This check runs whether or not injection happened, so even a call that does nothing can
      // end in a NullPointerException when step is odd.
      step = primaryState + 21;
      secondaryState = step % 128;
      if (step % 2 != 0) {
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
