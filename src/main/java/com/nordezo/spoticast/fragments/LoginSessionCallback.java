/*
 * Session status callback that hides the spotify_login_fields group when the Facebook session is
 * open and shows it otherwise. It ignores the state and exception arguments. It expects the
 * fragment's view to exist when called.
 */
package com.nordezo.spoticast.fragments;

import android.view.View;

import com.facebook.Session;
import com.facebook.SessionState;
import com.nordezo.spoticast.R;

final class LoginSessionCallback implements Session.StatusCallback
{

    LoginSessionCallback(LoginFragment loginfragment)
    {
        fragment = loginfragment;
    }

    @Override
    public final void call(Session session, SessionState sessionstate, Exception exception)
    {
        if(session.isOpened())
        {
            fragment.getView().findViewById(R.id.spotify_login_fields).setVisibility(View.GONE);
            return;
        } else
        {
            fragment.getView().findViewById(R.id.spotify_login_fields).setVisibility(View.VISIBLE);
            return;
        }
    }

    final LoginFragment fragment;
}
