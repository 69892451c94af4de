/*
 * The hint text is filled only when setOrganizationBean is called, so the popup should get its
 * institution before it is shown. The bind button always closes the popup first. It then opens
 * OrganizationBingInfoAct with the institution's name and its id as a string, but only when an
 * institution was set and the context is an Activity.
 */
package com.pelrorix.knowledgeservice.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBingInfoAct;
import com.pelrorix.knowledgeservice.model.OrganizationBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * Offers to bind the institution the current network belongs to. Binding opens the institution's
 * binding screen; the other button closes the popup.
 */
public class IPBindingPopup extends BasePopupWindow {
    private OrganizationBean organizationBean;
    /**
     * Looked up once in the constructor, so setOrganizationBean can rewrite the hint without
     * another search.
     */
    private final TextView tv_hint;

    public IPBindingPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_ip_binding);
        tv_hint = findViewById(R.id.tv_hint);
        findViewById(R.id.tv_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Skips opening the screen when no institution was set or when the popup was built
                // from a non-Activity context; the popup still closes.
                if (organizationBean != null && getContext() instanceof Activity) {
                    OrganizationBingInfoAct.OrganizationBingInfoAct((Activity) getContext(),
                            organizationBean.getName(), String.valueOf(organizationBean.getId()));
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public OrganizationBean getOrganizationBean() {
        return organizationBean;
    }

    /**
     * The bean must not be null: its name is read at once to build the hint.
     */
    public void setOrganizationBean(OrganizationBean organizationBean) {
        this.organizationBean = organizationBean;
        tv_hint.setText("检测到您当前所在网络属于“" + organizationBean.getName() + "”，是否绑定该机构？");
    }
}
