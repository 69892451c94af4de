/*
 * Keeps the registration form's views and a RegisterFragment in two-way sync. Changes on the
 * fragment side arrive through setRegisterFragment or, for its phone, password and phone_code
 * observable fields, through onFieldChange. Each of these sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the views whose bits are set: EditText text, the click listeners of the two buttons, and
 * the text watchers. In the other direction, the three InverseBindingListener fields copy edited
 * text back into the matching ObservableField, which in turn marks that field dirty.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.fragment.RegisterFragment;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The checkbox is found by its resource id and placed in binding slot 6. Slots 0 to 5 are the
    // tagged views, whose tags the constructor later clears.
    sViewsWithIds.put(R.id.fragment_checkBox, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.Button mboundView5;

  // variables
  private OnClickListenerImpl mRegisterFragmentGetSMSAndroidViewViewOnClickListener;

  /**
   * The listener stubs are created once and cached in these fields. On each pass they are rebound
   * to the current fragment, so a fragment change does not allocate new listeners.
   */
  private OnClickListenerImpl1 mRegisterFragmentRegisterAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of registerFragment.phone_code.get()
      //         is registerFragment.phone_code.set((String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
      // localize variables for thread safety
      // registerFragment.phone_code != null
      boolean registerFragmentPhoneCodeJavaLangObjectNull = false;
      // registerFragment
      RegisterFragment registerFragment = mRegisterFragment;
      // registerFragment.phone_code
      androidx.databinding.ObservableField<java.lang.String> registerFragmentPhoneCode = null;
      // registerFragment != null
      boolean registerFragmentJavaLangObjectNull = false;



      registerFragmentJavaLangObjectNull = (registerFragment) != (null);
      if (registerFragmentJavaLangObjectNull) {


        registerFragmentPhoneCode = registerFragment.phone_code;

        registerFragmentPhoneCodeJavaLangObjectNull = (registerFragmentPhoneCode) != (null);
        if (registerFragmentPhoneCodeJavaLangObjectNull) {




          registerFragmentPhoneCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Follows the same pattern as the code listener, writing etPhone's text into
   * registerFragment.phone and so raising flag 0x1.
   */
  private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of registerFragment.phone.get()
      //         is registerFragment.phone.set((String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
      // localize variables for thread safety
      // registerFragment.phone != null
      boolean registerFragmentPhoneJavaLangObjectNull = false;
      // registerFragment.phone
      androidx.databinding.ObservableField<java.lang.String> registerFragmentPhone = null;
      // registerFragment
      RegisterFragment registerFragment = mRegisterFragment;
      // registerFragment != null
      boolean registerFragmentJavaLangObjectNull = false;



      registerFragmentJavaLangObjectNull = (registerFragment) != (null);
      if (registerFragmentJavaLangObjectNull) {


        registerFragmentPhone = registerFragment.phone;

        registerFragmentPhoneJavaLangObjectNull = (registerFragmentPhone) != (null);
        if (registerFragmentPhoneJavaLangObjectNull) {




          registerFragmentPhone.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Follows the same pattern for etPwd and registerFragment.password, raising flag 0x2.
   */
  private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of registerFragment.password.get()
      //         is registerFragment.password.set((String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
      // localize variables for thread safety
      // registerFragment.password != null
      boolean registerFragmentPasswordJavaLangObjectNull = false;
      // registerFragment.password
      androidx.databinding.ObservableField<java.lang.String> registerFragmentPassword = null;
      // registerFragment
      RegisterFragment registerFragment = mRegisterFragment;
      // registerFragment != null
      boolean registerFragmentJavaLangObjectNull = false;



      registerFragmentJavaLangObjectNull = (registerFragment) != (null);
      if (registerFragmentJavaLangObjectNull) {


        registerFragmentPassword = registerFragment.password;

        registerFragmentPasswordJavaLangObjectNull = (registerFragmentPassword) != (null);
        if (registerFragmentPasswordJavaLangObjectNull) {




          registerFragmentPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // Holds all dirty flags for this binding
  private long mDirtyFlags = -1;
  /**
   * Collects the seven bound views into slots 0 to 6; the private constructor then casts each slot
   * to its field's type.
   */
  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots, matching local field ids 0 to 2 in
    // updateRegistration and onFieldChange. Each bindings index must line up with the view type it
    // is cast to here.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.CheckBox) bindings[6]
        );
    // Clears the binding tags that were used to locate these views.
    this.btnSmsCode.setTag(null);
    this.etCode.setTag(null);
    this.etPhone.setTag(null);
    this.etPwd.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x10, so the first pass attaches the text watchers and fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x10 alone refreshes everything because every mask in executeBindings includes it.
      // It also overwrites any bits already pending.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 88 is the only variable id this binding accepts; any other id returns false and changes
    // nothing.
    if (88 == variableId) {
      setRegisterFragment((RegisterFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRegisterFragment(@Nullable RegisterFragment RegisterFragment) {
    this.mRegisterFragment = RegisterFragment;
    synchronized(this) {
      // Bit 0x8 refreshes the click listeners and all three text fields. It does not touch the
      // text watchers, which were attached on the first pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is phone, 1 is password and 2 is
    // phone_code. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRegisterFragmentPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeRegisterFragmentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeRegisterFragmentPhoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRegisterFragmentPhone(androidx.databinding.ObservableField<java.lang.String> RegisterFragmentPhone, int fieldId) {
    // An ObservableField reports fieldId 0 when its value is set. Any other id returns false, so
    // no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRegisterFragmentPassword(androidx.databinding.ObservableField<java.lang.String> RegisterFragmentPassword, int fieldId) {
    // Follows the same rule as phone, setting bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRegisterFragmentPhoneCode(androidx.databinding.ObservableField<java.lang.String> RegisterFragmentPhoneCode, int fieldId) {
    // Follows the same rule as phone, setting bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags inside the lock, so a change made during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String registerFragmentPhoneGet = null;
    androidx.databinding.ObservableField<java.lang.String> registerFragmentPhone = null;
    androidx.databinding.ObservableField<java.lang.String> registerFragmentPhoneCode = null;
    OnClickListenerImpl registerFragmentGetSMSAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 registerFragmentRegisterAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> registerFragmentPassword = null;
    // Reads the fragment once into a local, so the whole pass works against a single fragment.
    com.pelrorix.knowledgeservice.activity.login.fragment.RegisterFragment registerFragment = mRegisterFragment;
    java.lang.String registerFragmentPasswordGet = null;
    java.lang.String registerFragmentPhoneCodeGet = null;

    // 0x1f covers all five flags; when none is set, nothing is read and no view is touched.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: after setRegisterFragment the flags are 0x8, and 0x8 & 0x18 is nonzero, so both
      // stubs are rebound to the new fragment. With a null fragment the locals stay null, and the
      // buttons' listeners are cleared below.
      if (((dirtyFlags & 0x18L) != 0) && (registerFragment != null)) {
        // read registerFragment::getSMS
        registerFragmentGetSMSAndroidViewViewOnClickListener = ((mRegisterFragmentGetSMSAndroidViewViewOnClickListener == null) ? (mRegisterFragmentGetSMSAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterFragmentGetSMSAndroidViewViewOnClickListener).setValue(registerFragment);
        // read registerFragment::register
        registerFragmentRegisterAndroidViewViewOnClickListener = ((mRegisterFragmentRegisterAndroidViewViewOnClickListener == null) ? (mRegisterFragmentRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRegisterFragmentRegisterAndroidViewViewOnClickListener).setValue(registerFragment);
      }
      if ((dirtyFlags & 0x19L) != 0) {

          if (registerFragment != null) {
            // read registerFragment.phone
            registerFragmentPhone = registerFragment.phone;
          }
        // Runs even when the field is null. This drops the watch on the previous phone field, so
        // after a fragment swap the old field no longer marks this binding dirty.
        updateRegistration(0, registerFragmentPhone);


          if (registerFragmentPhone != null) {
            // read registerFragment.phone.get()
            registerFragmentPhoneGet = registerFragmentPhone.get();
          }
      }
      // Applies the same steps to password, run when bit 0x2, 0x8 or 0x10 is set.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (registerFragment != null) {
            // read registerFragment.password
            registerFragmentPassword = registerFragment.password;
          }
        updateRegistration(1, registerFragmentPassword);


          if (registerFragmentPassword != null) {
            // read registerFragment.password.get()
            registerFragmentPasswordGet = registerFragmentPassword.get();
          }
      }
      // Applies the same steps to phone_code, run when bit 0x4, 0x8 or 0x10 is set.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (registerFragment != null) {
            // read registerFragment.phone_code
            registerFragmentPhoneCode = registerFragment.phone_code;
          }
        updateRegistration(2, registerFragmentPhoneCode);


          if (registerFragmentPhoneCode != null) {
            // read registerFragment.phone_code.get()
            registerFragmentPhoneCodeGet = registerFragmentPhoneCode.get();
          }
      }
    }
    // Sets the listeners even when they are null, which removes any earlier click handling.
    if ((dirtyFlags & 0x18L) != 0) {

      this.btnSmsCode.setOnClickListener(registerFragmentGetSMSAndroidViewViewOnClickListener);
      // mboundView5 has no public field; its clicks go to the fragment's register method.
      this.mboundView5.setOnClickListener(registerFragmentRegisterAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // A null value here means the fragment or its field is missing, and the adapter then shows
      // empty text.
      TextViewBindingAdapter.setText(this.etCode, registerFragmentPhoneCodeGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Watchers are attached only when 0x10 is set, which invalidateAll does; changes to a field
      // or to the fragment never reattach them.
      TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
    }
    // Example: setting registerFragment.phone produces flags 0x1, which matches only the 0x19 and
    // 0x1f masks, so etPhone is the only view rewritten.
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.etPhone, registerFragmentPhoneGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.etPwd, registerFragmentPasswordGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private RegisterFragment value;
    /**
     * Returns null for a null fragment, so the caller clears the click listener instead of
     * installing one with no target.
     */
    public OnClickListenerImpl setValue(RegisterFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.getSMS(arg0); 
    }
  }
  /**
   * Works like OnClickListenerImpl but forwards clicks to the fragment's register method instead
   * of getSMS.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private RegisterFragment value;
    public OnClickListenerImpl1 setValue(RegisterFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.register(arg0); 
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): registerFragment.phone
      flag 1 (0x2L): registerFragment.password
      flag 2 (0x4L): registerFragment.phone_code
      flag 3 (0x8L): registerFragment
      flag 4 (0x10L): null
    flag mapping end*/
}
