/*
 * Collects advanced search criteria from a form and opens AllSearchListActivity with them packed
 * into a Bundle. initView sets up the title bar each time the screen starts, and its right button
 * opens FullArticleDbActivity. The start and end year fields are filled through DatePop popups
 * shown by onStartClick and onEndClick. onSearch checks the input in a fixed order: at least one
 * criterion, both years or neither, then the year order. Only then does it build the extras, with
 * the ticked document types joined into one " OR " string.
 */
package com.pelrorix.knowledgeservice.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.coom.BaseActivity
import com.pelrorix.knowledgeservice.util.DatePop
import com.pelrorix.knowledgeservice.util.ToastUtil
import kotlinx.android.synthetic.main.activity_senior_search_list.*

/**
 * 高级搜索条件设置类
 */

class SeniorSearchListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) { //初始化参数
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_senior_search_list) //绑定布局
    }

    // initView runs from onStart rather than onCreate, so the title text and listeners are set
    // again every time the activity becomes visible, for example after returning from the result
    // list.
    override fun onStart() {
        super.onStart()
        initView() //布局初始化
    }

    fun initView() { //布局初始化
        tv_title.text = "高级检索"
        iv_back.setOnClickListener { //点击返回按钮
            finish()
        }
        tv_right.visibility = View.VISIBLE
        tv_right.text = "简单检索"
        tv_right.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.ic_all_search_onlie), null, null, null); //设置右侧图标
        tv_right.setOnClickListener {
            startActivity(Intent(this@SeniorSearchListActivity,FullArticleDbActivity::class.java)) //跳转页面点击
        }
    }

    fun onStartClick(view: View) { //起始年份
        showTimePop(tv_start); //显示年份下拉选项
    }

    fun onEndClick(view: View) { //终止年份
        showTimePop(tv_end); //显示年份下拉选项
    }

    // Only the popup is constructed here, bound to the given view; onSearch later reads the chosen
    // year back from the text of tv_start and tv_end.
    fun showTimePop(view: View) { //显示时间选择框
        DatePop(this@SeniorSearchListActivity, view); //下拉显示选择年份
    }

    fun onSearch(view: View) {//高级检索按钮点击事件
        // Returns early only when all eight text fields are blank after trimming and none of the
        // six checkboxes is ticked; one non-empty field or one ticked box is enough to continue.
        if (TextUtils.isEmpty(et_title.text.toString().trim())&&//是否未填写标题
            TextUtils.isEmpty(et_name.text.toString().trim())&&//是否未填写作者
            TextUtils.isEmpty(et_danwei.text.toString().trim())&&//是否未填写单位
            TextUtils.isEmpty(et_keyword.text.toString().trim())&&//是否未填写关键词
            TextUtils.isEmpty(et_zhaiyao.text.toString().trim())&&//是否未填写摘要
            TextUtils.isEmpty(tv_start.text.toString().trim())&&//起始时间
            TextUtils.isEmpty(tv_end.text.toString().trim())&&//终止时间
            TextUtils.isEmpty(et_book.text.toString().trim())&&//期刊名称
            !cb_1.isChecked&&
            !cb_2.isChecked&&
            !cb_3.isChecked&&
            !cb_4.isChecked&&
            !cb_5.isChecked&&
            !cb_6.isChecked){//未勾选任何文献类型
            ToastUtil.showToastLong(this@SeniorSearchListActivity,"请输入搜索内容")//搜索条件全部为空
            return
        }
        // The two emptiness flags differ exactly when one year is set and the other is not, so the
        // toast can name the missing one.
        if(TextUtils.isEmpty(tv_start.text.toString().trim())!=TextUtils.isEmpty(tv_end.text.toString().trim())){//起始时间和终止时间只填写了一个
            if(TextUtils.isEmpty(tv_start.text.toString().trim())){
                ToastUtil.showToastLong(this@SeniorSearchListActivity,"请选择起始年份")//信息不完整，请选择后重试
            }else{
                ToastUtil.showToastLong(this@SeniorSearchListActivity,"请选择终止年份")//信息不完整，请选择后重试
            }
            return
        }
        if(!TextUtils.isEmpty(tv_start.text.toString().trim())&&!TextUtils.isEmpty(tv_end.text.toString().trim())){//起始时间和终止时间都不为空
            // Reached only when both years are set; if DatePop.isOkSubmit returns false, the
            // search is blocked.
            if(!DatePop.isOkSubmit(tv_start.text.toString().trim(),tv_end.text.toString().trim())){//判断日期逆序
                ToastUtil.showToastLong(this@SeniorSearchListActivity,"起始年份应早于终止年份")//起始年份应早于终止年份
                return
            }
        }
        // This assigns the activity's own intent property, replacing the intent that started this
        // screen.
        intent = Intent(this@SeniorSearchListActivity,AllSearchListActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title",et_title.text.toString().trim())//标题
        bundle.putString("name",et_name.text.toString().trim())//作者
        bundle.putString("danwei",et_danwei.text.toString().trim())//机构
        bundle.putString("keyword",et_keyword.text.toString().trim())//关键词
        bundle.putString("zhaiyao",et_zhaiyao.text.toString().trim())//摘要
        bundle.putString("startPubYear",tv_start.text.toString().trim())//起始年份
        bundle.putString("endPubYear",tv_end.text.toString().trim())//终止年份
        bundle.putString("journalCn",et_book.text.toString().trim())//期刊名称
        bundle.putInt("mType",1)
        // Each ticked box appends its label plus " OR ", in the order cb_1 to cb_6.
        var type = ""//文献类型
        if(cb_1.isChecked){
            type = cb_1.text.toString() + " OR "
        }
        if(cb_2.isChecked){
            type += cb_2.text.toString() + " OR "
        }
        if(cb_3.isChecked){
            type += cb_3.text.toString() + " OR "
        }
        if(cb_4.isChecked){
            type += cb_4.text.toString() + " OR "
        }
        if(cb_5.isChecked){
            type += cb_5.text.toString() + " OR "
        }
        if(cb_6.isChecked){
            type += cb_6.text.toString() + " OR "
        }
        // Any ticked box leaves a trailing four-character " OR ", which is cut off, so labels A
        // and B give "A OR B OR " and then "A OR B". With no box ticked, an empty string is
        // passed.
        if(type.length>1){
            bundle.putString("type",type.subSequence(0,type.length-4).toString())//截取类型选择文献类型选，去掉最后一个or和多余空格
        }else{
            bundle.putString("type",type)//未选择文献类型
        }
        bundle.putBoolean("gjtype",true)//高级搜索标识
        intent.putExtras(bundle)//跳转过去
        startActivity(intent)
    }
}
