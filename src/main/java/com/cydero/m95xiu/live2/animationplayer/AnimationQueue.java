/*
 * Queues animation requests, reads each one's JSON description off the main thread one at a time,
 * hands the loaded text to the shared AnimationPlayer, and then supplies the player with image
 * bytes for each resource key. Requests enter through enqueueAnimation or playAnimation, which
 * resolve a JsonAnimRes into a local image directory and a JSON path. enqueueItem starts a
 * TextFileLoadTask only when none exists, and onTextLoaded removes the head, plays it if its path
 * matches, and starts the next load. One listener and one application context are held for the
 * whole queue and replaced by every enqueue or play call. Static helpers render text into bitmaps.
 */
package com.cydero.m95xiu.live2.animationplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileHelper;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.Point3D;
import com.welraro.android.sdk.widget.StrokeText;
import com.cydero.library.user.User;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.cydero.m95xiu.live2.manager.GiftManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedList;

/**
 * <pre>
 * AnimationPlayer封装Queue处理异步加载
 * </pre>
 */

public class AnimationQueue implements AnimationResourceProvider<AnimationQueue.AnimationItem>,
                                       TextLoadListener, AnimationPlayer.AnimationListener{
    /**
     * One request: the resource bean, display data for avatars and names, and the local paths and
     * play count filled in when it is queued.
     */
    public static class AnimationItem implements AnimationPlayer.AnimationItem {

        public String key;
        public JsonAnimRes bean;
        public boolean pinned;

        @Override public String getAspectRatio() {
            return key;
        }

        @Nullable
        public JsonAnimRes getBean(){
            return bean;
        }

        public int id=0;//礼物id
        public String giftName="";//礼物名称
        public String anchorAvatarUrl="";//主播头像地址
        public String anchorNickname="";//主播昵称
        public String userAvatarUrl="";//用户头像地址
        public String userNickname="";//用户昵称

        /**
         * Set from the bean's image path on enqueue; every resource key without a generated suffix
         * is read relative to this directory.
         */
        public String localDir="";//本地动画文件所在目录
        /**
         * JSON path that the load task reads and that onTextLoaded compares with the loaded path.
         */
        public String fileName="";//本地动画文件

        /**
         * Overwritten on enqueue: enqueueAnimation copies its playCount argument and playAnimation
         * sets 1.
         */
        public int playCount=1;//连续播放次数 默认一次

        @Override
        public int getId() {            return id;        }

        /**
         * A value above 0 caps nicknames in loadResource; 0 or less falls back to a cap of 6.
         */
        public int nicknameMaxLength=6;//昵称最大显示长度 超过长度显示省略号

        /**
         * Selects the knight resource in playAnimation when no bean is set, and appends a fixed
         * slogan to the user nickname image.
         */
        public boolean loveMode=false;

    }

    /**
     * Application context from the latest enqueue or play call, used to reach the player instance
     * and to load images.
     */
    private Context appContext;
    /**
     * Receives forwarded callbacks; each enqueue or play call replaces it, possibly with null, so
     * it belongs to the most recent caller.
     */
    private AnimationPlayer.AnimationListener listener;

    public AnimationQueue(){
        queue=new LinkedList<>();
    }

    /**
     * Non-null from the time enqueueItem creates a task until onTextLoaded finds the queue empty
     * or reset runs.
     */
    private TextFileLoadTask loadTask;
    /**
     * Items waiting for or undergoing their JSON load; the head is the one whose file is being
     * read.
     */
    private LinkedList<AnimationItem> queue;//队列

    /**
     * Appends the item and starts reading its JSON file only when no task exists; later items wait
     * until onTextLoaded chains to them, so loads run in FIFO order.
     */
    private void enqueueItem(AnimationItem item) {
        queue.add(item);
        if (loadTask == null) {
            loadTask = new TextFileLoadTask(this);
            //加载本地文件
            if(!TextUtils.isEmpty(item.fileName)) {
                loadTask.execute(item.fileName);
            }
        }
    }

    /**
     * Renders text centered in a TextView of exactly width by height and returns PNG bytes, or
     * null when no drawing cache is produced; the view is never attached, so measure and layout
     * are called by hand before the cache is built.
     */
    private byte[] renderTextToBytes(CharSequence text,int width,int height,String color,int textSize) {

        TextView textView = new TextView(DobyApp.app().getApplicationContext());
        textView.setVisibility(View.VISIBLE);
        textView.setDrawingCacheEnabled(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor(color));
        textView.setText(text);
        textView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        );
        textView.layout(0, 0, width, height);
        textView.buildDrawingCache();
        Bitmap cache = textView.getDrawingCache();
        if (null == cache) {
            return null;
        }
        return ImageCompressor.bitmapToBytesInFormat(cache, ImageCompressor.PNG_FORMAT);
    }

    public static Bitmap createTextBitmap(CharSequence text,int width,int height, String color, int textSize) {
        return createCenteredTextBitmap(text, width, height, color, textSize, Gravity.CENTER);
    }

    public static Bitmap createCenteredTextBitmap(CharSequence text, int width, int height, String color, int textSize, int horizontalGravity) {
        return createStrokedTextBitmap(text, width, height, color, textSize, horizontalGravity, false, 0, 0);
    }

    public static Bitmap createStrokedTextBitmap(CharSequence text, int width, int height, String color,
                                                 int textSize, int horizontalGravity, boolean strokeEnabled,
                                                 int strokeColor, int strokeWidth) {
        return createStyledTextBitmap(text, width, height, color, textSize, horizontalGravity,
                strokeEnabled, strokeColor, strokeWidth, false, false, null);
    }

    /**
     * Base of the static text-bitmap helpers: sets up a detached StrokeText on one line with end
     * ellipsis, measures and lays it out, and returns its drawing cache, which may be null.
     */
    public static Bitmap createStyledTextBitmap(CharSequence text, int width, int height, String color,
                                                int textSize, int horizontalGravity, boolean strokeEnabled,
                                                int strokeColor, int strokeWidth, boolean bold,
                                                boolean italic, Point3D shadow) {
        StrokeText textView = new StrokeText(DobyApp.app().getApplicationContext());
        if (strokeEnabled) {
            textView.setStrokeColor(strokeColor);
            textView.setStrokeWidth(strokeWidth);
        } else {
            textView.setStrokeColor(0);
            textView.setStrokeWidth(0);
        }
        if (shadow != null) {
            textView.setShadow(shadow);
        }
        // Italic takes effect only together with bold; italic alone keeps the default typeface.
        if (bold && italic) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        } else if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        textView.setIncludeFontPadding(false);
        textView.setVisibility(View.VISIBLE);
        textView.setDrawingCacheEnabled(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(horizontalGravity);
        textView.setTextColor(Color.parseColor(color));
        textView.setText(text);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // 宽高不大于0时按内容测量
        int widthSpec = Math.max(width, 0);
        int widthMode = width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED;
        int heightSpec = Math.max(height, 0);
        int heightMode = height > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED;
        textView.measure(View.MeasureSpec.makeMeasureSpec(widthSpec, widthMode),
                View.MeasureSpec.makeMeasureSpec(heightSpec, heightMode));
        // Layout uses the measured size, so content-measured dimensions carry into the bitmap.
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        textView.buildDrawingCache();
        return textView.getDrawingCache();
    }

    public static Bitmap createShadowedTextBitmap(CharSequence text, int width, int height, String color,
                                                  int textSize, Point3D shadow) {
        return createStyledTextBitmap(text, width, height, color, textSize, Gravity.CENTER,
                false, 0, 0, false, false, shadow);
    }

    public static Bitmap createBoldTextBitmap(CharSequence text, int width, int height, String color,
                                              int textSize, boolean bold, boolean italic) {
        return createStyledTextBitmap(text, width, height, color, textSize, Gravity.CENTER,
                false, 0, 0, bold, italic, null);
    }

    /**
     * Passes 0 for both sizes, so the bitmap is sized to the text.
     */
    public static Bitmap createSimpleTextBitmap(CharSequence text, String color, int textSize) {
        return createCenteredTextBitmap(text, 0, 0, color, textSize, Gravity.CENTER);
    }

    /**
     * When nothing is queued or playing, reports onMainEnd to the listener so a rejected request
     * still produces an end callback; while busy, the end is left to the running work.
     */
    private boolean dispatchIfIdle(int id) {
        if(!isBusy()){
            onMainEnd(id);
            return true;
        }
        return false;
    }

    /**
     * A null chater or user leaves the matching avatar and nickname fields as empty strings.
     */
    public static AnimationItem createItem(int id, WSChater chater, User user) {
        AnimationItem item = new AnimationItem();
        item.id = id;
        if (chater != null) {
            item.anchorAvatarUrl = chater.getAvatar_url();
            item.anchorNickname = chater.getNickName();
        }
        if (user != null) {
            item.userAvatarUrl = user.getuAvatarUrl();
            item.userNickname = user.getuNickName();
        }
        return item;
    }

    /**
     * Busy while any item waits in the queue, including the one being loaded, or while the player
     * reports playing.
     */
    public boolean isBusy(){
        return (queue != null && !queue.isEmpty())||AnimationPlayer.getInstance(appContext).isPlaying();
    }

    public boolean enqueueAnimation(int playCount,Context context,AnimationItem item) {
        return enqueueAnimationWithListener(playCount, context, item, null);
    }

    /**
     * Returns false without queuing when the bean is missing or invalid, after reporting an end
     * with id 0 if idle; otherwise fills in the directory, JSON path and play count and queues the
     * item.
     */
    public boolean enqueueAnimationWithListener(int playCount,Context context,AnimationItem item,AnimationPlayer.AnimationListener listener) {
        // Set before the bean check so dispatchIfIdle and later player calls use this caller's
        // context and listener.
        appContext = context.getApplicationContext();
        this.listener = listener;

        String fileName = "";
        JsonAnimRes bean = item.getBean();
        if(bean==null||!bean.isValid()){
            dispatchIfIdle(0);
            return false;
        }
        item.localDir = bean.getImagePath();
        fileName = bean.getJsonPath();

        item.fileName = fileName;
        item.playCount=playCount;
        enqueueItem(item);
        return true;
    }

    public void playAnimation(String content,Context context,AnimationItem item) {
        playAnimationWithListener(content, context, item, null);
    }

    /**
     * Like enqueueAnimationWithListener, but an item without a bean falls back to a resource from
     * AnimResManager: the knight resource in love mode, otherwise the compose resource looked up
     * by content; the play count is always 1.
     */
    public boolean playAnimationWithListener(String content,Context context,AnimationItem item,AnimationPlayer.AnimationListener listener) {
        appContext = context.getApplicationContext();
        this.listener = listener;

        String fileName = "";

        if(item.loveMode){
            JsonAnimRes bean = item.bean!=null?item.bean: AnimResManager.getInstance().getKnightRes();
            if(!bean.isValid()){
                dispatchIfIdle(0);
                return false;
            }
            item.localDir = bean.getImagePath();
            fileName = bean.getJsonPath();
        } else {
            JsonAnimRes bean = item.bean!=null?item.bean: AnimResManager.getInstance().getComposeRes(content);
            if(!bean.isValid()){
                dispatchIfIdle(0);
                return false;
            }
            item.localDir = bean.getImagePath();
            fileName = bean.getJsonPath();
        }

        item.fileName = fileName;
        item.playCount=1;
        enqueueItem(item);
        return true;
    }

    /**
     * Runs on the main thread when a TextFileLoadTask finishes. The head item is removed whatever
     * the outcome and is played only if the content is non-null and the path equals its fileName,
     * so a failed or mismatched load drops that item.
     */
    @Override public void onTextLoaded(String path, String content) {
        boolean enqueued = false;
        AnimationItem item = queue.poll();
        if (item != null && content != null && !TextUtils.isEmpty(item.fileName)
                && item.fileName.equals(path)) {
            enqueued = true;
        }

        if (enqueued) {
            //加载成功 播放
            AnimationPlayer.getInstance(appContext).setAnimationLister(this);
            AnimationPlayer.getInstance(appContext).enqueue(content, item.playCount,this, item);
        }

        //继续任务加载任务
        if (!queue.isEmpty()) {
            // A new task is created for each load because an AsyncTask instance can be executed
            // only once.
            loadTask = new TextFileLoadTask(this);
            //加载本地文件
            if(!TextUtils.isEmpty(queue.peek().fileName)) {
                loadTask.execute(queue.peek().fileName);
            }
        } else {
            // The end is reported only when the last item was dropped; a played item reports
            // through the player's callbacks.
            if (!enqueued) {
                onMainEnd(item.getId());
            }
            loadTask = null;
        }

    }

    /**
     * Supplies bytes for one resource key of an item; this queue is passed to
     * AnimationPlayer.enqueue together with the item. Keys ending in the gift, avatar and name
     * suffixes are generated, and any other key is read from the item's local directory. Text
     * images may come back null when the name is empty or no drawing cache is built.
     */
    @Override public byte[] loadResource(AnimationItem item, String key) {
        byte[] content = null;

        //加载礼物图片以及头像
        if(key.endsWith("gift.png")){
            // The gift image URL comes from the loaded gift with the item's id; an unknown id
            // gives an empty URL. Every generated image is 50 dp square.
            GiftBean gift = GiftManager.getInstance().getLoadedGift(item.id);
            String giftImage = gift!=null?gift.getGiftImage():"";

            content =ImageCompressor.bitmapToBytesInFormat(ImageHelper.loadBitmapSyncSized(appContext,giftImage, SizeUtils.dp2px(50.0F),SizeUtils.dp2px(50.0F)), ImageCompressor.PNG_FORMAT);
        } else if(key.endsWith("anchor_avatar.png")){
            content =ImageCompressor.bitmapToBytesInFormat(ImageHelper.loadBitmapSyncSized(appContext,item.anchorAvatarUrl, SizeUtils.dp2px(50.0F),SizeUtils.dp2px(50.0F)), ImageCompressor.PNG_FORMAT);
        }
        else if(key.endsWith("user_avatar.png")){
            content =ImageCompressor.bitmapToBytesInFormat(ImageHelper.loadBitmapSyncSized(appContext,item.userAvatarUrl, SizeUtils.dp2px(50.0F),SizeUtils.dp2px(50.0F)), ImageCompressor.PNG_FORMAT);
        } else if (key.endsWith("nickname.png")) {
            //192CB1_28_200_50
            String[] template = key.split("_");
            // Key layout is a hex color without '#', text size, width and height joined by
            // underscores; for example FF0000_20_100_40_nickname.png gives color #FF0000, a 20 px
            // text size and a 100 by 40 image.
            String color = "#"+template[0];
            int textSize = Integer.parseInt(template[1]);
            int width = Integer.parseInt(template[2]);
            int height = Integer.parseInt(template[3]);

            // Example: with a cap of 6, an 8-character nickname keeps its first 6 characters and
            // gains "..."; a null or empty name leaves content null.
            String userNickname = item.userNickname;
            if(userNickname!=null&&!userNickname.isEmpty()) {
                //外部设置了最大长度
                if(item.nicknameMaxLength>0){
                    if(userNickname.length()>item.nicknameMaxLength){
                        userNickname=userNickname.substring(0,item.nicknameMaxLength).concat("...");
                    }
                } else if(userNickname.length()>6){
                    userNickname=userNickname.substring(0,6).concat("...");
                }

                // The slogan is appended after truncation, so it does not count against the cap.
                if(item.loveMode){
                    userNickname=userNickname+"以爱之名，宣誓守护！";
                }
                content = renderTextToBytes(userNickname, width, height, color, textSize);
            }
        } else if (key.endsWith("nickname_anchor.png")) {
            //192CB1_28_200_50
            String[] template = key.split("_");
            // Same key layout as the user nickname key.
            String color = "#" + template[0];
            int textSize = Integer.parseInt(template[1]);
            int width = Integer.parseInt(template[2]);
            int height = Integer.parseInt(template[3]);


            String anchorNickname = item.anchorNickname;
            if(anchorNickname!=null&&!anchorNickname.isEmpty()) {
                //外部设置了最大长度
                if(item.nicknameMaxLength>0){
                    if(anchorNickname.length()>item.nicknameMaxLength){
                        anchorNickname=anchorNickname.substring(0,item.nicknameMaxLength).concat("...");
                    }
                } else if(anchorNickname.length()>6){
                    anchorNickname=anchorNickname.substring(0,6).concat("...");
                }

                content = renderTextToBytes(anchorNickname, width, height, color, textSize);}
        } else if(key.endsWith("giftname.png")){
            //00BCFF_24_140_50
            String[] template = key.split("_");
            String color = "#" + template[0];
            int textSize = Integer.parseInt(template[1]);
            int width = Integer.parseInt(template[2]);
            int height = Integer.parseInt(template[3]);

            // The gift name is rendered without truncation.
            content = renderTextToBytes(item.giftName, width, height, color, textSize);
        } else {
            //目录与文件名之间缺少分隔符时补上
            String fileName = (!TextUtils.isEmpty(item.localDir) && !TextUtils.isEmpty(key)
                    && !item.localDir.endsWith(File.separator) && !key.startsWith(File.separator)) ? File.separator
                    : "";

            FileHelper.isFileExists(item.localDir + fileName + key);
            // Example: localDir /a/img and key f.png read /a/img/f.png; if either side already has
            // the separator, none is added.
            content = readFileBytes(item.localDir + fileName + key);
        }

        return content;
    }

    /**
     * Reads the whole file into memory; any exception yields an empty array, never null.
     */
    private byte[] readFileBytes(String path) {
        byte[] result = new byte[0];
        try (InputStream instream = new FileInputStream(path)) {
            ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
            int available = instream.available();
            byte[] block = new byte[available];
            instream.read(block);
            outputstream.write(block);
            outputstream.close();
            result = outputstream.toByteArray();
        } catch (Exception e) {
            result = new byte[0];
            e.printStackTrace();
        }

        return result;
    }

    /**
     * onAmtoEnd, onDrawEnd, onAmtoDrawStart and onAllEnd are received but not forwarded; only task
     * start, main draw start and main end reach the listener.
     */
    @Override
    public void onAmtoEnd(int id) {

    }

    @Override
    public void onTaskStart(int id) {
        if(listener!=null){
            listener.onTaskStart(id);
        }
    }

    @Override
    public void onDrawEnd(int id) {

    }

    @Override
    public void onMainDrawStart(int id) {
        if(listener!=null){
            listener.onMainDrawStart(id);
        }
    }

    @Override
    public void onAmtoDrawStart(int id) {

    }

    @Override
    public void onMainEnd(int id) {
        if(listener!=null){
            listener.onMainEnd(id);
        }
    }

    @Override
    public void onAllEnd() {

    }

    /**
     * Drops the listener, cancels the running load and empties the queue; a cancelled AsyncTask
     * does not deliver onPostExecute, so onTextLoaded will not run for it.
     */
    public void reset(){
        listener=null;
        //重置加载文件任务
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }

        //移除所有礼物
        if(ObjectUtils.isNotEmpty(queue)){
            for(int i=0;i<queue.size();i++){
                AnimationItem item=queue.get(i);
            }
            queue.clear();
        }
    }
}
