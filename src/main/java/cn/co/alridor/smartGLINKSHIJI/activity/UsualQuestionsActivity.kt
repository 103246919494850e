/*
 * Shows a help page in a WebView, using a URL that into() picks by SDSType and passes as the "url"
 * extra. initView sets up the WebView, wires the refresh and back buttons, then calls loadH5.
 * loadH5 checks connectivity asynchronously, then either loads the URL or swaps the WebView for
 * the no-network panel. The WebViewClient makes the same swap when a main-frame load fails, and
 * refresh re-runs loadH5 with the same captured URL.
 */
package cn.co.alridor.smartGLINKSHIJI.activity

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityUsualQuestionsBinding
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils

/**
 * 常用问题
 */
class UsualQuestionsActivity : BaseKActivity<ActivityUsualQuestionsBinding>() {

    override fun initView() {
        // The extra is set by into(); if it is null, loadH5 always shows the no-network panel and
        // never loads anything.
        val url = intent.getStringExtra("url")

        with(mBinding.webQuestions) {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                //不使用缓存
                cacheMode = WebSettings.LOAD_NO_CACHE
                //不放大webView
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
            webViewClient = object : WebViewClient() {
                // Only logs the finished URL; the WebView was already made visible by loadH5
                // before the load started.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    LogUtils.d("onPageFinished", url)
                }

                // A failed main-frame load hides the page and shows the no-network panel. The refresh
                // button retries the load.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame == true) {
                        mBinding.run {
                            webQuestions.visibility = View.GONE
                            clQuestionsNoNet.visibility = View.VISIBLE
                        }
                    }
                    // Every failed request is logged, sub-resources included; a placeholder text
                    // stands in when the request is null.
                    LogUtils.e("onReceivedError", request?.url ?: "#no url#", error)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Any certificate error cancels that request instead of proceeding with it.
                    handler?.cancel()
                }
            }
        }

        mBinding.ivQuestionsRefresh.setOnClickListener {
            loadH5(url)
        }
        mBinding.ivQuestionsBack.setOnClickListener {
            finish()
        }
        loadH5(url)
    }

    private fun loadH5(url: String?) {
        NetworkUtils.isAvailableAsync(object : Utils.Consumer<Boolean> {
            override fun accept(aBoolean: Boolean?) {
                // The page loads only when all three checks pass: the async availability result, a
                // second synchronous isConnected check, and a non-null url. Otherwise the WebView
                // is hidden and the no-network panel is shown.
                if (aBoolean != null && aBoolean && NetworkUtils.isConnected() && url != null) {
                    mBinding.webQuestions.loadUrl(url)
                    mBinding.webQuestions.visibility = View.VISIBLE
                    mBinding.clQuestionsNoNet.visibility = View.GONE
                    return
                }
                mBinding.webQuestions.visibility = View.GONE
                mBinding.clQuestionsNoNet.visibility = View.VISIBLE
            }
        })
    }

    enum class SDSType {
        /** 行驶历史 */
        TRAVEL_HISTORY,

        /** 驾驶行为统计 */
        BEHAVIOR_STATISTICS
    }

    companion object {
        @JvmStatic
        fun into(ctx: Context, flag: SDSType) {
            // Each SDSType maps to its own service-URL key, and the value found becomes the url
            // extra read in initView.
            val url = when (flag) {
                SDSType.TRAVEL_HISTORY -> GbmoInterface.getServiceUrl("TRAVEL_HISTORY_CJWT_URL")
                SDSType.BEHAVIOR_STATISTICS -> GbmoInterface.getServiceUrl("DRIVING_BEHAVIOR_STATISTICS_CJWT_URL")
            }
            val intent = Intent(ctx, UsualQuestionsActivity::class.java)
            intent.putExtra("url", url)
            ctx.startActivity(intent)
        }
    }

}
