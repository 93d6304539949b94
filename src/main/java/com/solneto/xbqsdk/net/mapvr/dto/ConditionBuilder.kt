/*
 * Builds nested Map trees that describe query filters. Leaf conditions come from fieldCondition
 * and the helpers that wrap it, and each leaf holds an operator, a field name in value1 and a
 * value in value2. and, or and not wrap leaves or other nodes into nodes whose value1 holds the
 * operands. The companion build runs a lambda with a fresh builder as receiver, so the field
 * constants and helpers are in scope, and returns whatever the lambda returns. The builder holds
 * no mutable state, and empty maps act as placeholders that and/or drop, so optional conditions
 * can be passed inline.
 */
package com.solneto.xbqsdk.net.mapvr.dto

import com.solneto.xbqsdk.net.mapvr.vo.OpenTypeEnum

/**
 * 条件构建器，用于快速构建各种查询条件
 */
class ConditionBuilder {
    /**
     * Entry points for callers outside a builder; the instance members are reachable only through
     * a receiver such as the one build supplies.
     */
    companion object {
        /**
         * 创建一个条件构建器实例并执行构建逻辑
         * @param block 构建逻辑
         * @return 构建的条件Map
         */
        fun build(block: ConditionBuilder.() -> Map<String, Any>): Map<String, Any> {
            // The lambda's last expression becomes the result, e.g. build { and(idEqual(1),
            // NONE_CONDITION) } yields an and node with one operand; the temporary builder is not
            // kept.
            return ConditionBuilder().block()
        }

        /**
         * 创建一个空的条件Map
         * @return 空的条件Map
         */
        fun buildEmpty(): Map<String, Any> {
            // The empty map equals NONE_CONDITION by content, so and/or will drop it if it is
            // passed to them as an operand.
            return emptyMap()
        }
    }

    // 字段名定义
    val FIELD_ID = "id"
    /**
     * These are instance properties, not constants, so they are reachable inside a build block;
     * the business helpers below place them verbatim in value1 of leaf conditions.
     */
    val FIELD_TITLE = "title"
    val FIELD_PANOID = "panoId"
    val FIELD_INTERNATIONAL = "international"
    val FIELD_COUNTRYID = "countryId"
    val FIELD_PROVINCEID = "provinceId"
    val FIELD_OPENTYPE = "openType"
    val FIELD_TAGS = "tags"
    val FIELD_USERUPLOAD = "userUpload"
    /**
     * Used only by latitudeNotEqualZero and longitudeNotEqualZero, which compare against 0.0 as a
     * Double.
     */
    val FIELD_LONGITUDE="longitude"
    val FIELD_LATITUDE="latitude"

    // 空条件，在逻辑条件中会被忽略
    val NONE_CONDITION: Map<String, Any> = emptyMap()

    // 逻辑运算字段
    /**
     * 创建一个"与"逻辑条件（支持可变参数）
     * @param conditions 一个或多个条件Map
     * @return 逻辑条件Map
     */
    fun and(vararg conditions: Map<String, Any>): Map<String, Any> {
        // != compares maps by content, so every empty map is removed, not only this instance; if
        // all inputs are empty, value1 becomes an empty list. Example: and(eq("id", 1),
        // NONE_CONDITION, titleLike("x")) keeps two operands.
        val validConditions = conditions.filter { it != NONE_CONDITION }
        // Here value1 is a list of nested condition maps, unlike a leaf where it is a field name;
        // operand order is preserved as passed.
        return mapOf(
            "operator" to "and",
            "value1" to validConditions.toList()
        )
    }

    /**
     * 创建一个"与"逻辑条件（支持List类型）
     * @param conditions 条件Map列表
     * @return 逻辑条件Map
     */
    fun and(conditions: List<Map<String, Any>>): Map<String, Any> {
        // Same filtering as the vararg form, so a list assembled at runtime may contain empty
        // placeholders.
        val validConditions = conditions.filter { it != NONE_CONDITION }
        return mapOf(
            "operator" to "and",
            "value1" to validConditions
        )
    }

    /**
     * 创建一个"或"逻辑条件（支持可变参数）
     * @param conditions 一个或多个条件Map
     * @return 逻辑条件Map
     */
    fun or(vararg conditions: Map<String, Any>): Map<String, Any> {
        // Empty maps are dropped the same way as in and, so or(NONE_CONDITION) produces an or node
        // with an empty operand list.
        val validConditions = conditions.filter { it != NONE_CONDITION }
        return mapOf(
            "operator" to "or",
            "value1" to validConditions.toList()
        )
    }

    /**
     * 创建一个"或"逻辑条件（支持List类型）
     * @param conditions 条件Map列表
     * @return 逻辑条件Map
     */
    fun or(conditions: List<Map<String, Any>>): Map<String, Any> {
        // Filters exactly as the vararg form does; only the way the operands are passed in
        // differs.
        val validConditions = conditions.filter { it != NONE_CONDITION }
        return mapOf(
            "operator" to "or",
            "value1" to validConditions
        )
    }

    /**
     * 创建一个"非"逻辑条件
     * @param condition 要取反的条件Map
     * @return 逻辑条件Map
     */
    fun not(condition: Map<String, Any>): Map<String, Any> {
        // 确保value1是一个Map<String, Any>
        val validCondition = condition.filter { it != NONE_CONDITION }
        // value1 holds a single map rather than a list, so this node always carries exactly one
        // operand.
        return mapOf(
            "operator" to "not",
            "value1" to validCondition
        )
    }

    // 基础字段条件操作符
    /**
     * 创建一个字段条件
     * @param operator 操作符
     * @param fieldName 字段名
     * @param fieldValue 字段值
     * @return 字段条件Map
     */
    fun fieldCondition(operator: String, fieldName: String, fieldValue: Any): Map<String, Any> {
        // Each leaf keeps this three-key shape, e.g. eq("title", "x") gives operator "equal",
        // value1 "title", value2 "x"; the vararg valueIn forms turn their array into a List before
        // placing it in value2.
        return mapOf(
            "operator" to operator,
            "value1" to fieldName,
            "value2" to fieldValue
        )
    }

    /**
     * 等于条件
     */
    fun eq(fieldName: String, fieldValue: Any): Map<String, Any> = fieldCondition("equal", fieldName, fieldValue)

    /**
     * 不等于条件
     */
    fun notEq(fieldName: String, fieldValue: Any): Map<String, Any> = fieldCondition("notEqual", fieldName, fieldValue)

    /**
     * 大于条件
     */
    fun greaterThan(fieldName: String, fieldValue: Any): Map<String, Any> =
        fieldCondition("greaterThan", fieldName, fieldValue)

    /**
     * 大于等于条件
     */
    fun greaterThanOrEqualTo(fieldName: String, fieldValue: Any): Map<String, Any> =
        fieldCondition("greaterThanOrEqualTo", fieldName, fieldValue)

    /**
     * 小于条件
     */
    fun lessThan(fieldName: String, fieldValue: Any): Map<String, Any> =
        fieldCondition("lessThan", fieldName, fieldValue)

    /**
     * 小于等于条件
     */
    fun lessThanOrEqualTo(fieldName: String, fieldValue: Any): Map<String, Any> =
        fieldCondition("lessThanOrEqualTo", fieldName, fieldValue)

    /**
     * 模糊匹配条件
     */
    fun valueLike(fieldName: String, fieldValue: Any): Map<String, Any> = fieldCondition("like", fieldName, fieldValue)

    /**
     * IN条件
     */
    fun valueIn(fieldName: String, fieldValue: List<Any>): Map<String, Any> =
        fieldCondition("in", fieldName, fieldValue)

    /**
     * IN条件（支持可变参数）
     */
    fun valueIn(fieldName: String, vararg fieldValue: Any): Map<String, Any> =
        fieldCondition("in", fieldName, fieldValue.toList())

    /**
     * NOT IN条件
     */
    fun valueNotIn(fieldName: String, fieldValue: List<Any>): Map<String, Any> =
        fieldCondition("notIn", fieldName, fieldValue)

    /**
     * NOT IN条件（支持可变参数）
     */
    fun valueNotIn(fieldName: String, vararg fieldValue: Any): Map<String, Any> =
        fieldCondition("notIn", fieldName, fieldValue.toList())

    // 特定业务条件构建方法
    /**
     * ID等于条件
     */
    fun idEqual(id: Long): Map<String, Any> = eq(FIELD_ID, id)

    /**
     * ID不等于条件
     */
    fun idNotEqual(id: Long): Map<String, Any> = notEq(FIELD_ID, id)

    /**
     * ID在列表中的条件
     */
    fun idIn(ids: List<Long>): Map<String, Any> = valueIn(FIELD_ID, ids)

    /**
     * ID不在列表中的条件
     */
    fun idNotIn(ids: List<Long>): Map<String, Any> = valueNotIn(FIELD_ID, ids)

    /**
     * 标题模糊匹配条件
     */
    fun titleLike(title: String): Map<String, Any> = valueLike(FIELD_TITLE, title)

    /**
     * 标题等于条件
     */
    fun titleEqual(title: String): Map<String, Any> = eq(FIELD_TITLE, title)

    /**
     * 是否国际地点等于条件
     */
    fun internationalEqual(international: Boolean): Map<String, Any> = eq(FIELD_INTERNATIONAL, international)

    /**
     * 国家ID等于条件
     */
    fun countryIdEqual(countryId: Long): Map<String, Any> = eq(FIELD_COUNTRYID, countryId)

    /**
     * 国家ID不等于条件
     */
    fun countryIdNotEqual(countryId: Long): Map<String, Any> = notEq(FIELD_COUNTRYID, countryId)

    /**
     * 国家ID在列表中的条件
     */
    fun countryIdIn(countryIds: List<Long>): Map<String, Any> = valueIn(FIELD_COUNTRYID, countryIds)

    /**
     * 国家ID不在列表中的条件
     */
    fun countryIdNotIn(countryIds: List<Long>): Map<String, Any> = valueNotIn(FIELD_COUNTRYID, countryIds)

    /**
     * 开放类型条件
     */
    fun openTypeEqual(openType: OpenTypeEnum): Map<String, Any> = eq(FIELD_OPENTYPE, openType.name)

    /**
     * 开放类型不等于条件
     */
    fun openTypeNotEqual(openType: OpenTypeEnum): Map<String, Any> = notEq(FIELD_OPENTYPE, openType.name)

    /**
     * 类型在列表中条件
     */
    fun openTypeIn(openTypes: List<OpenTypeEnum>): Map<String, Any> = valueIn(FIELD_OPENTYPE, openTypes)


    /**
     * 标签匹配条件
     */
    fun tagsLike(tag: String): Map<String, Any> = valueLike(FIELD_TAGS, tag)

    /**
     * 是否用户上传条件
     */
    fun userUploadEqual(isUserUpload: Boolean): Map<String, Any> = eq(FIELD_USERUPLOAD, isUserUpload)

    /**
     * 纬度不等于0条件
     */
    fun latitudeNotEqualZero(): Map<String, Any> = notEq(FIELD_LATITUDE, 0.0)

    /**
     * 经度不等于0条件
     */
    fun longitudeNotEqualZero(): Map<String, Any> = notEq(FIELD_LONGITUDE, 0.0)

}
