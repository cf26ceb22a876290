package com.nordezo.spoticast;

import android.animation.ObjectAnimator;
import android.view.View;

import com.c.view.anchor.a;
import com.c.a.a.b;

final class ShowcaseRunnable implements Runnable {
	final MainActivity activity;
	final a target;
	final String title;
	final String summary;
	final float alpha;

	ShowcaseRunnable(MainActivity mainActivity, a view, String title, String summary, float alpha) {
		activity = mainActivity;
		target = view;
		this.title = title;
		this.summary = summary;
		this.alpha = alpha;
	}

	@Override
	public final void run() {
		// The first call builds the showcase and stores it in bridge. Later calls reuse it and
		// only swap target and texts.
		if (activity.bridge == null) {
			final MainActivity mainActivity = activity;
			com.c.a.a.x builder = new com.c.a.a.x(activity);
			final a v = target;
			builder.a_3.setTarget(v);
			final String title = this.title;
			builder.a_3.setContentTitle(title);
			final String summary = this.summary;
			builder.a_3.setContentText(summary);
			ShowcaseListener listener = new ShowcaseListener(this);
			builder.a_3.setOnShowcaseEventListener(listener);
			com.c.a.a.s.a(builder.a_3, builder.b);
			mainActivity.bridge = builder.a_3;
		} else {
			activity.bridge.setContentTitle(title);
			activity.bridge.setContentText(summary);
			activity.bridge.a(target, true);
			// A hidden showcase fades back in from alpha 0 to 1 over the duration held in its f
			// field.
			if (activity.bridge.getVisibility() == View.GONE) {
				com.c.a.a.s showcase = activity.bridge;
				showcase.d.c();
				final long duration = showcase.f;
				com.c.a.a.w listener = new com.c.a.a.w(showcase);
				ObjectAnimator annimatie = ObjectAnimator.ofFloat(showcase, "alpha", new float[]{0.0f, 1.0f});
				annimatie.setDuration(duration).addListener(new b(listener));
				annimatie.start();
			}
		}
		// Both paths end by hiding bridge.a and dimming main_container to the given alpha.
		// ShowcaseListener.b sets it back to 1.
		activity.bridge.a.setVisibility(View.GONE);
		activity.findViewById(R.id.main_container).setAlpha(alpha);
	}
}
