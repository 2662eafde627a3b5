/*
 * Holds one card's fields and offers share actions in a bottom sheet, plus a close action that
 * syncs card info and returns to MainActivity. Each share icon shows the loading dialog and asks a
 * ShareLinkCreator, in its own share mode, for a link to the card code and type. On the callback,
 * it hands the link and card fields to a share helper, in some cases after a fixed delay. A null
 * link shows a retry-network toast. The card fields survive recreation through a string array that
 * is saved and restored in a fixed order.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;

import app.base.CardInfoRepository;
import app.base.LoadingDialog;
import app.base.PrefHelper;
import app.base.ShareLinkCreator;
import app.base.SharedToast;
import app.databinding.IconGridBinding;
import app.share.ChooserImageShare;
import app.share.LineShareHelper;
import app.share.SendCardDirectTask;
import app.share.SmsImageShare;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SendCardCompleteDialog extends BottomSheetDialogFragment {
    /**
     * Comes from the constructor; onAttach fills it in only when the constructor did not, as after
     * recreation.
     */
    Context context;
    IconGridBinding binding;
    String cardCode, logoUrl, memo, name, phone, fax, email, website, address,
            category, photoUrl;
    String cardType;   // B (business) or P (personal) or E (extra)
    LoadingDialog loader;
    private ShareLinkCreator request;

    private String visitorSeq, visitorCode, visitorTime, firstProductCard;

    public SendCardCompleteDialog() {
    }

    @Override
    public void onAttach(Context attachContext) {
        super.onAttach(attachContext);
        if (context == null) {
            context = attachContext;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores by index in the order onSaveInstanceState writes; for example, s[7] is cardCode
        // and s[14] is firstProductCard. cardType is not saved, because onCreateView derives it
        // again.
        String[] s = savedInstanceState != null ? savedInstanceState.getStringArray("sendCardState") : null;
        if (s != null) {
            name = s[0]; phone = s[1]; fax = s[2]; email = s[3]; website = s[4]; address = s[5];
            category = s[6]; cardCode = s[7]; photoUrl = s[8]; logoUrl = s[9]; memo = s[10];
            visitorSeq = s[11]; visitorCode = s[12]; visitorTime = s[13]; firstProductCard = s[14];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This array's order is the contract with onCreate; a new field has to sit at the same
        // index in both.
        outState.putStringArray("sendCardState", new String[]{name, phone, fax, email, website, address,
                category, cardCode, photoUrl, logoUrl, memo, visitorSeq, visitorCode, visitorTime, firstProductCard});
    }

    public SendCardCompleteDialog(Context context, String name, String phone, String fax, String email,
                                  String website, String address, String category, String cardCode, String photoUrl, String logoUrl,
                                  String memo, String visitorSeq, String visitorCode, String visitorTime, String firstProductCard) {
        this.context = context;
        this.name = name;
        this.phone = phone;
        this.fax = fax;
        this.email = email;
        this.website = website;
        this.address = address;
        this.category = category;
        this.cardCode = cardCode;
        this.photoUrl = photoUrl;
        this.logoUrl = logoUrl;
        this.memo = memo;
        this.visitorSeq = visitorSeq;
        this.visitorCode = visitorCode;
        this.visitorTime = visitorTime;
        this.firstProductCard = firstProductCard;
    }

    private void openMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        // The three visitor extras are added only when a visitor sequence exists. firstProductCard
        // is always put, possibly as null.
        if (visitorSeq != null) {
            intent.putExtra("getVisitor_seq", visitorSeq);
            intent.putExtra("getVisitor_code", visitorCode);
            intent.putExtra("getVisitor_now", visitorTime);
        }
        intent.putExtra("firstProductCard", firstProductCard);
        // CLEAR_TOP brings an existing MainActivity forward and closes the activities above it.
        // NEW_TASK lets the start succeed from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void scheduleSendByEmail(String Uri) {
        // After a one-second wait, the link goes to the chooser share, which loads and shares, and
        // the loader is then dismissed. A null link shows the toast and dismisses the loader at
        // once.
        if (Uri != null) {
            new Handler().postDelayed(() -> {
                ChooserImageShare chooser = new ChooserImageShare(context, Uri, name, phone, fax, email, website, address,
                        category, cardCode, photoUrl, logoUrl, "" + Math.random());
                chooser.loadAndShare();
                loader.dismiss();
            }, 1000);
        } else {
            new SharedToast(context, context.getString(R.string.retry_network));
            loader.dismiss();
        }
    }

    /**
     * On failure the loader is dismissed; on success it is handed
     * to SendCardDirectTask.
     */
    private void scheduleSendDirect(String link) {
        if (link != null) {
            new Handler().postDelayed(() -> sendDirect(link), 1000);
        } else {
            new SharedToast(context, context.getString(R.string.retry_network));
            loader.dismiss();
        }
    }

    private void sendByLink(String link) {
        // Called 1.9 seconds after an SMS-mode link arrives; the loader is dismissed once
        // loadAndShare returns.
        SmsImageShare imgSend = new SmsImageShare(context, link, name, phone, fax, email, website, address,
                category, cardCode, photoUrl, logoUrl, "" + Math.random());
        imgSend.loadAndShare();
        loader.dismiss();
    }

    private void sendDirect(String link) {
        new SendCardDirectTask().execute(context, link, phone, fax, email, website, address, category,
                cardCode, photoUrl, logoUrl, memo, loader);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
        CardInfoRepository infoRepository = new CardInfoRepository(context);
        infoRepository.setProgressListener(this::openMainActivity);
        infoRepository.syncCardInfo(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_complete_sendcard, container, false);

        // category must not be null, since a switch on a null String throws NullPointerException.
        // Short and long names map to one code; for example, "company" gives "B". Any other value
        // leaves cardType as it was (null on the first build), and that is what createLink
        // receives.
        switch (category) {
            case "P":
            case "personal":
                cardType = "P";
                break;
            case "B":
            case "company":
                cardType = "B";
                break;
            case "E":
            case "additional":
                cardType = "E";
                break;
        }
        loader = new LoadingDialog(getContext());

        binding.iconE.setOnClickListener(v -> onCancel(getDialog()));

        // One loader serves all four share icons. Every path ends by dismissing it: directly,
        // after a delay, or inside SendCardDirectTask.
        loader = new LoadingDialog(getContext());
        binding.iconA.setOnClickListener(v -> {
            loader.show();
            // Each tap builds a new creator in its own share mode and stores it in request,
            // replacing the one from any earlier tap.
            request = new ShareLinkCreator(requireActivity(), requireContext(), PrefHelper.kakaoShareMode);
            request.setCallback(link -> scheduleSendDirect(link));
            request.createLink(cardCode, cardType);
        });

        binding.iconB.setOnClickListener(v -> {
            loader.show();
            request = new ShareLinkCreator(requireActivity(), requireContext(), PrefHelper.lineShareMode);
            request.setCallback(link -> {
                // The LINE share starts right away with no delay, and the loader is dismissed on
                // both branches.
                if (link != null) {
                    LineShareHelper lineShareHelper = new LineShareHelper(context, link,
                            name, phone, fax, email, website, address, category,
                            cardCode, photoUrl, logoUrl, "" + Math.random());
                    lineShareHelper.shareViaLine();
                } else {
                    new SharedToast(context, context.getString(R.string.retry_network));
                }
                loader.dismiss();
            });
            request.createLink(cardCode, cardType);
        });
        binding.iconC.setOnClickListener(v -> {
            loader.show();
            request = new ShareLinkCreator(requireActivity(), requireContext(), PrefHelper.smsShareMode);
            request.setCallback(link -> {
                if (link != null) {
                    // sendByLink dismisses the loader after the delay; only the null branch
                    // dismisses it here.
                    new Handler().postDelayed(() -> sendByLink(link), 1900);
                } else {
                    new SharedToast(context, context.getString(R.string.retry_network));
                    loader.dismiss();
                }
            });
            request.createLink(cardCode, cardType);
        });
        binding.iconD.setOnClickListener(v -> {
            loader.show();
            request = new ShareLinkCreator(requireActivity(), requireContext(), PrefHelper.sheetShareMode);
            request.setCallback(link -> scheduleSendByEmail(link));
            request.createLink(cardCode, cardType);
        });

        return binding.getRoot();
    }
}
