/*
 * Exposes the back icon, empty-state text and image grid of a chat image screen, and declares
 * setActivity for handing the Chat_Image_View activity to the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.friends.Chat_Image_View;

public abstract class ChatImageViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final GridView imageGrid;

    public abstract void setActivity(@Nullable Chat_Image_View activity);

    protected ChatImageViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, ConstraintLayout headerLayout, GridView contentContainer, TextView emptyText, View spacer) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        // imageGrid receives the GridView passed as contentContainer; the order of the constructor
        // arguments, not their names, decides which view lands in which field.
        this.imageGrid = contentContainer;
        this.emptyText = emptyText;
    }
}
