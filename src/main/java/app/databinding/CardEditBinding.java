/*
 * Binds an OCR edit form. The constructor maps the inflated layout's views into the OcrFormBinding
 * fields; executeBindings then copies twelve string fields of the FriendCardData held in the view
 * model's cards LiveData into twelve text inputs. A long of dirty bits records why a rebind is
 * needed. markDirty, bindOcr and a LiveData change each set a bit and request a rebind, and
 * executeBindings takes and clears the bits under the same lock before reading. Because the
 * LiveData is registered as local field 0, later changes to its value come back through
 * onFieldChange and cause another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CardEditBinding extends OcrFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 13 through 28 of the bindings array. Slots 0 through 12 hold the root
   * and the twelve data-bound inputs and are not listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleLayout, 13);
    sViewsWithIds.put(R.id.backIv, 14);
    sViewsWithIds.put(R.id.view, 15);
    sViewsWithIds.put(R.id.scrollView, 16);
    sViewsWithIds.put(R.id.introduceTv, 17);
    sViewsWithIds.put(R.id.frontLayout, 18);
    sViewsWithIds.put(R.id.frontCardIv, 19);
    sViewsWithIds.put(R.id.frontAddLayout, 20);
    sViewsWithIds.put(R.id.businesscardFront, 21);
    sViewsWithIds.put(R.id.backLayout, 22);
    sViewsWithIds.put(R.id.backCardIv, 23);
    sViewsWithIds.put(R.id.backAddLayout, 24);
    sViewsWithIds.put(R.id.businesscardBack, 25);
    sViewsWithIds.put(R.id.dataLayout, 26);
    sViewsWithIds.put(R.id.postSearchIv, 27);
    sViewsWithIds.put(R.id.sendBtn, 28);
  }

  // bit 0: cards LiveData, bit 1: ocrData variable, bit 2: full invalidation
  private long dirtyFlags = -1L;

  /**
   * The view from slot 0, the inflated root, which is not among the arguments passed to the
   * superclass constructor.
   */
  private final android.widget.LinearLayout rootLayout;

  /**
   * mapBindings walks the root and fills a 29-element array: slot 0 is the root, slots 1 through
   * 12 are the bound inputs, and slots 13 through 28 are the ids in sViewsWithIds.
   */
  public CardEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  /**
   * Passes 1 as the local field count because exactly one observable, the cards LiveData, is
   * watched. Each numbered cast picks a view out of the mapped array in the order the
   * OcrFormBinding constructor declares, not in slot order.
   */
  private CardEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (android.widget.LinearLayout) bindings[26]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ScrollView) bindings[16]
        , (android.widget.Button) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.view.View) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        );
    // The twelve inputs and the root have their tags reset to null once the array is built.
    this.addressDetailView.setTag(null);
    this.addressView.setTag(null);
    this.companyView.setTag(null);
    this.departView.setTag(null);
    this.emailView.setTag(null);
    this.faxView.setTag(null);
    this.homepageView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mobileView.setTag(null);
    this.nameView.setTag(null);
    this.phoneView.setTag(null);
    this.positionView.setTag(null);
    this.zipView.setTag(null);
    // setRootTag links this binding to the root view. markDirty then schedules the first full
    // pass, so the views show the data as soon as a view model is bound.
    setRootTag(root);
    markDirty();
  }

  /**
   * Replaces all bits with 4 instead of OR-ing them in. This is enough because executeBindings
   * handles bits 0 through 2 the same way. The lock keeps this write from interleaving with the
   * take-and-clear in executeBindings.
   */
  public void markDirty() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies and zeroes the flags in one locked step. A change that arrives while the views are
    // being set adds a fresh bit and gets its own pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    java.lang.String viewModelCardsCompanyName = null;
    java.lang.String viewModelCardsEmail = null;
    java.lang.String viewModelCardsFaxNumber = null;
    androidx.lifecycle.LiveData<com.evveren.user.shift.mainactivity.friends.cardview.FriendCardData> viewModelCards = null;
    com.evveren.user.shift.ocr.OcrViewModel viewModel = this.ocrData;
    java.lang.String viewModelCardsName = null;
    java.lang.String viewModelCardsDepart = null;
    java.lang.String viewModelCardsMobileNumber = null;
    java.lang.String viewModelCardsAddress = null;
    java.lang.String viewModelCardsPosition = null;
    java.lang.String viewModelCardsAddressDetail = null;
    java.lang.String viewModelCardsZipCode = null;
    java.lang.String viewModelCardsPhoneNumber = null;
    java.lang.String viewModelCardsHomepage = null;

    // Any of bits 0 through 2 (mask 7) leads to a full reread. For example, after bindOcr alone
    // the flags are 2, and 2 & 7 = 2, so all twelve views are set again.
    if ((dirtyFlags & 7L) != 0) {

      // With no view model bound, viewModelCards stays null and so does every string.
      if (viewModel != null) {
        // read viewModel.cards
        viewModelCards = viewModel.cards;
      }
      // Called even when viewModelCards is null, so binding a new view model or clearing it also
      // changes which LiveData is watched as local field 0.
      updateLiveDataRegistration(0, viewModelCards);

      if((dirtyFlags & 7L) != 0) {
        if(viewModelCards != null) {
            // read viewModel.cards.getValue()
            com.evveren.user.shift.mainactivity.friends.cardview.FriendCardData viewModelCardsValue = viewModelCards.getValue();


            // A LiveData with no value yet gives null here, which leaves all twelve strings null.
            if(viewModelCardsValue != null) {
                // read viewModel.cards.getValue().companyName
                viewModelCardsCompanyName = viewModelCardsValue.companyName;
                // read viewModel.cards.getValue().email
                viewModelCardsEmail = viewModelCardsValue.email;
                // read viewModel.cards.getValue().zipCode
                viewModelCardsZipCode = viewModelCardsValue.zipCode;
                // read viewModel.cards.getValue().name
                viewModelCardsName = viewModelCardsValue.name;
                // read viewModel.cards.getValue().depart
                viewModelCardsDepart = viewModelCardsValue.depart;
                // read viewModel.cards.getValue().mobileNumber
                viewModelCardsMobileNumber = viewModelCardsValue.mobileNumber;
                // read viewModel.cards.getValue().address
                viewModelCardsAddress = viewModelCardsValue.address;
                // read viewModel.cards.getValue().position
                viewModelCardsPosition = viewModelCardsValue.position;
                // read viewModel.cards.getValue().addressDetail
                viewModelCardsAddressDetail = viewModelCardsValue.addressDetail;
                // read viewModel.cards.getValue().phoneNumber
                viewModelCardsPhoneNumber = viewModelCardsValue.phoneNumber;
                // read viewModel.cards.getValue().homepage
                viewModelCardsHomepage = viewModelCardsValue.homepage;
                // read viewModel.cards.getValue().faxNumber
                viewModelCardsFaxNumber = viewModelCardsValue.faxNumber;
            }
        }
      }
    }
    // Uses the same mask as the read, so the setText calls always use the strings just read. A
    // null string empties its input. TextViewBindingAdapter.setText skips a view whose text is
    // unchanged.
    if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailView, viewModelCardsAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelCardsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, viewModelCardsCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departView, viewModelCardsDepart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelCardsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faxView, viewModelCardsFaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homepageView, viewModelCardsHomepage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, viewModelCardsMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelCardsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, viewModelCardsPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionView, viewModelCardsPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipView, viewModelCardsZipCode);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Local field 0, registered in executeBindings, is the only one; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<com.evveren.user.shift.mainactivity.friends.cardview.FriendCardData>) variable, fieldId);
    }
    return false;
  }
  /**
   * A fieldId of 0 means the whole value changed. It sets bit 0 and returns true, which makes
   * ViewDataBinding schedule a rebind. Any other fieldId is ignored and returns false.
   */
  private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<com.evveren.user.shift.mainactivity.friends.cardview.FriendCardData> ViewModelLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void bindOcr(com.evveren.user.shift.ocr.OcrViewModel ocrData) {
    this.ocrData = ocrData;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    markDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
