/*
 * Shared test support: it starts the app the way a launcher does and renders views to bitmaps for
 * pixel checks.
 */
package com.CalvoVik.Tazer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as a phone does, by the manifest's launcher intent, and saves the
 * screen it shows to target/start.png. Run by the start command in README.md, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Builds and shows the Activity that the launcher intent names. */
	static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Resolving the class from the launcher intent makes the tests follow the manifest.
		// Without a launcher entry the intent is null and this line throws.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup creates, starts and resumes the activity and makes it visible, so its views get
		// real sizes.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/** What the view shows, drawn as the screen draws it. */
	static Bitmap draw(View view) {
		// The view must already be laid out, because a zero width or height makes createBitmap
		// throw.
		Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		return shot;
	}

	@Test
	public void start() throws Exception {
		// The target directory must already exist, or opening the stream fails.
		try (FileOutputStream png = new FileOutputStream("target/start.png")) {
			draw(launch().getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, png);
		}
	}
}
