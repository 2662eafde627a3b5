/*
 * Lists the options given to the constructor in a bottom sheet and reports the tapped row's
 * position to the listener as a string, after closing the sheet. The listener must be set before
 * the sheet is created, or onCreate closes it.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.ListScreenBinding;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FriendsOptionsDialog extends BottomSheetDialogFragment {
    /**
     * Set only by the two-argument constructor, which does not keep its context argument.
     */
    private CharSequence[] options;
    private ListScreenBinding binding;
    private ItemSelectListener listener;

    public FriendsOptionsDialog() {
    }

    public FriendsOptionsDialog(Context context, CharSequence[] options) {
        this.options = options;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has no listener, which the row sets, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_friends_options, container, false);

        // The row layout item_bsdialog_listview must be a TextView, because this ArrayAdapter
        // constructor binds each option's toString into the row view itself.
        ArrayAdapter adapter = new ArrayAdapter(requireContext(), R.layout.item_bsdialog_listview, options);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            onOptionSelected(parent, view, position, id);
        });

        return binding.getRoot();
    }

    /**
     * Dismisses first, then reports: position 2, the third row, is sent as "2".
     */
    private void onOptionSelected(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        listener.onItemSelected(position + "");
    }
}
