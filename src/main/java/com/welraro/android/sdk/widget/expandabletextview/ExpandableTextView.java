/*
 * Shows text folded to maxLines lines, ending in an ellipsis and a clickable expand label, or
 * shows it in full with a contract label on its own line, and animates the switch between the two.
 * setContent, setExpandText and setContractText build spanned text and call updateText. updateText
 * counts the content's lines with a DynamicLayout at the current text width and, when there are
 * more than maxLines, asks buildCollapsedText for the displayed form. visibleLines is the shared
 * state: 0 means not yet derived, onMeasure resets it when the width changes, and animateToLines
 * steps it line by line. Until the first measure gives a width, text is shown unfolded.
 */
package com.welraro.android.sdk.widget.expandabletextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.animation.rich.RichTextView;

public class ExpandableTextView extends RichTextView {

    private static final String TAG = "ExpandTextView";

    private static final int DEFAULT_MAX_LINE = 2;

    private static final String ELLIPSIS_TEXT = "...";

    private static final String SPACE_TEXT = " ";

    /**
     * Number of lines the folded form may use. 0 tells the next updateText to derive it from
     * expanded, maxLines and lineCount.
     */
    private int visibleLines;

    /**
     * Lines shown when collapsed, from ep_max_line with a default of 2. Content that fits in this
     * many lines is never folded and gets no expand or contract label.
     */
    private int maxLines;
    /**
     * Lines the full content takes at the last measured width. expand animates to this value and
     * setStatus jumps to it.
     */
    private int lineCount;

    /**
     * Full content with one click span over all of it. It stays null until setContent runs, which
     * is why the label setters check it before redrawing.
     */
    private Spannable contentSpannable;

    /**
     * Labels carrying their own click, colour and optional appearance spans. The constructor
     * builds both, so they are never null afterwards, though they may be empty.
     */
    private Spannable contractText;
    private Spannable expandText;

    private int expandTextColor;
    private int contractColor;
    private int expandColor;
    private int expandTextAppearance;
    private int contractTextAppearance;
    private int ellipsisTextAppearance;

    private OnExpandOrContractListener expandListener;
    private OnContentClickListener contentClickListener;

    /**
     * Text width seen at the previous measure. A different width means line breaks may have moved.
     */
    private int lastWidth;

    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The ClickableSpans on the content and on the labels only receive taps when a
        // LinkMovementMethod is set.
        setMovementMethod(LinkMovementMethod.getInstance());

        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0);
        maxLines = a.getInt(R.styleable.ExpandableTextView_ep_max_line, DEFAULT_MAX_LINE);

        String contractValue = a.getString(R.styleable.ExpandableTextView_ep_contract_text);
        String expandValue = a.getString(R.styleable.ExpandableTextView_ep_expand_text);

        contractColor = a.getColor(R.styleable.ExpandableTextView_ep_contract_color, Color.parseColor("#999999"));
        expandColor = a.getColor(R.styleable.ExpandableTextView_ep_expand_color, Color.parseColor("#999999"));
        // This value, read from the same ep_expand_color attribute, is the colour applied to the
        // expand label.
        expandTextColor = a.getColor(R.styleable.ExpandableTextView_ep_expand_color, Color.parseColor("#999999"));

        expandTextAppearance = a.getResourceId(R.styleable.ExpandableTextView_ep_expand_text_appearance, 0);
        contractTextAppearance = a.getResourceId(R.styleable.ExpandableTextView_ep_contract_text_appearance, 0);
        ellipsisTextAppearance = a.getResourceId(R.styleable.ExpandableTextView_ep_ellipsis_text_appearance, 0);

        a.recycle();

        // The labels are built only after every attribute is read, because their spans use the
        // colours and appearance ids. contentSpannable is still null at this point, so neither
        // call redraws.
        setContractText(contractValue);
        setExpandText(expandValue);

    }

    /**
     * Width left for text after padding. It is 0 or less before measurement, and updateText then
     * skips folding.
     */
    private int getTextWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Layout used only to count lines and find where they end at a given width, with normal line
     * spacing and font padding included.
     */
    private DynamicLayout createLayout(@NonNull CharSequence text, @NonNull TextPaint paint, int lineWidth) {
        return new DynamicLayout(text, paint, lineWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, true);
    }

    /**
     * 折叠时截断长文本，在末尾添加省略号，并用空格填充后接上展开文本链接；
     * 完全展开时在长文本后另起一行添加收起文本链接。
     *
     * @param contentSpannable 长文本
     * @return 要显示的文本
     */
    private CharSequence buildCollapsedText(@NonNull CharSequence contentSpannable) {
        SpannableStringBuilder result = new SpannableStringBuilder();

        // Folds only while fewer lines are allowed than the content has; once visibleLines reaches
        // lineCount the full form is built instead.
        if (visibleLines < lineCount) {

            int lineWidth = getTextWidth();
            DynamicLayout tempDynamicLayout = createLayout(contentSpannable, getPaint(), lineWidth);

            // Copies the content line by line, ending each wrapped line with a newline, so that
            // line ends in the copy match the breaks shown on screen. Trimming the tail of the
            // copy then cannot pull later words up onto an earlier line.
            for (int lineIndex = 0; lineIndex < tempDynamicLayout.getLineCount(); lineIndex++) {
                result.append(contentSpannable.subSequence(tempDynamicLayout.getLineStart(lineIndex), tempDynamicLayout.getLineEnd(lineIndex)));
                if (result.charAt(result.length() - 1) != '\n') {
                    result.append('\n');
                }
            }

            // Covers the whole copy with a click span that reports content clicks. The expand
            // label, appended later, brings its own click span.
            result.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    if (contentClickListener != null) {
                        contentClickListener.onContentClick();
                    }
                }
            }, 0, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder buildBuilder;

            // Cannot exceed the number of lines the content actually has.
            int lineCount = Math.min(visibleLines, tempDynamicLayout.getLineCount());

            int endPosition;
            int actionStartPosition = 0;

            int lastLine = lineCount - 1;
            Log.d(TAG, "lastLine: " + lastLine);

            // Offset just after the last allowed line in the copy, so it normally sits past that
            // line's newline.
            endPosition = createLayout(result, getPaint(), lineWidth).getLineEnd(lastLine);
            Log.d(TAG, "endPosition: " + endPosition);

            // Shortens the kept prefix by one character per pass until prefix plus ellipsis plus
            // label fits in visibleLines lines. For example, with 2 lines "abc\n" and "def\n",
            // endPosition starts at 8, and the first pass tries "abc\ndef" followed by the
            // ellipsis and the label. If the prefix runs out, later passes drop leading characters
            // of the label instead, stopping before its last character would go.
            do {
                Log.d(TAG, "lineCount: " + tempDynamicLayout.getLineCount());
                buildBuilder = new SpannableStringBuilder();
                if (endPosition > 0) {
                    endPosition--;
                    buildBuilder.append(result.subSequence(0, endPosition));
                    buildBuilder.append(ELLIPSIS_TEXT);
                    buildBuilder.append(expandText);
                    Log.d(TAG, "endPosition: " + endPosition);
                } else {
                    actionStartPosition++;
                    Log.d(TAG, "actionStartPosition: " + actionStartPosition);
                    if (actionStartPosition >= expandText.length()) {
                        actionStartPosition--;
                        break;
                    }
                    buildBuilder.append(ELLIPSIS_TEXT);
                    buildBuilder.append(expandText.subSequence(actionStartPosition, expandText.length()));
                }

                tempDynamicLayout = createLayout(buildBuilder, getPaint(), lineWidth);

            } while (tempDynamicLayout.getLineCount() > visibleLines);

            Log.d(TAG, "endPosition: " + endPosition);

            // Rebuilds the text from the final prefix so that the ellipsis can get its own
            // appearance span.
            CharSequence visibleText = result.subSequence(0, endPosition);
            result = new SpannableStringBuilder();
            result.append(visibleText);
            result.append(ELLIPSIS_TEXT);

            if (ellipsisTextAppearance != 0) {
                result.setSpan(
                        new TextAppearanceSpan(getContext(), ellipsisTextAppearance),
                        result.length() - ELLIPSIS_TEXT.length(),
                        result.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Despite its name, this is the width of one space. endLineWidth is the last line of
            // the trial text that fitted, which ended with the same label portion. Both widths are
            // cut to int before dividing, so 300 px of text width, a 240.7 px last line and a 5.4
            // px space give (300 - 240) / 5 = 12 spaces, pushing the label towards the right edge.
            float expandTextWidth = getPaint().measureText(SPACE_TEXT);
            float endLineWidth = tempDynamicLayout.getLineWidth(tempDynamicLayout.getLineCount() - 1);
            int space = (int) ((lineWidth - (int) endLineWidth) / (int) expandTextWidth);
            Log.d(TAG, "spaceCount: " + space);
            for (int i = 0; i < space; i++) {
                result.append(SPACE_TEXT);
            }

            // The label is trimmed by the same actionStartPosition that the fitting loop settled
            // on.
            result.append(expandText.subSequence(actionStartPosition, expandText.length()));

        } else {
            // Full form: the content as it is, plus the contract label on a new line. If the label
            // is empty, the newline is left out as well.
            result.append(contentSpannable);

            if (contractText.length() > 0) {

                result.append("\n");
                result.append(contractText);

            }
        }

        return result;
    }

    /**
     * Chooses between the raw content and buildCollapsedText's output. It also refreshes
     * lineCount, and when visibleLines is 0 it derives it: collapsed with maxLines 2 gives 2.
     */
    private void updateText(@NonNull Spannable content) {
        CharSequence result = content;

        // Empty content, or a width not yet measured, is shown as it is.
        if (!TextUtils.isEmpty(content) && getTextWidth() > 0) {

            int lineWidth = getTextWidth();
            Log.d(TAG, "width: " + lineWidth);
            DynamicLayout contentDynamicText = createLayout(content, getPaint(), lineWidth);

            this.lineCount = contentDynamicText.getLineCount();

            if (visibleLines == 0) {
                visibleLines = expanded ? lineCount : maxLines;
            }

            Log.d(TAG, "lineCount: " + this.lineCount);

            // The test uses maxLines rather than visibleLines, so short content never gets a label
            // even when expanded. Longer content is always rebuilt, and buildCollapsedText picks
            // the folded or full form from visibleLines.
            if (this.lineCount > this.maxLines) {
                result = buildCollapsedText(content);
            }
        }

        setText(result);
    }

    /**
     * Steps visibleLines from its current value to targetLine over 100 ms and rebuilds the text at
     * each animated value, so the view grows or shrinks one line at a time. When collapsing, the
     * full form stays on screen until visibleLines drops below lineCount.
     */
    private void animateToLines(int targetLine) {
        Log.d(TAG, "toggle: " + visibleLines + " to " + targetLine);

        ValueAnimator animator = ValueAnimator.ofInt(visibleLines, targetLine);
        animator.addUpdateListener(animation -> {
            visibleLines = (int) animation.getAnimatedValue();
            Log.d(TAG, "visibleLines: " + visibleLines);
            updateText(contentSpannable);
        });
        animator.setDuration(100);
        animator.start();
    }

    /**
     * Plain text of the label, without its spans.
     */
    public String getContractText(){
        return contractText.toString();
    }

    public String getExpandText(){
        return expandText.toString();
    }

    /**
     * Does nothing when already collapsed. Otherwise the listener hears false before the animation
     * starts. The contract label's click span calls this.
     */
    public void collapse() {

        if (expanded) {

            this.expanded = false;

            if (expandListener != null) {
                expandListener.onExpandOrContract(false);
            }

            animateToLines(maxLines);
        }

    }

    /**
     * The target is the lineCount from the last updateText. The expand label's click span calls
     * this.
     */
    public void expand() {

        if (!expanded) {
            this.expanded = true;

            if (expandListener != null) {
                expandListener.onExpandOrContract(true);
            }

            animateToLines(lineCount);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Log.d(TAG, "onMeasure: " + lastWidth + ":" + getTextWidth());

        // A width change can move line breaks. visibleLines is reset so that updateText derives it
        // again from expanded, and the view is measured a second time because the rebuilt text may
        // change its height.
        if (lastWidth != getTextWidth()) {
            lastWidth = getTextWidth();
            visibleLines = 0;

            updateText(contentSpannable);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * Null becomes empty text. Wrapping the content in a SpannableString lets one click span cover
     * all of it, and resetting visibleLines lets updateText start the new content at maxLines or
     * at its full length, depending on expanded.
     */
    public void setContent(@Nullable CharSequence content) {
        if (content == null) {
            content = "";
        }

        contentSpannable = new SpannableString(content);

        contentSpannable.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (contentClickListener != null) {
                    contentClickListener.onContentClick();
                }
            }
        }, 0, contentSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        this.visibleLines = 0;

        updateText(contentSpannable);
    }

    /**
     * Null becomes an empty label, which buildCollapsedText then leaves out. Clicking the label
     * collapses the view.
     */
    public void setContractText(@Nullable String content) {

        if (content == null) {
            content = "";
        }

        contractText = new SpannableString(content);

        contractText.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                collapse();
            }
        }, 0, contractText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The click span's updateDrawState only turns off the underline, so this span alone sets
        // the label's colour.
        contractText.setSpan(new ForegroundColorSpan(contractColor), 0, contractText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (contractTextAppearance != 0) {
            contractText.setSpan(new TextAppearanceSpan(getContext(), contractTextAppearance), 0, contractText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }

        if (contentSpannable != null) {
            updateText(contentSpannable);
        }
    }


    public void setExpandOrContractClickListener(OnExpandOrContractListener listener) {
        this.expandListener = listener;
    }


    /**
     * Null becomes an empty label. Clicking the label expands the view, and the label's length
     * limits how far the fitting loop may trim it.
     */
    public void setExpandText(@Nullable String content) {
        if (content == null) {
            content = "";
        }

        expandText = new SpannableString(content);

        expandText.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                expand();
            }
        }, 0, expandText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        expandText.setSpan(new ForegroundColorSpan(expandTextColor), 0, expandText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (expandTextAppearance != 0) {
            expandText.setSpan(new TextAppearanceSpan(getContext(), expandTextAppearance), 0, expandText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (contentSpannable != null) {
            updateText(contentSpannable);
        }
    }


    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.contentClickListener = onContentClickListener;
    }

    /**
     * Unlike expand and collapse, this switches state at once, with no animation and no listener
     * call. It does nothing when the state already matches.
     */
    public void setStatus(boolean isExpand) {
        if (this.expanded != isExpand) {
            this.expanded = isExpand;
            this.visibleLines = isExpand ? lineCount : maxLines;
            updateText(contentSpannable);
        }
    }

    /**
     * Receives the new state from expand or collapse before the animation starts.
     */
    public interface OnExpandOrContractListener {

        void onExpandOrContract(boolean expand);
    }

    /**
     * Receives taps on the content's own click span, which covers the text in both folded and full
     * form.
     */
    public interface OnContentClickListener {

        void onContentClick();
    }
}
