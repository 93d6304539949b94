/*
 * Holds the office document type the app works with, set to spreadsheets.
 */
package com.mitaro.wordmobile.utils

import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum

val globalOfficeType = OfficeTypeEnum.EXCEL
