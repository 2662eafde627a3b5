/*
 * Shows a bottom sheet listing caller-given items and sends the tapped row's position, as text, to
 * an ItemSelectListener. The items come from the constructor and the listener from setListener,
 * which has to be called before any row is tapped. onCreate checks only the items.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.ListBinding4;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ContactsPhotoDialog extends BottomSheetDialogFragment {
    private CharSequence[] items;
    private ItemSelectListener listener;
    private ListBinding4 binding;

    public ContactsPhotoDialog() {
    }

    public ContactsPhotoDialog(Context context, CharSequence[] items) {
        this.items = items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its items and the listener that takes the
        // chosen one, so it closes.
        if (items == null) {
            dismiss();
        }
    }

    /**
     * Requests the dismissal first, then sends the position as a decimal string; for example, the
     * third row gives "2".
     */
    private void onItemPicked(AdapterView adapterView, View view, int i, long l) {
        dismiss();
        listener.onItemSelected(i + "");
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_contacts_photo, container, false);

        // The items array is used as given, so its order is what the positions sent back refer to.
        ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<>(requireContext(),
                R.layout.item_bsdialog_listview, items);

        binding.listView.setAdapter(arrayAdapter);
        binding.listView.setOnItemClickListener((adapterView, view1, i, l) ->
                onItemPicked(adapterView, view1, i, l));
        return binding.getRoot();
    }
}
