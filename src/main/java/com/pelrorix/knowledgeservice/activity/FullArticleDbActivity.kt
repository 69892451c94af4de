/*
 * Runs a search screen with a text field, a type selector popup, a server-loaded list of hot words
 * and a recent-search history kept across visits. onCreate builds the views and requests the hot
 * words, onStart reloads history from SPUtil storage, onResume rebinds the history list, and
 * onPause writes history back as one ",.,"-joined string. The enter key, search button, hot-word
 * taps and history taps all go through startSearch. startSearch moves the keyword to the end of
 * the ordered set and opens AllSearchListActivity with keyword and type extras.
 */
package com.pelrorix.knowledgeservice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.activity.eduction.bean.HotCode
import com.pelrorix.knowledgeservice.adapter.FullAtricleAdapter
import com.pelrorix.knowledgeservice.adapter.SearchHotAdapter
import com.pelrorix.knowledgeservice.coom.BaseActivity
import com.pelrorix.knowledgeservice.http.DetailReqData
import com.pelrorix.knowledgeservice.http.HttpCallback
import com.pelrorix.knowledgeservice.http.HttpRequest
import com.pelrorix.knowledgeservice.model.SearchHotReqData
import com.pelrorix.knowledgeservice.popup.SearchTypePopup
import com.pelrorix.knowledgeservice.util.GsonUtil
import com.pelrorix.knowledgeservice.util.SPUtil
import com.pelrorix.knowledgeservice.util.ToastUtil
import com.pelrorix.knowledgeservice.widget.TipsDialogue
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.shape.layout.ShapeLinearLayout

import java.util.LinkedHashSet

import razerdp.basepopup.BasePopupWindow

//简单检索
class FullArticleDbActivity : BaseActivity() {


    /**
     * Insertion order is kept and duplicates are dropped, so removing a keyword and adding it
     * again moves it to the newest end. The reversed list layout shows that end at the top.
     */
    var searchHistory = LinkedHashSet<String>()

    var mAdapter: FullAtricleAdapter? = null
    /**
     * 0 means no type restriction; 1 and 2 match the two type labels. It is set from the "isZn"
     * extra and later by the popup.
     */
    var selectType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_article_db)
        initView()
        getHot()

    }

    /**
     * History is reloaded from storage each time the screen becomes visible. setData then runs
     * again in onResume, so the list is bound twice on the way in.
     */
    override fun onStart() {
        super.onStart()
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        setData()
    }

    fun initView() {
        findViewById<TextView>(R.id.tv_title).setText("简单检索")
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_right).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tv_right).setText("高级检索")
        findViewById<TextView>(R.id.tv_right).setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(R.mipmap.ic_all_search),
            null,
            null,
            null
        )
        val isFocus = intent.getIntExtra("isFocus", 0)
        val isZn = intent.getIntExtra("isZn", 0)
        // Opening the keyboard is only requested when the caller passes isFocus == 1.
        if (isFocus == 1) {
            val imm =
                findViewById<EditText>(R.id.et_search_hint).context!!.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            imm.showSoftInput(
                findViewById<EditText>(R.id.et_search_hint),
                InputMethodManager.SHOW_IMPLICIT
            )
        }
        if (isZn == 1) {
            findViewById<TextView>(R.id.tv_type).setText("指南")
        } else if (isZn == 2) {
            findViewById<TextView>(R.id.tv_type).setText("病例")
        }
        // Any nonzero value other than 1 is sent by startSearch with the second type label, even
        // though the label text is only changed for 1 and 2.
        selectType = isZn

        // Only ACTION_UP of the enter key triggers a search, so one press does not search twice.
        // Returning true consumes it, while false for other keys lets typing through. Empty input
        // shows a toast and starts no search.
        findViewById<EditText>(R.id.et_search_hint).setOnKeyListener { _, kycode, event ->

            if (kycode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val search = findViewById<EditText>(R.id.et_search_hint).text.toString()
                if (TextUtils.isEmpty(search)) {
                    ToastUtil.showToastLong(this, "请输入搜索内容")
                    return@setOnKeyListener true
                }
                // 隐藏键盘
                val imm: InputMethodManager =
                    findViewById<EditText>(R.id.et_search_hint).context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    findViewById<EditText>(R.id.et_search_hint).windowToken, 0
                )


                startSearch(search)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        findViewById<EditText>(R.id.et_search_hint).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The clear icon is hidden rather than gone, so the field keeps its layout width
            // whether or not text is present.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    findViewById<ImageView>(R.id.iv_clear).setVisibility(View.INVISIBLE)
                } else {
                    findViewById<ImageView>(R.id.iv_clear).setVisibility(View.VISIBLE)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_search_hint).setText("")
        }
        // Unlike the enter key, the button ignores empty input silently and does not hide the
        // keyboard.
        findViewById<ShapeLinearLayout>(R.id.bt_search).setOnClickListener {
            val search = findViewById<EditText>(R.id.et_search_hint).text.toString()
            if (!TextUtils.isEmpty(search)) {
                startSearch(search)
            }
        }
       // The button width of 70dp and search bar height of 45dp are set at runtime, replacing
       // whatever the layout file declared. dp2px converts them for the screen density.
       val width=SizeUtils.dp2px(70f)
        val params = findViewById<ShapeLinearLayout>(R.id.bt_search).layoutParams
        params.width=width

        findViewById<ShapeLinearLayout>(R.id.bt_search).layoutParams =params
        val height=SizeUtils.dp2px(45f)
        val paramsr = findViewById<RelativeLayout>(R.id.rl_search).layoutParams
        paramsr.height = height

        findViewById<RelativeLayout>(R.id.rl_search).layoutParams=paramsr
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            startActivity(Intent(this, SeniorSearchListActivity::class.java))
        }
        // Must be assigned before the bt_type click listener below, which dereferences it with !!.
        // A choice stores the index and shows its text as the type label.
        typePopup = object : SearchTypePopup(this@FullArticleDbActivity) {
            override fun selectType(select: Int, text: String) {
                selectType = select
                this@FullArticleDbActivity.findViewById<TextView>(R.id.tv_type).setText(text)
                dismiss()
            }
        }
        // Resets the arrow to point down however the popup closes; the bt_type click flips it up
        // before showing the popup anchored to that button.
        typePopup!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                findViewById<ImageView>(R.id.iv_start).setImageResource(R.mipmap.down_ic)

            }

        })
        findViewById<LinearLayout>(R.id.bt_type).setOnClickListener {
            findViewById<ImageView>(R.id.iv_start).setImageResource(R.mipmap.up_ic)
            typePopup!!.showPopupWindow(findViewById<LinearLayout>(R.id.bt_type))
        }
    }

    var typePopup: SearchTypePopup? = null

    var hotAdapter: SearchHotAdapter? = null
    /**
     * Posts a "getHotWords" query, parses the reply into SearchHotReqData and builds the adapter
     * only when both data and hotWordsList are present. Otherwise the hot-word area stays empty.
     * FlexboxLayoutManager lets the words wrap across rows.
     */
    fun getHot() {
        val code = HotCode()
        code.hotWordType = "全库"


        val request = HttpRequest("http://app.example/cmaapp/app/appApi.do")
        val data = DetailReqData()
        data.queryType = "getHotWords"
        data.reqData = code
        request.httpPost(data, this,
            object : HttpCallback() {
                override fun callback(result: String) {
                    Log.d("TAG", "callback: $result")
                    val data =
                        GsonUtil.GsonToBean(result, SearchHotReqData::class.java)
                    Log.d("TAG", "callback: " + GsonUtil.createJsonString(data))

                    if (data.data != null && data.data.hotWordsList != null) {
                        hotAdapter = SearchHotAdapter()
                        findViewById<RecyclerView>(R.id.rv_hot).adapter = hotAdapter
                        findViewById<RecyclerView>(R.id.rv_hot).layoutManager = FlexboxLayoutManager(
                            this@FullArticleDbActivity
                        )

                        hotAdapter?.apply {
                            setNewData(data.data.hotWordsList)
                            // A tap searches the word's getWordNameChian value with the currently
                            // selected type.
                            setOnItemClickListener { adapter, view, position ->
                                val item =
                                    getData()[position]
                                        ?: return@setOnItemClickListener
                                val wordNameChian: String =
                                    item.getWordNameChian()

                                startSearch(wordNameChian)
                            }
                        }
                    }
                }
            })
    }

    /**
     * With history [a, b, c], searching "a" leaves [b, c, a]. History changes only in memory here
     * and reaches storage in onPause. mType is 0 or 1, and the "type" extra is only added when a
     * type is selected.
     */
    fun startSearch(keyword: String) {
        if (searchHistory.contains(keyword)) {
            searchHistory.remove(keyword)
        }
        searchHistory.add(keyword)
        val b = Bundle()
        b.putString("keyword", keyword)
        b.putInt("mType", if (selectType == 0) 0 else 1)
        if (selectType != 0) {
            b.putString("type", if (selectType == 1) "指南" else "病例")
        }
        startActivity(
            Intent(
                this,
                AllSearchListActivity::class.java
            ).putExtras(b)
        )
    }

    /**
     * Splits the stored string on ",.,", so "a,.,b" becomes [a, b]. A keyword that itself contains
     * ",.," comes back as separate entries. When storage is empty the method returns early and the
     * in-memory set is left as is.
     */
    fun initData() {
        val historyStr = SPUtil.get(this, "search_history", "").toString()
        if (TextUtils.isEmpty(historyStr)) {
            return
        }
        val his = historyStr.split(",.,")

        searchHistory.clear()
        if (!his.isEmpty()) {
            searchHistory.addAll(his)

        }
    }

    /**
     * After confirmation the adapter, the history section, the in-memory set and the stored string
     * are all cleared at once, without waiting for onPause.
     */
    fun delAll(view: View) {

        val dialogue = TipsDialogue(mContext, "确定删除全部检索历史？", "确定")
        dialogue.setOnCustomerClickListener {
            mAdapter?.setNewData(null)

            findViewById<LinearLayout>(R.id.ll_history).visibility = View.GONE
            searchHistory.clear()
            SPUtil.put(this, "search_history", "")
        }
        dialogue.show(this, findViewById<LinearLayout>(R.id.ll_root))

    }

    fun refreshData() {
        initData()
        setData()

    }

    /**
     * The adapter and its listeners are created only on the first call; later calls just rebind.
     * The layout is reversed, so index 0 sits at the bottom. Scrolling to size - 1 shows the
     * newest keyword at the top. The adapter gets a toList copy, so positions refer to that
     * snapshot.
     */
    fun setData() {

        if (mAdapter == null) {
            mAdapter = FullAtricleAdapter()
            findViewById<RecyclerView>(R.id.rv_content).layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
            findViewById<RecyclerView>(R.id.rv_content).adapter = mAdapter
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                selectH(position)
            }
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                removeH(position)
            }

        }
        findViewById<RecyclerView>(R.id.rv_content).scrollToPosition(searchHistory.size - 1)
        mAdapter?.setNewData(searchHistory.toList())

        findViewById<LinearLayout>(R.id.ll_history).visibility =
            if (searchHistory.isEmpty()) View.GONE else View.VISIBLE
    }


    /**
     * The keyword is looked up by position when the user confirms, removed from the set and the
     * list rebound. Storage catches up in onPause.
     */
    private fun removeH(position: Int) {
        val dialogue = TipsDialogue(mContext, "确定删除此条检索历史吗？", "确定")
        dialogue.setOnCustomerClickListener {
            val item = mAdapter?.getData()?.get(position)
            item?.let { searchHistory.remove(it) }
            setData()

        }
        dialogue.show(this, findViewById<LinearLayout>(R.id.ll_root))

    }

    /**
     * startSearch already moves the keyword to the newest end. The remove and add below repeat
     * that move, so the final order is the same.
     */
    private fun selectH(position: Int) {
        val item = mAdapter?.getData()?.get(position)
        if (item != null) {
            startSearch(item)
        }
        item?.let { searchHistory.remove(it) }
        searchHistory.add(item!!)

    }

    /**
     * Joins keywords oldest first with ",.,", so [a, b] is stored as "a,.,b", the form initData
     * splits back.
     */
    override fun onPause() {
        super.onPause()
        var history = ""
        for (it in searchHistory) {
            if (!history.isEmpty()) {
                history += ",.,"
            }
            history += it

        }
        SPUtil.put(this, "search_history", history)
    }

}
