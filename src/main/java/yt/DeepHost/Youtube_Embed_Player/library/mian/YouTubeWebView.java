/*
 * WebView that turns on JavaScript, wide viewport and overview-mode loading, swallows long
 * presses, and sizes a wrap_content height to 16:9 of its width; both constructors run the same
 * setup.
 */
package yt.DeepHost.Youtube_Embed_Player.library.mian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class YouTubeWebView extends WebView {

	public YouTubeWebView(Context context) {
		super(context);
		setupWebView(context);
	}

	public YouTubeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupWebView(context);
	}

	@SuppressLint("SetJavaScriptEnabled")
	public final void setupWebView(Context context) {
		LayoutInflater.from(context);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setUseWideViewPort(true);
		getSettings().setLoadWithOverviewMode(true);
		setLongClickable(false);
		setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// Returning true marks the long press as consumed, so the WebView's default
				// long-press handling does not run.
				return true;
			}
		});
	}

	@SuppressLint("WrongConstant")
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = heightMeasureSpec;
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		// A wrap_content height is derived from the width at a 16:9 ratio
		if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Integer division truncates: a 1080 px width gives 1080 * 9 / 16 = 607 px, passed as
			// EXACTLY so super.onMeasure uses that height as is.
			height = MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, height);
	}
}
