package o3;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel bound to the sign-up screen (layout join). The layout reads no state from it; it gives
 * the binding its lifecycle-scoped model.
 */
public class JoinViewModel extends ViewModel {
}
