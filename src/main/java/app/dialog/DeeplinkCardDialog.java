/*
 * Asks which of the user's three cards to use, with the letters "P", "B" and "E", and reports the
 * choice to the SelectCardListener. onCreateView reads from PrefHelper which cards exist and hides
 * the rows for missing ones. When none exist, it swaps the title for a prompt to create a card.
 * The three radio listeners keep one radio selected and record its letter in selectedType. Confirm
 * always reports selectedType, even when it is empty, but dismisses only once a card was chosen.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.base.PrefHelper;
import app.databinding.ScheduleRepeatBinding;

import callbacks.SelectCardListener;

/**
 * 딥링크 진입 시 사용할 명함을 선택하는 바텀시트.
 * 보유한 명함이 하나도 없으면 명함 생성 안내 문구를 보여준다.
 */
public class DeeplinkCardDialog extends BottomSheetDialogFragment {
    private ScheduleRepeatBinding binding;
    private boolean hasFirstCard, hasSecondCard, hasThirdCard;
    private String title;
    private SelectCardListener listener;
    private String selectedType;

    public DeeplinkCardDialog() {
    }

    public DeeplinkCardDialog(Context context, Activity activity, String title) {
        this.title = title;
    }

    public void setListener(SelectCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its title and the listener that sends the
        // chosen card, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_deeplink_select_mycard, container, false);
        // PrefHelper is initialized here, before the three reads below depend on it.
        PrefHelper.init(requireContext());

        hasFirstCard = PrefHelper.getBoolean(PrefHelper.personalExistsKey, false);
        hasSecondCard = PrefHelper.getBoolean(PrefHelper.companyExistsKey, false);
        hasThirdCard = PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false);
        // Reset each time the view is created; an empty string means nothing is picked yet.
        selectedType = "";

        binding.titleText.setText(title);

        if (!hasFirstCard)
            binding.firstCardLayout.setVisibility(View.GONE);
        if (!hasSecondCard)
            binding.secondCardLayout.setVisibility(View.GONE);
        if (!hasThirdCard)
            binding.thirdCardLayout.setVisibility(View.GONE);

        // 세 가지 명함이 모두 없을 때
        if (!hasFirstCard && !hasSecondCard && !hasThirdCard) {
            // When no card exists, the option rows are hidden and the title asks the user to
            // create a card.
            binding.titleText.setText(requireContext().getString(R.string.Try_Create_Namecard));
            binding.optionsLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(title);
        }

        // The letter is set after the other radios are cleared, on purpose. Clearing a checked
        // radio fires that radio's listener, which writes its own letter; the final assignment
        // here overwrites it. Example: with B checked, tapping P first records "B", then "P".
        binding.firstRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.secondRadio.setChecked(false);
                binding.thirdRadio.setChecked(false);
            }
            selectedType = "P";
        });

        binding.secondRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.firstRadio.setChecked(false);
                binding.thirdRadio.setChecked(false);
            }
            selectedType = "B";
        });

        binding.thirdRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.firstRadio.setChecked(false);
                binding.secondRadio.setChecked(false);
            }

            selectedType = "E";
        });

        binding.confirmButton.setOnClickListener(view -> {
            // Receives "" when nothing is selected, and in that case the sheet stays open.
            listener.onCardSelected(selectedType);
            if (!selectedType.equals("")) {
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
