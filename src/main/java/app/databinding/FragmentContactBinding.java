/*
 * Binds the contact form to a Fragment_5_Contact. setContact stores the fragment and flags a
 * rebind; executeBindings then wraps the fragment in four reusable click listeners and installs
 * them on six views. Flag bit 0x1 marks a new contact and bit 0x2 a full invalidate. Because
 * either bit triggers the same work, the listeners are rebuilt whenever the contact changes or all
 * bindings are invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Contact;

public class FragmentContactBinding extends ContactSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the views without click handlers are looked up by id here, in slots 7 to 11; slots
        // 1 to 6 are the clickable views, found by mapBindings without this map.
        sViewsWithIds.put(R.id.contact_scroll, 7);
        sViewsWithIds.put(R.id.contact_layout, 8);
        sViewsWithIds.put(R.id.emailEt, 9);
        sViewsWithIds.put(R.id.titleEt, 10);
        sViewsWithIds.put(R.id.contentEt, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private FileRemoveClickListener mFileRemoveListener;
    /**
     * Each listener field holds one instance that later passes reuse; only its bound fragment
     * changes.
     */
    private AddFileClickListener mAddFileListener;
    private SendClickListener mSendListener;
    private BackClickListener mBackListener;

    // runtime
    private long mDirtyFlags = -1L;
    public FragmentContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, six clickable views at 1 to 6 and five id-mapped views at 7
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ContactSettingsBinding constructor's parameter order; slot 3, an
        // EditText, comes first.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[3], (android.widget.ImageView) bindings[1], (ConstraintLayout) bindings[8], (android.widget.ScrollView) bindings[7], (android.widget.EditText) bindings[11], (android.widget.EditText) bindings[9], (android.widget.ImageButton) bindings[5], (ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[4], (Button) bindings[6], (android.widget.EditText) bindings[10]);
        // The clickable views get their tags cleared once their slots have been read, leaving
        // setTag free for other uses.
        this.nameEdit.setTag(null);
        this.avatarView.setTag(null);
        this.clearButton.setTag(null);
        this.detailLayout.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public void markDirty() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped, yet the 0x3 mask in
        // executeBindings still fires on 0x2 alone, so no contact update is lost.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setContact(@Nullable Fragment_5_Contact contact) {
        // Stores the fragment before setting the flag, so the pass that follows reads the new
        // value. Example: after construction the flags are 0x2; this call ORs in 0x1 to give 0x3.
        this.contact = contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property-change observers of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setContact arriving during the pass
            // sets a fresh bit and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        Fragment_5_Contact contact = this.contact;
        FileRemoveClickListener contactFileRemoveAndroidViewViewOnClickListener = null;
        AddFileClickListener contactAddFileAndroidViewViewOnClickListener = null;
        SendClickListener contactSendContactAndroidViewViewOnClickListener = null;
        BackClickListener contactOnBackAndroidViewViewOnClickListener = null;

        // Masking with 0x3 catches a new contact (0x1), an invalidate (0x2) or both, e.g. 0x3 &
        // 0x3 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null contact every listener local stays null, so the setOnClickListener calls
            // below remove the old handlers.
            if (contact != null) {

                // Creates a listener on first use and reuses it after, so rebinding allocates
                // nothing new.
                if(mFileRemoveListener == null) {
                    // 객체 생성
                    contactFileRemoveAndroidViewViewOnClickListener = mFileRemoveListener = new FileRemoveClickListener();
                } else contactFileRemoveAndroidViewViewOnClickListener = mFileRemoveListener;

                // bind returns the listener itself for a non-null fragment and null otherwise.
                contactFileRemoveAndroidViewViewOnClickListener = contactFileRemoveAndroidViewViewOnClickListener.bind(contact);


                if(mAddFileListener == null) {
                    // 객체 생성
                    contactAddFileAndroidViewViewOnClickListener = mAddFileListener = new AddFileClickListener();
                } else contactAddFileAndroidViewViewOnClickListener = mAddFileListener;

                contactAddFileAndroidViewViewOnClickListener = contactAddFileAndroidViewViewOnClickListener.bind(contact);


                if(mSendListener == null) {
                    // 객체 생성
                    contactSendContactAndroidViewViewOnClickListener = mSendListener = new SendClickListener();
                } else contactSendContactAndroidViewViewOnClickListener = mSendListener;

                contactSendContactAndroidViewViewOnClickListener = contactSendContactAndroidViewViewOnClickListener.bind(contact);


                if(mBackListener == null) {
                    // 객체 생성
                    contactOnBackAndroidViewViewOnClickListener = mBackListener = new BackClickListener();
                } else contactOnBackAndroidViewViewOnClickListener = mBackListener;

                contactOnBackAndroidViewViewOnClickListener = contactOnBackAndroidViewViewOnClickListener.bind(contact);

            }
        }


        // Same mask as above, so the listeners are installed in the same pass that builds them.
        if ((dirtyFlags & 0x3L) != 0) {

            // binding Listener Event
            this.nameEdit.setOnClickListener(contactAddFileAndroidViewViewOnClickListener);
            // Three views share the add-file listener; the avatar, icon and save views each get
            // their own.
            this.avatarView.setOnClickListener(contactOnBackAndroidViewViewOnClickListener);
            this.clearButton.setOnClickListener(contactAddFileAndroidViewViewOnClickListener);
            this.detailLayout.setOnClickListener(contactAddFileAndroidViewViewOnClickListener);
            this.iconView.setOnClickListener(contactFileRemoveAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(contactSendContactAndroidViewViewOnClickListener);
        }
    }



    // Listener Class



    public static class FileRemoveClickListener implements android.view.View.OnClickListener{
        /**
         * Set only through bind; onClick forwards to whatever fragment was bound last.
         */
        private Fragment_5_Contact fragment;

        public FileRemoveClickListener bind(Fragment_5_Contact fragment) {
            this.fragment = fragment;
            // The null result lets the caller install no listener at all when no fragment is
            // present.
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to the fragment method, so one handler can serve several
            // views.
            fragment.fileRemove(arg0);
        }
    }
    public static class AddFileClickListener implements android.view.View.OnClickListener{
        private Fragment_5_Contact fragment;

        public AddFileClickListener bind(Fragment_5_Contact fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.addFile(arg0);
        }
    }
    public static class SendClickListener implements android.view.View.OnClickListener{
        private Fragment_5_Contact fragment;

        public SendClickListener bind(Fragment_5_Contact fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.sendContact(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private Fragment_5_Contact fragment;

        public BackClickListener bind(Fragment_5_Contact fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onBack(arg0);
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
