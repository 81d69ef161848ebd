/*
 * Static Glide 3 helpers that load a URL or relative path into an ImageView, with optional
 * placeholder, error image, fade, transformation or blur. Most entry points first rewrite the path
 * through formatPath, which prefixes relative paths and, for the CDN host, appends a resize
 * request built from the view's current width and height. When the view has not been measured yet,
 * formatPath returns null, and the caller shows the loading image and registers a one-shot layout
 * listener, stored under the tag tag_id_live_item_2, that retries the same call once layout
 * happens. Before loading, getActiveImage looks through Glide's in-memory active resources by
 * reflection, so a bitmap already on screen for the same path can serve as the placeholder with no
 * fade.
 */
package com.quatadex.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.quatadex.R;
import com.quatadex.view.RoundCornersImageView;
import com.quatadex.view.blur.BlurBitmapHandler;
import com.quatadex.view.blur.BlurBottomTransformation;
import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.generallibrary.utils.DifWorker;
import com.generallibrary.utils.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

public class ImageSetter {

    public static void setImageWithBlurView(Context context, String imagePath, ImageView targetIv, ImageView targetIv2) {
        // Uses the news default image for both loading and error, with a 400 ms fade.
        setImageWithBlur(context, imagePath, targetIv, targetIv2, R.drawable.news_default_image, R.drawable.news_default_image, 400);
    }

    public static void setImage(Context context, String imagePath, ImageView targetIv) {
        setImage(context, imagePath, targetIv, true);
    }

    public static void setImage2(Context context, String imagePath, ImageView targetIv) {
        // Loads the path unchanged, skipping formatPath, the destroyed-Activity check and any
        // placeholder.
        Glide.with(context)
                .load(imagePath)
                .crossFade(400)
                .centerCrop()
                .into(targetIv);
    }

    public static void setImage(Context context, String imagePath, ImageView targetIv, boolean hasDefaultImageRes) {
        setImage(context, imagePath, targetIv, hasDefaultImageRes, 400);
    }

    public static void setRoundImage(Context context, String imagePath, RoundCornersImageView targetIv) {
        setImage(context, imagePath, targetIv, R.drawable.news_default_image);
    }

    public static void setImage(Context context, String imagePath, ImageView targetIv, boolean hasDefaultImageRes, int animatorTime) {
        // A false flag passes 0 as the loading resource, so no placeholder is shown, while the
        // error image stays the news default.
        setImage(context, imagePath, targetIv, hasDefaultImageRes ? R.drawable.news_default_image : 0, R.drawable.news_default_image, animatorTime);
    }

    public static void setPostArticleImage(Context context, String imagePath, ImageView targetIv) {
        setImage(context, imagePath, targetIv, R.drawable.news_default_image);
    }

    public static void setHead(Context context, String imagePath, ImageView targetIv) {
        // An empty path sets the avatar image directly and logs nothing; a non-empty path is
        // cropped to a circle, with the same avatar used for loading and error.
        if (TextUtils.isEmpty(imagePath)) {
            targetIv.setImageResource(R.drawable.system_default_avatar);
        } else {
            setImage(context, imagePath, targetIv
                , R.drawable.system_default_avatar, R.drawable.system_default_avatar, 400, new GlideCircleTransform(context));
        }
    }

    public static void setIcon(Context context, String imagePath, ImageView targetIv) {
        // Passes 0 for both loading and error resources, so nothing is shown while the icon loads
        // or if it fails.
        setImage(context, imagePath, targetIv, 0, 0, 400, null);
    }

    public static void setImage(Context context, String imagePath, ImageView targetIv, int loadingRes, int failedRes, int animationDuration) {
        setImage(context, imagePath, targetIv, loadingRes, failedRes, animationDuration, null);
    }

    public static void setImage(Context context, String path, ImageView targetIv, int defaultRes) {
        setImage(context, path, targetIv, defaultRes, defaultRes, 400);
    }

    public static void setPersonHead(Context context, String path, ImageView targetIv) {
        setImage(context, path, targetIv, R.drawable.avatar_default_image);
    }

    public static void setVideoImg(Context context, String path, ImageView targetIv) {
        setImage(context, path, targetIv, R.drawable.video_default_image);
    }

    public static void setVideoImg2(final Context context, final String path, final ImageView targetIv) {
        // This listener logs the width on every layout change and is never removed, so each call
        // adds one more listener to the view.
        targetIv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Logger.i(1, "width:" + (right - left));
            }
        });
        Glide.with(context)
            .load(path)
            .crossFade(400)
            .placeholder(R.drawable.video_default_image)
            .error(R.drawable.video_default_image)
            .centerCrop()
            .into(targetIv);
    }

    public static void setVideoIconImg(Context context, String path, ImageView targetIv) {
        setImage(context, path, targetIv, R.drawable.cover_default_image);
    }

    /**
     * Rewrites a path for loading and returns null when a CDN path must wait for the view to be
     * measured. For example, a CDN path ending in "x.pngallowFormat", loaded into a 300x200 view,
     * loses the 11-character marker, gains "?imageView2/1/w/300/h/200" and then "/format/jpg",
     * because the marker was present and the path contains ".PNG" in any case. A null input is
     * returned as null.
     */
    private static String formatPath(String imagePath, ImageView targetIv) {
        if (imagePath != null) {
            boolean allowFormat = imagePath.endsWith("allowFormat");
            if (allowFormat) {
                // 11 is the length of the "allowFormat" marker, which is removed before any other
                // rewriting.
                imagePath = imagePath.substring(0, imagePath.length() - 11);
            }

            // Any path not starting with "http" is treated as relative and given the base host
            // prefix, so an empty string becomes the bare base address.
            if (!imagePath.startsWith("http")) {
                imagePath = TextUtils.concat("http://www.mall-host.example/", imagePath).toString();
            }

            if (imagePath.contains("www.pingwest.com")) {
                imagePath = imagePath.replace("www.pingwest.com", "cdn.pingwest.com");
            }

            if (imagePath.contains("cdn.pingwest.com")) {
                int targetHeight = targetIv.getHeight();
                int targetWidth = targetIv.getWidth();
                // A width or height of 0 means the view has not been laid out, and no resize
                // request can be built yet; the null result triggers the layout-listener retry in
                // the callers.
                if (targetWidth == 0 || targetHeight == 0) {
                    imagePath = null;
                } else {
                    if (!imagePath.contains("?imageView2")) {
                        // If a query string already exists, the resize spec is joined with "/"
                        // instead of opening a new query with "?".
                        if (imagePath.contains("?")) {
                            imagePath = imagePath + "/imageView2/1/w/" + targetWidth + "/h/" + targetHeight;
                        } else {
                            imagePath = imagePath + "?imageView2/1/w/" + targetWidth + "/h/" + targetHeight;
                        }
                    }

                    if (allowFormat && imagePath.toUpperCase().contains(".PNG")) {
                        imagePath = imagePath + "/format/jpg";
                    }
                }
            }
        }
        return imagePath;
    }

    /**
     * Same flow as the seven-argument setImage, but it loads a Bitmap into a custom target, so it
     * can show the sharp image in targetIv and a blurred copy in targetIv2. The resize request is
     * sized from targetIv only, and the retry listener is attached only to targetIv.
     */
    private static void setImageWithBlur(final Context context, final String imagePath, final ImageView targetIv, final ImageView targetIv2, final int loadingRes, final int failedRes, final int animationDuration) {
        if (TextUtils.isEmpty(imagePath)) {
            Logger.w("加载图片路径无效");
        } else {
            // formatPath is given the raw imagePath; the raw path, not the rewritten one, is also
            // what the layout retry and the cache lookup use.
            final String path = formatPath(imagePath, targetIv);
            if (TextUtils.isEmpty(path)) {
                targetIv.setImageResource(loadingRes);
                removeOnLayoutChangeListener(targetIv);

                View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        removeOnLayoutChangeListener(targetIv);
                        setImageWithBlur(context, imagePath, targetIv, targetIv2, loadingRes, failedRes, animationDuration);
                    }
                };
                targetIv.addOnLayoutChangeListener(onLayoutChangeListener);
                targetIv.setTag(R.id.tag_id_live_item_2, onLayoutChangeListener);
            } else {
                //context是activity的时候绘制该页，但是该activity已经执行destroy，出现异常，外部直接返回
                boolean willDraw = !(context instanceof Activity && ((Activity) context).isDestroyed());
                if (willDraw) {
                    BitmapRequestBuilder<String, Bitmap> builder = Glide.with(context)
                        .load(path)
                        .asBitmap();
                    Drawable activeDrawable = getActiveImage(context, imagePath, true);

                    Drawable activeDrawable2 = getActiveImage(context, imagePath, false);
                    // The cached drawable is used as the placeholder only when a fuzzy match
                    // exists and an exact match does not, for example when a different size of the
                    // same image is active; a placeholder already showing the picture needs no
                    // fade.
                    if (activeDrawable != null && activeDrawable2 == null) {
                        builder = builder
                                    .placeholder(activeDrawable)
                                    .crossFade(0);
                    } else {
                        builder = builder
                                    .placeholder(loadingRes)
                                    .error(failedRes)
                                    .crossFade(animationDuration);
                    }

                    builder.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            targetIv.setImageBitmap(bitmap);
                            // The blur runs on DifWorker's worker thread, and the result is posted
                            // back through targetIv so that targetIv2 is only changed on the UI
                            // thread.
                            DifWorker.getInstance().executeTask(new Runnable() {
                                @Override
                                public void run() {
                                    final Bitmap blur = new BlurBitmapHandler.Builder(context)
                                            .radius(21)
                                            .colorOverlay(R.color.blur_overlay_dark)
                                            .create()
                                            .transform(bitmap);
                                    targetIv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            targetIv2.setImageBitmap(blur);
                                        }
                                    });
                                }
                            });

                            // One animation instance is started on both views, so both fade in
                            // together, even though targetIv2 may get its blurred bitmap only
                            // after the fade has begun.
                            AlphaAnimation animation = new AlphaAnimation(0, 1f);
                            animation.setDuration(400);
                            targetIv.startAnimation(animation);
                            targetIv2.startAnimation(animation);
                        }
                    });
                }
            }

        }
    }

    /**
     * Main loader that the other setImage overloads delegate to. An empty path only logs a
     * warning. An unmeasured CDN path shows loadingRes and defers to layout. Otherwise Glide loads
     * into targetIv, unless the Activity context is already destroyed.
     */
    public static void setImage(final Context context, final String imagePath, final ImageView targetIv, final int loadingRes, final int failedRes, final int animationDuration, final BitmapTransformation transformation) {
        if (TextUtils.isEmpty(imagePath)) {
            Logger.w("加载图片路径无效");
        } else {
            final String path = formatPath(imagePath, targetIv);
            if (TextUtils.isEmpty(path)) {
                targetIv.setImageResource(loadingRes);
                // Any retry listener left by an earlier call on this view is dropped first, so a
                // view never holds more than one pending retry.
                removeOnLayoutChangeListener(targetIv);

                View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        removeOnLayoutChangeListener(targetIv);
                        // The retry calls this method again, so if the view still measures 0 after
                        // layout it registers another listener and waits for the next layout
                        // change.
                        setImage(context, imagePath, targetIv, loadingRes, failedRes, animationDuration, transformation);
                    }
                };
                targetIv.addOnLayoutChangeListener(onLayoutChangeListener);
                targetIv.setTag(R.id.tag_id_live_item_2, onLayoutChangeListener);
            } else {
                //context是activity的时候绘制该页，但是该activity已经执行destroy，出现异常，外部直接返回
                boolean willDraw = !(context instanceof Activity && ((Activity) context).isDestroyed());
                if (willDraw) {
                    //这里获取如缓存存在，会执行默认执行onResourceReady的占位图
                    DrawableRequestBuilder<String> builder = Glide.with(context)
                        .load(path);
                    Drawable activeDrawable = getActiveImage(context, imagePath, true);

                    //仅仅根据路径判断是否含有图片
                    Drawable activeDrawable2 = getActiveImage(context, imagePath, false);
                    if (activeDrawable != null && activeDrawable2 == null) {
                        builder = builder
                                    .placeholder(activeDrawable)
                                    .crossFade(0);
                    } else {
                        builder = builder
                                    .placeholder(loadingRes)
                                    .error(failedRes)
                                    .crossFade(animationDuration);
                    }

                    // A null transformation leaves Glide's default scaling in place; setHead
                    // passes a circle crop here.
                    if (transformation != null) {
                        builder = builder.transform(transformation);
                    }

                    builder.into(targetIv);
                }
            }

        }
    }

    /**
     * Detaches and forgets the retry listener stored in the view tag, so stale retries from an
     * earlier path do not fire after a new load starts.
     */
    private static void removeOnLayoutChangeListener(ImageView targetIv) {
        Object objTag = targetIv.getTag(R.id.tag_id_live_item_2);
        if (objTag != null) {
            targetIv.removeOnLayoutChangeListener((View.OnLayoutChangeListener) objTag);
            targetIv.setTag(R.id.tag_id_live_item_2, null);
        }
    }

    /**
     * Loads a possibly animated image while avoiding animation. CDN paths request a JPEG
     * conversion from the CDN, and other paths use a drawable target given a loop count of 0. No
     * placeholder is set while waiting for layout.
     */
    public static void setStopGif(final Context context, final String imagePath, final ImageView targetIv) {
        if (TextUtils.isEmpty(imagePath)) {
            Logger.w("加载图片路径无效");
        } else {
            final String path = formatPath(imagePath, targetIv);
            if (TextUtils.isEmpty(path)) {
                removeOnLayoutChangeListener(targetIv);

                View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        removeOnLayoutChangeListener(targetIv);
                        setStopGif(context, imagePath, targetIv);
                    }
                };
                targetIv.addOnLayoutChangeListener(onLayoutChangeListener);
                targetIv.setTag(R.id.tag_id_live_item_2, onLayoutChangeListener);
            } else {
                //context是activity的时候绘制该页，但是该activity已经执行destroy，出现异常，外部直接返回
                boolean willDraw = !(context instanceof Activity && ((Activity) context).isDestroyed());
                if (willDraw) {
                    if (path.contains("cdn.pingwest.com")) {
                        String newPath = path;
                        // A path with an existing "?imageView2" spec gets only "/format/jpg"
                        // added, for example "a.gif?imageView2/1/w/300/h/200" becomes
                        // "a.gif?imageView2/1/w/300/h/200/format/jpg". A path with some other
                        // query gets "/imageView2/1/format/jpg", and one with no query gets
                        // "?imageView2/1/format/jpg".
                        if (!newPath.contains("?imageView2")) {
                            if (newPath.contains("?")) {
                                newPath = path + "/imageView2/1/format/jpg";
                            } else {
                                newPath = path + "?imageView2/1/format/jpg";
                            }
                        } else {
                            newPath = path + "/format/jpg";
                        }
                        Glide.with(context)
                            .load(newPath)
                            .crossFade(400)
                            .placeholder(R.drawable.news_default_image)
                            .error(R.drawable.news_default_image)
                            .centerCrop()
                            .into(targetIv);
                    } else {
                        Glide.with(context)
                            .load(path)
                            .crossFade(400)
                            .placeholder(R.drawable.news_default_image)
                            .error(R.drawable.news_default_image)
                            .centerCrop()
                            .into(new GlideDrawableImageViewTarget(targetIv, 0));
                    }
                }
            }

        }
    }

    /**
     * Loads into targetIv with a new transformation built from blurBuilder on each attempt,
     * including the deferred retry, and uses Glide's default cross-fade duration.
     */
    public static void setBlurCommon(final Context context, final String imagePath, final ImageView targetIv, final BlurBottomTransformation.Builder blurBuilder) {
        if (TextUtils.isEmpty(imagePath)) {
            Logger.w("加载图片路径无效");
        } else {
            final String path = formatPath(imagePath, targetIv);
            if (TextUtils.isEmpty(path)) {
                removeOnLayoutChangeListener(targetIv);

                View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        removeOnLayoutChangeListener(targetIv);
                        setBlurCommon(context, imagePath, targetIv, blurBuilder);
                    }
                };
                targetIv.addOnLayoutChangeListener(onLayoutChangeListener);
                targetIv.setTag(R.id.tag_id_live_item_2, onLayoutChangeListener);
            } else {
                //context是activity的时候绘制该页，但是该activity已经执行destroy，出现异常，外部直接返回
                boolean willDraw = !(context instanceof Activity && ((Activity) context).isDestroyed());
                if (willDraw) {
                    Glide.with(context)
                        .load(path)
                        .crossFade()
                        .transform(blurBuilder.create())
                        .into(targetIv);
                }
            }

        }
    }

    /**
     * Searches Glide's engine, through the private fields "engine", "activeResources" and each
     * key's "id", for a resource currently held in memory. With fuzzy true, a key matches when its
     * id contains the path; with fuzzy false, only an exactly equal id matches. The first live
     * match is returned, with a Bitmap wrapped in a BitmapDrawable. It returns null when nothing
     * matches, when the weak reference has been cleared, or when a field is missing or
     * inaccessible.
     */
    private static Drawable getActiveImage(Context context, String imagePath, boolean fuzzy) {
        // The marker is stripped here too, so the lookup compares against the same base path that
        // formatPath starts from, before any host prefix or resize suffix is added.
        if (imagePath.endsWith("allowFormat")) {
            imagePath = imagePath.substring(0, imagePath.length() - 11);
        }
        Glide glide = Glide.get(context);
        try {
            //拿到Glide的activeResources属性
            Field engineFiled = glide.getClass().getDeclaredField("engine");
            engineFiled.setAccessible(true);
            Engine mEngine = (Engine) engineFiled.get(glide);
            Field activeResFiled = mEngine.getClass().getDeclaredField("activeResources");
            activeResFiled.setAccessible(true);
            Map<?, ?> activeResources = (Map<?, ?>) activeResFiled.get(mEngine);

            for (Object key : activeResources.keySet()) {
                Field safeKeyField = key.getClass().getDeclaredField("id");
                safeKeyField.setAccessible(true);
                //拿到这个key的id属性 String
                if ((fuzzy && safeKeyField.get(key).toString().contains(imagePath)) || safeKeyField.get(key).equals(imagePath)) {
                    Resource<?> engineResource = (Resource<?>) ((WeakReference<?>) activeResources.get(key)).get();
                    if (engineResource != null) {

                        Object object = engineResource.get();

                        if (object instanceof Bitmap) {
                            return new BitmapDrawable(context.getResources(),
                                (Bitmap) object);
                        } else {
                            return (Drawable) object;
                        }
                    }

                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

}
