/*
 * Tracks two integer arrays for one numbered state and combines later results into them element by
 * element through IntMergeUtil. The first merge call copies the inputs and sets initialized. Each
 * later call must supply matching lengths and reports whether any element changed. Getters hand
 * out copies, so callers cannot alter the stored arrays.
 */
package dalrolia;

public final class IntArrayState {
	public IntArrayState(int id, int depth, int limit, int[] values) {
		this.id = id;
		this.depth = depth;
		this.limit = limit;
		this.values = new int[values.length];
		System.arraycopy(values, 0, this.values, 0, values.length);
		mergedValues = new int[0];
		initialized = false;
		finished = false;
	}
	
	public int getId() {
		return id;
	}
	
	public int[] getValues() {
		int[] vals = new int[values.length];
		System.arraycopy(values, 0, vals, 0, values.length);
		return vals;
	}
	
	// drops trailing zeros not preceded by a marker and skips the slot following each marker
	
	public int[] trimValues() {
		int foundAt = values.length - 1;
		
		// Example with marker M: for [5, M, 7, 0, 0] the scan stops at index 2, leaving foundAt at
		// 3. A zero right after a marker, as in [M, 0], stops the scan at once.
		while (foundAt >= 0 && values[foundAt] == 0 && (foundAt == 0 || !IntMergeUtil.isMarker(values[foundAt - 1]))) {
			foundAt--;
		}
		
		foundAt++;
		
		int nonZeroCount = foundAt;
		
		int sourceindex = 0;
		
		// Each marker inside the kept prefix costs one output slot because the slot after it is
		// skipped, so [5, M, 7] gives nonZeroCount 2 and the result [5, M].
		for (int i = 0; i < foundAt; i++) {
			if (IntMergeUtil.isMarker(values[i])) {
				nonZeroCount--;
			}
		}
		
		int[] vals = new int[nonZeroCount];
		
		for (int i = 0; i < vals.length; i++) {
			vals[i] = values[sourceindex];
			if (IntMergeUtil.isMarker(values[sourceindex])) {
				sourceindex++;
			}
			sourceindex++;
		}
		
		return vals;
	}
	
	public int[] getMergedValues() {
		int[] vals = new int[mergedValues.length];
		System.arraycopy(mergedValues, 0, vals, 0, mergedValues.length);
		return vals;
	}
	
	public boolean merge(int[] values, int valueCount, int[] mergedValues, int mergedValueCount, MergeStrategy strategy) {
		if (!initialized) {
			System.arraycopy(values, 0, this.values, 0, valueCount);
			this.mergedValues = new int[mergedValueCount];
			System.arraycopy(mergedValues, 0, this.mergedValues, 0, mergedValueCount);
			initialized = true;
			return true;
		}
		
		// values keeps the length given to the constructor, so after initialization valueCount
		// must equal it exactly, and mergedValueCount must equal the first call's count.
		if (this.values.length != valueCount || this.mergedValues.length != mergedValueCount)  {
			throw new IllegalArgumentException("bad merge attempt");
		}
		
		boolean anyChange = mergeArray(this.values, values, valueCount, strategy);
		
		// mergeArray sits before the ||, so the second array is merged even when the first already
		// changed.
		anyChange = mergeArray(this.mergedValues, mergedValues, mergedValueCount, strategy) || anyChange;
		
		return anyChange;
	}
	
	private boolean mergeArray(int[] current, int[] newValues, int valueCount, MergeStrategy strategy) {
		boolean anyChange = false;
		for (int i = 0; i < valueCount; i++) {
			int currentMergedVal = current[i];
			
			int newMergedVal = IntMergeUtil.mergeValue(currentMergedVal, newValues[i], strategy);
			
			current[i] = newMergedVal;
			if (currentMergedVal != newMergedVal) {
				anyChange = true;
			}
		}
		
		return anyChange;
	}
	
	public int getDepth() {
		return depth;
	}
	
	public int getLimit() {
		return limit;
	}
	
	@Override
	public String toString() {
		return "sb " + id;
	}
	
	public boolean isInitialized() {
		return initialized;
	}
	
	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}
	
	public boolean isFinished() {
		return finished;
	}
	
	public void setFinished(boolean finished) {
		this.finished = finished;
	}
	
	private int id;
	private int depth;
	
	private int limit;
	private int[] values;
	private int[] mergedValues;
	
	private boolean initialized;
	private boolean finished;
}
