/*
 * Shows one saved password entry: the entry ID comes from the launching intent, DetailViewModel
 * loads that account, and each value its LiveData emits is bound into the data-binding layout.
 * Three buttons each flip one visibility flag on the binding. Tapping the URL opens it with
 * ACTION_VIEW. Six copy buttons pass the shown login, password or remark text to copyToClipboard.
 * The window is made secure only when EdgeToEdgeUtils reports that screenshots are not allowed.
 */
package com.sollatro.passwd.ui.password_detail

import databinding.PasswordDetailBinding
import util.EdgeToEdgeUtils
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.sollatro.passwd.R
import com.sollatro.passwd.MainActivity
import com.sollatro.passwd.ui.detail.DetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import base.BaseActivity

/**
 * 密码的详情页面
 */
@AndroidEntryPoint
class PasswordDetailActivity : BaseActivity() {
    lateinit var binding: PasswordDetailBinding

    // 注入 ViewModel
    private val viewModel by viewModels<DetailViewModel>()

    // 获取传入的密码 ID
    private val passwordId by lazy {
        // Read lazily on first use, in onCreate; a missing extra gives 0L, so an intent without
        // the key leads to loadAccount(0).
        intent.getLongExtra(MainActivity.KEY_PASSWORD_ID, DEFAULT_ID.toLong())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // 设置 FLAG_SECURE，禁止截屏和录屏
        if (!EdgeToEdgeUtils.isScreenshotAllowed(this))
            // Screen capture is blocked only when isScreenshotAllowed returns false; mask and value are the
            // same flag, so other window flags are left as they are.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        binding = PasswordDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a lifecycle owner, the data binding would not observe LiveData used in the
        // layout's expressions.
        binding.lifecycleOwner = this

        // Only exceptions thrown synchronously by loadAccount or observe are caught; they are
        // printed, and the binding then never receives an account.
        try {
            viewModel.loadAccount(passwordId)
            viewModel.account.observe(this, Observer {
                // Each emission replaces the bound account, so the layout refreshes whenever the
                // account LiveData changes.
                binding.password = it
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.let {
            // 设置点击侦听
            it.showLoginField.setOnClickListener {
                binding.apply {
                    // Each tap inverts the current flag, so taps alternate between showing and
                    // hiding the login field.
                    isLoginVisible = !isLoginVisible
                }
            }

            // 设置点击侦听
            it.showSecurityField.setOnClickListener {
                binding.apply {
                    isPasswordVisible = !isPasswordVisible
                }
            }

            // 设置点击侦听
            it.showRemarkField.setOnClickListener {
                binding.apply {
                    isRemarkVisible = !isRemarkVisible
                }
            }

            // URL 点击侦听，打开系统默认浏览器
            it.url.setOnClickListener { _ ->
                // 发送消息到系统默认浏览器
                try {
                    // The visible URL text is parsed as is; if no app can handle it, the exception
                    // is printed and nothing else happens.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url.text.toString())))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            // 用户名拷贝
            it.openLogin.setOnClickListener { _ ->
                copyToClipboard(it.currentLoginField.text.toString())
            }

            // 密码拷贝
            it.openPassword.setOnClickListener { _ ->
                copyToClipboard(it.currentPasswordField.text.toString())
            }

            // 备注拷贝
            it.openRemark.setOnClickListener { _ ->
                copyToClipboard(it.remark.text.toString())
            }

            // 用户名拷贝
            it.copyLogin.setOnClickListener { _ ->
                copyToClipboard(it.currentLoginField.text.toString())
            }

            // 密码拷贝
            it.copyPassword.setOnClickListener { _ ->
                copyToClipboard(it.currentPasswordField.text.toString())
            }

            // 备注拷贝
            it.copyRemark.setOnClickListener { _ ->
                copyToClipboard(it.remark.text.toString())
            }
        }
    }

    /**
     * 将文本复制到系统剪贴板并显示 Toast 提示
     */
    fun copyToClipboard(text: String?) {
        // Each call replaces the current primary clip with a plain-text clip labelled "Copied
        // Text" and then shows a short toast.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.toast_copy_to_clipboard), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * DEFAULT_ID is an Int, so it is widened with toLong() when it serves as the fallback for the
     * long extra.
     */
    companion object {
        // 传递标识符的默认值
        const val DEFAULT_ID = 0
    }
}
