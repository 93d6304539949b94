package com.mitaro.wordmobile.wxapi

import com.solneto.xbqsdk.core.pay.WXPayEntryDelegateActivity

/** WeChat Pay calls back `<package>.wxapi.WXPayEntryActivity`; the SDK's delegate does the work. */
class WXPayEntryActivity : WXPayEntryDelegateActivity()
