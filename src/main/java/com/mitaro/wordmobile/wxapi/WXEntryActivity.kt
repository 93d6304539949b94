package com.mitaro.wordmobile.wxapi

import com.solneto.xbqsdk.core.pay.WXEntryDelegateActivity

/** WeChat calls back `<package>.wxapi.WXEntryActivity`; the SDK's delegate does the work. */
class WXEntryActivity : WXEntryDelegateActivity()
