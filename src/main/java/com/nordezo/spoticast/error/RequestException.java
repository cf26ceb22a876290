/*
 * Plain checked exception with an optional detail message.
 */
package com.nordezo.spoticast.error;

public final class RequestException extends Exception
{
	public RequestException()
	{
		super();
	}
	
	public RequestException(String message)
	{
		super(message);
	}
}
