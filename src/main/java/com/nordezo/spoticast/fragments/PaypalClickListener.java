/*
 * On each click, resolves the donate_url string through the fragment given at construction and
 * starts an ACTION_VIEW intent for it from that fragment.
 */
package com.nordezo.spoticast.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nordezo.spoticast.R;

/**
 * Opens the donation page in the browser.
 */
final class PaypalClickListener implements View.OnClickListener
{

    PaypalClickListener(DonateFragment donateFragment)
    {
        fragment = donateFragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.donate_url))));
    }

    final DonateFragment fragment;
}
