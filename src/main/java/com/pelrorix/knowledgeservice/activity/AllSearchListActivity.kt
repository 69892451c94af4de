/*
 * Shows paged article search results and keeps their favorite and comment counts in step with
 * events raised elsewhere in the app. Criteria come either from intent extras, read by initData on
 * resume, or from the search bar through startSearch. Both paths reach refreshData, which resets
 * to page 1 and calls getData. setData then replaces or appends rows and advances mPage, and the
 * adapter's load-more hook calls getData for later pages. Favoriting flips a row at once, then
 * saves the favorite, or looks up and deletes the user's matching records, flipping the flag back
 * when the server refuses.
 */
package com.pelrorix.knowledgeservice.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity
import com.pelrorix.knowledgeservice.adapter.AllSearchListAdapter
import com.pelrorix.knowledgeservice.coom.BaseActivity
import com.pelrorix.knowledgeservice.coom.ConstantValue
import com.pelrorix.knowledgeservice.dao.ReadRecordDao
import com.pelrorix.knowledgeservice.event.EventType
import com.pelrorix.knowledgeservice.http.BaseContentDataObject
import com.pelrorix.knowledgeservice.http.DetailReqData
import com.pelrorix.knowledgeservice.http.GsonUtil
import com.pelrorix.knowledgeservice.http.HttpCallback
import com.pelrorix.knowledgeservice.http.HttpRequest
import com.pelrorix.knowledgeservice.http.Res
import com.pelrorix.knowledgeservice.model.AllSearchReqData
import com.pelrorix.knowledgeservice.model.AllSearchRspData
import com.pelrorix.knowledgeservice.model.CommentItemData
import com.pelrorix.knowledgeservice.model.DataContent
import com.pelrorix.knowledgeservice.model.FavorData
import com.pelrorix.knowledgeservice.model.FollowBean
import com.pelrorix.knowledgeservice.model.ParaForList
import com.pelrorix.knowledgeservice.util.KotlinStaractivityUtils
import com.pelrorix.knowledgeservice.util.LoginUtil
import com.pelrorix.knowledgeservice.util.NetUtils
import com.pelrorix.knowledgeservice.util.SPUtil
import com.pelrorix.knowledgeservice.util.StringUtil
import com.pelrorix.knowledgeservice.util.ToastUtil
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_all_search_list.*

class AllSearchListActivity : BaseActivity() {
    // Created on the first parsed response in setData and reused after that; it stays null until
    // then.
    var mAdapter: AllSearchListAdapter? = null
    // Sent as the searching field of the request. The value -1 in the intent extras marks those
    // extras as already consumed by initData.
    var mType = 0

    // Read from the "gjtype" extra. When true, the next behavior log records the full criteria
    // JSON instead of the plain keyword, and the log then resets it to false.
    private var booleanExtra: Boolean = false
    // JSON of the criteria, taken before page and rowsPerPage are set, so it never holds paging
    // fields.
    private var gjKeyword: String = ""
    // Outward IP address filled in by saveSKeyWord just before the behavior log is sent.
    private var ipString: String = ""

    // Keeps insertion order without duplicates. It is persisted as one string whose entries are
    // joined by ",.," under the "search_history" key.
    var searchHistory: LinkedHashSet<String> = LinkedHashSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_search_list)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the held intent lets the following onResume read the new extras in initData,
        // instead of the consumed ones.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the listeners and title setup are applied again each time the
        // screen becomes visible.
        initView()
    }

    //获取列表数据
    override fun onResume() {
        super.onResume()
        // Starts a search only when the extras have not been consumed yet. See the -1 marker in
        // initData.
        initData()
        postRefreshTool.onNotifiedToRefresh { it ->
            if (it.eventType == EventType.REFRESH) {
                refreshData()
            }
            // Changes only the first row whose contentId matches postitionId. When the favorite is
            // removed, the count is clamped so it never drops below zero.
            if (it.eventType == EventType.COLLECTION) {
                for (bean in mAdapter!!.data) {
                    if (TextUtils.equals(bean.contentId.toString(), it.postitionId)) {
                        if (it.isEventState) { // true 收藏 false 未收藏
                            bean.favoritesFlag = 1
                            bean.collectNum = bean.collectNum+1
                        } else {
                            bean.favoritesFlag = 0
                            bean.collectNum = bean.collectNum-1
                            if (bean.collectNum < 0) {
                                bean.collectNum = 0
                            }
                        }
                        mAdapter!!.notifyDataSetChanged()
                        // Leaves the handler after the first match. The COMMENT branch below does
                        // not apply to a COLLECTION event anyway.
                        return@onNotifiedToRefresh
                    }
                }
            }
            // A comment posted elsewhere adds one to the matching row's commentNum. Only the first
            // row that matches is changed.
            if (it.eventType == EventType.COMMENT) {
                for (bean in mAdapter!!.data) {
                    if (TextUtils.equals(bean.contentId.toString(), it.postitionId)) {
                        bean.commentNum = bean.commentNum+1
                        mAdapter!!.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }

    // Search criteria copied into each request by getData. Empty strings mean no filter. clearData
    // restores these defaults.
    var keyword: String = ""
    var kTitle: String = ""
    var kAuthor: String = ""
    var kAuthorOrg: String = ""
    var kAbstractStr: String = ""
    var kOrderType: String = "1"
    var kType: String = ""
    var kStartPubYear: String = ""
    var kEndPubYear: String = ""
    var kJournalCn: String = ""

    fun initView() {
        tv_title.text = "检索结果"
        iv_back.setOnClickListener {
            finish()
        }
        tv_right.visibility = View.VISIBLE
        // Searching from the bar goes through startSearch, which first drops every advanced
        // criterion carried in from the extras.
        csb_search.setOnSearchClickListener { keyword ->
            startSearch(keyword)
        }
        srl_content.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4)
        srl_content.setOnRefreshListener { refreshData() }
        // Each sort choice stores "1", "2" or "3" in kOrderType and reloads from page 1, so the
        // new order applies from the top.
        rg_content.setOnCheckedChangeListener { radioGroup, radioId ->
            when (radioId) {
                R.id.rb_1 -> if (rb_1.isChecked) {
                    kOrderType = "1"
                    refreshData()
                }

                R.id.rb_2 -> if (rb_2.isChecked) {
                    kOrderType = "2"
                    refreshData()
                }

                R.id.rb_3 -> if (rb_3.isChecked) {
                    kOrderType = "3"
                    refreshData()
                }
            }
        }
        tv_right.text = "高级检索"
        tv_right.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.ic_all_search), null, null, null)
        tv_right.setOnClickListener { startActivity(Intent(this, SeniorSearchListActivity::class.java)) }
    }

    // Copies the criteria out of the extras. A missing key becomes "" or 0, and the search runs
    // only when extras exist.
    fun initData() {
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // Returns early once the marker written below is present. For example, after returning
            // from ArticleActivity, the first search is not run again and the page is not lost.
            if (bundle.get("mType") != null && bundle.get("mType") as Int == -1) {
                return
            }
            kTitle = bundle.get("title") as String? ?: ""
            kAuthor = bundle.get("name") as String? ?: ""
            kAuthorOrg = bundle.get("danwei") as String? ?: ""
            keyword = bundle.get("keyword") as String? ?: ""
            kAbstractStr = bundle.get("zhaiyao") as String? ?: ""
            kType = bundle.get("type") as String? ?: ""
            mType = bundle.get("mType") as Int? ?: 0
            kStartPubYear = bundle.get("startPubYear") as String? ?: ""
            kEndPubYear = bundle.get("endPubYear") as String? ?: ""
            kJournalCn = bundle.get("journalCn") as String? ?: ""
            booleanExtra = intent.getBooleanExtra("gjtype", false)
            // This local bundle hides the outer one. Calling putExtras merges it into the intent
            // and overwrites mType with -1, which marks these extras as used.
            val bundle = Bundle()
            bundle.putInt("mType", -1)
            intent.putExtras(bundle)

            val sHistory = SPUtil[this, "search_history", ""].toString()
            // Splits the stored string back into entries. For example, "a,.,b" gives "a" and "b"
            // in their saved order.
            val list=sHistory.split(",.,")
            searchHistory.clear()
            if(list.isNotEmpty()){
                searchHistory.addAll(list)
            }

            refreshData()
            // Clears the search bar text after the extras-driven search has been started.
            csb_search.keyWord = ""
        }
    }

    fun clearData() {
        keyword = ""
        kTitle = ""
        kAuthor = ""
        kAuthorOrg = ""
        kAbstractStr = ""
        kOrderType = "1"
        kType = ""
        kStartPubYear = ""
        kEndPubYear = ""
        kJournalCn = ""
        mType = 0
    }

    // Runs a plain keyword search. All other criteria go back to defaults first, including the
    // order, which returns to "1".
    fun startSearch(keyword: String) {
        clearData()
        //保存一下搜索历史
        if(keyword.isNotEmpty()){
            // Removing the keyword before adding it moves it to the end of the set. For example,
            // {a, b} plus a search for "a" becomes {b, a}, which is stored as "b,.,a".
            if (searchHistory.contains(keyword)){
                searchHistory.remove(keyword)
            }
            searchHistory.add(keyword)

            var searchHistory1=""
            searchHistory.forEach {
                if(searchHistory1.isNotEmpty()){
                    searchHistory1 += ",.,"
                }
                searchHistory1 += it
            }

            SPUtil.put(this,"search_history",searchHistory1)
        }
        // An empty keyword is not saved to the history, but it still runs a search with every
        // criterion cleared.
        this.keyword = keyword
        refreshData()
    }

    // Shows the spinner and resets to the first page. setData uses mPage == 1 to replace the list
    // instead of appending to it.
    fun refreshData() {
        if (!srl_content.isRefreshing) {
            srl_content.isRefreshing = true
        }
        mPage = 1
        getData()
    }

    // The next page to request. setData advances it only when the server's total count is above
    // the number of rows already shown.
    var mPage = 1
    // Builds the request from the current criteria and posts it. The same method serves a first
    // load, a refresh and load-more.
    fun getData() {
        val reqData = AllSearchReqData()

        reqData.userId = ConstantValue.userId
        reqData.title = kTitle
        reqData.author = kAuthor
        reqData.authorOrg = kAuthorOrg
        reqData.keyword = keyword
        reqData.abstractStr = kAbstractStr
        reqData.contentType = kType
        reqData.orderType = kOrderType
        reqData.startPubYear = kStartPubYear
        reqData.endPubYear = kEndPubYear
        reqData.journalCn = kJournalCn
        reqData.searching = mType

        val gson = Gson()
        val json = gson.toJson(reqData)
        gjKeyword = json

        // Page size is fixed at 10 rows. Page 1 asks for rows 1 to 10, and page 2 for rows 11 to
        // 20.
        reqData.page = mPage.toString()
        reqData.rowsPerPage = "10"

        val httpRequest = HttpRequest("http://app.knowledge.example/cmaapp/app/appApi.do")
        val basicRequest = DetailReqData()
        basicRequest.queryType = "getFullDbArtical"
        basicRequest.reqData = reqData
        // Starts the IP lookup on every request. The behavior log it leads to is written only
        // while mPage is 1.
        saveSKeyWord()

        httpRequest.httpPostMethod(basicRequest, null, object : HttpCallback() {
            override fun callback(jsonResult: String) {
                // The spinner is stopped whether the reply parses or not.
                if (srl_content.isRefreshing) {
                    srl_content.isRefreshing = false
                }
                // A reply that cannot be parsed gives null. It then marks the load-more as failed
                // so the user can retry.
                val resultObject: AllSearchRspData? = GsonUtil.GsonToBean(jsonResult, AllSearchRspData::class.java)
                if (resultObject != null) {
                    setData(resultObject)
                } else if (mAdapter != null) {
                    mAdapter!!.loadMoreFail()
                }
            }

            override fun onError() {
                if (srl_content.isRefreshing) {
                    srl_content.isRefreshing = false
                }
                if (mAdapter != null) {
                    mAdapter!!.loadMoreFail()
                }
            }
        })
    }

    private fun saveSKeyWord() {
        // The IP lookup runs on an io thread. Its result comes back on the main thread, where the
        // log request is started.
        Observable.just("").subscribeOn(Schedulers.io()).map {
            NetUtils.getOutNetIP()
        }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            ipString = it
            saveUserReadAritcle();
        }
    }

    // Records the search as a member behavior with the user's identity, IP, platform, device token
    // and search text.
    private fun saveUserReadAritcle() {
        if (mPage != 1) {
            return
        }
        val netUrl = "http://gateway.knowledge.example/member/spc/v1/memberBehavior/save"
        val httpRequest = HttpRequest(netUrl)
        var followBean = FollowBean()
        followBean.userId = ConstantValue.userId
        followBean.operateType = 34
        // The name fields are filled only when the basic user info is already loaded and a userId
        // is set.
        if (ConstantValue.getUserBasicInfoRspData != null && followBean.userId != null) {
            followBean.userName = ConstantValue.getUserBasicInfoRspData.userName
            followBean.nickName = ConstantValue.getUserBasicInfoRspData.userNickname
        }
        followBean.ip = ipString
        followBean.platform = "Android" + android.os.Build.VERSION.RELEASE
        followBean.device = SPUtil[this, "deviceToken", ""].toString()
        // When the gjtype flag is set, the note holds the criteria JSON from gjKeyword. Otherwise
        // it holds just the keyword.
        if (!booleanExtra){
            followBean.note = keyword
        }else{
            followBean.note = gjKeyword
        }

        // Clearing the flag means only the first log after opening from the extras records the
        // criteria JSON.
        booleanExtra = false

        httpRequest.httpPostJson(mContext, Gson().toJson(followBean), object : HttpCallback() {
            override fun callback(jsonResult: String) {
                super.callback(jsonResult)
                val resultObject = Gson().fromJson(jsonResult, BaseContentDataObject::class.java)

                if (resultObject.status ?: -1 == 0) {
                }
            }
        })
    }

    // On the first call, builds the adapter and wires its clicks, load-more and empty view. Then
    // it puts the page of rows in place.
    fun setData(resultObject: AllSearchRspData) {
        var list = resultObject.data.resultList
        if (mAdapter == null) {
            mAdapter = AllSearchListAdapter()
            // Opening an article stores the read record, redraws the row as read and starts
            // ArticleActivity.
            mAdapter!!.setOnItemClickListener { adapter, view, position ->
                //刷新已读记录
                ReadRecordDao.saveReadRecord(mAdapter!!.data[position].contentId.toString())
                mAdapter!!.data[position].isRead = true
                mAdapter!!.notifyItemChanged(position)
                startInfo(position)
            }
            mAdapter!!.setOnItemChildClickListener { adapter, view, position -> zanItem(position) }
            rv_content.layoutManager = LinearLayoutManager(this)
            rv_content.adapter = mAdapter
            // Load-more calls getData with the mPage value that the last successful page advanced.
            mAdapter!!.setOnLoadMoreListener({ getData() }, rv_content)
            mAdapter!!.setEmptyView(R.layout.layout_empty_list_null, rv_content)
            mAdapter!!.emptyView.findViewById<TextView>(R.id.tv_empty_tip).text = "没有找到您想要的文章"
            mAdapter!!.emptyView.findViewById<ImageView>(R.id.iv_result_img).setImageDrawable(resources.getDrawable(R.mipmap.ic_list_nodata))
            mAdapter!!.emptyView.findViewById<LinearLayout>(R.id.ll_empty_content).visibility = View.VISIBLE
        }

        //设置已读记录
        ReadRecordDao.getReadRecords(list, true)

        // Page 1 replaces the rows and scrolls to the top. Later pages are appended after the
        // existing rows.
        if (mPage == 1) {
            rv_content.smoothScrollToPosition(0)
            mAdapter!!.setNewData(list)
        } else {
            mAdapter!!.addData(list)
        }

        // Compares the server total with the rows held. For example, with a total of 25, pages 1
        // and 2 leave 20 rows, so mPage goes to 3. Page 3 brings the count to 25 and ends
        // load-more.
        if (resultObject.data.counts!! <= mAdapter!!.data.size) {
            mAdapter!!.loadMoreEnd()
        } else {
            mPage++
            mAdapter!!.loadMoreComplete()
        }

        // Shows the total count in a colored span, rendered with Html.fromHtml.
        tv_search_number.text = Html.fromHtml("检索到<font color=\"#983030\">" + resultObject.data.counts + "</font>篇文献")
    }

    fun startInfo(position: Int) {
        val intent = Intent()
        val bundle = Bundle()
        // The article screen receives the row's contentId under the "articalId" key.
        bundle.putString("articalId", mAdapter!!.data[position].contentId.toString())
        intent.putExtras(bundle)
        KotlinStaractivityUtils(this, ArticleActivity::class.java, intent)
    }


    //  收藏
    fun zanItem(position: Int) {
        // Logged-out users get the login dialog instead. Otherwise the row changes before the
        // server replies. For example, flag 0 with count 5 becomes flag 1 with count 6.
        if (LoginUtil.isLogin()) {
            val resultListBean: AllSearchRspData.DataBean.ResultListBean = mAdapter!!.data[position]
            resultListBean.favoritesFlag = if (mAdapter!!.data[position].favoritesFlag == 1) 0 else 1

            if (mAdapter!!.data[position].favoritesFlag == 1) {
                resultListBean.collectNum = resultListBean.collectNum+1
            } else {
                resultListBean.collectNum = resultListBean.collectNum-1
            }
            mAdapter!!.notifyItemChanged(position)
            upDataZan(resultListBean, position)
        } else {
            showLoginHint()
        }
    }

    // favoritesFlag has already been flipped by zanItem, so a value of 1 here means the favorite
    // is being added.
    fun upDataZan(resultListBean: AllSearchRspData.DataBean.ResultListBean, position: Int) {

        val favorData = FavorData(ConstantValue.userId)
        favorData.bizId = resultListBean.contentId.toString()
        favorData.bizType = 7

        // The title, URL, author, source and time are filled in only when adding.
        if (resultListBean.favoritesFlag == 1) {
            favorData.bizTitle = resultListBean.titleNoKey
            favorData.bizUrl = StringUtil.trimAs(resultListBean.contentUrl)
            favorData.author = resultListBean.author
            favorData.source = resultListBean.source
            favorData.releaseTime = resultListBean.postTime

            doFavorNew(favorData, position)
        } else {
            unDoFavorNew(favorData, position)
        }
    }

    // Saves the favorite as a member behavior. On a non-zero status, it shows the server message
    // and flips the row's flag back.
    private fun doFavorNew(favorData: FavorData, position: Int) {
        val netUrl = "http://gateway.knowledge.example/member/spc/v1/memberBehavior/save"
        val httpRequest = HttpRequest(netUrl)
        var followBean = FollowBean()
        followBean.userId = ConstantValue.userId
        followBean.productType = "1010104"
        followBean.productId = favorData.bizId
        followBean.operateType = 1
        followBean.productName = favorData.bizTitle
        followBean.content = favorData.author + ""

        httpRequest.httpPostJson(this, Gson().toJson(followBean), object : HttpCallback() {
            override fun callback(jsonResult: String) {
                super.callback(jsonResult)
                val resultObject = Gson().fromJson(jsonResult, BaseContentDataObject::class.java)

                if (resultObject.status ?: -1 == 0) {
                    showTishi("收藏成功")
                } else {
                    ToastUtil.showToastShort(mContext, resultObject.msg)
                    mAdapter!!.data[position].favoritesFlag = if (mAdapter!!.data[position].favoritesFlag == 1) 0 else 1
                    mAdapter!!.notifyItemChanged(position)
                }
            }
        })
    }

    //  取消收藏
    private fun unDoFavorNew(favorData: FavorData, position: Int) {
        // Removal first searches the user's favorite records for this content, on page 0 with up
        // to 10 records. It then deletes every record returned.
        val httpRequest = HttpRequest("http://gateway.knowledge.example/member/spc/v1/memberBehavior/search")
        val javaBean = ParaForList()
        javaBean.page = 0
        javaBean.operType = "1"
        javaBean.productId = favorData.bizId
        javaBean.productType = "1010104"
        javaBean.size = 10
        javaBean.userId = ConstantValue.userId
        javaBean.status = "1"

        val basicRequest = DetailReqData()
        basicRequest.reqData = javaBean

        httpRequest.httpGetMethod(this, basicRequest, "", object : HttpCallback() {
            override fun callback(result: String) {
                val type = object : TypeToken<Res<DataContent<List<CommentItemData?>?>?>?>() {}.type
                val javaBeanReceive: Res<DataContent<List<CommentItemData>>> = Gson().fromJson(result, type)
                if (javaBeanReceive.status == 0) {
                    // When no record comes back, nothing is deleted and no message is shown.
                    if (javaBeanReceive.data != null && javaBeanReceive.data!!.content != null && javaBeanReceive.data!!.content!!.size > 0) {
                        doCancleCollection(javaBeanReceive.data!!.content!!, favorData, position)
                    }
                } else {
                    ToastUtil.showToastShort(this@AllSearchListActivity, javaBeanReceive.message)
                }
            }
        })
    }

    // Posts the ids of the found records as a JSON array. When the server refuses, it flips the
    // row's flag back and shows the message.
    fun doCancleCollection(content: List<CommentItemData>?, favorData: FavorData, position: Int) {
        val netUrl = "http://gateway.knowledge.example/member/spc/v1/memberBehavior/delete"
        val httpRequest = HttpRequest(netUrl)

        val list = ArrayList<String>()
        for (commentItemData in content!!) {
            list.add(commentItemData.id)
        }

        httpRequest.httpPostJson(this, Gson().toJson(list), object : HttpCallback() {
            override fun callback(jsonResult: String) {
                super.callback(jsonResult)
                var resultObject = Gson().fromJson(jsonResult, BaseContentDataObject::class.java)
                if (resultObject.status ?: -1 == 0) {
                    showTishi("取消收藏成功")
                } else {
                    mAdapter!!.data[position].favoritesFlag = if (mAdapter!!.data[position].favoritesFlag == 1) 0 else 1
                    mAdapter!!.notifyItemChanged(position)
                    ToastUtil.showToastShort(application, resultObject.msg)
                }
            }
        })
    }

    // Offers to open the login screen when an unregistered user tries to favorite a row.
    private fun showLoginHint() {
        val hintDialogue = LoginHintDialogue(this)
        hintDialogue.setOnCustomerClickListener { startActivity(Intent(mContext, NewLoginActivity::class.java)) }
        hintDialogue.show(this)
    }

    // Shows a short hint dialogue anchored to the root layout, used for the favorite success
    // messages.
    private fun showTishi(msg: String?) {
        val hintViewDC = SimpleHintDialogue(mContext)
        hintViewDC.setHintText(msg)
        hintViewDC.show(this, ll_root)
    }
}
