/*
 * Shows a loaded bitmap at its view's width, with a height derived from the bitmap's aspect ratio.
 * FIT_XY stretches the image to exactly those bounds. When the view has no width yet,
 * AspectRatioLayoutListener does the sizing after layout.
 */
package com.nordetix.moreapp.util;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class AspectRatioBitmapDisplayer implements BitmapDisplayer {

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		
		int width = imageAware.getWidth();
		ImageView view = (ImageView) imageAware.getWrappedView();
		float aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
		if(width==0){
			ViewTreeObserver vto = view.getViewTreeObserver();
			vto.addOnGlobalLayoutListener(new AspectRatioLayoutListener(view, aspectRatio));
		}else{
			view.getLayoutParams().width = width;
			// Example: a 400x200 bitmap has ratio 2.0, so width 600 gives height 300.
			view.getLayoutParams().height = (int)((float)width / aspectRatio);
		}
		view.setScaleType(ScaleType.FIT_XY);
		imageAware.setImageBitmap(bitmap);
	}

}
