/*
 * Builds a vertical form input: a row with a single-line TextView and an image button pinned to
 * its right, then a hidden error line, then an optional subtitle. init reads the FormField XML
 * attributes, creates the views and ends by running onValueChanged on the starting text. That hook
 * also runs on each setValue: it picks the button image and right padding and hides any shown
 * error. The button empties the text and reports null to the FieldListener. With remember set, the
 * value is read from and written to SharedPreferences under paramName.
 */
package ua.melrivel.app.ui.form;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;

import ua.melrivel.app.R;
import ua.melrivel.app.storage.Prefs;

public class FormField extends LinearLayout implements View.OnClickListener {

	/**
	 * Key for this field in SharedPreferences and Bundles, taken from the param attribute; when it
	 * is null, saveToBundle stores nothing.
	 */
	protected String paramName;
	RelativeLayout textContainer;
	TextView text;
	ImageButton clear;
	TextView error;
	int iconResId;
	boolean clearable, remember;
	/**
	 * Right padding of the TextView as created, kept so a clearable field with no value and no
	 * icon can return to it.
	 */
	int savePaddingRight;

	private FieldListener listener;

	public FormField(Context context) {
		super(context);
		init(context, null);
	}

	public FormField(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public FormField(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public FormField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	public void setValue(String value) {
		text.setText(value);
		onValueChanged(value);
	}

	public String value() {
		return text.getText().toString();
	}

	protected void onValueChanged(String value) {
		// Fields that are not clearable keep whatever image init gave the button.
		if (clearable) {
			if (value != null && !value.isEmpty()) {
				clear.setImageResource(R.drawable.clear);
				// The button's layout width is used as right padding, so text never runs under
				// the button.
				text.setPadding(text.getPaddingLeft(), text.getPaddingTop(), clear.getLayoutParams().width, text.getPaddingBottom());
			} else if (iconResId > 0) {
				// Empty value with an icon set: the icon takes the place of the clear image.
				clear.setImageResource(iconResId);
				text.setPadding(text.getPaddingLeft(), text.getPaddingTop(), clear.getWidth(), text.getPaddingBottom());
			} else {
				// Empty value and no icon: the button shows nothing and the original right padding
				// comes back.
				clear.setImageDrawable(null);
				text.setPadding(text.getPaddingLeft(), text.getPaddingTop(), savePaddingRight, text.getPaddingBottom());
			}
		}
		// Any change of value hides a shown error, so a validation message lasts only until the
		// next edit.
		if (error.getVisibility() != GONE)
			setError(null);
	}

	protected void notifyValueChanged(JsonElement newValue) {
		if (listener != null)
			listener.onValueChanged(newValue);
	}

	protected void initErrorField(Context context) {
		error = new TextView(context);
		error.setTextColor(ContextCompat.getColor(context, R.color.red));
		error.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		error.setVisibility(GONE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		error.setLayoutParams(params);
		addView(error);
	}

	protected void initSubtitle(Context context, String subtitle) {
		TextView textSub = new TextView(context);
		textSub.setTextColor(ContextCompat.getColor(context, R.color.lightest_text));
		textSub.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		textSub.setText(subtitle);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// A 4dp left margin, e.g. 8px at density 2.
		params.leftMargin = (int) (4 * getResources().getDisplayMetrics().density);
		textSub.setLayoutParams(params);
		addView(textSub);
	}

	protected void init(Context context, AttributeSet attrs) {
		setOrientation(VERTICAL);
		setGravity(Gravity.TOP | Gravity.LEFT);
		setFocusable(true);
		setFocusableInTouchMode(true);
		textContainer = new RelativeLayout(context);
		textContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		textContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Children are added in this order: text row, error line, then subtitle, so the subtitle
		// sits below the error.
		addView(textContainer);
		initErrorField(context);
		float density = context.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormField);
		remember = a.getBoolean(R.styleable.FormField_remember, false);
		paramName = a.getString(R.styleable.FormField_param);
		clearable = a.getBoolean(R.styleable.FormField_clearable, false);
		String subtitle = a.getString(R.styleable.FormField_android_subtitle);
		if (subtitle != null && !subtitle.isEmpty())
			initSubtitle(context, subtitle);
		// Must run before any use of text below; a subclass may override createTextView to supply
		// another TextView type.
		createTextView(context);
		int bgResId = a.getResourceId(R.styleable.FormField_bg, 0);
		if (bgResId != 0) {
			text.setBackgroundResource(bgResId);
		}
		iconResId = a.getResourceId(R.styleable.FormField_android_icon, 0);
		String defaultText = a.getString(R.styleable.FormField_android_text);
		if (defaultText != null) {
			text.setText(defaultText);
		} else if (remember) {
			// With no android:text and remember on, the stored value becomes both the shown text
			// and the starting value, or an empty string if none was saved; otherwise the starting
			// value stays null.
			defaultText = loadDefaultValue(Prefs.forms(context.getApplicationContext()));
		}
		int fontColor = a.getColor(R.styleable.FormField_android_textColor, -1);
		fontColor = (fontColor == -1 ? ContextCompat.getColor(context, R.color.text) : fontColor);
		text.setTextColor(fontColor);
		// The default is 16sp converted to pixels, e.g. 32px at a scaled density of 2, and it is
		// then set in px so it is not scaled twice.
		int fontSize = a.getDimensionPixelSize(R.styleable.FormField_android_textSize,
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		String defaultHint = a.getString(R.styleable.FormField_android_hint);
		text.setHint(defaultHint);
		text.setMaxLines(1);
		text.setSingleLine();
		text.setHintTextColor(ContextCompat.getColor(context, R.color.light_text));
		text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Read before the next line changes the padding.
		savePaddingRight = text.getPaddingRight();
		// Top and bottom padding are halved, and the right padding reserves 40dp, the button's
		// width, e.g. 80px at density 2.
		text.setPadding(text.getPaddingLeft(), text.getPaddingTop() / 2, (int) (40 * density), text.getPaddingBottom() / 2);
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		text.setLayoutParams(textParams);
		textContainer.addView(text);
		clear = new ImageButton(context);
		clear.setBackgroundColor(Color.TRANSPARENT);
		// Starting image only; onValueChanged at the end of init may replace it.
		clear.setImageResource(iconResId > 0 ? iconResId : R.drawable.clear);
		clear.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		clear.setPadding(0, 0, 0, 0);
		// 40 by 32dp, e.g. 80 by 64px at density 2, pinned to the right and centred vertically
		// over the text.
		RelativeLayout.LayoutParams clearParams = new RelativeLayout.LayoutParams((int) (40 * density),
				(int) (32 * density));
		clearParams.setMargins(0, 0, (int) (0 * density), 0);
		clearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		clearParams.addRule(RelativeLayout.CENTER_VERTICAL);
		clear.setLayoutParams(clearParams);
		clear.setOnClickListener(this);
		textContainer.addView(clear);
		a.recycle();
		// Runs last because it needs clear and error to exist; it sets the button image and
		// padding for the starting value.
		onValueChanged(defaultText);
	}

	/**
	 * Hook that must assign text; the base version creates a plain TextView.
	 */
	protected void createTextView(Context context) {
		text = new TextView(context);
	}

	/**
	 * Sets the text directly without calling onValueChanged, so init calls that afterwards.
	 * Returns null when remember is off.
	 */
	protected String loadDefaultValue(SharedPreferences sp) {
		if (remember) {
			String value = sp.getString(paramName, "");
			text.setText(value);
			return value;
		}
		return null;
	}

	/**
	 * Only writes into the editor, and committing it is left to the caller. Returns whether
	 * anything was written.
	 */
	public boolean saveDefaultValue(SharedPreferences.Editor ed) {
		if (remember) {
			ed.putString(paramName, value());
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		// Empties the text first, which also hides the error, then reports null to the listener.
		if (v == clear) {
			setValue(null);
			notifyValueChanged(null);
		}
	}

	public void setError(String errorMsg) {
		if (errorMsg != null && !errorMsg.isEmpty()) {
			error.setVisibility(VISIBLE);
			error.setText(errorMsg);
		} else {
			error.setVisibility(GONE);
		}
	}

	public void saveToBundle(Bundle savedInstanceState) {
		if (paramName != null)
			savedInstanceState.putString(paramName, value());
	}

	public void setListener(FieldListener listener) {
		this.listener = listener;
	}
}
