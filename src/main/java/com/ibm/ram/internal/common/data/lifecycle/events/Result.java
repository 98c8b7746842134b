package com.ibm.ram.internal.common.data.lifecycle.events;

public class Result
{

	/**
	 * Indicates that the operation completed successfully
	 */
	public static final int SUCCESS = 0;

	/**
	 * Indicates that the operation completed with a warning
	 */
	public static final int WARNING = 1;

	/**
	 * Indicates that the operation failed
	 */
	public static final int ERROR = 2;

	/**
	 * Starts as SUCCESS, so a handler that sets only a message still reports success.
	 */
	private int fReturnCode = SUCCESS;

	private String fMessage;

	public Result()
	{

	}

	public int getReturnCode()
	{
		return fReturnCode;
	}

	/**
	 * No range check; values other than SUCCESS, WARNING and ERROR are stored as given.
	 */
	public void setReturnCode(int returnCode)
	{
		this.fReturnCode = returnCode;
	}

	public String getMessage()
	{
		return fMessage;
	}

	public void setMessage(String message)
	{
		this.fMessage = message;
	}
}
