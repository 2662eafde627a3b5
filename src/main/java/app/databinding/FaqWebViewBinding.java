/*
 * Holds the views of an FAQ screen: a root ConstraintLayout with a back ImageView, a WebView and a
 * ProgressBar, found once through mapBindings and passed to the base binding. It observes no data.
 * onFieldChange always reports no change and executeBindings only clears the dirty flags, so
 * markDirty and invalidateAll just schedule a pass that writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_FAQ_WebView;

public class FaqWebViewBinding extends FaqWebViewBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // 최종 변경된 데이터 회수
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    static
    {
        // sIncludes 미사용
        sIncludes = null;
        // Slots 1 to 3 of the bindings array are filled by view id and slot 0 holds the root,
        // which is why mapBindings is given a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1); // 뒤로 가기
        sViewsWithIds.put(R.id.webView, 2); // 웹뷰
        sViewsWithIds.put(R.id.progress_bar, 3); // 프로그레스바
    }


    public FaqWebViewBinding(DataBindingComponent bindingComponent, View rootView)
    {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }


    private FaqWebViewBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // The zero is the count of observed local fields, consistent with onFieldChange never
        // reporting a change.
        super(bindingComponent, rootView, 0,
                (ImageView) bindings[1], (ProgressBar) bindings[3], (WebView) bindings[2]);

        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(rootView);

        markDirty();
    }


    @Override
    public void setFragment(Fragment_5_FAQ_WebView fragment)
    {}

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // The flags start at -1 and the constructor's markDirty sets them to 2, so a new
            // binding reports pending work until its first executeBindings sets them to 0.
            return (this.mDirtyFlags != 0);
        }
    }

    public void markDirty()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
