/*
 * Shows layout main, starts the tazer view's animation and the banner's, and maps touches on the
 * tazer so that a press starts it and a lift stops it.
 */
package com.CalvoVik.Tazer;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * The launcher screen: the house-ad banner above the tazer, which throws lightning while it is
 * pressed.
 */
public class TazerActivity extends Activity implements OnTouchListener {
	private TazerAnimation tazer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		tazer = findViewById(R.id.anim_view);
		tazer.initAnimation();
		tazer.setOnTouchListener(this);
		((MyAdView) findViewById(R.id.my_ad_view3)).initAnimation(this);
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			tazer.ligaEtrabalha();
			break;
		case MotionEvent.ACTION_UP:
			tazer.para();
			break;
		}
		// Consuming the press is what lets the later lift reach this listener at all.
		return true;
	}
}
