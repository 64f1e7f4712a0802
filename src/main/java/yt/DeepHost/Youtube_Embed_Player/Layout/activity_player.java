/*
 * Builds a full-screen RelativeLayout that stacks a centered ProgressBar over a YouTubeWebView,
 * tagging each with a string that View.findViewWithTag can look up. Creating a layout also
 * replaces the static size with a new design_size for its context.
 */
package yt.DeepHost.Youtube_Embed_Player.Layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import yt.DeepHost.Youtube_Embed_Player.library.mian.YouTubeWebView;

public class activity_player {

	/**
	 * Shared by all instances; each layout constructor overwrites it.
	 */
	public static design_size size;

	public static class layout extends RelativeLayout {

		public layout(Context context) {
			super(context);
			size=new design_size(context);
			setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			YouTubeWebView youTubeWebView = new YouTubeWebView(context);
			youTubeWebView.setTag("youTubeWebView");
			youTubeWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			ProgressBar progressBar = new ProgressBar(context);
			progressBar.setTag("progressBar");
			RelativeLayout.LayoutParams progressBar_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			progressBar_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			progressBar.setLayoutParams(progressBar_params);

			// Later children draw on top, so this order keeps the spinner visible over the web
			// view.
			addView(youTubeWebView);
			addView(progressBar);
		}
	}
}
