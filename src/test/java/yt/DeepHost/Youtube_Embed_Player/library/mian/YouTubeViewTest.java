/*
 * Drives the player screen that a tap on the videos screen opens. It checks that the player loads
 * the embed page for the tapped id and hides its progress bar once loaded, that back finishes it,
 * and how YouTubeWebView sizes itself and treats long presses. play launches a one-video screen,
 * taps its row and builds YouTubeView from the intent that tap started.
 */
package yt.DeepHost.Youtube_Embed_Player.library.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cynetro.sandyverka.ninja_hattori_videos.videos;
import com.cynetro.sandyverka.ninja_hattori_videos.videosTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YouTubeViewTest
{
  static YouTubeView play()
  {
    videos form = videosTest.launch(List.of("One"), List.of("https://youtu.be/abc"));
    videosTest.rows(form).getChildAt(0).performClick();
    // Building from the started intent makes the player read the videoId that Play just stored,
    // abc here.
    return Robolectric.buildActivity(YouTubeView.class, shadowOf(form).getNextStartedActivity()).setup().get();
  }

  @Test
  public void playerLoadsTheEmbedAndHidesTheProgressBarWhenLoaded()
  {
    View content = play().findViewById(android.R.id.content);
    WebView webView = content.findViewWithTag("youTubeWebView");
    View progressBar = content.findViewWithTag("progressBar");
    assertEquals("https://www.youtube.com/embed/abc", shadowOf(webView).getLastLoadedUrl());
    assertEquals(View.VISIBLE, progressBar.getVisibility());
    // The client's onPageFinished is called by hand; the bar is visible before the call and gone
    // after it.
    shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
    assertEquals(View.GONE, progressBar.getVisibility());
  }

  @Test
  public void backFinishesThePlayer()
  {
    YouTubeView player = play();
    player.onBackPressed();
    assertTrue(player.isFinishing());
  }

  @Test
  public void webViewTakesSixteenNinthsOfItsWidthAndSwallowsLongPresses()
  {
    YouTubeWebView webView = new YouTubeWebView(RuntimeEnvironment.getApplication());
    webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // With wrap-content height and an exact width of 1080, the height is 1080 × 9 / 16 = 607.5,
    // measured as 607.
    webView.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    assertEquals(607, webView.getMeasuredHeight());
    webView.getLayoutParams().height = 300;
    // A fixed height of 300 is kept instead of the 16:9 value.
    webView.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
    assertEquals(300, webView.getMeasuredHeight());
    // The long-click listener returns true, so the long press is consumed.
    assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
  }
}
