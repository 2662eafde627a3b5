package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.databinding.ButtonTextBinding;

import callbacks.ItemSelectListener;

/**
 * 회사 서비스 접근 시 회사/부가회사 중 무엇을 쓸지 묻는 바텀시트.
 * 외부에서 라벨(firstLabel, secondLabel)을 주입한다.
 */
public class CompanyServiceDialog extends BottomSheetDialogFragment {
    private ButtonTextBinding binding;
    private String firstLabel;//첫번째 버튼
    private String secondLabel;//두번째 버튼
    private ItemSelectListener listener;

    public CompanyServiceDialog() {
    }

    public CompanyServiceDialog(Context context, String firstLabel, String secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its two company names and the listener that
        // takes the choice, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The sheet cannot be closed by back or an outside tap, so the listener always gets one of
        // "company", "additional" or "none".
        setCancelable(false);

        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_select_companyservice, container, false);

        // subtitleText shows firstLabel and maps to "company", while titleText shows secondLabel
        // and maps to "additional", whatever their view names suggest.
        binding.subtitleText.setText(firstLabel);
        binding.titleText.setText(secondLabel);

        binding.subtitleText.setOnClickListener(view -> {//선택1
            listener.onItemSelected("company");
            dismiss();
        });

        binding.titleText.setOnClickListener(view -> {//선택2
            listener.onItemSelected("additional");
            dismiss();
        });

        binding.button.setOnClickListener(view -> {//취소
            listener.onItemSelected("none");
            dismiss();
        });

        return binding.getRoot();
    }
}
