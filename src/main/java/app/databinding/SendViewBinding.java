/*
 * Exposes the views of a sent-item view. These are profile, logo, icon and mark images, name,
 * company, date, status and duplicate texts, a call button, a chat layout and a
 * WebView_Vertical_Adapter. A concrete subclass implements bindSendView to attach a
 * Fragment3_Send_View.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.networking.receive_send.Fragment3_Send_View;

public abstract class SendViewBinding extends ViewDataBinding {
    // views
    public final ImageView profileIv;
    public final TextView nameTv;
    public final Button callBtn;
    public final LinearLayout chatLayout;
    public final TextView companyTv;
    public final TextView dateTv;
    public final TextView duplicateTv;
    public final ImageView iconIv;
    public final ImageView logoIv;
    public final ImageView markIv;
    public final TextView statusTv;
    public final WebView_Vertical_Adapter webViewAdapter;

    /**
     * Each field takes the parameter of the same name, except webViewAdapter, which takes webView;
     * no two fields share a view. Seven parameters are ImageViews, from profileIv through markIv,
     * so a caller has to keep their order exactly or the images land in the wrong fields.
     */
    protected SendViewBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView profileIv
            , TextView nameTv
            , Button callBtn
            , LinearLayout chatLayout
            , TextView companyTv
            , TextView dateTv
            , TextView duplicateTv
            , ImageView duplicateIv
            , ImageView expandIv
            , ImageView expiredIv
            , ImageView iconIv
            , ImageView logoIv
            , ImageView markIv
            , TextView statusTv
            , ConstraintLayout titleLayout
            , WebView_Vertical_Adapter webView) {
        super(bindingComponent, root, localFieldCount);
        this.profileIv = profileIv;
        this.nameTv = nameTv;
        this.callBtn = callBtn;
        this.chatLayout = chatLayout;
        this.companyTv = companyTv;
        this.dateTv = dateTv;
        this.duplicateTv = duplicateTv;
        this.iconIv = iconIv;
        this.logoIv = logoIv;
        this.markIv = markIv;
        this.statusTv = statusTv;
        this.webViewAdapter = webView;
    }

    /**
     * Implemented by the concrete binding.
     */
    public abstract void bindSendView(Fragment3_Send_View sendView);
}
