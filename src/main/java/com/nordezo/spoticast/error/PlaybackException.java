/*
 * Checked exception that StreamInfoParser throws on an error key or a nonzero result type.
 */
package com.nordezo.spoticast.error;

public final class PlaybackException extends Exception
{
	public PlaybackException()
	{
		super();
	}
	
	public PlaybackException(String message)
	{
		super(message);
	}
}
