package com.nordezo.spoticast;

import android.view.View;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;

final class ShowcaseRunnable implements Runnable {
	final MainActivity activity;
	final Target target;
	final String title;
	final String summary;
	final float alpha;

	ShowcaseRunnable(MainActivity mainActivity, Target view, String title, String summary, float alpha) {
		activity = mainActivity;
		target = view;
		this.title = title;
		this.summary = summary;
		this.alpha = alpha;
	}

	@Override
	public final void run() {
		// The first call builds the showcase and stores it in showcaseView. Later calls reuse it
		// and only swap target and texts.
		if (activity.showcaseView == null) {
			ShowcaseView.Builder builder = new ShowcaseView.Builder(activity);
			builder.setTarget(target);
			builder.setContentTitle(title);
			builder.setContentText(summary);
			builder.setShowcaseEventListener(new ShowcaseListener(this));
			activity.showcaseView = builder.build();
		} else {
			activity.showcaseView.setContentTitle(title);
			activity.showcaseView.setContentText(summary);
			activity.showcaseView.setShowcase(target, true);
			// A hidden showcase fades back in.
			if (activity.showcaseView.getVisibility() == View.GONE) {
				activity.showcaseView.show();
			}
		}
		// Both paths end by hiding the showcase's button and dimming main_container to the given
		// alpha. ShowcaseListener.onShowcaseViewDidHide sets it back to 1.
		activity.showcaseView.hideButton();
		activity.findViewById(R.id.main_container).setAlpha(alpha);
	}
}
