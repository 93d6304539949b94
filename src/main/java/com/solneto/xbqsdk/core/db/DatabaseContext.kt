package com.solneto.xbqsdk.core.db

/**
 * 调用方使用的名字；实现在 DatabaseNotRequirePermissionContext
 */
typealias DatabaseContext = DatabaseNotRequirePermissionContext
