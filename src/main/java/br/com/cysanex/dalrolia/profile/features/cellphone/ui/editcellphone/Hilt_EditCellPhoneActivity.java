/*
 * Base activity for the edit-cell-phone screen that injects its dependencies once the activity's
 * context becomes available. The constructor registers a listener that calls inject. inject looks
 * up the generated component, casts it to EditCellPhoneInjector and injects the concrete
 * EditCellPhoneActivity, guarded by the injected flag. Static counters are advanced modulo 128
 * around the calls, and their parity decides whether inject ends with a thrown null.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.ui.editcellphone;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.EditCellPhoneInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditCellPhoneActivity extends BaseActivity {
   // Counters whose parity decides whether a call is aborted.
   private static int primaryState = 1;
   private static int secondaryState;
   /**
    * Flipped before injection starts, so re-entrant or repeated calls skip the component lookup.
    */
   private boolean injected = false;

   Hilt_EditCellPhoneActivity() {
      this.addInjectListener();
   }

   private void addInjectListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         private static int primaryState = 1;
         private static int secondaryState;

         @Override
         public void onContextAvailable(Context context) {
            // The listener keeps its own counters, separate from the outer class's, and steps them
            // around inject with no parity check, so the listener itself never throws.
            secondaryState = (primaryState + 125) % 128;
            Hilt_EditCellPhoneActivity.this.inject();
            primaryState = (secondaryState + 103) % 128;
         }
      });
      secondaryState = (primaryState + 39) % 128;
   }

   @Override
   public void inject() {
      int first = primaryState;
      secondaryState = (first + 45) % 128;
      if(!this.injected) {
         // first is primaryState as read on entry, so both writes to secondaryState derive from
         // that value, and this one replaces the earlier one.
         secondaryState = (first + 69) % 128;
         this.injected = true;
         GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
         secondaryState = (primaryState + 97) % 128;
         EditCellPhoneInjector injector = (EditCellPhoneInjector) holder.generatedComponent();
         Object activity = UnsafeCasts.unsafeCast(this);
         // step decides the abort only after injectEditCellPhoneActivity has run; for example,
         // secondaryState 10 gives step 121, which is odd, so the call goes on.
         int step = secondaryState + 111;
         primaryState = step % 128;
         injector.injectEditCellPhoneActivity((EditCellPhoneActivity) activity);
         if (step % 2 == 0) {
            throw null;
         }
      }

      // Checked on every call, including those after injection; with primaryState at 0, step is
      // 51, which is odd, and the call throws.
      int step = primaryState + 51;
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
