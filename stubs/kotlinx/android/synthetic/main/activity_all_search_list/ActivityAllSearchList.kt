// Stand-in for the Kotlin Android Extensions accessors of layout activity_all_search_list
// (the plugin no longer exists): the views AllSearchListActivity uses, found by id.
package kotlinx.android.synthetic.main.activity_all_search_list

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.widget.CustomSearchBar

/**
 * Looks the view up on every access and throws on a missing id; the plugin caches views per
 * activity and gives null instead.
 */
val Activity.csb_search: CustomSearchBar get() = findViewById<CustomSearchBar>(R.id.csb_search)!!
val Activity.srl_content: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.srl_content)!!
val Activity.rv_content: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_content)!!
val Activity.rg_content: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_content)!!
val Activity.rb_1: RadioButton get() = findViewById<RadioButton>(R.id.rb_1)!!
val Activity.rb_2: RadioButton get() = findViewById<RadioButton>(R.id.rb_2)!!
val Activity.rb_3: RadioButton get() = findViewById<RadioButton>(R.id.rb_3)!!
val Activity.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val Activity.ll_root: View get() = findViewById<View>(R.id.ll_root)!!
val Activity.tv_right: TextView get() = findViewById<TextView>(R.id.tv_right)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val Activity.tv_search_number: TextView get() = findViewById<TextView>(R.id.tv_search_number)!!
