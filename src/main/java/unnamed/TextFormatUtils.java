/*
 * Static helpers that format text for Android TextViews. Span builders strike through, colour or
 * resize parts of a string. A wrapper inserts line breaks by measured pixel width. Number
 * formatters round to two places or shorten large counts. Several of these methods read their
 * patterns and format strings from StringDecryptor.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatUtils {

	public static CharSequence strikethroughConcat(CharSequence left, CharSequence right) {
		// Null parts concatenate as the text "null". The strikethrough covers only right: for
		// example, left "9" and right "12" strike indices 1 to 3. A total length of 0 or 1 returns
		// a plain string.
		CharSequence text = "" + left + right;
		if (text.length() > 1) {
			SpannableString ss = new SpannableString(text);
			ss.setSpan(new StrikethroughSpan(), left.length(), text.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			return ss;
		}
		return text;
	}

	public static void setWrappedText(TextView textView, String text) {
		setWrappedTextWithWidth(textView, text, 0);
	}

	public static void setWrappedTextWithWidth(TextView textView, String text, int maxWidth) {
		String originalText = stripMarkup(text);
		Paint paint = textView.getPaint();
		// A zero width means the raw text is measured unconstrained, and its width minus the
		// horizontal padding is used.
		if(maxWidth == 0) {
			textView.setText(text);
			final int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			textView.measure(spec, spec);
			maxWidth = textView.getMeasuredWidth()-textView.getPaddingLeft()-textView.getPaddingRight();
		}
		float maxLen = maxWidth;
		int wid = (int) maxLen;
		// A non-positive width leaves the raw, unstripped text unwrapped.
		if(wid <= 0) {
			textView.setText(text);
			return;
		}
		String[] textSplit = originalText.replaceAll("\r", "").split("\n");
		StringBuilder sb = new StringBuilder();
		for(String tmp : textSplit) {
			if(paint.measureText(tmp) <= maxLen) {
				sb.append(tmp);
			} else {
				float lineWidth = 0.0F;
				for(int i = 0; i != tmp.length(); i++) {
					char ch = tmp.charAt(i);
					lineWidth += paint.measureText(String.valueOf(ch));
					// The second test lets a character wider than the whole line occupy a line
					// alone, so the loop always advances. For example, at width 100 with 30-pixel
					// characters, the fourth character reaches 120 and gets a break, and i--
					// re-measures it as 30 on the new line.
					if(lineWidth <= maxLen || lineWidth == paint.measureText(String.valueOf(ch))) {
						sb.append(ch);
					} else {
						// start a new line and measure this character again
						sb.append("\n");
						i--;
						lineWidth = 0.0F;
					}
				}
			}
			sb.append("\n");
		}
		// Each line got a trailing break, so the last one is dropped unless the stripped text
		// itself ended with one.
		if(!originalText.endsWith("\n")) sb.deleteCharAt(sb.length() - 1);
		textView.setText(sb.toString());
	}

	public static CharSequence formatMoney(double p) {
		if (p > 0) {
			// new BigDecimal(double) uses the exact binary value, so 2.675 rounds to 2.67. Zero,
			// negatives and NaN all become 0.0.
			return doubleToString(new BigDecimal(p).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
		} else {
			return doubleToString(new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
		}
	}

	public static CharSequence formatDecimal(double p) {
		// Unlike formatMoney, this keeps negatives. NaN or infinity make the BigDecimal
		// constructor throw NumberFormatException.
		return doubleToString(new BigDecimal(p).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
	}

	public static SpannableStringBuilder twoColorText(CharSequence text, int index, int leftColor, int rightColor) {
		SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(text);
		// index must lie between 0 and the length, or setSpan throws.
		if (text.length() > 1) {
			ForegroundColorSpan color1 = new ForegroundColorSpan(leftColor);
			ForegroundColorSpan color2 = new ForegroundColorSpan(rightColor);
			ssb.setSpan(color1, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(color2, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return ssb;
	}

	public static SpannableStringBuilder twoSizeText(CharSequence left, int lSize, CharSequence right, int rSize) {
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		ssb.append(SpannableString.valueOf(left)).append(SpannableString.valueOf(right));
		if (ssb.length() > 1) {
			// AbsoluteSizeSpan(int) sizes are in pixels. Text of one character in total gets no
			// spans.
			AbsoluteSizeSpan size1 = new AbsoluteSizeSpan(lSize);
			AbsoluteSizeSpan size2 = new AbsoluteSizeSpan(rSize);
			ssb.setSpan(size1, 0, left.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(size2, left.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return ssb;
	}

	public static SpannableStringBuilder sizeText(CharSequence text, int size) {
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		ssb.append(SpannableString.valueOf(text));
		if (ssb.length() > 1) {
			AbsoluteSizeSpan size1 = new AbsoluteSizeSpan(size);
			ssb.setSpan(size1, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return ssb;
	}

	public static String formatCountShort(String num) {
		try {
			// Non-numeric or out-of-range input is caught and printed, and gives an empty string.
			// Values under 10,000 return unchanged. For example, "25000" is formatted with 2.5.
			int i = Integer.parseInt(num);
			if (i >= 1000000) {
				return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), i / (double) 1000000);
			} else if (i >= 10000) {
				return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), i / (double) 10000);
			}
			return num;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String formatCountWan(String num) {
		try {
			int i = Integer.parseInt(num);
			if (i >= 10000) {
				return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), i / (double) 10000);
			} else {
				return num;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String stripMarkup(String text) {
		// A null text throws. Four regex replacements run in order, then each match of a further
		// pattern is deleted and the result is trimmed.
		String ret = text
				.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
						StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
				.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
						StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
				.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
						StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
				.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
						StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		Pattern pattern = Pattern.compile(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		ret = pattern.matcher(ret).replaceAll("");
		return ret.trim();
	}

	public static String doubleToString(final double num) {
		String str = String.valueOf(num);
		if (str.endsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
			// The int cast truncates, and it clamps values outside the int range.
			return String.valueOf((int) num);
		}
		return str;
	}

	public static boolean matchesPattern(final String test) {
		Pattern pattern = Pattern.compile(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		Matcher matcher = pattern.matcher(test);
		// matches requires the whole string to fit the pattern, not just a substring.
		return matcher.matches();
	}
}
