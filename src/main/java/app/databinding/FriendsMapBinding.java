/*
 * Abstract binding base for the friends map screen. The constructor forwards the component, root
 * and field count to ViewDataBinding and keeps the icon, spinner, MapView, marker, progress bar
 * and container as public final fields. placeHolderView, dataContainer and emptyView are dropped.
 * Subclasses supply setActivity, which takes the FriendsMapActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.searchmap.FriendsMapActivity;
import com.google.android.gms.maps.MapView;

public abstract class FriendsMapBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ImageView marker;
    public final MapView mapView;
    public final ProgressBar progressBar;

    public final Spinner spinner;

    protected FriendsMapBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
        Spinner spinner, MapView mapView, ImageView marker, ProgressBar progressBar, ConstraintLayout container,
        TextView placeHolderView, ConstraintLayout dataContainer, View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.spinner = spinner;
        this.mapView = mapView;
        this.marker = marker;
        this.progressBar = progressBar;
        this.container = container;
    }

    /**
     * Abstract, so each subclass decides what to do with the activity it is given.
     */
    public abstract void setActivity(FriendsMapActivity activity);

}
