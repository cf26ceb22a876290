// Stand-in for the Facebook SDK 3.x LoginButton: a click opens a session for the set identity, or closes the open one.
package com.facebook.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;

public class LoginButton extends Button implements View.OnClickListener
{
	private Fragment fragment;
	private UserInfoChangedCallback userInfoChangedCallback;

	public LoginButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOnClickListener(this);
		showState();
	}

	// One way to sign in and one app here: nothing to choose.
	public void setLoginBehavior(SessionLoginBehavior loginBehavior)
	{
	}

	public void setApplicationId(String applicationId)
	{
	}

	public void setFragment(Fragment fragment)
	{
		this.fragment = fragment;
	}

	public void setUserInfoChangedCallback(UserInfoChangedCallback callback)
	{
		userInfoChangedCallback = callback;
	}

	@Override
	public void onClick(View v)
	{
		Session session = Session.getActiveSession();
		// A click on an open session closes it at once here; the SDK's button by default first
		// asks the user to confirm logging out.
		if (session != null && session.isOpened())
			session.close();
		else if ((session = Session.openActiveSession()) == null)
			return;
		showState();
		UiLifecycleHelper.notifyStatus(fragment.getActivity(), session);
		if (session.isOpened())
			Request.newMeRequest(session, (user, response) -> userInfoChangedCallback.onUserInfoFetched(user)).executeAsync();
		else
			userInfoChangedCallback.onUserInfoFetched(null);
	}

	private void showState()
	{
		Session session = Session.getActiveSession();
		setText(session != null && session.isOpened() ? "Log out" : "Log in with Facebook");
	}

	public interface UserInfoChangedCallback
	{
		void onUserInfoFetched(GraphUser user);
	}
}
