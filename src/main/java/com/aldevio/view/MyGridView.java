package com.aldevio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * Grid that reports the full height of all its items, for use inside a scrolling parent.
 */
public class MyGridView extends GridView {

	public MyGridView(Context context) {
		super(context);
	}


	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	/**
	 * The top two bits of a measure spec hold the mode, so the size is shifted right to fit in the
	 * remaining bits.
	 */
	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Measure with an effectively unlimited height so the grid expands to show all of its items.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
