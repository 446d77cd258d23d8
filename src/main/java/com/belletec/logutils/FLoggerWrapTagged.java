/*
 * Holds a logger and a tag in final fields; the constructor runs an empty-bodied check before
 * setting them.
 */
package com.belletec.logutils;

public class FLoggerWrapTagged
{
	protected final FLogger logger;

	protected final String tag;

	public FLoggerWrapTagged(FLogger logger, String tag)
	{
		assertLogger(FLogLevel.V);
		this.tag = tag;
		this.logger = logger;
	}

	protected void assertLogger(FLogLevel minimum)
	{
	}
}
