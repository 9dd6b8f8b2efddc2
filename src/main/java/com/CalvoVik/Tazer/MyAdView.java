/*
 * Draws a one-line banner ad for another app and opens that app's store page when touched. Nothing
 * is drawn and the measured height is 0 until one of the init methods loads the bitmaps and
 * strings and sets visivel to 1. The variants ending in _virifica do this only when the device has
 * no active network, and otherwise return null. On the first draw the background is stretched to
 * the view's width. An ad index is then picked, skipping any ad whose link equals this app's
 * package name, and the same index is kept for later redraws and touches.
 */
package com.CalvoVik.Tazer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class MyAdView extends View {
	Context context;
	private ArrayList<Bitmap> icons = new ArrayList<Bitmap>();
	private ArrayList<String> textos = new ArrayList<String>();
	private ArrayList<String> links = new ArrayList<String>();
	private Bitmap fundo = null;
	/**
	 * 1 once an init method has loaded resources. onDraw and measureHeight both test it, so the
	 * view stays empty and 0 pixels tall before that.
	 */
	private int visivel = 0;
	private Paint paint;
	private boolean primeiraVez = true;
	/**
	 * -1 means choose at random on the next draw. Once chosen it is kept, so redraws and touches
	 * use the same ad.
	 */
	private int index = -1;
	/**
	 * Icon width in pixels, used to place the text to the right of the icon.
	 */
	private int MedidaIncon = 45;
	private int borda = 5;

	public MyAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas c) {

		if (visivel == 1) {
			// The view width is known only after layout, so the background is resized here on the
			// first draw rather than at load time.
			if (primeiraVez) {
				redimensionarFundo();
				primeiraVez = false;
			}
			// Clamps a too-large index passed to initAnimation to the last ad. With 16 ads, index
			// 20 becomes 15.
			if (index >= icons.size() - 1) {
				index = icons.size() - 1;
			}

			// Pick a random ad, never the one for this app itself
			if (index == -1) {
				// Math.random() is in [0,1), so this gives 0..size-1, which is 0..15 for 16 ads.
				index = (int) (Math.random() * icons.size());
				while (context.getPackageName().equalsIgnoreCase(
						links.get(index)))
					index = (int) (Math.random() * icons.size());
			} else {
				// Also rerolls a preset index if it points at this app's own package.
				while (context.getPackageName().equalsIgnoreCase(
						links.get(index))) {
					index = (int) (Math.random() * icons.size());
				}
			}

			// Offset 3 matches the 6 pixels taken off the width in redimensionarFundo, leaving a
			// 3-pixel margin on each side.
			c.drawBitmap(fundo, 3, 0, paint);
			c.drawBitmap(icons.get(index), borda + 3, 0, paint);

			// x = 45 + 5*2 = 55, just past the icon drawn at x = 8. 30 is the text baseline.
			c.drawText(textos.get(index), MedidaIncon + borda * 2, 30, paint);
		}
	}

	private void redimensionarFundo() {

		int width = fundo.getWidth();
		int height = fundo.getHeight();
		// Example: a view 486 wide gives newWidth 480. With a 300-wide background, scaleWidth is
		// 1.6.
		int newWidth = getWidth() - 6;

		float scaleWidth = ((float) newWidth) / width;
		// Integer height/height is 1, so only the width is stretched and the height stays as
		// loaded.
		float scaleHeight = height / height;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		fundo = Bitmap.createBitmap(fundo, 0, 0, width, height,
				matrix, true);
	}

	private void loadImagens() {

		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setTextSize(16);
		paint.setAntiAlias(true);
		Resources res = getResources();

		// The icons, links and texts are added in the same 1..16 order, so one index selects a
		// matching icon, name and package id.
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon1));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon2));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon3));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon4));

		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon5));

		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon6));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon7));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon8));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon9));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon10));

		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon11));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon12));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon13));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon14));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon15));
		icons.add(BitmapFactory
				.decodeResource(res, R.drawable.ad_icon16));

		fundo = BitmapFactory.decodeResource(res,
				R.drawable.ad_banner_fundo);
	}

	private void loadStrings() {
		links.add(getResources().getString(R.string.link1));
		textos.add(getResources().getString(R.string.nome1));

		links.add(getResources().getString(R.string.link2));
		textos.add(getResources().getString(R.string.nome2));

		links.add(getResources().getString(R.string.link3));
		textos.add(getResources().getString(R.string.nome3));

		links.add(getResources().getString(R.string.link4));
		textos.add(getResources().getString(R.string.nome4));

		links.add(getResources().getString(R.string.link5));
		textos.add(getResources().getString(R.string.nome5));

		links.add(getResources().getString(R.string.link6));
		textos.add(getResources().getString(R.string.nome6));

		links.add(getResources().getString(R.string.link7));
		textos.add(getResources().getString(R.string.nome7));

		links.add(getResources().getString(R.string.link8));
		textos.add(getResources().getString(R.string.nome8));

		links.add(getResources().getString(R.string.link9));
		textos.add(getResources().getString(R.string.nome9));

		links.add(getResources().getString(R.string.link10));
		textos.add(getResources().getString(R.string.nome10));

		links.add(getResources().getString(R.string.link11));
		textos.add(getResources().getString(R.string.nome11));

		links.add(getResources().getString(R.string.link12));
		textos.add(getResources().getString(R.string.nome12));

		links.add(getResources().getString(R.string.link13));
		textos.add(getResources().getString(R.string.nome13));

		links.add(getResources().getString(R.string.link14));
		textos.add(getResources().getString(R.string.nome14));

		links.add(getResources().getString(R.string.link15));
		textos.add(getResources().getString(R.string.nome15));

		links.add(getResources().getString(R.string.link16));
		textos.add(getResources().getString(R.string.nome16));

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
	}

	private int measureWidth(int measureSpec) {

		// The preferred width is the view's current width, which is 0 before the first layout.
		return getMeasurement(measureSpec, this.getWidth());
	}

	private int measureHeight(int measureSpec) {
		int preferred = 0;
		if (visivel == 1) {
			// When shown, the banner is exactly as tall as its background bitmap.
			preferred = fundo.getHeight();
		}
		return getMeasurement(measureSpec, preferred);
	}

	private int getMeasurement(int measureSpec, int preferred) {
		int specSize = MeasureSpec.getSize(measureSpec);
		int measurement = 0;

		switch (MeasureSpec.getMode(measureSpec)) {
		case MeasureSpec.EXACTLY:
			// This means the width of this view has been given.
			measurement = specSize;
			break;
		case MeasureSpec.AT_MOST:
			// Take the minimum of the preferred size and what
			// we were told to be.
			measurement = Math.min(preferred, specSize);
			break;
		default:
			// UNSPECIFIED: the parent sets no limit, so the preferred size is used.
			measurement = preferred;
			break;
		}

		return measurement;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// The link string is used as the Play Store package id, for example "details?id=" +
			// links.get(3).
			Intent browse = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ links.get(index)));

			getContext().startActivity(browse);

			break;
		}

		// Returning true for every event keeps this view receiving the rest of the gesture.
		return true;
	}

	public void initAnimation(Context context) {
		this.context = context;
		visivel = 1;

		loadImagens();
		loadStrings();

	}
	
	public MyAdView initAnimation_virifica(Context context) {
		this.context = context;
		// Loads and shows the ad only offline. Online it returns null and the view stays hidden
		// and 0 pixels tall.
		if (! isNetworkAvailable()) {
			visivel = 1;

			loadImagens();
			loadStrings();
			return this;
		}
		return null;
	}
	

	/**
	 * Presets the ad to show instead of choosing one at random. Values above the last ad are
	 * clamped in onDraw.
	 */
	public void initAnimation(Context context, int index) {
		this.context = context;
		this.index = index;
		visivel = 1;

		loadImagens();
		loadStrings();

	}
	
	public MyAdView initAnimation_virifica(Context context, int index) {
		this.context = context;
		if (! isNetworkAvailable()) {
			this.index = index;
			visivel = 1;

			loadImagens();
			loadStrings();
			return this;
		}
		return null;
	}

	public void stopAnimation() {
	}
	
	/**
	 * Uses the context field, so this must be set first, as both _virifica methods do.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) context
	          .getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting() && netInfo.isAvailable()) {
	        return true;
	    }
	    return false;
	  }

}
