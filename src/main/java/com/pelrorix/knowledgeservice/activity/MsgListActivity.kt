package com.pelrorix.knowledgeservice.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import anet.channel.util.Utils
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.adapter.MsgAdapter
import com.pelrorix.knowledgeservice.coom.BaseActivity
import com.pelrorix.knowledgeservice.coom.ConstantValue
import com.pelrorix.knowledgeservice.coom.ConstantValue.userId
import com.pelrorix.knowledgeservice.coom.ConstantValue.userInfos
import com.pelrorix.knowledgeservice.coom.ConstantValue.userName
import com.pelrorix.knowledgeservice.http.BaseContentDataObject
import com.pelrorix.knowledgeservice.http.HttpCallback
import com.pelrorix.knowledgeservice.http.HttpRequest
import com.pelrorix.knowledgeservice.model.GetMessageListReqData
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData
import com.pelrorix.knowledgeservice.model.MessageBaseData
import com.pelrorix.knowledgeservice.model.MessageListBean
import com.pelrorix.knowledgeservice.util.KotlinStaractivityUtils
import com.pelrorix.knowledgeservice.util.ScreenUtils
import com.pelrorix.knowledgeservice.util.ToastUtil
import com.pelrorix.knowledgeservice.util.UpdateManager
import com.pelrorix.knowledgeservice.widget.FKDialogue
import com.pelrorix.knowledgeservice.widget.TipsDialogue
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_msg_list.*
import java.io.Serializable

class MsgListActivity : BaseActivity() {
    var mType = 0
    var mReadFlag = "0" // 0未读 1已读
    lateinit var mAdapter: MsgAdapter
    var page = 1
    var getMessageListReqData = GetMessageListReqData()
    private val rowsPerPage = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg_list)
        // A missing extra defaults to 0, the system message list.
        mType = intent.getIntExtra("type", 0)
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()

        // User info is fetched only when absent; the list refresh below does not wait for it.
        if (userInfos == null) {
            getUserBasicInfo()
        }

        refreshData()
    }

    private fun getUserBasicInfo() {
        val request = HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId))
        request.httpPostUrl(this, object : HttpCallback() {
            override fun callback(result: String) {
                super.callback(result)
                val obj = Gson().fromJson(result, BaseContentDataObject::class.java)
                if (obj.status == 0) {
                    ConstantValue.userInfos = Gson().fromJson(
                        Gson().toJson(
                            obj.data
                        ), GetUserBasicInfoData::class.java
                    )
                } else {
                    ToastUtil.showToastShort(HttpRequest.mContext, obj.message)
                }
            }
        })
    }

    fun initView() {
        iv_back.visibility = View.VISIBLE
        iv_back.setOnClickListener {
            finish()
        }
        tv_right.visibility = View.VISIBLE
        tv_right.setText("清除未读")
        tv_right.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // Only the feedback list, mType not 0, shows the new-feedback button.
        if (mType == 0) {
            tv_title.setText("系统消息")
        } else {
            tv_title.setText("系统反馈")
            bt_ok.visibility = View.VISIBLE
            bt_ok.setOnClickListener {
                newFkClick()
            }
        }
        srl_content.setColorSchemeResources(
            R.color.loading_1,
            R.color.loading_2,
            R.color.loading_3,
            R.color.loading_4
        )
        // Pull-to-refresh goes through refreshData, so it always restarts from page 1.
        srl_content.setOnRefreshListener { refreshData() }
        mAdapter = MsgAdapter()
        val recyclerView = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        recyclerView.layoutManager = LinearLayoutManager(Utils.context)
        recyclerView.adapter = mAdapter
        // Load-more requests the current page value, which was advanced after the last successful
        // non-empty page.
        mAdapter.setOnLoadMoreListener(
            { loadDatas() }, rv_content
        )
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            bundle.putSerializable("messageBaseData", mAdapter.getData()[i] as Serializable?)
            // Marking a message read is fire-and-forget; the list updates only when onResume
            // refreshes it on return from the detail screen.
            readMsg(mAdapter.getData()[i])
            val intent = Intent()
            intent.putExtras(bundle)
            // Local type 0 opens MessageDetailsActivity and types 1 and 2 open
            // MessageDetailsNewActivity; any other type opens nothing, although the read call
            // above has already been sent.
            if ((mAdapter.getData()[i] as MessageBaseData).messageType == 0) {
                KotlinStaractivityUtils(
                    this,
                    MessageDetailsActivity::class.java,
                    intent
                )
            } else if ((mAdapter.getData()[i] as MessageBaseData).messageType == 1 || (mAdapter.getData()[i] as MessageBaseData).messageType == 2) {
                KotlinStaractivityUtils(
                    this,
                    MessageDetailsNewActivity::class.java,
                    intent
                )
            }
        }
        mAdapter.setEmptyView(R.layout.layout_empty_list_null, rv_content)
        mAdapter.emptyView.findViewById<TextView>(R.id.tv_empty_info).setText("没有未读消息")
        mAdapter.emptyView.findViewById<ImageView>(R.id.iv_tips)
            .setImageDrawable(getResources().getDrawable(R.mipmap.ic_list_nodata))
        mAdapter.emptyView.findViewById<LinearLayout>(R.id.ll_empty).setVisibility(View.VISIBLE)
        mAdapter.emptyView.findViewById<LinearLayout>(R.id.ll_empty)
            .setBackgroundResource(R.drawable.shape_bg_gray_f9_cor2)
        mAdapter.emptyView.findViewById<LinearLayout>(R.id.ll_empty).layoutParams!!
            .height = ScreenUtils.getScreenWidth(this) / 4 * 3
        tl_type.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position becomes the read flag, so tab 0 must be the unread tab and tab
                // 1 the read tab.
                mReadFlag = tab.position.toString()

                if (mReadFlag == "0") {
                    mAdapter.emptyView.findViewById<TextView>(R.id.tv_empty_info).setText("没有未读消息")
                } else {
                    mAdapter.emptyView.findViewById<TextView>(R.id.tv_empty_info).setText("没有已读消息")
                }

                refreshData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun readMsg(data: MessageBaseData) {
        val request = HttpRequest(ConstantValue.readMessage(data.id, ConstantValue.userId, userName))
        request.httpPostUrl(this, object : HttpCallback() {
            override fun callback(result: String) {
                super.callback(result)
            }
        })
    }


    private fun newFkClick() {
        val dialogue = FKDialogue(this, "", "")
        dialogue.setOnCustomerClickListener { fk ->
            if (TextUtils.isEmpty(fk)) {
                ToastUtil.showToastLong(this, "请输入反馈信息")
            } else {
                saveUserCorrection(fk)
            }
        }
        dialogue.show(this)
    }

    private fun saveUserCorrection(errorContent: String) {
        showDialog("加载中……")
        val pragmas: MutableMap<String, Any> = HashMap<String, Any>()
        // The URL carries the user, the content and type 1, while the JSON body below repeats the
        // content and sets type "2".
        val request = HttpRequest(ConstantValue.saveFeedback(ConstantValue.userId, errorContent, 1))
        pragmas["senderUserType"] = "C_USER_SYSTEM"
        pragmas["receverUserId"] = "1"
        pragmas["receverUserType"] = "B_ADMIN_SYSTEM"
        pragmas["content"] = errorContent
        pragmas["source"] = "1"
        pragmas["type"] = "2"

        pragmas["senderUserId"] = ConstantValue.userId

        // 客户端环境信息
        val opinionContent: MutableMap<String, String> = HashMap<String, String>()

        // Client environment details are nested as a map inside the body under opinionContent.
        opinionContent.put(
            "browserVersions",
            "示例资讯应用 " + UpdateManager.getVersion(applicationContext)
        )
        opinionContent.put("operateSystem", "Android" + android.os.Build.VERSION.RELEASE)
        opinionContent.put("browser", "Android")
        opinionContent.put("operatorId", ConstantValue.userId)
        pragmas["opinionContent"] = opinionContent

        request.httpPostJson(
            this, Gson().toJson(pragmas),
            object : HttpCallback() {
                override fun callback(result: String) {
                    super.callback(result)
                    // The loading dialog is dismissed before parsing, so it closes on both success
                    // and failure.
                    dismissDialog()
                    val `object` = Gson().fromJson(result, BaseContentDataObject::class.java)
                    if (`object`.status == 0) {
                        ToastUtil.showToastShort(mContext, "意见反馈成功")
                        // A refresh after success shows the new feedback thread in the list.
                        refreshData()
                    } else {
                        ToastUtil.showToastShort(mContext, `object`.message)
                    }
                }
            })
    }

    private fun initListener() {
        tv_right.setOnClickListener { clearMsg() }
    }

    private fun clearMsg() {
        val dialogue = TipsDialogue(this, "是否全部清空未读消息？", "确定")
        // Clearing runs only after the user confirms the dialog.
        dialogue.setOnCustomerClickListener { setData() }
        dialogue.show(this)
    }

    fun setData() {
        var messageFormName: String? = ""
        // The same type-to-name mapping as getMessageList is used, so clearing applies to the list
        // currently shown.
        when (mType) {
            0 -> messageFormName = "1"
            1 -> messageFormName = "2"
        }

        val request = HttpRequest(
            ConstantValue.clearUnreadeMessage(
                ConstantValue.userId,
                messageFormName, userName
            )
        )

        request.httpGet(object : HttpCallback() {
            override fun callback(result: String) {
                super.callback(result)
                val obj = Gson().fromJson(result, BaseContentDataObject::class.java)
                if (obj.status == 0) {
                    ToastUtil.showToastShort(
                        applicationContext,
                        "成功清除所有未读消息"
                    )
                    // A refresh after clearing reloads page 1 with the current read filter.
                    refreshData()
                } else {
                    ToastUtil.showToastShort(
                        applicationContext,
                        "网络异常请重试"
                    )
                }
            }
        })
    }

    fun refreshData() {
        // Page is reset before loading so the response is treated as a replacement.
        page = 1
        srl_content.isRefreshing = true
        loadDatas()
    }

    private fun loadDatas() {
        getMessageList()
    }

    /**
     * 获取消息列表
     */
    private fun getMessageList() {
        var messageFormName: String? = ""
        // mType 0 maps to "1" and 1 maps to "2"; any other value keeps an empty name. This must
        // match the mapping in setData.
        when (mType) {
            0 -> messageFormName = "1"
            1 -> messageFormName = "2"
        }
        var readStatus = "1"

        // Any flag other than "0" requests read messages.
        if (mReadFlag == "0") {
            readStatus = "0" // 未读
        }

        // 请求列表
        val url = if (messageFormName == "2") { // 反馈信息的
            ConstantValue.getMessageListFK(
                ConstantValue.userId,
                messageFormName,
                page,
                readStatus
            )
        } else { // 消息通知
            ConstantValue.getMessageList(
                ConstantValue.userId,
                messageFormName,
                page,
                readStatus
            )
        }

        val request = HttpRequest(url)

        request.httpGet(object : HttpCallback() {
            override fun callback(result: String) {
                super.callback(result)
                // The spinner is stopped before the status check, so it clears on server errors
                // too.
                if (srl_content.isRefreshing) {
                    srl_content.isRefreshing = false
                }

                val `object` = Gson().fromJson(result, BaseContentDataObject::class.java)
                if (`object`.status == 0) {
                    val categoryInfosData: MessageListBean = Gson().fromJson(
                        Gson().toJson(
                            `object`.data
                        ), MessageListBean::class.java
                    )
                    val list = ArrayList<MessageBaseData>()
                    for (dto in categoryInfosData.records) {
                        val data = MessageBaseData()
                        data.id = dto.id.toString()
                        data.messageId = dto.dialogUuid.toString()
                        // 服务器类型 1、2 对应本地消息类型 0、1
                        if (dto.type == 1) {
                            data.messageType = 0
                        } else if (dto.type == 2) {
                            data.messageType = 1
                        }
                        //  lastMessageInfo(最后一条消息的内容   updateTime最后一条消息的时间。 )
                        data.messageTime = dto.lastMessageInfo.updateTime
                        // Type 1 entries show the last message title, and every other type shows
                        // its content.
                        if (dto.type == 1) {
                            data.messageContent = dto.lastMessageInfo.title
                        } else {
                            data.messageContent = dto.lastMessageInfo.content
                        }
                        // userList 用户信息  最后一条消息的头像//B_ADMIN_SYSTEM
                        dto.lastMessageInfo.userList
                            .map {
                                // Only users with role 1 set the title and avatar; if several
                                // match, the last one in userList wins.
                                if (it.userRole == 1) {
                                    data.messageTitle = it.userName
                                    // 获取头像
                                    if (it.userSystem == "B_ADMIN_SYSTEM") {
                                        // 管理员消息只给标识
                                        data.answerHeadUrl = "B_ADMIN_SYSTEM"
                                    } else {
                                        // userInfos may still be null when the first list arrives,
                                        // because the user info request in onResume runs alongside
                                        // the list request; the avatar then stays empty until a
                                        // later refresh.
                                        if (userInfos != null) {
                                            // Only the first content entry is read, so content
                                            // must be non-empty whenever userInfos is set.
                                            if ((userInfos!!.content[0] as GetUserBasicInfoData.ContentDTO).memberInfo == null) {
                                                data.answerHeadUrl = ""
                                            } else {
                                                data.answerHeadUrl =
                                                    (userInfos!!.content[0] as GetUserBasicInfoData.ContentDTO).memberInfo
                                                        .middlePictureUrl
                                            }
                                        } else {
                                            data.answerHeadUrl = ""
                                        }
                                    }
                                }
                            }
                        data.readFlag = dto.readStatus
                        list.add(data)
                    }
                    // Page 1 replaces the list, so a refresh or a tab switch drops previously
                    // appended rows; later pages are appended.
                    if (page == 1) {
                        mAdapter.setNewData(list)
                    } else {
                        mAdapter.addData(list)
                    }
                    // An empty page ends paging; any non-empty page, even one shorter than
                    // rowsPerPage, still allows one more request.
                    if (categoryInfosData.records.size == 0) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                        // The page advances only after a non-empty page arrives, so a failed or
                        // empty response repeats the same page on the next load-more.
                        ++page
                    }
                } else {
                    ToastUtil.showToastShort(Utils.context, `object`.message)
                    mAdapter.loadMoreFail()
                }
            }

            override fun onError() {
                if (srl_content.isRefreshing) {
                    srl_content.isRefreshing = false
                }
            }
        })
    }
}
