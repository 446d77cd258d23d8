/*
 * Turns a ProgressBody's byte counts into the result of a BasicAsync<Float>. build() rejects a
 * missing async or source, and the constructor registers the new updater as the source's progress
 * listener, so each later onProgress call publishes the completed fraction.
 */
package dalrolia;

import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.validation.Arguments;

public class AsyncProgressUpdater implements ProgressBody.ProgressListener {
  private final BasicAsync<Float> result;

  private AsyncProgressUpdater(Builder builder) {
    result = builder.async;
    builder.progressSource.setOnProgressListener(this);
  }

  @Override
  public void onProgress(long transferedBytes, long totalBytes) {
    // The cast applies to transferedBytes before dividing, so this is float division: 512 of 2048
    // bytes yields 0.25, and a zero total gives NaN or Infinity instead of throwing.
    result.setResult(Float.valueOf((float) transferedBytes / totalBytes));
  }

  public static class Builder {
    private BasicAsync<Float> async;
    private ProgressBody progressSource;

    Builder() {}

    public Builder setAsync(BasicAsync<Float> async) {
      this.async = async;
      return this;
    }

    public Builder setProgressSource(ProgressBody source) {
      progressSource = source;
      return this;
    }

    public AsyncProgressUpdater build() {
      Arguments.checkNotNull(async);
      Arguments.checkNotNull(progressSource);
      return new AsyncProgressUpdater(this);
    }
  }

  public static class BuilderFactory {
    public AsyncProgressUpdater.Builder newBuilder() {
      return new AsyncProgressUpdater.Builder();
    }
  }
}
