/*
 * Serves showcase events for a ShowcaseRunnable. Once the showcase has hidden, main_container goes
 * back to full opacity; the other three events do nothing.
 */
package com.nordezo.spoticast;

import android.view.MotionEvent;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;

final class ShowcaseListener implements OnShowcaseEventListener {
	final ShowcaseRunnable owner;

	ShowcaseListener(ShowcaseRunnable showcaseRunnable){
		owner = showcaseRunnable;
	}
	@Override
	public final void onShowcaseViewHide(ShowcaseView showcaseView) {
	}

	@Override
	public final void onShowcaseViewDidHide(ShowcaseView showcaseView) {
		owner.activity.findViewById(R.id.main_container).setAlpha(1.0f);
	}

	@Override
	public final void onShowcaseViewShow(ShowcaseView showcaseView) {
	}

	@Override
	public final void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
	}
}
