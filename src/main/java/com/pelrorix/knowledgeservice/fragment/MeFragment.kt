/*
 * Builds the profile page: on each resume it switches the header between signed-in and signed-out
 * layouts and, when signed in, starts the requests that fill it in. The basic-info response is
 * turned into a GetUserBasicInfoRspData. It then starts two authentication-status requests,
 * REAL_NAME and PHYSICIAN, and their answers call loadBasicInfo to draw the name, avatar, icons
 * and synopsis. A second chain reads the organization binding state into
 * OrganizationControlNew.userOrganizationState and then labels tv_jigou from it. After a
 * LoginEvent, states 0 and 3 also start an IP-based organization lookup that can open a binding
 * popup. Profile data is shared through the getUserBasicInfoRspData field and
 * ConstantValue.getUserBasicInfoRspData, and onClick sends most taps to other activities only when
 * the user is logged in.
 */
package com.pelrorix.knowledgeservice.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.account.activity.AccountNewActivity
import com.pelrorix.knowledgeservice.activity.AccountSecurityActivity
import com.pelrorix.knowledgeservice.activity.CoomWebviewActivity
import com.pelrorix.knowledgeservice.activity.DoctorRealActivity
import com.pelrorix.knowledgeservice.activity.MessageListActivity
import com.pelrorix.knowledgeservice.activity.MyInfoDsActivity
import com.pelrorix.knowledgeservice.activity.MyOrderActivity
import com.pelrorix.knowledgeservice.activity.SettingActivity
import com.pelrorix.knowledgeservice.activity.UserBuyListActivity
import com.pelrorix.knowledgeservice.activity.UserCodeActivity
import com.pelrorix.knowledgeservice.activity.UserCollectionListActivity
import com.pelrorix.knowledgeservice.activity.UserDownListActivity
import com.pelrorix.knowledgeservice.activity.UserNotMemberActivity
import com.pelrorix.knowledgeservice.activity.UserNoteListActivity
import com.pelrorix.knowledgeservice.activity.draft.bean.NewMessage
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity
import com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBindingActNew
import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean
import com.pelrorix.knowledgeservice.adapter.LabelAdapter
import com.pelrorix.knowledgeservice.coom.BaseFragment
import com.pelrorix.knowledgeservice.coom.ConstantValue
import com.pelrorix.knowledgeservice.event.LoginEvent
import com.pelrorix.knowledgeservice.http.BaseContentDataList
import com.pelrorix.knowledgeservice.http.BaseContentDataObject
import com.pelrorix.knowledgeservice.http.DetailReqData
import com.pelrorix.knowledgeservice.http.HttpCallback
import com.pelrorix.knowledgeservice.http.HttpRequest
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardMainNewActivity
import com.pelrorix.knowledgeservice.model.BaseReqData
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData
import com.pelrorix.knowledgeservice.model.GetUserMailNumRspData
import com.pelrorix.knowledgeservice.model.IpReqData
import com.pelrorix.knowledgeservice.model.OrganizationBean
import com.pelrorix.knowledgeservice.model.UserAuthenticationInfoBean
import com.pelrorix.knowledgeservice.popup.IPBindingPopup
import com.pelrorix.knowledgeservice.util.GsonUtil
import com.pelrorix.knowledgeservice.util.KotlinStaractivityUtils
import com.pelrorix.knowledgeservice.util.LoginUtil
import com.pelrorix.knowledgeservice.util.NetUtils
import com.pelrorix.knowledgeservice.util.ScreenUtils
import com.pelrorix.knowledgeservice.util.ToastUtil
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.xutils.common.util.LogUtil

class MeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Measured once in onCreateView and applied to the sp_top spacer by the first initView;
     * initView then sets it to -1 so later resumes skip the resize. A recreated view measures it
     * again.
     */
    var statusHeight = 0
    /**
     * Source for everything loadBasicInfo draws. Each successful basic-info response replaces it
     * with a new instance, which drops status ids stored earlier until the authentication
     * callbacks write them again.
     */
    var getUserBasicInfoRspData: GetUserBasicInfoRspData = GetUserBasicInfoRspData()
    var getUserMailNumRspData: GetUserMailNumRspData = GetUserMailNumRspData()
    /**
     * Assigned only inside the basic-info callback and read only there, so it is never read before
     * that assignment.
     */
    private lateinit var basicInfoData: GetUserBasicInfoData
    /**
     * Created on the first successful IP lookup and reused afterwards, so repeated lookups show
     * the same popup with a new organization.
     */
    var bindingPopup: IPBindingPopup? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        statusHeight = ScreenUtils.getStatusHeight(activity)
        // Registered here and released in onDestroy, so LoginEvent reaches loginState for the
        // whole life of the fragment, not just while its view exists.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_me, container, false)
    }

    override fun onStart() {
        // Listeners are attached on every start; setOnClickListener replaces the previous
        // listener, so repeating this adds no duplicate handlers.
        super.onStart()
        initLinsener()
    }

    override fun onResume() {
        super.onResume()
        // Running initView on every resume refreshes the profile whenever the user comes back from
        // any screen opened by onClick.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        // Only a positive height is applied; after the first pass the -1 sentinel keeps the spacer
        // at the size already set.
        if (statusHeight > 0) {
            view!!.findViewById<View>(R.id.sp_top).layoutParams.height = statusHeight
            statusHeight = -1
        }
        Glide.with(this).load(R.mipmap.icon_me_top_bg)
            .apply(RequestOptions().fitCenter()).into(requireView().findViewById<ImageView>(R.id.imageView3))
        // The requests start before the header is switched, but their answers come through
        // callbacks, so cleanBasicInfo(true) shows the empty containers first and the data fills
        // them later. Passing false to getUserOrganizationState means a resume never opens the IP
        // binding popup.
        if (LoginUtil.isLogin()) {
            getUserBasicInfo()
            cleanBasicInfo(true)
            getUserOrganizationState(false)
        } else {
            cleanBasicInfo(false)
        }
        // A new adapter is created on each resume, so the label row stays empty until
        // loadBasicInfo runs again and passes the labels in.
        mAdapter = LabelAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_label).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_label).adapter = mAdapter
        val tv_name = requireView().findViewById<TextView>(R.id.tv_name)
        // The name width is what remains after 183dp plus seven 13dp steps. For example, on a
        // 1080px-wide screen at density 3 that is 1080 − 549 − 7×39 = 258px, before any rounding
        // done by dip2px.
        tv_name.maxWidth = ScreenUtils.getScreenWidth(HttpRequest.mContext) - ScreenUtils.dip2px(HttpRequest.mContext, 183.0f) -ScreenUtils.dip2px(HttpRequest.mContext, 13.0f)*7
    }

    /**
     * Assigned in initView and used by loadBasicInfo. initView starts the requests before this
     * assignment, so this relies on their callbacks running only after initView returns.
     */
    lateinit var mAdapter: LabelAdapter
    /**
     * Switches the header between layouts. With true it only makes the containers visible, and
     * loadBasicInfo fills their content. With false it also resets the avatar and both status
     * icons to their defaults and hides the message count, vip badge and medals. The true branch
     * does not reshow those three; only loadBasicInfo can reshow tv_vip.
     */
    fun cleanBasicInfo(islogin: Boolean) {
        if (islogin) {
            requireView().findViewById<View>(R.id.tv_name).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.tv_login).visibility = View.GONE
            requireView().findViewById<View>(R.id.tv_name).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.tv_synopsis).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.rv_label).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.cl_bind).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.iv_info_more).visibility = View.VISIBLE
        } else {

            (requireView().findViewById<View>(R.id.iv_head) as ImageView).setImageDrawable(
                resources.getDrawable(
                    R.mipmap.icon_me_head
                )
            )
            requireView().findViewById<View>(R.id.tv_name).visibility = View.GONE
            requireView().findViewById<View>(R.id.tv_login).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.tv_name).visibility = View.GONE
            requireView().findViewById<View>(R.id.tv_synopsis).visibility = View.GONE
            requireView().findViewById<View>(R.id.rv_label).visibility = View.GONE
            requireView().findViewById<View>(R.id.tv_msg_num).visibility = View.GONE
            requireView().findViewById<View>(R.id.cl_bind).visibility = View.GONE
            requireView().findViewById<View>(R.id.iv_info_more).visibility = View.GONE
            requireView().findViewById<View>(R.id.tv_vip).visibility = View.GONE

            requireView().findViewById<View>(R.id.ll_medals).visibility = View.GONE

            rzStatus(true)
            (requireView().findViewById<View>(R.id.iv_status) as ImageView).setImageDrawable(
                resources.getDrawable(
                    R.mipmap.ic_not_authentication
                )
            )
            (requireView().findViewById<View>(R.id.iv_ys_status) as ImageView).setImageDrawable(
                resources.getDrawable(
                    R.mipmap.ic_not_authentication
                )
            )
        }
    }

    /**
     * Loads the profile for ConstantValue.userId. A status of 0 starts the mapping into
     * getUserBasicInfoRspData, which ends by starting the two authentication requests. Any other
     * status shows the server message as a toast and leaves the page as it was.
     */
    private fun getUserBasicInfo() {
        val request = HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId))
        request.httpPostUrl(activity, object : HttpCallback() {
            override fun callback(result: String) {
                super.callback(result)
                // The envelope's data is generic, so it is written back to JSON and read again as
                // GetUserBasicInfoData to get typed fields.
                val baseObject = Gson().fromJson(
                    result,
                    BaseContentDataObject::class.java
                )
                if (baseObject.status == 0) {
                    basicInfoData = Gson().fromJson(
                        Gson().toJson(baseObject.data),
                        GetUserBasicInfoData::class.java
                    )
                    // The global copy is stored before the content checks, so it is updated even
                    // when the response has no content entries.
                    ConstantValue.userInfos = basicInfoData
                    // With null or empty content the callback ends here, so neither authentication
                    // request starts and loadBasicInfo is not called; the header keeps whatever it
                    // showed before.
                    if (basicInfoData.content == null) return
                    if (basicInfoData.content.size == 0) return
                    getUserBasicInfoRspData = GetUserBasicInfoRspData()
                    // Only the first content entry is used.
                    val contentDTO = basicInfoData.content[0] as GetUserBasicInfoData.ContentDTO
                    if (contentDTO.memberInfo == null) {
                        getUserBasicInfoRspData.userImageUrl = ""
                    } else {
                        getUserBasicInfoRspData.userImageUrl = contentDTO.memberInfo.middlePictureUrl
                    }
                    // The nickname and balance come from bassMember. The balance is the coin count
                    // as text, for example 25 becomes "25". Without bassMember the name, nickname,
                    // balance and real-name ids are all blanked.
                    if (contentDTO.bassMember != null) {
                        getUserBasicInfoRspData.userNickname = contentDTO.bassMember.nickName
                        getUserBasicInfoRspData.userBalance = ""+contentDTO.bassMember.virtualCoin
                    } else {
                        getUserBasicInfoRspData.userName = ""
                        getUserBasicInfoRspData.realnameStatusId = ""
                        getUserBasicInfoRspData.realnameInfoId = ""
                        getUserBasicInfoRspData.userNickname = ""
                        getUserBasicInfoRspData.userBalance = ""
                    }
                    if (basicInfoData.content != null) {
                        if (contentDTO.memberVocationInfos != null) {
                            if (contentDTO.memberVocationInfos.size != 0) {
                                // Only the first vocation entry is read. The department falls back
                                // to "" so the synopsis check in loadBasicInfo sees an empty
                                // string rather than null.
                                val vocationInfosDTO = contentDTO.memberVocationInfos[0] as GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO
                                run {
                                    getUserBasicInfoRspData.userDepartment = vocationInfosDTO.department
                                            ?: ""
                                    // Picks the text shown as the company. If both company fields
                                    // are empty and inputSchool is "B", the result is "B"; if
                                    // inputSchool is also empty, schoolNameStr is used. If
                                    // inputCompany is empty but companyName is "A", the result is
                                    // "A". If all four fields are empty, companyName is used as it
                                    // stands.
                                    if (!vocationInfosDTO.inputSchool.isNullOrEmpty() || !vocationInfosDTO.schoolNameStr.isNullOrEmpty() ||
                                        !vocationInfosDTO.inputCompany.isNullOrEmpty() || !vocationInfosDTO.companyName.isNullOrEmpty() ||
                                        !vocationInfosDTO.inputSchool.isNullOrEmpty()
                                    ) {
                                        // The school is only shown when no company is filled in
                                        if (vocationInfosDTO.inputCompany.isNullOrEmpty() && vocationInfosDTO.companyName.isNullOrEmpty()) {
                                            if (!vocationInfosDTO.inputSchool.isNullOrEmpty()) {
                                                getUserBasicInfoRspData.userCompany = vocationInfosDTO.inputSchool
                                            } else {
                                                getUserBasicInfoRspData.userCompany = vocationInfosDTO.schoolNameStr
                                            }
                                            // The school branch publishes the data and starts both
                                            // requests itself. The return leaves the whole
                                            // callback, because run is inline, so the shared
                                            // publish-and-request steps after the if-chain do not
                                            // run a second time.
                                            ConstantValue.getUserBasicInfoRspData =getUserBasicInfoRspData
                                            getUserAuthenticationStatus("REAL_NAME")
                                            getUserAuthenticationStatus("PHYSICIAN")
                                            return
                                        } else {
                                            if (vocationInfosDTO.inputCompany.isNullOrEmpty()) {
                                                getUserBasicInfoRspData.userCompany = vocationInfosDTO.companyName
                                            } else {
                                                getUserBasicInfoRspData.userCompany = vocationInfosDTO.inputCompany
                                            }
                                        }
                                    } else {
                                        getUserBasicInfoRspData.userCompany = vocationInfosDTO.companyName
                                    }
                                }
                            }else{
                                getUserBasicInfoRspData.userCompany = ""
                                getUserBasicInfoRspData.userDepartment = ""
                            }
                        }
                        else{
                            getUserBasicInfoRspData.userCompany = ""
                            getUserBasicInfoRspData.userDepartment = ""
                        }
                    }
                    else{
                        getUserBasicInfoRspData.userCompany = ""
                        getUserBasicInfoRspData.userDepartment = ""
                    }
                    // This stores the same object the field points to, so writes through either
                    // reference in the authentication callbacks update one instance while no newer
                    // response has replaced it.
                    ConstantValue.getUserBasicInfoRspData =getUserBasicInfoRspData
                    // The two requests are independent, and their answers can arrive in either
                    // order. Each answer with records calls loadBasicInfo, so the page can render
                    // twice, the first time without the other status.
                    getUserAuthenticationStatus("REAL_NAME")
                    getUserAuthenticationStatus("PHYSICIAN")
                } else {
                    ToastUtil.showToastShort(HttpRequest.mContext, baseObject.message)
                }
            }
        })
    }

    /**
     * Fetches one authentication record list for the user and the given orgCode, and only the
     * first record is used. An empty or missing list still renders the page for REAL_NAME, so the
     * profile appears without a real-name record. An empty PHYSICIAN list changes nothing.
     */
    private fun getUserAuthenticationStatus(orgCode: String) {
        val request =
            HttpRequest(ConstantValue.getAuthenticationStatus(ConstantValue.userId, orgCode))
        request.httpGet(object : HttpCallback() {
            override fun callback(result: String) {
                super.callback(result)
                val baseList = Gson().fromJson(result,BaseContentDataList::class.java)
                if (baseList.status == 0) {
                    val appAuQueryType: Type = object : TypeToken<List<UserAuthenticationInfoBean>>() {}.type
                    // The generic data is round-tripped through JSON to get a typed list of
                    // UserAuthenticationInfoBean.
                    val dataListResult: List<UserAuthenticationInfoBean>? = Gson().fromJson(Gson().toJson(baseList.data),appAuQueryType)
                    if (dataListResult == null || dataListResult.isEmpty()) {
                        if (orgCode == "REAL_NAME") {
                            loadBasicInfo()
                        }
                        return
                    }
                    if (orgCode == "REAL_NAME") {
                        // checkState is stored as text, for example 2 becomes "2", which is the
                        // form loadBasicInfo compares. The id is converted with toInt before being
                        // made text, so the stored id is a whole number.
                        ConstantValue.getUserBasicInfoRspData.realnameStatusId = "" + dataListResult[0].checkState
                        ConstantValue.getUserBasicInfoRspData.userName = "" + dataListResult[0].realName
                        ConstantValue.getUserBasicInfoRspData.realnameInfoId =
                            "" + dataListResult[0].id.toInt()
                        getUserBasicInfoRspData.realnameStatusId =
                            "" + dataListResult[0].checkState
                        getUserBasicInfoRspData.realnameInfoId = "" + dataListResult[0].id.toInt()
                        // A non-empty real-name or physician answer triggers rendering, so each
                        // status is drawn once it has arrived.
                        loadBasicInfo()
                    } else if (orgCode == "PHYSICIAN") {
                        ConstantValue.getUserBasicInfoRspData.doctorAutStatusId =
                            "" + dataListResult[0].checkState
                        ConstantValue.getUserBasicInfoRspData.doctorInfoId =
                            "" + dataListResult[0].id.toInt()
                        getUserBasicInfoRspData.doctorAutStatusId =
                            "" + dataListResult[0].checkState
                        getUserBasicInfoRspData.doctorInfoId = "" + dataListResult[0].id.toInt()
                        loadBasicInfo()
                    }
                } else {
                    ToastUtil.showToastShort(HttpRequest.mContext, baseList.message)
                }
            }
        })
    }

    /**
     * Draws the header from getUserBasicInfoRspData. With no userId it only resets the avatar and
     * returns. Otherwise the real name replaces the nickname only when it is non-empty and
     * realnameStatusId is "1" or "2". The vip badge is touched only when vipId is non-null, and it
     * is visible only for "1".
     */
    fun loadBasicInfo() {
        if (ConstantValue.userId == null) {
            (requireView().findViewById<View>(R.id.iv_head) as ImageView).setImageDrawable(
                resources.getDrawable(
                    R.mipmap.icon_me_head
                )
            )
            return
        } else {
            Glide.with(this).load(getUserBasicInfoRspData.userImageUrl)
                .apply(RequestOptions.errorOf(R.mipmap.icon_me_head).circleCrop())
                .into(requireView().findViewById<ImageView>(R.id.iv_head))
            // For example, userName "Li" with status "0" still shows the nickname, because only
            // "1" and "2" allow the real name.
            if (!TextUtils.isEmpty(getUserBasicInfoRspData.userName) && (getUserBasicInfoRspData.realnameStatusId == "1" || getUserBasicInfoRspData.realnameStatusId == "2")) {
                requireView().findViewById<TextView>(R.id.tv_name).text = getUserBasicInfoRspData.userName
            } else {
                requireView().findViewById<TextView>(R.id.tv_name).text = getUserBasicInfoRspData.userNickname
            }
            if(getUserBasicInfoRspData.vipId != null){
                requireView().findViewById<View>(R.id.tv_vip).visibility =
                    if (getUserBasicInfoRspData.vipId == "1") View.VISIBLE else View.GONE
            }

            // Real-name icon mapping: "1"/"2" → ic_auth, "0" → ic_auth1, "3"/"4" → ic_auth2, "40"
            // → ic_not_authentication, "30" → ic_auth3. Any other value, or an empty one, leaves
            // the icon as it was, which after a logout reset is ic_not_authentication.
            if (!TextUtils.isEmpty(getUserBasicInfoRspData.realnameStatusId)) {
                if (getUserBasicInfoRspData.realnameStatusId == "1"|| getUserBasicInfoRspData.realnameStatusId =="2") {
                    (requireView().findViewById<View>(R.id.iv_status) as ImageView).setImageDrawable(
                        resources.getDrawable(
                            R.mipmap.ic_auth
                        )
                    )
                } else if (getUserBasicInfoRspData.realnameStatusId == "0") {
                    (requireView().findViewById<View>(R.id.iv_status) as ImageView).setImageDrawable(
                        resources.getDrawable(
                            R.mipmap.ic_auth1
                        )
                    )
                } else if (getUserBasicInfoRspData.realnameStatusId =="4" || getUserBasicInfoRspData.realnameStatusId == "3") {
                    (requireView().findViewById<View>(R.id.iv_status) as ImageView).setImageDrawable(
                        resources.getDrawable(
                            R.mipmap.ic_auth2
                        )
                    )
                } else if (getUserBasicInfoRspData.realnameStatusId == "40") {
                    (requireView().findViewById<View>(R.id.iv_status) as ImageView).setImageDrawable(
                        resources.getDrawable(
                            R.mipmap.ic_not_authentication
                        )
                    )
                } else if (getUserBasicInfoRspData.realnameStatusId == "30") {
                    (requireView().findViewById<View>(R.id.iv_status) as ImageView).setImageDrawable(
                        resources.getDrawable(
                            R.mipmap.ic_auth3
                        )
                    )
                }
            }
            // Replaces the label row's items with the user's labels on the adapter created by the
            // latest initView.
            mAdapter.setNewData(getUserBasicInfoRspData.userLabel)

            // The synopsis is hidden only when both parts are empty. Otherwise it is company, a
            // space, then department, so company "X" with department "" shows "X " with a trailing
            // space.
            if(TextUtils.isEmpty(getUserBasicInfoRspData.userCompany) && TextUtils.isEmpty(getUserBasicInfoRspData.userDepartment)){
                requireView().findViewById<View>(R.id.tv_synopsis).visibility = View.GONE
            }else{
                requireView().findViewById<TextView>(R.id.tv_synopsis).text = (getUserBasicInfoRspData.userCompany?:"") + " " + getUserBasicInfoRspData.userDepartment
                requireView().findViewById<View>(R.id.tv_synopsis).visibility = View.VISIBLE
            }
            // The physician icon uses the same codes as the real-name icon, except "40" has no
            // branch of its own. Unlike the real-name chain, any unmatched value, including one
            // not yet set, falls through to ic_not_authentication, so this icon is always redrawn.
            if (getUserBasicInfoRspData.doctorAutStatusId == "0") {
                (requireView().findViewById<View>(R.id.iv_ys_status) as ImageView).setImageDrawable(
                    resources.getDrawable(
                        R.mipmap.ic_auth1
                    )
                )
                rzStatus(false)
            } else if (getUserBasicInfoRspData.doctorAutStatusId == "1" || getUserBasicInfoRspData.doctorAutStatusId=="2") {
                (requireView().findViewById<View>(R.id.iv_ys_status) as ImageView).setImageDrawable(
                    resources.getDrawable(
                        R.mipmap.ic_auth
                    )
                )
                rzStatus(true)
            } else if (getUserBasicInfoRspData.doctorAutStatusId == "3" || getUserBasicInfoRspData.doctorAutStatusId =="4") {
                (requireView().findViewById<View>(R.id.iv_ys_status) as ImageView).setImageDrawable(
                    resources.getDrawable(
                        R.mipmap.ic_auth2
                    )
                )
                rzStatus(true)
            } else if (getUserBasicInfoRspData.doctorAutStatusId == "30") {
                (requireView().findViewById<View>(R.id.iv_ys_status) as ImageView).setImageDrawable(
                    resources.getDrawable(
                        R.mipmap.ic_auth3
                    )
                )
                rzStatus(true)
            } else {
                (requireView().findViewById<View>(R.id.iv_ys_status) as ImageView).setImageDrawable(
                    resources.getDrawable(
                        R.mipmap.ic_not_authentication
                    )
                )
                rzStatus(true)
            }
        }
    }

    /**
     * Asks the server for the organization binding state and stores it in
     * OrganizationControlNew.userOrganizationState. That store must happen before
     * getUserOrganization runs, because its callback reads the stored state to choose the suffix.
     * isJigou is true only on the LoginEvent path, and only then can states 0 and 3 start the IP
     * lookup.
     */
    fun getUserOrganizationState(isJigou:Boolean){
        var getOrganizationBaseReqData = BaseReqData()
        getOrganizationBaseReqData.userId = ConstantValue.userId
        val request = HttpRequest("https://app.medlib.example/cmaapp/app/appApi.do")
        val appAuQueryType = DetailReqData()
        appAuQueryType.queryType = "getUserOrganizationState"
        appAuQueryType.reqData = getOrganizationBaseReqData
        request.httpPost(appAuQueryType,null, object : HttpCallback() {
            override fun callback(result: String) {
                val newMessage: NewMessage = GsonUtil.GsonToBean(result,NewMessage::class.java)
                OrganizationControlNew.userOrganizationState = newMessage.state
                // Only these five states fetch the organization name. Any other value, 7 included,
                // gets the fixed prompt text instead.
                if(newMessage.state == 1 || newMessage.state == 2|| newMessage.state == 4 ||newMessage.state == 5|| newMessage.state == 6){
                    getUserOrganization()
                }else{
                    requireView().findViewById<TextView>(R.id.tv_jigou).text =
                        "绑定机构开启免费服务"
                }
                if(isJigou&& (newMessage.state == 0 || newMessage.state == 3)){
                    getJiGou()
                }
            }
        })
    }

    /**
     * A login posts LoginEvent, which refreshes the binding state with the IP lookup allowed.
     */
    @Subscribe
    fun loginState(event: LoginEvent) {
        getUserOrganizationState(true)
    }

    /**
     * Sends the user id and the device IP to find an organization for the current network. An
     * empty body or exactly "[]" is only logged. Otherwise the body is read as a list, and its
     * first element is shown in the shared popup.
     */
    fun getJiGou() {
        LogUtils.e("getJiGou: ")
        val request =
            HttpRequest("https://app.medlib.example/cmaapp/app/appApi.do")
        val appAuQueryType = DetailReqData()
        appAuQueryType.queryType = "getOrgUserIdByIp"
        appAuQueryType.reqData =
            IpReqData(ConstantValue.userId, NetUtils.getIpAddress(false))
        request.httpPost(appAuQueryType,context, object : HttpCallback() {
            override fun callback(result: String) {
                super.callback(result)
                if (!TextUtils.isEmpty(result) && "[]" != result) {
                    try {
                        // A body that parses to an empty list, such as "[ ]" with a space, makes
                        // the index access throw. That exception, like a parse failure, is caught
                        // here and only logged, so no popup appears.
                        val organizationBeans: List<OrganizationBean> =
                            GsonUtil.fromJsonList(
                                result,
                                OrganizationBean::class.java
                            ) as List<OrganizationBean>
                        if (bindingPopup == null) {
                            bindingPopup = IPBindingPopup(context)
                        }
                        bindingPopup!!.organizationBean = organizationBeans[0]
                        bindingPopup!!.showPopupWindow()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        LogUtil.e("数据错误")
                    }
                } else {
                    LogUtils.e("getJiGou: 未查询到机构$result")
                }
            }
        })
    }

    /**
     * Fetches the bound organization and labels tv_jigou with its name plus a suffix chosen by the
     * state stored in getUserOrganizationState. For example, state 4 with name "N" gives "N"
     * followed by the state-4 suffix. An empty body or a failed request shows the fixed prompt
     * text instead.
     */
    fun getUserOrganization() {
        val getOrganizationBaseReqData = BaseReqData()
        getOrganizationBaseReqData.userId = ConstantValue.userId
        val request = HttpRequest("https://app.medlib.example/cmaapp/app/appApi.do")
        val appAuQueryType = DetailReqData()
        appAuQueryType.queryType = "getUserOrganization"
        appAuQueryType.reqData = getOrganizationBaseReqData
        request.httpPost(appAuQueryType,null,object : HttpCallback() {
            override fun callback(result: String) {
                if (TextUtils.isEmpty(result)) {
                    requireView().findViewById<TextView>(R.id.tv_jigou).text =
                        "绑定机构开启免费阅读服务"
                    return
                }
                val newMessage: OrganizationListBean =
                    GsonUtil.GsonToBean(result,OrganizationListBean::class.java)
                val organizationName = newMessage.organizationName.toString()
                // The state is read from the shared field rather than passed in, so a newer state
                // stored by a later getUserOrganizationState call can change which suffix this
                // answer uses.
                val jigouText = when (OrganizationControlNew.userOrganizationState) {
                    1 -> organizationName + "-已绑定"
                    2 -> organizationName + "-已过期"
                    4 -> organizationName + "-待审核"
                    5 -> organizationName + "-已拒绝"
                    6 -> organizationName + "-机构已停用"
                    7 -> organizationName + "-机构已删除"
                    else -> "绑定机构开启免费服务"
                }
                requireView().findViewById<TextView>(R.id.tv_jigou).text =
                   jigouText
            }
            override fun onError() {
                super.onError()
                requireView().findViewById<TextView>(R.id.tv_jigou).text =
                    "绑定机构开启免费阅读服务"
            }
        })
    }

    private fun rzStatus(isShow: Boolean) {
    }

    /**
     * Routes every tappable view to onClick. Ids registered here without a branch there, such as
     * the article, fans and follow counters, do nothing for a logged-in user but still show the
     * login hint for a logged-out one.
     */
    fun initLinsener() {
        view!!.findViewById<View>(R.id.tv_right).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_login).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_num_article).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_num_fans).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_num_follow).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_xxwh).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_zhye).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_xfjl).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_hymp).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_dzjlb).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_qknk).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_zhaq).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_zgrz).setOnClickListener(this)
        view!!.findViewById<View>(R.id.iv_rz).setOnClickListener(this)
        view!!.findViewById<View>(R.id.iv_ys_status).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_wdxz).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_wdsc).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_wdbj).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_wdgm).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_xxzx).setOnClickListener(this)
        view!!.findViewById<View>(R.id.iv_head).setOnClickListener(this)
        view!!.findViewById<View>(R.id.cl_bind).setOnClickListener(this)
        view!!.findViewById<View>(R.id.iv_info_more).setOnClickListener(this)
        view!!.findViewById<View>(R.id.tv_zxzx).setOnClickListener(this)
    }

    /**
     * Only tv_dzjlb, tv_login and tv_right act whether or not the user is logged in. Every other
     * id first checks LoginUtil.isLogin() and shows the login hint when it fails.
     */
    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.tv_dzjlb -> KotlinStaractivityUtils(
                activity,
                UserNotMemberActivity::class.java
            )
            R.id.tv_login -> showLoginHint()
            R.id.tv_right -> KotlinStaractivityUtils(
                activity,
                SettingActivity::class.java
            )

            else -> {
                if (LoginUtil.isLogin()) {
                    var intent2: Intent
                    when (v.id) {
                        R.id.cl_bind -> {
                            startActivity(Intent(activity,OrganizationBindingActNew::class.java))
                        }
                        R.id.iv_info_more,
                        R.id.iv_head,
                        R.id.tv_xxwh -> {
                            KotlinStaractivityUtils(
                                activity,
                                MyInfoDsActivity::class.java
                            )
                        }
                        // The three certification entries all open DoctorRealActivity. They pass
                        // the physician status last stored by the authentication callback, which
                        // is cleared when a newer basic-info response replaces the field before
                        // its PHYSICIAN answer arrives.
                        R.id.iv_rz,
                        R.id.iv_ys_status,
                        R.id.tv_zgrz -> {
                            intent2 = Intent()
                            intent2.putExtra(
                                "status",
                                getUserBasicInfoRspData.doctorAutStatusId
                            )
                            KotlinStaractivityUtils(
                                activity,
                                DoctorRealActivity::class.java, intent2
                            )
                        }
                        R.id.tv_hymp -> {
                            KotlinStaractivityUtils(
                                activity,
                                UserCodeActivity::class.java
                            )
                        }
                        R.id.tv_qknk -> {
                            KotlinStaractivityUtils(
                                activity,
                                JournalCardMainNewActivity::class.java
                            )
                        }
                        R.id.tv_wdbj -> {
                            KotlinStaractivityUtils(
                                activity,
                                UserNoteListActivity::class.java
                            )
                        }
                        R.id.tv_wdgm -> {
                            KotlinStaractivityUtils(
                                activity,
                                UserBuyListActivity::class.java
                            )
                        }
                        R.id.tv_wdsc -> {
                            KotlinStaractivityUtils(
                                activity,
                                UserCollectionListActivity::class.java
                            )
                        }
                        R.id.tv_wdxz -> {
                            KotlinStaractivityUtils(
                                activity,
                                UserDownListActivity::class.java
                            )
                        }
                        R.id.tv_xfjl -> {
                            KotlinStaractivityUtils(
                                activity,
                                MyOrderActivity::class.java
                            )
                        }
                        R.id.tv_xxzx -> {
                            KotlinStaractivityUtils(
                                activity,
                                MessageListActivity::class.java
                            )
                        }
                        R.id.tv_zhaq -> {
                            KotlinStaractivityUtils(
                                activity,
                                AccountSecurityActivity::class.java
                            )
                        }
                        // Passes the balance text built from the coin count, which is "" when the
                        // profile had no bassMember or has not loaded yet.
                        R.id.tv_zhye -> {
                            intent2 = Intent()
                            intent2.putExtra("balance", getUserBasicInfoRspData.userBalance)
                            KotlinStaractivityUtils(
                                activity,
                                AccountNewActivity::class.java,
                                intent2
                            )
                        }
                        // Opens a fixed web chat page in CoomWebviewActivity, passing it under the
                        // url extra with a title extra.
                        R.id.tv_zxzx ->{
                            intent2 = Intent()
                            intent2.putExtra(
                                "url",
                                "https://chaten.sobot.com/chat/h5/v2/index.html?sysnum=YOUR_SOBOT_SYSNUM&source=2"
                            )
                            intent2.putExtra("title", "在线咨询")
                            KotlinStaractivityUtils(
                                activity,
                                CoomWebviewActivity::class.java, intent2
                            )
                        }
                    }
                } else {
                    showLoginHint()
                }
            }
        }
    }

    /**
     * Shows the login prompt dialog, and its login button opens NewLoginActivity. A new dialog is
     * created on each call.
     */
    private fun showLoginHint() {
        val loginHintDialogue = LoginHintDialogue(activity)
        loginHintDialogue.setOnCustomerClickListener(object : LoginHintDialogue.OnCustomerClickListener{
            override fun onLoginClick() {
                startActivity(Intent(context,NewLoginActivity::class.java))
            }
        })
        loginHintDialogue.show(activity)
    }
}
