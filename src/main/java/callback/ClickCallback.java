package callback;

import android.view.View;

/**
 * Click listener of the data binding layouts: forwards each click to the binding together with the
 * id of the view expression it was created for, so one binding can serve many clickable views.
 */
public final class ClickCallback implements View.OnClickListener {
  final ClickHandler mListener;
  final int mSourceId;

  public ClickCallback(ClickHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    // The source id is fixed at construction, and the handler branches on it to tell the views
    // apart.
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
