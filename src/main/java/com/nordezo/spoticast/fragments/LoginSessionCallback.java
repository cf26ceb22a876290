package com.nordezo.spoticast.fragments;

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
            LoginListener loginlistener = fragment.listener;
            fragment.getView().findViewById(R.id.spotify_login_fields).setVisibility(8);
            return;
        } else
        {
            LoginListener loginlistener1 = fragment.listener;
            fragment.getView().findViewById(R.id.spotify_login_fields).setVisibility(0);
            return;
        }
    }

    final LoginFragment fragment;
}
