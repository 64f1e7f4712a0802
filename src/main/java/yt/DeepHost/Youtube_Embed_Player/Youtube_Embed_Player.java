/*
 * Gives App Inventor blocks a YouTube player: Play stores the id in a static field and opens
 * YouTubeView, which reads it. Three helpers build thumbnail addresses.
 */
package yt.DeepHost.Youtube_Embed_Player;

import android.content.Intent;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import yt.DeepHost.Youtube_Embed_Player.library.mian.YouTubeView;

public class Youtube_Embed_Player implements Component {

	/** The id that Play was last given; YouTubeView plays it. */
	public static String videoId;
	private final Form form;

	public Youtube_Embed_Player(Form form) {
		this.form = form;
	}

	public void Play(String videoId) {
		Youtube_Embed_Player.videoId = videoId;
		form.startActivity(new Intent(form, YouTubeView.class));
	}

	public String Thumbnail(String server, String videoId, String quality) {
		// Plain concatenation: ThumbnailServer(), b2 and HighQuality() give the server followed by
		// b2/hqdefault.jpg.
		return server + videoId + "/" + quality + ".jpg";
	}

	public String ThumbnailServer() {
		return "https://img.youtube.com/vi/";
	}

	public String HighQuality() {
		return "hqdefault";
	}
}
