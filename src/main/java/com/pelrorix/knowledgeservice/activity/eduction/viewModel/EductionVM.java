/*
 * Observable holder for the current user's membership number, member-state string and a bindable
 * user-state flag. Setting the flag also copies it into the static EductionControl.UserState, so
 * that static value follows whichever instance last ran setUserState.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pelrorix.knowledgeservice.activity.eduction.viewControl.EductionControl;

public class EductionVM extends BaseObservable {
    /**
     * Starts true here, but EductionControl.UserState is written only by the setter, not at
     * construction.
     */
    private boolean userState=true;
    private int isHuiYuan;                  //协会会员
    private String clubMemberState;         //用户状态
    public String getClubMemberState() {
        return clubMemberState;
    }
    public void setClubMemberState(String clubMemberState) {
        this.clubMemberState = clubMemberState;
    }

    public int getIsHuiYuan() {
        return isHuiYuan;
    }
    public void setIsHuiYuan(int isHuiYuan) {
        this.isHuiYuan = isHuiYuan;
    }

    @Bindable
    public boolean isUserState() {
        return userState;
    }

    public void setUserState(boolean userState) {
        this.userState = userState;
        EductionControl.UserState =userState;
        notifyPropertyChanged(109);
    }
}
