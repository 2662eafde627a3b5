/*
 * Holds typed references to a career settings form: address and job text inputs with autocomplete,
 * a chip list, an avatar, title labels, check boxes with hint texts, a terms check box and two
 * buttons. The constructor receives every view of the layout by position and stores a subset in
 * final fields under the names the fragment uses. bindActivity is left for a subclass to connect a
 * Fragment_5_Career. Field names and argument names differ, so the assignments in the constructor
 * are the only reliable guide to which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Career;

public abstract class Fragment5CareerBinding extends ViewDataBinding {
  public final AutoCompleteTextView cityInput;

  public final AutoCompleteTextView stateInput;

  public final AutoCompleteTextView countryInput;

  public final AutoCompleteTextView zipInput;

  public final AutoCompleteTextView addressInput;

  public final Button saveButton;

  public final RecyclerView itemList;

  public final AutoCompleteTextView titleInput;

  public final AutoCompleteTextView jobInput;

  public final AutoCompleteTextView companyInput;

  public final AutoCompleteTextView industryInput;

  public final AutoCompleteTextView skillInput;

  public final ImageView avatarView;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final CheckBox checkOne;

  public final CheckBox checkTwo;

  public final CheckBox checkThree;

  public final TextView hint1;

  public final TextView hint2;

  public final TextView hint3;

  public final TextView hint4;

  public final TextView hint5;

  public final AppCompatCheckBox agreeCheck;

  public final CheckBox checkFour;

  public final CheckBox checkFive;

  public final CheckBox checkSix;

  public final Button submitButton;

  public final CheckBox checkSeven;

  public final CheckBox checkEight;

  public final CheckBox checkNine;

  public final CheckBox checkTen;

  /**
   * Every argument is matched by position, and most neighbours share a type. Passing views in
   * another order still compiles but silently wires fields to the wrong widgets; for example,
   * swapping cityTv and stateTv would make cityInput show the state view.
   */
  protected Fragment5CareerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView cityTv, AutoCompleteTextView stateTv, AutoCompleteTextView countryTv,
      AutoCompleteTextView zipTv, AutoCompleteTextView addressTv, Button updateBtn,
      RecyclerView chipRV, AutoCompleteTextView positionTv, AutoCompleteTextView minEmpTv,
      AutoCompleteTextView maxEmpTv, AutoCompleteTextView skillTv, AutoCompleteTextView jobTypeTv,
      ImageView userIv, View view, TextView selJobTypeTitle, TextView jobTypeTitleTv,
      TextView rdTvAddTitleTv, TextView rdTvSkillsTitlesTv, TextView rdTvInTitleTv,
      LinearLayout rdAddsLayout, LinearLayout rdSkillsLayout, CheckBox rbService, CheckBox rbPP,
      CheckBox rbCorporate, TextView rbSvcLbTv, TextView rbPPLbTv, TextView rbCorpTv,
      TextView errorTv, TextView okTv, AppCompatCheckBox cbTerms,
      View view2TcTv, CheckBox cb, View viewCb, View vChkTc2CbLine,
      CheckBox cb2, View viewBtnTc2, View vTxtTc2Line, LinearLayout linear, ConstraintLayout constraintLayout,
      ConstraintLayout component, ConstraintLayout component2, ConstraintLayout component3,
      ConstraintLayout component4, ConstraintLayout component5,
      CheckBox c3, View vTxtTc2, View vC2C3Line, ConstraintLayout clVerifyTc, Button btnVerifyTc,
      CheckBox c5, CheckBox c7, CheckBox c10, ScrollView sv, CheckBox c6, View vTc6C13Line,
      View vTc6C16Line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityTv;
    this.stateInput = stateTv;
    this.countryInput = countryTv;
    this.zipInput = zipTv;
    this.addressInput = addressTv;
    this.saveButton = updateBtn;
    this.itemList = chipRV;
    // These five inputs take their views from arguments with different names: titleInput gets
    // positionTv, jobInput gets minEmpTv, companyInput gets maxEmpTv, industryInput gets skillTv
    // and skillInput gets jobTypeTv.
    this.titleInput = positionTv;
    this.jobInput = minEmpTv;
    this.companyInput = maxEmpTv;
    this.industryInput = skillTv;
    this.skillInput = jobTypeTv;
    this.avatarView = userIv;
    // label1 to label5 follow argument order, with label1 being selJobTypeTitle and label5 being
    // rdTvInTitleTv.
    this.label1 = selJobTypeTitle;
    this.label2 = jobTypeTitleTv;
    this.label3 = rdTvAddTitleTv;
    this.label4 = rdTvSkillsTitlesTv;
    this.label5 = rdTvInTitleTv;
    // checkOne to checkThree and hint1 to hint3 pair up by position with rbService, rbPP and
    // rbCorporate and their label views. hint4 and hint5 take errorTv and okTv.
    this.checkOne = rbService;
    this.checkTwo = rbPP;
    this.checkThree = rbCorporate;
    this.hint1 = rbSvcLbTv;
    this.hint2 = rbPPLbTv;
    this.hint3 = rbCorpTv;
    this.hint4 = errorTv;
    this.hint5 = okTv;
    // agreeCheck keeps the AppCompatCheckBox type, unlike the other check boxes, which are plain
    // CheckBox fields.
    this.agreeCheck = cbTerms;
    this.checkFour = cb;
    this.checkFive = cb2;
    this.checkSix = c3;
    // submitButton is btnVerifyTc, while saveButton, assigned earlier, is updateBtn.
    this.submitButton = btnVerifyTc;
    // The last four check boxes are numbered by assignment order, not argument order. checkSeven
    // is c5, checkEight is c7, checkNine is c10 and checkTen is c6, even though c6 is passed after
    // c10.
    this.checkSeven = c5;
    this.checkEight = c7;
    this.checkNine = c10;
    this.checkTen = c6;
  }

  /**
   * A subclass implements this to connect the fragment; this class never calls it.
   */
  public abstract void bindActivity(Fragment_5_Career fragment5Career);
}
