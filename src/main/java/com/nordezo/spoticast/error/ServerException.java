/*
 * Checked exception listed in ResponseHandler.handle's throws clause, with an optional detail
 * message.
 */
package com.nordezo.spoticast.error;

public final class ServerException extends Exception
{
	public ServerException()
	{
		super();
	}
	
	public ServerException(String message)
	{
		super(message);
	}
}
