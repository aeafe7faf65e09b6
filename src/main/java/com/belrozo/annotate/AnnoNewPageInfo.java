/*
 * Holds a whiteboard page's id, its status and a create-page flag, set through one of three
 * constructors or the setters and read through the getters. onBitmapChange flips an internal
 * bitmap-changed flag on each call and logs the page id.
 */
package com.belrozo.annotate;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.AppStringBuilder;

/**
 * 新增白板页信息
 */
public class AnnoNewPageInfo {
    // 是否创建页
    private boolean isCreatePage;
    // 白板页ID
    private long mPageId;
    // 白板页状态
    private int wbPageStatus;
    // 是否位图发生变化
    private boolean isBitmapChanged;

    // 获取页ID
    public long getPageId() {
        return mPageId;
    }

    // 获取白板页状态
    public int getWbPageStatus() {
        return wbPageStatus;
    }

    // 判断是否创建页
    public boolean isCreatePage() {
        return isCreatePage;
    }

    // 创建页信息
    public AnnoNewPageInfo(boolean isCreatePage) {
        // This constructor leaves the page id and status at 0.
        this.isCreatePage = isCreatePage;
    }

    // 白板页ID和状态
    public AnnoNewPageInfo(long pageId, int status) {
        // The create flag stays false here; the one-argument id constructor also leaves the status
        // at 0.
        mPageId = pageId;
        wbPageStatus = status;
    }

    // 白板页ID
    public AnnoNewPageInfo(long pageId) {
        mPageId = pageId;
    }

    // 设置是否创建页
    public void setCreatePage(boolean createPage) {
        isCreatePage = createPage;
    }

    // 设置白板页ID
    public void setPageId(long pageId) {
        mPageId = pageId;
    }

    // 设置白板页状态
    public void setWbPageStatus(int status) {
        wbPageStatus = status;
    }

    // 更新位图状态
    public void onBitmapChange() {
        // Each call inverts the flag, so two calls in a row restore its earlier value.
        isBitmapChanged = !isBitmapChanged;
        ZMLog.i(getClass().getName(), AppStringBuilder.create("onBitmapChange mPageId=").append(mPageId).toString());
    }
}
