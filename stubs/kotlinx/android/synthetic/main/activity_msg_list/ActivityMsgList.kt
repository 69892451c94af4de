// Stand-in for the Kotlin Android Extensions accessors of layout activity_msg_list
// (the plugin no longer exists): the views MsgListActivity uses, found by id.
package kotlinx.android.synthetic.main.activity_msg_list

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.pelrorix.knowledgeservice.R

/**
 * Unlike the plugin, there is no view cache, and a missing id throws rather than giving null.
 */
val Activity.srl_content: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.srl_content)!!
val Activity.rv_content: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_content)!!
val Activity.tl_type: TabLayout get() = findViewById<TabLayout>(R.id.tl_type)!!
val Activity.bt_ok: View get() = findViewById<View>(R.id.bt_ok)!!
val Activity.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val Activity.tv_right: TextView get() = findViewById<TextView>(R.id.tv_right)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
