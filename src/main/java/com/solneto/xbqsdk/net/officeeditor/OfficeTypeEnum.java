package com.solneto.xbqsdk.net.officeeditor;

/**
 * Kind of office document a course, video or article belongs to.
 */
public enum OfficeTypeEnum {
    /**
     * The DTOs send this constant in their type field, so renaming it changes the request.
     */
    EXCEL
}
