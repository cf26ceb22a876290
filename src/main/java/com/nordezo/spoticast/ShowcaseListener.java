package com.nordezo.spoticast;

final class ShowcaseListener implements com.c.a.a.h {
	final ShowcaseRunnable owner;

	ShowcaseListener(ShowcaseRunnable showcaseRunnable){
		owner = showcaseRunnable;
	}
	@Override
	public final void a() {
	}

	/**
	 * Returns main_container to full opacity, undoing the alpha that ShowcaseRunnable set.
	 */
	@Override
	public final void b() {
		owner.activity.findViewById(R.id.main_container).setAlpha(1.0f);
	}

	@Override
	public final void c() {
	}
}
