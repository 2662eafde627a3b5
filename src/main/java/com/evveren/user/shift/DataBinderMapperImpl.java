/*
 * Turns the root view of an inflated layout into the binding object for that layout. getDataBinder
 * first looks the layout resource id up in layoutIds to get a small internal id from 1 to 249,
 * then rejects a view that has no tag, then hands off to one of five private helpers. Each helper
 * is a switch over a block of fifty ids in which every case compares the tag with one exact string
 * and constructs one binding class. getLayoutId works in the reverse direction and turns such a
 * tag string back into a resource id through LayoutTagMap, while convertBrIdToString and
 * collectDependencies answer from a one-entry table and a one-element list. The constants, the
 * layoutIds entries, the helper cases and the tag map entries must stay in step, because a layout
 * absent from any of them is either returned as null or rejected with an exception.
 */
package com.evveren.user.shift;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SearchBarBinding;
import app.databinding.MakePngBinding;
import app.databinding.EmailSignUpBinding;
import app.databinding.ListContainerBinding;
import app.databinding.JoinBinding;
import app.databinding.ChooseCardBinding;
import app.databinding.ListViewBinding;
import app.databinding.CompanyCardBinding;
import app.databinding.WebBookmarkBinding;
import app.databinding.CheckboxButtonBinding;
import app.databinding.CompanyNoticeBinding;
import app.databinding.SearchRecyclerBinding;
import app.databinding.SettingsCardEditBinding;
import app.databinding.FaqWebViewBinding;
import app.databinding.TermsBinding;
import app.databinding.MyPeopleBinding;
import app.databinding.QrCodeBinding;
import app.databinding.CompanyServiceBinding;
import app.databinding.LoginBinding;
import app.databinding.SelectRequestBinding;
import app.databinding.CompanyNotiBinding;
import app.databinding.TabContainerBinding;
import app.databinding.CardViewBinding;
import app.databinding.ListViewBinding2;
import app.databinding.NewsDialogBinding;
import app.databinding.ListContentBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ShareOptionsBinding;
import app.databinding.WebViewBinding2;
import app.databinding.LanguageSpinnerBinding;
import app.databinding.SettingsBinding2;
import app.databinding.ShiftFormBinding;
import app.databinding.HiddenBindingImpl;
import app.databinding.TermsBindingImpl;
import app.databinding.CompanyBindingImpl;
import app.databinding.IntroduceBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.WebViewTitleBindingImpl;
import app.databinding.FriendCardBinding;
import app.databinding.PersonalCardPreviewBinding;
import app.databinding.OcrWebViewBinding2;
import app.databinding.ListViewBinding3;
import app.databinding.CompanyProfileBinding;
import app.databinding.WebViewBinding3;
import app.databinding.NameCardTypeBinding;
import app.databinding.CompanyCardBinding2;
import app.databinding.WebViewImageBinding;
import app.databinding.EventJoinBinding;
import app.databinding.QrCodeBinding2;
import app.databinding.AccountBinding;
import app.databinding.ShiftLayoutBinding;
import app.databinding.NoticeWebViewBinding2;
import app.databinding.TermsBinding2;
import app.databinding.MyPeopleBinding2;
import app.databinding.NamecardBinding;
import app.databinding.SearchBinding;
import app.databinding.NamecardPagerBinding;
import app.databinding.ContestIntroduceBinding2;
import app.databinding.FacebookLinksBinding;
import app.databinding.OtherCardViewBinding2;
import app.databinding.AcceptDialogBinding;
import app.databinding.CompanyDetailBinding;
import app.databinding.CheckboxDialogBinding;
import app.databinding.ListViewBinding5;
import app.databinding.IdInputDialogBinding;
import app.databinding.WebViewBinding4;
import app.databinding.ImagePickerBinding;
import app.databinding.ProfileBinding;
import app.databinding.CardImageBinding;
import app.databinding.TemplateSettingsBinding;
import app.databinding.OpenSourceLicenseBinding2;
import app.databinding.WebPageBinding;
import app.databinding.NameCardBinding;
import app.databinding.ExplainSendBinding;
import app.databinding.SearchListBinding2;
import app.databinding.WebViewPagerBinding;
import app.databinding.MainTabBinding;
import app.databinding.IntroduceBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.AcceptDialogBinding2;
import app.databinding.NoticeDialogBinding;
import app.databinding.CheckboxDialogBinding2;
import app.databinding.CheckBoxDialogBinding;
import app.databinding.WebViewBinding5;
import app.databinding.WebViewProgressBinding4;
import app.databinding.ServiceOptionsBinding;
import app.databinding.NameCardBinding2;
import app.databinding.CompanyAccountBinding;
import app.databinding.ShiftFormBinding2;
import app.databinding.ReceiveCallSettingsBinding;
import app.databinding.ContactProfileBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.RecommendedListBinding;
import app.databinding.WebViewPagerBinding2;
import app.databinding.ForeignPreviewBinding;
import app.databinding.CardViewBinding2;
import app.databinding.QuickMenuBinding2;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.PromotionDialogBinding;
import app.databinding.ListBinding3;
import app.databinding.CheckDialogBinding;
import app.databinding.BusinessCardCommissionedBinding2;
import app.databinding.CareerFriendsRoomBinding2;
import app.databinding.UpdateNoticeDialogBinding;
import app.databinding.AccountShareBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.CompanyFamilyBinding;
import app.databinding.SettingsBinding3;
import app.databinding.ProfileIntroBinding;
import app.databinding.HistoryBinding;
import app.databinding.HistoryBinding2;
import app.databinding.CompanyInfoBinding;
import app.databinding.GroupFriendsBinding;
import app.databinding.ChatBinding;
import app.databinding.TabContainerBindingImpl;
import app.databinding.FriendsMapBindingImpl;
import app.databinding.SearchMemberBindingImpl;
import app.databinding.FlashcardBinding;
import app.databinding.CompanyCodeDialogBinding;
import app.databinding.PasswordDialogBinding;
import app.databinding.WebPageBinding3;
import app.databinding.HomeScreenBinding;
import app.databinding.SimpleDialogBinding;
import app.databinding.EmailLoginBinding2;
import app.databinding.WebViewBinding7;
import app.databinding.ProfileDetailBinding3;
import app.databinding.AllTabsBinding;
import app.databinding.ContactSyncBinding;
import app.databinding.HistoryBinding3;
import app.databinding.CardItemBinding;
import app.databinding.IntroduceBinding2;
import app.databinding.SchoolCareerBinding;
import app.databinding.NameCardWebBinding;
import app.databinding.ShareCardPreviewBinding;
import app.databinding.MainTabBinding2;
import app.databinding.IntroduceImageBinding;
import app.databinding.NameCardCaptureBinding;
import app.databinding.CardAddDialogBinding;
import app.databinding.PasswordDialogBinding2;
import app.databinding.QrShareBinding;
import app.databinding.HistoryBinding4;
import app.databinding.ChatImageViewBinding2;
import app.databinding.FindEmailBinding2;
import app.databinding.AccountBinding2;
import app.databinding.RecyclerViewBinding;
import app.databinding.TabsBinding2;
import app.databinding.LanguageSettingBinding2;
import app.databinding.CompanyServiceBinding2;
import app.databinding.CompanyContactBinding;
import app.databinding.HistoryBinding5;
import app.databinding.GroupFriendsRoomBinding;
import app.databinding.NotiBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MessageContactsBinding;
import app.databinding.SearchResultBinding;
import app.databinding.ContactTypeDialogBinding;
import app.databinding.ShareOptionsBinding2;
import app.databinding.CheckDialogBinding2;
import app.databinding.AddContactDialogBinding;
import app.databinding.QrCodeBinding3;
import app.databinding.ChatImageBinding;
import app.databinding.FindPasswordBinding2;
import app.databinding.ShareResultBinding;
import app.databinding.CompanyFamilyAccountBinding;
import app.databinding.MainSettingBinding;
import app.databinding.ServiceOutBinding;
import app.databinding.FriendsListBinding4;
import app.databinding.CompanyDetailBinding2;
import app.databinding.CompanyServiceBinding3;
import app.databinding.NoticeAlarmBinding;
import app.databinding.ItemTypeBinding;
import app.databinding.CreateCompanyForeignPreviewBindingImpl;
import app.databinding.TitleWebViewBindingImpl;
import app.databinding.VisitorActivityBindingImpl;
import app.databinding.CardSelectDialogBinding;
import app.databinding.ListBinding5;
import app.databinding.ListPanelBinding;
import app.databinding.RadioDialogBinding;
import app.databinding.FriendsProfileBinding;
import app.databinding.CompanyInfoBinding2;
import app.databinding.IntroChoiceBinding;
import app.databinding.PhotoViewerBinding;
import app.databinding.ChatBinding2;
import app.databinding.EducationCareerBinding;
import app.databinding.ShiftGuideBinding;
import app.databinding.CompanyCardBinding3;
import app.databinding.ProfileIntroBinding2;
import app.databinding.EmptyLayoutBinding2;
import app.databinding.AboutBinding;
import app.databinding.RequestActivityBinding2;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.LoginOptionsBinding;
import app.databinding.BringPhoneBinding;
import app.databinding.TitleContentDialogBinding;
import app.databinding.SpinnerCreateBinding;
import app.databinding.PhoneNumberAcceptBinding;
import app.databinding.CompanyInfoAcceptBinding;
import app.databinding.NameCardDetailBinding;
import app.databinding.LogoBinding;
import app.databinding.ReceiveCompanyBinding;
import app.databinding.CompanyChatBinding2;
import app.databinding.InquiryBinding;
import app.databinding.CareerEditBinding2;
import app.databinding.ShiftExplainBinding;
import app.databinding.ProfileDetailBinding4;
import app.databinding.CompanyHistoryBinding;
import app.databinding.CompanyDetailBinding3;
import app.databinding.CorporateItemBinding;
import app.databinding.ScheduleAddBinding2;
import app.databinding.MakePngPreviewBinding;
import app.databinding.CardEditBinding;
import app.databinding.FriendsBringBinding;
import app.databinding.ReplyDialogBinding;
import app.databinding.CardTypeDialogBinding;
import app.databinding.ListBinding7;
import app.databinding.GreetingBinding;
import app.databinding.WebViewBinding9;
import app.databinding.CompanyProfileBinding2;
import app.databinding.RequestTypeBinding;
import app.databinding.ChatImageListBinding;
import app.databinding.FriendCardBinding2;
import app.databinding.FragmentContactBinding;
import app.databinding.WebViewBinding10;
import app.databinding.CompanyHistoryBinding2;
import app.databinding.CompanyServiceBinding4;
import app.databinding.ProfileIntroBinding3;
import app.databinding.AlarmItemBinding;
import app.databinding.ScheduleSharingBinding2;
import app.databinding.TabsLayoutBindingImpl;
import app.databinding.OcrDynamicLinkBindingImpl;
import app.databinding.CheckboxDialogBinding3;
import app.databinding.ContentDialogBinding;
import app.databinding.CheckboxCancelDialogBinding;
import app.databinding.ContentAcceptDialogBinding;
import app.databinding.AccountTypeBinding;
import app.databinding.WebViewBinding11;
import app.databinding.CompanyInfoBinding3;
import app.databinding.TabViewPagerBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.TemplateEditBinding;
import app.databinding.FragmentEventsBinding;
import app.databinding.FragmentTermsBinding;
import app.databinding.CompanyServiceBinding5;
import app.databinding.FabRecyclerBinding3;
import app.databinding.HistoryRecyclerBinding;
import app.databinding.SharingInfoBinding;
import app.databinding.GroupFriendsSelectBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once during class initialization,
 * so any number of instances behave identically. The public overrides are the only entry points.
 * The five internalGetViewDataBinding helpers are private and are reached only through the
 * single-view getDataBinder, which picks one of them by integer division of the internal id, so a
 * layout's case must sit in the helper whose block contains its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 249 without gaps and in the same order as the helper cases, because
   * getDataBinder picks a helper by (id - 1) / 50: ids 1 to 50 go to helper 0, 51 to 100 to helper
   * 1, and so on up to 201 to 249 in helper 4. Zero must never be assigned, since
   * SparseIntArray.get returns 0 for a key it lacks and getDataBinder treats any id not above 0 as
   * an unknown layout. Inserting a constant in the middle renumbers every later one and can push a
   * layout across a block boundary, which means its case must move to the neighbouring helper.
   */
  private static final int LAYOUT_AFRAGMENTPAGEFIVE = 1;
  private static final int LAYOUT_AFRAGMENTPAGEFOUR = 2;
  private static final int LAYOUT_AFRAGMENTPAGEONE = 3;
  private static final int LAYOUT_AFRAGMENTPAGETHREE = 4;
  private static final int LAYOUT_AFRAGMENTPAGETWO = 5;
  private static final int LAYOUT_ACTIVITYACCOUNT = 6;
  private static final int LAYOUT_ACTIVITYACCOUNTCARDVIEW = 7;
  private static final int LAYOUT_ACTIVITYACCOUNTCONTACTS = 8;
  private static final int LAYOUT_ACTIVITYACCOUNTOCR = 9;
  private static final int LAYOUT_ACTIVITYCAREERFRIENDSIMAGE = 10;
  private static final int LAYOUT_ACTIVITYCOMPANYCHAT = 11;
  private static final int LAYOUT_ACTIVITYCOMPANYCHATIMAGELIST = 12;
  private static final int LAYOUT_ACTIVITYCOMPANYCHATIMAGEVIEW = 13;
  private static final int LAYOUT_ACTIVITYCOMPANYSERVICECERTIFIED = 14;
  private static final int LAYOUT_ACTIVITYCOMPANYSERVICENOTI = 15;
  private static final int LAYOUT_ACTIVITYCONTACTSFRIENDS = 16;
  private static final int LAYOUT_ACTIVITYCONTESTINTRODUCE = 17;
  private static final int LAYOUT_ACTIVITYCREATEADDITIONALFOREIGN = 18;
  private static final int LAYOUT_ACTIVITYCREATEADDITIONALFOREIGNPREVIEW = 19;
  private static final int LAYOUT_ACTIVITYCREATEADDITIONALKOR = 20;
  private static final int LAYOUT_ACTIVITYCREATEADDITIONALKORPREVIEW = 21;
  private static final int LAYOUT_ACTIVITYCREATECOMPANYFOREIGN = 22;
  private static final int LAYOUT_ACTIVITYCREATECOMPANYFOREIGNPREVIEW = 23;
  private static final int LAYOUT_ACTIVITYCREATECOMPANYKOR = 24;
  private static final int LAYOUT_ACTIVITYCREATECOMPANYKORPREVIEW = 25;
  private static final int LAYOUT_ACTIVITYCREATEPERSONALFOREIGN = 26;
  private static final int LAYOUT_ACTIVITYCREATEPERSONALFOREIGNPREVIEW = 27;
  private static final int LAYOUT_ACTIVITYCREATEPERSONALKOR = 28;
  private static final int LAYOUT_ACTIVITYCREATEPERSONALKORPREVIEW = 29;
  private static final int LAYOUT_ACTIVITYFBIDDIALOG = 30;
  private static final int LAYOUT_ACTIVITYFRAGMENT5CONTEST = 31;
  private static final int LAYOUT_ACTIVITYFRIENDSCARDVIEW = 32;
  private static final int LAYOUT_ACTIVITYFRIENDSMAP = 33;
  private static final int LAYOUT_ACTIVITYMAIN = 34;
  private static final int LAYOUT_ACTIVITYMESSAGECONTACTS = 35;
  private static final int LAYOUT_ACTIVITYNEWSBOARD = 36;
  private static final int LAYOUT_ACTIVITYOCRAPISIGNUP = 37;
  private static final int LAYOUT_ACTIVITYOCRACTIVITY = 38;
  private static final int LAYOUT_ACTIVITYOCRDYNAMICLINK = 39;
  private static final int LAYOUT_ACTIVITYOCREMAILSIGNUP = 40;
  private static final int LAYOUT_ACTIVITYOCRFRIENDSCARDVIEW = 41;
  private static final int LAYOUT_ACTIVITYOCRWEBVIEW = 42;
  private static final int LAYOUT_ACTIVITYOTHERCARDVIEW = 43;
  private static final int LAYOUT_ACTIVITYPWDCHANGE = 44;
  private static final int LAYOUT_ACTIVITYQUICKMENU = 45;
  private static final int LAYOUT_ACTIVITYSEARCHCOMPANYMEMBER = 46;
  private static final int LAYOUT_ACTIVITYSEARCHUSERIMAGE = 47;
  private static final int LAYOUT_ACTIVITYTEST = 48;
  private static final int LAYOUT_ACTIVITYVISITOR = 49;
  /**
   * Id 50 is the last one in helper 0's block: (50 - 1) / 50 = 0, so its case sits at the end of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_BRINGFROMPHONE1 = 50;
  /**
   * Id 51 opens helper 1's block, since (51 - 1) / 50 = 1. Its case is therefore the first in
   * internalGetViewDataBinding1 and not the last in helper 0, even though the two layout names
   * sort next to each other.
   */
  private static final int LAYOUT_BRINGFROMPHONEMAIN = 51;
  private static final int LAYOUT_BSDIALOGACCOUNTINTRODUCE = 52;
  private static final int LAYOUT_BSDIALOGADDMEETING = 53;
  private static final int LAYOUT_BSDIALOGBGCOLOR = 54;
  private static final int LAYOUT_BSDIALOGBIRTHTYPE = 55;
  private static final int LAYOUT_BSDIALOGBTN1 = 56;
  private static final int LAYOUT_BSDIALOGBTN1ENABLE = 57;
  private static final int LAYOUT_BSDIALOGBTN2 = 58;
  private static final int LAYOUT_BSDIALOGCARDFRONTBACK = 59;
  private static final int LAYOUT_BSDIALOGCARDFULLSCREEN = 60;
  private static final int LAYOUT_BSDIALOGCAREERCREATECARD = 61;
  private static final int LAYOUT_BSDIALOGCAREERROOMENTERSELECTCARD = 62;
  private static final int LAYOUT_BSDIALOGCERTIHOBBY = 63;
  private static final int LAYOUT_BSDIALOGCHATREPLY = 64;
  private static final int LAYOUT_BSDIALOGCOMMISSIONSUCCESS = 65;
  private static final int LAYOUT_BSDIALOGCOMMISSIONEDEXPLAIN = 66;
  private static final int LAYOUT_BSDIALOGCOMPANYNEWS = 67;
  private static final int LAYOUT_BSDIALOGCOMPANYINFO = 68;
  private static final int LAYOUT_BSDIALOGCOMPANYINFOKEYWORD = 69;
  private static final int LAYOUT_BSDIALOGCOMPANYNOTICE = 70;
  private static final int LAYOUT_BSDIALOGCOMPANYPROMOTION = 71;
  private static final int LAYOUT_BSDIALOGCOMPANYSERVICECODE = 72;
  private static final int LAYOUT_BSDIALOGCOMPANYSERVICETYPE = 73;
  private static final int LAYOUT_BSDIALOGCOMPLETESENDCARD = 74;
  private static final int LAYOUT_BSDIALOGCONTACTSPHOTO = 75;
  private static final int LAYOUT_BSDIALOGCREATEFRONT = 76;
  private static final int LAYOUT_BSDIALOGDEEPLINKSELECTMYCARD = 77;
  private static final int LAYOUT_BSDIALOGDELETECHAT = 78;
  private static final int LAYOUT_BSDIALOGFASTMENUSELECTCARD = 79;
  private static final int LAYOUT_BSDIALOGFONT = 80;
  private static final int LAYOUT_BSDIALOGFONTWV = 81;
  private static final int LAYOUT_BSDIALOGFRIENDCONNECTION = 82;
  private static final int LAYOUT_BSDIALOGFRIENDSHIDDEN = 83;
  private static final int LAYOUT_BSDIALOGFRIENDSOPTIONS = 84;
  private static final int LAYOUT_BSDIALOGGOGROUPROOM = 85;
  private static final int LAYOUT_BSDIALOGGROUPLOCK = 86;
  private static final int LAYOUT_BSDIALOGGUESTUSER = 87;
  private static final int LAYOUT_BSDIALOGHIDDENOPTIONS = 88;
  private static final int LAYOUT_BSDIALOGINPUTPHONENUMBER = 89;
  private static final int LAYOUT_BSDIALOGINTRODUCEIMAGE = 90;
  private static final int LAYOUT_BSDIALOGKEYWORDLIST = 91;
  private static final int LAYOUT_BSDIALOGLOGO = 92;
  private static final int LAYOUT_BSDIALOGNFC = 93;
  private static final int LAYOUT_BSDIALOGNOTISELECTMYCARD = 94;
  private static final int LAYOUT_BSDIALOGOCREDIT = 95;
  private static final int LAYOUT_BSDIALOGOCRINTRODUCE = 96;
  private static final int LAYOUT_BSDIALOGORANGELINE = 97;
  private static final int LAYOUT_BSDIALOGPOST = 98;
  private static final int LAYOUT_BSDIALOGQRSAVE = 99;
  /**
   * Id 100 is the last in helper 1's block: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_BSDIALOGQUICKSELECTCARD = 100;
  /**
   * Id 101 opens helper 2's block: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_BSDIALOGSELECTCOMPANYNAME = 101;
  private static final int LAYOUT_BSDIALOGSELECTCOMPANYSERVICE = 102;
  private static final int LAYOUT_BSDIALOGSELECTGREETING = 103;
  private static final int LAYOUT_BSDIALOGSELECTMYCARD = 104;
  private static final int LAYOUT_BSDIALOGSELECTPROMOTIONCARD = 105;
  private static final int LAYOUT_BSDIALOGSENDCARD = 106;
  private static final int LAYOUT_BSDIALOGSHARING = 107;
  private static final int LAYOUT_BSDIALOGSNSACCOUNT = 108;
  private static final int LAYOUT_BSDIALOGTEMPLATESELECT = 109;
  /**
   * Id 110 routes to helper 2 because 109 / 50 = 2. Its case there builds a
   * BusinessCardCommissionedBinding2.
   */
  private static final int LAYOUT_BUSINESSCARDCOMMISSIONED = 110;
  private static final int LAYOUT_CFRAGMENTPAGEFIVE = 111;
  private static final int LAYOUT_CFRAGMENTPAGEFOUR = 112;
  private static final int LAYOUT_CFRAGMENTPAGEONE = 113;
  private static final int LAYOUT_CFRAGMENTPAGETHREE = 114;
  private static final int LAYOUT_CFRAGMENTPAGETWO = 115;
  private static final int LAYOUT_CARDFRIENDSADDITIONAL = 116;
  private static final int LAYOUT_CARDFRIENDSCOMPANY = 117;
  private static final int LAYOUT_CARDFRIENDSPERSONAL = 118;
  private static final int LAYOUT_CARDMYADDITIONAL = 119;
  private static final int LAYOUT_CARDMYCOMPANY = 120;
  private static final int LAYOUT_CARDMYPERSONAL = 121;
  private static final int LAYOUT_CARDOTHER = 122;
  private static final int LAYOUT_CAREERFRIENDSLISTACTIVITY = 123;
  private static final int LAYOUT_CERTIHOBBYDIALOG = 124;
  private static final int LAYOUT_CHATIMAGEVIEW = 125;
  private static final int LAYOUT_CHATITEMIMAGEVIEW = 126;
  private static final int LAYOUT_COMPANYSERVICERECEIVEACTIVITY = 127;
  private static final int LAYOUT_DEEPLINKACTIVITY = 128;
  private static final int LAYOUT_DEEPLINKCONNECTION = 129;
  private static final int LAYOUT_DIALOGCOMPANYINFO = 130;
  private static final int LAYOUT_DIALOGCONTEST = 131;
  private static final int LAYOUT_DIALOGCREATECARDFRONT = 132;
  private static final int LAYOUT_DIALOGEVENT = 133;
  private static final int LAYOUT_DIALOGOCRPHOTO = 134;
  private static final int LAYOUT_DIALOGPERMISSION = 135;
  private static final int LAYOUT_DIALOGUPDATE = 136;
  private static final int LAYOUT_EMAILLOGIN = 137;
  private static final int LAYOUT_FINDEMAIL = 138;
  private static final int LAYOUT_FINDPASSWORD = 139;
  private static final int LAYOUT_FIRSTCHOICE = 140;
  private static final int LAYOUT_FRAGMENT3RECEIVEVIEW = 141;
  private static final int LAYOUT_FRAGMENT3SENDVIEW = 142;
  private static final int LAYOUT_FRAGMENT3SUBTAB4 = 143;
  private static final int LAYOUT_FRAGMENT3SUBTAB5 = 144;
  private static final int LAYOUT_FRAGMENT5PERMISSION = 145;
  private static final int LAYOUT_FRAGMENTACCOUNTCONTACTSTAB1 = 146;
  private static final int LAYOUT_FRAGMENTACCOUNTOCRIMAGE = 147;
  private static final int LAYOUT_FRAGMENTACCOUNTOCRTAB1 = 148;
  private static final int LAYOUT_FRAGMENTACCOUNTTAB1 = 149;
  /**
   * Id 150 closes helper 2's block: 149 / 50 = 2, while the next id, 151, gives 150 / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTTAB2 = 150;
  /**
   * Id 151 opens helper 3's block, so fragment_account_tab3 is handled in a different helper from
   * fragment_account_tab2 just above it.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTTAB3 = 151;
  private static final int LAYOUT_FRAGMENTACCOUNTTAB4 = 152;
  private static final int LAYOUT_FRAGMENTADDITIONALCOMMISSIONED = 153;
  private static final int LAYOUT_FRAGMENTCOMPANYCOMMISSIONED = 154;
  private static final int LAYOUT_FRAGMENTCONTACTSFRIENDSTAB1 = 155;
  private static final int LAYOUT_FRAGMENTCREATEADDITIONALFOREIGN = 156;
  private static final int LAYOUT_FRAGMENTCREATEADDITIONALKOR = 157;
  private static final int LAYOUT_FRAGMENTCREATECOMPANYFOREIGN = 158;
  private static final int LAYOUT_FRAGMENTCREATECOMPANYKOR = 159;
  private static final int LAYOUT_FRAGMENTCREATEPERSONALFOREIGN = 160;
  private static final int LAYOUT_FRAGMENTCREATEPERSONALKOR = 161;
  private static final int LAYOUT_FRAGMENTFAMILY = 162;
  private static final int LAYOUT_FRAGMENTFRAGMENT1 = 163;
  private static final int LAYOUT_FRAGMENTFRAGMENT3 = 164;
  private static final int LAYOUT_FRAGMENTFRAGMENT5 = 165;
  private static final int LAYOUT_FRAGMENTFRAGMENT5CAREER = 166;
  private static final int LAYOUT_FRAGMENTFRAGMENT5CAREEREDIT = 167;
  private static final int LAYOUT_FRAGMENTFRAGMENT5CONTACT = 168;
  private static final int LAYOUT_FRAGMENTFRAGMENT5EVENTS = 169;
  private static final int LAYOUT_FRAGMENTFRAGMENT5FAQWEBVIEW = 170;
  private static final int LAYOUT_FRAGMENTFRAGMENT5HIDDEN = 171;
  private static final int LAYOUT_FRAGMENTFRAGMENT5NOTICEWEBVIEW = 172;
  private static final int LAYOUT_FRAGMENTFRAGMENT5OPENSOURCELICENSE = 173;
  private static final int LAYOUT_FRAGMENTFRAGMENT5RECEIVECALL = 174;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SETTING = 175;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SETTINGCONTACTSENDOUT = 176;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SETTINGLANGUAGE = 177;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SETTINGSERVICEOUT = 178;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SHIFT = 179;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SHIFTFUNCTIONEXPLAIN = 180;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SHIFTFUNCTIONWEBVIEW = 181;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS1 = 182;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS2 = 183;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS3 = 184;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS4 = 185;
  private static final int LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS5 = 186;
  private static final int LAYOUT_FRAGMENTFRIENDS = 187;
  private static final int LAYOUT_FRAGMENTFRIENDSATAB1 = 188;
  private static final int LAYOUT_FRAGMENTFRIENDSATAB2 = 189;
  private static final int LAYOUT_FRAGMENTFRIENDSATAB3 = 190;
  private static final int LAYOUT_FRAGMENTFRIENDSATAB4 = 191;
  private static final int LAYOUT_FRAGMENTFRIENDSCTAB1 = 192;
  private static final int LAYOUT_FRAGMENTFRIENDSCTAB2 = 193;
  private static final int LAYOUT_FRAGMENTFRIENDSCTAB3 = 194;
  private static final int LAYOUT_FRAGMENTFRIENDSCTAB4 = 195;
  private static final int LAYOUT_FRAGMENTFRIENDSMAINADDITIONAL = 196;
  private static final int LAYOUT_FRAGMENTFRIENDSMAINCOMPANY = 197;
  private static final int LAYOUT_FRAGMENTFRIENDSMAINPERSONAL = 198;
  private static final int LAYOUT_FRAGMENTFRIENDSPTAB1 = 199;
  /**
   * Id 200 closes helper 3's block: 199 / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTFRIENDSPTAB2 = 200;
  /**
   * Id 201 opens helper 4's block: 200 / 50 = 4. The three fragment_friends_p tabs are therefore
   * split, with tabs 1 and 2 in helper 3 and tab 3 in helper 4.
   */
  private static final int LAYOUT_FRAGMENTFRIENDSPTAB3 = 201;
  private static final int LAYOUT_FRAGMENTOCRCARDIMAGE = 202;
  private static final int LAYOUT_FRAGMENTOCRTAB1 = 203;
  private static final int LAYOUT_FRAGMENTOTHERTAB1 = 204;
  private static final int LAYOUT_FRAGMENTOTHERTAB2 = 205;
  private static final int LAYOUT_FRAGMENTOTHERTAB3 = 206;
  private static final int LAYOUT_FRAGMENTOTHERTAB4 = 207;
  /**
   * These four ids, 208 to 211, belong to the fragment_page layouts. They are distinct resources
   * from the a_fragment_page layouts (ids 1 to 5) and the c_fragment_page layouts (ids 111 to
   * 115), so each family has its own entries, cases and tags.
   */
  private static final int LAYOUT_FRAGMENTPAGEFOUR = 208;
  private static final int LAYOUT_FRAGMENTPAGEONE = 209;
  private static final int LAYOUT_FRAGMENTPAGETHREE = 210;
  private static final int LAYOUT_FRAGMENTPAGETWO = 211;
  private static final int LAYOUT_FRAGMENTPERSONALCOMMISSIONED = 212;
  private static final int LAYOUT_FRAGMENTPREVIEWFOREIGNTAB1 = 213;
  private static final int LAYOUT_FRAGMENTPREVIEWFOREIGNTAB2 = 214;
  private static final int LAYOUT_FRAGMENTPREVIEWFOREIGNTAB3 = 215;
  private static final int LAYOUT_FRAGMENTPREVIEWFOREIGNTAB4 = 216;
  private static final int LAYOUT_FRAGMENTPREVIEWFOREIGNTAB5 = 217;
  private static final int LAYOUT_FRAGMENTPREVIEWKORTAB1 = 218;
  private static final int LAYOUT_FRAGMENTPREVIEWKORTAB2 = 219;
  private static final int LAYOUT_FRAGMENTPREVIEWKORTAB3 = 220;
  private static final int LAYOUT_FRAGMENTPREVIEWKORTAB4 = 221;
  private static final int LAYOUT_FRAGMENTPREVIEWKORTAB5 = 222;
  private static final int LAYOUT_FRAGMENTSEARCHCOMPANY = 223;
  private static final int LAYOUT_FRAGMENTSEARCHKEYWORD = 224;
  private static final int LAYOUT_FRAGMENTSEARCHUSER = 225;
  private static final int LAYOUT_FRAGMENTSUBTAB1 = 226;
  private static final int LAYOUT_FRAGMENTSUBTAB2 = 227;
  private static final int LAYOUT_FRAGMENTSUBTAB3 = 228;
  private static final int LAYOUT_GROUPFRIENDSROOM = 229;
  private static final int LAYOUT_HISTORY = 230;
  private static final int LAYOUT_INTRO = 231;
  private static final int LAYOUT_ITEMACCOUNTCAREER = 232;
  private static final int LAYOUT_ITEMACCOUNTHISTORY = 233;
  private static final int LAYOUT_ITEMCOMPANYACCOUNT = 234;
  private static final int LAYOUT_JOIN = 235;
  private static final int LAYOUT_LOGIN = 236;
  private static final int LAYOUT_MAINPAGEONEFRAGMENT = 237;
  private static final int LAYOUT_MAINPAGETHREEFRAGMENT = 238;
  private static final int LAYOUT_MAINPAGETWOFRAGMENT = 239;
  private static final int LAYOUT_MESSAGEACTIVITY = 240;
  private static final int LAYOUT_NAMECARDWEBVIEWDIALOG = 241;
  private static final int LAYOUT_NOTIFI = 242;
  private static final int LAYOUT_PRODUCTIONGUIDEDIALOG = 243;
  private static final int LAYOUT_REQUESTACTIVITY = 244;
  private static final int LAYOUT_SCHEDULEADD = 245;
  private static final int LAYOUT_SCHEDULESHARING = 246;
  private static final int LAYOUT_SELECTREQUEST = 247;
  private static final int LAYOUT_SELECTREQUESTCOMPANYFAMILY = 248;
  /**
   * 249 is the highest id and the last case in helper 4. A new id 250 would still route to helper
   * 4 because 249 / 50 = 4. Id 251 would give 250 / 50 = 5, and the switch in getDataBinder has no
   * case for that, so such a layout would come back as null until a sixth helper and a case 5 are
   * added.
   */
  private static final int LAYOUT_TEMPLATESELECTDIALOG = 249;

  /**
   * Keys are layout resource ids from R.layout, and values are the internal constants above. The
   * initial capacity of 249 is sized from the number of entries put below. A resource id that is
   * not put here makes get return 0, which getDataBinder reads as an unknown layout and answers
   * with null instead of an exception.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(249);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // Each line pairs one layout with its internal id. The order of the puts does not affect
    // lookups, since SparseIntArray keeps its keys sorted, but keeping them in id order makes it
    // easy to check that every constant from 1 to 249 is registered exactly once.
    layoutIds.put(R.layout.a_fragment_page_five, LAYOUT_AFRAGMENTPAGEFIVE);
    layoutIds.put(R.layout.a_fragment_page_four, LAYOUT_AFRAGMENTPAGEFOUR);
    layoutIds.put(R.layout.a_fragment_page_one, LAYOUT_AFRAGMENTPAGEONE);
    layoutIds.put(R.layout.a_fragment_page_three, LAYOUT_AFRAGMENTPAGETHREE);
    layoutIds.put(R.layout.a_fragment_page_two, LAYOUT_AFRAGMENTPAGETWO);
    layoutIds.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    layoutIds.put(R.layout.activity_account_cardview, LAYOUT_ACTIVITYACCOUNTCARDVIEW);
    layoutIds.put(R.layout.activity_account_contacts, LAYOUT_ACTIVITYACCOUNTCONTACTS);
    layoutIds.put(R.layout.activity_account_ocr, LAYOUT_ACTIVITYACCOUNTOCR);
    layoutIds.put(R.layout.activity_careerfriendsimage, LAYOUT_ACTIVITYCAREERFRIENDSIMAGE);
    layoutIds.put(R.layout.activity_company_chat, LAYOUT_ACTIVITYCOMPANYCHAT);
    layoutIds.put(R.layout.activity_company_chat_image_list, LAYOUT_ACTIVITYCOMPANYCHATIMAGELIST);
    layoutIds.put(R.layout.activity_company_chat_image_view, LAYOUT_ACTIVITYCOMPANYCHATIMAGEVIEW);
    layoutIds.put(R.layout.activity_company_service_certified, LAYOUT_ACTIVITYCOMPANYSERVICECERTIFIED);
    layoutIds.put(R.layout.activity_company_service_noti, LAYOUT_ACTIVITYCOMPANYSERVICENOTI);
    layoutIds.put(R.layout.activity_contacts_friends, LAYOUT_ACTIVITYCONTACTSFRIENDS);
    layoutIds.put(R.layout.activity_contest_introduce, LAYOUT_ACTIVITYCONTESTINTRODUCE);
    layoutIds.put(R.layout.activity_create_additional_foreign, LAYOUT_ACTIVITYCREATEADDITIONALFOREIGN);
    layoutIds.put(R.layout.activity_create_additional_foreign_preview, LAYOUT_ACTIVITYCREATEADDITIONALFOREIGNPREVIEW);
    layoutIds.put(R.layout.activity_create_additional_kor, LAYOUT_ACTIVITYCREATEADDITIONALKOR);
    layoutIds.put(R.layout.activity_create_additional_kor_preview, LAYOUT_ACTIVITYCREATEADDITIONALKORPREVIEW);
    layoutIds.put(R.layout.activity_create_company_foreign, LAYOUT_ACTIVITYCREATECOMPANYFOREIGN);
    layoutIds.put(R.layout.activity_create_company_foreign_preview, LAYOUT_ACTIVITYCREATECOMPANYFOREIGNPREVIEW);
    layoutIds.put(R.layout.activity_create_company_kor, LAYOUT_ACTIVITYCREATECOMPANYKOR);
    layoutIds.put(R.layout.activity_create_company_kor_preview, LAYOUT_ACTIVITYCREATECOMPANYKORPREVIEW);
    layoutIds.put(R.layout.activity_create_personal_foreign, LAYOUT_ACTIVITYCREATEPERSONALFOREIGN);
    layoutIds.put(R.layout.activity_create_personal_foreign_preview, LAYOUT_ACTIVITYCREATEPERSONALFOREIGNPREVIEW);
    layoutIds.put(R.layout.activity_create_personal_kor, LAYOUT_ACTIVITYCREATEPERSONALKOR);
    layoutIds.put(R.layout.activity_create_personal_kor_preview, LAYOUT_ACTIVITYCREATEPERSONALKORPREVIEW);
    layoutIds.put(R.layout.activity_fb_id_dialog, LAYOUT_ACTIVITYFBIDDIALOG);
    layoutIds.put(R.layout.activity_fragment_5_contest, LAYOUT_ACTIVITYFRAGMENT5CONTEST);
    layoutIds.put(R.layout.activity_friends_card_view, LAYOUT_ACTIVITYFRIENDSCARDVIEW);
    layoutIds.put(R.layout.activity_friends_map, LAYOUT_ACTIVITYFRIENDSMAP);
    // Worked example: R.layout.activity_main maps to 34. getDataBinder sends that id to helper 0
    // since (34 - 1) / 50 = 0, and the case there builds a MainTabBinding2.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_message_contacts, LAYOUT_ACTIVITYMESSAGECONTACTS);
    layoutIds.put(R.layout.activity_news_board, LAYOUT_ACTIVITYNEWSBOARD);
    layoutIds.put(R.layout.activity_ocr_api_sign_up, LAYOUT_ACTIVITYOCRAPISIGNUP);
    layoutIds.put(R.layout.activity_ocractivity, LAYOUT_ACTIVITYOCRACTIVITY);
    layoutIds.put(R.layout.activity_ocrdynamic_link, LAYOUT_ACTIVITYOCRDYNAMICLINK);
    layoutIds.put(R.layout.activity_ocremail_sign_up, LAYOUT_ACTIVITYOCREMAILSIGNUP);
    layoutIds.put(R.layout.activity_ocrfriends_card_view, LAYOUT_ACTIVITYOCRFRIENDSCARDVIEW);
    layoutIds.put(R.layout.activity_ocrweb_view, LAYOUT_ACTIVITYOCRWEBVIEW);
    layoutIds.put(R.layout.activity_other_card_view, LAYOUT_ACTIVITYOTHERCARDVIEW);
    layoutIds.put(R.layout.activity_pwd_change, LAYOUT_ACTIVITYPWDCHANGE);
    layoutIds.put(R.layout.activity_quick_menu, LAYOUT_ACTIVITYQUICKMENU);
    layoutIds.put(R.layout.activity_search_company_member, LAYOUT_ACTIVITYSEARCHCOMPANYMEMBER);
    layoutIds.put(R.layout.activity_search_user_image, LAYOUT_ACTIVITYSEARCHUSERIMAGE);
    layoutIds.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    layoutIds.put(R.layout.activity_visitor, LAYOUT_ACTIVITYVISITOR);
    // bring_from_phone_1 takes id 50 and bring_from_phone_main on the next line takes 51, so these
    // two neighbouring entries are served by different helpers.
    layoutIds.put(R.layout.bring_from_phone_1, LAYOUT_BRINGFROMPHONE1);
    layoutIds.put(R.layout.bring_from_phone_main, LAYOUT_BRINGFROMPHONEMAIN);
    layoutIds.put(R.layout.bsdialog_account_introduce, LAYOUT_BSDIALOGACCOUNTINTRODUCE);
    layoutIds.put(R.layout.bsdialog_add_meeting, LAYOUT_BSDIALOGADDMEETING);
    layoutIds.put(R.layout.bsdialog_bgcolor, LAYOUT_BSDIALOGBGCOLOR);
    layoutIds.put(R.layout.bsdialog_birthtype, LAYOUT_BSDIALOGBIRTHTYPE);
    layoutIds.put(R.layout.bsdialog_btn1, LAYOUT_BSDIALOGBTN1);
    layoutIds.put(R.layout.bsdialog_btn1_enable, LAYOUT_BSDIALOGBTN1ENABLE);
    layoutIds.put(R.layout.bsdialog_btn2, LAYOUT_BSDIALOGBTN2);
    layoutIds.put(R.layout.bsdialog_card_front_back, LAYOUT_BSDIALOGCARDFRONTBACK);
    layoutIds.put(R.layout.bsdialog_card_fullscreen, LAYOUT_BSDIALOGCARDFULLSCREEN);
    layoutIds.put(R.layout.bsdialog_career_create_card, LAYOUT_BSDIALOGCAREERCREATECARD);
    layoutIds.put(R.layout.bsdialog_careerroom_enter_select_card, LAYOUT_BSDIALOGCAREERROOMENTERSELECTCARD);
    layoutIds.put(R.layout.bsdialog_certi_hobby, LAYOUT_BSDIALOGCERTIHOBBY);
    layoutIds.put(R.layout.bsdialog_chat_reply, LAYOUT_BSDIALOGCHATREPLY);
    layoutIds.put(R.layout.bsdialog_commission_success, LAYOUT_BSDIALOGCOMMISSIONSUCCESS);
    layoutIds.put(R.layout.bsdialog_commissioned_explain, LAYOUT_BSDIALOGCOMMISSIONEDEXPLAIN);
    layoutIds.put(R.layout.bsdialog_company_news, LAYOUT_BSDIALOGCOMPANYNEWS);
    layoutIds.put(R.layout.bsdialog_companyinfo, LAYOUT_BSDIALOGCOMPANYINFO);
    layoutIds.put(R.layout.bsdialog_companyinfo_keyword, LAYOUT_BSDIALOGCOMPANYINFOKEYWORD);
    layoutIds.put(R.layout.bsdialog_companynotice, LAYOUT_BSDIALOGCOMPANYNOTICE);
    layoutIds.put(R.layout.bsdialog_companypromotion, LAYOUT_BSDIALOGCOMPANYPROMOTION);
    layoutIds.put(R.layout.bsdialog_companyservice_code, LAYOUT_BSDIALOGCOMPANYSERVICECODE);
    layoutIds.put(R.layout.bsdialog_companyservice_type, LAYOUT_BSDIALOGCOMPANYSERVICETYPE);
    layoutIds.put(R.layout.bsdialog_complete_sendcard, LAYOUT_BSDIALOGCOMPLETESENDCARD);
    layoutIds.put(R.layout.bsdialog_contacts_photo, LAYOUT_BSDIALOGCONTACTSPHOTO);
    layoutIds.put(R.layout.bsdialog_create_front, LAYOUT_BSDIALOGCREATEFRONT);
    layoutIds.put(R.layout.bsdialog_deeplink_select_mycard, LAYOUT_BSDIALOGDEEPLINKSELECTMYCARD);
    layoutIds.put(R.layout.bsdialog_delete_chat, LAYOUT_BSDIALOGDELETECHAT);
    layoutIds.put(R.layout.bsdialog_fastmenu_selectcard, LAYOUT_BSDIALOGFASTMENUSELECTCARD);
    layoutIds.put(R.layout.bsdialog_font, LAYOUT_BSDIALOGFONT);
    layoutIds.put(R.layout.bsdialog_font_wv, LAYOUT_BSDIALOGFONTWV);
    layoutIds.put(R.layout.bsdialog_friend_connection, LAYOUT_BSDIALOGFRIENDCONNECTION);
    layoutIds.put(R.layout.bsdialog_friends_hidden, LAYOUT_BSDIALOGFRIENDSHIDDEN);
    layoutIds.put(R.layout.bsdialog_friends_options, LAYOUT_BSDIALOGFRIENDSOPTIONS);
    layoutIds.put(R.layout.bsdialog_go_grouproom, LAYOUT_BSDIALOGGOGROUPROOM);
    layoutIds.put(R.layout.bsdialog_group_lock, LAYOUT_BSDIALOGGROUPLOCK);
    layoutIds.put(R.layout.bsdialog_guest_user, LAYOUT_BSDIALOGGUESTUSER);
    layoutIds.put(R.layout.bsdialog_hidden_options, LAYOUT_BSDIALOGHIDDENOPTIONS);
    layoutIds.put(R.layout.bsdialog_input_phonenumber, LAYOUT_BSDIALOGINPUTPHONENUMBER);
    layoutIds.put(R.layout.bsdialog_introduce_image, LAYOUT_BSDIALOGINTRODUCEIMAGE);
    layoutIds.put(R.layout.bsdialog_keywordlist, LAYOUT_BSDIALOGKEYWORDLIST);
    layoutIds.put(R.layout.bsdialog_logo, LAYOUT_BSDIALOGLOGO);
    layoutIds.put(R.layout.bsdialog_nfc, LAYOUT_BSDIALOGNFC);
    layoutIds.put(R.layout.bsdialog_noti_select_mycard, LAYOUT_BSDIALOGNOTISELECTMYCARD);
    layoutIds.put(R.layout.bsdialog_ocr_edit, LAYOUT_BSDIALOGOCREDIT);
    layoutIds.put(R.layout.bsdialog_ocr_introduce, LAYOUT_BSDIALOGOCRINTRODUCE);
    layoutIds.put(R.layout.bsdialog_orange_line, LAYOUT_BSDIALOGORANGELINE);
    layoutIds.put(R.layout.bsdialog_post, LAYOUT_BSDIALOGPOST);
    layoutIds.put(R.layout.bsdialog_qr_save, LAYOUT_BSDIALOGQRSAVE);
    layoutIds.put(R.layout.bsdialog_quick_select_card, LAYOUT_BSDIALOGQUICKSELECTCARD);
    layoutIds.put(R.layout.bsdialog_select_companyname, LAYOUT_BSDIALOGSELECTCOMPANYNAME);
    layoutIds.put(R.layout.bsdialog_select_companyservice, LAYOUT_BSDIALOGSELECTCOMPANYSERVICE);
    layoutIds.put(R.layout.bsdialog_select_greeting, LAYOUT_BSDIALOGSELECTGREETING);
    layoutIds.put(R.layout.bsdialog_select_mycard, LAYOUT_BSDIALOGSELECTMYCARD);
    layoutIds.put(R.layout.bsdialog_select_promotioncard, LAYOUT_BSDIALOGSELECTPROMOTIONCARD);
    layoutIds.put(R.layout.bsdialog_sendcard, LAYOUT_BSDIALOGSENDCARD);
    layoutIds.put(R.layout.bsdialog_sharing, LAYOUT_BSDIALOGSHARING);
    layoutIds.put(R.layout.bsdialog_sns_account, LAYOUT_BSDIALOGSNSACCOUNT);
    layoutIds.put(R.layout.bsdialog_template_select, LAYOUT_BSDIALOGTEMPLATESELECT);
    // businesscardcommissioned maps to 110, which (110 - 1) / 50 = 2 sends to
    // internalGetViewDataBinding2.
    layoutIds.put(R.layout.businesscardcommissioned, LAYOUT_BUSINESSCARDCOMMISSIONED);
    // The c_fragment_page layouts take ids 111 to 115, all inside helper 2's block of 101 to 150.
    layoutIds.put(R.layout.c_fragment_page_five, LAYOUT_CFRAGMENTPAGEFIVE);
    layoutIds.put(R.layout.c_fragment_page_four, LAYOUT_CFRAGMENTPAGEFOUR);
    layoutIds.put(R.layout.c_fragment_page_one, LAYOUT_CFRAGMENTPAGEONE);
    layoutIds.put(R.layout.c_fragment_page_three, LAYOUT_CFRAGMENTPAGETHREE);
    layoutIds.put(R.layout.c_fragment_page_two, LAYOUT_CFRAGMENTPAGETWO);
    layoutIds.put(R.layout.card_friends_additional, LAYOUT_CARDFRIENDSADDITIONAL);
    layoutIds.put(R.layout.card_friends_company, LAYOUT_CARDFRIENDSCOMPANY);
    layoutIds.put(R.layout.card_friends_personal, LAYOUT_CARDFRIENDSPERSONAL);
    layoutIds.put(R.layout.card_my_additional, LAYOUT_CARDMYADDITIONAL);
    layoutIds.put(R.layout.card_my_company, LAYOUT_CARDMYCOMPANY);
    layoutIds.put(R.layout.card_my_personal, LAYOUT_CARDMYPERSONAL);
    layoutIds.put(R.layout.card_other, LAYOUT_CARDOTHER);
    layoutIds.put(R.layout.careerfriendslistactivity, LAYOUT_CAREERFRIENDSLISTACTIVITY);
    layoutIds.put(R.layout.certi_hobby_dialog, LAYOUT_CERTIHOBBYDIALOG);
    layoutIds.put(R.layout.chat_image_view, LAYOUT_CHATIMAGEVIEW);
    layoutIds.put(R.layout.chat_item_image_view, LAYOUT_CHATITEMIMAGEVIEW);
    layoutIds.put(R.layout.company_service_receive_activity, LAYOUT_COMPANYSERVICERECEIVEACTIVITY);
    layoutIds.put(R.layout.deeplink_activity, LAYOUT_DEEPLINKACTIVITY);
    layoutIds.put(R.layout.deeplink_connection, LAYOUT_DEEPLINKCONNECTION);
    layoutIds.put(R.layout.dialog_companyinfo, LAYOUT_DIALOGCOMPANYINFO);
    layoutIds.put(R.layout.dialog_contest, LAYOUT_DIALOGCONTEST);
    layoutIds.put(R.layout.dialog_create_card_front, LAYOUT_DIALOGCREATECARDFRONT);
    layoutIds.put(R.layout.dialog_event, LAYOUT_DIALOGEVENT);
    layoutIds.put(R.layout.dialog_ocr_photo, LAYOUT_DIALOGOCRPHOTO);
    layoutIds.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIds.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    layoutIds.put(R.layout.email_login, LAYOUT_EMAILLOGIN);
    layoutIds.put(R.layout.find_email, LAYOUT_FINDEMAIL);
    layoutIds.put(R.layout.find_password, LAYOUT_FINDPASSWORD);
    layoutIds.put(R.layout.first_choice, LAYOUT_FIRSTCHOICE);
    layoutIds.put(R.layout.fragment3_receive_view, LAYOUT_FRAGMENT3RECEIVEVIEW);
    layoutIds.put(R.layout.fragment3_send_view, LAYOUT_FRAGMENT3SENDVIEW);
    layoutIds.put(R.layout.fragment3_subtab4, LAYOUT_FRAGMENT3SUBTAB4);
    layoutIds.put(R.layout.fragment3_subtab5, LAYOUT_FRAGMENT3SUBTAB5);
    layoutIds.put(R.layout.fragment_5_permission, LAYOUT_FRAGMENT5PERMISSION);
    layoutIds.put(R.layout.fragment_account_contacts_tab1, LAYOUT_FRAGMENTACCOUNTCONTACTSTAB1);
    layoutIds.put(R.layout.fragment_account_ocr_image, LAYOUT_FRAGMENTACCOUNTOCRIMAGE);
    layoutIds.put(R.layout.fragment_account_ocr_tab1, LAYOUT_FRAGMENTACCOUNTOCRTAB1);
    layoutIds.put(R.layout.fragment_account_tab1, LAYOUT_FRAGMENTACCOUNTTAB1);
    layoutIds.put(R.layout.fragment_account_tab2, LAYOUT_FRAGMENTACCOUNTTAB2);
    layoutIds.put(R.layout.fragment_account_tab3, LAYOUT_FRAGMENTACCOUNTTAB3);
    layoutIds.put(R.layout.fragment_account_tab4, LAYOUT_FRAGMENTACCOUNTTAB4);
    layoutIds.put(R.layout.fragment_additional_commissioned, LAYOUT_FRAGMENTADDITIONALCOMMISSIONED);
    layoutIds.put(R.layout.fragment_company_commissioned, LAYOUT_FRAGMENTCOMPANYCOMMISSIONED);
    layoutIds.put(R.layout.fragment_contacts_friends_tab1, LAYOUT_FRAGMENTCONTACTSFRIENDSTAB1);
    layoutIds.put(R.layout.fragment_create_additional_foreign, LAYOUT_FRAGMENTCREATEADDITIONALFOREIGN);
    layoutIds.put(R.layout.fragment_create_additional_kor, LAYOUT_FRAGMENTCREATEADDITIONALKOR);
    layoutIds.put(R.layout.fragment_create_company_foreign, LAYOUT_FRAGMENTCREATECOMPANYFOREIGN);
    layoutIds.put(R.layout.fragment_create_company_kor, LAYOUT_FRAGMENTCREATECOMPANYKOR);
    layoutIds.put(R.layout.fragment_create_personal_foreign, LAYOUT_FRAGMENTCREATEPERSONALFOREIGN);
    layoutIds.put(R.layout.fragment_create_personal_kor, LAYOUT_FRAGMENTCREATEPERSONALKOR);
    layoutIds.put(R.layout.fragment_family, LAYOUT_FRAGMENTFAMILY);
    layoutIds.put(R.layout.fragment_fragment1, LAYOUT_FRAGMENTFRAGMENT1);
    layoutIds.put(R.layout.fragment_fragment3, LAYOUT_FRAGMENTFRAGMENT3);
    layoutIds.put(R.layout.fragment_fragment5, LAYOUT_FRAGMENTFRAGMENT5);
    layoutIds.put(R.layout.fragment_fragment_5_career, LAYOUT_FRAGMENTFRAGMENT5CAREER);
    layoutIds.put(R.layout.fragment_fragment_5_careeredit, LAYOUT_FRAGMENTFRAGMENT5CAREEREDIT);
    layoutIds.put(R.layout.fragment_fragment_5_contact, LAYOUT_FRAGMENTFRAGMENT5CONTACT);
    layoutIds.put(R.layout.fragment_fragment_5_events, LAYOUT_FRAGMENTFRAGMENT5EVENTS);
    layoutIds.put(R.layout.fragment_fragment_5_faq_webview, LAYOUT_FRAGMENTFRAGMENT5FAQWEBVIEW);
    layoutIds.put(R.layout.fragment_fragment_5_hidden, LAYOUT_FRAGMENTFRAGMENT5HIDDEN);
    layoutIds.put(R.layout.fragment_fragment_5_notice_webview, LAYOUT_FRAGMENTFRAGMENT5NOTICEWEBVIEW);
    layoutIds.put(R.layout.fragment_fragment_5_opensourcelicense, LAYOUT_FRAGMENTFRAGMENT5OPENSOURCELICENSE);
    layoutIds.put(R.layout.fragment_fragment_5_receivecall, LAYOUT_FRAGMENTFRAGMENT5RECEIVECALL);
    layoutIds.put(R.layout.fragment_fragment_5_setting, LAYOUT_FRAGMENTFRAGMENT5SETTING);
    layoutIds.put(R.layout.fragment_fragment_5_setting_contact_sendout, LAYOUT_FRAGMENTFRAGMENT5SETTINGCONTACTSENDOUT);
    layoutIds.put(R.layout.fragment_fragment_5_setting_language, LAYOUT_FRAGMENTFRAGMENT5SETTINGLANGUAGE);
    layoutIds.put(R.layout.fragment_fragment_5_setting_service_out, LAYOUT_FRAGMENTFRAGMENT5SETTINGSERVICEOUT);
    layoutIds.put(R.layout.fragment_fragment_5_shift, LAYOUT_FRAGMENTFRAGMENT5SHIFT);
    layoutIds.put(R.layout.fragment_fragment_5_shift_function_explain, LAYOUT_FRAGMENTFRAGMENT5SHIFTFUNCTIONEXPLAIN);
    layoutIds.put(R.layout.fragment_fragment_5_shift_function_webview, LAYOUT_FRAGMENTFRAGMENT5SHIFTFUNCTIONWEBVIEW);
    layoutIds.put(R.layout.fragment_fragment_5_shift_terms_1, LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS1);
    layoutIds.put(R.layout.fragment_fragment_5_shift_terms_2, LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS2);
    layoutIds.put(R.layout.fragment_fragment_5_shift_terms_3, LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS3);
    layoutIds.put(R.layout.fragment_fragment_5_shift_terms_4, LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS4);
    layoutIds.put(R.layout.fragment_fragment_5_shift_terms_5, LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS5);
    layoutIds.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    layoutIds.put(R.layout.fragment_friends_a_tab1, LAYOUT_FRAGMENTFRIENDSATAB1);
    layoutIds.put(R.layout.fragment_friends_a_tab2, LAYOUT_FRAGMENTFRIENDSATAB2);
    layoutIds.put(R.layout.fragment_friends_a_tab3, LAYOUT_FRAGMENTFRIENDSATAB3);
    layoutIds.put(R.layout.fragment_friends_a_tab4, LAYOUT_FRAGMENTFRIENDSATAB4);
    layoutIds.put(R.layout.fragment_friends_c_tab1, LAYOUT_FRAGMENTFRIENDSCTAB1);
    layoutIds.put(R.layout.fragment_friends_c_tab2, LAYOUT_FRAGMENTFRIENDSCTAB2);
    layoutIds.put(R.layout.fragment_friends_c_tab3, LAYOUT_FRAGMENTFRIENDSCTAB3);
    layoutIds.put(R.layout.fragment_friends_c_tab4, LAYOUT_FRAGMENTFRIENDSCTAB4);
    layoutIds.put(R.layout.fragment_friends_main_additional, LAYOUT_FRAGMENTFRIENDSMAINADDITIONAL);
    layoutIds.put(R.layout.fragment_friends_main_company, LAYOUT_FRAGMENTFRIENDSMAINCOMPANY);
    layoutIds.put(R.layout.fragment_friends_main_personal, LAYOUT_FRAGMENTFRIENDSMAINPERSONAL);
    layoutIds.put(R.layout.fragment_friends_p_tab1, LAYOUT_FRAGMENTFRIENDSPTAB1);
    layoutIds.put(R.layout.fragment_friends_p_tab2, LAYOUT_FRAGMENTFRIENDSPTAB2);
    layoutIds.put(R.layout.fragment_friends_p_tab3, LAYOUT_FRAGMENTFRIENDSPTAB3);
    layoutIds.put(R.layout.fragment_ocr_card_image, LAYOUT_FRAGMENTOCRCARDIMAGE);
    layoutIds.put(R.layout.fragment_ocr_tab1, LAYOUT_FRAGMENTOCRTAB1);
    layoutIds.put(R.layout.fragment_other_tab1, LAYOUT_FRAGMENTOTHERTAB1);
    layoutIds.put(R.layout.fragment_other_tab2, LAYOUT_FRAGMENTOTHERTAB2);
    layoutIds.put(R.layout.fragment_other_tab3, LAYOUT_FRAGMENTOTHERTAB3);
    layoutIds.put(R.layout.fragment_other_tab4, LAYOUT_FRAGMENTOTHERTAB4);
    // Three similarly named layouts have separate resource ids and separate internal ids.
    // a_fragment_page_four maps to 2 and goes to helper 0, which builds a HistoryBinding.
    // c_fragment_page_four maps to 112 and goes to helper 2, which builds a HistoryBinding4.
    // fragment_page_four maps to 208 and goes to helper 4, which builds a FabRecyclerBinding3.
    layoutIds.put(R.layout.fragment_page_four, LAYOUT_FRAGMENTPAGEFOUR);
    layoutIds.put(R.layout.fragment_page_one, LAYOUT_FRAGMENTPAGEONE);
    layoutIds.put(R.layout.fragment_page_three, LAYOUT_FRAGMENTPAGETHREE);
    layoutIds.put(R.layout.fragment_page_two, LAYOUT_FRAGMENTPAGETWO);
    layoutIds.put(R.layout.fragment_personal_commissioned, LAYOUT_FRAGMENTPERSONALCOMMISSIONED);
    layoutIds.put(R.layout.fragment_preview_foreign_tab1, LAYOUT_FRAGMENTPREVIEWFOREIGNTAB1);
    layoutIds.put(R.layout.fragment_preview_foreign_tab2, LAYOUT_FRAGMENTPREVIEWFOREIGNTAB2);
    layoutIds.put(R.layout.fragment_preview_foreign_tab3, LAYOUT_FRAGMENTPREVIEWFOREIGNTAB3);
    layoutIds.put(R.layout.fragment_preview_foreign_tab4, LAYOUT_FRAGMENTPREVIEWFOREIGNTAB4);
    layoutIds.put(R.layout.fragment_preview_foreign_tab5, LAYOUT_FRAGMENTPREVIEWFOREIGNTAB5);
    layoutIds.put(R.layout.fragment_preview_kor_tab1, LAYOUT_FRAGMENTPREVIEWKORTAB1);
    layoutIds.put(R.layout.fragment_preview_kor_tab2, LAYOUT_FRAGMENTPREVIEWKORTAB2);
    layoutIds.put(R.layout.fragment_preview_kor_tab3, LAYOUT_FRAGMENTPREVIEWKORTAB3);
    layoutIds.put(R.layout.fragment_preview_kor_tab4, LAYOUT_FRAGMENTPREVIEWKORTAB4);
    layoutIds.put(R.layout.fragment_preview_kor_tab5, LAYOUT_FRAGMENTPREVIEWKORTAB5);
    layoutIds.put(R.layout.fragment_search_company, LAYOUT_FRAGMENTSEARCHCOMPANY);
    layoutIds.put(R.layout.fragment_search_keyword, LAYOUT_FRAGMENTSEARCHKEYWORD);
    layoutIds.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    layoutIds.put(R.layout.fragmentsubtab1, LAYOUT_FRAGMENTSUBTAB1);
    layoutIds.put(R.layout.fragmentsubtab2, LAYOUT_FRAGMENTSUBTAB2);
    layoutIds.put(R.layout.fragmentsubtab3, LAYOUT_FRAGMENTSUBTAB3);
    layoutIds.put(R.layout.group_friends_room, LAYOUT_GROUPFRIENDSROOM);
    layoutIds.put(R.layout.history, LAYOUT_HISTORY);
    layoutIds.put(R.layout.intro, LAYOUT_INTRO);
    layoutIds.put(R.layout.item_account_career, LAYOUT_ITEMACCOUNTCAREER);
    layoutIds.put(R.layout.item_account_history, LAYOUT_ITEMACCOUNTHISTORY);
    layoutIds.put(R.layout.item_company_account, LAYOUT_ITEMCOMPANYACCOUNT);
    // join maps to 235 and login to 236. Both land in helper 4, since 234 / 50 and 235 / 50 both
    // equal 4.
    layoutIds.put(R.layout.join, LAYOUT_JOIN);
    layoutIds.put(R.layout.login, LAYOUT_LOGIN);
    layoutIds.put(R.layout.main_pageonefragment, LAYOUT_MAINPAGEONEFRAGMENT);
    layoutIds.put(R.layout.main_pagethreefragment, LAYOUT_MAINPAGETHREEFRAGMENT);
    layoutIds.put(R.layout.main_pagetwofragment, LAYOUT_MAINPAGETWOFRAGMENT);
    layoutIds.put(R.layout.message_activity, LAYOUT_MESSAGEACTIVITY);
    layoutIds.put(R.layout.namecard_webview_dialog, LAYOUT_NAMECARDWEBVIEWDIALOG);
    layoutIds.put(R.layout.notifi, LAYOUT_NOTIFI);
    layoutIds.put(R.layout.production_guide_dialog, LAYOUT_PRODUCTIONGUIDEDIALOG);
    layoutIds.put(R.layout.request_activity, LAYOUT_REQUESTACTIVITY);
    layoutIds.put(R.layout.schedule_add, LAYOUT_SCHEDULEADD);
    layoutIds.put(R.layout.schedule_sharing, LAYOUT_SCHEDULESHARING);
    layoutIds.put(R.layout.select_request, LAYOUT_SELECTREQUEST);
    layoutIds.put(R.layout.select_request_companyfamily, LAYOUT_SELECTREQUESTCOMPANYFAMILY);
    // The last entry, 249, is routed to helper 4 by 248 / 50 = 4, where its case builds a
    // WebViewTitleBindingImpl.
    layoutIds.put(R.layout.template_select_dialog, LAYOUT_TEMPLATESELECTDIALOG);
  }

  /**
   * Handles internal ids 1 to 50. getDataBinder calls it only after confirming that the id is
   * positive and the tag is non-null, so every case can assume a non-null tag. Each case compares
   * the tag with one fixed string of the form "layout/<layout name>_0". A match constructs the
   * binding over the given view, and any other tag throws IllegalArgumentException naming both the
   * layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case is wrapped in its own braces, and every path inside a case ends in return or
    // throw, so no case falls through to the next one.
    switch(internalId) {
      // Id 1: a view whose tag is exactly "layout/a_fragment_page_five_0" becomes a
      // CompanyNoticeBinding. Binding class names in this table do not always follow the layout
      // name, so locate a layout's binding by its case here rather than by its name.
      case  LAYOUT_AFRAGMENTPAGEFIVE: {
        // The literal is on the left of equals, so a tag of any type is handled. A non-String
        // object, or a String with different text, simply compares false and falls to the throw
        // below, with no ClassCastException.
        if ("layout/a_fragment_page_five_0".equals(tag)) {
          return new CompanyNoticeBinding(bindingComponent, view);
        }
        // The message concatenates the tag, so its toString output appears in the exception text.
        // This is the path taken when a view whose tag names some other layout is passed together
        // with this layout's resource id.
        throw new IllegalArgumentException("The tag for a_fragment_page_five is invalid. Received: " + tag);
      }
      case  LAYOUT_AFRAGMENTPAGEFOUR: {
        if ("layout/a_fragment_page_four_0".equals(tag)) {
          return new HistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for a_fragment_page_four is invalid. Received: " + tag);
      }
      case  LAYOUT_AFRAGMENTPAGEONE: {
        if ("layout/a_fragment_page_one_0".equals(tag)) {
          return new QrCodeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for a_fragment_page_one is invalid. Received: " + tag);
      }
      case  LAYOUT_AFRAGMENTPAGETHREE: {
        if ("layout/a_fragment_page_three_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for a_fragment_page_three is invalid. Received: " + tag);
      }
      case  LAYOUT_AFRAGMENTPAGETWO: {
        if ("layout/a_fragment_page_two_0".equals(tag)) {
          return new NameCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for a_fragment_page_two is invalid. Received: " + tag);
      }
      // Id 6, activity_account, builds an AccountShareBinding. Ids 7, 8 and 9, which belong to the
      // longer activity_account_* layouts, each have their own case and their own binding class. A
      // shared name prefix plays no part, because equals compares the whole tag string.
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new AccountShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCARDVIEW: {
        if ("layout/activity_account_cardview_0".equals(tag)) {
          return new WebViewBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCONTACTS: {
        if ("layout/activity_account_contacts_0".equals(tag)) {
          return new AccountBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTOCR: {
        if ("layout/activity_account_ocr_0".equals(tag)) {
          return new ShareResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_ocr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREERFRIENDSIMAGE: {
        if ("layout/activity_careerfriendsimage_0".equals(tag)) {
          return new PhotoViewerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_careerfriendsimage is invalid. Received: " + tag);
      }
      // Ids 11, 12 and 13 cover the company chat screen and its two image layouts. The separately
      // named chat_image_view and chat_item_image_view layouts are different resources, with ids
      // 125 and 126, and are handled in helper 2.
      case  LAYOUT_ACTIVITYCOMPANYCHAT: {
        if ("layout/activity_company_chat_0".equals(tag)) {
          return new CompanyChatBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYCHATIMAGELIST: {
        if ("layout/activity_company_chat_image_list_0".equals(tag)) {
          return new ChatImageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_chat_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYCHATIMAGEVIEW: {
        if ("layout/activity_company_chat_image_view_0".equals(tag)) {
          return new ImageViewerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_chat_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYSERVICECERTIFIED: {
        if ("layout/activity_company_service_certified_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_service_certified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYSERVICENOTI: {
        if ("layout/activity_company_service_noti_0".equals(tag)) {
          return new CompanyNotiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_service_noti is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSFRIENDS: {
        if ("layout/activity_contacts_friends_0".equals(tag)) {
          return new FriendCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTESTINTRODUCE: {
        if ("layout/activity_contest_introduce_0".equals(tag)) {
          return new ContestIntroduceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contest_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEADDITIONALFOREIGN: {
        if ("layout/activity_create_additional_foreign_0".equals(tag)) {
          return new MainTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_additional_foreign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEADDITIONALFOREIGNPREVIEW: {
        if ("layout/activity_create_additional_foreign_preview_0".equals(tag)) {
          return new ForeignPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_additional_foreign_preview is invalid. Received: " + tag);
      }
      // Id 20 builds TabContainerBindingImpl, while id 28 below builds TabContainerBinding.
      // Swapping the two constructors would hand callers of either layout an object of the other
      // type.
      case  LAYOUT_ACTIVITYCREATEADDITIONALKOR: {
        if ("layout/activity_create_additional_kor_0".equals(tag)) {
          return new TabContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_additional_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEADDITIONALKORPREVIEW: {
        if ("layout/activity_create_additional_kor_preview_0".equals(tag)) {
          return new ShareCardPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_additional_kor_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECOMPANYFOREIGN: {
        if ("layout/activity_create_company_foreign_0".equals(tag)) {
          return new MainTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_company_foreign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECOMPANYFOREIGNPREVIEW: {
        if ("layout/activity_create_company_foreign_preview_0".equals(tag)) {
          return new CreateCompanyForeignPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_company_foreign_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECOMPANYKOR: {
        if ("layout/activity_create_company_kor_0".equals(tag)) {
          return new ViewPagerTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_company_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECOMPANYKORPREVIEW: {
        if ("layout/activity_create_company_kor_preview_0".equals(tag)) {
          return new MakePngPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_company_kor_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPERSONALFOREIGN: {
        if ("layout/activity_create_personal_foreign_0".equals(tag)) {
          return new TabsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_personal_foreign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPERSONALFOREIGNPREVIEW: {
        if ("layout/activity_create_personal_foreign_preview_0".equals(tag)) {
          return new MakePngBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_personal_foreign_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPERSONALKOR: {
        if ("layout/activity_create_personal_kor_0".equals(tag)) {
          // Id 28, activity_create_personal_kor, builds TabContainerBinding, a separate class from
          // the TabContainerBindingImpl that id 20 builds.
          return new TabContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_personal_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPERSONALKORPREVIEW: {
        if ("layout/activity_create_personal_kor_preview_0".equals(tag)) {
          return new PersonalCardPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_personal_kor_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFBIDDIALOG: {
        if ("layout/activity_fb_id_dialog_0".equals(tag)) {
          return new FacebookLinksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fb_id_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENT5CONTEST: {
        if ("layout/activity_fragment_5_contest_0".equals(tag)) {
          return new IntroduceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_5_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDSCARDVIEW: {
        if ("layout/activity_friends_card_view_0".equals(tag)) {
          return new CardViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_card_view is invalid. Received: " + tag);
      }
      // Id 33 builds FriendsMapBindingImpl. (33 - 1) / 50 = 0 is why this case lives in helper 0.
      case  LAYOUT_ACTIVITYFRIENDSMAP: {
        if ("layout/activity_friends_map_0".equals(tag)) {
          return new FriendsMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_map is invalid. Received: " + tag);
      }
      // Id 34 builds MainTabBinding2, while id 18 above builds MainTabBinding. The two classes are
      // distinct, so each layout must keep its own constructor.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECONTACTS: {
        if ("layout/activity_message_contacts_0".equals(tag)) {
          return new MessageContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_contacts is invalid. Received: " + tag);
      }
      // Id 36 builds TitleWebViewBindingImpl. The tag must read "layout/activity_news_board_0" in
      // full; a tag for any other layout throws below.
      case  LAYOUT_ACTIVITYNEWSBOARD: {
        if ("layout/activity_news_board_0".equals(tag)) {
          return new TitleWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCRAPISIGNUP: {
        if ("layout/activity_ocr_api_sign_up_0".equals(tag)) {
          return new LoginOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ocr_api_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCRACTIVITY: {
        if ("layout/activity_ocractivity_0".equals(tag)) {
          return new CardEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ocractivity is invalid. Received: " + tag);
      }
      // Id 39 builds OcrDynamicLinkBindingImpl. The tag string keeps the layout's own spelling,
      // activity_ocrdynamic_link, so any change to the resource name must be mirrored both here
      // and in LayoutTagMap.
      case  LAYOUT_ACTIVITYOCRDYNAMICLINK: {
        if ("layout/activity_ocrdynamic_link_0".equals(tag)) {
          return new OcrDynamicLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ocrdynamic_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCREMAILSIGNUP: {
        if ("layout/activity_ocremail_sign_up_0".equals(tag)) {
          return new EmailSignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ocremail_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCRFRIENDSCARDVIEW: {
        if ("layout/activity_ocrfriends_card_view_0".equals(tag)) {
          return new CardViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ocrfriends_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCRWEBVIEW: {
        if ("layout/activity_ocrweb_view_0".equals(tag)) {
          return new OcrWebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ocrweb_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERCARDVIEW: {
        if ("layout/activity_other_card_view_0".equals(tag)) {
          return new OtherCardViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPWDCHANGE: {
        if ("layout/activity_pwd_change_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKMENU: {
        if ("layout/activity_quick_menu_0".equals(tag)) {
          return new QuickMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_menu is invalid. Received: " + tag);
      }
      // Id 46 builds SearchMemberBindingImpl for the activity_search_company_member layout.
      case  LAYOUT_ACTIVITYSEARCHCOMPANYMEMBER: {
        if ("layout/activity_search_company_member_0".equals(tag)) {
          return new SearchMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_company_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHUSERIMAGE: {
        if ("layout/activity_search_user_image_0".equals(tag)) {
          return new IntroduceImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new SearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      // Id 49 builds VisitorActivityBindingImpl. It is the second-last case in this block; id 50
      // below closes it.
      case  LAYOUT_ACTIVITYVISITOR: {
        if ("layout/activity_visitor_0".equals(tag)) {
          return new VisitorActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this block. bring_from_phone_main, which follows it in the name
      // list, has id 51 and is therefore handled by internalGetViewDataBinding1.
      case  LAYOUT_BRINGFROMPHONE1: {
        if ("layout/bring_from_phone_1_0".equals(tag)) {
          return new BringPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bring_from_phone_1 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is none of the 50 cases above. Since getDataBinder sends only
    // ids 1 to 50 here, this does not happen for registered layouts. If it did, this null would be
    // returned unchanged to getDataBinder's caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, from bring_from_phone_main through bsdialog_quick_select_card,
   * under the same contract as helper 0. The caller guarantees a non-null tag, a matching tag
   * yields a new binding over the view, and a mismatched tag throws IllegalArgumentException with
   * the layout name and the tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 is what routes this case here. A view tagged
      // "layout/bring_from_phone_main_0" becomes a FriendsBringBinding.
      case  LAYOUT_BRINGFROMPHONEMAIN: {
        if ("layout/bring_from_phone_main_0".equals(tag)) {
          return new FriendsBringBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bring_from_phone_main is invalid. Received: " + tag);
      }
      // Id 52 builds CheckboxDialogBinding3. Ids 82, 83 and 96 further down build the similarly
      // named CheckboxDialogBinding, CheckboxDialogBinding2 and CheckBoxDialogBinding, so each
      // dialog layout needs its exact class.
      case  LAYOUT_BSDIALOGACCOUNTINTRODUCE: {
        if ("layout/bsdialog_account_introduce_0".equals(tag)) {
          return new CheckboxDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_account_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGADDMEETING: {
        if ("layout/bsdialog_add_meeting_0".equals(tag)) {
          return new ListContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_add_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGBGCOLOR: {
        if ("layout/bsdialog_bgcolor_0".equals(tag)) {
          return new ListViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_bgcolor is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGBIRTHTYPE: {
        if ("layout/bsdialog_birthtype_0".equals(tag)) {
          return new ListViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_birthtype is invalid. Received: " + tag);
      }
      // Ids 56, 57 and 58 are three neighbouring dialog layouts that build AcceptDialogBinding,
      // AcceptDialogBinding2 and ConfirmDialogBinding2 respectively. Their tags share a prefix,
      // but equals compares the whole text, so "layout/bsdialog_btn1_0" never matches the
      // bsdialog_btn1_enable case.
      case  LAYOUT_BSDIALOGBTN1: {
        if ("layout/bsdialog_btn1_0".equals(tag)) {
          return new AcceptDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_btn1 is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGBTN1ENABLE: {
        if ("layout/bsdialog_btn1_enable_0".equals(tag)) {
          return new AcceptDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_btn1_enable is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGBTN2: {
        if ("layout/bsdialog_btn2_0".equals(tag)) {
          return new ConfirmDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_btn2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCARDFRONTBACK: {
        if ("layout/bsdialog_card_front_back_0".equals(tag)) {
          return new FlashcardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_card_front_back is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCARDFULLSCREEN: {
        if ("layout/bsdialog_card_fullscreen_0".equals(tag)) {
          return new NameCardCaptureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_card_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCAREERCREATECARD: {
        if ("layout/bsdialog_career_create_card_0".equals(tag)) {
          return new ContactTypeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_career_create_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCAREERROOMENTERSELECTCARD: {
        if ("layout/bsdialog_careerroom_enter_select_card_0".equals(tag)) {
          return new CardSelectDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_careerroom_enter_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCERTIHOBBY: {
        if ("layout/bsdialog_certi_hobby_0".equals(tag)) {
          return new TitleContentDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_certi_hobby is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCHATREPLY: {
        if ("layout/bsdialog_chat_reply_0".equals(tag)) {
          return new ReplyDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_chat_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCOMMISSIONSUCCESS: {
        if ("layout/bsdialog_commission_success_0".equals(tag)) {
          return new ContentDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_commission_success is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCOMMISSIONEDEXPLAIN: {
        if ("layout/bsdialog_commissioned_explain_0".equals(tag)) {
          return new JoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_commissioned_explain is invalid. Received: " + tag);
      }
      // Ids 67, 68 and 69 build NewsDialogBinding, CompanyProfileBinding and CompanyDetailBinding.
      // The dialog_companyinfo layout is a separate resource with id 130, handled in helper 2 by a
      // CompanyInfoBinding3.
      case  LAYOUT_BSDIALOGCOMPANYNEWS: {
        if ("layout/bsdialog_company_news_0".equals(tag)) {
          return new NewsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_company_news is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCOMPANYINFO: {
        if ("layout/bsdialog_companyinfo_0".equals(tag)) {
          return new CompanyProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_companyinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCOMPANYINFOKEYWORD: {
        if ("layout/bsdialog_companyinfo_keyword_0".equals(tag)) {
          return new CompanyDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_companyinfo_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCOMPANYNOTICE: {
        if ("layout/bsdialog_companynotice_0".equals(tag)) {
          return new NoticeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_companynotice is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCOMPANYPROMOTION: {
        if ("layout/bsdialog_companypromotion_0".equals(tag)) {
          return new PromotionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_companypromotion is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCOMPANYSERVICECODE: {
        if ("layout/bsdialog_companyservice_code_0".equals(tag)) {
          return new CompanyCodeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_companyservice_code is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCOMPANYSERVICETYPE: {
        if ("layout/bsdialog_companyservice_type_0".equals(tag)) {
          return new CardAddDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_companyservice_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCOMPLETESENDCARD: {
        if ("layout/bsdialog_complete_sendcard_0".equals(tag)) {
          return new ShareOptionsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_complete_sendcard is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCONTACTSPHOTO: {
        if ("layout/bsdialog_contacts_photo_0".equals(tag)) {
          return new ListBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_contacts_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGCREATEFRONT: {
        if ("layout/bsdialog_create_front_0".equals(tag)) {
          return new SpinnerCreateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_create_front is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGDEEPLINKSELECTMYCARD: {
        if ("layout/bsdialog_deeplink_select_mycard_0".equals(tag)) {
          return new CardTypeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_deeplink_select_mycard is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGDELETECHAT: {
        if ("layout/bsdialog_delete_chat_0".equals(tag)) {
          return new CheckboxCancelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_delete_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGFASTMENUSELECTCARD: {
        if ("layout/bsdialog_fastmenu_selectcard_0".equals(tag)) {
          return new ChooseCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_fastmenu_selectcard is invalid. Received: " + tag);
      }
      // Ids 80 and 81, bsdialog_font and bsdialog_font_wv, build ListContentBinding and
      // WebViewBinding3. Their tags differ only by the _wv part, and the exact comparison keeps
      // them apart.
      case  LAYOUT_BSDIALOGFONT: {
        if ("layout/bsdialog_font_0".equals(tag)) {
          return new ListContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_font is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGFONTWV: {
        if ("layout/bsdialog_font_wv_0".equals(tag)) {
          return new WebViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_font_wv is invalid. Received: " + tag);
      }
      // Id 82 builds CheckboxDialogBinding and id 83 just below builds CheckboxDialogBinding2.
      case  LAYOUT_BSDIALOGFRIENDCONNECTION: {
        if ("layout/bsdialog_friend_connection_0".equals(tag)) {
          return new CheckboxDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_friend_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGFRIENDSHIDDEN: {
        if ("layout/bsdialog_friends_hidden_0".equals(tag)) {
          return new CheckboxDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_friends_hidden is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGFRIENDSOPTIONS: {
        if ("layout/bsdialog_friends_options_0".equals(tag)) {
          return new ListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_friends_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGGOGROUPROOM: {
        if ("layout/bsdialog_go_grouproom_0".equals(tag)) {
          return new PasswordDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_go_grouproom is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGGROUPLOCK: {
        if ("layout/bsdialog_group_lock_0".equals(tag)) {
          return new PasswordDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_group_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGGUESTUSER: {
        if ("layout/bsdialog_guest_user_0".equals(tag)) {
          return new CheckDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_guest_user is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGHIDDENOPTIONS: {
        if ("layout/bsdialog_hidden_options_0".equals(tag)) {
          return new ListPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_hidden_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGINPUTPHONENUMBER: {
        if ("layout/bsdialog_input_phonenumber_0".equals(tag)) {
          return new PhoneNumberAcceptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_input_phonenumber is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGINTRODUCEIMAGE: {
        if ("layout/bsdialog_introduce_image_0".equals(tag)) {
          return new ListBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_introduce_image is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGKEYWORDLIST: {
        if ("layout/bsdialog_keywordlist_0".equals(tag)) {
          return new ContentAcceptDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_keywordlist is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGLOGO: {
        if ("layout/bsdialog_logo_0".equals(tag)) {
          return new ListViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGNFC: {
        if ("layout/bsdialog_nfc_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_nfc is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGNOTISELECTMYCARD: {
        if ("layout/bsdialog_noti_select_mycard_0".equals(tag)) {
          return new NameCardTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_noti_select_mycard is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGOCREDIT: {
        if ("layout/bsdialog_ocr_edit_0".equals(tag)) {
          return new ListViewBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_ocr_edit is invalid. Received: " + tag);
      }
      // Id 96 builds CheckBoxDialogBinding. This name differs from CheckboxDialogBinding (id 82)
      // only in the case of one letter, and Java class names are case-sensitive, so the two are
      // separate types.
      case  LAYOUT_BSDIALOGOCRINTRODUCE: {
        if ("layout/bsdialog_ocr_introduce_0".equals(tag)) {
          return new CheckBoxDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_ocr_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGORANGELINE: {
        if ("layout/bsdialog_orange_line_0".equals(tag)) {
          return new CheckDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_orange_line is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGPOST: {
        if ("layout/bsdialog_post_0".equals(tag)) {
          return new WebPageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_post is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGQRSAVE: {
        if ("layout/bsdialog_qr_save_0".equals(tag)) {
          return new QrShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_qr_save is invalid. Received: " + tag);
      }
      // Id 100 is the last case in this block: (100 - 1) / 50 = 1. Id 101 is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_BSDIALOGQUICKSELECTCARD: {
        if ("layout/bsdialog_quick_select_card_0".equals(tag)) {
          return new AddContactDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_quick_select_card is invalid. Received: " + tag);
      }
    }
    // As in helper 0, this is reached only for an id outside 51 to 100, which getDataBinder's
    // routing does not send here.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, from bsdialog_select_companyname through
   * fragment_account_tab2. The tag contract is the same as in the other helpers: an exact match
   * constructs the binding, and anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2 routes it here. A view tagged
      // "layout/bsdialog_select_companyname_0" becomes a RadioDialogBinding.
      case  LAYOUT_BSDIALOGSELECTCOMPANYNAME: {
        if ("layout/bsdialog_select_companyname_0".equals(tag)) {
          return new RadioDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_select_companyname is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGSELECTCOMPANYSERVICE: {
        if ("layout/bsdialog_select_companyservice_0".equals(tag)) {
          return new CompanyInfoAcceptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_select_companyservice is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGSELECTGREETING: {
        if ("layout/bsdialog_select_greeting_0".equals(tag)) {
          return new GreetingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_select_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGSELECTMYCARD: {
        if ("layout/bsdialog_select_mycard_0".equals(tag)) {
          return new AccountTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_select_mycard is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGSELECTPROMOTIONCARD: {
        if ("layout/bsdialog_select_promotioncard_0".equals(tag)) {
          return new CompanyCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_select_promotioncard is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGSENDCARD: {
        if ("layout/bsdialog_sendcard_0".equals(tag)) {
          return new ShareOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_sendcard is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGSHARING: {
        if ("layout/bsdialog_sharing_0".equals(tag)) {
          return new CompanyCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_BSDIALOGSNSACCOUNT: {
        if ("layout/bsdialog_sns_account_0".equals(tag)) {
          return new IdInputDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_sns_account is invalid. Received: " + tag);
      }
      // Id 109, bsdialog_template_select, builds WebViewBinding5. The template_select_dialog
      // layout, id 249, is a separate resource that builds WebViewTitleBindingImpl in helper 4.
      case  LAYOUT_BSDIALOGTEMPLATESELECT: {
        if ("layout/bsdialog_template_select_0".equals(tag)) {
          return new WebViewBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bsdialog_template_select is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSCARDCOMMISSIONED: {
        if ("layout/businesscardcommissioned_0".equals(tag)) {
          return new BusinessCardCommissionedBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for businesscardcommissioned is invalid. Received: " + tag);
      }
      // Ids 111 to 115 are the c_fragment_page layouts. None of them builds one of the classes
      // used for the a_fragment_page layouts 1 to 5. For example, c_fragment_page_one (113) yields
      // QrCodeBinding3, while a_fragment_page_one (3) yields QrCodeBinding2.
      case  LAYOUT_CFRAGMENTPAGEFIVE: {
        if ("layout/c_fragment_page_five_0".equals(tag)) {
          return new HomeScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_fragment_page_five is invalid. Received: " + tag);
      }
      case  LAYOUT_CFRAGMENTPAGEFOUR: {
        if ("layout/c_fragment_page_four_0".equals(tag)) {
          return new HistoryBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_fragment_page_four is invalid. Received: " + tag);
      }
      case  LAYOUT_CFRAGMENTPAGEONE: {
        if ("layout/c_fragment_page_one_0".equals(tag)) {
          return new QrCodeBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_fragment_page_one is invalid. Received: " + tag);
      }
      case  LAYOUT_CFRAGMENTPAGETHREE: {
        if ("layout/c_fragment_page_three_0".equals(tag)) {
          return new FriendsProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_fragment_page_three is invalid. Received: " + tag);
      }
      case  LAYOUT_CFRAGMENTPAGETWO: {
        if ("layout/c_fragment_page_two_0".equals(tag)) {
          return new NameCardDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_fragment_page_two is invalid. Received: " + tag);
      }
      // Ids 116 to 122 are the seven card layouts. Each builds its own class, from WebViewBinding9
      // for card_friends_additional to WebViewProgressBinding4 for card_other.
      case  LAYOUT_CARDFRIENDSADDITIONAL: {
        if ("layout/card_friends_additional_0".equals(tag)) {
          return new WebViewBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_friends_additional is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDFRIENDSCOMPANY: {
        if ("layout/card_friends_company_0".equals(tag)) {
          return new WebViewBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_friends_company is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDFRIENDSPERSONAL: {
        if ("layout/card_friends_personal_0".equals(tag)) {
          return new WebBookmarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_friends_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMYADDITIONAL: {
        if ("layout/card_my_additional_0".equals(tag)) {
          return new WebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_my_additional is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMYCOMPANY: {
        if ("layout/card_my_company_0".equals(tag)) {
          return new WebViewImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_my_company is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMYPERSONAL: {
        if ("layout/card_my_personal_0".equals(tag)) {
          return new WebViewBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_my_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDOTHER: {
        if ("layout/card_other_0".equals(tag)) {
          return new WebViewProgressBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_other is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREERFRIENDSLISTACTIVITY: {
        if ("layout/careerfriendslistactivity_0".equals(tag)) {
          return new CareerFriendsRoomBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for careerfriendslistactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_CERTIHOBBYDIALOG: {
        if ("layout/certi_hobby_dialog_0".equals(tag)) {
          return new SimpleDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for certi_hobby_dialog is invalid. Received: " + tag);
      }
      // Id 125 builds ChatImageViewBinding2 and id 126 builds ChatImageBinding. These are distinct
      // from the activity_company_chat_image layouts, ids 12 and 13, in helper 0.
      case  LAYOUT_CHATIMAGEVIEW: {
        if ("layout/chat_image_view_0".equals(tag)) {
          return new ChatImageViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMIMAGEVIEW: {
        if ("layout/chat_item_image_view_0".equals(tag)) {
          return new ChatImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYSERVICERECEIVEACTIVITY: {
        if ("layout/company_service_receive_activity_0".equals(tag)) {
          return new CompanyInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for company_service_receive_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DEEPLINKACTIVITY: {
        if ("layout/deeplink_activity_0".equals(tag)) {
          return new LogoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deeplink_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DEEPLINKCONNECTION: {
        if ("layout/deeplink_connection_0".equals(tag)) {
          return new CompanyProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deeplink_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPANYINFO: {
        if ("layout/dialog_companyinfo_0".equals(tag)) {
          return new CompanyInfoBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_companyinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTEST: {
        if ("layout/dialog_contest_0".equals(tag)) {
          return new CheckboxButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATECARDFRONT: {
        if ("layout/dialog_create_card_front_0".equals(tag)) {
          return new LanguageSpinnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_card_front is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVENT: {
        if ("layout/dialog_event_0".equals(tag)) {
          return new EventJoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOCRPHOTO: {
        if ("layout/dialog_ocr_photo_0".equals(tag)) {
          return new ImagePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ocr_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new ServiceOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new UpdateNoticeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // Ids 137, 138 and 139 build EmailLoginBinding2, FindEmailBinding2 and FindPasswordBinding2.
      // Each case accepts only its own tag.
      case  LAYOUT_EMAILLOGIN: {
        if ("layout/email_login_0".equals(tag)) {
          return new EmailLoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDEMAIL: {
        if ("layout/find_email_0".equals(tag)) {
          return new FindEmailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for find_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDPASSWORD: {
        if ("layout/find_password_0".equals(tag)) {
          return new FindPasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTCHOICE: {
        if ("layout/first_choice_0".equals(tag)) {
          return new IntroChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for first_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT3RECEIVEVIEW: {
        if ("layout/fragment3_receive_view_0".equals(tag)) {
          return new ReceiveCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment3_receive_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT3SENDVIEW: {
        if ("layout/fragment3_send_view_0".equals(tag)) {
          return new RequestTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment3_send_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT3SUBTAB4: {
        if ("layout/fragment3_subtab4_0".equals(tag)) {
          return new TabViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment3_subtab4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT3SUBTAB5: {
        if ("layout/fragment3_subtab5_0".equals(tag)) {
          return new SearchRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment3_subtab5 is invalid. Received: " + tag);
      }
      // Id 145, fragment_5_permission, builds SettingsBinding2. The fragment_fragment_5_setting
      // layout (id 175) builds SettingsBinding3 in helper 3.
      case  LAYOUT_FRAGMENT5PERMISSION: {
        if ("layout/fragment_5_permission_0".equals(tag)) {
          return new SettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_5_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTCONTACTSTAB1: {
        if ("layout/fragment_account_contacts_tab1_0".equals(tag)) {
          return new AccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_contacts_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTOCRIMAGE: {
        if ("layout/fragment_account_ocr_image_0".equals(tag)) {
          return new CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_ocr_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTOCRTAB1: {
        if ("layout/fragment_account_ocr_tab1_0".equals(tag)) {
          return new CompanyAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_ocr_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTTAB1: {
        if ("layout/fragment_account_tab1_0".equals(tag)) {
          return new AccountInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_tab1 is invalid. Received: " + tag);
      }
      // Id 150 is the last case in this block. fragment_account_tab3, id 151, moves on to helper 3
      // because 150 / 50 = 3.
      case  LAYOUT_FRAGMENTACCOUNTTAB2: {
        if ("layout/fragment_account_tab2_0".equals(tag)) {
          return new ProfileDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_tab2 is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 101 to 150. Any other id would fall through to this null and be passed
    // back unchanged by getDataBinder.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, from fragment_account_tab3 through fragment_friends_p_tab2,
   * under the same exact-tag contract as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3. A view tagged "layout/fragment_account_tab3_0" becomes a
      // RecyclerViewBinding.
      case  LAYOUT_FRAGMENTACCOUNTTAB3: {
        if ("layout/fragment_account_tab3_0".equals(tag)) {
          return new RecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTTAB4: {
        if ("layout/fragment_account_tab4_0".equals(tag)) {
          return new CompanyFamilyAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_tab4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDITIONALCOMMISSIONED: {
        if ("layout/fragment_additional_commissioned_0".equals(tag)) {
          return new ChatBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_commissioned is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYCOMMISSIONED: {
        if ("layout/fragment_company_commissioned_0".equals(tag)) {
          return new InquiryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_commissioned is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSFRIENDSTAB1: {
        if ("layout/fragment_contacts_friends_tab1_0".equals(tag)) {
          return new FriendCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_friends_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEADDITIONALFOREIGN: {
        if ("layout/fragment_create_additional_foreign_0".equals(tag)) {
          return new TemplateEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_additional_foreign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEADDITIONALKOR: {
        if ("layout/fragment_create_additional_kor_0".equals(tag)) {
          return new SettingsCardEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_additional_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECOMPANYFOREIGN: {
        if ("layout/fragment_create_company_foreign_0".equals(tag)) {
          return new ShiftFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_company_foreign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECOMPANYKOR: {
        if ("layout/fragment_create_company_kor_0".equals(tag)) {
          return new ShiftLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_company_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPERSONALFOREIGN: {
        if ("layout/fragment_create_personal_foreign_0".equals(tag)) {
          return new TemplateSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_personal_foreign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPERSONALKOR: {
        if ("layout/fragment_create_personal_kor_0".equals(tag)) {
          return new ShiftFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_personal_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILY: {
        if ("layout/fragment_family_0".equals(tag)) {
          return new CompanyFamilyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT1: {
        if ("layout/fragment_fragment1_0".equals(tag)) {
          return new AllTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT3: {
        if ("layout/fragment_fragment3_0".equals(tag)) {
          return new TabsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment3 is invalid. Received: " + tag);
      }
      // Id 165 builds MainSettingBinding. It is a different layout from
      // fragment_fragment_5_setting (id 175), whose case builds SettingsBinding3.
      case  LAYOUT_FRAGMENTFRAGMENT5: {
        if ("layout/fragment_fragment5_0".equals(tag)) {
          return new MainSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5CAREER: {
        if ("layout/fragment_fragment_5_career_0".equals(tag)) {
          return new EducationCareerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_career is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5CAREEREDIT: {
        if ("layout/fragment_fragment_5_careeredit_0".equals(tag)) {
          return new CareerEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_careeredit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5CONTACT: {
        if ("layout/fragment_fragment_5_contact_0".equals(tag)) {
          return new FragmentContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5EVENTS: {
        if ("layout/fragment_fragment_5_events_0".equals(tag)) {
          return new FragmentEventsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5FAQWEBVIEW: {
        if ("layout/fragment_fragment_5_faq_webview_0".equals(tag)) {
          return new FaqWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_faq_webview is invalid. Received: " + tag);
      }
      // Id 171 builds HiddenBindingImpl for the fragment_fragment_5_hidden layout.
      case  LAYOUT_FRAGMENTFRAGMENT5HIDDEN: {
        if ("layout/fragment_fragment_5_hidden_0".equals(tag)) {
          return new HiddenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_hidden is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5NOTICEWEBVIEW: {
        if ("layout/fragment_fragment_5_notice_webview_0".equals(tag)) {
          return new NoticeWebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_notice_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5OPENSOURCELICENSE: {
        if ("layout/fragment_fragment_5_opensourcelicense_0".equals(tag)) {
          return new OpenSourceLicenseBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_opensourcelicense is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5RECEIVECALL: {
        if ("layout/fragment_fragment_5_receivecall_0".equals(tag)) {
          return new ReceiveCallSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_receivecall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SETTING: {
        if ("layout/fragment_fragment_5_setting_0".equals(tag)) {
          return new SettingsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SETTINGCONTACTSENDOUT: {
        if ("layout/fragment_fragment_5_setting_contact_sendout_0".equals(tag)) {
          return new ContactSyncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_setting_contact_sendout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SETTINGLANGUAGE: {
        if ("layout/fragment_fragment_5_setting_language_0".equals(tag)) {
          return new LanguageSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_setting_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SETTINGSERVICEOUT: {
        if ("layout/fragment_fragment_5_setting_service_out_0".equals(tag)) {
          return new ServiceOutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_setting_service_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SHIFT: {
        if ("layout/fragment_fragment_5_shift_0".equals(tag)) {
          return new ShiftGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SHIFTFUNCTIONEXPLAIN: {
        if ("layout/fragment_fragment_5_shift_function_explain_0".equals(tag)) {
          return new ShiftExplainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_shift_function_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SHIFTFUNCTIONWEBVIEW: {
        if ("layout/fragment_fragment_5_shift_function_webview_0".equals(tag)) {
          return new WebViewBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_shift_function_webview is invalid. Received: " + tag);
      }
      // Ids 182 to 186 are five terms layouts, and each builds a different class:
      // FragmentTermsBinding, TermsBinding, TermsBindingImpl, TermsBinding2 and WebPageBinding, in
      // that order. A tag for one terms page throws if it is passed with another page's layout id.
      case  LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS1: {
        if ("layout/fragment_fragment_5_shift_terms_1_0".equals(tag)) {
          return new FragmentTermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_shift_terms_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS2: {
        if ("layout/fragment_fragment_5_shift_terms_2_0".equals(tag)) {
          return new TermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_shift_terms_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS3: {
        if ("layout/fragment_fragment_5_shift_terms_3_0".equals(tag)) {
          return new TermsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_shift_terms_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS4: {
        if ("layout/fragment_fragment_5_shift_terms_4_0".equals(tag)) {
          return new TermsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_shift_terms_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAGMENT5SHIFTTERMS5: {
        if ("layout/fragment_fragment_5_shift_terms_5_0".equals(tag)) {
          return new WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fragment_5_shift_terms_5 is invalid. Received: " + tag);
      }
      // Id 187 builds FriendsListBinding4. The tag "layout/fragment_friends_0" is a prefix of the
      // fragment_friends_* tags below, but equals requires the whole string, so those tags do not
      // match here.
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FriendsListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSATAB1: {
        if ("layout/fragment_friends_a_tab1_0".equals(tag)) {
          return new ContactProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_a_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSATAB2: {
        if ("layout/fragment_friends_a_tab2_0".equals(tag)) {
          return new ProfileIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_a_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSATAB3: {
        if ("layout/fragment_friends_a_tab3_0".equals(tag)) {
          return new HistoryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_a_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSATAB4: {
        if ("layout/fragment_friends_a_tab4_0".equals(tag)) {
          return new CompanyServiceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_a_tab4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSCTAB1: {
        if ("layout/fragment_friends_c_tab1_0".equals(tag)) {
          return new CompanyCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_c_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSCTAB2: {
        if ("layout/fragment_friends_c_tab2_0".equals(tag)) {
          return new ProfileDetailBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_c_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSCTAB3: {
        if ("layout/fragment_friends_c_tab3_0".equals(tag)) {
          return new CompanyHistoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_c_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSCTAB4: {
        if ("layout/fragment_friends_c_tab4_0".equals(tag)) {
          return new CompanyServiceBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_c_tab4 is invalid. Received: " + tag);
      }
      // Ids 196, 197 and 198 build MyPeopleBinding, CompanyBindingImpl and MyPeopleBinding2. The
      // middle one, company, is not a MyPeople class.
      case  LAYOUT_FRAGMENTFRIENDSMAINADDITIONAL: {
        if ("layout/fragment_friends_main_additional_0".equals(tag)) {
          return new MyPeopleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_main_additional is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSMAINCOMPANY: {
        if ("layout/fragment_friends_main_company_0".equals(tag)) {
          return new CompanyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_main_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSMAINPERSONAL: {
        if ("layout/fragment_friends_main_personal_0".equals(tag)) {
          return new MyPeopleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_main_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSPTAB1: {
        if ("layout/fragment_friends_p_tab1_0".equals(tag)) {
          return new NameCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_p_tab1 is invalid. Received: " + tag);
      }
      // Id 200 is the last case in this block. fragment_friends_p_tab3, id 201, is handled in
      // helper 4.
      case  LAYOUT_FRAGMENTFRIENDSPTAB2: {
        if ("layout/fragment_friends_p_tab2_0".equals(tag)) {
          return new ProfileDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_p_tab2 is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 151 to 200. For any other id the null is returned as is.
    return null;
  }

  /**
   * Handles internal ids 201 to 249, which is 49 cases, one fewer than a full block, under the
   * same exact-tag contract. It is the only helper whose block is not full, so a new layout with
   * id 250 can still be added here without changing getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4. A view tagged "layout/fragment_friends_p_tab3_0" becomes a
      // HistoryBinding2.
      case  LAYOUT_FRAGMENTFRIENDSPTAB3: {
        if ("layout/fragment_friends_p_tab3_0".equals(tag)) {
          return new HistoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_p_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOCRCARDIMAGE: {
        if ("layout/fragment_ocr_card_image_0".equals(tag)) {
          return new CardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_card_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOCRTAB1: {
        if ("layout/fragment_ocr_tab1_0".equals(tag)) {
          return new CompanyContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERTAB1: {
        if ("layout/fragment_other_tab1_0".equals(tag)) {
          return new CompanyDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERTAB2: {
        if ("layout/fragment_other_tab2_0".equals(tag)) {
          return new ProfileIntroBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERTAB3: {
        if ("layout/fragment_other_tab3_0".equals(tag)) {
          return new CompanyHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERTAB4: {
        if ("layout/fragment_other_tab4_0".equals(tag)) {
          return new CompanyServiceBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_tab4 is invalid. Received: " + tag);
      }
      // Ids 208 to 211 build FabRecyclerBinding3, QrCodeBinding, IntroduceBindingImpl and
      // NamecardBinding. These are separate from the classes built for the a_ and c_fragment_page
      // layouts with the same page words.
      case  LAYOUT_FRAGMENTPAGEFOUR: {
        if ("layout/fragment_page_four_0".equals(tag)) {
          return new FabRecyclerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGEONE: {
        if ("layout/fragment_page_one_0".equals(tag)) {
          return new QrCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGETHREE: {
        if ("layout/fragment_page_three_0".equals(tag)) {
          return new IntroduceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGETWO: {
        if ("layout/fragment_page_two_0".equals(tag)) {
          return new NamecardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALCOMMISSIONED: {
        if ("layout/fragment_personal_commissioned_0".equals(tag)) {
          return new ExplainSendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_commissioned is invalid. Received: " + tag);
      }
      // Ids 213 and 218 are the first preview tabs for the foreign and kor variants. They build
      // SingleLayoutBinding and EmptyLayoutBinding2, and the remaining tabs of each variant
      // likewise build different classes.
      case  LAYOUT_FRAGMENTPREVIEWFOREIGNTAB1: {
        if ("layout/fragment_preview_foreign_tab1_0".equals(tag)) {
          return new SingleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_foreign_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWFOREIGNTAB2: {
        if ("layout/fragment_preview_foreign_tab2_0".equals(tag)) {
          return new CompanyInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_foreign_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWFOREIGNTAB3: {
        if ("layout/fragment_preview_foreign_tab3_0".equals(tag)) {
          return new IntroduceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_foreign_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWFOREIGNTAB4: {
        if ("layout/fragment_preview_foreign_tab4_0".equals(tag)) {
          return new HistoryBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_foreign_tab4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWFOREIGNTAB5: {
        if ("layout/fragment_preview_foreign_tab5_0".equals(tag)) {
          return new CompanyServiceBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_foreign_tab5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWKORTAB1: {
        if ("layout/fragment_preview_kor_tab1_0".equals(tag)) {
          return new EmptyLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_kor_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWKORTAB2: {
        if ("layout/fragment_preview_kor_tab2_0".equals(tag)) {
          return new CompanyDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_kor_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWKORTAB3: {
        if ("layout/fragment_preview_kor_tab3_0".equals(tag)) {
          return new ProfileIntroBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_kor_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWKORTAB4: {
        if ("layout/fragment_preview_kor_tab4_0".equals(tag)) {
          return new HistoryRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_kor_tab4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWKORTAB5: {
        if ("layout/fragment_preview_kor_tab5_0".equals(tag)) {
          return new CompanyServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_kor_tab5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCOMPANY: {
        if ("layout/fragment_search_company_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHKEYWORD: {
        if ("layout/fragment_search_keyword_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSER: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new SearchListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBTAB1: {
        if ("layout/fragmentsubtab1_0".equals(tag)) {
          return new RecommendedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragmentsubtab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBTAB2: {
        if ("layout/fragmentsubtab2_0".equals(tag)) {
          return new GroupFriendsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragmentsubtab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBTAB3: {
        if ("layout/fragmentsubtab3_0".equals(tag)) {
          return new SchoolCareerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragmentsubtab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPFRIENDSROOM: {
        if ("layout/group_friends_room_0".equals(tag)) {
          return new GroupFriendsRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_friends_room is invalid. Received: " + tag);
      }
      // Id 230, history, builds NoticeAlarmBinding. The HistoryBinding class is built for
      // a_fragment_page_four (id 2), so a class name does not show which layout uses it.
      case  LAYOUT_HISTORY: {
        if ("layout/history_0".equals(tag)) {
          return new NoticeAlarmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for history is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRO: {
        if ("layout/intro_0".equals(tag)) {
          return new AboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTCAREER: {
        if ("layout/item_account_career_0".equals(tag)) {
          return new CorporateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_account_career is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTHISTORY: {
        if ("layout/item_account_history_0".equals(tag)) {
          return new AlarmItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_account_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYACCOUNT: {
        if ("layout/item_company_account_0".equals(tag)) {
          return new SharingInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_account is invalid. Received: " + tag);
      }
      // Id 235, join, builds LoginBinding, while the next case, id 236, login, builds
      // LoginBindingImpl. Because the names cross over, a change meant for one layout's binding
      // must follow these cases.
      case  LAYOUT_JOIN: {
        if ("layout/join_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for join is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN: {
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPAGEONEFRAGMENT: {
        if ("layout/main_pageonefragment_0".equals(tag)) {
          return new NamecardPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_pageonefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPAGETHREEFRAGMENT: {
        if ("layout/main_pagethreefragment_0".equals(tag)) {
          return new WebViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_pagethreefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPAGETWOFRAGMENT: {
        if ("layout/main_pagetwofragment_0".equals(tag)) {
          return new WebViewPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_pagetwofragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEACTIVITY: {
        if ("layout/message_activity_0".equals(tag)) {
          return new ChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMECARDWEBVIEWDIALOG: {
        if ("layout/namecard_webview_dialog_0".equals(tag)) {
          return new NameCardWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for namecard_webview_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFI: {
        if ("layout/notifi_0".equals(tag)) {
          return new NotiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notifi is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTIONGUIDEDIALOG: {
        if ("layout/production_guide_dialog_0".equals(tag)) {
          return new ItemTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for production_guide_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTACTIVITY: {
        if ("layout/request_activity_0".equals(tag)) {
          return new RequestActivityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for request_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEADD: {
        if ("layout/schedule_add_0".equals(tag)) {
          return new ScheduleAddBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_add is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULESHARING: {
        if ("layout/schedule_sharing_0".equals(tag)) {
          return new ScheduleSharingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_sharing is invalid. Received: " + tag);
      }
      // Id 247, select_request, builds GroupFriendsSelectBinding2, and id 248,
      // select_request_companyfamily, builds SelectRequestBinding. The class whose name matches
      // select_request belongs to the other layout.
      case  LAYOUT_SELECTREQUEST: {
        if ("layout/select_request_0".equals(tag)) {
          return new GroupFriendsSelectBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_request is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTREQUESTCOMPANYFAMILY: {
        if ("layout/select_request_companyfamily_0".equals(tag)) {
          return new SelectRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_request_companyfamily is invalid. Received: " + tag);
      }
      // Id 249 is the last registered id: (249 - 1) / 50 = 4. A view tagged
      // "layout/template_select_dialog_0" becomes a WebViewTitleBindingImpl.
      case  LAYOUT_TEMPLATESELECTDIALOG: {
        if ("layout/template_select_dialog_0".equals(tag)) {
          return new WebViewTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_select_dialog is invalid. Received: " + tag);
      }
    }
    // Reached for id 250 if that id were ever put in layoutIds without a case here, since 249 / 50
    // = 4 still routes it to this helper. It is not reached for the 49 registered ids.
    return null;
  }

  /**
   * Returns a new binding for a root view inflated from one of the 249 layouts, or null when
   * layoutId is not in layoutIds. The view's tag is the check that the view came from that layout.
   * A null tag throws RuntimeException here, and a tag naming another layout throws
   * IllegalArgumentException inside the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was not put in the static block. That 0
    // fails the test below, and the method returns null without touching the view.
    int internalId = layoutIds.get(layoutId);
    if (internalId > 0) {
      // The tag is read only after the layout is known to be registered, so for an unknown layout
      // a view without a tag is not an error.
      Object tag = view.getTag();
      // Checked once here so that the five helpers never receive a null tag. Unlike the helpers'
      // messages, this message does not name the layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 consecutive internal ids
      switch ((internalId - 1) / 50) {
        // Worked case: the resource id for activity_main gives internal id 34, and (34 - 1) / 50 =
        // 0 lands here.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
        }
        // Ids 51 to 100; for example, 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
        }
        // Ids 101 to 150; for example, 150 gives 149 / 50 = 2, while 151 gives 3.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, internalId, tag);
        }
        // Ids 151 to 200; for example, 200 gives 199 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, internalId, tag);
        }
        // Ids 201 to 249; 249 gives 248 / 50 = 4, the highest quotient any registered id produces.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is unregistered, or when the quotient falls outside 0 to 4. With
    // registered ids capped at 249 the quotient is at most 4, so the second path would need an id
    // above 250.
    return null;
  }

  /**
   * Takes several root views for one layout id. After the same lookup and null-tag check as the
   * single-view overload, it returns null whenever it does not throw. None of the 249 layouts is
   * turned into a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before views[0] is read, which keeps the index
    // below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; an unregistered id skips the tag check
    // entirely.
    int internalId = layoutIds.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered layouts and for registered ones whose first view has a tag, so
    // the result here does not tell the two apart.
    return null;
  }

  /**
   * Returns the other mappers this one depends on: a single-element list holding the base adapters
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class's simple name is also
    // DataBinderMapperImpl, so an import would clash with it. A new instance is created on every
    // call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverses the helpers' tag checks: a tag string such as "layout/login_0" becomes the resource
   * id R.layout.login, and 0 is returned if the tag is null or is not one of the 249 known
   * strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching LayoutTagMap, so a null tag returns 0 without initializing that
    // class.
    if (tag == null) {
      return 0;
    }
    // The first call that gets this far initializes LayoutTagMap and fills its 249 entries; later
    // calls reuse the same table.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxing happens only for a non-null value, so an unknown tag yields 0 instead of a
    // NullPointerException. This is the same 0 that layoutIds reports for an unregistered layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No layout declares a variable, so the only BR id is {@code BR._all}.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key other than BR._all, so every other id comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so the table is built on the first convertBrIdToString call, by ordinary
   * class-initialization rules, and not when the mapper class itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Maps BR._all to its own name. This is the only key convertBrIdToString can resolve.
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holds the inverse of the helpers' tag checks. Each key must equal, character for character,
   * the literal in the matching helper case, and each value must be the same R.layout id used as
   * the key in layoutIds for that layout. Otherwise getLayoutId and getDataBinder would disagree
   * about which layout a tag names.
   */
  private static class LayoutTagMap {
    /**
     * The initial capacity is taken from the entry count, 249, the same figure used for layoutIds.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(249);

    static {
      // Entries follow the same order as layoutIds and the helper cases, so the three lists can be
      // compared line by line. A duplicate key would replace the earlier value, as HashMap.put
      // does, without any error.
      tagToLayoutId.put("layout/a_fragment_page_five_0", R.layout.a_fragment_page_five);
      tagToLayoutId.put("layout/a_fragment_page_four_0", R.layout.a_fragment_page_four);
      tagToLayoutId.put("layout/a_fragment_page_one_0", R.layout.a_fragment_page_one);
      tagToLayoutId.put("layout/a_fragment_page_three_0", R.layout.a_fragment_page_three);
      tagToLayoutId.put("layout/a_fragment_page_two_0", R.layout.a_fragment_page_two);
      tagToLayoutId.put("layout/activity_account_0", R.layout.activity_account);
      tagToLayoutId.put("layout/activity_account_cardview_0", R.layout.activity_account_cardview);
      tagToLayoutId.put("layout/activity_account_contacts_0", R.layout.activity_account_contacts);
      tagToLayoutId.put("layout/activity_account_ocr_0", R.layout.activity_account_ocr);
      tagToLayoutId.put("layout/activity_careerfriendsimage_0", R.layout.activity_careerfriendsimage);
      tagToLayoutId.put("layout/activity_company_chat_0", R.layout.activity_company_chat);
      tagToLayoutId.put("layout/activity_company_chat_image_list_0", R.layout.activity_company_chat_image_list);
      tagToLayoutId.put("layout/activity_company_chat_image_view_0", R.layout.activity_company_chat_image_view);
      tagToLayoutId.put("layout/activity_company_service_certified_0", R.layout.activity_company_service_certified);
      tagToLayoutId.put("layout/activity_company_service_noti_0", R.layout.activity_company_service_noti);
      tagToLayoutId.put("layout/activity_contacts_friends_0", R.layout.activity_contacts_friends);
      tagToLayoutId.put("layout/activity_contest_introduce_0", R.layout.activity_contest_introduce);
      tagToLayoutId.put("layout/activity_create_additional_foreign_0", R.layout.activity_create_additional_foreign);
      tagToLayoutId.put("layout/activity_create_additional_foreign_preview_0", R.layout.activity_create_additional_foreign_preview);
      tagToLayoutId.put("layout/activity_create_additional_kor_0", R.layout.activity_create_additional_kor);
      tagToLayoutId.put("layout/activity_create_additional_kor_preview_0", R.layout.activity_create_additional_kor_preview);
      tagToLayoutId.put("layout/activity_create_company_foreign_0", R.layout.activity_create_company_foreign);
      tagToLayoutId.put("layout/activity_create_company_foreign_preview_0", R.layout.activity_create_company_foreign_preview);
      tagToLayoutId.put("layout/activity_create_company_kor_0", R.layout.activity_create_company_kor);
      tagToLayoutId.put("layout/activity_create_company_kor_preview_0", R.layout.activity_create_company_kor_preview);
      tagToLayoutId.put("layout/activity_create_personal_foreign_0", R.layout.activity_create_personal_foreign);
      tagToLayoutId.put("layout/activity_create_personal_foreign_preview_0", R.layout.activity_create_personal_foreign_preview);
      tagToLayoutId.put("layout/activity_create_personal_kor_0", R.layout.activity_create_personal_kor);
      tagToLayoutId.put("layout/activity_create_personal_kor_preview_0", R.layout.activity_create_personal_kor_preview);
      tagToLayoutId.put("layout/activity_fb_id_dialog_0", R.layout.activity_fb_id_dialog);
      tagToLayoutId.put("layout/activity_fragment_5_contest_0", R.layout.activity_fragment_5_contest);
      tagToLayoutId.put("layout/activity_friends_card_view_0", R.layout.activity_friends_card_view);
      tagToLayoutId.put("layout/activity_friends_map_0", R.layout.activity_friends_map);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_message_contacts_0", R.layout.activity_message_contacts);
      tagToLayoutId.put("layout/activity_news_board_0", R.layout.activity_news_board);
      tagToLayoutId.put("layout/activity_ocr_api_sign_up_0", R.layout.activity_ocr_api_sign_up);
      tagToLayoutId.put("layout/activity_ocractivity_0", R.layout.activity_ocractivity);
      tagToLayoutId.put("layout/activity_ocrdynamic_link_0", R.layout.activity_ocrdynamic_link);
      tagToLayoutId.put("layout/activity_ocremail_sign_up_0", R.layout.activity_ocremail_sign_up);
      tagToLayoutId.put("layout/activity_ocrfriends_card_view_0", R.layout.activity_ocrfriends_card_view);
      tagToLayoutId.put("layout/activity_ocrweb_view_0", R.layout.activity_ocrweb_view);
      tagToLayoutId.put("layout/activity_other_card_view_0", R.layout.activity_other_card_view);
      tagToLayoutId.put("layout/activity_pwd_change_0", R.layout.activity_pwd_change);
      tagToLayoutId.put("layout/activity_quick_menu_0", R.layout.activity_quick_menu);
      tagToLayoutId.put("layout/activity_search_company_member_0", R.layout.activity_search_company_member);
      tagToLayoutId.put("layout/activity_search_user_image_0", R.layout.activity_search_user_image);
      tagToLayoutId.put("layout/activity_test_0", R.layout.activity_test);
      tagToLayoutId.put("layout/activity_visitor_0", R.layout.activity_visitor);
      tagToLayoutId.put("layout/bring_from_phone_1_0", R.layout.bring_from_phone_1);
      tagToLayoutId.put("layout/bring_from_phone_main_0", R.layout.bring_from_phone_main);
      tagToLayoutId.put("layout/bsdialog_account_introduce_0", R.layout.bsdialog_account_introduce);
      tagToLayoutId.put("layout/bsdialog_add_meeting_0", R.layout.bsdialog_add_meeting);
      tagToLayoutId.put("layout/bsdialog_bgcolor_0", R.layout.bsdialog_bgcolor);
      tagToLayoutId.put("layout/bsdialog_birthtype_0", R.layout.bsdialog_birthtype);
      tagToLayoutId.put("layout/bsdialog_btn1_0", R.layout.bsdialog_btn1);
      tagToLayoutId.put("layout/bsdialog_btn1_enable_0", R.layout.bsdialog_btn1_enable);
      tagToLayoutId.put("layout/bsdialog_btn2_0", R.layout.bsdialog_btn2);
      tagToLayoutId.put("layout/bsdialog_card_front_back_0", R.layout.bsdialog_card_front_back);
      tagToLayoutId.put("layout/bsdialog_card_fullscreen_0", R.layout.bsdialog_card_fullscreen);
      tagToLayoutId.put("layout/bsdialog_career_create_card_0", R.layout.bsdialog_career_create_card);
      tagToLayoutId.put("layout/bsdialog_careerroom_enter_select_card_0", R.layout.bsdialog_careerroom_enter_select_card);
      tagToLayoutId.put("layout/bsdialog_certi_hobby_0", R.layout.bsdialog_certi_hobby);
      tagToLayoutId.put("layout/bsdialog_chat_reply_0", R.layout.bsdialog_chat_reply);
      tagToLayoutId.put("layout/bsdialog_commission_success_0", R.layout.bsdialog_commission_success);
      tagToLayoutId.put("layout/bsdialog_commissioned_explain_0", R.layout.bsdialog_commissioned_explain);
      tagToLayoutId.put("layout/bsdialog_company_news_0", R.layout.bsdialog_company_news);
      tagToLayoutId.put("layout/bsdialog_companyinfo_0", R.layout.bsdialog_companyinfo);
      tagToLayoutId.put("layout/bsdialog_companyinfo_keyword_0", R.layout.bsdialog_companyinfo_keyword);
      tagToLayoutId.put("layout/bsdialog_companynotice_0", R.layout.bsdialog_companynotice);
      tagToLayoutId.put("layout/bsdialog_companypromotion_0", R.layout.bsdialog_companypromotion);
      tagToLayoutId.put("layout/bsdialog_companyservice_code_0", R.layout.bsdialog_companyservice_code);
      tagToLayoutId.put("layout/bsdialog_companyservice_type_0", R.layout.bsdialog_companyservice_type);
      tagToLayoutId.put("layout/bsdialog_complete_sendcard_0", R.layout.bsdialog_complete_sendcard);
      tagToLayoutId.put("layout/bsdialog_contacts_photo_0", R.layout.bsdialog_contacts_photo);
      tagToLayoutId.put("layout/bsdialog_create_front_0", R.layout.bsdialog_create_front);
      tagToLayoutId.put("layout/bsdialog_deeplink_select_mycard_0", R.layout.bsdialog_deeplink_select_mycard);
      tagToLayoutId.put("layout/bsdialog_delete_chat_0", R.layout.bsdialog_delete_chat);
      tagToLayoutId.put("layout/bsdialog_fastmenu_selectcard_0", R.layout.bsdialog_fastmenu_selectcard);
      tagToLayoutId.put("layout/bsdialog_font_0", R.layout.bsdialog_font);
      tagToLayoutId.put("layout/bsdialog_font_wv_0", R.layout.bsdialog_font_wv);
      tagToLayoutId.put("layout/bsdialog_friend_connection_0", R.layout.bsdialog_friend_connection);
      tagToLayoutId.put("layout/bsdialog_friends_hidden_0", R.layout.bsdialog_friends_hidden);
      tagToLayoutId.put("layout/bsdialog_friends_options_0", R.layout.bsdialog_friends_options);
      tagToLayoutId.put("layout/bsdialog_go_grouproom_0", R.layout.bsdialog_go_grouproom);
      tagToLayoutId.put("layout/bsdialog_group_lock_0", R.layout.bsdialog_group_lock);
      tagToLayoutId.put("layout/bsdialog_guest_user_0", R.layout.bsdialog_guest_user);
      tagToLayoutId.put("layout/bsdialog_hidden_options_0", R.layout.bsdialog_hidden_options);
      tagToLayoutId.put("layout/bsdialog_input_phonenumber_0", R.layout.bsdialog_input_phonenumber);
      tagToLayoutId.put("layout/bsdialog_introduce_image_0", R.layout.bsdialog_introduce_image);
      tagToLayoutId.put("layout/bsdialog_keywordlist_0", R.layout.bsdialog_keywordlist);
      tagToLayoutId.put("layout/bsdialog_logo_0", R.layout.bsdialog_logo);
      tagToLayoutId.put("layout/bsdialog_nfc_0", R.layout.bsdialog_nfc);
      tagToLayoutId.put("layout/bsdialog_noti_select_mycard_0", R.layout.bsdialog_noti_select_mycard);
      tagToLayoutId.put("layout/bsdialog_ocr_edit_0", R.layout.bsdialog_ocr_edit);
      tagToLayoutId.put("layout/bsdialog_ocr_introduce_0", R.layout.bsdialog_ocr_introduce);
      tagToLayoutId.put("layout/bsdialog_orange_line_0", R.layout.bsdialog_orange_line);
      tagToLayoutId.put("layout/bsdialog_post_0", R.layout.bsdialog_post);
      tagToLayoutId.put("layout/bsdialog_qr_save_0", R.layout.bsdialog_qr_save);
      tagToLayoutId.put("layout/bsdialog_quick_select_card_0", R.layout.bsdialog_quick_select_card);
      tagToLayoutId.put("layout/bsdialog_select_companyname_0", R.layout.bsdialog_select_companyname);
      tagToLayoutId.put("layout/bsdialog_select_companyservice_0", R.layout.bsdialog_select_companyservice);
      tagToLayoutId.put("layout/bsdialog_select_greeting_0", R.layout.bsdialog_select_greeting);
      tagToLayoutId.put("layout/bsdialog_select_mycard_0", R.layout.bsdialog_select_mycard);
      tagToLayoutId.put("layout/bsdialog_select_promotioncard_0", R.layout.bsdialog_select_promotioncard);
      tagToLayoutId.put("layout/bsdialog_sendcard_0", R.layout.bsdialog_sendcard);
      tagToLayoutId.put("layout/bsdialog_sharing_0", R.layout.bsdialog_sharing);
      tagToLayoutId.put("layout/bsdialog_sns_account_0", R.layout.bsdialog_sns_account);
      tagToLayoutId.put("layout/bsdialog_template_select_0", R.layout.bsdialog_template_select);
      tagToLayoutId.put("layout/businesscardcommissioned_0", R.layout.businesscardcommissioned);
      tagToLayoutId.put("layout/c_fragment_page_five_0", R.layout.c_fragment_page_five);
      tagToLayoutId.put("layout/c_fragment_page_four_0", R.layout.c_fragment_page_four);
      tagToLayoutId.put("layout/c_fragment_page_one_0", R.layout.c_fragment_page_one);
      tagToLayoutId.put("layout/c_fragment_page_three_0", R.layout.c_fragment_page_three);
      tagToLayoutId.put("layout/c_fragment_page_two_0", R.layout.c_fragment_page_two);
      tagToLayoutId.put("layout/card_friends_additional_0", R.layout.card_friends_additional);
      tagToLayoutId.put("layout/card_friends_company_0", R.layout.card_friends_company);
      tagToLayoutId.put("layout/card_friends_personal_0", R.layout.card_friends_personal);
      tagToLayoutId.put("layout/card_my_additional_0", R.layout.card_my_additional);
      tagToLayoutId.put("layout/card_my_company_0", R.layout.card_my_company);
      tagToLayoutId.put("layout/card_my_personal_0", R.layout.card_my_personal);
      tagToLayoutId.put("layout/card_other_0", R.layout.card_other);
      tagToLayoutId.put("layout/careerfriendslistactivity_0", R.layout.careerfriendslistactivity);
      tagToLayoutId.put("layout/certi_hobby_dialog_0", R.layout.certi_hobby_dialog);
      tagToLayoutId.put("layout/chat_image_view_0", R.layout.chat_image_view);
      tagToLayoutId.put("layout/chat_item_image_view_0", R.layout.chat_item_image_view);
      tagToLayoutId.put("layout/company_service_receive_activity_0", R.layout.company_service_receive_activity);
      tagToLayoutId.put("layout/deeplink_activity_0", R.layout.deeplink_activity);
      tagToLayoutId.put("layout/deeplink_connection_0", R.layout.deeplink_connection);
      tagToLayoutId.put("layout/dialog_companyinfo_0", R.layout.dialog_companyinfo);
      tagToLayoutId.put("layout/dialog_contest_0", R.layout.dialog_contest);
      tagToLayoutId.put("layout/dialog_create_card_front_0", R.layout.dialog_create_card_front);
      tagToLayoutId.put("layout/dialog_event_0", R.layout.dialog_event);
      tagToLayoutId.put("layout/dialog_ocr_photo_0", R.layout.dialog_ocr_photo);
      tagToLayoutId.put("layout/dialog_permission_0", R.layout.dialog_permission);
      tagToLayoutId.put("layout/dialog_update_0", R.layout.dialog_update);
      tagToLayoutId.put("layout/email_login_0", R.layout.email_login);
      tagToLayoutId.put("layout/find_email_0", R.layout.find_email);
      tagToLayoutId.put("layout/find_password_0", R.layout.find_password);
      tagToLayoutId.put("layout/first_choice_0", R.layout.first_choice);
      tagToLayoutId.put("layout/fragment3_receive_view_0", R.layout.fragment3_receive_view);
      tagToLayoutId.put("layout/fragment3_send_view_0", R.layout.fragment3_send_view);
      tagToLayoutId.put("layout/fragment3_subtab4_0", R.layout.fragment3_subtab4);
      tagToLayoutId.put("layout/fragment3_subtab5_0", R.layout.fragment3_subtab5);
      tagToLayoutId.put("layout/fragment_5_permission_0", R.layout.fragment_5_permission);
      tagToLayoutId.put("layout/fragment_account_contacts_tab1_0", R.layout.fragment_account_contacts_tab1);
      tagToLayoutId.put("layout/fragment_account_ocr_image_0", R.layout.fragment_account_ocr_image);
      tagToLayoutId.put("layout/fragment_account_ocr_tab1_0", R.layout.fragment_account_ocr_tab1);
      tagToLayoutId.put("layout/fragment_account_tab1_0", R.layout.fragment_account_tab1);
      tagToLayoutId.put("layout/fragment_account_tab2_0", R.layout.fragment_account_tab2);
      tagToLayoutId.put("layout/fragment_account_tab3_0", R.layout.fragment_account_tab3);
      tagToLayoutId.put("layout/fragment_account_tab4_0", R.layout.fragment_account_tab4);
      tagToLayoutId.put("layout/fragment_additional_commissioned_0", R.layout.fragment_additional_commissioned);
      tagToLayoutId.put("layout/fragment_company_commissioned_0", R.layout.fragment_company_commissioned);
      tagToLayoutId.put("layout/fragment_contacts_friends_tab1_0", R.layout.fragment_contacts_friends_tab1);
      tagToLayoutId.put("layout/fragment_create_additional_foreign_0", R.layout.fragment_create_additional_foreign);
      tagToLayoutId.put("layout/fragment_create_additional_kor_0", R.layout.fragment_create_additional_kor);
      tagToLayoutId.put("layout/fragment_create_company_foreign_0", R.layout.fragment_create_company_foreign);
      tagToLayoutId.put("layout/fragment_create_company_kor_0", R.layout.fragment_create_company_kor);
      tagToLayoutId.put("layout/fragment_create_personal_foreign_0", R.layout.fragment_create_personal_foreign);
      tagToLayoutId.put("layout/fragment_create_personal_kor_0", R.layout.fragment_create_personal_kor);
      tagToLayoutId.put("layout/fragment_family_0", R.layout.fragment_family);
      tagToLayoutId.put("layout/fragment_fragment1_0", R.layout.fragment_fragment1);
      tagToLayoutId.put("layout/fragment_fragment3_0", R.layout.fragment_fragment3);
      tagToLayoutId.put("layout/fragment_fragment5_0", R.layout.fragment_fragment5);
      tagToLayoutId.put("layout/fragment_fragment_5_career_0", R.layout.fragment_fragment_5_career);
      tagToLayoutId.put("layout/fragment_fragment_5_careeredit_0", R.layout.fragment_fragment_5_careeredit);
      tagToLayoutId.put("layout/fragment_fragment_5_contact_0", R.layout.fragment_fragment_5_contact);
      tagToLayoutId.put("layout/fragment_fragment_5_events_0", R.layout.fragment_fragment_5_events);
      tagToLayoutId.put("layout/fragment_fragment_5_faq_webview_0", R.layout.fragment_fragment_5_faq_webview);
      tagToLayoutId.put("layout/fragment_fragment_5_hidden_0", R.layout.fragment_fragment_5_hidden);
      tagToLayoutId.put("layout/fragment_fragment_5_notice_webview_0", R.layout.fragment_fragment_5_notice_webview);
      tagToLayoutId.put("layout/fragment_fragment_5_opensourcelicense_0", R.layout.fragment_fragment_5_opensourcelicense);
      tagToLayoutId.put("layout/fragment_fragment_5_receivecall_0", R.layout.fragment_fragment_5_receivecall);
      tagToLayoutId.put("layout/fragment_fragment_5_setting_0", R.layout.fragment_fragment_5_setting);
      tagToLayoutId.put("layout/fragment_fragment_5_setting_contact_sendout_0", R.layout.fragment_fragment_5_setting_contact_sendout);
      tagToLayoutId.put("layout/fragment_fragment_5_setting_language_0", R.layout.fragment_fragment_5_setting_language);
      tagToLayoutId.put("layout/fragment_fragment_5_setting_service_out_0", R.layout.fragment_fragment_5_setting_service_out);
      tagToLayoutId.put("layout/fragment_fragment_5_shift_0", R.layout.fragment_fragment_5_shift);
      tagToLayoutId.put("layout/fragment_fragment_5_shift_function_explain_0", R.layout.fragment_fragment_5_shift_function_explain);
      tagToLayoutId.put("layout/fragment_fragment_5_shift_function_webview_0", R.layout.fragment_fragment_5_shift_function_webview);
      tagToLayoutId.put("layout/fragment_fragment_5_shift_terms_1_0", R.layout.fragment_fragment_5_shift_terms_1);
      tagToLayoutId.put("layout/fragment_fragment_5_shift_terms_2_0", R.layout.fragment_fragment_5_shift_terms_2);
      tagToLayoutId.put("layout/fragment_fragment_5_shift_terms_3_0", R.layout.fragment_fragment_5_shift_terms_3);
      tagToLayoutId.put("layout/fragment_fragment_5_shift_terms_4_0", R.layout.fragment_fragment_5_shift_terms_4);
      tagToLayoutId.put("layout/fragment_fragment_5_shift_terms_5_0", R.layout.fragment_fragment_5_shift_terms_5);
      tagToLayoutId.put("layout/fragment_friends_0", R.layout.fragment_friends);
      tagToLayoutId.put("layout/fragment_friends_a_tab1_0", R.layout.fragment_friends_a_tab1);
      tagToLayoutId.put("layout/fragment_friends_a_tab2_0", R.layout.fragment_friends_a_tab2);
      tagToLayoutId.put("layout/fragment_friends_a_tab3_0", R.layout.fragment_friends_a_tab3);
      tagToLayoutId.put("layout/fragment_friends_a_tab4_0", R.layout.fragment_friends_a_tab4);
      tagToLayoutId.put("layout/fragment_friends_c_tab1_0", R.layout.fragment_friends_c_tab1);
      tagToLayoutId.put("layout/fragment_friends_c_tab2_0", R.layout.fragment_friends_c_tab2);
      tagToLayoutId.put("layout/fragment_friends_c_tab3_0", R.layout.fragment_friends_c_tab3);
      tagToLayoutId.put("layout/fragment_friends_c_tab4_0", R.layout.fragment_friends_c_tab4);
      tagToLayoutId.put("layout/fragment_friends_main_additional_0", R.layout.fragment_friends_main_additional);
      tagToLayoutId.put("layout/fragment_friends_main_company_0", R.layout.fragment_friends_main_company);
      tagToLayoutId.put("layout/fragment_friends_main_personal_0", R.layout.fragment_friends_main_personal);
      tagToLayoutId.put("layout/fragment_friends_p_tab1_0", R.layout.fragment_friends_p_tab1);
      tagToLayoutId.put("layout/fragment_friends_p_tab2_0", R.layout.fragment_friends_p_tab2);
      tagToLayoutId.put("layout/fragment_friends_p_tab3_0", R.layout.fragment_friends_p_tab3);
      tagToLayoutId.put("layout/fragment_ocr_card_image_0", R.layout.fragment_ocr_card_image);
      tagToLayoutId.put("layout/fragment_ocr_tab1_0", R.layout.fragment_ocr_tab1);
      tagToLayoutId.put("layout/fragment_other_tab1_0", R.layout.fragment_other_tab1);
      tagToLayoutId.put("layout/fragment_other_tab2_0", R.layout.fragment_other_tab2);
      tagToLayoutId.put("layout/fragment_other_tab3_0", R.layout.fragment_other_tab3);
      tagToLayoutId.put("layout/fragment_other_tab4_0", R.layout.fragment_other_tab4);
      tagToLayoutId.put("layout/fragment_page_four_0", R.layout.fragment_page_four);
      tagToLayoutId.put("layout/fragment_page_one_0", R.layout.fragment_page_one);
      tagToLayoutId.put("layout/fragment_page_three_0", R.layout.fragment_page_three);
      tagToLayoutId.put("layout/fragment_page_two_0", R.layout.fragment_page_two);
      tagToLayoutId.put("layout/fragment_personal_commissioned_0", R.layout.fragment_personal_commissioned);
      tagToLayoutId.put("layout/fragment_preview_foreign_tab1_0", R.layout.fragment_preview_foreign_tab1);
      tagToLayoutId.put("layout/fragment_preview_foreign_tab2_0", R.layout.fragment_preview_foreign_tab2);
      tagToLayoutId.put("layout/fragment_preview_foreign_tab3_0", R.layout.fragment_preview_foreign_tab3);
      tagToLayoutId.put("layout/fragment_preview_foreign_tab4_0", R.layout.fragment_preview_foreign_tab4);
      tagToLayoutId.put("layout/fragment_preview_foreign_tab5_0", R.layout.fragment_preview_foreign_tab5);
      tagToLayoutId.put("layout/fragment_preview_kor_tab1_0", R.layout.fragment_preview_kor_tab1);
      tagToLayoutId.put("layout/fragment_preview_kor_tab2_0", R.layout.fragment_preview_kor_tab2);
      tagToLayoutId.put("layout/fragment_preview_kor_tab3_0", R.layout.fragment_preview_kor_tab3);
      tagToLayoutId.put("layout/fragment_preview_kor_tab4_0", R.layout.fragment_preview_kor_tab4);
      tagToLayoutId.put("layout/fragment_preview_kor_tab5_0", R.layout.fragment_preview_kor_tab5);
      tagToLayoutId.put("layout/fragment_search_company_0", R.layout.fragment_search_company);
      tagToLayoutId.put("layout/fragment_search_keyword_0", R.layout.fragment_search_keyword);
      tagToLayoutId.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
      tagToLayoutId.put("layout/fragmentsubtab1_0", R.layout.fragmentsubtab1);
      tagToLayoutId.put("layout/fragmentsubtab2_0", R.layout.fragmentsubtab2);
      tagToLayoutId.put("layout/fragmentsubtab3_0", R.layout.fragmentsubtab3);
      tagToLayoutId.put("layout/group_friends_room_0", R.layout.group_friends_room);
      tagToLayoutId.put("layout/history_0", R.layout.history);
      tagToLayoutId.put("layout/intro_0", R.layout.intro);
      tagToLayoutId.put("layout/item_account_career_0", R.layout.item_account_career);
      tagToLayoutId.put("layout/item_account_history_0", R.layout.item_account_history);
      tagToLayoutId.put("layout/item_company_account_0", R.layout.item_company_account);
      tagToLayoutId.put("layout/join_0", R.layout.join);
      tagToLayoutId.put("layout/login_0", R.layout.login);
      tagToLayoutId.put("layout/main_pageonefragment_0", R.layout.main_pageonefragment);
      tagToLayoutId.put("layout/main_pagethreefragment_0", R.layout.main_pagethreefragment);
      tagToLayoutId.put("layout/main_pagetwofragment_0", R.layout.main_pagetwofragment);
      tagToLayoutId.put("layout/message_activity_0", R.layout.message_activity);
      tagToLayoutId.put("layout/namecard_webview_dialog_0", R.layout.namecard_webview_dialog);
      tagToLayoutId.put("layout/notifi_0", R.layout.notifi);
      tagToLayoutId.put("layout/production_guide_dialog_0", R.layout.production_guide_dialog);
      tagToLayoutId.put("layout/request_activity_0", R.layout.request_activity);
      tagToLayoutId.put("layout/schedule_add_0", R.layout.schedule_add);
      tagToLayoutId.put("layout/schedule_sharing_0", R.layout.schedule_sharing);
      tagToLayoutId.put("layout/select_request_0", R.layout.select_request);
      tagToLayoutId.put("layout/select_request_companyfamily_0", R.layout.select_request_companyfamily);
      // The last of the 249 entries; it pairs with internal id 249 and the final case of helper 4.
      tagToLayoutId.put("layout/template_select_dialog_0", R.layout.template_select_dialog);
    }
  }
}
