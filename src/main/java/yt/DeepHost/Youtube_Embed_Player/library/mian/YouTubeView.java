/*
 * Activity whose entire content is an activity_view.layout, built from the application context
 * rather than the activity, and which finishes when back is pressed.
 */
package yt.DeepHost.Youtube_Embed_Player.library.mian;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import yt.DeepHost.Youtube_Embed_Player.Layout.activity_view;

public class YouTubeView extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new activity_view.layout(getApplicationContext());
		setContentView(view);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
