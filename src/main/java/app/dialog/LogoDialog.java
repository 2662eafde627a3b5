/*
 * Shows a bottom sheet listing the entries of a string-array resource. It sends the tapped row's
 * position, as text, to an ItemSelectListener and then closes. It has no constructor arguments and
 * no onCreate check, so setListener must be called before any row is tapped.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.BaseListViewBinding;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class LogoDialog extends BottomSheetDialogFragment {
    private ItemSelectListener listener;
    private BaseListViewBinding binding;

    private void onItemPicked(AdapterView adapterView, View view, int i, long l) {
        // Positions count from zero, so the first row sends "0". Unlike the contacts photo sheet,
        // this one calls the listener before dismissing.
        listener.onItemSelected("" + i);
        dismiss();
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_logo, container, false);

        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(requireContext(),
                R.array.logoArray, R.layout.item_bsdialog_listview);

        binding.listView.setAdapter(arrayAdapter);
        binding.listView.setOnItemClickListener((adapterView, view1, i, l) ->
                onItemPicked(adapterView, view1, i, l));
        return binding.getRoot();
    }
}
