/*
 * Validation helpers for EditText that return a Boolean, so callers can stop at the first failure.
 * They report problems either through the field's error indicator or through a short toast.
 */
package com.solneto.xbqsdk.util.ext

import android.widget.EditText

import com.blankj.utilcode.util.ToastUtils

import java.util.regex.Pattern

/**
 * EditText是否为空
 */
fun EditText.isEmpty() = text.isEmpty()

 /**
  * 校验手机格式
  */
 fun EditText.validatePhoneNumber(phone : String): Boolean {
     //验证输入
     if (!validateEmpty("请输入电话号码")) return false
     //正则校验
     val regex = "^1[0-9]{10}$"
     val pattern = Pattern.compile(regex)
     val matcher = pattern.matcher(phone)
     // The pattern accepts exactly 11 digits starting with 1. For example, "13800138000" passes
     // and "1380013800" fails. It is matched against the phone argument, while the emptiness check
     // above uses the field's own text.
     return matcher.find().also {
         if(!it) ToastUtils.showShort("请输入正确的电话号码")
     }

 }

 //校验文字非空
fun EditText.validateEmpty(errMsg : String ): Boolean {
     if (value().isEmpty()) {
         error = errMsg
         return false
     } else {
         // Clears an error left by an earlier failed check.
         error = null
     }
     return true
 }

 //校验两个编辑控件值相等
fun EditText.validateSame(other: EditText, errMsg: String ): Boolean {
     // An exact string comparison, so case and surrounding spaces count.
     return (value().equals(other.value())).also {
         if (!it) {
             ToastUtils.showShort(errMsg)
         }
     }
 }

//EditText的文本内容
fun EditText.value(): String = text.toString()
