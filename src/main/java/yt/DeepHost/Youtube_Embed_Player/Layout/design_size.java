/*
 * Keeps the Context it was built with and does nothing else.
 */
package yt.DeepHost.Youtube_Embed_Player.Layout;

import android.content.Context;

public class design_size {

	final Context context;

	public design_size(Context context) {
		this.context = context;
	}
}
