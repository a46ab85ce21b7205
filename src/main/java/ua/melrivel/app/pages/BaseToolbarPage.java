package ua.melrivel.app.pages;

import android.view.View;

import ua.melrivel.app.pages.cv.BaseCVFragment;

/**
 * This class allows to create {@link Base} with the bottom application toolbar.
 */
public abstract class BaseToolbarPage extends BaseCVFragment {


	private View toolbar;

	@Override
	public void onResume() {
		super.onResume();
		// Created once per instance and reused on later resumes.
		if (toolbar == null) {
			toolbar = createBottomToolbar();
		}

		// Shown only between onResume and onPause, so a paused page never leaves its toolbar on
		// screen.
		callbacks.getTitler().setBottomToolbar(toolbar);
	}

	@Override
	public void onPause() {
		super.onPause();
		callbacks.getTitler().setBottomToolbar(null);
	}
	protected abstract View createBottomToolbar();
}
