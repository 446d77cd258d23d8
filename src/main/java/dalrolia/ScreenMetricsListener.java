package dalrolia;

import com.dynatrace.android.lifecycle.activitytracking.metrics.ScreenMetrics;

/**
 * Receives the metric data gathered for a screen.
 */
public interface ScreenMetricsListener {
  void onScreenMetrics(ScreenMetrics metrics);
}
