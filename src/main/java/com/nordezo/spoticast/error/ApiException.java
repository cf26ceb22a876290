/*
 * Checked exception that StatusResponseHandler throws, carrying the raw response, when the decoded
 * status code is not 200.
 */
package com.nordezo.spoticast.error;

public final class ApiException extends Exception
{
	public ApiException()
	{
		super();
	}
	
	public ApiException(String message)
	{
		super(message);
	}
}
