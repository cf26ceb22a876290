/*
 * Screen that inflates the donate layout and wires its button to a PaypalClickListener. While
 * MainActivity reports a login in progress, this screen hides the media route menu item on create
 * and shows it again on destroy. On destroy it also sets MainActivity.currentFragment back to
 * previousFragment.
 */
package com.nordezo.spoticast.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordezo.spoticast.MainActivity;
import com.nordezo.spoticast.R;

public final class DonateFragment extends Fragment
{	
	@SuppressWarnings("unused")
	private Integer counter = 0;

	/**
	 * Must be set by whoever shows this screen; onDestroy restores it as
	 * MainActivity.currentFragment, so an unset value leaves currentFragment null.
	 */
	public Fragment previousFragment;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View inflatedView = inflater.inflate(R.layout.fragment_donate, container, false);

		View paypalButton = inflatedView.findViewById(R.id.button_donate_paypal);
		paypalButton.setOnClickListener(new PaypalClickListener(this));

		return inflatedView;
	}

	@Override
	public final void onCreate(Bundle savedInstanceSate)
	{
		if (((MainActivity) getActivity()).loginInProgress)
		{
			((MainActivity) getActivity()).mediaRouteItem.setVisible(false);
		}

		super.onCreate(savedInstanceSate);
	}

	@Override
	public final void onDestroy()
	{
		((MainActivity) getActivity()).currentFragment = previousFragment;

		if (((MainActivity) getActivity()).loginInProgress)
		{
			((MainActivity) getActivity()).mediaRouteItem.setVisible(true);
		}

		super.onDestroy();
	}
}
