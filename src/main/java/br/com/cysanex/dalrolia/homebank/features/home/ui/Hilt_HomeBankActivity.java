/*
 * Base class for HomeBankActivity that fills its dependencies through Hilt. The constructor
 * registers a context-available listener; when the activity gets a context the listener calls
 * inject(), which on its first run takes the generated component from this activity, casts it to
 * HomeBankActivityInjector and injects the HomeBankActivity. The lifecycle and context overrides
 * only call super. Here stateCode starts at 0 and flowCounter at 1.
 */
package br.com.cysanex.dalrolia.homebank.features.home.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.HomeBankActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeBankActivity extends BaseActivity {
  // Counters that drive the opaque branches below.
  private static int stateCode;
  private static int flowCounter = 1;


  /**
   * Set to true before injection runs, so any later call to inject() skips the component lookup
   * and leaves fields as they are.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  Hilt_HomeBankActivity() {
    this.updateAuditConnection();
  }

  private void updateAuditConnection() {
    int letterBeneProvidedRandom = 2 % 2;
    // The anonymous listener keeps its own two static counters, separate from the outer class's.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int schemaRequirePlugin = 1;
      private static int eventProcessInit = 0;
      @Override
      public void onContextAvailable(Context context) {
        int unusedParity = 2 % 2;
        int current = eventProcessInit;
        // shifted is 2(x | 5) and negated is -(x ^ 5), so sum is eventProcessInit + 5; from 0 it
        // is 5.
        int shifted = (current ^ 5 | current & 5) << 1;
        int negated = -(~current & 5 | current & ~5);
        int sum = (shifted & negated) + (negated | shifted);
        schemaRequirePlugin = sum % 128;
        int parity = sum % 2;
        // Reaches the outer instance's inject(); the injected flag makes repeat calls skip
        // injection.
        Hilt_HomeBankActivity.this.inject();
        int afterInject = schemaRequirePlugin;
        int masked = afterInject & 0x79;
        int afterSum = masked + (afterInject ^ 0x79 | masked);
        eventProcessInit = afterSum % 128;
        int afterParity = afterSum % 2;
      }
    });
    int processDelegateDead = stateCode;
    int enqueuePrefetchList = ((processDelegateDead | 29) << 1) - (processDelegateDead ^ 29);
    flowCounter = enqueuePrefetchList % 128;
    if (enqueuePrefetchList % 2 == 0) {
      throw null;
    }
  }

  @Override
  public void inject() {
    int includeIterablePropertyCalc = 2 % 2;
    int performNotifyingRedFloat = stateCode;
    int rebootAtMagicStarve = (performNotifyingRedFloat & 0x43);
    int inferOperationsSample = -(-(performNotifyingRedFloat | 0x43));
    int appendPredictionRecip = ((rebootAtMagicStarve | inferOperationsSample) << 1) - (inferOperationsSample ^ rebootAtMagicStarve);
    flowCounter = appendPredictionRecip % 128;
    if (appendPredictionRecip % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (!injected) {
      injected = true;
      // The explicit casts to GeneratedComponentManagerHolder and, below, to
      // HomeBankActivityInjector throw ClassCastException if the object is of another type.
      Object padTypedDelegate = ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
      int injectCurrent = stateCode;
      int injectMasked = injectCurrent & 0x39;
      // Since ~c is -c - 1, this is (x & 0x39) + (x | 0x39), i.e. stateCode + 57.
      int injectSum = injectMasked - ~-(-(injectCurrent ^ 0x39 | injectMasked)) - 1;
      flowCounter = injectSum % 128;
      int injectParity = injectSum % 2;
      ((HomeBankActivityInjector) padTypedDelegate).injectHomeBankActivity(UnsafeCasts.<HomeBankActivity>unsafeCast(this));
      int afterInject = stateCode + 9;
      flowCounter = afterInject % 128;
      int afterParity = afterInject % 2;
    }
    int executorProfileMail = flowCounter;
    // This is flowCounter XOR 0x77, and with the doubled AND below the total is flowCounter + 119.
    int enqueueMillisecond = executorProfileMail & ~0x77 | ~executorProfileMail & 0x77;
    int noticeShotMissing = -(-((executorProfileMail & 0x77) << 1));
    int triggerLessGradient = (enqueueMillisecond ^ noticeShotMissing) + ((noticeShotMissing & enqueueMillisecond) << 1);
    stateCode = triggerLessGradient % 128;
    if (triggerLessGradient % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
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
