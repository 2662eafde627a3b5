/*
 * Holds a list screen's RecyclerView, background image, loading text and progress bar for a
 * subclass. Each of the last three is also reachable under an alias. setModel lets the concrete
 * binding receive the CompanyAccountViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.companyfamily.account.CompanyAccountViewModel;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final ProgressBar progressbar;
    public final RecyclerView recyclerView;
    public final ImageView ImageBG;
    public final TextView doLoading;
    // Views under the names the screens use.
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView textView;

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleText, ImageView ImageBG, TextView doLoading, ProgressBar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.ImageBG = ImageBG;
        this.doLoading = doLoading;
        this.progressbar = progressbar;

        // These aliases share references with the fields above: imageView is ImageBG, progressBar
        // is progressbar, and textView is doLoading.
        this.imageView = ImageBG;
        this.progressBar = progressbar;
        this.textView = doLoading;
    }
    public abstract void setModel(CompanyAccountViewModel model);
}
