package com.vallania.yjgs.widget.numberprogressbar;

/**
 * Receives each progress change along with the maximum it is measured against.
 */
public interface OnProgressBarListener {
	/**
	 * Cast when the progress value has been changed.
	 * 
	 * @param current
	 *            The current value of progress.
	 * @param max
	 *            The maximum value of progress.
	 */
	void onProgressChange(int current, int max);
}
