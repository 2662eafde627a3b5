package plugin;

import imaging.SelectCardDialog;

import android.content.Context;

/**
 * Adds a dialog hook and an enabled flag to the hooks of Plugin.
 */
public abstract class BasePlugin extends plugin.Plugin {

	/**
	 * Does nothing by default.
	 */
	public void attachDialog(Context context, SelectCardDialog current) {};

	/**
	 *  Returns true unless overridden.
	 */
	public boolean isEnabled() { return true; };

}
