/*
 * Shows a company's account detail page: promotion, five news links and their link previews, all
 * backed by an activity-scoped AccountViewModel2. A company-code observer switches between the
 * detail scroll view and an empty-state row, and it requests the company info for that code. When
 * a non-empty info list arrives, the fragment loads link previews, underlines the titles and
 * requests the change date. Event observers open URLs in an external app, show the promotion
 * bottom sheet or open a news link. Only the first CompanyInfo in the list is ever read.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.base.Logger;
import app.base.EventObserver;
import app.card2.LinkPreviewLoader;
import app.databinding.AccountDetailBinding;
import app.dialog.CompanyPromotionDialog;
import app.model.CompanyInfo;

import java.util.ArrayList;

public class CompanyAccountFragment extends Fragment {


    private AccountViewModel2 viewModel;
    private AccountDetailBinding binding;

    public CompanyAccountFragment() { // Required empty public constructor

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_account_tab4, container, false);
        // Scoping to the activity shares one view model, and its loaded data, with other fragments
        // of the same activity and across view recreation.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel2.class);

        binding.setLifecycleOwner(requireActivity());
        binding.setHandler(viewModel);

        ObserverViewModel();
        // Fills the underlined titles at once when company info was already loaded before this
        // view was created.
        setUnderLine();

        return binding.getRoot();
    }

    private void ObserverViewModel() {
        Logger.log("viewModel.getCompanyCode() :: "+viewModel.getCompanyCode().getValue());
        // Observing with the view lifecycle as owner ties each observer to the current fragment
        // view.
        viewModel.getCompanyCode().observe(getViewLifecycleOwner(),code->{
            Logger.log("1-2");

            // An empty code hides the detail content and shows rowTitleF instead; company info is
            // still requested for it on the next line.
            binding.scrollView.setVisibility(code.equals("")?View.GONE:View.VISIBLE);
            binding.rowTitleF.setVisibility(code.equals("")?View.VISIBLE:View.GONE);
            viewModel.retrofitCompanyInfo(code);});
        // The observer is registered only when no info is loaded yet. Link previews and the
        // change-date request therefore run only for a list that arrives after this view exists.
        if (viewModel.getCompanyInfos().getValue() == null){
            viewModel.getCompanyInfos().observe(getViewLifecycleOwner(),list->{
                Logger.log("2-2");

                // An empty list leaves the titles and previews untouched.
                if (list.size()>0){
                    // LinkPreview ogImage Setting
                    setOgImage(list);

                    setUnderLine();

                    viewModel.retrofitCompanyChangeDate(viewModel.getCompanyCode().getValue());
                }
            });
        }

        // 링크 클릭 시 해당하는 웹 페이지로
        viewModel.getActionView().observe(getViewLifecycleOwner(),new EventObserver<>(url->{
            intentView(url);
        }));

        // Promotion 소개 팝업
        viewModel.getPromotion().observe(getViewLifecycleOwner(),new EventObserver<>(click->{
            DialogPromotion();
        }));

        viewModel.getOgImage().observe(getViewLifecycleOwner(),new EventObserver<>(NewsSheet->{
            NewsBottomSheet(NewsSheet);
        }));
    }

    /**
     * Reads promotion title, content and URL from the first CompanyInfo; with no info, or an empty
     * list, the tap does nothing.
     */
    private void DialogPromotion() {
        if (viewModel.getCompanyInfos().getValue() == null || viewModel.getCompanyInfos().getValue().isEmpty()){
            return;
        }

        CompanyPromotionDialog bottomSheet = new CompanyPromotionDialog(requireContext(),viewModel.getCompanyInfos().getValue().get(0).promotionTitle,
                viewModel.getCompanyInfos().getValue().get(0).promotionContent,
                viewModel.getCompanyInfos().getValue().get(0).promotionUrl);
        bottomSheet.show(getChildFragmentManager(), "BSDialogCompanyPromotion");
    }

    /**
     * NewsSheet values 1 to 5 pick the matching news slot, and any other value gives three empty
     * strings. For example, 3 with thirdNewsUrl set opens that URL, while 7 does nothing.
     */
    private void NewsBottomSheet(int NewsSheet) {
        if (viewModel.getCompanyInfos().getValue() == null || viewModel.getCompanyInfos().getValue().isEmpty()){
            return;
        }

        String bottomSheetTitle;
        String imageUrl;
        String actionUrl;

        CompanyInfo info = viewModel.getCompanyInfos().getValue().get(0);

        switch (NewsSheet){
            case 1:
                bottomSheetTitle = info.firstNewsContent;
                imageUrl = info.firstNewsFile;
                actionUrl = info.firstNewsUrl;

                break;
            case 2:
                bottomSheetTitle = info.secondNewsContent;
                imageUrl = info.secondNewsFile;
                actionUrl = info.secondNewsUrl;

                break;
            case 3:
                bottomSheetTitle = info.thirdNewsContent;
                imageUrl = info.thirdNewsFile;
                actionUrl = info.thirdNewsUrl;

                break;
            case 4:
                bottomSheetTitle = info.fourthNewsContent;
                imageUrl = info.fourthNewsFile;
                actionUrl = info.fourthNewsUrl;
                break;
            case 5:
                bottomSheetTitle = info.fifthNewsContent;
                imageUrl = info.fifthNewsFile;
                actionUrl = info.fifthNewsUrl;
                break;
            default:
                imageUrl = "";
                actionUrl = "";
                bottomSheetTitle = "";
        }

        // Null fields become empty strings so the emptiness test below cannot throw.
        if (imageUrl == null) imageUrl = "";
        if (actionUrl == null) actionUrl = "";
        if (bottomSheetTitle == null) bottomSheetTitle = "";
        // Any one non-empty field is enough to hand actionUrl to intentView, even when actionUrl
        // itself is empty.
        if (!bottomSheetTitle.equals("") || !imageUrl.equals("") || !actionUrl.equals("")){
            intentView(actionUrl);
            return;
        }
    }

    /**
     * Any exception from parsing or starting the activity, such as no installed app handling the
     * URL, is swallowed, so the tap simply does nothing.
     */
    private void intentView(String url){
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK starts the viewer in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (Exception e){

        }
    }

    /**
     * The arguments bundle is empty; the fragment takes everything from the shared view model.
     */
    public static CompanyAccountFragment newInstance() {
        Bundle args = new Bundle();
        CompanyAccountFragment fragment = new CompanyAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Once a value is set, the list must contain at least one item, because get(0) is read without
     * a size check. Wrapping each title in u tags and passing it through Html.fromHtml renders it
     * underlined.
     */
    private void setUnderLine(){
        if (viewModel.getCompanyInfos().getValue() != null){
            binding.rowTitleG.setText(Html.fromHtml("<u>" + viewModel.getCompanyInfos().getValue().get(0).promotionTitle+"</u>") ); // Promotion 제목
            binding.rowTitleA.setText(Html.fromHtml("<u>" + viewModel.getCompanyInfos().getValue().get(0).firstNewsTitle+"</u>") );
            binding.rowTitleB.setText(Html.fromHtml("<u>" + viewModel.getCompanyInfos().getValue().get(0).secondNewsTitle+"</u>") );
            binding.rowTitleC.setText(Html.fromHtml("<u>" + viewModel.getCompanyInfos().getValue().get(0).thirdNewsTitle+"</u>") );
            binding.rowTitleD.setText(Html.fromHtml("<u>" + viewModel.getCompanyInfos().getValue().get(0).fourthNewsTitle+"</u>") );
            binding.rowTitleE.setText(Html.fromHtml("<u>" + viewModel.getCompanyInfos().getValue().get(0).fifthNewsTitle+"</u>") );
        }
    }
    /**
     * Each of the six URLs is previewed only when it contains an http or https scheme, using its
     * own layout and icon pair: promotion to rowLayoutR and rowIconR, first news to rowLayoutJ and
     * rowIconI, and so on to fifth news at rowLayoutN and rowIconM.
     */
    public void setOgImage(ArrayList<CompanyInfo> list){
        if (urlCheck(list.get(0).promotionUrl) && !list.get(0).promotionUrl.equals("")){
            new LinkPreviewLoader().loadPreview(requireContext(),list.get(0).promotionUrl,binding.rowLayoutR,binding.rowIconR);
        }
        if (urlCheck(list.get(0).firstNewsUrl) && !list.get(0).firstNewsUrl.equals("")){
            new LinkPreviewLoader().loadPreview(requireContext(),list.get(0).firstNewsUrl,binding.rowLayoutJ,binding.rowIconI);
        }
        if (urlCheck(list.get(0).secondNewsUrl) && !list.get(0).secondNewsUrl.equals("")){
            new LinkPreviewLoader().loadPreview(requireContext(),list.get(0).secondNewsUrl,binding.rowLayoutK,binding.rowIconJ);
        }
        if (urlCheck(list.get(0).thirdNewsUrl) && !list.get(0).thirdNewsUrl.equals("")){
            new LinkPreviewLoader().loadPreview(requireContext(),list.get(0).thirdNewsUrl,binding.rowLayoutL,binding.rowIconK);
        }
        if (urlCheck(list.get(0).fourthNewsUrl) && !list.get(0).fourthNewsUrl.equals("")){
            new LinkPreviewLoader().loadPreview(requireContext(),list.get(0).fourthNewsUrl,binding.rowLayoutM,binding.rowIconL);
        }
        if (urlCheck(list.get(0).fifthNewsUrl) && !list.get(0).fifthNewsUrl.equals("")){
            new LinkPreviewLoader().loadPreview(requireContext(),list.get(0).fifthNewsUrl,binding.rowLayoutN,binding.rowIconM);
        }
    }
    private Boolean urlCheck(String url){
        // Matches the scheme anywhere in the string, not just at the start; a null URL is rejected.
        return url != null && (url.contains("https://") || url.contains("http://"));
    }


}
