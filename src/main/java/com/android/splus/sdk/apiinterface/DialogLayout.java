package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

public class DialogLayout extends RelativeLayout {
	
	// 定义dialog中间显示的大图片
	
	private ImageView dialogImg = null;
	
	/**
	 * backgroundColor must not be null, because startsWith is called on it. An empty string, or a
	 * value without a leading #, keeps the default background. A # value Color.parseColor cannot
	 * read throws IllegalArgumentException.
	 */
	public DialogLayout(Activity context,Bitmap bitmap,String backgroundColor) {
		
		super(context);
		System.out.println("进入闪屏显示界面");
			// 先判断颜色是否为空，且是否是以#色值来编写颜色的
			if(!"".equals(backgroundColor) && backgroundColor.startsWith("#")){
				this.setBackgroundColor(Color.parseColor(backgroundColor));
			}
			
			System.out.println("进入闪屏显示界面11111");
			
			TableRow.LayoutParams rLayoutParams = new TableRow.LayoutParams(
					TableRow.LayoutParams.FILL_PARENT,
					TableRow.LayoutParams.FILL_PARENT);
			
			this.setLayoutParams(rLayoutParams);
			
			System.out.println("进入闪屏显示界面22222");
			
			dialogImg = new ImageView(context);
			
			System.out.println("进入闪屏显示界面333333");
			
			RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(
					new TableRow.LayoutParams(
							TableRow.LayoutParams.FILL_PARENT,
							TableRow.LayoutParams.FILL_PARENT));
			
			System.out.println("进入闪屏显示界面444444");
			
			imgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			
			System.out.println("进入闪屏显示界面55555");
			
			dialogImg.setLayoutParams(imgLayoutParams);
			
			System.out.println("进入闪屏显示界面566666");
			
			// FIT_XY stretches the image to the view's bounds, so the matrix scale changes the
			// bitmap's pixel size, not the area it covers.
			dialogImg.setScaleType(ImageView.ScaleType.FIT_XY);
			
			System.out.println("进入闪屏显示界面777777777");
			
			int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth(); // 屏幕的横向分辨率

			System.out.println("进入闪屏显示界面777888888-----------"+screenWidth);
			
			float scale = 1;  // 设置比例值
			System.out.println("进入闪屏显示界面999999999-----------"+scale);
			// A wider bitmap shrinks to the screen: 1000 px on a 720 px screen gives 0.72. A
			// narrower one grows by a whole number: 480 px on a 1080 px screen gives 1080/480 = 2.
			if(bitmap.getWidth() > screenWidth){  // 大
				scale = (float) screenWidth / bitmap.getWidth();
				System.out.println("进入闪屏显示界面999999911-----------"+scale);
			}else{  // 小
				scale = screenWidth/bitmap.getWidth();
				System.out.println("进入闪屏显示界面999999922-----------"+scale);
			}
			System.out.println("进入闪屏显示界面90000000000000-----------"+scale+"-------------" + bitmap.getWidth());
			Matrix matrix = new Matrix();
			matrix.postScale(scale, scale);
			System.out.println("进入闪屏显示界面190000000000-----------"+matrix);
			Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0,
					bitmap.getWidth(), bitmap.getHeight(),
					matrix, true);
			System.out.println("进入闪屏显示界面19000000054545-----------"+scaledBitmap);
			dialogImg.setImageBitmap(scaledBitmap);
			 
			this.addView(dialogImg);
	} 

}
