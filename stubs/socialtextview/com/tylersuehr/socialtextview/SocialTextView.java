// Stand-in for SocialTextView's com.tylersuehr.socialtextview.SocialTextView (library not served
// here): a text view that shows #hashtags, @mentions and web links in the link colour and makes
// links clickable.
package com.tylersuehr.socialtextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.Patterns;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialTextView extends AppCompatTextView {

    private static final Pattern TAG_OR_MENTION = Pattern.compile("(?<![\\w#@])[#@]\\w+");

    public SocialTextView(Context context) {
        super(context);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int color = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor();
        Matcher tags = TAG_OR_MENTION.matcher(text);
        while (tags.find()) {
            spannable.setSpan(new ForegroundColorSpan(color), tags.start(), tags.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Matcher links = Patterns.WEB_URL.matcher(text);
        boolean hasLink = false;
        while (links.find()) {
            String url = links.group();
            if (!url.contains("://")) url = "http://" + url;
            spannable.setSpan(new URLSpan(url), links.start(), links.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hasLink = true;
        }
        if (hasLink && !(getMovementMethod() instanceof LinkMovementMethod)) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }
}
