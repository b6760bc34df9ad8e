package unnamed;

import android.webkit.WebView;

import com.syvetor.answer.bean.ExamGroupDto;

import org.json.JSONException;
import org.json.JSONObject;

/** Tells the quiz page what happened in the video overlay: a question was shown, an answer was chosen. */
public class AnswerReporter {
    static final String JS_QUESTION_SHOWN = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    static final String JS_ANSWER = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static void reportQuestionShown(WebView webView, ExamGroupDto.Exam exam, boolean hasRedPocket) {
        if (exam == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), exam.examId);
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hasRedPocket);
            call(webView, JS_QUESTION_SHOWN, data);
        } catch (JSONException ignored) {
        }
    }

    /**
     * @param checked the overlay showed the answer's result itself (false while the page is busy: the page decides)
     */
    public static void reportAnswer(WebView webView, ExamGroupDto.Exam exam, int answerIndex, boolean checked,
                                    boolean hasRedPocket, boolean isAnimating) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), exam.examId);
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), answerIndex);
            if (exam.answerVos != null && answerIndex < exam.answerVos.size()) {
                ExamGroupDto.AnswerOption option = exam.answerVos.get(answerIndex);
                data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), option.answerName);
                data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), option.correct);
            }
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checked);
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hasRedPocket);
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isAnimating);
            call(webView, JS_ANSWER, data);
        } catch (JSONException ignored) {
        }
    }

    private static void call(WebView webView, String function, JSONObject data) {
        if (webView != null) {
            webView.evaluateJavascript("javascript:window." + function + "&&window." + function + "(" + data + ")", null);
        }
    }
}
