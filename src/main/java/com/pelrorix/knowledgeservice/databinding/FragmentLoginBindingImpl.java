/*
 * Two-way binds the login layout's account and password EditTexts to the user_name and user_passw
 * ObservableFields of the LoginFragment variable. setLoginFragment stores the fragment and sets
 * bit 0x4, and a change to either field sets 0x1 or 0x2 through onFieldChange. executeBindings
 * takes and clears the flags under the lock, re-reads only the fields those flags cover,
 * re-registers observers on them and pushes their values into the EditTexts. In the other
 * direction, text watchers installed on a full pass (bit 0x8) fire etAccountTextListener and
 * etPwdTextListener, which copy the typed text back into the fields.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.BR;
import com.pelrorix.knowledgeservice.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 3 to 6; the root is slot 0, and the two EditTexts,
        // which carry binding expressions, take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_look, 3);
        sViewsWithIds.put(R.id.cb_tongyi, 4);
        sViewsWithIds.put(R.id.login_auth_wx, 5);
        sViewsWithIds.put(R.id.login_auth_wb, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The EditTexts and the root lose their layout tags once mapped; invalidateAll then
        // replaces the all-ones start value with 0x8, so the first pass does everything.
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe and alone selects the watcher setup, so it
                // forces every branch of executeBindings.
                mDirtyFlags = 0x8L;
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
        // 56 is the id this binding routes to setLoginFragment; any other id is left unset and
        // reported false.
        if (56 == variableId) {
            setLoginFragment((com.pelrorix.knowledgeservice.activity.login.fragment.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginFragment(@Nullable com.pelrorix.knowledgeservice.activity.login.fragment.LoginFragment LoginFragment) {
        this.mLoginFragment = LoginFragment;
        synchronized(this) {
            // Bit 0x4 alone refreshes both texts, since it is in masks 0xd and 0xe, but it does
            // not reinstall the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the user_name field and slot 1 is user_passw, matching the
                // updateRegistration calls in executeBindings.
                return onChangeLoginFragmentUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginFragmentUserPassw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginFragmentUserName(androidx.databinding.ObservableField<java.lang.String> LoginFragmentUserName, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with BR._all, so this case is the one that sees value
            // changes; returning true makes ViewDataBinding schedule the rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginFragmentUserPassw(androidx.databinding.ObservableField<java.lang.String> LoginFragmentUserPassw, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single fragment even if setLoginFragment
        // runs in the meantime.
        com.pelrorix.knowledgeservice.activity.login.fragment.LoginFragment loginFragment = mLoginFragment;
        androidx.databinding.ObservableField<java.lang.String> loginFragmentUserName = null;
        java.lang.String loginFragmentUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginFragmentUserPassw = null;
        java.lang.String loginFragmentUserPasswGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is user_name (0x1), the fragment (0x4) or a full rebind (0x8); for example,
            // flags of 0x2 from a password change skip this block and leave etAccount untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginFragment != null) {
                        // read LoginFragment.user_name
                        loginFragmentUserName = loginFragment.user_name;
                    }
                    // Called even when the field is null, which drops the observer on any earlier
                    // field, so a new fragment's field replaces the old one in slot 0.
                    updateRegistration(0, loginFragmentUserName);


                    // With no fragment or no field the text stays null, and etAccount is given
                    // null text below.
                    if (loginFragmentUserName != null) {
                        // read LoginFragment.user_name.get()
                        loginFragmentUserNameGet = loginFragmentUserName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginFragment != null) {
                        // read LoginFragment.user_passw
                        loginFragmentUserPassw = loginFragment.user_passw;
                    }
                    updateRegistration(1, loginFragmentUserPassw);


                    if (loginFragmentUserPassw != null) {
                        // read LoginFragment.user_passw.get()
                        loginFragmentUserPasswGet = loginFragmentUserPassw.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the value written is the one just read;
        // TextViewBindingAdapter.setText skips unchanged text, so the value echoed back by the
        // inverse listener does not reset what the user is typing.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, loginFragmentUserNameGet);
        }
        // Watchers are installed only on a full pass; the three callback slots are null, so each
        // watcher only fires its inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, loginFragmentUserPasswGet);
        }
    }
    // Writes the text of etAccount back into LoginFragment.user_name
    private InverseBindingListener etAccountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change of etAccount and reads its current text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // LoginFragment != null
            boolean loginFragmentJavaLangObjectNull = false;
            // LoginFragment.user_name != null
            boolean loginFragmentUserNameLoginFragmentJavaLangObjectNull = false;
            // LoginFragment.user_name
            androidx.databinding.ObservableField<java.lang.String> loginFragmentUserName = null;
            // LoginFragment
            com.pelrorix.knowledgeservice.activity.login.fragment.LoginFragment loginFragment = mLoginFragment;



            loginFragmentJavaLangObjectNull = (loginFragment) != (null);
            // Without a fragment, or with user_name null, the typed text is dropped and nothing is
            // stored.
            if (loginFragmentJavaLangObjectNull) {


                loginFragmentUserName = loginFragment.user_name;

                loginFragmentUserNameLoginFragmentJavaLangObjectNull = (loginFragmentUserName) != (null);
                if (loginFragmentUserNameLoginFragmentJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 0, which sets 0x1 and rebinds etAccount with the same text.
                    loginFragmentUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the text of etPwd back into LoginFragment.user_passw
    private InverseBindingListener etPwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // LoginFragment != null
            boolean loginFragmentJavaLangObjectNull = false;
            // LoginFragment.user_passw != null
            boolean loginFragmentUserPasswLoginFragmentJavaLangObjectNull = false;
            // LoginFragment.user_passw
            androidx.databinding.ObservableField<java.lang.String> loginFragmentUserPassw = null;
            // LoginFragment
            com.pelrorix.knowledgeservice.activity.login.fragment.LoginFragment loginFragment = mLoginFragment;



            loginFragmentJavaLangObjectNull = (loginFragment) != (null);
            if (loginFragmentJavaLangObjectNull) {


                loginFragmentUserPassw = loginFragment.user_passw;

                loginFragmentUserPasswLoginFragmentJavaLangObjectNull = (loginFragmentUserPassw) != (null);
                if (loginFragmentUserPasswLoginFragmentJavaLangObjectNull) {




                    // Same path as the account listener: the set marks bit 0x2 through slot 1, and
                    // etPwd is rebound with identical text.
                    loginFragmentUserPassw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginFragment.UserName
        flag 1 (0x2L): loginFragment.UserPassw
        flag 2 (0x4L): loginFragment
        flag 3 (0x8L): null
    flag mapping end*/
}
