/*
 * A RelativeLayout that stacks a bitmap image, a gray border overlay and a drag handle. init
 * builds the three children. setComponentInfoTxt then loads a bitmap with rounded corners, applies
 * its opacity and sizes the layout to the bitmap's pixels. setBorderVisibility shows or hides the
 * border and handle together.
 */
package com.ar.privivik.trace.sketch.paint.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ar.privivik.trace.sketch.paint.R;

public class ResizableImageview extends RelativeLayout{

	private Context context;

	/*Components*/
	public ImageView img;
	private ImageView scale_iv;
	private ImageView border_iv;


	private int imgWidth;
	private int imgHeight;

	float widthMain,heightMain;

	/**
	 * Passed to ImageView.setImageAlpha, which takes 0 to 255; it is replaced by
	 * setComponentInfoTxt and setTransparency.
	 */
	int mAlpha=100;
	int hueProg=1;

	private boolean isBorderVisible=false;


	public ResizableImageview(Context context) {
		super(context);
		init(context);
		setWillNotDraw(false);

	}

	public ResizableImageview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ResizableImageview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}







	public void setMainLayoutWH(float layoutWidth,float layoutHeight){
		this.widthMain=layoutWidth;
		this.heightMain=layoutHeight;
	}
	public void init(Context context) {
		this.context = context;
		img=new ImageView(this.context);
		scale_iv=new ImageView(this.context);
		border_iv=new ImageView(this.context);
		scale_iv.setImageResource(R.drawable.drag);
		border_iv.setImageResource(R.drawable.border_gray);


		// imgWidth and imgHeight are still 0 here, so the layout starts at 0x0 until
		// setComponentInfoTxt resizes it.
		LayoutParams globalLay=new LayoutParams(imgWidth, imgHeight);

		LayoutParams layoutParamsIv=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		// Image and border share this one params object, so both are inset 30 px on every side and
		// overlap exactly.
		layoutParamsIv.setMargins(30, 30, 30, 30);

		LayoutParams layoutParamsScale=new LayoutParams(dpToPx(40), dpToPx(40));
		layoutParamsScale.addRule(ALIGN_PARENT_RIGHT);
		layoutParamsScale.addRule(ALIGN_PARENT_BOTTOM);
		// The handle sits in the bottom-right corner, with the larger right and bottom margins
		// pulling it inward.
		layoutParamsScale.setMargins(50, 50, 70, 70);


		setLayoutParams(globalLay);//Set params to the main Layout of the group

		// Add order sets drawing order: the image is under the border, and the handle is added
		// last so it draws on top.
		addView(img);
		addView(border_iv);

		img.setLayoutParams(layoutParamsIv);
		border_iv.setLayoutParams(layoutParamsIv);
		border_iv.setScaleType(ImageView.ScaleType.FIT_XY);
		img.setScaleType(ImageView.ScaleType.FIT_XY);

		addView(scale_iv);
		scale_iv.setLayoutParams(layoutParamsScale);


	}
	public void setBorderVisibility(boolean visible){
		isBorderVisible=visible;
		Log.d("vvv", "running");
		// Hiding uses GONE and clears the background. Showing acts only when the border is not
		// already visible, so repeated true calls do nothing further.
		if(visible==false){
			border_iv.setVisibility(GONE);
			scale_iv.setVisibility(GONE);
			this.setBackgroundResource(0);
		}

		else if(border_iv.getVisibility()!=View.VISIBLE){
			border_iv.setVisibility(View.VISIBLE);
			scale_iv.setVisibility(View.VISIBLE);

			this.setBackgroundResource(R.drawable.border_gray);

		}
	}
	public boolean getBorderVisibility(){
		return isBorderVisible;
	}

	public void setComponentInfoTxt(ComponentInfo comp_info,Bitmap resBmp){

		imgWidth=resBmp.getWidth();// Set width of the image view
		imgHeight=resBmp.getHeight();// Set height of the image view
		hueProg=comp_info.getHUE();
		mAlpha=comp_info.getOPACITY();
		mainBitmap = resBmp;

		setImg(resBmp);

		setTransparency(mAlpha);

		// This edits the existing params in place, which relies on init having set them; a 400x300
		// bitmap gives a 400x300 layout.
		getLayoutParams().width=imgWidth;
		getLayoutParams().height=imgHeight;
	}



	Bitmap mainBitmap=null;
	public void setImg(Bitmap resBmp){

		// The radius of 15 is scaled by screen density inside getRoundedCornerBitmap.
		Bitmap b= getRoundedCornerBitmap(resBmp, 15);

		img.setImageBitmap(b);


	}

	public int dpToPx(int dp) {
		// Density comes from xdpi/160, so xdpi 320 gives 2 and 40 dp becomes 80 px.
		float density = getContext().getResources().getDisplayMetrics().xdpi / 160f;
		return Math.round((float) dp * density);
	}
	public void setTransparency(int val){

		img.setImageAlpha(val);
		mAlpha=val;
	}

	public void flipImage(int flip){
		// A scale of -1 mirrors the image around its pivot.
		img.setScaleX(flip);// flip=-1 mirrors, else +1

	}


	public Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();



		// With a density of 3, a radius of 15 becomes 45 px.
		float densityMultiplier = Resources.getSystem().getDisplayMetrics().density;



		float roundPx= pixels*densityMultiplier;

		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);



		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, w, h);
		final RectF rectF = new RectF(rect);




		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		// The output starts fully transparent, so pixels outside the mask stay clear.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(Color.WHITE);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps bitmap pixels only where the white rounded rectangle was drawn, which cuts
		// the corners away.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}
}
