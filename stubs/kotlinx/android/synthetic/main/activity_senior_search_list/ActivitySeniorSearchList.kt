// Stand-in for the Kotlin Android Extensions accessors of layout activity_senior_search_list
// (the plugin no longer exists): the views SeniorSearchListActivity uses, found by id.
package kotlinx.android.synthetic.main.activity_senior_search_list

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.pelrorix.knowledgeservice.R

/**
 * Every access repeats findViewById and throws when the id is missing, where the plugin caches
 * views and returns null.
 */
val Activity.cb_1: CheckBox get() = findViewById<CheckBox>(R.id.cb_1)!!
val Activity.cb_2: CheckBox get() = findViewById<CheckBox>(R.id.cb_2)!!
val Activity.cb_3: CheckBox get() = findViewById<CheckBox>(R.id.cb_3)!!
val Activity.cb_4: CheckBox get() = findViewById<CheckBox>(R.id.cb_4)!!
val Activity.cb_5: CheckBox get() = findViewById<CheckBox>(R.id.cb_5)!!
val Activity.cb_6: CheckBox get() = findViewById<CheckBox>(R.id.cb_6)!!
val Activity.et_book: EditText get() = findViewById<EditText>(R.id.et_book)!!
val Activity.et_danwei: EditText get() = findViewById<EditText>(R.id.et_danwei)!!
val Activity.et_keyword: EditText get() = findViewById<EditText>(R.id.et_keyword)!!
val Activity.et_name: EditText get() = findViewById<EditText>(R.id.et_name)!!
val Activity.et_title: EditText get() = findViewById<EditText>(R.id.et_title)!!
val Activity.et_zhaiyao: EditText get() = findViewById<EditText>(R.id.et_zhaiyao)!!
val Activity.tv_start: TextView get() = findViewById<TextView>(R.id.tv_start)!!
val Activity.tv_end: TextView get() = findViewById<TextView>(R.id.tv_end)!!
val Activity.tv_right: TextView get() = findViewById<TextView>(R.id.tv_right)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val Activity.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
