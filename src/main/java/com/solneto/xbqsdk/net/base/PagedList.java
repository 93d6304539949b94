package com.solneto.xbqsdk.net.base;

/**
 * One page of a paged list reply; it only names the element type, since no caller reads a page.
 */
public class PagedList<T> {
}
