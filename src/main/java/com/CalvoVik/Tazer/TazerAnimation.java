/*
 * Animated taser image: off and on pictures, plus flickering lightning frames drawn over the on
 * picture. initAnimation must run first, because it decodes the bitmaps that onDraw uses. On the
 * first draw all images are scaled to the view's height. The public methods set the ligado and
 * trabalhar flags and request a redraw. While both flags are set, each draw schedules the next one
 * 20 ms later, so the lightning keeps flickering until para or desliga clears trabalhar.
 */
package com.CalvoVik.Tazer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;

public class TazerAnimation extends ImageView {
	Paint paint;
	private ArrayList<Bitmap> raio = new ArrayList<Bitmap>();
	private Bitmap tazerOn = null;
	private Bitmap tazerOff = null;
	private boolean ligado = false;
	private boolean trabalhar = false;
	private boolean primeiraVez = true;

	public TazerAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas c) {

		if (primeiraVez) {
			redimensionarImagens();
			primeiraVez = false;
		}

		if (ligado) {

			// Centres the image horizontally. The lightning frames are scaled to the same width,
			// so they use the same x.
			c.drawBitmap(tazerOn, (this.getWidth() - tazerOn.getWidth()) / 2, 0, paint);

			if (trabalhar) {
				// (int)(Math.random()*9) gives 0..8, so two of the first nine frames are layered
				// on each pass.
				c.drawBitmap(raio.get((int) (Math.random() * 9)),
						(this.getWidth() - tazerOn.getWidth()) / 2, 0, paint);
				c.drawBitmap(raio.get((int) (Math.random() * 9)),
						(this.getWidth() - tazerOn.getWidth()) / 2, 0, paint);
				// Keeps the loop going at roughly 50 frames per second. The next draw checks
				// trabalhar again, so clearing it stops the loop.
				this.postInvalidateDelayed(20);
			}
		} else
			c.drawBitmap(tazerOff, (this.getWidth() - tazerOff.getWidth()) / 2, 0, paint);

	}

	private void redimensionarImagens() {

		// Scale the tazer images to the view height, keeping proportions
		int width = tazerOn.getWidth();
		int height = tazerOn.getHeight();
		int newHeight = getHeight();
		// Keeps the aspect ratio. Example: a 200x400 image in a 600-tall view gives newWidth 300,
		// and both scales are 1.5.
		int newWidth = width * newHeight / height;
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		tazerOn = Bitmap.createBitmap(tazerOn, 0, 0, width,
				height, matrix, true);

		// Uses tazerOn's size and matrix for tazerOff too.
		tazerOff = Bitmap.createBitmap(tazerOff, 0, 0, width, height,
				matrix, true);

		// Scale the lightning frames to the new tazer width
		width = raio.get(0).getWidth();
		height = raio.get(0).getHeight();
		// Sizes the lightning to the new taser width. Example: frame 0 at 100x150 with newWidth
		// 300 gives a scale of 3 and newHeight 450.
		newHeight = height * newWidth / width;

		scaleWidth = ((float) newWidth) / width;
		scaleHeight = ((float) newHeight) / height;

		Matrix matrix1 = new Matrix();
		// The scale comes from frame 0 and is applied to every frame.
		matrix1.postScale(scaleWidth, scaleHeight);
		for (int i = 0; i < raio.size(); i++) {
			width = raio.get(i).getWidth();
			height = raio.get(i).getHeight();
			raio.set(i, Bitmap.createBitmap(raio.get(i), 0, 0, width,
					height, matrix1, true));
		}

	}

	private void loadAnimation() {
		paint = new Paint();
		Resources res = getResources();
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio1));
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio2));
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio3));
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio4));
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio5));
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio6));
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio7));
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio8));
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio9));
		raio.add(BitmapFactory.decodeResource(res, R.drawable.raio1));
		tazerOn = BitmapFactory.decodeResource(res, R.drawable.tazer_on);
		tazerOff = BitmapFactory.decodeResource(res, R.drawable.tazer_off);
	}

	public void initAnimation() {

		ligado = false;
		trabalhar = false;
		loadAnimation();
		// postInvalidate can be called from any thread. The redraw here shows the off picture.
		this.postInvalidate();
		this.postInvalidate();

	}

	public void liga() {
		ligado = true;
		this.postInvalidate();
	}

	public void trabalha() {
		trabalhar = true;
		this.postInvalidate();
	}

	public void ligaEtrabalha() {
		ligado = true;
		trabalhar = true;
		this.postInvalidate();
	}

	public void para() {
		trabalhar = false;
		this.postInvalidate();
	}

	public void desliga() {
		ligado = false;
		trabalhar = false;
		this.postInvalidate();
	}

}
