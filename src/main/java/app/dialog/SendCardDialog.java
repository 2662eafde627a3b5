/*
 * Bottom sheet offering four ways to send a card. Each image button first builds a share link
 * through ShareLinkCreator in its own share mode. The creator then hands the link, or null when
 * creation failed, to a callback that passes it, with the card and contact details, to a share
 * helper. The loading dialog opens on tap and is closed by the callback once sharing starts, by
 * SendCardDirectTask, which receives it, or on failure next to a retry-network toast. Most paths
 * wait on a Handler before sharing: 1000 ms for the first and third buttons, 1900 ms for the
 * fourth, and none for the second.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evveren.user.shift.R;

import androidx.databinding.DataBindingUtil;

import app.base.LoadingDialog;
import app.base.PrefHelper;
import app.base.ShareLinkCreator;
import app.base.SharedToast;

import app.databinding.ImagesBinding;

import app.share.ChooserImageShare;
import app.share.LineShareHelper;
import app.share.SendCardDirectTask;
import app.share.SmsImageShare;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SendCardDialog extends BottomSheetDialogFragment {
    /**
     * Set only by the full constructor; the callbacks use it after the sheet itself has been
     * dismissed.
     */
    Context context;
    String senderType;
    String cardType;
    String cardId, amount, currency, userName, phone, email, address, city, zipCode, reference;
    ImagesBinding binding;
    LoadingDialog loadingDialog;
    /**
     * Replaced on every tap, so the field always refers to the most recent link creator while its
     * callback is pending.
     */
    private ShareLinkCreator progressDialog;

    public SendCardDialog() {
    }

    public SendCardDialog(Context context, String userName, String phone,
                          String email, String address, String city,
                          String zipCode, String senderType, String cardId,
                          String amount, String currency, String reference) {
        this.context = context;
        this.userName = userName;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.city = city;
        this.zipCode = zipCode;
        this.senderType = senderType;
        this.cardId = cardId;
        this.amount = amount;
        this.currency = currency;
        this.reference = reference;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the card it sends and the context it shares
        // from, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_sendcard, container, false);

        // Map the sender type to the one-letter card type used when creating the link
        switch (senderType) {
            case "personal":
            case "P":
                cardType = "P";
                break;
            case "company":
            case "B":
                cardType = "B";
                break;
            case "additional":
            case "E":
                cardType = "E";
                break;

            // Any other value leaves cardType null, and createLink receives that null.
            default:
                break;
        }

        // Built from the sheet's context but closed only in the callbacks, after the sheet has
        // already gone.
        loadingDialog = new LoadingDialog(getContext());

        SendCardDialog dialog = this;
        // Unlike the other three buttons, this one dismisses after createLink starts rather than
        // before.
        binding.firstImage.setOnClickListener(view -> {
            loadingDialog.show();
            progressDialog = new ShareLinkCreator(requireActivity(), requireContext(), PrefHelper.kakaoShareMode);
            progressDialog.setCallback(dialog::submitCardDelayed);
            progressDialog.createLink(cardId, cardType);
            dismiss();
        });

        binding.secondImage.setOnClickListener(view -> {
            dismiss();
            loadingDialog.show();
            progressDialog = new ShareLinkCreator(requireActivity(), requireContext(), PrefHelper.lineShareMode);
            progressDialog.setCallback(dialog::sendCardB);
            progressDialog.createLink(cardId, cardType);
        });

        binding.fourthImage.setOnClickListener(view -> {
            dismiss();
            loadingDialog.show();
            progressDialog = new ShareLinkCreator(requireActivity(), requireContext(), PrefHelper.smsShareMode);
            progressDialog.setCallback(dialog::sendCardPersonal);
            progressDialog.createLink(cardId, cardType);
        });

        binding.thirdImage.setOnClickListener(view -> {
            dismiss();
            loadingDialog.show();
            progressDialog = new ShareLinkCreator(requireActivity(), requireContext(), PrefHelper.sheetShareMode);

            // Same null check as submitCardDelayed, so sendCardHost only ever receives a non-null
            // link.
            progressDialog.setCallback(s -> {
                if (s != null){
                    new Handler().postDelayed(() -> dialog.sendCardHost(s),1000);
                }
                else {
                    new SharedToast(context, context.getString(R.string.retry_network));
                    loadingDialog.dismiss();
                }
            });

            progressDialog.createLink(cardId, cardType);
        });

        return binding.getRoot();
    }

    /**
     * Callback for the first button, which waits 1000 ms before the direct send. On success the
     * loading dialog is not closed here but passed to SendCardDirectTask.
     */
    private void submitCardDelayed(String s) {
        if (s != null)
            new Handler().postDelayed(() -> submitCard(s),1000);

        else {
            new SharedToast(context, context.getString(R.string.retry_network));
            loadingDialog.dismiss();
        }
    }


    private void submitCard(String dynamicLink) {
        new SendCardDirectTask().send(context,dynamicLink,phone,email,address,city,zipCode,
                senderType,cardId,amount,currency,reference,loadingDialog);
    }


    /**
     * Callback for the second button: it shares at once with no delay and closes the loading
     * dialog on both outcomes.
     */
    private void sendCardB(String dynamicLink) {
        if (dynamicLink != null)
            new LineShareHelper(context,dynamicLink,userName,phone,email,
                    address,city,zipCode,senderType,cardId,amount,currency,
                    String.valueOf(Math.random())).shareViaLine();
        else
            new SharedToast(context, context.getString(R.string.retry_network));

        loadingDialog.dismiss();
    }

    /**
     * Called only through the delayed post of the third button's callback, once a link exists.
     */
    private void sendCardHost(String dynamicLink){

        new ChooserImageShare(context,dynamicLink,userName,phone,email,
                address,city,zipCode,senderType,cardId,amount,currency,
                String.valueOf(Math.random())).loadAndShare();

        loadingDialog.dismiss();
    }

    /**
     * Callback for the fourth button, which waits 1900 ms before the SMS share, longer than the
     * 1000 ms used on the other delayed paths.
     */
    private void sendCardPersonal(String dynamicLink) {
        if (dynamicLink != null)
            new Handler().postDelayed(() -> sendCardE(dynamicLink),1900);
        else {
            new SharedToast(context, context.getString(R.string.retry_network));
            loadingDialog.dismiss();
        }
    }

    private void sendCardE(String dynamicLink) {
        new SmsImageShare(context,dynamicLink,userName,phone,email,
                address,city,zipCode,senderType,cardId,amount,currency,
                String.valueOf(Math.random()))
                .loadAndShare();

        loadingDialog.dismiss();
    }
}
