/*
 * Fills the placeholder images and text of animations with user, gift, car and anchor data.
 * createDrawable picks an adapter by resource kind: a Lottie image delegate for JSON, a drawable
 * for SVGA, or a plugin for LottieAnimRes. Each adapter turns a placeholder key into content
 * through loadBitmap or buildText. Those methods match substrings in the key, take sizes, font
 * sizes and colours from numbers embedded in it, and read data from the user, gift and car
 * managers and the current live view. Text is drawn by laying out an offscreen TextView. Protected
 * getters and register are hooks that subclasses can override to change the data, limits and
 * gravity.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.bean.LottieAnimRes;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.bean.SvgaAnimRes;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.WealthAndStarBean;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.opensource.svgaplayer.g;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 动画显示内容渲染
 */
public class LiveGiftRenderer implements AnimRenderer {
	private final String tag = LiveGiftRenderer.class.getSimpleName();

	/**
	 * Set by createSvgaDrawable and read by cacheBitmap. The async image callbacks started by
	 * createSvgaDrawable go to the drawable that call created.
	 */
	g svgaDrawable;

	/**
	 * Reads a text slot's width, height, text size and colour from an underscore-separated key,
	 * keeping the defaults 260, 40, 24 and opaque white for any field not found. Keys with fewer
	 * than four parts are not parsed at all. Slots fill in order from the parts that parse, so
	 * words are skipped: "send_gift_300_50_28_ff0000" gives 300, 50, 28 and 0xFFFF0000. If the
	 * parts run out, the remaining slots keep their defaults.
	 */
	@NonNull
	public static int[] parseStyle(String style) {
		// 样式格式:宽_高_字号_颜色
		final int[] styleInfo = {260, 40, 24, 0xffffffff};
		if (!TextUtils.isEmpty(style)) {
			String[] styles = style.split("_");
			if (styles.length >= 4) {
				try {
					for (int i = 0, j = 0; i < 4 && j < styles.length; i++) {
						try {
							String value = styles[j++];
							if (TextUtils.isEmpty(value)) {
								// An empty part, as from a doubled underscore, is skipped like a
								// word.
								throw new NumberFormatException("it is empty.");
							} else if (value.startsWith("0x")) {
								value = value.replace("0x", "");
							} else if (value.startsWith("#")) {
								value = value.replace("#", "");
							}
							// 六位数值按颜色解析,补全不透明度
							final boolean color = value.length() == 6;
							if (color) {
								value = "ff" + value;
								value = value.toLowerCase();
							}
							if (color) {
								// BigInteger is needed because an opaque colour such as ffff0000
								// exceeds Integer.MAX_VALUE and Integer.parseInt would reject it;
								// intValue keeps the low 32 bits, giving the negative int Android
								// uses for that colour.
								BigInteger bigInt = new BigInteger(value, 16);
								styleInfo[i] = bigInt.intValue();
							} else {
								// Other parts are read as decimal integers; an eight-character
								// colour such as ffff0000 fails here and is skipped like a word.
								styleInfo[i] = Integer.parseInt(value);
							}
						} catch (NumberFormatException e) {
							e.printStackTrace();
							// Stepping i back lets the next part retry the same slot while j still
							// advances, so the loop ends once all four slots are filled or the
							// parts run out.
							i--;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return styleInfo;
	}

	/**
	 * 格式:width_height
	 */
	@Nullable
	public static int[] parseSize(String size) {
		// Returns null unless the key has at least three underscore parts, and then reads only the
		// first two as width and height: "120_80_gift_img" gives 120 and 80. If either of those
		// parts fails to parse, the array is still returned, with 0 in each unparsed slot.
		int[] resultInt = null;
		if (!TextUtils.isEmpty(size)) {
			String[] sizes = size.split("_");
			if (sizes.length > 2) {
				resultInt = new int[2];
				try {
					resultInt[0] = Integer.parseInt(sizes[0]);
					resultInt[1] = Integer.parseInt(sizes[1]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return resultInt;
	}

	/**
	 * Uses the default limit, since a length of zero makes the two-argument form fall back to
	 * defaultMaxLength.
	 */
	@NonNull
	public static String truncate(String text) {
		return truncate(text, 0);
	}

	/**
	 * Null or empty text gives an empty string. Longer text is cut to the limit and "..." is
	 * appended, so "abcdefghij" with limit 6 becomes "abcdef..."; text at or under the limit is
	 * returned unchanged.
	 */
	@NonNull
	public static String truncate(String text, int length) {
		if (TextUtils.isEmpty(text)) {
			return "";
		}
		if (length <= 0) {
			length = defaultMaxLength();
		}
		if (text.length() > length) {
			return text.substring(0, length).concat("...");
		}
		return text;
	}

	private Bitmap snapshotBitmap(Context context, Bitmap bitmap, int width, int height) {
		return snapshotBitmapScaled(context, bitmap, width, height, null);
	}

	/**
	 * Draws the bitmap through an offscreen ImageView sized to exactly width by height and returns
	 * the view's drawing cache, so the result has the requested size whatever the source size. A
	 * null context, a null bitmap or a zero dimension gives null. A null scale type means
	 * CENTER_INSIDE.
	 */
	private Bitmap snapshotBitmapScaled(Context context, Bitmap bitmap, int width, int height, @Nullable ImageView.ScaleType scaleType) {
		if (context != null && bitmap != null && width != 0 && height != 0) {
			ImageView imageView = new ImageView(context);
			imageView.setVisibility(View.VISIBLE);
			imageView.setDrawingCacheEnabled(true);
			imageView.setScaleType(null == scaleType ? ImageView.ScaleType.CENTER_INSIDE : scaleType);
			imageView.setImageBitmap(bitmap);
			int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
			int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
			// Measure and layout must come before buildDrawingCache, because the view is never
			// attached to a window and would otherwise have no size to draw into.
			imageView.measure(measuredWidth, measuredHeight);
			imageView.layout(0, 0, width, height);
			imageView.buildDrawingCache();
			return imageView.getDrawingCache();
		} else {
			return null;
		}
	}

	/**
	 * Limit used by truncate for any length of zero or less, which includes the base
	 * getTextMaxLength.
	 */
	public static int defaultMaxLength() {
		return 6;
	}


	/**
	 * Does nothing until createSvgaDrawable has set svgaDrawable, or when the bitmap is null or
	 * the key is empty; the bitmap goes to whichever drawable svgaDrawable last held.
	 */
	public void cacheBitmap(Bitmap bitmap, String key) {
		if (svgaDrawable != null && bitmap != null && !TextUtils.isEmpty(key)) {
			svgaDrawable.v(bitmap, key);
		}
	}

	/**
	 * Applied by renderTextView to every text bitmap, so an override moves the text within all
	 * text slots.
	 */
	protected int getGravity() {
		return Gravity.CENTER;
	}

	/**
	 * Turns a placeholder key into a bitmap by checking for known substrings in a fixed order:
	 * send_gift, user_name, anchor_name, gift_name, gift_img, anchor_avatar, user_avatar,
	 * user_wealth_level, car_des, img_car. A key that matches several of them takes the first
	 * branch. Text kinds are rendered into bitmaps styled from the key. A key matching none, or
	 * any exception, gives null.
	 */
	@Nullable
	public Bitmap buildBitmap(Context context, String type, @Nullable ResultCallback2<Bitmap> callback) {
		if (TextUtils.isEmpty(type)) {
			return null;
		}
		try {
			if (type.contains("send_gift")) {
				int[] style = parseStyle(type);
				// The _count flag only decides whether a count above one is shown; it is removed
				// before the rest of the key is examined, and so are the image file extensions.
				boolean isCoun = type.contains("_count");
				type = isCoun ? type.replaceAll("_count", "") : type;
				type = type.replaceAll(".png", "").replaceAll(".jpg", "");
				// A bare send_gift key renders the plain buildText sentence; the suffixed form
				// builds a styled sentence with the name and the gift name coloured separately.
				if (!type.contains("send_gift_")) {
					String giftText = buildText(context, type);
					if (!TextUtils.isEmpty(giftText)) {
						return renderText(giftText, style[0], style[1], style[2], style[3]);
					}
				} else {
					String name = getUserNickName();
					GiftBean mGiftBean = GiftManager.getInstance().getGiftById(getGiftId());
					int giftCount = getGiftCount();
					// Nothing is drawn unless a nickname exists, the gift id resolves to a gift
					// and the count is positive; otherwise the method falls through to null.
					if (!TextUtils.isEmpty(name) && mGiftBean != null && giftCount > 0) {
						String giftName = mGiftBean.getGiftName();
						String[] split = type.split("send_gift_");
						if (split.length >= 2) {
							String[] split1 = split[1].split("_");
							if (split1.length >= 1) {
								// The first token after send_gift_ becomes the colour field of a
								// second style, so it only sets the gift name's colour. If that
								// token does not parse, the gift name falls back to white.
								String style1 = style[0] + "_" + style[1] + "_" + style[2] + "_" + split1[0];
								int[] colors = parseStyle(style1);

								// With the base limit, a ten-character nickname shows its first
								// six characters plus "...". The name takes the key's own fourth
								// style field as its colour.
								SpannableString nameSpan = new SpannableString(truncateForDisplay(name));
								nameSpan.setSpan(new ForegroundColorSpan(style[3]), 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

								SpannableStringBuilder giftNameSpan = new SpannableStringBuilder(giftName);
								// With the flag and a count of 3, the gift name is followed by
								// "x3"; a count of 1 never gets a suffix.
								if (isCoun && giftCount > 1) {
									giftNameSpan.append("x").append(String.valueOf(giftCount));
								}
								// 设置颜色
								giftNameSpan.setSpan(new ForegroundColorSpan(colors[3]), 0, giftNameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

								SpannableStringBuilder builder = new SpannableStringBuilder(nameSpan);
								builder.append(" 送 ");
								builder.append(giftNameSpan);
								// The base colour is white, but spans override it for the name and
								// the gift name, leaving only the joining " 送 " in white.
								return renderText(builder, style[0], style[1], style[2], 0xFFFFFFFF);
							}
						}
					}
				}
			} else if (type.contains("user_name")) {
				int[] style = parseStyle(type);
				// Skipped when there is no nickname, so the branch yields null rather than an
				// empty bitmap.
				if (!TextUtils.isEmpty(getUserNickName())) {
					return renderText(buildText(context, type), style[0], style[1], style[2], style[3]);
				}
			} else if (type.contains("anchor_name")) {
				int[] style = parseStyle(type);
				if (!TextUtils.isEmpty(getAnchorNickName())) {
					return renderText(buildText(context, type), style[0], style[1], style[2], style[3]);
				}
			} else if (type.contains("gift_name")) {
				GiftBean giftBeanById = GiftManager.getInstance().getGiftById(getGiftId());
				if (giftBeanById != null) {
					int[] style = parseStyle(type);
					return renderText(buildText(context, type), style[0], style[1], style[2], style[3]);
				}
			} else if (type.contains("gift_img")) {
				// Falls back to the bundled default thumbnail when the gift is unknown or loading
				// returns null; parseSize decides whether the load is sized.
				GiftBean giftBeanById = GiftManager.getInstance().getGiftById(getGiftId());
				Bitmap bitmap = null;
				if (giftBeanById != null) {
					int[] sizes = parseSize(type);
					String url = giftBeanById.getGiftImage();
					if (sizes != null) {
						bitmap = ImageHelper.loadBitmapSyncSized(DobyApp.app(), url, sizes[0], sizes[1]);
					} else {
						bitmap = ImageHelper.loadBitmapSync(DobyApp.app(), url);
					}
				}
				if (bitmap == null) {
					bitmap = defaultGiftBitmap();
				}
				return bitmap;
			} else if (type.contains("anchor_avatar")) {
				// Both avatar branches fall back to the default user icon when there is no URL or
				// the load returns null.
				String avatarUrl = getAnchorAvatarUrl();
				Bitmap bitmap = null;
				if (!TextUtils.isEmpty(avatarUrl)) {
					int[] sizes = parseSize(type);
					if (sizes != null) {
						bitmap = ImageHelper.loadBitmapSyncSized(DobyApp.app(), avatarUrl, sizes[0], sizes[1]);
					} else {
						bitmap = ImageHelper.loadBitmapSync(DobyApp.app(), avatarUrl);
					}
				}
				if (bitmap == null) {
					bitmap = defaultUserBitmap();
				}
				return bitmap;
			} else if (type.contains("user_avatar")) {
				String avatarUrl = getUserAvatarUrl();
				Bitmap bitmap = null;
				if (!TextUtils.isEmpty(avatarUrl)) {
					int[] sizes = parseSize(type);
					if (sizes != null) {
						bitmap = ImageHelper.loadBitmapSyncSized(DobyApp.app(), avatarUrl, sizes[0], sizes[1]);
					} else {
						bitmap = ImageHelper.loadBitmapSync(DobyApp.app(), avatarUrl);
					}
				}
				if (bitmap == null) {
					bitmap = defaultUserBitmap();
				}
				return bitmap;
			} else if (type.contains("user_wealth_level")) {
				// The level image is loaded, or drawn as a badge of the key's height when loading
				// fails and a context exists, then snapshotted at the key's exact size. A key
				// without a size gives 0 by 0, and snapshotBitmap returns null for that.
				int wealthLevel = getUserWealthLevel();
				int[] size = parseSize(type);
				int width = size != null ? size[0] : 0;
				int height = size != null ? size[1] : 0;

				LevelResManager resManager = LevelResManager.getInstance();
				WealthAndStarBean levelBeanOf = resManager.getLevelBeanOf(false, wealthLevel);
				Bitmap bitmap = ImageHelper.loadBitmapSync(DobyApp.app(), levelBeanOf.getImage());
				if (bitmap == null && context != null) {
					// If createLevelBadge gives anything other than a BitmapDrawable, the cast
					// throws and the outer catch returns null.
					BitmapDrawable badge = (BitmapDrawable) resManager.createLevelBadge(context, height, levelBeanOf);
					bitmap = badge.getBitmap();
				}
				return snapshotBitmap(context, bitmap, width, height);
			} else if (type.contains("car_des")) {
				int[] styleInfo = parseStyle(type);
				// A key without the car_des_ suffix renders buildText's name-and-arrival line in
				// bold with the key's style.
				if (!type.contains("car_des_")) {
					String text = buildText(context, type);
					return renderTextView(text, styleInfo[0], styleInfo[1], styleInfo[2], styleInfo[3], true);
				} else {
					try {
						// The suffix carries the name length limit, the number of spaces, the
						// description's text size and its colour. For example, "8_2_20_ffcc00"
						// cuts the name to 8 characters, inserts two spaces and draws the
						// description at 20 px in 0xFFFFCC00. Missing fields, or a non-numeric
						// limit or space count, throw and end in null.
						String[] split = type.split("car_des_");
						String splitStr = split[1];
						splitStr = splitStr.replaceAll(".png", "").replaceAll(".jpg", "");
						String[] split1 = splitStr.split("_");
						int nameMax = Integer.parseInt(split1[0]);
						int spaceCount = Integer.parseInt(split1[1]);

						int[] ints = parseStyle(styleInfo[0] + "_" + styleInfo[1] + "_" + split1[2] + "_" + split1[3]);
						String name = getUserNickName();
						CarBean carBean = CarManager.getInstance().getCarBean(getUserCarId());
						String des = null;
						if (carBean != null) {
							des = carBean.getArrivalText();
						}
						// Placeholders for a missing arrival text or nickname mean this branch
						// always has text to draw.
						if (TextUtils.isEmpty(des)) {
							des = "来了";
						}
						if (TextUtils.isEmpty(name)) {
							name = "***";
						}
						SpannableString nameSpan = new SpannableString(truncate(name, nameMax));
						nameSpan.setSpan(new AbsoluteSizeSpan(styleInfo[2]), 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						nameSpan.setSpan(new ForegroundColorSpan(styleInfo[3]), 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

						SpannableString desSpan = new SpannableString(des);
						desSpan.setSpan(new AbsoluteSizeSpan(ints[2]), 0, desSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						desSpan.setSpan(new ForegroundColorSpan(ints[3]), 0, desSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

						SpannableStringBuilder builder = new SpannableStringBuilder(nameSpan);
						for (int i = 0; i < spaceCount; i++) {
							builder.append(" ");
						}
						builder.append(desSpan);
						// Each part carries its own size and colour spans, so the base size and
						// colour here only apply to the spaces between them.
						return renderTextView(builder, styleInfo[0], styleInfo[1], styleInfo[2], styleInfo[3], true);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if (type.contains("img_car")) {
				// No car gives null. When the car exists but its image fails to load, the bundled
				// default car drawable is used, provided a context was given.
				int[] size = parseSize(type);
				String carUrl = null;
				CarBean carBean = CarManager.getInstance().getCarBean(getUserCarId());
				Bitmap bitmap = null;
				if (carBean != null) {
					carUrl = carBean.getImageUrl();
					if (size != null) {
						bitmap = ImageHelper.loadBitmapSyncSized(DobyApp.app(), carUrl, size[0], size[1]);
					} else {
						bitmap = ImageHelper.loadBitmapSync(DobyApp.app(), carUrl);
					}
				}
				if (bitmap == null && context != null && carBean != null) {
					Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.car_default, null);
					BitmapDrawable badge = (BitmapDrawable) drawable;
					bitmap = badge.getBitmap();
				}
				return bitmap;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Text counterpart of buildBitmap, checking the same substrings in the same order; buildBitmap
	 * also uses it for its plain branches. Names pass through truncateUnlimited and are never cut,
	 * except in the car_des line, which uses the display limit. Image kinds and unmatched keys
	 * give an empty string.
	 */
	@Nullable
	public String buildText(Context context, String type) {
		if (!TextUtils.isEmpty(type)) {
			if (type.contains("send_gift")) {
				GiftBean mGiftBean = GiftManager.getInstance().getGiftById(getGiftId());
				if (!TextUtils.isEmpty(getUserNickName()) && mGiftBean != null) {
					String text = truncateUnlimited(getUserNickName()) + " 送 " + mGiftBean.getGiftName();
					// A count of 3 appends " x3"; the base getGiftCount of 1 adds nothing.
					if (getGiftCount() > 1) {
						text = text.concat(" x").concat("" + getGiftCount());
					}
					return text;
				}
			} else if (type.contains("user_name")) {
				return truncateUnlimited(getUserNickName());
			} else if (type.contains("anchor_name")) {
				return truncateUnlimited(getAnchorNickName());
			} else if (type.contains("gift_name")) {
				GiftBean giftBeanById = GiftManager.getInstance().getGiftById(getGiftId());
				if (giftBeanById != null) {
					return truncateUnlimited(giftBeanById.getGiftName());
				}
			} else if (type.contains("gift_img") || type.contains("anchor_avatar") || type.contains("user_avatar")) {
				// 图片类型没有文字内容
			} else if (type.contains("user_wealth_level")) {
				int wealthLevel = getUserWealthLevel();
				LevelResManager resManager = LevelResManager.getInstance();
				WealthAndStarBean levelBeanOf = resManager.getLevelBeanOf(false, wealthLevel);
				return levelBeanOf.getLevelName();
			} else if (type.contains("car_des")) {
				String name = getUserNickName();
				CarBean carBean = CarManager.getInstance().getCarBean(getUserCarId());
				String des = null;
				if (carBean != null) {
					des = carBean.getArrivalText();
				}
				if (TextUtils.isEmpty(des)) {
					des = "来了";
				}
				if (TextUtils.isEmpty(name)) {
					name = "***";
				}
				return truncateForDisplay(name) + " " + des;
			} else if (type.contains("img_car")) {
				CarBean carBean = CarManager.getInstance().getCarBean(getUserCarId());
				if (carBean != null) {
					return carBean.getTitle();
				}
			}
		}
		return "";
	}

	/**
	 * The user getters read from UserManager's current user; subclasses may override them to
	 * supply other data.
	 */
	protected String getUserAvatarUrl() {
		UserManager manager = UserManager.getInstance();
		return manager.getUser().getuAvatarUrl();
	}

	protected int getUserWealthLevel() {
		UserManager manager = UserManager.getInstance();
		return manager.getUser().getuWealthLev();
	}

	protected String getUserNickName() {
		UserManager manager = UserManager.getInstance();
		return manager.getUser().getuNickName();
	}

	@Override
	public boolean supports(@NonNull RenderPlayer<?, ?> player) {
		// 默认支持所有动画
		return true;
	}

	/**
	 * Returns a different kind of object per resource: an ImageAssetLoader for JSON, the result of
	 * createSvgaDrawable for SVGA, and a plugin for LottieAnimRes; invalid or other resources give
	 * null. For JSON the param must be a LottieComposition, and for SVGA the parsed entity, or the
	 * cast throws ClassCastException. Lottie resources ignore the param.
	 */
	@Nullable
	@Override
	public Object createDrawable(@Nullable Context context, @NonNull RenderAnimRes res, @Nullable Object param) {
		if (res.isValid()) {
			if (res.isJson()) {
				return createLottieDelegate(context, (JsonAnimRes) res, (LottieComposition) param);
			} else if (res.isSvga()) {
				return createSvgaDrawable(context, (SvgaAnimRes) res, (com.opensource.svgaplayer.l_2) param);
			} else if (res.isLottie()) {
				return createAnimPlayerPlugin(context, (LottieAnimRes) res);
			}
		}
		return null;
	}

	/**
	 * Zero means the default limit of six characters through truncate; subclasses return a
	 * positive value for a different limit.
	 */
	protected int getTextMaxLength() {
		return 0;
	}


	protected String truncateForDisplay(String text) {
		return truncate(text, getTextMaxLength());
	}

	/**
	 * Never cuts, since no string is longer than Integer.MAX_VALUE, but still maps null or empty
	 * text to an empty string.
	 */
	protected String truncateUnlimited(String text) {
		return truncate(text, Integer.MAX_VALUE);
	}

	@Nullable
	public Bitmap loadBitmap(Context context, String key) {
		return loadBitmapWithCallback(context, key, null);
	}

	/**
	 * Without a callback, builds the bitmap on the calling thread and returns it. With a callback,
	 * builds it on the ThreadPool executor, hands the result (possibly null) to the callback on
	 * the main thread, and returns null at once, so the caller must take the bitmap from the
	 * callback.
	 */
	@Nullable
	public Bitmap loadBitmapWithCallback(Context context, String key, @Nullable ResultCallback2<Bitmap> callback) {
		if (null == callback) {
			return buildBitmap(context, key, null);
		} else {
			ThreadPool.getExecutor().execute(() -> {
				Bitmap asset = buildBitmap(context, key, callback);
				RouteFactory.libsDispatcher().runOnMainThread(() -> callback.onSuccess(asset));
			});
			return null;
		}
	}

	/**
	 * Anchor data comes from the live view currently shown. With no such view or no anchor the
	 * result is null, and the avatar and name branches then use defaults or draw nothing.
	 */
	protected String getAnchorAvatarUrl() {
		BaseAnchorBean anchor = null;
		LivePlayingView cur = LiveConfig.LiveActivityHelper.getCurrentLiveView();
		if (cur != null) {
			anchor = cur.getAnchorV2();
		}
		if (null != anchor) {
			return anchor.getHeadUrl();
		}
		return null;
	}

	protected String getAnchorNickName() {
		BaseAnchorBean anchor = null;
		LivePlayingView cur = LiveConfig.LiveActivityHelper.getCurrentLiveView();
		if (cur != null) {
			anchor = cur.getAnchorV2();
		}
		if (null != anchor) {
			return anchor.getNickName();
		}
		return null;
	}

	/**
	 * Same as renderTextView with normal weight.
	 */
	protected Bitmap renderText(CharSequence text, int width, int height, int textSize, @ColorInt int color) {
		return renderTextView(text, width, height, textSize, color, false);
	}

	/**
	 * Lays out a one-line TextView off screen at exactly width by height pixels, with the text
	 * size in pixels, and returns its drawing cache. It uses the application context, so no
	 * activity is needed. The colour only shows where the text has no colour span; style true
	 * makes the text bold.
	 */
	protected Bitmap renderTextView(CharSequence text, int width, int height, int textSize, @ColorInt int color, boolean style) {
		TextView textView = new TextView(DobyApp.app().getApplicationContext());
		textView.setVisibility(View.VISIBLE);
		textView.setDrawingCacheEnabled(true);
		textView.setIncludeFontPadding(false);
		textView.setLines(1);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		textView.setGravity(getGravity());
		textView.setTextColor(color);
		if (style) {
			Typeface typeface = textView.getTypeface();
			textView.setTypeface(Typeface.create(typeface, Typeface.BOLD));
		}
		textView.setText(text);
		int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
		int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
		textView.measure(measuredWidth, measuredHeight);
		textView.layout(0, 0, width, height);
		textView.buildDrawingCache();
		return textView.getDrawingCache();
	}

	protected int getUserCarId() {
		UserManager manager = UserManager.getInstance();
		return manager.getUser().getuCarId();
	}

	/**
	 * The loader answers Lottie's image requests by asset name and holds the context weakly;
	 * register sees it before it is returned.
	 */
	@Nullable
	protected Object createLottieDelegate(@Nullable Context context, @NonNull JsonAnimRes res, @Nullable LottieComposition composition) {
		ImageAssetLoader loader = new ImageAssetLoader(context, this, res);
		register(loader);
		return loader;
	}

	/**
	 * The plugin answers image and text requests through loadBitmap and buildText, using each
	 * frame's e() value as the placeholder key.
	 */
	@NonNull
	protected Object createAnimPlayerPlugin(Context context, @NonNull LottieAnimRes res) {
		com.tencent.qgame.animplayer.u.b plugin = new com.tencent.qgame.animplayer.u.b() {
			@Override
			public void a(@NonNull com.tencent.qgame.animplayer.w.i_2 frame, @NonNull Function1<? super Bitmap, Unit> callback) {
				LogUtils.logWarnWithTag(tag, "fetchImage:" + frame.e());
				Bitmap bitmap = loadBitmap(context, frame.e());
				callback.invoke(bitmap);
			}

			@Override
			public void b(@NonNull List<com.tencent.qgame.animplayer.w.i_2> list) {
			}

			@Override
			public void c(@NonNull com.tencent.qgame.animplayer.w.i_2 frame, @NonNull Function1<? super String, Unit> callback) {
				LogUtils.logWarnWithTag(tag, "fetchText:" + frame.e());
				String text = buildText(context, frame.e());
				callback.invoke(text);
			}
		};
		register(plugin);
		return plugin;
	}

	@Nullable
	protected Object createSvgaDrawable(@Nullable Context context, @NonNull SvgaAnimRes res, @Nullable com.opensource.svgaplayer.l_2 videoEntity) {
		if (null != videoEntity) {
			// If register returns another object of type g, that object becomes svgaDrawable and
			// receives the images.
			Object registered = register(svgaDrawable = new g());
			if (registered instanceof g) {
				svgaDrawable = (g) registered;
			}
			try {
				if (!videoEntity.q().images.isEmpty()) {
					final g drawable = svgaDrawable;
					for (String key : videoEntity.q().images.keySet()) {
						loadBitmapWithCallback(context, key, new ResultCallback<Bitmap>() {
							@Override
							public void onSuccess(Bitmap t) {
								super.onSuccess(t);
								if (t != null && !TextUtils.isEmpty(key)) {
									drawable.v(t, key);
								}
							}
						});
					}
					return svgaDrawable;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * A null drawable or one that is not a BitmapDrawable throws inside the try, so the result is
	 * null instead of a crash.
	 */
	protected Bitmap defaultGiftBitmap() {
		try {
			Drawable drawable = ResourcesCompat.getDrawable(DobyApp.app().getResources(), R.drawable.live_gift_thumb_default, null);
			BitmapDrawable badge = (BitmapDrawable) drawable;
			return badge.getBitmap();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same fallback rules as defaultGiftBitmap, for the default user icon.
	 */
	protected Bitmap defaultUserBitmap() {
		try {
			Drawable drawable = ResourcesCompat.getDrawable(DobyApp.app().getResources(), R.drawable.img_user_icon, null);
			BitmapDrawable badge = (BitmapDrawable) drawable;
			return badge.getBitmap();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The base count of 1 never shows a count suffix; subclasses supply the real count.
	 */
	protected int getGiftCount() {
		return 1;
	}

	/**
	 * The base id 0 is looked up like any other id; subclasses supply the gift being shown.
	 */
	protected int getGiftId() {
		return 0;
	}

	/**
	 * Every adapter passes through this before it is returned; the base returns its argument
	 * unchanged, so createSvgaDrawable keeps the drawable it made.
	 */
	protected Object register(Object plugin) {
		return plugin;
	}


	/**
	 * Lottie image delegate that asks the renderer first and then falls back to the resource's
	 * image folder. The context is held weakly, so it may be null by the time images are fetched;
	 * the renderer then skips the fallbacks that need a context.
	 */
	public static class ImageAssetLoader implements ImageAssetDelegate {
		@NonNull
		WeakReference<Context> contextRef;
		@NonNull
		LiveGiftRenderer renderer;
		@NonNull
		JsonAnimRes animBean;

		public ImageAssetLoader(@Nullable Context context, @NonNull LiveGiftRenderer renderer, @NonNull JsonAnimRes animBean) {
			this.renderer = renderer;
			this.animBean = animBean;
			this.contextRef = new WeakReference<>(context);
		}

		@Override
		@Nullable
		public Bitmap fetchBitmap(LottieImageAsset asset) {
			// The asset's file name serves as the placeholder key, so dynamic layers are matched
			// by their image names.
			Bitmap bitmap = renderer.loadBitmap(contextRef.get(), asset.getFileName());
			if (null != bitmap) {
				return bitmap;
			}
			// Falls back to the file of the same name under the resource's image path. The file is
			// tagged as 320 dpi but decoded at its own size, as Lottie scales it to the screen when
			// drawing. Returns null if it cannot be decoded.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inScaled = true;
			options.inDensity = 320;
			return BitmapFactory.decodeFile(animBean.getImagePath() + File.separator + asset.getFileName(), options);
		}
	}
}
