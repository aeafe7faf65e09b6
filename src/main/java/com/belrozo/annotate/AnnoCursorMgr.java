/*
 * Keeps up to six remote-user cursor labels for annotation, each a pre-rendered bitmap of a
 * rounded colored box with the user's text and a corner pointer. updateCursor reuses or claims a
 * slot for the user, clamps its position into the screen rectangle, grows the slot's dirty
 * rectangle, redraws its bitmap and requests a refresh. drawCursor copies every placed slot onto
 * the target canvas and starts a one-second check, which frees slots not updated for two seconds
 * and stops once no claimed slot remains. createCursors must run before updates do anything, and
 * destroyCursors recycles the bitmaps.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.belrozo.annotate.render.AnnoRenderData;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.CollectionUtils;
import us.zoom.proguard.ContextErrorReporter;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.StringUtils;

/**
 * 批注光标管理
 */
public class AnnoCursorMgr implements ZmAnnotationInstance.IAnnoModule {
    // 光标检查间隔
    private static final int ANNO_CURSOR_CHECK_INTERVAL = 1000;
    // 光标最大可见时间
    private static final int ANNO_CURSOR_MAX_VISIBLE_TIME = 2000;
    // 光标默认用户索引
    private static final int CURSOR_DEFAULT_USER_INDEX = -1;
    // 光标最大数量
    private static final int CURSOR_MAX_COUNT = 6;

    private static final String TAG = "AnnoCursorMgr";

    // 背景色列表
    private final int[] BG_COLORS_IDS = {
            Color.argb(255, 255, 222, 50),
            Color.argb(255, 175, 215, 132),
            Color.argb(255, 130, 199, 134),
            Color.argb(255, 78, 183, 173),
            Color.argb(255, 79, 209, 226),
            Color.argb(255, 81, 197, 247),
            Color.argb(255, 101, 182, 247),
            Color.argb(255, 122, 134, 204),
            Color.argb(255, 149, 118, 205),
            Color.argb(255, 193, 130, 209),
            Color.argb(255, 229, 138, 181),
            Color.argb(255, 255, 103, 103),
    };
    // 默认背景色
    private final int BG_COLORS_DEFAULT = Color.argb(76, 144, 144, 150);

    // 线条效果
    private final PathEffect mEffects = new DashPathEffect(new float[]{10, 10}, 1);
    // 光标背景画笔
    private Paint mCursorBgPaint;
    // 光标列表
    private final List<CursorData> mCursorDataList = new ArrayList<>();
    // 文本画笔
    private TextPaint mCursorTextPaint;
    // 光标宽度
    private int mCursorWidth;
    // 光标高度
    private int mCursorHeight;
    // 光标半径
    private float mCursorRadius;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager, so
     * the periodic check runs on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Non-null exactly while a check is scheduled; start and stop use it as the running flag.
     */
    private Runnable mRunnable;

    // 光标数据类
    public static class CursorData {
        // 脏矩形
        private Rect dirty = new Rect();
        // 位置
        private final Point pos = new Point(-1, -1);
        // 位图
        private Bitmap bitmap;
        // 画布
        private Canvas canvas;
        // 用户索引
        private int userIndex = CURSOR_DEFAULT_USER_INDEX;
        // 更新时间
        private long updateTime;
    }

    /**
     * 构造函数
     */
    public AnnoCursorMgr() {
        Context context = ZmBaseApplication.getAppContext();
        // Without a context the paints stay null and the sizes stay zero; updateCursor then
        // returns early on its paint check.
        if (context == null) {
            ContextErrorReporter.report(TAG);
            return;
        }

        // One fill paint serves every slot; its color is reset on each update from the label text,
        // so it holds only the last user's color between calls.
        mCursorBgPaint = AnnoUtil.getPaint(mEffects, Paint.Style.FILL,
                4.0f, AnnoUtil.ANNO_NAME_TAG_BG_COLOR, 255,
                1, 1, 0);

        mCursorTextPaint = AnnoUtil.getTextPaint(
                AnnoUtil.ANNO_CURSOR_VIEW_TEXT_COLOR,
                DisplayUtils.spToPx(context, 13), true, false,
                false, false);

        //设置光标大小
        mCursorWidth = DisplayUtils.dpToPx(context, 90);
        // These pixel sizes fix every slot bitmap's dimensions and the bounds used when clamping
        // in updateCursorPosition.
        mCursorHeight = DisplayUtils.dpToPx(context, 28);
        mCursorRadius = DisplayUtils.dpToPx(context, 14);
    }

    // 开启光标检查定时器
    private void startCheckCursorTimer() {
        // drawCursor calls this on every draw pass, so the guard keeps a single scheduled runnable
        // instead of stacking one per frame.
        if (mRunnable != null) {
            return;
        }

        mRunnable = new Runnable() {
            @Override
            public void run() {
                checkCursor();
                // checkCursor may have called stopCheckCursorTimer, which nulls mRunnable;
                // re-posting only while it is still set lets the check end the loop from inside
                // its own run.
                if (mRunnable != null) {
                    mHandler.postDelayed(mRunnable, ANNO_CURSOR_CHECK_INTERVAL);
                }
            }
        };
        mHandler.postDelayed(mRunnable, ANNO_CURSOR_CHECK_INTERVAL);
    }

    // 检查光标
    private void checkCursor() {
        // An empty list means createCursors has not run or destroyCursors has; the loop below then
        // does nothing.
        if (mCursorDataList.size() == 0) {
            stopCheckCursorTimer();
        }

        long currentTime = System.currentTimeMillis();
        // True when at least one claimed slot is still inside its visible window; the timer keeps
        // running only then.
        boolean findHideCursor = false;
        boolean updateView = false;

        // 遍历光标列表
        for (int i = 0; i < mCursorDataList.size(); i++) {
            CursorData cursorData = mCursorDataList.get(i);
            // Slots holding the default index are free and skipped, so free slots never keep the
            // timer alive.
            if (cursorData != null && cursorData.userIndex != CURSOR_DEFAULT_USER_INDEX) {
                // 光标仍在最大可见时间内,标记仍有可见光标
                if (currentTime - cursorData.updateTime < ANNO_CURSOR_MAX_VISIBLE_TIME) {
                    // Timing example: a slot updated at t=0 survives a tick at 1999 ms and is
                    // freed at the first tick at 2000 ms or later, so with ticks one second apart
                    // it vanishes between about two and three seconds after its last update.
                    findHideCursor = true;
                } else {
                    // 否则重置光标
                    cursorData.userIndex = CURSOR_DEFAULT_USER_INDEX;
                    // The (-1,-1) position is the marker drawCursor uses to skip a slot, and the
                    // empty dirty rect makes the next update replace it instead of merging.
                    cursorData.dirty.set(0, 0, 0, 0);
                    cursorData.pos.set(-1, -1);
                    updateView = true;
                }
            }
        }

        if (!findHideCursor) {
            // 没有可见光标时,停止检查光标定时器
            stopCheckCursorTimer();
        }

        if (updateView) {
            // 如果需要更新视图,则获取注释实例并发送刷新消息
            ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
            if (zmAnnotationInstance == null) {
                return;
            }
            // A refresh is requested only when some slot was freed, so the view repaints without
            // that label.
            zmAnnotationInstance.getContentRenderEventSink().getAnnoRender().sendRefreshMessage();
        }
    }

    // 停止检查光标定时器
    private void stopCheckCursorTimer() {
        if (mRunnable != null) {
            // removeCallbacks drops a pending post, and clearing mRunnable keeps a run already in
            // progress from re-posting itself.
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }

    // 释放资源
    @Override
    public void release() {
        // destroyCursors stops the timer and recycles every slot bitmap.
        destroyCursors();
    }

    // 重置光标
    public void resetCursor() {
        ZMLog.d(TAG, "resetCursor: ");
        // 如果光标列表为空,则直接返回
        if (CollectionUtils.isEmpty(mCursorDataList)) {
            return;
        }
        // The timer is stopped before slots are freed; unlike checkCursor, this frees every
        // claimed slot regardless of its age.
        stopCheckCursorTimer();
        // 遍历光标列表,重置光标数据
        for (int i = 0; i < mCursorDataList.size(); i++) {
            CursorData cursorData = mCursorDataList.get(i);
            if (cursorData != null && cursorData.userIndex != CURSOR_DEFAULT_USER_INDEX) {
                cursorData.userIndex = CURSOR_DEFAULT_USER_INDEX;
                cursorData.dirty.set(0, 0, 0, 0);
                cursorData.pos.set(-1, -1);
            }
        }
        // 获取批注实例,通知界面刷新
        ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
        if (zmAnnotationInstance == null) {
            return;
        }
        // Reached whenever the list is non-empty, even if no slot was claimed.
        zmAnnotationInstance.getContentRenderEventSink().getAnnoRender().sendRefreshMessage();
    }

    // 创建光标
    public void createCursors() {
        // Six slots are attempted; a slot is added only when its bitmap was created, so the list
        // can hold fewer.
        mCursorDataList.clear();
        for (int i = 0; i < CURSOR_MAX_COUNT; i++) {
            CursorData cursorData = new CursorData();
            // Each slot owns a cursor-sized ARGB_8888 bitmap and a canvas bound to it; the label
            // is drawn into it once per update and copied to the screen on every draw.
            cursorData.bitmap = Bitmap.createBitmap(mCursorWidth, mCursorHeight, Bitmap.Config.ARGB_8888);
            if (cursorData.bitmap != null) {
                // Erasing and the CLEAR draw both leave the new bitmap fully transparent.
                cursorData.bitmap.eraseColor(0);
                cursorData.canvas = new Canvas(cursorData.bitmap);
                cursorData.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                mCursorDataList.add(cursorData);
            }
        }
    }

    // 清除光标
    public void destroyCursors() {
        stopCheckCursorTimer();

        if (mCursorDataList.size() == 0) {
            return;
        }
        while (!mCursorDataList.isEmpty()) {
            // Slots are removed before their bitmaps are recycled, so afterwards the list is empty
            // and drawCursor and updateCursor return at once until createCursors runs again.
            CursorData cursorData = mCursorDataList.remove(0);
            if (cursorData != null && cursorData.bitmap != null && !cursorData.bitmap.isRecycled()) {
                // The canvas draws into this bitmap's pixels, so its reference is dropped with the
                // bitmap.
                cursorData.canvas = null;
                cursorData.bitmap.recycle();
                cursorData.bitmap = null;
            }
        }
    }

    /**
     * 绘制光标
     *
     * @param canvas canvas
     */
    public void drawCursor(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        if (mCursorDataList.size() == 0) {
            return;
        }

        // 遍历光标列表并绘制
        for (CursorData cursorData : mCursorDataList) {
            // Only slots whose position is not the (-1,-1) marker are drawn, that is, slots placed
            // by updateCursor and not yet freed.
            if (cursorData != null && AnnoUtil.isBitmapValid(cursorData.bitmap)
                    && !cursorData.pos.equals(-1, -1)) {
                // The position is the bitmap's top-left corner, already clamped into the screen
                // rectangle.
                canvas.drawBitmap(cursorData.bitmap, cursorData.pos.x, cursorData.pos.y, null);
                // The timestamp is set in updateCursor, so a cursor expires once
                // ANNO_CURSOR_MAX_VISIBLE_TIME passes without a new update for it.
            }
        }

        // Started after every pass even when nothing was drawn; if no slot is claimed, the first
        // tick stops it again.
        startCheckCursorTimer();
    }

    /**
     * 更新光标
     *
     * @param annoRenderData renderData
     */
    public void updateCursor(AnnoRenderData annoRenderData) {
        if (mCursorDataList.size() == 0) {
            return;
        }
        if (mCursorTextPaint == null || mCursorBgPaint == null) {
            return;
        }

        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            ContextErrorReporter.report(TAG);
            return;
        }

        ZmAnnotationInstance zmAnnotationInstance =
                ZmAnnotationMgr.getInstance();
        if (zmAnnotationInstance == null) {
            return;
        }
        // Example: while users 1 to 6 each hold a slot, user 3 reuses its own and a user 7 gets
        // none until checkCursor frees one.
        CursorData cursorData = null;
        // 遍历光标列表,找到与用户索引匹配的光标数据
        for (CursorData data : mCursorDataList) {
            // Takes the slot already owned by this user, else the first free slot, so at most
            // CURSOR_MAX_COUNT users are shown at once; when all slots belong to other users,
            // nothing is drawn for this one.
            if (data != null && data.userIndex == annoRenderData.userIndex) {
                cursorData = data;
                break;
            }
        }
        if (cursorData == null) {
            for (CursorData data : mCursorDataList) {
                if (data != null && data.userIndex == CURSOR_DEFAULT_USER_INDEX) {
                    data.userIndex = annoRenderData.userIndex;
                    cursorData = data;
                    break;
                }
            }
        }
        // 找到了才继续执行后面的逻辑
        if (cursorData != null && cursorData.bitmap != null && cursorData.canvas != null) {
            // Each update restarts this user's two-second window that checkCursor measures
            // against.
            cursorData.updateTime = System.currentTimeMillis();
            // 更新光标位置
            updateCursorPosition(cursorData, (int) annoRenderData.rectF.left,
                    (int) annoRenderData.rectF.top);
            // 绘制方框
            RectF rect = new RectF(DisplayUtils.dpToPx(context, 4), 0, mCursorWidth,
                    mCursorHeight - DisplayUtils.dpToPx(context, 4));

            // The color comes from the label text, so the same text always gets the same color.
            mCursorBgPaint.setColor(getBackgroundColor(annoRenderData.text));
            // The bitmap is reused across updates, so the previous label is cleared first.
            cursorData.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // The box is inset 4dp from the left and the bottom, leaving room for the pointer
            // triangle drawn next.
            cursorData.canvas.drawRoundRect(rect, mCursorRadius, mCursorRadius, mCursorBgPaint);
            Path path = new Path();
            // Right triangle at the bitmap's bottom-left corner, 10dp per leg, filled with the
            // box's color so it reads as a pointer below the label's start.
            path.moveTo(0, mCursorHeight - DisplayUtils.dpToPx(context, 10));
            path.lineTo(0, mCursorHeight);
            path.lineTo(DisplayUtils.dpToPx(context, 10), mCursorHeight);
            path.close();
            cursorData.canvas.drawPath(path, mCursorBgPaint);
            // 绘制文字
            annoRenderData.rectF = rect;
            // This mutates the caller's render data: its rectF becomes the label box in bitmap
            // coordinates and its alignment becomes centered, both read by drawText.
            annoRenderData.textAlignment = 1;
            drawText(cursorData, annoRenderData);
            // The refresh makes the view redraw, and drawCursor then copies the new bitmap.
            zmAnnotationInstance.getContentRenderEventSink().getAnnoRender().sendRefreshMessage();
        }
    }

    // 绘制文字
    private void drawText(CursorData cursorData, AnnoRenderData renderData) {
        Canvas canvas = cursorData.canvas;
        String text = renderData.text;
        if (text == null || canvas == null) {
            return;
        }

        RectF rectF = renderData.rectF;
        // 如果文本超过允许的范围显示...
        if (!renderData.wordWarp && text.length() > 10) {
            // Example: a non-wrapping 12-character name becomes its first 9 characters plus "...",
            // 12 characters in all; a name of exactly 10 characters is kept whole.
            text = renderData.text.substring(0, 9) + "...";
        }

        // 1: 居中, 2: 反向对齐
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        // Any value other than 1 or 2 keeps normal alignment.
        if (1 == renderData.textAlignment) {
            textAlignment = Layout.Alignment.ALIGN_CENTER;
        } else if (2 == renderData.textAlignment) {
            textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        int width = (int) rectF.width();
        if (width < 0) {
            return;
        }

        // The layout is as wide as the label box, so centered text is centered in the rounded body
        // rather than the full bitmap.
        StaticLayout layout = new StaticLayout(text, mCursorTextPaint, (int) rectF.width(),
                textAlignment, 1.0f, 0, false);

        // save and restore undo the translate, leaving the slot canvas untransformed for the next
        // update's drawing.
        canvas.save();
        // Both branches put the layout's vertical midpoint at the box's midpoint: for a 24-pixel
        // box at top 0 and a 16-pixel layout the offset is 4.
        if (!renderData.wordWarp) {
            //如果不需要换行，就垂直居中
            canvas.translate(rectF.left, rectF.top + rectF.height() / 2.0f - layout.getHeight() / 2.0f);
        } else {
            //如果需要换行，就设置为中间
            float topOffset = rectF.top + (rectF.bottom - rectF.top - layout.getHeight()) / 2.0f;
            canvas.translate(rectF.left, topOffset);
        }
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * 更新光标位置
     *
     * @param cursorData 光标数据
     * @param x          x坐标
     * @param y          y坐标
     */
    private void updateCursorPosition(CursorData cursorData, int x, int y) {
        // 获取注释实例
        ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
        // Without the annotation instance the position and dirty rect keep their old values.
        if (zmAnnotationInstance == null) {
            return;
        }

        // 获取屏幕区域
        Rect screenRect = zmAnnotationInstance.getAnnoDataMgr().getScreenRect();
        // 判断x坐标是否在屏幕范围内
        if (x < screenRect.left) {
            cursorData.pos.x = screenRect.left;
        } else if (x + mCursorWidth > screenRect.right) {
            // Example: screen 0 to 1000 wide, 270-pixel cursor, x=900; 900+270 exceeds 1000, so x
            // becomes 730 and the label's right edge meets the screen edge.
            cursorData.pos.x = screenRect.right - mCursorWidth;
        } else {
            cursorData.pos.x = x;
        }
        // 判断y坐标是否在屏幕范围内
        if (y < screenRect.top) {
            cursorData.pos.y = screenRect.top;
        } else if (y + mCursorHeight > screenRect.bottom) {
            cursorData.pos.y = screenRect.bottom - mCursorHeight;
        } else {
            cursorData.pos.y = y;
        }
        // The rectangle covers the bitmap at its new clamped position.
        updateCursorDirty(cursorData,
                new Rect(cursorData.pos.x, cursorData.pos.y, cursorData.pos.x + mCursorWidth,
                        cursorData.pos.y + mCursorHeight));
    }

    /**
     * 更新光标脏长方形
     *
     * @param cursorData   cursor data
     * @param dirtyNewRect new rect
     */
    private void updateCursorDirty(CursorData cursorData, Rect dirtyNewRect) {
        // An empty rect, as left by a reset, is replaced by the passed one; otherwise the union
        // grows, e.g. (0,0,270,84) with (100,50,370,134) gives (0,0,370,134), so it spans every
        // position since the last reset.
        if (cursorData.dirty.isEmpty()) {
            cursorData.dirty = dirtyNewRect;
        } else {
            cursorData.dirty.left = Math.min(cursorData.dirty.left, dirtyNewRect.left);
            cursorData.dirty.top = Math.min(cursorData.dirty.top, dirtyNewRect.top);
            cursorData.dirty.right = Math.max(cursorData.dirty.right, dirtyNewRect.right);
            cursorData.dirty.bottom = Math.max(cursorData.dirty.bottom, dirtyNewRect.bottom);
        }
    }

    // 获取指定文本的背景颜色
    private int getBackgroundColor(String text) {
        // 如果文本为空，则返回默认背景颜色
        if (StringUtils.isEmptyOrNull(text)) {
            // Null or empty text gets the translucent gray default.
            return BG_COLORS_DEFAULT;
        }
        // 计算文本的哈希值
        int hashCode = 0;
        for (int i = 0; i < text.length(); i++) {
            int value = text.charAt(i);
            // Character codes are summed modulo 12 at each step, keeping the index in 0 to 11 for
            // the 12 colors; for "AB", 65 gives 5, then 5+66=71 gives 11, the last color.
            hashCode = (hashCode + value) % 12;
        }
        // 返回指定索引的背景颜色
        return BG_COLORS_IDS[hashCode];
    }
}
