/*
 * Builds the player screen's full-size layout around activity_player's view. It then finds that
 * view's web view and progress bar by tag, loads the embed page for the static videoId and hides
 * the progress bar once the page has finished loading.
 */
package yt.DeepHost.Youtube_Embed_Player.Layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import yt.DeepHost.Youtube_Embed_Player.Youtube_Embed_Player;

public class activity_view {

	public static class layout extends RelativeLayout {

		public layout(Context context) {
			super(context);
			setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Added before the lookups below, which search only this view's descendants for the
			// tags.
			addView(new activity_player.layout(context));

			WebView youTubeWebView = findViewWithTag("youTubeWebView");
			final View progressBar = findViewWithTag("progressBar");
			youTubeWebView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					progressBar.setVisibility(View.GONE);
				}
			});
			youTubeWebView.loadUrl("https://www.youtube.com/embed/" + Youtube_Embed_Player.videoId);
		}
	}
}
