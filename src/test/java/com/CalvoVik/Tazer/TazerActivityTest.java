/*
 * Checks the tazer by drawing it and looking for the solid colours of its placeholder images: grey
 * when off, blue when on and yellow for lightning. Animation is checked through invalidation on
 * Robolectric's paused main looper.
 */
package com.CalvoVik.Tazer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start and the tazer, on the screen that the launcher intent opens. */
@RunWith(RobolectricTestRunner.class)
public class TazerActivityTest {
	// The placeholders' colours: tazer_off, tazer_on and the lightning frames raio1..raio9.
	static final int OFF = Color.rgb(96, 96, 96), ON = Color.rgb(32, 64, 160), RAIO = Color.YELLOW;

	Activity activity;
	TazerAnimation tazer;

	@Before
	public void launch() throws Exception {
		activity = Start.launch();
		tazer = activity.findViewById(R.id.anim_view);
	}

	static boolean shows(Bitmap shot, int color) {
		for (int y = 0; y < shot.getHeight(); y++)
			for (int x = 0; x < shot.getWidth(); x++)
				if (shot.getPixel(x, y) == color)
					return true;
		return false;
	}

	/** Draws the tazer, then tells whether it asks to be drawn again within the next 20 ms. */
	boolean redrawsIn20ms() {
		Start.draw(tazer);
		// Anything already queued runs first, so only invalidations posted during the next 20 ms
		// count.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(tazer).clearWasInvalidated();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		return shadowOf(tazer).wasInvalidated();
	}

	@Test
	public void startShowsBannerAboveTazerSwitchedOffScaledAndCentred() {
		MyAdView ad = activity.findViewById(R.id.my_ad_view3);
		assertEquals(45, ad.getHeight());
		assertEquals(ad.getBottom(), tazer.getTop());

		Bitmap shot = Start.draw(tazer);
		// The expected image box has a 100 wide by 200 high aspect, scaled to the view's height
		// and centred. For a view 400 high and 320 wide, w is 200 and left is 60.
		int h = tazer.getHeight(), w = 100 * h / 200, left = (tazer.getWidth() - w) / 2;
		// Pixels just inside the box's corners must be the off colour, and pixels just outside its
		// sides must not be.
		assertEquals(OFF, shot.getPixel(left + 1, 1));
		assertEquals(OFF, shot.getPixel(left + w - 2, h - 2));
		assertFalse(OFF == shot.getPixel(left - 2, h / 2));
		assertFalse(OFF == shot.getPixel(left + w + 1, h / 2));
		assertFalse(shows(shot, ON));
	}

	@Test
	public void pressingThrowsLightningAndLiftingStopsItLeavingItOn() {
		tazer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		Bitmap shot = Start.draw(tazer);
		assertTrue(shows(shot, ON));
		assertTrue(shows(shot, RAIO));
		// While the tazer works, the view keeps scheduling redraws.
		assertTrue(redrawsIn20ms());

		tazer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
		shot = Start.draw(tazer);
		assertTrue(shows(shot, ON));
		assertFalse(shows(shot, RAIO));
		// After the lift the animation stops, though the tazer stays on.
		assertFalse(redrawsIn20ms());
	}

	@Test
	public void lightningIsDrawnOnlyWhileOnAndWorking() {
		// liga alone switches the tazer on without lightning, trabalha adds the lightning, and
		// desliga returns it to off and removes the lightning.
		tazer.liga();
		Bitmap shot = Start.draw(tazer);
		assertTrue(shows(shot, ON));
		assertFalse(shows(shot, RAIO));
		tazer.trabalha();
		assertTrue(shows(Start.draw(tazer), RAIO));
		tazer.desliga();
		shot = Start.draw(tazer);
		assertTrue(shows(shot, OFF));
		assertFalse(shows(shot, RAIO));
	}
}
