/*
 * Relays user info fetched by the Facebook login button to the host's onUserInfoReceived; it
 * expects the fragment still attached, since listener is null otherwise.
 */
package com.nordezo.spoticast.fragments;

import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;

final class UserInfoCallback
    implements LoginButton.UserInfoChangedCallback
{

    UserInfoCallback(LoginFragment loginfragment)
    {
        fragment = loginfragment;
    }

    @Override
    public final void onUserInfoFetched(GraphUser graphuser)
    {
        fragment.listener.onUserInfoReceived(graphuser);
    }

    final LoginFragment fragment;
}
