/*
 * Lists car brands for one device serial, sorted by pinyin, with a letter index beside the list.
 * initData reads the serial and liteOpt flag and asks the view model to load models. The observed
 * model list is sorted and its first letters feed the index before it reaches the adapter. Tapping
 * a letter scrolls to that letter's first brand. Tapping a brand opens SelectLiteModeActivity with
 * the incoming extras plus the tapped bean.
 */
package com.quariria.nokey.ui.lite

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.observeSafe
import com.quariria.jsbridge.bean.net.response.LiteVehicleModelListBean
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.databinding.NokeyActivityLiteSelectBrandBinding
import com.quariria.nokey.ui.adapter.CarBrandListAdapter
import com.quariria.nokey.ui.widget.contactIndex.CharIndexView

class SelectLiteBrandActivity : AppActivity<SelectLiteBrandViewModel, NokeyActivityLiteSelectBrandBinding>() {
    override fun layoutId(): Int {
        return R.layout.nokey_activity_lite_select_brand
    }

    private val tag: String = "SelectLiteBrandActivity"
    private var sn: String? = null
    private var liteOpt: Int = 0
    private val adapter = CarBrandListAdapter()

    override fun handleEvent(msg: Message ){
        super.handleEvent(msg)
        // Only message code 9 is shown, and only when its text is non-empty; all codes still go to
        // the base handler first.
        if(msg.code == 9){
            if(msg.msg.isNotEmpty()){
                showToast(msg.msg)
            }
        }
    }

    override fun initData() {
        super.initData()
        sn = intent?.let {
            IntentOptions.getSn(it)
        }
        // liteOpt is the flag set by SelectLiteActiveKeyActivity (1 if the original key is needed,
        // 0 if not); it is passed on to loadModels.
        liteOpt = IntentOptions.getLiteOpt(this.intent)
        // Without a serial the page logs and closes without loading anything.
        if (sn.isNullOrEmpty()) {
            LogUtils.logi(tag, "数据错误，页面关闭")
            finish()
            return
        }
        viewModel?.loadModels(sn!!, liteOpt)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding?.rcview?.layoutManager = linearLayoutManager
        mBinding?.rcview?.adapter = adapter

        // The incoming extras are copied first, then the tapped bean is added under the key
        // "brand_bean".
        adapter.setOnItemClickListener { _, view, position ->
            val vehicleModelListBean= adapter.getItem(position)
            val intent = Intent(this,SelectLiteModeActivity::class.java)
            intent.putExtras(getIntent())
            val bundle=Bundle()
            bundle.putSerializable("brand_bean",vehicleModelListBean)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        //监听CharIndexView索引变化
        mBinding?.charIndexView?.setOnCharIndexChangedListener(object : CharIndexView.OnCharIndexChangedListener {
            override fun onCharIndexChanged(index: Char) {
                // Scans in adapter order for the first brand whose pinyin starts with the tapped
                // char, compared case-sensitively. Because the list is sorted by pinyin, that is
                // the first row of the group. For example, pinyins "aodi", "baoma", "bentian" with
                // 'b' scroll to position 1 and place it at the top.
                adapter.data.forEachIndexed { position, mode ->
                    mode as LiteVehicleModelListBean
                    //根据索引跳转到对应分组的位置
                    val first = mode.vehicleBrandPinyin.getOrNull(0)
                    if (first != null && first == index) {
                        linearLayoutManager.scrollToPositionWithOffset(position, 0)
                        // Because forEachIndexed is inline, this return leaves onCharIndexChanged,
                        // so only the first match scrolls.
                        return
                    }
                }
            }

            // The string form of the index change is ignored.
            override fun onCharIndexChanged(letters: String) {}
        })

        viewModel?.getModelList()?.observeSafe(this) {
            // The list is sorted in place before it goes to the adapter, so the positions used by
            // the index listener follow the sorted order.
            updateCharIndex(it)
            adapter.setNewInstance(it)
        }
    }

    private fun updateCharIndex(beanList: MutableList<LiteVehicleModelListBean>?) {
        beanList?.let {
            // The sort is in place by the whole pinyin string using String.compareTo, so it is
            // case-sensitive; a null list is left as is.
            it.sortWith(Comparator { o1, o2 ->
                o1.vehicleBrandPinyin.compareTo(o2.vehicleBrandPinyin)
            })
        }
        // Collects distinct first letters in order of first appearance, which is ascending because
        // the list is sorted. For example, "aodi", "baoma", "bentian" give ['a', 'b']. An empty
        // pinyin gives no letter because getOrNull returns null.
        val chars = ArrayList<Char>()
        //将beanList中每一个bean进行遍历，取出其中的字母进行判断
        beanList?.forEach {
            //取出拼音的首字母
            val char = it.vehicleBrandPinyin.getOrNull(0)
            //如果该字符的拼音不存在与chars中,则说明chars中还没使用
            if (char != null && !chars.contains(char))
            //将其加入chars中
                chars.add(char)
        }
        //这是将首字母的数据展示在mCharIndexView中
        mBinding?.charIndexView?.setIndexChars(chars.toCharArray())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
