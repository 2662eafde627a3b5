/*
 * Declares two hooks: one receiving an ImageLoader with its LoadListener, one receiving a
 * SelectCardDialog.
 */
package plugin;

import imaging.ImageLoader;
import imaging.LoadListener;
import imaging.SelectCardDialog;

import android.content.Context;

@Deprecated public interface PluginListener {

	void attach(Context context,
	            ImageLoader decoder,
	            LoadListener listener);

	void attachDialog(final Context context,
	                  final SelectCardDialog current);
}
