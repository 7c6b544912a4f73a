/*
 * Gives an animator the colour at a fraction between two ARGB colours by splitting both into HSV,
 * mixing each channel and alpha, and building the colour again.
 */
package com.oblavio.convertrlite.utils;

import android.animation.TypeEvaluator;
import android.graphics.Color;

/**
 * Blends two ARGB colours through HSV: hue, saturation, value and alpha each move linearly with
 * the fraction.
 */
public class HsvEvaluator implements TypeEvaluator<Integer> {

	/**
	 * Scratch arrays reused by every evaluate call, so each call overwrites the values the
	 * previous call left.
	 */
	private final float[] from = new float[3];
	private final float[] to = new float[3];
	private final float[] hsv = new float[3];

	@Override
	public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
		Color.colorToHSV(startValue, from);
		Color.colorToHSV(endValue, to);
		for (int i = 0; i < 3; i++) {
			// Hue is mixed as a plain number with no wrap at 360: from 350 to 10 at fraction 0.5
			// gives 180.
			hsv[i] = from[i] + (to[i] - from[i]) * fraction;
		}
		// The cast truncates: alpha 0 to 255 at fraction 0.5 gives 127.
		int alpha = Color.alpha(startValue)
				+ (int) ((Color.alpha(endValue) - Color.alpha(startValue)) * fraction);
		return Color.HSVToColor(alpha, hsv);
	}
}
