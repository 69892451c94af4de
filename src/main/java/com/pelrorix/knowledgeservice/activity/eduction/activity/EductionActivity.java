/*
 * Runs a screen whose layout, article list fragment and tab bar are driven by an EductionControl
 * built from the view model, binding and fragment. Resume reloads data through that control, and
 * two shared flags in ConstantValue request a one-time user reload or full refresh. Scanning
 * checks permissions and the real-name state, then opens the capture screen with request code 100.
 * Its result text becomes a request URL, and the parsed QrTz reply either shows a toast or opens
 * OtherArticleAct.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.eduction.bean.QrTz;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.EductionControl;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.EductionVM;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActEductionBinding;
import com.pelrorix.knowledgeservice.fragment.ArticleListFragment;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.activity.CaptureActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class EductionActivity extends ImmersionBaseActivity {
    private ActEductionBinding binding;
    private ArticleListFragment mineArticleListFragment;
    private EductionVM eductionVM;
    private EductionControl eductionControl;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
    // The view model must exist before the control that wraps it is built.
    eductionVM = new EductionVM();
    binding = DataBindingUtil.setContentView(this, R.layout.act_eduction);
    // initView has to run before the control is built, because it creates the fragment handed to
    // the control; the tab listener reads the eductionControl field only when a tab is selected.
    initView();
    eductionControl =new EductionControl(eductionVM,binding,this,mineArticleListFragment);
    binding.setViewCtrl(eductionControl);
    eductionControl.refresh();
  }

    @Override
    protected void onResume() {
        super.onResume();
        eductionControl.getMine();
        eductionControl.getEductionVM().isUserState();
        // Each flag is cleared as soon as it is read, so one setting of it causes only one reload,
        // not one per resume.
        if(ConstantValue.saveInfoFlag){
            ConstantValue.saveInfoFlag = false;
            eductionControl.getUser();
        }
        if(ConstantValue.qkBuyFlag){
            ConstantValue.qkBuyFlag = false;
            eductionControl.refresh();
        }
    }

    private void initView() {
    // The fragment is added to Mine_FrameLayout once, when the screen is created.
    mineArticleListFragment = new ArticleListFragment();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.add(R.id.Mine_FrameLayout,mineArticleListFragment);
    transaction.commit();

    binding.tlType.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // The tab's zero-based position is passed on, so the control decides what content each tab
        // shows.
        eductionControl.consumerFragment(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });

  }


    //点击搜索
    public void onclickMore(View view) {
        // The tapped view hides itself and the search list takes its place.
        view.setVisibility(View.GONE);
        binding.searchRecyclerView.setVisibility(View.VISIBLE);
    }

    public void readerClick(View view) {
        startActivity(new Intent(this, ReaderActivity.class));
    }

    /**
     * 完善信息
     */
    public void mineInfoClick(View view) {
        // The state stays 0 when reading it throws, for example before the user data has loaded.
        int realNameState = 0;
        try {
            realNameState = eductionControl.userAddFieldState.getMap().getRealNameState();
        } catch (Exception e) {
        }
        // Whatever the state, the info step screen opens.
        if (realNameState == 1 || realNameState == 0) {
            startActivity(new Intent(this, InfosThreeStepActivity.class));
        } else if (realNameState < 0 || realNameState > 2) {
            startActivity(new Intent(this, InfosThreeStepActivity.class));
        } else {
            startActivity(new Intent(this, InfosThreeStepActivity.class));
        }
    }

    //实名认证
    public void approveClick(View view) {
        eductionControl.ApproveMineInfoAct();
    }

    //扫码
    public void sweepClick(View view) {
        requestWriteStorageAndCameraPermission(new BaseActivity.OnPermissionListener() {
            @Override
            public void onSucess() {
                // As in mineInfoClick, a failed read leaves the state at 0, which leads to the
                // scanner.
                int realNameState = 0;
                try {
            realNameState = eductionControl.userAddFieldState.getMap().getRealNameState();
        } catch (Exception e) {
        }
                // A state of 2 or one outside 0..2 opens the info step screen; 0 and 1 open the
                // scanner.
                if (realNameState < 0 || realNameState > 2) {
                    startActivity(new Intent(EductionActivity.this, InfosThreeStepActivity.class));
                } else if (realNameState == 2) {
                    startActivity(new Intent(EductionActivity.this, InfosThreeStepActivity.class));
                } else {
                    // Request code 100 is the one onActivityResult matches to read the scan text.
                    CaptureActivity.openCaptureActivity(EductionActivity.this, 100, 0);
                }
            }
        });
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed scan with code 100 is handled; a cancelled scan does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                getqrTz(data.getStringExtra("data"));
            }
        }
    }
    private void getqrTz(final String requsturl) {
        String urlText = requsturl + "&flag=1&userId=" + ConstantValue.userId;
        // Only a code of the journal's own server gets the user's id.
        if (urlText.contains("qrTz.do?p=") && ArticleInfoActivity.isJournalQrUrl(requsturl)) {
            RequestParams params = new RequestParams(urlText);
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    QrTz qrTz = GsonUtil.getInstance().fromJson(result, QrTz.class);
                    // A reply whose success flag is false gets no message.
                    if (qrTz.isSuccess()) {
                        // State 1 means the code is invalid and state 4 means another user has
                        // bound it; any other state opens the article.
                        if (qrTz.getData().getState() == 1) {
                            ToastUtil.showToastLong(EductionActivity.this, "二维码无效");
                        } else if (qrTz.getData().getState() == 4) {
                            ToastUtil.showToastLong(EductionActivity.this, "该二维码已被其他用户绑定");
                        } else {
                            // The ids may arrive as numbers printed with ".0", so "123.0" is sent
                            // on as "123"; the state goes along with the extras.
                            intentTo(new Intent(EductionActivity.this, OtherArticleAct.class)
                                    .putExtra("articalId", qrTz.getData().getArticalId().replace(".0", ""))
                                    .putExtra("article", 1)
                                    .putExtra("channelId", qrTz.getData().getChannelId().replace(".0", ""))
                                    .putExtra("zxing", true)
                                    .putExtra("state", qrTz.getData().getState())
                            );
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                }

                @Override
                public void onCancelled(CancelledException e) {
                }

                @Override
                public void onFinished() {
                }
            });
        } else {
            // Codes that fail either check show "this QR code cannot be recognized" and no request
            // is sent.
            ToastUtil.showToastLong(EductionActivity.this, "此二维码不能识别");
        }
    }
}
