/*
 * Prepares MaintenanceActivity for member injection. The constructor registers an
 * OnContextAvailableListener whose callback calls inject(). inject() takes the generated component
 * from this activity viewed as a GeneratedComponentManagerHolder and passes it this activity
 * viewed as a MaintenanceActivity. The injected flag limits the injector call to once per
 * instance, however often inject() runs. The static counters marker and counter, plus the
 * listener's own frame and burst, are rewritten on each call, and their parity picks branches. The
 * lifecycle, context and resource overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.features.maintenance.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.MaintenanceActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MaintenanceActivity extends BaseActivity {
  // Counters behind the parity checks that guard each method.
  private static int marker = 1;

  private static int counter;

  /**
   * This is set before the injector call, so a repeated inject() on the same instance skips
   * straight to the counter update at the end.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can subclass it.
   * Registering the listener during construction puts it in place before the activity receives its
   * context.
   */
  Hilt_MaintenanceActivity() {
    addInjectionListener();
  }

  // Injects the activity as soon as a context is available.
  private void addInjectionListener() {
    int phase = (2 % 2);
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int frame = 1;

      private static int burst;

      @Override
      public void onContextAvailable(Context context) {
        int entry = (2 % 2);
        int segment = frame;
        // This adds 0x2e - 1 = 45 to frame: frame 1 gives slot 46, so burst is 46 and ready is 0.
        int slot = (segment & 0x2e) + (segment | 0x2e) - 1;
        burst = (slot % 128);
        int ready = (slot % 2);
        Hilt_MaintenanceActivity.this.inject();
        if (ready != 0) {
          int trap = 12 / 0;
        }
        int ledger = burst;
        int flipped = ledger ^ 5;
        int carry = (ledger & 5) << 1;
        // The XOR-plus-carry sum is ledger + 5, so burst 46 sets frame to 51.
        int chunk = (flipped ^ carry) + ((carry & flipped) << 1);
        frame = (chunk % 128);
        if (chunk % 2 == 0) {
          int trap = 21 / 0;
        }
      }
    });
    int bucket = counter;
    int flipped = bucket ^ 0x61;
    int carry = (bucket & 0x61) << 1;
    // This adds 0x61 to bucket: with counter 0, marker becomes 97, an odd value.
    int segment = (flipped ^ carry) + ((carry & flipped) << 1);
    marker = (segment % 128);
    if (segment % 2 == 0) {
      throw null;
    }
  }

  @Override
  public void inject() {
    int shard = (2 % 2);
    int ledger = counter;
    int flipped = ledger & ~0x13 | ~ledger & 0x13;
    int carry = (ledger & 0x13) << 1;
    int batch = (flipped & carry) + (flipped | carry);
    marker = (batch % 128);
    int chunk = (batch % 2);
    if (!injected) {
      int duo = ledger & 0x31;
      int spread = -(-(ledger ^ 0x31 | duo));
      // duo plus spread equals ledger + 0x31. It uses the counter value read on entry, not the
      // marker value just written.
      int segment = (duo & spread) + (spread | duo);
      marker = (segment % 128);
      int part = (segment % 2);
      injected = true;
      GeneratedComponentManagerHolder holder = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this));
      int chunkA = counter;
      int common = chunkA & 0x77;
      int dataset = ((chunkA | 0x77) & ~common) + (common << 1);
      marker = (dataset % 128);
      MaintenanceActivityInjector injector;
      MaintenanceActivity activity;
      if ((dataset % 2) == (0)) {
        injector = ((MaintenanceActivityInjector) (holder.generatedComponent()));
        activity = UnsafeCasts.unsafeCast(this);
        int trap = 98 / 0;
      } else {
        injector = ((MaintenanceActivityInjector) (holder.generatedComponent()));
        activity = UnsafeCasts.unsafeCast(this);
      }
      // This is the only call that injects members, and it runs once per instance because of the
      // injected check above.
      injector.injectMaintenanceActivity(activity);
      int mark = counter;
      int low = mark & 0x47;
      int spreadB = -(-(mark ^ 0x47 | low));
      int trio = (low ^ spreadB) + ((spreadB & low) << 1);
      marker = (trio % 128);
      int flagged = (trio % 2);
    }
    int meter = marker;
    int meterFlipped = meter ^ 0x61;
    int meterCarry = -(-((meter & 0x61) << 1));
    // This adds 0x61 to marker. On a first call with counter 0, marker takes the values 19, 49,
    // 119 and 71 in turn, so counter ends at 168 modulo 128, which is 40.
    int cycle = (meterFlipped ^ meterCarry) + ((meterCarry & meterFlipped) << 1);
    counter = (cycle % 128);
    if (cycle % 2 != 0) {
      int trap = 55 / 0;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }
}
