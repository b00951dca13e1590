// Stand-in for TitleBar (com.hjq.bar, not on Maven Central): a bar with a left button ("返回" unless
// app:leftTitle says otherwise), a centred app:title and an optional app:rightTitle, reporting clicks.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaratia.ltjlbfsj.R;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only app:leftTitle, app:title and app:rightTitle are read; hjq's TitleBar also takes
        // icons, colours and a bottom line from XML.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String left = a.getString(R.styleable.TitleBar_leftTitle);
        // Without app:leftTitle the left button reads "返回"; hjq's TitleBar shows a back-arrow icon
        // there by default.
        leftView = addText(TextUtils.isEmpty(left) ? "返回" : left, Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText(a.getString(R.styleable.TitleBar_title), Gravity.CENTER);
        rightView = addText(a.getString(R.styleable.TitleBar_rightTitle), Gravity.END | Gravity.CENTER_VERTICAL);
        a.recycle();
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightView.setVisibility(TextUtils.isEmpty(rightView.getText()) ? GONE : VISIBLE);
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    private TextView addText(CharSequence text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
