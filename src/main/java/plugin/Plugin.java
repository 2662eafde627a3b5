package plugin;

import imaging.ImageLoader;
import imaging.LoadListener;

import android.content.Context;

/**
 * Base plugin; all hooks do nothing by default.
 */
public abstract class Plugin {

	/**
	 * Called with the loader and its listener; does nothing by default.
	 */
	public void attach(Context context,
	                   ImageLoader decoder,
	                   LoadListener listener) { }

}
