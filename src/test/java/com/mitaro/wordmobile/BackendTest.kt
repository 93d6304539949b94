package com.mitaro.wordmobile

import com.solneto.xbqsdk.XbqSdkModule
import com.solneto.xbqsdk.net.USER_TYPE_WXLOGIN
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.dto.OrderStatusDto
import com.solneto.xbqsdk.net.constants.PayStatusEnum
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum
import com.solneto.xbqsdk.net.officeeditor.dto.ArticlesByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqsdk.net.userCache
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The SDK's network layer (XbqSdkModule's APIs, UserRepositoryImpl, userCache) against the backend stand-in. */
class BackendTest : AppTest() {
    private val commonApi by lazy { XbqSdkModule().provideCommonApi() }
    private val officeApi by lazy { XbqSdkModule().provideOfficeEditorApi() }
    private val repo by lazy { UserRepositoryImpl(commonApi) }

    @Before
    fun loggedOut() = userCache.exitLogin()

    @Test
    fun configsAreCachedAndLoginGivesAcceptedToken() = runBlocking {
        userCache.saveConfigs(emptyMap())
        assertTrue(repo.configs().success())
        assertFalse(userCache.isFree())
        assertEquals(2, userCache.getConfigInt(SysConfigEnum.FREE_TRIALS))

        assertFalse(userCache.isLogin())
        val login = repo.login("alice", "secret")
        assertTrue(login.message, login.success())
        assertTrue(userCache.isLogin())
        assertEquals(login.data!!.userName, userCache.getUserName())
        assertEquals("alice" to "secret", userCache.getUserPassword()!!.let { it.userName to it.password })
        assertFalse(userCache.canUse("EXCEL_EDITOR"))
    }

    @Test
    fun listsFollowTheRequest() = runBlocking<Unit> {
        val excel = OfficeTypeEnum.EXCEL
        assertEquals(listOf(201L, 202L, 203L, 204L),
            officeApi.articles_by_type(ArticlesByTypeDto(excel, "热门推荐", 10)).data.map { it.id })
        assertEquals(listOf(1L, 2L), officeApi.collections_by_type(CollectionsByTypeDto(excel, "零基础", 10)).data.map { it.id })
        assertEquals(listOf(1L), officeApi.collections_by_type(CollectionsByTypeDto(excel, "精选", 1)).data.map { it.id })
        assertEquals(listOf(101L, 102L, 104L), officeApi.videos_by_type(VideosByTypeDto(excel, "精选视频", 3)).data.map { it.id })
        assertEquals(listOf(104L, 105L, 106L), officeApi.collection_videos(CollectionVideosDto(2)).data.map { it.id })
    }

    @Test
    fun orderStaysUnpaidUntilMarkedPaid() = runBlocking {
        repo.login("bob", "secret")
        val dto = ConfirmOrderDto("EXCEL_EDITOR_MONTH", PayTypeEnum.WXPAY_APP, "", "", BigDecimal.ZERO, "")
        val orderNo = commonApi.confirmOrder(dto).data.orderNo
        repeat(2) { assertEquals(PayStatusEnum.UNPAID, commonApi.orderStatus(OrderStatusDto(orderNo)).data.payStatus) }
        assertTrue(commonApi.userFeatures(BaseDto()).data.isEmpty())

        server.markOrderPaid(orderNo)
        assertEquals(PayStatusEnum.PAID, commonApi.orderStatus(OrderStatusDto(orderNo)).data.payStatus)
        userCache.saveUserFeatures(commonApi.userFeatures(BaseDto()).data)
        assertTrue(userCache.canUse("EXCEL_EDITOR"))
    }

    @Test
    fun errorEnvelopesTakeTheFailurePath() = runBlocking {
        // A WeChat user whose token is gone: app_wxrelogin fails and autoLogin leaves the user logged out.
        userCache.setUserType(USER_TYPE_WXLOGIN)
        repo.autoLogin()
        assertFalse(userCache.isLogin())

        // Deleting the account with an empty password fails and keeps the login; with one it logs out.
        repo.login("carol", "secret")
        val refused = repo.deleteSelfAccount("")
        assertFalse(refused.success())
        assertEquals("密码不能为空", refused.message)
        assertTrue(userCache.isLogin())
        assertTrue(repo.deleteSelfAccount("secret").success())
        assertFalse(userCache.isLogin())
    }
}
