/*
 * Connect-button handler that reads the username and password fields from the login layout and
 * passes them to the host's onLoginRequested. Any failure, such as a null listener after the
 * fragment detaches, is only printed.
 */
package com.nordezo.spoticast.fragments;

import android.view.View;
import android.widget.EditText;

import com.nordezo.spoticast.R;

final class LoginClickListener implements android.view.View.OnClickListener
{

    LoginClickListener(LoginFragment loginfragment, View view)
    {
        fragment = loginfragment;
        rootView = view;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            String username = ((EditText)rootView.findViewById(R.id.username)).getText().toString();
            String password = ((EditText)rootView.findViewById(R.id.password)).getText().toString();
            fragment.listener.onLoginRequested(username, password);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    final LoginFragment fragment;
    final View rootView;
}
