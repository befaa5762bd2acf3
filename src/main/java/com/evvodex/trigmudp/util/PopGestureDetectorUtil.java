/*
 * Builds a gesture detector that finishes the activity on a rightward swipe that starts at the
 * left screen edge.
 */
package com.evvodex.trigmudp.util;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evvodex.trigmudp.R;

public class PopGestureDetectorUtil {
	
	public static GestureDetector getPopGestureDetector(final Activity context) {
		
		return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY) {
				
				// Both distances come from dimension resources: the fling must start within the
				// edge width and move right by at least the recognizer width.
				if(e1.getX() < context.getResources().getDimension(R.dimen.pop_gesture_recognizer_left_edge_width)
						&& e2.getX() - e1.getX() >= context.getResources().getDimension(R.dimen.pop_gesture_recognizer_width)) {
					context.finish();
				}
				
				return super.onFling(e1, e2, velocityX, velocityY);
			}
			
		
		});
	}

}
