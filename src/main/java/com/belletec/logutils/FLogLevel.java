package com.belletec.logutils;

import android.util.Log;

/**
 * Logging levels, from {@link #V} up to and including {@link #WTF}.
 *
 */
public enum FLogLevel
{
	/**
	 * Constants run in ascending android.util.Log priority, from VERBOSE up to ASSERT.
	 */
	V(Log.VERBOSE),
	D(Log.DEBUG),
	I(Log.INFO),
	W(Log.WARN),
	E(Log.ERROR),
	WTF(Log.ASSERT);

	final int logLevel;

	FLogLevel(int logLevel)
	{
		this.logLevel = logLevel;
	}

	/**
	 * True when the argument is at or above this level, e.g. W.isAtLeast(E) is true but
	 * E.isAtLeast(W) is false.
	 */
	boolean isAtLeast(FLogLevel level)
	{
		return level.logLevel >= this.logLevel;
	}
}
