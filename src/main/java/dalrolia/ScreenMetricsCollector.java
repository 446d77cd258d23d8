package dalrolia;

import android.app.Activity;

import com.dynatrace.android.lifecycle.activitytracking.metrics.ScreenMetrics;

/**
 * Collects the metrics of a screen.
 */
public interface ScreenMetricsCollector {
  ScreenMetrics collectMetrics(Activity currentActivity);
}
