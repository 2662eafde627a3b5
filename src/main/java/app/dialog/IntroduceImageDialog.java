/*
 * Bottom sheet that lists the introduceImageArray entries, reports the tapped row to an
 * ItemSelectListener as its position in decimal text and then closes. setListener must be called
 * first, since the tap handler uses the listener without a check.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.databinding.DataBindingUtil;

import app.databinding.ListBinding6;

import callbacks.ItemSelectListener;

public class IntroduceImageDialog extends BottomSheetDialogFragment {

    private ListBinding6 binding;
    private ItemSelectListener listener;

    /**
     * 소개 이미지 선택 시 호출
     * @param parent AdapterView
     * @param view View
     * @param position int
     * @param id long
     */

    private void onIntroduceImageSelected(AdapterView<?> parent, View view, int position, long id) {
        // String concatenation turns the position into text, so the third row sends "2"; receivers
        // must read it back against the order of introduceImageArray.
        listener.onItemSelected(position + "");
        dismiss();
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_introduce_image, container, false);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), R.array.introduceImageArray, R.layout.item_bsdialog_listview);

        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            onIntroduceImageSelected(parent, view, position, id);
        });

        return binding.getRoot();
    }
}
