/*
 * Lists the entries of the ocrEdit string array in a bottom sheet and passes the tapped row's
 * position, as an int, to the OcrItemListener before closing.
 */
package app.dialog;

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

import app.databinding.ListViewBinding4;

import listener.OcrItemListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class OcrEditDialog extends BottomSheetDialogFragment {
    private ListViewBinding4 binding;
    /**
     * Set only through setListener; no constructor takes it.
     */
    private OcrItemListener listener;

    public OcrEditDialog() {
    }

    public void setListener(OcrItemListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_ocr_edit, container, false);

        // Builds the adapter straight from the array resource, one row per entry, each in
        // item_bsdialog_listview.
        ArrayAdapter adapter = ArrayAdapter.createFromResource(requireContext(), R.array.ocrEdit, R.layout.item_bsdialog_listview);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            onOcrItemSelected(parent, view, position, id);
        });

        return binding.getRoot();
    }

    /**
     * setListener must have been called before any tap. The listener is called first, then the
     * sheet is dismissed: tapping the first row sends 0.
     */
    private void onOcrItemSelected(AdapterView<?> parent, View view, int position, long id) {
        listener.onItemSelected(position);
        dismiss();
    }
}
