// Stand-in for the support fragment that ties managed API clients (a, by client id) to an activity.
package com.google.android.gms.common.api;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.SparseArray;

public final class ae extends Fragment implements LoaderManager.LoaderCallbacks<com.google.android.gms.common.a> {
    public final SparseArray<ag> a = new SparseArray<>();

    public static ae a(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ae fragment = (ae) manager.findFragmentByTag("GmsSupportLifecycleFragment");
        if (fragment == null) {
            fragment = new ae();
            manager.beginTransaction().add(fragment, "GmsSupportLifecycleFragment").commit();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public final af a(int clientId) {
        return (af) getLoaderManager().<com.google.android.gms.common.a>getLoader(clientId);
    }

    @Override
    public Loader<com.google.android.gms.common.a> onCreateLoader(int id, Bundle args) {
        return new af(getActivity(), a.get(id).a);
    }

    /**
     * Ignores the result, whereas the Play services fragment passes a failed connection on to the
     * client's failed listener.
     */
    @Override
    public void onLoadFinished(Loader<com.google.android.gms.common.a> loader, com.google.android.gms.common.a result) {
    }

    @Override
    public void onLoaderReset(Loader<com.google.android.gms.common.a> loader) {
    }
}
