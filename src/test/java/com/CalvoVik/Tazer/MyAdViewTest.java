/*
 * Checks the banner through what it draws and the intents it starts. Each test builds a fresh
 * banner, starts it, lays it out 320 pixels wide and identifies the shown ad by pixel colour. Ads
 * are numbered from 1, and ad 1 is this app's own because its link string is the package name.
 * Connectivity is switched off through the Robolectric shadow to reach the offline-only path.
 */
package com.CalvoVik.Tazer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The house-ad banner: which ad it shows, when it shows, and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class MyAdViewTest {
	/**
	 * The tap test expects the shown ad's link string appended to this prefix.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=";
	Activity activity;

	@Before
	public void launch() throws Exception {
		activity = Start.launch();
	}

	/** A banner of its own, from the app's layout main, not yet started. */
	MyAdView banner() {
		// Inflating with no parent gives a banner apart from the one the activity already started,
		// so each test decides how it starts.
		return LayoutInflater.from(activity).inflate(R.layout.main, null).findViewById(R.id.my_ad_view3);
	}

	/** Lays the banner out across the screen as layout main does, and returns its height. */
	static int layOut(MyAdView ad) {
		// In these tests a shown banner measures 45 high and a hidden one 0.
		ad.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
		ad.layout(0, 0, ad.getMeasuredWidth(), ad.getMeasuredHeight());
		return ad.getHeight();
	}

	/** Draws the banner and gives the number (1 to 16) of the ad whose icon and white name it shows. */
	static int shown(MyAdView ad) {
		Bitmap shot = Start.draw(ad);
		boolean name = false;
		// Any pure white pixel right of the icon counts as the ad's name being drawn.
		for (int x = 55; x < 160; x++)
			for (int y = 10; y < 35; y++)
				name |= shot.getPixel(x, y) == Color.WHITE;
		assertTrue(name);
		// Icons are told apart only by their top-left pixel compared with the pixel at (20, 20),
		// and the first match wins.
		for (int i = 1; i <= 16; i++)
			if (BitmapFactory.decodeResource(ad.getResources(), ad.getResources().getIdentifier("ad_icon" + i,
					"drawable", ad.getContext().getPackageName())).getPixel(0, 0) == shot.getPixel(20, 20))
				return i;
		throw new AssertionError("no ad icon shown");
	}

	String link(int ad) {
		return activity.getString(activity.getResources().getIdentifier("link" + ad, "string",
				activity.getPackageName()));
	}

	/** Starts a banner with the ad chosen by index and gives the number of the ad it shows. */
	int chosen(int index) {
		MyAdView ad = banner();
		ad.initAnimation(activity, index);
		layOut(ad);
		return shown(ad);
	}

	void offline() {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	@Test
	public void randomAdIsNeverThisAppsOwn() {
		assertEquals(activity.getPackageName(), link(1));
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 100; i++) {
			MyAdView ad = banner();
			ad.initAnimation(activity);
			layOut(ad);
			seen.add(shown(ad));
		}
		assertTrue(seen.size() > 1);
		assertFalse(seen.contains(1));
	}

	@Test
	public void chosenAdIsShown() {
		// The index is zero-based, so index 4 shows ad 5.
		assertEquals(5, chosen(4));
	}

	@Test
	public void chosenAdPastTheLastIsTheLastAndThisAppsOwnGivesWay() {
		// Index 99 is past the 16 ads and is clamped to the last one. Index 0 would be this app's
		// own ad, so another one is shown instead.
		assertEquals(16, chosen(99));
		assertNotEquals(1, chosen(0));
	}

	@Test
	public void offlineOnlyAdShowsWithoutNetwork() {
		offline();
		MyAdView ad = banner();
		// initAnimation_virifica returns the banner itself when it shows, and null when it stays
		// hidden.
		assertSame(ad, ad.initAnimation_virifica(activity, 6));
		assertEquals(45, layOut(ad));
		assertEquals(7, shown(ad));

		ad = banner();
		assertSame(ad, ad.initAnimation_virifica(activity));
		assertEquals(45, layOut(ad));
	}

	@Test
	public void offlineOnlyAdStaysHiddenWithNetwork() {
		MyAdView ad = banner();
		assertNull(ad.initAnimation_virifica(activity));
		assertNull(ad.initAnimation_virifica(activity, 6));
		// A banner that stays hidden takes no height in the layout.
		assertEquals(0, layOut(ad));
	}

	@Test
	public void tapOpensTheStorePageOfTheShownAd() {
		MyAdView ad = activity.findViewById(R.id.my_ad_view3);
		int shown = shown(ad);
		ad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
		Intent browse = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(STORE + link(shown), browse.getDataString());
	}
}
