// Stand-in for the Facebook SDK 3.x Session: a sign-in for the identity that a caller sets.
package com.facebook;

import java.util.Date;

public class Session
{
	private static String identityId;
	private static String identityToken;
	private static Date identityExpiration;
	private static Session activeSession;

	final String userId;
	private final String accessToken;
	private final Date expirationDate;
	private SessionState state = SessionState.OPENED;

	private Session(String userId, String accessToken, Date expirationDate)
	{
		this.userId = userId;
		this.accessToken = accessToken;
		this.expirationDate = expirationDate;
	}

	/** Sets who signs in on the next login (userId null: nobody) and drops the active session. */
	public static void setIdentity(String userId, String accessToken, Date expirationDate)
	{
		identityId = userId;
		identityToken = accessToken;
		identityExpiration = expirationDate;
		activeSession = null;
	}

	/** Opens a session for the identity and makes it the active one; null without an identity. */
	public static Session openActiveSession()
	{
		if (identityId == null)
			return null;
		activeSession = new Session(identityId, identityToken, identityExpiration);
		return activeSession;
	}

	public static Session getActiveSession()
	{
		return activeSession;
	}

	public void close()
	{
		state = SessionState.CLOSED;
	}

	public SessionState getState()
	{
		return state;
	}

	public boolean isOpened()
	{
		return state == SessionState.OPENED;
	}

	public Date getExpirationDate()
	{
		return expirationDate;
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public interface StatusCallback
	{
		void call(Session session, SessionState state, Exception exception);
	}
}
